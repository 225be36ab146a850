/*
 * Builder for Email whose build supplies a default PersonFieldMetadata when none was set, then
 * delegates to the generated autoBuild.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** Builder for {@link Email}. */
public abstract class Email$Builder implements ContactMethodField$Builder {
  public abstract void setValue$ar$ds$338dbae1_0(CharSequence value);

  public abstract void setCertificates$ar$ds(ImmutableList certificates);

  public abstract void setMetadata$ar$ds(PersonFieldMetadata metadata);

  protected abstract Optional getMetadata();

  protected abstract Email autoBuild();

  @Override
  public void setName$ar$ds$1e43af0f_0(Name name) {
    // Emails take no name or photo through this interface, and calling it always throws.
    throw new NullPointerException();
  }

  @Override
  public void setPhoto$ar$ds(Photo photo) {
    throw new NullPointerException();
  }

  public final Email build() {
    // For example, setting only a value still yields an Email with empty default metadata.
    if (!getMetadata().isPresent()) {
      setMetadata$ar$ds(PersonFieldMetadata.builder().build());
    }

    return autoBuild();
  }
}
