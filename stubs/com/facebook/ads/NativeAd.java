// Stand-in for com.facebook.ads.NativeAd (Facebook Audience Network SDK): an ad whose parts the
// app lays out itself. No ad ever fills here: a load reports AdError.NO_FILL to the listener on
// the main looper, as on a phone that is offline; so the ad has no texts.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    /**
     * The context and placement id are ignored in this stub; the real ad keeps the placement id to
     * request an ad for it.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new NoFill(this, listener));
        }
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    /**
     * Does nothing in this stub; the real ad attaches click handling and impression logging to the
     * given views.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
    }

    private static class NoFill implements Runnable {
        private final Ad ad;
        private final NativeAdListener listener;

        NoFill(Ad ad, NativeAdListener listener) {
            this.ad = ad;
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.onError(ad, AdError.NO_FILL);
        }
    }
}
