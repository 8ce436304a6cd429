/*
 * Dialog button handler that only cancels the dialog it belongs to; the creation activity passed
 * to its constructor is not stored or used.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import vector.media.independencephotoframe.app.SplashExit.activities.MyCreationActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(MyCreationActivity myCreationActivity) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
