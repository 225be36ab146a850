/*
 * Supplies a text and subtext pair to a bound text view, joining them with
 * StringUtil.combineTextSubtext in the Text_Body3 style only when a Context is provided at bind
 * time.
 */
package com.google.apps.dots.android.modules.card.knowledgeitem;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.BoundTextView$ContextDependentCharSequenceProvider;
import com.google.apps.dots.android.modules.util.StringUtil;

public final class CardKnowledgeItemFactTextProvider
    implements BoundTextView$ContextDependentCharSequenceProvider {

  private final String text;
  private final String subtext;

  public CardKnowledgeItemFactTextProvider(String text, String subtext) {
    this.text = text;
    this.subtext = subtext;
  }

  @Override
  public final CharSequence getCharSequence(Context context) {
    return StringUtil.combineTextSubtext(
        context, text, subtext, R.style.Text_Body3);
  }
}
