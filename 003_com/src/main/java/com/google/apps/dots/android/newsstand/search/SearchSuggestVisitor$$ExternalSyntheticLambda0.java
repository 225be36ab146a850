package com.google.apps.dots.android.newsstand.search;

import android.content.Context;

import com.google.android.libraries.bind.widget.BoundTextView$ContextDependentCharSequenceProvider;

/**
 * The header text SearchSuggestVisitor.createHeaderCard puts under DK_DISPLAY_TEXT: the header's
 * title, as the older SearchSuggestList$1 puts the same text directly.
 */
public final class SearchSuggestVisitor$$ExternalSyntheticLambda0
    implements BoundTextView$ContextDependentCharSequenceProvider {
  public final String f$0;

  public SearchSuggestVisitor$$ExternalSyntheticLambda0(String title) {
    this.f$0 = title;
  }

  public final CharSequence getCharSequence(Context context) {
    return this.f$0;
  }
}
