/*
 * Renders the colour-picker square at 100x100 with native graphics and checks three of its
 * corners: white at top-left, the full hue at top-right and black at bottom-left. Hue 240 is blue
 * on the HSV wheel, so the top-right pixel must come out near Color.BLUE.
 */
package vector.media.independencephotoframe.app.AppCont.ColorPicker;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AmbilWarnaSquareTest {

    static void assertNear(int expected, int actual) {
        // Compares the blue, green and red bytes (shifts 0, 8 and 16) and ignores alpha; each byte
        // may differ by up to 8.
        for (int shift = 0; shift < 24; shift += 8) {
            int diff = (expected >> shift & 255) - (actual >> shift & 255);
            assertTrue(Integer.toHexString(actual), Math.abs(diff) <= 8);
        }
    }

    @Test
    public void drawsWhiteHueAndBlackCorners() {
        AmbilWarnaSquare square = new AmbilWarnaSquare(RuntimeEnvironment.getApplication(), null);
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        // Measure and layout come before draw, so the view has its 100x100 bounds when the
        // gradients are built.
        square.measure(spec, spec);
        square.layout(0, 0, 100, 100);
        square.setHue(240f);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        square.draw(new Canvas(bitmap));

        assertNear(Color.WHITE, bitmap.getPixel(0, 0));
        assertNear(Color.BLUE, bitmap.getPixel(99, 0));
        assertNear(Color.BLACK, bitmap.getPixel(0, 99));
    }
}
