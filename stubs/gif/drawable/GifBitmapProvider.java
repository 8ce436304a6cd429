// Stand-in for the image loader's provider of a GIF decoder's bitmaps and buffers: released
// bitmaps go to the bitmap pool, released buffers to the array pool when there is one.
package gif.drawable;

import android.graphics.Bitmap;

import pool.ArrayPool;
import pool.BitmapPool;

public class GifBitmapProvider {
    public final BitmapPool bitmapPool;
    public final ArrayPool arrayPool;

    public GifBitmapProvider(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    public void releaseBytes(byte[] bytes) {
        if (arrayPool != null) {
            arrayPool.put(bytes);
        }
    }

    public void releaseBitmap(Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }
}
