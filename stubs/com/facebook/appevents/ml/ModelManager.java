// Stand-in for the Facebook SDK ModelManager: a downloaded model file would be loaded for its
// task; no model is used here, so it does nothing.
package com.facebook.appevents.ml;

import java.io.File;

public final class ModelManager {
    public static final class TaskHandler {
        public static final class Companion {
            public static void if_(TaskHandler handler, Model model, File file) {
            }
        }
    }
}
