// Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad network here.
package com.google.android.gms.internal.ads;

public interface r5_2 {
    k01 a_8();
}
