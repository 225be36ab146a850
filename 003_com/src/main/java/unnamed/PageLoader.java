package unnamed;

/** Loads the pages of a page web view, handed on to its clients. */
public interface PageLoader {
}
