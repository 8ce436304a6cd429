// Stand-in for the image loader's resource that holds a drawable; subclasses give its class and
// size and say how it is recycled.
package drawable;

import core.Resource;

import util.Preconditions;

public abstract class DrawableResource<T> implements Resource<T> {
    public final T drawable;

    public DrawableResource(T drawable) {
        this.drawable = Preconditions.checkNotNull(drawable, "Argument must not be null");
    }

    @Override
    public T get() {
        // Always the held object in this stub; the real resource returns a new drawable from the
        // held one's constant state when it has one.
        return drawable;
    }
}
