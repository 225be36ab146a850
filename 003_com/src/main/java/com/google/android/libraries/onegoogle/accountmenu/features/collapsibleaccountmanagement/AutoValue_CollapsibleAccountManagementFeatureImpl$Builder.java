/*
 * Mutable builder state for the collapsible flavor: both Optionals start absent, while
 * flavorCustomActions stays null until its setter runs.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.collapsibleaccountmanagement;

import com.google.android.libraries.onegoogle.accountmenu.features.CommonCards;
import com.google.android.libraries.onegoogle.accountmenu.features.CustomActionSpec;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** Builder of the collapsible flavor; callers read its fields to build it. */
public final class AutoValue_CollapsibleAccountManagementFeatureImpl$Builder {
  public Optional<CommonCards> commonCards = Optional.absent();
  public ImmutableList<CustomActionSpec> flavorCustomActions;
  public Optional dynamicCards = Optional.absent();

  /**
   * Rejects null at once with a NullPointerException naming the field, so the problem surfaces
   * here rather than later when the list is read.
   */
  public void setFlavorCustomActions$ar$ds(ImmutableList<CustomActionSpec> flavorCustomActions) {
    if (flavorCustomActions == null) {
      throw new NullPointerException("Null flavorCustomActions");
    }
    this.flavorCustomActions = flavorCustomActions;
  }
}
