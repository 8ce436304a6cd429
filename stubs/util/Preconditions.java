// Stand-in for the image loader's argument checks.
package util;

public final class Preconditions {

    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
