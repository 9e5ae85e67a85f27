// Stand-in for the Facebook SDK on-device Model.
package com.facebook.appevents.ml;

public final class Model {
}
