// Stand-in for the GPU image-filter library's renderer (an OpenGL surface renderer, which can't
// run here). It keeps the filter and the picture it is given.
package Zb;

import _b.c_2;

import android.graphics.Bitmap;

public class i_2 {
    public c_2 filter;
    public Bitmap bitmap;

    public i_2(c_2 filter) {
        this.filter = filter;
    }

    public void a(c_2 filter) {
        this.filter = filter;
    }

    public void a(Bitmap bitmap, boolean recycle) {
        this.bitmap = bitmap;
    }
}
