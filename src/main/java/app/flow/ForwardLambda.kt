/*
 * Wraps a captured value and BinaryCallback as a two-argument suspending block: each `invoke`
 * builds a fresh instance and forwards the value to the callback, with that instance as the
 * continuation.
 */
package app.flow

import app.callback.BinaryCallback
import continuations.RequestContext
import scope.EmitScope
import suspending.SuspendingBlock
import values.Done

// Invokes the captured callback with the captured value.
class ForwardLambda(
    @JvmField val value: Any?,
    completion: RequestContext?,
    @JvmField val callback: BinaryCallback
) : SuspendingBlock(2, completion), BinaryCallback {
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(
        result: Any?
    ): Any? {
        when (label) {
            0 -> {
                com.bumptech.glide.byueoczsxzatoct_2.return_(result)
                // Moving to 1 first means a suspended callback resumes into branch 1, which
                // returns the resumed result unchanged.
                label = 1
                // The callback's result is returned directly, including the suspension marker.
                return callback.invoke(value, this)
            }

            1 -> {
                com.bumptech.glide.byueoczsxzatoct_2.return_(result)
                return result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as EmitScope, p2 as RequestContext) as ForwardLambda).invokeSuspend(Done.INSTANCE)
    }

    // The new instance keeps the captured value; the argument is not used.
    override fun create(value: Any?, continuation: RequestContext): RequestContext {
        return ForwardLambda(this.value, continuation, callback)
    }
}
