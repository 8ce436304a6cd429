// Stand-in for the GPU image-filter library's renderer (an OpenGL surface renderer, which can't
// run here). It keeps the filter and the picture it is given.
package gpuimage;

import gpuimage.filter.GPUImageFilter;

import android.graphics.Bitmap;

public class GPUImageRenderer {
    public GPUImageFilter filter;
    public Bitmap bitmap;

    public GPUImageRenderer(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void setImageBitmap(Bitmap bitmap, boolean recycle) {
        // The recycle flag is ignored here; the real renderer uploads the picture as a texture on
        // the GL thread and recycles it when the flag is true.
        this.bitmap = bitmap;
    }
}
