// Stand-in for the GPU image-filter library's front object (renders a picture through a filter
// chain with OpenGL, which can't run here). Rendering hands back the source picture unchanged.
package gpuimage;

import gpuimage.filter.GPUImageFilter;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
    public GPUImageFilter filter = new GPUImageFilter();
    public GPUImageRenderer renderer = new GPUImageRenderer(this.filter);
    public Bitmap currentBitmap;

    public GPUImage(Context context) {
    }

    /** Asks for a redraw of the GL surface; there is no surface here. */
    public void requestRender() {
    }

    /** Returns the picture rendered through the current filter: here, the picture itself. */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap, boolean recycle) {
        // The recycle flag is ignored in this stub; the real call recycles the source picture when
        // it is true.
        return bitmap;
    }

    /** How a picture is scaled into the surface. */
    public enum ScaleType {
        CENTER_CROP
    }
}
