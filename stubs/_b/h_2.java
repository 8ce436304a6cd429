// Stand-in for the GPU image-filter library's two-input filter: a filter blended with a second
// picture. It keeps the picture it is given.
package _b;

import android.graphics.Bitmap;

public class h_2 extends c_2 {
    public Bitmap bitmap;

    public void a(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
