// Stand-in for the image loader's GIF frame loader: holds the decoder, the first frame, the frame
// transformation, the drawables it notifies and its current, next and pending frame requests.
// Frames it gives up go to its bitmap pool. Nothing loads frames here.
package gif.drawable;

import android.graphics.Bitmap;

import gifdecoder.GifDecoder;

import load.Transformation;

import pool.BitmapPool;

import util.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class GifFrameLoader {
    public final List<GifDrawable> callbacks = new ArrayList<>();
    public final GifDecoder decoder;
    public final BitmapPool bitmapPool;
    public final Requests requests;
    public Bitmap firstFrame;
    public Transformation<Bitmap> transformation;
    public FrameTarget current;
    public FrameTarget next;
    public FrameTarget pending;
    /** True while frames are being loaded; nothing starts loading here. */
    public boolean running;
    public boolean cleared;

    public GifFrameLoader(GifDecoder decoder, BitmapPool bitmapPool, Bitmap firstFrame) {
        this.decoder = decoder;
        this.bitmapPool = bitmapPool;
        this.requests = new Requests(bitmapPool);
        this.firstFrame = firstFrame;
    }

    /** The frame shown now: the current request's frame, or the first frame before any. */
    public Bitmap getCurrentFrame() {
        return current != null ? current.frame : firstFrame;
    }

    /**
     * Only stores the two in this stub; the real loader also applies the transformation to its
     * frame requests.
     */
    public void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap firstFrame) {
        this.transformation = Preconditions.checkNotNull(transformation, "Argument must not be null");
        this.firstFrame = Preconditions.checkNotNull(firstFrame, "Argument must not be null");
    }

    public void recycleFirstFrame() {
        if (firstFrame != null) {
            bitmapPool.put(firstFrame);
            firstFrame = null;
        }
    }

    public void stopLoading() {
        running = false;
    }

    /** A frame request and the frame it loaded. */
    public static class FrameTarget {
        public Bitmap frame;

        public FrameTarget(Bitmap frame) {
            this.frame = frame;
        }
    }

    /** Clearing a request gives its frame back to the pool. */
    public static class Requests {
        public final BitmapPool bitmapPool;

        public Requests(BitmapPool bitmapPool) {
            this.bitmapPool = bitmapPool;
        }

        public void clear(FrameTarget target) {
            if (target.frame != null) {
                bitmapPool.put(target.frame);
                target.frame = null;
            }
        }
    }
}
