package unnamed;

/** How a data pager adapter is made (the image pager uses the default). */
public enum PagerAdapterMode {
  DEFAULT
}
