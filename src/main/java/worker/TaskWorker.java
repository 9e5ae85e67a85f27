/*
 * Runs each work item directly on the calling thread in the static handle method.
 */
package worker;

import jobs.WorkItem;

/** Performs the work items handed to it. */
public final class TaskWorker {
    public static void handle(TaskWorker worker, WorkItem item) {
        item.run();
    }
}
