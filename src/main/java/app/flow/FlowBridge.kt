/*
 * Adapts two callers to the Interceptor interface, with the mode fixed by `state` at construction.
 * In state 0 it wraps the incoming chain in a ForwardingCollector and delegates to the captured
 * TaskExecutor, which is how BridgeLambda drives its executor. In state 1 it wraps the chain in a
 * GuardedCollector, hands that to the captured BridgeLambda, and keeps the collector in an
 * InterceptContinuation so that a suspended run can release it when resumed.
 */
package app.flow

import app.callback.BinaryCallback
import checks.ContextChecks
import collectors.GuardedCollector
import continuations.RequestContext
import app.coroutine.BlockFunction
import coroutine.InterceptContinuation
import app.coroutine.Interceptor
import markers.SuspendMarker
import sampling.TaskExecutor
import values.Done

/*
 * Interceptor with two modes:
 * - state=0: forwards to the captured TaskExecutor, wrapping the given chain
 *   in a ForwardingCollector.
 * - state=1: runs the captured BridgeLambda against a GuardedCollector built
 *   from the chain and the continuation's context; the collector is released
 *   once the lambda finishes or fails.
 */
class FlowBridge : Interceptor {
    /**
     * Either a TaskExecutor (state 0) or a BridgeLambda (state 1); `intercept` casts it according
     * to `state`.
     */
    @JvmField
    val source: Any
    @JvmField
    val state: Int

    /** state=1 */
    constructor(builder: BridgeLambda) {
        this.source = builder
        this.state = 1
    }

    /** state=0 */
    constructor(downstream: TaskExecutor) {
        this.source = downstream
        this.state = 0
    }

    override fun intercept(
        chain: BlockFunction,
        next: RequestContext
    ): Any? {
        val done = Done.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                val result = (source as Interceptor).intercept(ForwardingCollector(0, chain), next)
                // Any non-suspended result is replaced by `done`, so the executor's own return
                // value is not passed on.
                return if (result === suspended) result else done
            }

            else -> {
                // A resumed call arrives with the top bit of its label set; that continuation is reused.
                val continuation: InterceptContinuation
                if (next is InterceptContinuation && (next.label and Int.MIN_VALUE) != 0) {
                    // Clears the flag: a label of Int.MIN_VALUE + 1 becomes 1, which selects the
                    // resume branch below.
                    next.label -= Int.MIN_VALUE
                    continuation = next
                } else {
                    continuation = InterceptContinuation(this, next)
                }
                val result = continuation.result
                val collector: GuardedCollector
                when (continuation.label) {
                    0 -> {
                        com.bumptech.glide.byueoczsxzatoct_2.return_(result)
                        val context = continuation.context
                        // The context is checked before any collector exists, so a failing check
                        // leaves nothing to release.
                        ContextChecks.check(context)
                        collector = GuardedCollector(chain, context)
                        val outcome = try {
                            // Stored before the call so that branch 1 can find and release this
                            // same collector after a suspension.
                            continuation.collector = collector
                            continuation.label = 1
                            val invoked = (source as BinaryCallback).invoke(collector, continuation)
                            if (invoked !== suspended) done else invoked
                        } catch (e: Throwable) {
                            collector.release()
                            throw e
                        }
                        // On suspension the collector stays open; it is released when the
                        // continuation resumes through branch 1.
                        if (outcome === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        collector = continuation.collector
                        try {
                            com.bumptech.glide.byueoczsxzatoct_2.return_(result)
                        } catch (e: Throwable) {
                            collector.release()
                            throw e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after completion in either branch; together with the two catch blocks,
                // each collector is released once, whether the lambda returns, suspends and
                // resumes, or throws.
                collector.release()
                return done
            }
        }
    }
}
