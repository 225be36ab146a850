/*
 * Reports the account menu's scroll state as an interaction that does not ask for dismissal.
 */
package com.google.onegoogle.mobile.multiplatform.data;

import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility;

/** Signals when the user scrolls the account menu. */
public final class AccountMenuScroll implements AccountMenuInteraction {
  public final boolean isScrolled;
  private final Dismissibility dissmissibility;

  public AccountMenuScroll(boolean isScrolled) {
    this.isScrolled = isScrolled;
    // Dismissibility is NO_DISMISS for every instance, so equals and hashCode compare only
    // isScrolled.
    this.dissmissibility = Dismissibility.NO_DISMISS;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AccountMenuScroll)) return false;
    AccountMenuScroll accountMenuScroll = (AccountMenuScroll) o;
    if (isScrolled != accountMenuScroll.isScrolled) return false;
    return true;
  }

  @Override
  public final Dismissibility getDissmissibility() {
     return this.dissmissibility;
  }

  @Override
  public final int hashCode() {
     // Uses the same constants as Boolean.hashCode, 1231 for true and 1237 for false, which keeps
     // it consistent with equals on isScrolled.
     return isScrolled ? 1231 : 1237;
  }

  @Override
  public final String toString() {
     return "AccountMenuScroll(isScrolled=" + this.isScrolled + ")";
  }
}
