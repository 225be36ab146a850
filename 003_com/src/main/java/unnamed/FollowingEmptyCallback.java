package unnamed;

/** The following library's page controller callback when the library is empty. */
public class FollowingEmptyCallback extends ManageEmptyCallback {
}
