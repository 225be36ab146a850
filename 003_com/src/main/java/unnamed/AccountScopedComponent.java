package unnamed;

/** An account's component (injected per account): the account-scoped services its callers ask for. */
public interface AccountScopedComponent {
  /** The account's interest requester (the interest picker card casts it to InterestRequester). */
  Object getRequester();

  /** The source of the account's following feed. */
  FollowingFeedSource getFollowingFeedSource();
}
