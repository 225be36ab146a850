/*
 * An abstract parcelable contract for a person's extended data; it holds no state and leaves the
 * values and the parcelling to implementations.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

/** Extended data specific to Dynamite. */
public abstract class DynamiteExtendedData implements Parcelable {

  public abstract int getPresence$ar$edu();

  public abstract int getDndState$ar$edu();

  public abstract String getAvatarUrl();

  public abstract String getDeveloperName();

  public abstract String getDescription();

  /**
   * This is a boxed Long, so callers should allow for a null result.
   */
  public abstract Long getMemberCount();

  public abstract int getEntityType$ar$edu$d3122ae3_0();

  /** Returns the user's organization info. */
  public abstract DynamiteExtendedData$OrganizationInfo getOrganizationInfo();
}
