// Stand-in for the Facebook SDK FetchedAppSettings of an app.
package com.facebook.internal;

public final class FetchedAppSettings {
}
