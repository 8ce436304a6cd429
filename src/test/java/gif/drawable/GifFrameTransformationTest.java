/*
 * Checks that GifFrameTransformation applies a wrapped bitmap transformation to a GIF drawable's
 * first frame and also gives that same transformation to the frame loader. The first test builds
 * the chain loader → drawable → resource and transforms it twice. It checks the new frame size,
 * the transformation stored on the loader, and which bitmaps end up in the ImageLoader's shared
 * pool. The second test checks that the wrapper's digest and equality depend only on the wrapped
 * transformation.
 */
package gif.drawable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import bitmaps.PooledBitmap;
import core.Resource;
import gifdecoder.GifDecoder;
import java.security.MessageDigest;
import load.Transformation;
import loader.ImageLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pool.BitmapPool;

@RunWith(RobolectricTestRunner.class)
public class GifFrameTransformationTest {
    /**
     * One shared instance, so the assertSame against the loader and the equality of two wrappers
     * both compare this exact object.
     */
    final Resize resize = new Resize();

    /** Scales; a bitmap of the asked width comes back as it is. */
    static class Resize implements Transformation<Bitmap> {
        @Override
        public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int w, int h) {
            Bitmap in = resource.get();
            // When the width already matches, the resource itself is returned; otherwise the
            // bitmap is scaled to w x h and wrapped in a new PooledBitmap with a fresh pool.
            return in.getWidth() == w ? resource
                    : new PooledBitmap(Bitmap.createScaledBitmap(in, w, h, true), new BitmapPool());
        }

        @Override
        public void updateDigest(MessageDigest messageDigest) {
            messageDigest.update("resize".getBytes());
        }
    }

    @Test
    public void transformsFirstFrameForTheLoader() {
        Context context = RuntimeEnvironment.getApplication();
        // The pool of the ImageLoader singleton is where the replaced frame is expected to go, not
        // the separate pool handed to the loader below.
        BitmapPool pool = ImageLoader.get(context).bitmapPool;
        Bitmap first = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        GifFrameLoader loader = new GifFrameLoader(new GifDecoder(), new BitmapPool(), first);
        GifDrawable drawable = new GifDrawable(loader);
        GifDrawableResource resource = new GifDrawableResource(drawable);
        GifFrameTransformation wrapper = new GifFrameTransformation(resize);

        // The wrapper returns its input resource unchanged and swaps the drawable's first frame in
        // place: here 10x10 becomes 4x6.
        assertSame(resource, wrapper.transform(context, resource, 4, 6));
        Bitmap frame = drawable.getFirstFrame();
        assertEquals(4, frame.getWidth());
        assertEquals(6, frame.getHeight());
        assertSame(resize, loader.transformation);
        // Once replaced, the original 10x10 frame has been given back to the shared pool.
        assertTrue(pool.bitmaps.contains(first));

        // A frame handed back unchanged stays in use, out of the pool.
        wrapper.transform(context, resource, 4, 6);
        // On the second call the frame is already 4 wide, so Resize returns it as it is and the
        // drawable keeps the same bitmap.
        assertSame(frame, drawable.getFirstFrame());
        assertFalse(pool.bitmaps.contains(frame));
    }

    @Test
    public void keepsTheWrappedDigestAndEquality() throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        new GifFrameTransformation(resize).updateDigest(digest);
        byte[] own = digest.digest();
        // digest() reset the digest, so this time it holds only the wrapped transformation's
        // bytes; equal results mean the wrapper adds nothing of its own.
        resize.updateDigest(digest);
        assertArrayEquals(digest.digest(), own);

        assertEquals(new GifFrameTransformation(resize), new GifFrameTransformation(resize));
        // Resize does not override equals, so two separate instances make the wrappers unequal.
        assertNotEquals(new GifFrameTransformation(resize), new GifFrameTransformation(new Resize()));
    }
}
