/*
 * Rate button handler on the share screen: it stores a rated flag in the activity's shared
 * preferences, opens the store page for this package and cancels the rating dialog.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import vector.media.independencephotoframe.app.SplashExit.activities.ShareActivity;

public class RateAppClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public RateAppClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor edit = activity.sharedPrefs.edit();
        edit.putBoolean("isRated", true);
        edit.apply();
        activity.openUrl("market://details?id=" + activity.getPackageName());
        activity.rateDialog.cancel();
    }
}
