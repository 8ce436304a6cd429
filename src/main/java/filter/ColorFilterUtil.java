/*
 * Builds one ColorMatrixColorFilter that applies saturation, then warmth, then contrast with
 * brightness. Each postConcat places its matrix after the ones already in.
 */
package filter;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class ColorFilterUtil {

    /**
     * One colour filter from the four bar values, each 0..100; 0 on all four leaves the picture
     * as it is. At 100: brightness adds 100 to each channel, contrast doubles the distance from
     * middle grey, temperature warms the picture (red x1.3, blue x0.7) and
     * saturation doubles the colour strength.
     */
    public static ColorFilter createColorFilter(int brightness, int contrast, int temperature, int saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.0F + saturation / 100.0F);

        // Temperature 50 gives warm 0.15: red is multiplied by 1.15, blue by 0.85, and green is
        // unchanged.
        float warm = 0.3F * temperature / 100.0F;
        matrix.postConcat(new ColorMatrix(new float[] {
                1.0F + warm, 0, 0, 0, 0,
                0, 1.0F, 0, 0, 0,
                0, 0, 1.0F - warm, 0, 0,
                0, 0, 0, 1.0F, 0}));

        float scale = 1.0F + contrast / 100.0F;
        // Contrast 50 gives scale 1.5 and offset -63.75 plus brightness. With brightness 0, mid
        // grey 127.5 stays 127.5 and 200 becomes 236.25. The filter pins results to 0..255.
        float offset = 127.5F * (1.0F - scale) + brightness;
        matrix.postConcat(new ColorMatrix(new float[] {
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1.0F, 0}));
        return new ColorMatrixColorFilter(matrix);
    }
}
