/*
 * Routes a grid cell's taps to MyCreationActivity by view id, carrying the position fixed when the
 * adapter built the listener.
 */
package app.ui.callbacks;

import android.view.View;

import vector.media.independencephotoframe.app.R;
import vector.media.independencephotoframe.app.SplashExit.activities.MyCreationActivity;

/**
 * A grid cell's clicks: the thumbnail opens the share screen on the picture, the delete button
 * asks before deleting it.
 */
public class CreationItemClickListener implements View.OnClickListener {
    public final MyCreationActivity activity;
    public final int position;

    public CreationItemClickListener(MyCreationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Views with any other id are ignored. The adapter attaches this same instance to both
        // views of a cell.
        switch (v.getId()) {
            case R.id.creations_thumb:
                activity.openShare(position);
                break;
            case R.id.creations_delete:
                activity.confirmDelete(position);
                break;
        }
    }
}
