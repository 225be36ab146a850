package unnamed;

import android.net.Uri;

/** The kinds of edition URI an edition id is built from for an account. */
public enum EditionUriType {
  /** The account's local topic cluster (the facet selector's local editions). */
  LOCAL_TOPIC_CLUSTER;

  /**
   * The edition URI of this kind for the account, to which callers add their query parameters. No
   * file gives its form, so it is the plainest one: the account id as the only path segment.
   */
  public Uri.Builder build(String accountId) {
    return new Uri.Builder().appendPath(accountId);
  }
}
