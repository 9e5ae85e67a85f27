/*
 * Folds over a coroutine context, counting elements identical to the element under the same key in
 * state.context; any mismatch drives the count negative, and a job element must descend from the
 * expected job or an emission from another coroutine is reported.
 */
package flow.internal2;

import app.callback.BinaryCallback;

import jobs.Job;
import jobs.JobBase;
import jobs.OverlayCallback;
import jobs.ParentHandle;

import corecontext.GestureState;
import app.editor.Marker;

import scope.ApiOperation;

public final class ElementCounter extends functions.ResultListener implements BinaryCallback {
    public final ParentLayout state;
    public ElementCounter(ParentLayout state) {
        super(2);
        this.state = state;
    }

    @Override
    public final Object invoke(Object acc,
                               Object elem) {
        int acc2 = ((Number) acc).intValue();
        Marker elem2 = (Marker)elem;
        GestureState key = elem2.getKey();
        Marker expectedElement = this.state.context.get(key);
        // Job entries are not compared by identity: the emitting job passes if walking up its
        // parents, past ApiOperation jobs only, reaches the expected job.
        if (key== OverlayCallback.key) {
            Job toWrap = (Job) expectedElement;
            Job job = (Job) elem2;
            // Walk up the parents of the emitting job, passing over ApiOperation jobs
            while (true) {
                if (job == null) {
                    break;
                }
                if (job == toWrap || !(job instanceof ApiOperation)) {
                    break;
                }
                JobBase wrapper = (JobBase) job;
                ParentHandle parentHandle = (ParentHandle) JobBase.parentHandle.get(wrapper);
                if (parentHandle != null) {
                    job = parentHandle.getParent();
                    continue;
                }
                // A missing parent handle ends the walk with null, which passes only when no job
                // was expected.
                job = null;
            }
            if (job != toWrap) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job + ", expected child of " + toWrap + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            // The job counts as one match only when an expected job exists.
            return toWrap != null ? acc2 + 1 : acc2;
        } else if (elem2 != expectedElement) {
            // Once set, the count stays negative: a later match only adds one, giving MIN_VALUE +
            // 1, and a later mismatch resets it.
            acc2 = Integer.MIN_VALUE;
        } else {
            ++acc2;
        }

        return acc2;
    }
}
