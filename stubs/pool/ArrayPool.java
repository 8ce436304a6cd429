// Stand-in for the image loader's pool of reusable arrays: keeps every array put in it.
package pool;

import java.util.ArrayList;
import java.util.List;

public class ArrayPool {
    public final List<Object> arrays = new ArrayList<>();

    public void put(byte[] array) {
        arrays.add(array);
    }
}
