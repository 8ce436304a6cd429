// Stand-in for the ad listener base class of the second ad network's SDK (as
// com.google.android.gms.ads.AdListener): every event does nothing unless overridden.
// Error code 3 means no fill.
package ads;

public abstract class BaseAdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
