/*
 * Ad listener for the share screen that only logs the failure code when an ad fails to load.
 */
package app.ui.callbacks;

import android.util.Log;

import ads.BaseAdListener;
import vector.media.independencephotoframe.app.SplashExit.activities.ShareActivity;

public class ShareAdLoadListener extends BaseAdListener {
    public ShareAdLoadListener(ShareActivity shareActivity) {

    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }
}
