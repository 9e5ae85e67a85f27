package flow.internal

import overlay.OverlayProperty
import runner.Runner
import task.Task

/** Suspending body that runs the owner's runner on the captured task; its own argument is not used. */
class CatchFlowContinuation(@JvmField val owner: RunnerHolder, @JvmField val receiver: Task) {

    suspend fun continueBody(arg: OverlayProperty): Any? {
        // The runner is read on each call, not captured when this object is built.
        val runner: Runner = owner.runner
        return runner.execute(receiver)
    }

}
