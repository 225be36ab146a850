/*
 * Abstract read-only name record: display, given and family names, a primary flag, and container
 * type and id.
 */
package com.google.android.libraries.social.populous.suggestions.core;

public abstract class PeopleApiLoaderItem$Name {
  public abstract String getDisplayName();

  public abstract String getFamilyName();

  public abstract String getGivenName();

  public abstract boolean getIsPrimary();

  public abstract String getEncodedContainerId();

  public abstract int getContainerType$ar$edu();
}
