package com.google.apps.dots.android.modules.model.identifiers;

import android.os.Parcelable;

/**
 * Common interface for identifiers corresponding to blacklistable entities.
 */
public interface BlacklistableIdentifier extends Parcelable {

  /**
   * Whether entities identified by this identifier must be blacklisted locally.
   */
  boolean requiresLocalPostBlacklisting();

  /**
   * Get the identifier string of this object.
   */
  String getIdentifierString();
}
