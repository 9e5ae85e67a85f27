/*
 * Collects a fixed list into a sink as a two-argument suspending block: `invoke` stores the
 * ElementSink in a fresh instance, and `invokeSuspend` passes the list, the sink and the instance
 * itself as continuation to `ListProducer.collectInto`, using the producer from
 * DispatchedContexts.
 */
package app.flow

import app.callback.BinaryCallback
import continuations.RequestContext
import markers.SuspendMarker
import producers.ListProducer
import suspending.SuspendingBlock
import values.Done

// Hands the captured list and the collector to the default ListProducer.
class ListCollectLambda(
    @JvmField val src: List<*>,
    completion: RequestContext?
) : SuspendingBlock(2, completion), BinaryCallback {
    @JvmField
    var label: Int = 0
    /**
     * Holds the ElementSink given to `invoke`; each instance made by `create` takes the same `src`
     * but holds its own sink.
     */
    @JvmField
    var collector: Any? = null

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ElementSink, p2 as RequestContext) as ListCollectLambda).invokeSuspend(Done.INSTANCE)
    }

    override fun invokeSuspend(
        result: Any?
    ): Any? {
        when (label) {
            0 -> {
                com.bumptech.glide.byueoczsxzatoct_2.return_(result)
                val c = collector as ElementSink
                val producer = DispatchedContexts.producer
                label = 1
                // The label is already 1, so if collectInto suspends, the marker is returned and
                // the resumption takes branch 1, which only returns Done.
                if (ListProducer.collectInto(
                        producer,
                        src,
                        c,
                        this
                    ) === SuspendMarker.COROUTINE_SUSPENDED
                ) return SuspendMarker.COROUTINE_SUSPENDED
            }

            1 -> {
                com.bumptech.glide.byueoczsxzatoct_2.return_(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Done.INSTANCE
    }

    override fun create(value: Any?, completion: RequestContext): RequestContext {
        val s = ListCollectLambda(src, completion)
        s.collector = value
        return s
    }
}
