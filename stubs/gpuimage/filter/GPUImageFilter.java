// Stand-in for the GPU image-filter library's base filter (an OpenGL shader pass, which can't
// run here). It keeps the float values it is given by location and changes no pixels.
package gpuimage.filter;

import java.util.HashMap;
import java.util.Map;

public class GPUImageFilter {
    public Map<Integer, Float> floats = new HashMap<>();

    public void setFloat(int location, float value) {
        // Stored at once in this stub; the real filter queues a GL uniform write for the next
        // draw.
        this.floats.put(location, value);
    }
}
