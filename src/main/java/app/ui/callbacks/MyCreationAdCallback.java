/*
 * Ad-shown callback for the creation screen that does nothing: the constructor ignores its
 * activity and onShown is empty.
 */
package app.ui.callbacks;

import ads.AdHelper;
import vector.media.independencephotoframe.app.SplashExit.activities.MyCreationActivity;

public class MyCreationAdCallback extends AdHelper.ShownCallback {
    public MyCreationAdCallback(MyCreationActivity myCreationActivity) {

    }

    @Override
    public void onShown() {

    }
}
