/*
 * Declares setters for an in-app target's type, value, originating fields and metadata, which a
 * generated subclass implements, and wraps its autoBuild so that a metadata value is always
 * present.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** Builder for {@link InAppNotificationTarget}. */
public abstract class InAppNotificationTarget$Builder implements ContactMethodField$Builder {
  public abstract void setType$ar$ds$e21b877a_0(ContactMethodField$ContactMethodType type);

  public abstract void setValue$ar$ds$41e38e91_0(CharSequence value);

  public abstract void setOriginatingFields$ar$ds(ImmutableList originatingFields);

  public abstract void setMetadata$ar$ds(PersonFieldMetadata metadata);

  protected abstract Optional getMetadata();

  protected abstract InAppNotificationTarget autoBuild();

  /** A target without metadata gets a default one. */
  public final InAppNotificationTarget build() {
    // getMetadata is an Optional view of the builder's state, so the check has to run before
    // autoBuild; a metadata value that is already set is kept.
    if (!getMetadata().isPresent()) {
      setMetadata$ar$ds(PersonFieldMetadata.builder().build());
    }
    return autoBuild();
  }
}
