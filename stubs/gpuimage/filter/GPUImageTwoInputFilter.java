// Stand-in for the GPU image-filter library's two-input filter: a filter blended with a second
// picture. It keeps the picture it is given.
package gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter extends GPUImageFilter {
    public Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
