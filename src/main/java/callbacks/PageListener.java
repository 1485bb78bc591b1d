package callbacks;

/**
 * Told when its page of a shelf pager is shown. Each shelf page answers the call it needs.
 */
public interface PageListener {
    default void onVisible(int position) {
    }

    default void onShown(int position) {
    }

    default void onPageSelected(int position) {
    }
}
