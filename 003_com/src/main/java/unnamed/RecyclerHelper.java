package unnamed;

/**
 * The helper a list makes for itself and hands to its base, with the callback it is given. What
 * the helper does with the callback is shown by no file.
 */
public class RecyclerHelper {
  public RecyclerHelperCallback callback;
}
