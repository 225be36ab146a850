/*
 * Builds, on demand from a Context, the body text of a knowledge card from three parts. It starts
 * with the item's description. When showLink is set it adds the info link's text, tinted with the
 * app color. When showFacts is set it adds each fact as its own line, rendered from HTML. The two
 * flags are fixed at construction, and each call builds a new SpannableStringBuilder.
 */
package com.google.apps.dots.android.modules.card.knowledgeitem;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.BoundTextView$ContextDependentCharSequenceProvider;
import com.google.apps.dots.android.molecule.internal.markup.TextColorSpan;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$KnowledgeFact;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItem;

import java.util.List;

public final class CardKnowledgeItemBodyProvider
    implements BoundTextView$ContextDependentCharSequenceProvider {

  private final DotsSharedGroup$KnowledgeItem knowledgeItem;
  private final boolean showLink;
  private final boolean showFacts;

  public CardKnowledgeItemBodyProvider(
      DotsSharedGroup$KnowledgeItem knowledgeItem, boolean showLink, boolean showFacts) {
    this.knowledgeItem = knowledgeItem;
    this.showLink = showLink;
    this.showFacts = showFacts;
  }

  @Override
  public final CharSequence getCharSequence(Context context) {
    String description = knowledgeItem.description_;
    DotsShared$ClientLink infoLink =
        knowledgeItem.infoLink_ == null
            ? DotsShared$ClientLink.DEFAULT_INSTANCE
            : knowledgeItem.infoLink_;
    String linkText = infoLink.linkText_;
    SpannableStringBuilder spannableString = new SpannableStringBuilder(description);
    if (showLink) {
      // The space goes in only when something comes before it, so an empty description gives the
      // link text with no leading space.
      if (spannableString.length() > 0) {
        spannableString.append(" ");
      }
      spannableString.append(linkText);
      // The span covers just the appended link text; for example, description "Abc" and link
      // "More" give "Abc More", of length 8, tinted from 4 to 8.
      spannableString.setSpan(
          new TextColorSpan(context.getColor(R.color.app_color_material)),
          spannableString.length() - linkText.length(),
          spannableString.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    if (showFacts) {
      List<DotsShared$KnowledgeFact> facts = (List<DotsShared$KnowledgeFact>) knowledgeItem.fact_;
      // Together with the newline added before each fact, this leaves a blank line between the
      // text above and the first fact; when the text is still empty, neither newline is added.
      if (spannableString.length() > 0) {
        spannableString.append('\n');
      }
      for (DotsShared$KnowledgeFact fact : facts) {
        if (spannableString.length() > 0) {
          spannableString.append('\n');
        }
        // Each fact's name and value are put into the divider string resource and the result is
        // parsed as HTML, so any markup in a name or value is interpreted.
        spannableString.append(
            Html.fromHtml(
                context.getString(
                    R.string.colon_and_space_divider, fact.name_, fact.value_)));
      }
    }
    return spannableString;
  }
}
