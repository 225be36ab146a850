package com.google.android.libraries.onegoogle.accountmenu.features;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** The flavor of the account menu: its custom actions and cards, and whether accounts collapse. */
public interface FlavorsFeature {
  ImmutableList<CustomActionSpec> getFlavorCustomActions();

  Optional<CommonCards> getCommonCards();

  /** Present when the account list collapses under the selected account. */
  Optional collapsibleFlavorInfo();

  default boolean isCollapsible() {
    return collapsibleFlavorInfo().isPresent();
  }
}
