package unnamed;

/** The content rules of a page web view, handed on to its clients. */
public interface ContentPolicy {
}
