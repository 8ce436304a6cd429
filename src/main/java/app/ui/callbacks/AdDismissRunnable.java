/*
 * Dismisses the share screen's progress dialog, reached through the interstitial listener's
 * activity, whenever this runnable is run.
 */
package app.ui.callbacks;

public class AdDismissRunnable implements Runnable {
    public final ShareInterstitialAdListener adListener;

    public AdDismissRunnable(ShareInterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        adListener.activity.progressDialog.dismiss();
    }
}
