package app.coroutine

import app.callback.BinaryCallback
import refs.FlagSlot

/** Drops values while the predicate holds; the first value it rejects and every later one go to [upstream].
 *  The switch is kept in [holder] (FlagSlot.flag) so it persists between emissions. */
class RetryWhileFlow(
    @JvmField val holder: FlagSlot,
    @JvmField val upstream: BlockFunction,
    @JvmField val predicate: BinaryCallback,
) : BlockFunction {
    override suspend operator fun invoke(value: Any?) {
        // Once the flag is set, the predicate is never called again.
        if (holder.flag) {
            upstream.invoke(value)
            return
        }
        val keepGoing = predicate.invoke(value)
        if (!keepGoing) {
            // The rejected value is forwarded too, not dropped.
            holder.flag = true
            upstream.invoke(value)
        }
    }
}
