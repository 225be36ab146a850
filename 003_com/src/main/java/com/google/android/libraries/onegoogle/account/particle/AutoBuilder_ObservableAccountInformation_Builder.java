/*
 * Builds ObservableAccountInformation through one static call, since that class's constructor is
 * package-private; the builder itself cannot be created.
 */
package com.google.android.libraries.onegoogle.account.particle;

import androidx.lifecycle.LifecycleOwner;
import com.google.common.base.Optional;

/** Builds {@link ObservableAccountInformation}. */
public final class AutoBuilder_ObservableAccountInformation_Builder {
  private AutoBuilder_ObservableAccountInformation_Builder() {}

  /**
   * The three arguments go to the constructor as given, nulls included.
   */
  public static ObservableAccountInformation build(LifecycleOwner lifecycleOwner, Optional accountStatusInformation,
      Optional criticalAlertFeature) {
    return new ObservableAccountInformation(lifecycleOwner, accountStatusInformation, criticalAlertFeature);
  }
}
