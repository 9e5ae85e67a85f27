package jobs;

/** One unit of work handed to a worker. */
public interface WorkItem extends Runnable {
}
