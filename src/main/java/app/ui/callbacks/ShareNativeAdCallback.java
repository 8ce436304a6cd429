/*
 * Fills a container on the share screen with a native ad once it loads: it inflates an ad view
 * from a numeric layout id, has the activity's static helper populate it, then puts it in the
 * container.
 */
package app.ui.callbacks;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import nativeads.NativeAdHolder;
import vector.media.independencephotoframe.app.SplashExit.activities.ShareActivity;

public class ShareNativeAdCallback implements NativeAdHolder.LoadCallback {
    public final ShareActivity activity;
    public final LinearLayout container;

    public ShareNativeAdCallback(ShareActivity shareActivity, LinearLayout linearLayout) {
        this.activity = shareActivity;
        this.container = linearLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder nativeAdHolder) {
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(2131558439, null);
        ShareActivity.populateNativeAdView(activity, nativeAdHolder, unifiedNativeAdView);
        // Removing old children first lets a repeat load replace the ad rather than add a second
        // one.
        this.container.removeAllViews();
        this.container.addView(unifiedNativeAdView);
    }
}
