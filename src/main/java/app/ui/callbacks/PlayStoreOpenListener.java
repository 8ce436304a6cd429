/*
 * Item click handler for the exit screen's app list: it opens the link of the clicked app with a
 * view intent and shows a long toast when no activity can handle it.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import utils.AppUtils;
import widgets.ItemList;
import vector.media.independencephotoframe.app.SplashExit.activities.ExitActivity;

public class PlayStoreOpenListener implements ItemList.OnItemClickListener {
    public final ExitActivity activity;

    public PlayStoreOpenListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ItemList<?> parent, View view, int position, long id) {
        try {
            // The position indexes AppUtils.apps directly, so the list must show those entries in
            // the same order.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.apps.get(position).link)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
