package helpers;

/**
 * Starts the log and link texts the callbacks build.
 */
public class PanelAnimator {
    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }
}
