/*
 * Mutable holder of the four ids. `build` hands this builder to the ids constructor, which copies
 * its values.
 */
package com.google.android.libraries.social.populous.logging;

/** Builder for {@link AutocompleteExtensionLoggingIds}. */
public final class AutocompleteExtensionLoggingIds$Builder {
  public Long queryId;
  public Long selectionId;
  public Long submissionId;
  public Integer affinityVersion;

  public AutocompleteExtensionLoggingIds build() {
    return new AutocompleteExtensionLoggingIds(this);
  }
}
