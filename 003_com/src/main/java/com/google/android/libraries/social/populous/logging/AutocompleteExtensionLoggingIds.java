/*
 * Immutable set of four logging ids, built by copying a builder's fields. `builder()` starts a
 * blank builder, and `toString` renders all four ids, printing null for any that are unset.
 */
package com.google.android.libraries.social.populous.logging;

/** The session ids and cache version a metric is logged under; each may be null (not logged). */
public final class AutocompleteExtensionLoggingIds {
  /**
   * All four ids are null; it is built once when the class loads and then shared.
   */
  public static final AutocompleteExtensionLoggingIds EMPTY = builder().build();

  public final Long queryId;
  public final Long selectionId;
  public final Long submissionId;
  public final Integer affinityVersion;

  /**
   * The values are copied here, so changing the builder afterwards leaves this object unchanged.
   */
  AutocompleteExtensionLoggingIds(AutocompleteExtensionLoggingIds$Builder builder) {
    this.queryId = builder.queryId;
    this.selectionId = builder.selectionId;
    this.submissionId = builder.submissionId;
    this.affinityVersion = builder.affinityVersion;
  }

  public static AutocompleteExtensionLoggingIds$Builder builder() {
    return new AutocompleteExtensionLoggingIds$Builder();
  }

  @Override
  public String toString() {
    return "AutocompleteExtensionLoggingIds{queryId=" + queryId + ", selectionId=" + selectionId
        + ", submissionId=" + submissionId + ", affinityVersion=" + affinityVersion + "}";
  }
}
