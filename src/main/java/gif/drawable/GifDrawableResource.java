/*
 * Wraps a GifDrawable as a resource that reports its memory use and tears down frame loading when
 * recycled. getSize adds up decoder buffers and the current frame bitmap, recycle stops the
 * drawable and releases its loader's requests and decoder's buffers, and initialize readies the
 * first frame for drawing.
 */
package gif.drawable;

import graphics.BitmapUtil;

import drawable.DrawableResource;

import core.Initializable;

public class GifDrawableResource extends DrawableResource<GifDrawable> implements Initializable {
    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }


    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }


    @Override
    public int getSize() {
        GifFrameLoader frameLoader = drawable.state.frameLoader;
        gifdecoder.GifDecoder decoder = frameLoader.decoder;

        // The pixels array is an int array, so each entry counts as 4 bytes; for example 10000
        // pixels add 40000 bytes on top of the data, block buffer and frame bitmap sizes.
        return  decoder.data.limit() + decoder.blockBuffer.length + (decoder.pixels.length * 4) + BitmapUtil.getBitmapByteSize(frameLoader.getCurrentFrame().getWidth(), frameLoader.getCurrentFrame().getHeight(), frameLoader.getCurrentFrame().getConfig());


    }

    /**
     * Each of current, next and pending is cleared and nulled only when set, and decoder buffers
     * are released only when non-null; pixels return to the provider's array pool only if it has
     * one, and that pool is cast to an int array pool.
     */
    @Override
    public void recycle() { drawable.stop(); drawable.recycled = true; GifFrameLoader frameLoader = drawable.state.frameLoader; frameLoader.callbacks.clear(); frameLoader.recycleFirstFrame(); frameLoader.stopLoading(); if (frameLoader.current != null) { frameLoader.requests.clear(frameLoader.current); frameLoader.current = null; } if (frameLoader.next != null) { frameLoader.requests.clear(frameLoader.next); frameLoader.next = null; } if (frameLoader.pending != null) { frameLoader.requests.clear(frameLoader.pending); frameLoader.pending = null; } gifdecoder.GifDecoder decoder = frameLoader.decoder; decoder.metadata = null; if (decoder.blockBuffer != null) { decoder.bitmapProvider.releaseBytes(decoder.blockBuffer); } if (decoder.pixels != null) { pool.ArrayPool arrayPool = decoder.bitmapProvider.arrayPool; if (arrayPool != null) { ((pool.IntArrayPool) arrayPool).put(decoder.pixels); } } if (decoder.previousFrame != null) { decoder.bitmapProvider.releaseBitmap(decoder.previousFrame); } decoder.previousFrame = null; decoder.data = null; decoder.currentFrame = null; if (decoder.workBuffer != null) { decoder.bitmapProvider.releaseBytes(decoder.workBuffer); } frameLoader.cleared = true; }
    /**
     * Bitmap.prepareToDraw lets Android build drawing caches for the first frame before it is
     * first shown.
     */
    @Override
    public void initialize() {
        drawable.getFirstFrame().prepareToDraw();
    }
}
