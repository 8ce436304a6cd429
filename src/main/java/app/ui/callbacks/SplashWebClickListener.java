/*
 * Click handler on the splash screen that opens the web screen only when the device is online and
 * a shared interstitial ad object exists; otherwise it asks the user to check the connection.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import utils.AppUtils;
import vector.media.independencephotoframe.app.SplashExit.activities.SplashActivity;
import vector.media.independencephotoframe.app.SplashExit.activities.WebActivity;

public class SplashWebClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashWebClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(View v) {
        // WebActivity opens only when online and an interstitial ad object exists; otherwise a
        // short toast is shown.
        if (AppUtils.isOnline(activity) && AppUtils.interstitialAd != null) {
            activity.startActivity(new Intent(activity, WebActivity.class));
        } else {
            // The same message appears when offline and when the ad object is null, so it does not
            // tell the two cases apart.
            Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
