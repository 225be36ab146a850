/*
 * A header with no visible view. Only the transition view is kept, and populating it does nothing,
 * so the row binds no header content.
 */
package com.google.apps.dots.android.newsstand.widget.sectionheader;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.nano.DotsShared$SectionHeader;

public class EmptyHeader extends BaseSectionHeader {

  public EmptyHeader(View view) {
    super(null, view);
  }

  @Override
  public void populateHeader(Context context, DotsShared$SectionHeader sectionHeader,
      EditionSummary edition, int position, Data data, AsyncScope enclosingScope) {}
}
