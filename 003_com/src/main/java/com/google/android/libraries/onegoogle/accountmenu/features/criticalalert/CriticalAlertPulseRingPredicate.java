package com.google.android.libraries.onegoogle.accountmenu.features.criticalalert;

import com.google.android.libraries.onegoogle.account.particle.CriticalAlertFeature;
import com.google.common.base.Predicate;

/** Whether an account has a critical alert (the disc then pulses a ring). */
final class CriticalAlertPulseRingPredicate implements Predicate {
  private final CriticalAlertFeature criticalAlertFeature;

  CriticalAlertPulseRingPredicate(CriticalAlertFeature criticalAlertFeature) {
    this.criticalAlertFeature = criticalAlertFeature;
  }

  @Override
  public boolean apply(Object account) {
    return account != null && criticalAlertFeature.getFirstAlertForAccount(account) != null;
  }
}
