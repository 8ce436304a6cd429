/*
 * Fills a container on the creation screen with a native ad once it loads: it inflates an ad view,
 * lets the activity's static helper populate it from the holder, then puts it in the container.
 */
package app.ui.callbacks;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import nativeads.NativeAdHolder;
import vector.media.independencephotoframe.app.SplashExit.activities.MyCreationActivity;

public class MyCreationNativeAdCallback implements NativeAdHolder.LoadCallback {
    public final MyCreationActivity activity;
    public final LinearLayout container;

    public MyCreationNativeAdCallback(MyCreationActivity myCreationActivity, LinearLayout linearLayout) {
        this.activity = myCreationActivity;
        this.container = linearLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAdHolder nativeAdHolder) {
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(2131558440, null);
        MyCreationActivity.populateNativeAdView(activity, nativeAdHolder, unifiedNativeAdView);
        // Clearing first means a later load replaces the previous ad view instead of stacking
        // beside it.
        this.container.removeAllViews();
        this.container.addView(unifiedNativeAdView);
    }
}
