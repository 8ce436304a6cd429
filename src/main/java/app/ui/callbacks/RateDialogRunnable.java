/*
 * Lets the rate prompt run later from a queue, with the ShareActivity fixed when the runnable is
 * built.
 */
package app.ui.callbacks;

import vector.media.independencephotoframe.app.SplashExit.activities.ShareActivity;

/**
 * Wraps showRateDialogUnlessRated so it can be posted as a Runnable.
 */
public class RateDialogRunnable implements Runnable {
    public final ShareActivity activity;

    public RateDialogRunnable(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void run() {
        ShareActivity.showRateDialogUnlessRated(activity);
    }
}
