package unnamed;

/** The search results list's animator-scheduler listener; no file shows what the scheduler calls on it. */
public class RecyclerScrollListener {
  public RecyclerScrollListener() {}
}
