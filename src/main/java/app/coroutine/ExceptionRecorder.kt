package app.coroutine

import refs.ErrorSlot

/** Forwards each value to [upstream] and records any exception it throws in [state] before rethrowing it. */
class ExceptionRecorder(@JvmField val upstream: BlockFunction, @JvmField val state: ErrorSlot) : BlockFunction {
    override suspend operator fun invoke(value: Any?) {
        try {
            upstream.invoke(value)
        } catch (t: Throwable) {
            // Recorded before rethrowing, so the slot keeps the error while it still reaches the
            // caller.
            state.error = t
            throw t
        }
    }
}
