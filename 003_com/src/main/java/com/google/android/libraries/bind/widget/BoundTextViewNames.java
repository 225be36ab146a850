package com.google.android.libraries.bind.widget;

/**
 * Carrier of the nested names of {@link BoundTextView}, reaching callers by inheritance beside the
 * flattened BoundTextView$ContextDependentCharSequenceProvider.
 */
public interface BoundTextViewNames {
  interface ContextDependentCharSequenceProvider
      extends BoundTextView$ContextDependentCharSequenceProvider {
  }
}
