/*
 * Static holder of the shared worker and two flags, plus helpers for ResponseListener blocks and
 * text binding. sharedCache starts null and is assigned from outside. create wraps a block so that
 * running it passes its result straight on, and wrap returns its block unchanged.
 */
package app.ads.revenue;

import app.ads.loader.BidiVolatileCache;
import app.callback.BinaryCallback;
import app.measurement.FlagValue;

import listener.ResponseListener;

/**
 * Measurement flags and the shared worker they are read with, plus the start of blocks that
 * report through a ResponseListener.
 */
public abstract class FlagConfig {
    /** Set by the measurement manager; until then every flag reads as its default. */
    public static BidiVolatileCache sharedCache;
    /** Maximum age in milliseconds of stored trigger URIs; 0 keeps them all. */
    public static final FlagValue triggerUriMaxAge = new FlagValue("measurement.trigger_uri_max_age_millis", 0L, null);
    public static final FlagValue triggerRegistration = new FlagValue("measurement.trigger_registration_enabled", Boolean.FALSE, null);

    /**
     * A block started with receiver that reports its result to completion. Blocks here finish
     * synchronously, so their return value is the result.
     */
    public static ResponseListener create(ResponseListener receiver, ResponseListener completion, BinaryCallback block) {
        // The value the listener is invoked with is ignored; every invocation runs the block again
        // with the same receiver and completion, so invoking it twice runs the block twice.
        return value -> completion.complete(block.invoke(receiver, completion));
    }

    /** Binding adapter for text: sets the view's text only when it differs from what it shows. */
    public static void setText(android.widget.TextView view, CharSequence text) {
        // Comparing first skips setText when nothing changed, which would otherwise reset the text
        // and fire the view's text watchers again.
        if (!android.text.TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    /** Blocks are not intercepted; they run on the thread that resumes them. */
    public static ResponseListener wrap(ResponseListener block) {
        return block;
    }
}
