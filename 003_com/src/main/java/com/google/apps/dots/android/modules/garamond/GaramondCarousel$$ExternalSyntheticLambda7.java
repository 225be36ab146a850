/*
 * Supplies the carousel's "suggested" label lazily: the string resource is resolved with whatever
 * Context the bound text view hands in when it needs the text.
 */
package com.google.apps.dots.android.modules.garamond;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.BoundTextView$ContextDependentCharSequenceProvider;

public final class GaramondCarousel$$ExternalSyntheticLambda7
    implements BoundTextView$ContextDependentCharSequenceProvider {
  public final CharSequence getCharSequence(Context context) {
    return context.getString(R.string.garamond_rundown_carousel_suggested);
  }
}
