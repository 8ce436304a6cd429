/*
 * Click handler that starts a new edit from the creation screen: it resets the editor's shared
 * rotation and the main screen's filter and leak indexes, then opens the gallery image picker.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import vector.media.independencephotoframe.app.AppCont.Activity.FrameEditor;
import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;
import vector.media.independencephotoframe.app.SplashExit.activities.MyCreationActivity;

public class PickImageClickListener implements View.OnClickListener {
    public final MyCreationActivity activity;

    public PickImageClickListener(MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
    }

    @Override
    public void onClick(View v) {
        FrameEditor.currentRotation = 0;
        MainActivity.filterIndex = -1;
        MainActivity.leakIndex = -1;
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image comes back through the activity's onActivityResult with request code
        // 111, so a handler there has to test for that code.
        activity.startActivityForResult(pickIntent, 111);
    }
}
