// Stand-in for the image loader's bitmap resource: recycling puts the bitmap in its pool.
package bitmaps;

import android.graphics.Bitmap;

import core.Resource;

import graphics.BitmapUtil;

import pool.BitmapPool;

public class PooledBitmap implements Resource<Bitmap> {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    /**
     * Nulls pass here; the real bitmap resource rejects either argument with an exception.
     */
    public PooledBitmap(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public int getSize() {
        return BitmapUtil.getBitmapByteSize(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public void recycle() {
        bitmapPool.put(bitmap);
    }
}
