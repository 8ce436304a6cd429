/*
 * Checks the Done and close buttons of the add-text screen with real rendering. Done must warn on
 * empty text and report a failed save without finishing. Otherwise it hands the drawn text layer
 * back through EditorState.textBitmap with RESULT_OK.
 */
package vector.media.independencephotoframe.app.text;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import editor.EditorState;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Done renders real pixels, so this class runs in NATIVE graphics mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LLAddTextDoneTest {
    LL_Add_TextActivity open() {
        // External storage is marked mounted before setup, so the activity's save folder counts as
        // available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        LL_Add_TextActivity a = Robolectric.buildActivity(LL_Add_TextActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a;
    }

    @Test
    public void doneHandsTheRenderedLayerBack() {
        LL_Add_TextActivity a = open();
        a.findViewById(2131362049).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(2131361975)).setText("Hello");
        d.findViewById(2131361887).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Cleared so the later checks see only the bitmap made by this Done.
        EditorState.textBitmap = null;
        File tempFile = a.tempFile;
        // Pointing the temp file into a folder that does not exist makes the save fail, which must
        // show a toast and keep the screen open.
        a.tempFile = new File(tempFile.getParentFile(), "missing/text_1.jpg");
        a.findViewById(2131361885).performClick();
        assertEquals("Could not save the text", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.tempFile = tempFile;
        a.findViewById(2131361885).performClick();
        assertTrue(a.tempFile.getPath().contains("/PhotoFrame/temp/"));
        assertEquals(a.textLayout.getWidth(), EditorState.textBitmap.getWidth());
        boolean drawn = false;
        // Scans the middle row for any non-transparent pixel, proving the text was drawn and the
        // bitmap is not just empty at the right width.
        for (int x = 0; x < EditorState.textBitmap.getWidth(); x++) {
            drawn |= EditorState.textBitmap.getPixel(x, EditorState.textBitmap.getHeight() / 2) != Color.TRANSPARENT;
        }
        assertTrue(drawn);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void doneWithoutTextWarnsAndCloseEnds() {
        LL_Add_TextActivity a = open();
        a.findViewById(2131361885).performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Close finishes the screen even with no text entered.
        a.findViewById(2131361882).performClick();
        assertTrue(a.isFinishing());
    }
}
