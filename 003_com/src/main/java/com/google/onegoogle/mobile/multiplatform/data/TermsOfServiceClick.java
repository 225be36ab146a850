package com.google.onegoogle.mobile.multiplatform.data;

import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;
import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility;

import java.util.Objects;

/**
 * Signals a click on the terms of service link of the menu's footer, for the given account. It leaves the menu for another
 * screen, so it dismisses the menu (DISMISS is chosen here; no file says).
 */
public final class TermsOfServiceClick implements AccountMenuInteraction {
  public final AccountIdentifier accountIdentifier;
  private final Dismissibility dissmissibility;

  public TermsOfServiceClick(AccountIdentifier accountIdentifier) {
    this.accountIdentifier = accountIdentifier;
    this.dissmissibility = Dismissibility.DISMISS;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TermsOfServiceClick)) return false;
    TermsOfServiceClick other = (TermsOfServiceClick) o;
    return Objects.equals(accountIdentifier, other.accountIdentifier);
  }

  @Override
  public final Dismissibility getDissmissibility() {
    return this.dissmissibility;
  }

  @Override
  public final int hashCode() {
    return accountIdentifier == null ? 0 : accountIdentifier.hashCode();
  }

  @Override
  public final String toString() {
    return "TermsOfServiceClick(accountIdentifier=" + this.accountIdentifier + ")";
  }
}
