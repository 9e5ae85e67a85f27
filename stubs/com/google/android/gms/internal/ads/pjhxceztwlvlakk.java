// Stand-in for a Mobile Ads internal adapter creator (pjhxceztwlvlakk) handed to the settings
// service.
package com.google.android.gms.internal.ads;

public final class pjhxceztwlvlakk {
}
