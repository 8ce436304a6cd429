// Stand-in for the Google ad network's native ad view: a FrameLayout that is told which of its
// child views show the ad's parts, then which ad it shows (telling the ad it was shown).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import nativeads.NativeAdHolder;

public class UnifiedNativeAdView extends FrameLayout {
    public View headlineView;
    public View bodyView;
    public View callToActionView;
    public NativeAdHolder nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public void setNativeAd(NativeAdHolder nativeAd) {
        this.nativeAd = nativeAd;
        // The callback is called as soon as the ad is set here; the real view calls no app
        // callback and leaves impression recording to the ad SDK.
        nativeAd.shownCallback.onShown();
    }
}
