package app.ui.callbacks;

import vector.media.independencephotoframe.app.SplashExit.activities.ShareActivity;

/**
 * Wraps runDelayedAction so it can be posted as a Runnable.
 */
public class ShareStartRunnable implements Runnable {
    public final ShareActivity activity;

    public ShareStartRunnable(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void run() {
        ShareActivity.runDelayedAction(activity);
    }
}
