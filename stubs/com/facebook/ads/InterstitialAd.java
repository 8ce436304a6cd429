// Stand-in for com.facebook.ads.InterstitialAd (Facebook Audience Network SDK): a full-screen ad.
// No ad ever fills here: a load reports AdError.NO_FILL to the listener on the main looper,
// as on a phone that is offline.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * The context and placement id are ignored here; the real ad uses them to request fills.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new NoFill(this, listener));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    private static class NoFill implements Runnable {
        private final Ad ad;
        private final InterstitialAdListener listener;

        NoFill(Ad ad, InterstitialAdListener listener) {
            this.ad = ad;
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.onError(ad, AdError.NO_FILL);
        }
    }
}
