// Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad network here.
package com.google.android.gms.internal.ads;

public interface rz0 {
    void c(t5_2 ad);
}
