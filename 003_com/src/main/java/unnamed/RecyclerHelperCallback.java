package unnamed;

/** The callback a list gives its helper (no member of it is called by any file). */
public class RecyclerHelperCallback {
}
