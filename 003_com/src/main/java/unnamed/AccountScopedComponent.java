package unnamed;

/** An account's component (injected per account): the account-scoped services its callers ask for. */
public interface AccountScopedComponent {
  /** The source of the account's following feed. */
  FollowingFeedSource getFollowingFeedSource();
}
