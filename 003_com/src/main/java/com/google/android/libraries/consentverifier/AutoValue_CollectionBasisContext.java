/*
 * Holds the app context as a value: two instances are equal when their contexts are equal, and the
 * hash follows the context's hash.
 */
package com.google.android.libraries.consentverifier;

import android.content.Context;

/** Value form of {@link CollectionBasisContext}. */
public final class AutoValue_CollectionBasisContext extends CollectionBasisContext {
  public final Context context;

  /**
   * The context must not be null, because equals and hashCode call it without a check.
   */
  public AutoValue_CollectionBasisContext(Context context) {
    this.context = context;
  }

  @Override
  public boolean equals(Object o) {
    return o == this
        || (o instanceof AutoValue_CollectionBasisContext
            && context.equals(((AutoValue_CollectionBasisContext) o).context));
  }

  @Override
  public int hashCode() {
    // The XOR changes every hash the same way, so equal contexts still give equal hashes.
    return context.hashCode() ^ 1000003;
  }
}
