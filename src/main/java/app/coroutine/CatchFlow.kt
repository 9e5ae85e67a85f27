package app.coroutine

import app.callback.TripleCallback
import app.sampling.ClientSession
import app.reflect.CatchSupport

/** Collects [upstream] into the given block; if that fails, hands the block and the error to the catcher. */
class CatchFlow(
    @JvmField val upstream: Interceptor,
    catcher: ClientSession,
): Interceptor {

    @JvmField
    val catcher: TripleCallback

    init {
        this.catcher = catcher
    }

    override suspend fun intercept(block: BlockFunction) {
        val res = CatchSupport.collectCatching(upstream, block)
        // A non-null result counts as failure; the catcher gets that error and the block that was
        // being filled.
        if (res != null) this.catcher.apply(block, res)
    }

}
