/*
 * Accumulates contact-method fields in four mutable lists, plus an entry point and a submit
 * session id, until build. build copies each list into an immutable one for
 * AutoValue_SessionContext, then checks the submit id and attaches it.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** Builder for {@link SessionContext}; the field lists are appended to. */
public final class SessionContext$Builder {
  public final List<ContactMethodField> selectedFields = new ArrayList<>();
  public final List<ContactMethodField> boostedFields = new ArrayList<>();
  public final List<ContactMethodField> sharedWithFields = new ArrayList<>();
  public final List<ContactMethodField> ownerFields = new ArrayList<>();
  /**
   * Starts absent, so a context built without setting it has no entry point.
   */
  public Optional entryPoint = Optional.absent();
  public Long submitSessionId;

  /** A submit session id, when given, is a valid id: not 0. */
  public static void validateSubmitSessionId(Long submitSessionId) {
    // A null id means none and passes; only 0 is refused, so 5L passes and 0L throws.
    if (submitSessionId != null && submitSessionId == 0L) {
      throw new IllegalArgumentException("submitSessionId must not be 0");
    }
  }

  public SessionContext build() {
    // ImmutableList.copyOf snapshots the lists, so fields added to this builder after build do not
    // reach the context.
    AutoValue_SessionContext context =
        new AutoValue_SessionContext(
            ImmutableList.copyOf(selectedFields),
            ImmutableList.copyOf(boostedFields),
            ImmutableList.copyOf(sharedWithFields),
            ImmutableList.copyOf(ownerFields),
            entryPoint);
    // A refused id throws here, after construction, so the already built context is dropped and
    // never returned.
    validateSubmitSessionId(submitSessionId);
    context.submitSessionId = submitSessionId;
    return context;
  }
}
