package unnamed;

/** The manage-library page's item click listener. */
public class ManageClickListener {
}
