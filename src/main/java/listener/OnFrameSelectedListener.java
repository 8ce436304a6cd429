/*
 * One callback carrying the list position of the re-tapped filter.
 */
package listener;

/**
 * Told when the chosen filter of the filter list is tapped again: the screen opens the panel
 * that sets that filter's intensity.
 */
public interface OnFrameSelectedListener {
    void onFrameSelected(int position);
}
