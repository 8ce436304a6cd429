/*
 * Dismisses the share screen's progress dialog when run; the activity is fixed at construction.
 */
package app.ui.callbacks;

import vector.media.independencephotoframe.app.SplashExit.activities.ShareActivity;

public class ShareDismissRunnable implements Runnable {
    public final ShareActivity activity;

    public ShareDismissRunnable(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
    }
}
