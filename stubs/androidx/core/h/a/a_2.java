package androidx.core.h.a;

/**
 * Stand-in for the ad service's listener: each callback does nothing until overridden.
 */
public class a_2 {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int i) {
    }
}
