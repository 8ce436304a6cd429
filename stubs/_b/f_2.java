// Stand-in for the GPU image-filter library's blend filter that lays a light-leak picture over
// the photo (a shader pass, which can't run here).
package _b;

public class f_2 extends h_2 {
}
