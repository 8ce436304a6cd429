/*
 * Exercises the add-text screen's tabs, dialogs, galleries and seek bars by raw view and resource
 * ids. After each action it checks the shared text view, its preview and the background layout.
 * click idles the main looper 100 ms after each click so posted work runs, and type opens the edit
 * dialog and closes it with a chosen button.
 */
package vector.media.independencephotoframe.app.text;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LLAddTextActivityTest {
    LL_Add_TextActivity a;
    TextView text;

    @Before
    public void open() {
        a = Robolectric.buildActivity(LL_Add_TextActivity.class).setup().get();
        // textView is static on the activity, so it is read after setup to get this instance's
        // view.
        text = LL_Add_TextActivity.textView;
    }

    void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Fires an adapter view's item click directly, with a null view and the position as the id, so
     * the listeners under test must work from the position alone.
     */
    void tap(int id, int position) {
        ((AdapterView<?>) a.findViewById(id)).performItemClick(null, position, position);
    }

    /**
     * Clicks the dialog's trigger, types s and presses button; either way, the dialog must be
     * closed afterwards.
     */
    void type(String s, int button) {
        click(2131362049);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(2131361975)).setText(s);
        d.findViewById(button).performClick();
        assertFalse(d.isShowing());
    }

    int background(int id) {
        // Casts to ColorDrawable, so a background of any other kind throws ClassCastException and
        // fails the test.
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void opensWithStyle6AndEveryPanelShowsAlone() {
        assertTrue(a.embossed);
        assertSame(a.typeface, text.getTypeface());
        assertEquals(a.colorArray[0], a.currentColor);
        int[] tabs = {2131361889, 2131361893, 2131361899, 2131361900, 2131361898};
        int[] panels = {2131362001, 2131362012, 2131361930, 2131362252, 2131361801};
        // Each tab click must make its matching panel the only visible one of the five, checked
        // for every tab in turn.
        for (int t = 0; t < tabs.length; t++) {
            click(tabs[t]);
            for (int p = 0; p < panels.length; p++) {
                assertEquals(t == p, a.findViewById(panels[p]).getVisibility() == View.VISIBLE);
            }
        }
        click(2131361899);
        click(2131361884);
        assertEquals(View.VISIBLE, a.findViewById(2131362065).getVisibility());
        assertEquals(View.GONE, a.findViewById(2131362064).getVisibility());
        assertTrue(((AdapterView<?>) a.findViewById(2131362197)).getChildCount() > 0);
    }

    @Test
    public void editDialogAppliesOrKeepsText() {
        type("Hi", 2131361887);
        assertEquals("Hi", text.getText().toString());
        assertEquals("Hi", a.textPreview.getText().toString());
        // The other button closes without applying, so both the text and its preview keep Hi.
        type("Other", 2131361886);
        assertEquals("Hi", text.getText().toString());
        assertEquals("Hi", a.textPreview.getText().toString());
    }

    @Test
    public void styleButtonsLeaveOnlyTheirOwnStyle() {
        // Each row holds a button, the expected typeface style and the expected paint flags.
        // Styles 0 to 3 are normal, bold, italic and bold italic, and 24 masks underline (8) and
        // strike-through (16), so each button must clear the others.
        int[][] cases = {{2131361880, 1, 0}, {2131361881, 3, 0}, {2131361890, 2, 0}, {2131361892, 0, 0},
                {2131361901, 0, 8}, {2131361897, 0, 16}};
        for (int[] c : cases) {
            click(c[0]);
            assertEquals(c[1], text.getTypeface().getStyle());
            assertEquals(c[2], text.getPaintFlags() & 24);
        }
        int[] effects = {2131361888, 2131361895, 2131361891};
        for (int e : effects) {
            click(e);
            for (int other : effects) {
                // Exactly one effect button carries the selected colour, and only the first one
                // turns embossing on.
                assertEquals(other == e ? 0xff2d343c : 0xff363e48, background(other));
            }
            assertEquals(e == 2131361888, a.embossed);
        }
        click(2131361895);
        // The second effect sets a shadow of radius 3 in the resource colour; the third clears it
        // to 0.
        assertEquals(3f, text.getShadowRadius(), 0);
        assertEquals(a.getResources().getColor(2131099730), text.getShadowColor());
        click(2131361891);
        assertEquals(0f, text.getShadowRadius(), 0);
    }

    @Test
    public void templatesPalettesGradientsAndFonts() {
        click(2131361893);
        for (int s = 0; s < 15; s++) {
            // typeface is nulled before each tap, so the check proves that every one of the 15
            // templates sets it again.
            a.typeface = null;
            tap(2131362012, s);
            assertSame(a.typeface, text.getTypeface());
        }
        // The last template, 14, leaves a bitmap shader, and template 11 puts a shape drawable
        // behind the text.
        assertTrue(text.getPaint().getShader() instanceof BitmapShader);
        tap(2131362012, 11);
        assertTrue(a.backgroundLayout.getBackground() instanceof ShapeDrawable);

        type("abcdef", 2131361887);
        click(2131361889);
        tap(2131362002, 5);
        Spanned spanned = (Spanned) text.getText();
        // Palette 5 gives each of the six letters of abcdef its own span, each colour taken from
        // palette5.
        for (ForegroundColorSpan span : spanned.getSpans(0, 6, ForegroundColorSpan.class)) {
            boolean inPalette = false;
            for (int id : a.palette5) inPalette |= a.getResources().getColor(id) == span.getForegroundColor();
            assertTrue(inPalette);
        }
        assertEquals(6, spanned.getSpans(0, 6, ForegroundColorSpan.class).length);
        for (int p = 0; p < 33; p++) {
            // The shader is cleared before each of the 33 gradients, so each tap must set a fresh
            // LinearGradient.
            text.getPaint().setShader(null);
            tap(2131362000, p);
            assertTrue(text.getPaint().getShader() instanceof LinearGradient);
        }
        type("plain", 2131361887);
        // Palette 0 removes both the shader and the spans, leaving plain text.
        tap(2131362002, 0);
        assertNull(text.getPaint().getShader());
        assertFalse(text.getText() instanceof Spanned);

        Typeface before = text.getTypeface();
        tap(2131361999, 3);
        assertNotSame(before, text.getTypeface());
        assertSame(text.getTypeface(), a.textPreview.getTypeface());
    }

    @Test
    public void colourBackgroundTextureAndShadowGalleries() {
        click(2131361899);
        tap(2131361928, 5);
        assertEquals(a.colorArray[5], text.getCurrentTextColor());
        click(2131361898);
        tap(2131361929, 7);
        assertEquals(a.colorArray[7], ((ColorDrawable) a.backgroundLayout.getBackground()).getColor());
        // Texture 0 comes from the first styleIds drawable; texture 80 is expected to be a bitmap
        // repeating along x.
        tap(2131362141, 0);
        assertEquals(a.styleIds[0].intValue(), shadowOf(a.backgroundLayout.getBackground()).getCreatedFromResId());
        tap(2131362141, 80);
        assertEquals(Shader.TileMode.REPEAT, ((BitmapDrawable) a.backgroundLayout.getBackground()).getTileModeX());
        click(2131361899);
        click(2131361884);
        tap(2131362197, 103);
        assertTrue(text.getPaint().getShader() instanceof BitmapShader);
        click(2131361900);
        tap(2131362200, 9);
        // Shadow colour 9 resolves colorResIds[9] into the shadowColor field and applies it to the
        // text.
        assertEquals(a.getResources().getColor(LL_Add_TextActivity.colorResIds[9]), a.shadowColor);
        assertEquals(a.shadowColor, text.getShadowColor());
    }

    @Test
    public void barsAndTheShadowBarsOnlyWhileNotEmbossed() {
        ((SeekBar) a.findViewById(2131362185)).setProgress(40);
        // Text size takes progress 40 as is on both views. Opacity and background alpha take
        // progress over 100 (50 to 0.5, 30 to 0.3), and padding takes it in pixels.
        assertEquals(40f, text.getTextSize(), 0.01);
        assertEquals(40f, a.textPreview.getTextSize(), 0.01);
        ((SeekBar) a.findViewById(2131362247)).setProgress(50);
        assertEquals(0.5f, text.getAlpha(), 0.001);
        ((SeekBar) a.findViewById(2131362134)).setProgress(12);
        assertEquals(12, a.backgroundLayout.getPaddingTop());
        ((SeekBar) a.findViewById(2131361860)).setProgress(30);
        assertEquals(0.3f, a.backgroundLayout.getAlpha(), 0.001);

        ((SeekBar) a.findViewById(2131362199)).setProgress(50);
        // While embossed, the shadow bar leaves shadowRadius at 2. After the third effect turns
        // embossing off, progress 55 gives radius 11 and progress 100 gives dx 10.
        assertEquals(2, a.shadowRadius);
        click(2131361891);
        ((SeekBar) a.findViewById(2131362199)).setProgress(55);
        ((SeekBar) a.findViewById(2131362203)).setProgress(100);
        assertEquals(11f, text.getShadowRadius(), 0);
        assertEquals(10f, text.getShadowDx(), 0);
    }

    @Test
    public void paddingAndBackgroundBarsKeepTheGradientsTextSize() {
        ((SeekBar) a.findViewById(2131362185)).setProgress(40);
        ((SeekBar) a.findViewById(2131362134)).setProgress(12);
        ((SeekBar) a.findViewById(2131361860)).setProgress(30);
        // The padding and background bars must not touch textSize, which the gradient uses: with
        // size 40, gradient 4 ends at y 160.
        assertEquals(40, a.textSize);
        tap(2131362000, 4);
        assertEquals(160f, (float) ReflectionHelpers.getField(text.getPaint().getShader(), "mY1"), 0);
    }
}
