/*
 * Interstitial listener for the splash screen: closing the ad hands control back to the splash
 * activity's continue step, and a load failure is only logged.
 */
package app.ui.callbacks;

import android.util.Log;

import ads.BaseAdListener;
import vector.media.independencephotoframe.app.SplashExit.activities.SplashActivity;

public class SplashInterstitialAdListener extends BaseAdListener {
    public final SplashActivity activity;

    public SplashInterstitialAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + i);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {
        // This is the only callback here that resumes the splash flow; the failure callback just
        // logs.
        SplashActivity.continueAfterAd(activity);
    }
}
