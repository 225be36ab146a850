/*
 * Shows an edition's icon as a section header. populateHeader ignores every argument but the
 * edition and redraws the icon with a transparent rectangular background.
 */
package com.google.apps.dots.android.newsstand.widget.sectionheader;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.proto.nano.DotsShared$SectionHeader;

/**
 * Loads the edition icon into the SectionHeaderList.
 */
public class EditionIconHeader extends BaseSectionHeader {

  private final EditionIcon editionIcon;

  /**
   * The icon is the visible view, and the separate view is the transition view.
   */
  EditionIconHeader(EditionIcon editionIcon, View view) {
    super(editionIcon, view);
    this.editionIcon = editionIcon;
  }

  @Override
  public void populateHeader(Context context, DotsShared$SectionHeader sectionHeader,
      EditionSummary edition, int position, Data data, AsyncScope enclosingScope) {
    editionIcon.update(EditionIcon.forEdition(edition).withRectIconBackgroundColor(Color.TRANSPARENT));
  }
}
