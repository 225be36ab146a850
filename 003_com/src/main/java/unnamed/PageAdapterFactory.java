package unnamed;

/** Makes the page adapters of a paged edition (handed to its page controller). */
public class PageAdapterFactory {
}
