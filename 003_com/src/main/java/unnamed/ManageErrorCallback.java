package unnamed;

/** Called by the manage-library page controller when its list fails to load. */
public class ManageErrorCallback {
}
