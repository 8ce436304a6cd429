// Stand-in for the image loader's animated GIF drawable: its state holds the frame loader, which
// holds the first frame; stopping unsubscribes it from the loader.
package gif.drawable;

import android.graphics.Bitmap;

public class GifDrawable {
    public final State state;
    public boolean recycled;

    public GifDrawable(GifFrameLoader frameLoader) {
        this.state = new State(frameLoader);
    }

    public Bitmap getFirstFrame() {
        return state.frameLoader.firstFrame;
    }

    public void stop() {
        state.frameLoader.callbacks.remove(this);
    }

    public static class State {
        public final GifFrameLoader frameLoader;

        public State(GifFrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
