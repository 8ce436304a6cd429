// Stand-in for the image loader's bitmap size helper: bytes a bitmap of this size and config takes
// (ARGB_8888 when the config is unknown).
package graphics;

import android.graphics.Bitmap;

public final class BitmapUtil {

    public static int getBitmapByteSize(int width, int height, Bitmap.Config config) {
        int bytesPerPixel = 4;
        if (config == Bitmap.Config.ALPHA_8) {
            bytesPerPixel = 1;
        } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            bytesPerPixel = 2;
        } else if (config == Bitmap.Config.RGBA_F16) {
            bytesPerPixel = 8;
        }
        return width * height * bytesPerPixel;
    }
}
