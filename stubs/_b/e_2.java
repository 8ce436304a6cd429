// Stand-in for the GPU image-filter library's filter-texture blend: a two-input filter with an
// intensity uniform (location n, value o). Work handed to a(Runnable) runs before the next
// draw in the library; with no GL thread here it runs at once.
package _b;

public class e_2 extends h_2 {
    public int n;
    public float o = 1.0F;

    public void a(Runnable runnable) {
        runnable.run();
    }
}
