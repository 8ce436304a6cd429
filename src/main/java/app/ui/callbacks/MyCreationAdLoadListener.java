/*
 * Ad listener for the creation screen that only logs the failure code when an ad fails to load;
 * its activity argument is not kept.
 */
package app.ui.callbacks;

import android.util.Log;

import ads.BaseAdListener;
import vector.media.independencephotoframe.app.SplashExit.activities.MyCreationActivity;

public class MyCreationAdLoadListener extends BaseAdListener {
    public MyCreationAdLoadListener(MyCreationActivity myCreationActivity) {

    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }
}
