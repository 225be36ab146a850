package com.google.onegoogle.mobile.multiplatform.data;

import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility;

import java.util.Objects;

/**
 * Signals a click on a not-selected account's row of the account list, with that row's data. Choosing another account
 * ends the menu's work, so it dismisses the menu (DISMISS is chosen here; no file says).
 */
public final class AvailableAccountParticleClick implements AccountMenuInteraction {
  public final AvailableAccountData availableAccountData;
  private final Dismissibility dissmissibility;

  public AvailableAccountParticleClick(AvailableAccountData availableAccountData) {
    this.availableAccountData = availableAccountData;
    this.dissmissibility = Dismissibility.DISMISS;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AvailableAccountParticleClick)) return false;
    return Objects.equals(availableAccountData, ((AvailableAccountParticleClick) o).availableAccountData);
  }

  @Override
  public final Dismissibility getDissmissibility() {
    return this.dissmissibility;
  }

  @Override
  public final int hashCode() {
    return availableAccountData == null ? 0 : availableAccountData.hashCode();
  }

  @Override
  public final String toString() {
    return "AvailableAccountParticleClick(availableAccountData=" + this.availableAccountData + ")";
  }
}
