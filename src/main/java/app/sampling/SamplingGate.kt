package app.sampling

import app.core.Timer
import app.feature.FeatureStore
import app.remote.FlagSource
import elledex.AppSettings

/** Decides sampling: a remote flag can veto it, otherwise a random threshold
 *  fixed for the process is compared with the sample rate. */
class SamplingGate(
    private val settings: AppSettings,
    private val featureStore: FeatureStore,
    private val flagSource: FlagSource, // read primary first, then fallback
    private val scheduler: Clock,
    private val timer: Timer
) : Sampler {

    override suspend fun shouldSample(): Boolean {
        // Refreshing first makes both reads below see the refreshed flags.
        flagSource.refresh()
        // A null primary defers to the fallback, but a primary false wins even when the fallback
        // says true.
        val state = flagSource.primary.read() ?: flagSource.fallback.read()
        // Only an explicit "false" short-circuits; "true" or no flag falls through to the rate
        if (state == false) return false
        // The threshold is drawn once in [0, 1), so threshold 0.3 samples on every call where
        // sample() returns 0.3 or more.
        return threshold <= flagSource.sample()
    }

    companion object {
        private const val DEFAULT_SAMPLE = 0

        /** Probability threshold fixed for the process so sampling is stable */
        private val threshold: Double = Math.random()
    }
}
