/*
 * Runs as a two-argument suspending callback: `invoke` makes a fresh instance holding the
 * collector, and `invokeSuspend` steps through `label` to build a TaskExecutor over a context from
 * `builder.factory` and drive it through a state-0 FlowBridge. The state-1 path of FlowBridge
 * calls `invoke` with its GuardedCollector, so each collection gets its own instance and its own
 * `label`.
 */
package app.flow

import app.callback.BinaryCallback
import continuations.RequestContext
import app.coroutine.BlockFunction
import markers.SuspendMarker
import sampling.TaskExecutor
import suspending.SuspendingBlock
import values.Done

/*
 * Builds a TaskExecutor over the builder's current source and collects it
 * into the collector passed to `invoke`.
 */
class BridgeLambda(
    @JvmField val builder: SourceBuilder,
    completion: RequestContext?
) : SuspendingBlock(2, completion), BinaryCallback {
    /**
     * Holds 0 before the first run and 1 once the FlowBridge call has started; any other value
     * makes `invokeSuspend` throw.
     */
    @JvmField
    var label: Int = 0
    /** Collector passed to `invoke`; set in `create`. */
    @JvmField
    var block: Any? = null

    override fun invokeSuspend(
        result: Any?
    ): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val done = Done.INSTANCE
        when (label) {
            0 -> {
                com.bumptech.glide.byueoczsxzatoct_2.return_(result)
                val binaryCallback = block as BlockFunction
                val context = builder.factory.create() as ShouldSampleContinuation
                // A source that is not shared yet gets registered through a handle.
                if (context !is SharedSource) {
                    val handle = SourceHandle(context)
                    builder.registry.register(handle)
                }
                val sourceBlock = SourceBlock(context, null)
                val newBuilder = TaskExecutor(
                    builder.factory,
                    sourceBlock,
                    1
                )
                val bridge = FlowBridge(newBuilder)
                // Set before the call so that, if it suspends, the resumption lands in branch 1
                // instead of building a second executor.
                label = 1
                val result_ = bridge.intercept(binaryCallback, this)
                // The nested test reduces to `result_ === suspended`: only the suspension marker
                // is passed up, and any other result falls through to return `done`.
                if ((if (result_ !== suspended) done else result_) === suspended) return suspended
            }

            1 -> {
                com.bumptech.glide.byueoczsxzatoct_2.return_(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return done
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // The casts fail unless the first argument is a BlockFunction and the second a
        // RequestContext.
        return (create(p1 as BlockFunction, p2 as RequestContext) as BridgeLambda).invokeSuspend(Done.INSTANCE)
    }

    override fun create(value: Any?, continuation: RequestContext): RequestContext {
        val builder_ = BridgeLambda(builder, continuation)
        builder_.block = value
        return builder_
    }
}
