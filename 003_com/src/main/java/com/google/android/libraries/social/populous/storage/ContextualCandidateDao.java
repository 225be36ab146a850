package com.google.android.libraries.social.populous.storage;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import java.util.Set;

/**
 * The contextual candidates of an app context (people the app suggests there), kept on the
 * device: the futures hold lists of {@link ContextualCandidateEntity}, most recently updated first.
 */
public interface ContextualCandidateDao {
  /** The context's candidates with tokens of the source types, updated since the expiration time. */
  ListenableFuture top(Set sourceTypes, String contextId, long expirationTimeMillis);

  /** The same, only candidates with a token starting with each of the query tokens. */
  ListenableFuture matching(List tokens, Set sourceTypes, String contextId, long expirationTimeMillis);
}
