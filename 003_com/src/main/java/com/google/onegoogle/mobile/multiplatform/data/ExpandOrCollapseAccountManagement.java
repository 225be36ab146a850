/*
 * Reports whether account management content was expanded or collapsed, as an interaction that
 * does not ask for dismissal; equality and hashing follow isExpanded alone.
 */
package com.google.onegoogle.mobile.multiplatform.data;

import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility;

/** Signals whether the Account Management Content has been expanded or collapsed. */
public final class ExpandOrCollapseAccountManagement implements AccountMenuInteraction {
  public final boolean isExpanded;
  private final Dismissibility dissmissibility;

  public ExpandOrCollapseAccountManagement(boolean isExpanded) {
    this.isExpanded = isExpanded;
    // NO_DISMISS is set for both states, so expanding and collapsing both leave the menu open.
    this.dissmissibility = Dismissibility.NO_DISMISS;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ExpandOrCollapseAccountManagement)) return false;
    ExpandOrCollapseAccountManagement expandOrCollapseAccountManagement = (ExpandOrCollapseAccountManagement) o;
    // The dismissibility field is skipped here because it is the same for every instance.
    if (isExpanded != expandOrCollapseAccountManagement.isExpanded) return false;
    return true;
  }

  @Override
  public final Dismissibility getDissmissibility() {
     return this.dissmissibility;
  }

  @Override
  public final int hashCode() {
     // Boolean.hashCode constants: true hashes to 1231 and false to 1237.
     return isExpanded ? 1231 : 1237;
  }

  @Override
  public final String toString() {
     return "ExpandOrCollapseAccountManagement(isExpanded=" + this.isExpanded + ")";
  }
}
