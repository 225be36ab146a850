package com.google.android.libraries.social.populous.core;

/** Builder for {@link ContactMethodField} implementations. */
public interface ContactMethodField$Builder {

  /**
   * An implementation may reject these; Email$Builder always throws.
   */
  void setName$ar$ds$1e43af0f_0(Name name);

  void setPhoto$ar$ds(Photo photo);
}
