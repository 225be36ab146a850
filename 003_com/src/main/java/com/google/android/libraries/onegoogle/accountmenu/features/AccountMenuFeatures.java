/*
 * Describes an account menu's optional parts through getters. Features that may be absent come as
 * Optional. The education manager, flavors, material version, common action list and policy footer
 * customizer are given default values by the builder when left unset.
 */
package com.google.android.libraries.onegoogle.accountmenu.features;

import com.google.android.libraries.onegoogle.account.particle.CriticalAlertFeature;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.features.materialversion.AccountMenuMaterialVersion;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** The optional parts of an account menu an app turns on. */
public abstract class AccountMenuFeatures<T> {
  public abstract Optional<IncognitoFeature> incognitoFeature();

  public abstract EducationManager educationManager();

  public abstract Optional disableAccountSwitchingFeature();

  public abstract FlavorsFeature flavorsFeature();

  public abstract Optional<CriticalAlertFeature> criticalAlertFeature();

  public abstract Optional<ObakeFeature> obakeFeature();

  public abstract Optional<UseWithoutAnAccountActionFeature> useWithoutAnAccountActionFeature();

  public abstract AccountMenuMaterialVersion materialVersion();

  /** The settings, help and other common actions, shown for every account. */
  public abstract ImmutableList<ActionSpec> commonActions();

  public abstract Optional launcherAppSpec();

  public abstract PolicyFooterCustomizer policyFooterCustomizer();

  /**
   * Each call makes a fresh builder, so settings don't carry over from one menu's features to
   * another's.
   */
  public static AccountMenuFeatures$Builder newBuilder() {
    return new AutoValue_AccountMenuFeatures$Builder();
  }
}
