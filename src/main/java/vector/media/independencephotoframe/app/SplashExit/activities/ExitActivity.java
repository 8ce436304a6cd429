/*
 * Loads the app list from resources into AppUtils.apps, shows it in an ItemList, and hands taps to
 * a PlayStoreOpenListener built around this activity.
 */
package vector.media.independencephotoframe.app.SplashExit.activities;

import android.app.Activity;
import android.os.Bundle;

import app.ui.callbacks.PlayStoreOpenListener;
import utils.AppUtils;
import widgets.ItemList;
import vector.media.independencephotoframe.app.R;

/**
 * Shown on the way out: a list of apps, a tap opens the app's store page. Back leaves the app.
 */
public class ExitActivity extends Activity {
    public ItemList<AppUtils.App> appList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_exit);
        // Read again on every creation, replacing whatever list AppUtils.apps held before.
        AppUtils.apps = AppUtils.readApps(getResources());
        appList = findViewById(R.id.home_app_list);
        appList.setItems(AppUtils.apps);
        appList.setOnItemClickListener(new PlayStoreOpenListener(this));
    }
}
