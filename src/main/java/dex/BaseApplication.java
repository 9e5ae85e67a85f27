package dex;

import android.app.Application;

/** The application base; InstaApplication installs the secondary dex files (DexInstaller) itself. */
public class BaseApplication extends Application {
}
