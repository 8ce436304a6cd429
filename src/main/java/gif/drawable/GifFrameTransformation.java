/*
 * Applies a bitmap transformation to an animated GIF by transforming its first frame and handing
 * the transformation and the transformed frame to the frame loader; the same GIF resource is
 * returned. Digest, equality and hash all delegate to the wrapped transformation, so wrappers of
 * equal transformations compare equal and hash alike.
 */
package gif.drawable;

import util.Preconditions;

import android.content.Context;
import android.graphics.Bitmap;

import load.Transformation;

import core.Resource;

import loader.ImageLoader;
import pool.BitmapPool;

import java.security.MessageDigest;

public class GifFrameTransformation implements Transformation<GifDrawable> {

    public final Transformation<Bitmap> transformation;

    public GifFrameTransformation(Transformation<Bitmap> transformation) {
        Preconditions.checkNotNull(transformation, "Argument must not be null");
        this.transformation = transformation;
    }


    @Override
    public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();

        BitmapPool bitmapPool = ImageLoader.get(context).bitmapPool;
        bitmaps.PooledBitmap firstFrameResource = new bitmaps.PooledBitmap(gifDrawable.getFirstFrame(),  bitmapPool);
        Resource<Bitmap> transformedResource = transformation.transform(context, firstFrameResource, outWidth, outHeight);
        // If the transformation returned the same wrapper, the first frame is still the result and
        // is kept; otherwise the wrapper around the original first frame is recycled.
        if (!firstFrameResource.equals(transformedResource)) {
            firstFrameResource.recycle();
        }
        Bitmap transformed = transformedResource.get();

        gifDrawable.state.frameLoader.setFrameTransformation(transformation, transformed);
        return resource;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        transformation.updateDigest(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifFrameTransformation) {
            GifFrameTransformation other = (GifFrameTransformation) o;
            return transformation.equals(other.transformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformation.hashCode();
    }
}
