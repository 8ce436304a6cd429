/*
 * Ad-shown callback for the share screen that does nothing; the activity argument is ignored.
 */
package app.ui.callbacks;

import ads.AdHelper;
import vector.media.independencephotoframe.app.SplashExit.activities.ShareActivity;

public class ShareAdCallback extends AdHelper.ShownCallback {
    public ShareAdCallback(ShareActivity shareActivity) {

    }

    @Override
    public void onShown() {

    }
}
