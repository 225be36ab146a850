package unnamed;

/** Tracks the pages' states of a paged edition (handed to its page controller). */
public class PageStateTracker {
}
