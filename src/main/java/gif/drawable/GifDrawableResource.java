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


    /**
     * Bytes held: the encoded data up to its limit, the block buffer, the int pixel array at 4
     * bytes each (10000 pixels give 40000), and the current frame bitmap. The data and current
     * frame must still be present, and recycle sets both to null.
     */
    @Override
    public int getSize() {
        GifFrameLoader state = ((GifDrawable) drawable).state.frameLoader;
        gifdecoder.GifState gifState = ((gifdecoder.GifState) state.decoder);

        return  gifState.data.limit() + gifState.blockBuffer.length + (gifState.pixels.length * 4) + BitmapUtil.getBitmapByteSize(state.getCurrentFrame().getWidth(), state.getCurrentFrame().getHeight(), state.getCurrentFrame().getConfig());


    }

    /**
     * Teardown order: stop the animation and mark it recycled, drop callbacks, release the first
     * frame and stop loading, clear any current, next or pending request, then return decoder
     * buffers and bitmaps to the provider or pool. Pixels are returned only when the provider has
     * an array pool. Cleared is set last.
     */
    @Override
    public void recycle() { ((GifDrawable) drawable).stop(); ((GifDrawable) drawable).recycled = true; GifFrameLoader state = ((GifDrawable) drawable).state.frameLoader; state.callbacks.clear(); state.recycleFirstFrame(); state.stopLoading(); if (state.current != null) { state.requests.clear(state.current); state.current = null; } if (state.next != null) { state.requests.clear(state.next); state.next = null; } if (state.pending != null) { state.requests.clear(state.pending); state.pending = null; } gifdecoder.GifState gifState = ((gifdecoder.GifState) state.decoder); gifState.metadata = null; if (gifState.blockBuffer != null) { ((GifBitmapProvider) gifState.bitmapProvider).releaseBytes(gifState.blockBuffer); } if (gifState.pixels != null) { pool.ArrayPool arrayPool = ((GifBitmapProvider) gifState.bitmapProvider).arrayPool; if (arrayPool != null) { ((pool.IntArrayPool) arrayPool).put(gifState.pixels); } } if (gifState.previousFrame != null) { ((GifBitmapProvider) gifState.bitmapProvider).releaseBitmap(gifState.previousFrame); } gifState.previousFrame = null; gifState.data = null; gifState.currentFrame = null; if (gifState.workBuffer != null) { ((GifBitmapProvider) gifState.bitmapProvider).releaseBytes(gifState.workBuffer); } state.cleared = true; }
    /**
     * Prepares the first frame's bitmap for drawing ahead of its first draw.
     */
    @Override
    public void initialize() {
        ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
}
