/*
 * A FlavorsFeature whose collapsibleFlavorInfo is always present, so the inherited isCollapsible
 * returns true for every instance. Custom actions and common cards are returned as stored.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.collapsibleaccountmanagement;

import com.google.android.libraries.onegoogle.accountmenu.features.CommonCards;
import com.google.android.libraries.onegoogle.accountmenu.features.CustomActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.features.FlavorsFeature;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/**
 * The flavor in which the accounts collapse under the selected one, with the app's custom actions
 * and cards.
 */
public final class AutoValue_CollapsibleAccountManagementFeatureImpl implements FlavorsFeature {
  public final Optional<CommonCards> commonCards;
  public final ImmutableList<CustomActionSpec> flavorCustomActions;
  public final Optional dynamicCards;

  public AutoValue_CollapsibleAccountManagementFeatureImpl(
      Optional<CommonCards> commonCards, ImmutableList<CustomActionSpec> flavorCustomActions, Optional dynamicCards) {
    // A null Optional becomes absent, so getCommonCards never returns null; dynamicCards gets the
    // same treatment.
    this.commonCards = commonCards == null ? Optional.absent() : commonCards;
    // Stored without a check; the builder's setter is where null is rejected.
    this.flavorCustomActions = flavorCustomActions;
    this.dynamicCards = dynamicCards == null ? Optional.absent() : dynamicCards;
  }

  @Override
  public ImmutableList<CustomActionSpec> getFlavorCustomActions() {
    return flavorCustomActions;
  }

  @Override
  public Optional<CommonCards> getCommonCards() {
    return commonCards;
  }

  @Override
  public Optional collapsibleFlavorInfo() {
    // The value inside is only a marker: isCollapsible looks at presence alone.
    return Optional.of(Boolean.TRUE);
  }
}
