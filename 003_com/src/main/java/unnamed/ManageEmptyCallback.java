package unnamed;

/** Called by the manage-library page controller when its list is empty. */
public class ManageEmptyCallback {
}
