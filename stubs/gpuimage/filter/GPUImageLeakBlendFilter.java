// Stand-in for the GPU image-filter library's blend filter that lays a light-leak picture over
// the photo (a shader pass, which can't run here).
package gpuimage.filter;

public class GPUImageLeakBlendFilter extends GPUImageTwoInputFilter {
}
