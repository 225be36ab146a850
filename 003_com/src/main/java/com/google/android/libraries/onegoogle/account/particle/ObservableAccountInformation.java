/*
 * Bundles the lifecycle owner that bounds observation with optional account status information and
 * an optional critical alert feature; all three are final and set once by the package-private
 * constructor, which AutoBuilder_ObservableAccountInformation_Builder calls.
 */
package com.google.android.libraries.onegoogle.account.particle;

import androidx.lifecycle.LifecycleOwner;
import com.google.common.base.Optional;

/** Account information that changes over time, observed for the given lifecycle. */
public final class ObservableAccountInformation {
  public final LifecycleOwner lifecycleOwner;
  public final Optional accountStatusInformation;
  public final Optional<CriticalAlertFeature> criticalAlertFeature;

  ObservableAccountInformation(LifecycleOwner lifecycleOwner, Optional accountStatusInformation,
      Optional<CriticalAlertFeature> criticalAlertFeature) {
    this.lifecycleOwner = lifecycleOwner;
    this.accountStatusInformation = accountStatusInformation;
    this.criticalAlertFeature = criticalAlertFeature;
  }
}
