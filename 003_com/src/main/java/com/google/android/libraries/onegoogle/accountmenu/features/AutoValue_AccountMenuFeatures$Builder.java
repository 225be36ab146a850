/*
 * Starts every feature at a default: absent Optionals, a no-op education manager, an empty action
 * list, the GOOGLE_MATERIAL version and a new policy footer customizer. build() then passes all
 * eleven values, in constructor order, to the value class.
 */
package com.google.android.libraries.onegoogle.accountmenu.features;

import com.google.android.libraries.onegoogle.account.particle.CriticalAlertFeature;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.features.materialversion.AccountMenuMaterialVersion;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** The builder {@link AccountMenuFeatures#newBuilder} makes; callers also set its fields. */
public final class AutoValue_AccountMenuFeatures$Builder extends AccountMenuFeatures$Builder {
  public Optional<IncognitoFeature> incognitoFeature = Optional.absent();
  public EducationManager educationManager = EducationManager.NOOP_MANAGER;
  public Optional disableAccountSwitchingFeature = Optional.absent();
  /**
   * The only field without an initializer; build() replaces null with the shared NO_FLAVOR value.
   */
  public FlavorsFeature flavorsFeature;
  public Optional<CriticalAlertFeature> criticalAlertFeature = Optional.absent();
  public Optional<ObakeFeature> obakeFeature = Optional.absent();
  public Optional<UseWithoutAnAccountActionFeature> useWithoutAnAccountActionFeature = Optional.absent();
  public AccountMenuMaterialVersion materialVersion = AccountMenuMaterialVersion.GOOGLE_MATERIAL;
  /**
   * An empty immutable list, so a menu given no common actions iterates nothing instead of meeting
   * null.
   */
  public ImmutableList<ActionSpec> commonActions = ImmutableList.of();
  public Optional launcherAppSpec = Optional.absent();
  /**
   * Each builder makes its own customizer, so separately built features share one only if a caller
   * passes the same object.
   */
  public PolicyFooterCustomizer policyFooterCustomizer = new PolicyFooterCustomizer();

  @Override
  public AccountMenuFeatures$Builder setCommonActions(ImmutableList<ActionSpec> commonActions) {
    this.commonActions = commonActions;
    return this;
  }

  @Override
  public AccountMenuFeatures$Builder setPolicyFooterCustomizer(PolicyFooterCustomizer policyFooterCustomizer) {
    this.policyFooterCustomizer = policyFooterCustomizer;
    return this;
  }

  @Override
  public AccountMenuFeatures build() {
    // A flavor set to null by a direct field write also becomes NO_FLAVOR here.
    FlavorsFeature flavors = flavorsFeature != null ? flavorsFeature : AutoValue_AccountMenuFeatures.NO_FLAVOR;
    return new AutoValue_AccountMenuFeatures(incognitoFeature, educationManager, disableAccountSwitchingFeature,
        flavors, criticalAlertFeature, obakeFeature, useWithoutAnAccountActionFeature, materialVersion,
        commonActions, launcherAppSpec, policyFooterCustomizer);
  }
}
