/*
 * Composites text layers over a rotated copy of the shared picture and saves the result.
 * showPicture rebuilds the shown bitmap from EditorState.firstBitmap each time, so every turn
 * starts from the unrotated original. Text bitmaps returned from the two text screens become
 * EditableFrameView layers stacked on top, tracked in frames, and the newest one is selected.
 * Saving draws the whole container, so the file has the container's size, not the picture's.
 */
package vector.media.independencephotoframe.app.AppCont.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import editor.EditorState;
import editor.TextFrameListener;
import editor.StyledTextFrameListener;
import vector.media.independencephotoframe.app.R;
import vector.media.independencephotoframe.app.SplashExit.activities.ShareActivity;
import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;
import widget.EditableFrameView;

/**
 * Shows EditorState.firstBitmap turned by currentRotation, with text layers over it (from
 * AddTextActivity, request 1, or LL_Add_TextActivity, request 2). Save draws the container to a
 * new file in the app folder and opens ShareActivity on it. Buttons use android:onClick.
 */
public class FrameEditor extends Activity {
   /**
    * Static, so the angle outlives this screen instance; it only ever holds 0, 90, 180 or 270
    * degrees.
    */
   public static int currentRotation = 0;
   /**
    * Static. Each new layer overwrites it, and the layer listeners swap it on select.
    */
   public static EditableFrameView selectedFrame;
   /**
    * Layers in the order they were added. The layer listeners remove and reorder entries here.
    */
   public ArrayList<EditableFrameView> frames = new ArrayList<EditableFrameView>();
   public FrameLayout container;
   public ImageView imageView;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.editor_frame);
      container = (FrameLayout) findViewById(R.id.frame_container);
      imageView = (ImageView) findViewById(R.id.frame_image);
      showPicture();
   }

   public void showPicture() {
      Matrix matrix = new Matrix();
      // The turn is applied to the original every time, never to the last result, so repeated
      // turns don't lose quality.
      matrix.postRotate(currentRotation);
      Bitmap picture = EditorState.firstBitmap;
      // A 90 or 270 degree matrix swaps the sides, so a 400x300 picture becomes 300x400; filter
      // true smooths the resampling.
      imageView.setImageBitmap(Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true));
   }

   public void onClick(View v) {
      switch (v.getId()) {
         case R.id.frame_add_text:
            startActivityForResult(new Intent(this, AddTextActivity.class), 1);
            break;
         case R.id.frame_add_styled_text:
            startActivityForResult(new Intent(this, LL_Add_TextActivity.class), 2);
            break;
         case R.id.frame_rotate:
            // A quarter turn a tap; PickImageClickListener sets it back to 0 for a new picture.
            currentRotation = (currentRotation + 90) % 360;
            showPicture();
            break;
         case R.id.frame_save:
            saveImage();
            break;
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // A cancelled text screen adds nothing.
      if (resultCode == RESULT_OK) {
         EditableFrameView frame = new EditableFrameView(this);
         frame.setBitmap(EditorState.textBitmap);
         // Only request 1 layers take EditorState.opacity, scaled from 0..255 to 0..1 (128 gives
         // about 0.5). Request 2 layers keep the view's own alpha.
         if (requestCode == 1) {
            frame.setAlpha(EditorState.opacity / 255.0F);
            frame.setFrameViewListener(new TextFrameListener(this, frame));
         } else {
            frame.setFrameViewListener(new StyledTextFrameListener(this, frame));
         }
         // Existing layers leave edit mode first, so only the new one shows as being edited.
         leaveEdit();
         // MATCH_PARENT lets the layer cover the whole container, and later layers draw above
         // earlier ones.
         container.addView(frame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
         frames.add(frame);
         // Setting selectedFrame here gives the layer listeners' first onSelect a non-null frame
         // to turn off.
         selectedFrame = frame;
         frame.setInEdit(true);
      }
   }

   public void leaveEdit() {
      for (EditableFrameView frame : frames) {
         frame.setInEdit(false);
      }
   }

   /** Layers leave edit mode so no border or delete mark is drawn into the saved picture. */
   public void saveImage() {
      leaveEdit();
      // As with createTextBitmap, a container not yet laid out has size 0, and createBitmap
      // throws.
      Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
      container.draw(new Canvas(bitmap));
      // The folder name comes from a string resource. mkdirs returns false when the folder already
      // exists, and that result is ignored.
      File folder = new File(Environment.getExternalStorageDirectory() + "/" + getString(2131689513) + "/");
      folder.mkdirs();
      // The millisecond time in the name makes each save a new file.
      File file = new File(folder, "Frame_" + System.currentTimeMillis() + ".jpg");
      try {
         FileOutputStream out = new FileOutputStream(file);
         bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
         out.close();
      } catch (IOException e) {
         // On a write failure the method returns here, so the share screen opens only after the
         // stream closed without error.
         e.printStackTrace();
         return;
      }
      Intent intent = new Intent(this, ShareActivity.class);
      // The file's absolute path goes in the extra named "path".
      intent.putExtra("path", file.getAbsolutePath());
      startActivity(intent);
   }
}
