// Stand-in for a loaded native ad of the Google ad network together with its loader. A load never
// fills, as on an offline phone: the listener hears onAdFailedToLoad(3) (no fill).
package nativeads;

import android.os.Handler;
import android.os.Looper;

import ads.AdHelper;
import ads.BaseAdListener;

public class NativeAdHolder {

    public interface LoadCallback {
        void onNativeAdLoaded(NativeAdHolder nativeAdHolder);
    }

    public final String adUnitId;
    public final LoadCallback loadCallback;
    public final BaseAdListener adListener;
    public final AdHelper.ShownCallback shownCallback;
    public String headline;
    public String body;
    public String callToAction;

    public NativeAdHolder(String adUnitId, LoadCallback loadCallback, BaseAdListener adListener, AdHelper.ShownCallback shownCallback) {
        this.adUnitId = adUnitId;
        this.loadCallback = loadCallback;
        this.adListener = adListener;
        this.shownCallback = shownCallback;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new NoFill(adListener));
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** Reports the no-fill error (code 3) to the listener. */
    private static class NoFill implements Runnable {
        private final BaseAdListener adListener;

        NoFill(BaseAdListener adListener) {
            this.adListener = adListener;
        }

        @Override
        public void run() {
            adListener.onAdFailedToLoad(3);
        }
    }
}
