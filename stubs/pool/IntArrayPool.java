// Stand-in for the image loader's array pool that also takes int arrays (a GIF's pixels).
package pool;

public class IntArrayPool extends ArrayPool {

    public void put(int[] array) {
        arrays.add(array);
    }
}
