// Stand-in for the GPU image-filter library's no-op filter: a pass that changes nothing.
package filters;

import gpuimage.filter.GPUImageFilter;

public class PassThroughFilter extends GPUImageFilter {
}
