/*
 * Dialog confirm handler that deletes one saved image: it removes the file at the given position
 * of the activity's static path list, drops that entry, refreshes the adapter and shows the empty
 * view once no paths remain.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.view.View;

import java.io.File;

import vector.media.independencephotoframe.app.SplashExit.activities.MyCreationActivity;

public class DeleteImageDialogListener implements DialogInterface.OnClickListener {
    public final MyCreationActivity activity;
    public final int position;

    public DeleteImageDialogListener(MyCreationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        File file = new File(MyCreationActivity.imagePaths.get(this.position));
        if (file.exists()) {
            file.delete();
        }
        // The entry is removed even when the file was already missing, which keeps the path list
        // and the adapter in step.
        MyCreationActivity.imagePaths.remove(this.position);
        // refresh the list after removing the entry
        activity.adapter.notifyDataSetChanged();
        if (MyCreationActivity.imagePaths.size() == 0) {
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
