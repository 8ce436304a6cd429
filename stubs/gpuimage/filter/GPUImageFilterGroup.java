// Stand-in for the GPU image-filter library's filter group: filters applied one after another,
// in list order. It keeps the list it is given.
package gpuimage.filter;

import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    public List<GPUImageFilter> filters;

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters;
    }
}
