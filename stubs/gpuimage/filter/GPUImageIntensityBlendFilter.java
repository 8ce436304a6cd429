// Stand-in for the GPU image-filter library's filter-texture blend: a two-input filter with an
// intensity uniform. Work handed to runOnDraw runs before the next draw in the library; with no
// GL thread here it runs at once.
package gpuimage.filter;

public class GPUImageIntensityBlendFilter extends GPUImageTwoInputFilter {
    public int intensityLocation;
    public float intensity = 1.0F;

    public void runOnDraw(Runnable runnable) {
        runnable.run();
    }
}
