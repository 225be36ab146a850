package unnamed;

/** The context a page web view is shown in, handed on to its clients. */
public interface PageContext {
}
