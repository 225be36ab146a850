package unnamed;

/** The following library's page controller callback when the library fails to load. */
public class FollowingErrorCallback extends ManageErrorCallback {
}
