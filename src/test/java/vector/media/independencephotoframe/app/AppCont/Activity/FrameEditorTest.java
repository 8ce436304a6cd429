/*
 * Exercises the frame editor: adding layers through two text screens, selecting, dragging and
 * deleting layers by touch, rotating the base picture, and saving. Static state in FrameEditor and
 * EditorState survives from one test to the next, so open resets the rotation and supplies a 40x20
 * base bitmap before building the activity. addLayer plays out the round trip with a text screen:
 * it checks the started intent, puts the result bitmap into EditorState, delivers the result and
 * runs the main looper so the posted layer gets added.
 */
package vector.media.independencephotoframe.app.AppCont.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import editor.EditorState;
import editor.TextFrameListener;
import editor.StyledTextFrameListener;
import java.io.File;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import vector.media.independencephotoframe.app.R;
import vector.media.independencephotoframe.app.SplashExit.activities.ShareActivity;
import vector.media.independencephotoframe.app.text.LL_Add_TextActivity;
import widget.EditableFrameView;

@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {
  FrameEditor editor;

  @Before
  public void open() {
    // currentRotation is static and would otherwise carry over from the rotate test.
    FrameEditor.currentRotation = 0;
    EditorState.firstBitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
    editor = Robolectric.buildActivity(FrameEditor.class).setup().get();
  }

  /** Opens the screen behind button, answers with resultCode and a text picture w x h. */
  EditableFrameView addLayer(int button, Class<?> screen, int request, int resultCode, int w, int h) {
    editor.findViewById(button).performClick();
    ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
    assertEquals(screen.getName(), started.intent.getComponent().getClassName());
    assertEquals(request, started.requestCode);
    // The bitmap has to be in place before the result arrives, because the result intent carries
    // no data and the editor takes the layer picture from EditorState.
    EditorState.textBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    shadowOf(editor).receiveResult(started.intent, resultCode, null);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    // Returns the static selectedFrame: the new layer on an OK result, and whatever was selected
    // before on a cancel.
    return FrameEditor.selectedFrame;
  }

  @Test
  public void textScreensAddSelectedLayersOnlyWhenOk() {
    addLayer(R.id.frame_add_text, AddTextActivity.class, 1, Activity.RESULT_CANCELED, 10, 10);
    // A cancelled result adds no layer; the container keeps only its single existing child.
    assertTrue(editor.frames.isEmpty());
    assertEquals(1, editor.container.getChildCount());

    EditorState.opacity = 102;
    EditableFrameView text = addLayer(R.id.frame_add_text, AddTextActivity.class, 1, Activity.RESULT_OK, 10, 10);
    assertSame(EditorState.textBitmap, text.bitmap);
    // Opacity 102 out of 255 gives 0.4 alpha on the plain text layer.
    assertEquals(0.4F, text.getAlpha(), 0.001F);
    assertTrue(text.listener instanceof TextFrameListener);
    EditableFrameView styled = addLayer(R.id.frame_add_styled_text, LL_Add_TextActivity.class, 2, Activity.RESULT_OK, 10, 10);
    assertTrue(styled.listener instanceof StyledTextFrameListener);
    // The styled layer is fully opaque no matter what EditorState.opacity holds.
    assertEquals(1.0F, styled.getAlpha(), 0.0F);
    assertEquals(2, editor.frames.size());
    // Child 0 is the one that was already there; layers are appended after it, so the second layer
    // sits at index 2, and only the newest one is in edit.
    assertSame(styled, editor.container.getChildAt(2));
    assertTrue(styled.inEdit);
    assertFalse(text.inEdit);
  }

  void touch(int action, float x, float y) {
    long t = SystemClock.uptimeMillis();
    editor.container.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
  }

  @Test
  public void touchSelectsDragsAndDeletesLayers() {
    EditableFrameView wide = addLayer(R.id.frame_add_text, AddTextActivity.class, 1, Activity.RESULT_OK, 200, 60);
    EditableFrameView small = addLayer(R.id.frame_add_styled_text, LL_Add_TextActivity.class, 2, Activity.RESULT_OK, 20, 20);
    // Both layers are placed about the container centre, so a point 80 right of centre lies inside
    // the 200-wide layer but outside the 20-wide one.
    float cx = editor.container.getWidth() / 2F, cy = editor.container.getHeight() / 2F;
    // On the wide layer only: it is selected and moves to the end of the list and the container.
    touch(MotionEvent.ACTION_DOWN, cx + 80, cy);
    assertSame(wide, FrameEditor.selectedFrame);
    assertTrue(wide.inEdit);
    assertFalse(small.inEdit);
    // Selecting a layer moves it to the end of frames and to the top of the container.
    assertSame(wide, editor.frames.get(1));
    assertSame(wide, editor.container.getChildAt(2));
    float left = wide.left, top = wide.top;
    touch(MotionEvent.ACTION_MOVE, cx + 50, cy + 10);
    touch(MotionEvent.ACTION_UP, cx + 50, cy + 10);
    // The drag goes from (cx+80, cy) to (cx+50, cy+10), so left changes by -30 and top by +10.
    assertEquals(left - 30, wide.left, 0.01F);
    assertEquals(top + 10, wide.top, 0.01F);
    // Its delete mark sits on its top-left corner.
    touch(MotionEvent.ACTION_DOWN, wide.left, wide.top);
    // The tap on the delete mark removes the layer from both frames and the container, leaving
    // only the small layer.
    assertEquals(1, editor.frames.size());
    assertSame(small, editor.frames.get(0));
    assertEquals(-1, editor.container.indexOfChild(wide));
  }

  @Test
  public void rotateTurnsThePictureAQuarterTurnATap() {
    editor.findViewById(R.id.frame_rotate).performClick();
    // Each tap adds 90 degrees, and the 40x20 base is then shown as 20x40.
    assertEquals(90, FrameEditor.currentRotation);
    Bitmap shown = ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap();
    assertEquals(20, shown.getWidth());
    assertEquals(40, shown.getHeight());
    for (int i = 0; i < 3; i++) editor.findViewById(R.id.frame_rotate).performClick();
    // Four taps in total wrap the rotation back to 0.
    assertEquals(0, FrameEditor.currentRotation);
  }

  @Test
  public void saveWritesThePictureAndOpensShare() {
    EditableFrameView text = addLayer(R.id.frame_add_text, AddTextActivity.class, 1, Activity.RESULT_OK, 10, 10);
    editor.findViewById(R.id.frame_save).performClick();
    // Saving takes the layer out of edit mode before writing the file.
    assertFalse(text.inEdit);
    Intent share = shadowOf(editor).getNextStartedActivity();
    assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
    File saved = new File(share.getStringExtra("path"));
    // The file goes into a folder named by a string resource under external storage, and its path
    // reaches ShareActivity as the "path" extra.
    assertEquals(new File(Environment.getExternalStorageDirectory(), editor.getString(2131689513)), saved.getParentFile());
    assertTrue(saved.length() > 0);
  }
}
