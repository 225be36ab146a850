/*
 * Declares read-only accessors for an owner record: account ID and name, avatar URL, display and
 * given names, plus presence and validity flags.
 */
package com.google.android.libraries.gcoreclient.people.data;

@Deprecated
public abstract interface GcoreOwner {
  public abstract String getAccountId();
  
  public abstract String getAccountName();
  
  public abstract String getAvatarUrl();
  
  public abstract String getDisplayName();
  
  public abstract String getGivenName();
  
  public abstract boolean hasGivenName();
  
  public abstract boolean isDataValid();
}
