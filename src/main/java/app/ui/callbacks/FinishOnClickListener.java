/*
 * Click handler that closes the creation screen by calling finish on the activity it was built
 * with.
 */
package app.ui.callbacks;

import android.view.View;

import vector.media.independencephotoframe.app.SplashExit.activities.MyCreationActivity;

public class FinishOnClickListener implements View.OnClickListener {
    public final MyCreationActivity activity;

    public FinishOnClickListener(MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
