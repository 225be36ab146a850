package unnamed;

/** The following library's page controller retry (its item click listener). */
public class FollowingRetryCallback extends ManageClickListener {
}
