/*
 * Drives the text-editing screen through Robolectric: the input panel and keyboard, six tab
 * buttons with their panels, the colour, background, font and texture grids, the size and opacity
 * bars, the shadow toggle, and the save and clear buttons. Every test starts from a freshly set-up
 * activity, and selected holds the colour that marks the chosen tab or grid cell. Save writes its
 * results into the static EditorState fields, where the frame editor picks them up.
 */
package vector.media.independencephotoframe.app.AppCont.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import editor.EditorState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import vector.media.independencephotoframe.app.R;

@RunWith(RobolectricTestRunner.class)
public class AddTextActivityTest {
  AddTextActivity a;
  int selected;

  @Before
  public void open() {
    a = Robolectric.buildActivity(AddTextActivity.class).setup().get();
    // The marking colour comes from a colour resource; tabs and grid cells are compared against
    // it.
    selected = a.getColor(2131099747);
  }

  int background(View v) {
    // A view without a plain colour background counts as 0, which is also what unmarked tabs are
    // expected to report.
    return v.getBackground() instanceof ColorDrawable ? ((ColorDrawable) v.getBackground()).getColor() : 0;
  }

  @Test
  public void inputPanelAndKeyboardFillTheText() {
    InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
    a.findViewById(R.id.frame_input_button).performClick();
    assertEquals(View.VISIBLE, a.inputPanel.getVisibility());
    assertTrue(a.inputEdit.requestFocus());
    a.findViewById(R.id.frame_keyboard_button).performClick();
    assertTrue(a.textView.hasFocus());
    imm.showSoftInput(a.inputEdit, 0); // the toggle can't be seen here; apply must hide it
    a.inputEdit.setText("Hello");
    a.findViewById(R.id.frame_apply_button).performClick();
    assertEquals("Hello", a.textView.getText().toString());
    // Apply copies the typed text into the preview, empties the input field and hides the panel
    // along with the keyboard.
    assertEquals("", a.inputEdit.getText().toString());
    assertEquals(View.GONE, a.inputPanel.getVisibility());
    assertFalse(shadowOf(imm).isSoftInputVisible());
  }

  @Test
  public void eachTabOpensOnlyItsPanelAndIsMarked() {
    View[] tabs = {a.textTabButton, a.colorTabButton, a.frameTabButton, a.sizeTabButton, a.widthTabButton, a.rotateTabButton};
    View[] panels = {a.textPanel, a.colorPanel, a.framePanel, a.sizePanel, a.widthPanel, a.rotatePanel};
    // After a click on tab t, panel t is the only visible panel and tab t is the only one in the
    // marking colour; every other tab reads 0.
    for (int t = 0; t < 6; t++) {
      tabs[t].performClick();
      for (int i = 0; i < 6; i++) {
        assertEquals(i == t ? View.VISIBLE : View.GONE, panels[i].getVisibility());
        assertEquals(i == t ? selected : 0, background(tabs[i]));
      }
    }
    // After the loop the rotate tab was clicked last, yet frameList still reports VISIBLE, because
    // switching tabs hides the panels and not this list.
    assertEquals(View.VISIBLE, a.frameList.getVisibility());
  }

  /** Taps cell position of the list, then checks that only that cell is marked. */
  void pick(int list, int position) {
    GridView grid = a.findViewById(list);
    grid.performItemClick(null, position, position);
    // The adapter builds a fresh view, so this reads the stored selection and not the clicked
    // cell; position + 1 must exist and must not be marked.
    assertEquals(selected, background(grid.getAdapter().getView(position, null, grid)));
    assertNotEquals(selected, background(grid.getAdapter().getView(position + 1, null, grid)));
  }

  @Test
  public void listsStyleTheTextAndMarkTheirCell() {
    // At least 64 colours, so positions 3 and 5 of both colour grids are in range.
    assertTrue(a.colors.length >= 64);
    pick(R.id.frame_color_list, 3);
    assertEquals(a.colors[3], a.textView.getCurrentTextColor());
    pick(R.id.frame_background_list, 5);
    assertEquals(a.colors[5], background(a.textView));
    Typeface before = a.textView.getTypeface();
    pick(R.id.frame_font_list, 1);
    assertNotSame(before, a.textView.getTypeface());
    pick(R.id.frame_texture_list, 2);
    // A texture is applied as a BitmapShader on the text paint, together with a software layer on
    // the view.
    assertTrue(a.textView.getPaint().getShader() instanceof BitmapShader);
    assertEquals(View.LAYER_TYPE_SOFTWARE, a.textView.getLayerType());
  }

  @Test
  public void barsSetSizeAndOpacityAndShadowToggles() {
    a.sizeSeekBar.setProgress(80);
    // Progress maps straight to the text size: 80 gives 80F.
    assertEquals(80F, a.textView.getTextSize(), 0F);
    assertEquals(255, a.opacitySeekBar.getMax());
    a.opacitySeekBar.setProgress(51);
    // Opacity progress is divided by the maximum of 255, so 51 gives 51 / 255 = 0.2 alpha.
    assertEquals(0.2F, a.textView.getAlpha(), 0.001F);
    a.shadowButton.performClick();
    assertEquals(5F, a.textView.getShadowRadius(), 0F);
    // The first click sets a shadow radius of 5 and switches the button icon; the second click
    // sets the radius back to 0 and restores the other icon.
    assertEquals(2131231083, shadowOf(a.shadowButton.getDrawable()).getCreatedFromResId());
    a.shadowButton.performClick();
    assertEquals(0F, a.textView.getShadowRadius(), 0F);
    assertEquals(2131231081, shadowOf(a.shadowButton.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void saveNeedsTextThenHandsTheBitmapOn() {
    a.findViewById(R.id.frame_save_button).performClick();
    // With no text, save only shows a toast and the activity stays open.
    assertEquals("Please Enter Something !!", ShadowToast.getTextOfLatestToast());
    assertFalse(a.isFinishing());
    a.textView.setText("Hi");
    a.opacitySeekBar.setProgress(100);
    int w = a.textView.getWidth();
    a.findViewById(R.id.frame_save_button).performClick();
    // The opacity is stored as raw progress (100), not as an alpha; the text bitmap has the view's
    // width, the text is cleared and the result is OK.
    assertEquals(100, EditorState.opacity);
    assertEquals(w, EditorState.textBitmap.getWidth());
    assertEquals("", a.textView.getText().toString());
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    assertTrue(a.isFinishing());
  }

  @Test
  public void clearResetsAndCancels() {
    a.textView.setText("Hi");
    a.findViewById(R.id.frame_clear_button).performClick();
    assertEquals("", a.textView.getText().toString());
    // Clear empties the text and ends with a cancelled result.
    assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    assertTrue(a.isFinishing());
  }
}
