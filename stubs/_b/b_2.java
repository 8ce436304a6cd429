// Stand-in for the GPU image-filter library's task that sets one float uniform of a filter.
package _b;

public class b_2 implements Runnable {
    public c_2 filter;
    public int location;
    public float value;

    public b_2(c_2 filter, int location, float value) {
        this.filter = filter;
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
        this.filter.a(this.location, this.value);
    }
}
