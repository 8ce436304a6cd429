// Stand-in for the image loader's resource type: a loaded value with its class and byte size,
// given back (recycled) when no longer used.
package core;

public interface Resource<T> {

    T get();

    Class<T> getResourceClass();

    int getSize();

    void recycle();
}
