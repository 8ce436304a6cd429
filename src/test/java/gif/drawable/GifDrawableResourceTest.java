/*
 * Builds a GifDecoder by hand with buffers of known sizes, and wires it to a GifFrameLoader, a
 * GifDrawable registered as a loader callback, and the resource under test. The tests check the
 * size arithmetic, that recycle returns arrays and bitmaps to the pools in a set order and clears
 * references, and that initialize fails once the first frame is recycled.
 */
package gif.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import gifdecoder.GifDecoder;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import pool.BitmapPool;
import pool.IntArrayPool;

// NATIVE: only real bitmaps refuse prepareToDraw once recycled.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifDrawableResourceTest {
    /**
     * 10x10 ARGB_8888 at 4 bytes a pixel makes 400 bytes per frame, the figure used in the size
     * sum.
     */
    static Bitmap frame() {
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }

    final BitmapPool bitmapPool = new BitmapPool();
    final IntArrayPool arrayPool = new IntArrayPool();
    final GifDecoder gif = new GifDecoder();
    final Bitmap first = frame();
    final Bitmap previous = frame();
    GifFrameLoader loader;
    GifDrawable drawable;
    GifDrawableResource resource;

    @Before
    public void setUp() {
        gif.data = ByteBuffer.allocate(100);
        // The limit is 60 of a capacity of 100, so the expected size counts the limit.
        gif.data.limit(60);
        gif.blockBuffer = new byte[256];
        gif.workBuffer = new byte[32];
        gif.pixels = new int[10000];
        gif.previousFrame = previous;
        gif.bitmapProvider = new GifBitmapProvider(bitmapPool, arrayPool);
        loader = new GifFrameLoader(gif, bitmapPool, first);
        drawable = new GifDrawable(loader);
        loader.callbacks.add(drawable);
        resource = new GifDrawableResource(drawable);
    }

    @Test
    public void sizeCountsDataBuffersPixelsAndFrame() {
        // 60 data + 256 block + 40000 pixels + 400 first frame gives 40716; the work buffer and
        // the previous frame are not counted.
        assertEquals(60 + 256 + 10000 * 4 + 10 * 10 * 4, resource.getSize());
    }

    @Test
    public void recycleGivesBuffersBackAndClearsTheLoader() {
        Bitmap next = frame();
        // A pending next frame, so recycle must return it to the pool as well.
        loader.next = new GifFrameLoader.FrameTarget(next);
        resource.recycle();
        assertTrue(drawable.recycled);
        assertTrue(loader.callbacks.isEmpty());
        // List equality also checks the order the arrays were returned in.
        assertEquals(Arrays.asList(gif.blockBuffer, gif.pixels, gif.workBuffer), arrayPool.arrays);
        assertEquals(Arrays.asList(first, next, previous), bitmapPool.bitmaps);
        assertNull(drawable.getFirstFrame());
        assertNull(loader.next);
        assertNull(gif.data);
        assertTrue(loader.cleared);
    }

    @Test
    public void initializePreparesTheFirstFrame() {
        resource.initialize();
        // The first initialize ran with a live frame; once it is recycled, the second must throw.
        first.recycle();
        try {
            resource.initialize();
            fail("a recycled first frame cannot be prepared");
        } catch (IllegalStateException expected) {
        }
    }
}
