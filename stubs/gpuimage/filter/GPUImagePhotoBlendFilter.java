// Stand-in for the GPU image-filter library's two-input blend filter used with a picked photo
// (a shader pass, which can't run here).
package gpuimage.filter;

public class GPUImagePhotoBlendFilter extends GPUImageTwoInputFilter {
}
