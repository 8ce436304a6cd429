/*
 * Drives the share screen's interstitial ad around its progress dialog. When the ad loads, the
 * dialog is dismissed and the ad shown; when loading fails, the error is logged and the dialog is
 * dismissed two seconds later. All other ad events are ignored.
 */
package app.ui.callbacks;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import vector.media.independencephotoframe.app.SplashExit.activities.ShareActivity;

public class ShareInterstitialAdListener implements InterstitialAdListener {
    public final ShareActivity activity;

    public ShareInterstitialAdListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // The Handler is bound to the calling thread's looper, and AdDismissRunnable reaches the
        // dialog through this listener's activity field.
        new Handler().postDelayed(new AdDismissRunnable(ShareInterstitialAdListener.this), 2000);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.progressDialog.dismiss();
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
