// Stand-in for the image loader's entry point: one loader for the app, holding its bitmap pool.
package loader;

import android.content.Context;

import pool.BitmapPool;

public class ImageLoader {
    public static ImageLoader instance;

    public final BitmapPool bitmapPool = new BitmapPool();

    /**
     * The context is ignored in this stub; the real loader is built from it on the first call.
     */
    public static synchronized ImageLoader get(Context context) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }
}
