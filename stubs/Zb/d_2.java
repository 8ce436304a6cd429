// Stand-in for the GPU image-filter library's front object (renders a picture through a filter
// chain with OpenGL, which can't run here). a is its renderer, e the current filter, f the
// source picture. Rendering hands back the source picture unchanged.
package Zb;

import _b.c_2;

import android.content.Context;
import android.graphics.Bitmap;

public class d_2 {
    public c_2 e = new c_2();
    public i_2 a = new i_2(this.e);
    public Bitmap f;

    public d_2(Context context) {
    }

    /** Asks for a redraw of the GL surface; there is no surface here. */
    public void a() {
    }

    /** Returns the picture rendered through the current filter: here, the picture itself. */
    public Bitmap a(Bitmap bitmap, boolean recycle) {
        return bitmap;
    }

    /** How a picture is scaled into the surface. */
    public enum a_2 {
        CENTER_CROP
    }
}
