// Stand-in for the second ad network's interstitial (as com.google.android.gms.ads.InterstitialAd).
// No ad ever fills here: a load reports error 3 (no fill) to the listener on the main looper,
// as on a phone that is offline; so it is never loaded and show does nothing.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdHelper {
    private BaseAdListener listener;

    /**
     * The context and ad unit id are ignored here; the real interstitial uses the unit id to
     * request ads.
     */
    public AdHelper(Context context, String adUnitId) {
    }

    public void setAdListener(BaseAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new NoFill(listener));
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /** Told when an ad has been shown. */
    public abstract static class ShownCallback {
        public abstract void onShown();
    }

    private static class NoFill implements Runnable {
        private final BaseAdListener listener;

        NoFill(BaseAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.onAdFailedToLoad(3);
        }
    }
}
