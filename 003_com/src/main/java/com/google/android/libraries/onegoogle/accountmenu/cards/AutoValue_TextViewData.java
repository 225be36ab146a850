/*
 * Holds a card text together with its optional spoken description.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import com.google.common.base.Optional;

/** Value class of {@link TextViewData}. */
public final class AutoValue_TextViewData extends TextViewData {
  private final String title;
  private final Optional<String> titleContentDescription;

  public AutoValue_TextViewData(String title, Optional<String> titleContentDescription) {
    // The title is required: a null title fails here with NullPointerException, while the
    // description optional is stored as given without a check.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.titleContentDescription = titleContentDescription;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public Optional<String> titleContentDescription() {
    return titleContentDescription;
  }
}
