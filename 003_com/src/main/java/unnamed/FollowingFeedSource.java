package unnamed;

/**
 * The source of an account's following feed (AccountScopedComponent gives it: the account's
 * FollowingEditionList); the following tab waits on it, through FutureAdapter, before it finishes
 * the home FAB.
 */
public interface FollowingFeedSource {}
