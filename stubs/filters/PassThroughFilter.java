// Stand-in for the GPU image-filter library's no-op filter: a pass that changes nothing.
package filters;

import _b.c_2;

public class PassThroughFilter extends c_2 {
}
