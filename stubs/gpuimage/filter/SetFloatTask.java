// Stand-in for the GPU image-filter library's task that sets one float uniform of a filter.
package gpuimage.filter;

public class SetFloatTask implements Runnable {
    public GPUImageFilter filter;
    public int location;
    public float value;

    public SetFloatTask(GPUImageFilter filter, int location, float value) {
        this.filter = filter;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        this.filter.setFloat(this.location, this.value);
    }
}
