// Stand-in for the GIF decoder: the encoded data, its buffers and frames, and the provider
// they are taken from and given back to. Nothing is decoded here.
package gifdecoder;

import android.graphics.Bitmap;

import gif.drawable.GifBitmapProvider;

import java.nio.ByteBuffer;

public class GifDecoder {
    public ByteBuffer data;
    public byte[] blockBuffer;
    public byte[] workBuffer;
    public int[] pixels;
    /** The parsed header of data. */
    public Object metadata;
    /** The frame being decoded. */
    public Object currentFrame;
    public Bitmap previousFrame;
    public GifBitmapProvider bitmapProvider;
}
