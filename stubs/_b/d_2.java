// Stand-in for the GPU image-filter library's filter group: filters applied one after another,
// in list order. It keeps the list it is given.
package _b;

import java.util.List;

public class d_2 extends c_2 {
    public List<c_2> filters;

    public d_2(List<c_2> filters) {
        this.filters = filters;
    }
}
