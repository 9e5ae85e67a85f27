// Stand-in for a Mobile Ads internal overlay receiver (dqjxqxessrqsiso).
package com.google.android.gms.internal.ads;

public class dqjxqxessrqsiso {
}
