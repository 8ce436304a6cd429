package app.ui.callbacks;

import vector.media.independencephotoframe.app.SplashExit.activities.ShareActivity;

/**
 * Dismisses the share progress dialog, reaching the activity through the ad listener.
 */
public class AdDismissRunnable implements Runnable {
    public final ShareInterstitialAdListener adListener;

    public AdDismissRunnable(ShareInterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        ShareActivity.getProgressDialog(adListener.activity).dismiss();
    }
}
