// Stand-in for Google's ads service (not served here): ad events, which never come.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
