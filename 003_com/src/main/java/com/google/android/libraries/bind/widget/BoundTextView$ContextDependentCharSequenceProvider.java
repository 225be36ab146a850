package com.google.android.libraries.bind.widget;

import android.content.Context;

/**
 * A bound text that depends on the context it is shown in; the flattened name part of the program
 * imports. BoundTextView.ContextDependentCharSequenceProvider (from {@link BoundTextViewNames})
 * extends it.
 */
public interface BoundTextView$ContextDependentCharSequenceProvider {
  CharSequence getCharSequence(Context context);
}
