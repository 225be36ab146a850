/*
 * Keeps the eleven values the builder passes in as private final fields, and each getter returns
 * its value unchanged. It also holds the single shared flavor the builder uses when no flavor was
 * set. The type parameter T appears in no field or method here.
 */
package com.google.android.libraries.onegoogle.accountmenu.features;

import com.google.android.libraries.onegoogle.account.particle.CriticalAlertFeature;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.features.materialversion.AccountMenuMaterialVersion;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** Value class of {@link AccountMenuFeatures}. */
final class AutoValue_AccountMenuFeatures<T> extends AccountMenuFeatures<T> {
  /** The flavor of a menu that sets none: no custom actions or cards, accounts not collapsed. */
  static final FlavorsFeature NO_FLAVOR =
      new FlavorsFeature() {
        // Returns an empty list, so code that iterates the flavor's custom actions finds none
        // instead of null.
        @Override
        public ImmutableList<CustomActionSpec> getFlavorCustomActions() {
          return ImmutableList.of();
        }

        // Absent rather than null, so callers can test isPresent without a null check;
        // collapsibleFlavorInfo below follows the same rule.
        @Override
        public Optional<CommonCards> getCommonCards() {
          return Optional.absent();
        }

        @Override
        public Optional collapsibleFlavorInfo() {
          return Optional.absent();
        }
      };

  /**
   * No field is checked for null here. The builder's defaults give each Optional an absent value
   * unless a caller overwrites the field.
   */
  private final Optional<IncognitoFeature> incognitoFeature;
  private final EducationManager educationManager;
  private final Optional disableAccountSwitchingFeature;
  private final FlavorsFeature flavorsFeature;
  private final Optional<CriticalAlertFeature> criticalAlertFeature;
  private final Optional<ObakeFeature> obakeFeature;
  private final Optional<UseWithoutAnAccountActionFeature> useWithoutAnAccountActionFeature;
  private final AccountMenuMaterialVersion materialVersion;
  private final ImmutableList<ActionSpec> commonActions;
  private final Optional launcherAppSpec;
  private final PolicyFooterCustomizer policyFooterCustomizer;

  /**
   * Package-private and reached from the builder's build(), which supplies NO_FLAVOR when no
   * flavor was set. The arguments are stored as given, in this order.
   */
  AutoValue_AccountMenuFeatures(Optional<IncognitoFeature> incognitoFeature, EducationManager educationManager,
      Optional disableAccountSwitchingFeature, FlavorsFeature flavorsFeature,
      Optional<CriticalAlertFeature> criticalAlertFeature, Optional<ObakeFeature> obakeFeature,
      Optional<UseWithoutAnAccountActionFeature> useWithoutAnAccountActionFeature,
      AccountMenuMaterialVersion materialVersion, ImmutableList<ActionSpec> commonActions,
      Optional launcherAppSpec, PolicyFooterCustomizer policyFooterCustomizer) {
    this.incognitoFeature = incognitoFeature;
    this.educationManager = educationManager;
    this.disableAccountSwitchingFeature = disableAccountSwitchingFeature;
    this.flavorsFeature = flavorsFeature;
    this.criticalAlertFeature = criticalAlertFeature;
    this.obakeFeature = obakeFeature;
    this.useWithoutAnAccountActionFeature = useWithoutAnAccountActionFeature;
    this.materialVersion = materialVersion;
    this.commonActions = commonActions;
    this.launcherAppSpec = launcherAppSpec;
    this.policyFooterCustomizer = policyFooterCustomizer;
  }

  /**
   * Getters return the stored references unchanged, so repeated calls give the same objects.
   */
  @Override
  public Optional<IncognitoFeature> incognitoFeature() {
    return incognitoFeature;
  }

  @Override
  public EducationManager educationManager() {
    return educationManager;
  }

  @Override
  public Optional disableAccountSwitchingFeature() {
    return disableAccountSwitchingFeature;
  }

  /**
   * Never null when made through the builder, because a null flavor becomes NO_FLAVOR there.
   */
  @Override
  public FlavorsFeature flavorsFeature() {
    return flavorsFeature;
  }

  @Override
  public Optional<CriticalAlertFeature> criticalAlertFeature() {
    return criticalAlertFeature;
  }

  @Override
  public Optional<ObakeFeature> obakeFeature() {
    return obakeFeature;
  }

  @Override
  public Optional<UseWithoutAnAccountActionFeature> useWithoutAnAccountActionFeature() {
    return useWithoutAnAccountActionFeature;
  }

  @Override
  public AccountMenuMaterialVersion materialVersion() {
    return materialVersion;
  }

  /**
   * Returned as an ImmutableList, so callers can't add or remove actions through this getter.
   */
  @Override
  public ImmutableList<ActionSpec> commonActions() {
    return commonActions;
  }

  @Override
  public Optional launcherAppSpec() {
    return launcherAppSpec;
  }

  @Override
  public PolicyFooterCustomizer policyFooterCustomizer() {
    return policyFooterCustomizer;
  }
}
