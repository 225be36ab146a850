/*
 * Builds the card list for the briefing edition. It points the edition at the briefing server URI
 * and wraps the inherited card list in a filter that runs on the BIND_IMMEDIATE queue. The
 * filter's load drops cover cards first. Its transform then walks the remaining cards in order,
 * forcing the first default-layout article card into the no-image layout and numbering each titled
 * card through getFormattedTitle.
 */
package com.google.apps.dots.android.newsstand.home.explore;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.google.android.libraries.bind.data.BaseReadWriteFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.molecule.internal.markup.TextColorSpan;
import com.google.apps.dots.android.molecule.internal.widget.SafeSpannableString;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.base.Strings;

import java.text.NumberFormat;
import java.util.List;

public class BriefingList extends EditionCardList {
  /**
   * Resolved once when the class loads, so every formatted title shares the same numeral color.
   */
  private static final int ITEM_NUMBER_TEXT_COLOR =
      NSDepend.getColorResource(R.color.app_color_material_light);
  private static final TextColorSpan COLOR_SPAN = new TextColorSpan(ITEM_NUMBER_TEXT_COLOR);
  private static final StyleSpan BOLD_SPAN = new StyleSpan(Typeface.BOLD);

  public BriefingList(Context context) {
    super(context, Edition.BRIEFING_EDITION);
  }

  @Override
  protected String onCreateApiUri(Account account) {
    return NSDepend.serverUris().getBriefing(account);
  }

  /**
   * Strips out the briefing cover card, shows the first default-layout article without an image
   * and prepends an index to each titled card.
   */
  @Override
  public DataList rawCardList() {
    DataList list = super.rawCardList();
    return list.filter(new BaseReadWriteFilter(Queues.BIND_IMMEDIATE) {
      @Override
      public boolean load(Data inputEditionCard, RefreshTask task) {
        Integer layout = inputEditionCard.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
        // Returning false removes the card from the filtered list, so cover cards never reach
        // transform.
        return layout != R.layout.card_briefing_cover;
      }

      @Override
      public List<Data> transform(List<Data> inputDataList, RefreshTask task) {
        // Rank counts only cards with a non-empty title, so untitled cards leave no gap: titles A,
        // empty, B become 1. A, unchanged, 2. B.
        int rank = 0;
        boolean foundSmallCard = false;
        for (Data editionCard : inputDataList) {
          int layout = editionCard.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
          // Only the first card whose layout is LAYOUT_DEFAULT or LAYOUT_DEFAULT_NO_IMAGE is
          // switched to the no-image layout; later default cards keep their image.
          if (!foundSmallCard
              && (layout == CardArticleItem.LAYOUT_DEFAULT
                  || layout == CardArticleItem.LAYOUT_DEFAULT_NO_IMAGE)) {
            foundSmallCard = true;
            editionCard.put(BindAdapter.DK_VIEW_RES_ID, CardArticleItem.LAYOUT_DEFAULT_NO_IMAGE);
          }
          String oldTitle = editionCard.getAsString(CardArticleItem.DK_TITLE);
          if (!Strings.isNullOrEmpty(oldTitle)) {
            editionCard.put(CardArticleItem.DK_TITLE, getFormattedTitle(rank, oldTitle));
            rank++;
          }
        }
        // Cards are edited in place, and the same list is returned.
        return inputDataList;
      }
    });
  }

  public static CharSequence getFormattedTitle(int rank, CharSequence remainingText) {
    SpannableStringBuilder text = new SpannableStringBuilder();
    // Rank is zero-based and the shown number is rank plus one, formatted for the current locale:
    // rank 0 gives "1. " and rank 999 may give "1,000. " with grouping.
    text.append(NumberFormat.getIntegerInstance().format(rank + 1)).append(". ");
    // Both spans cover only the number and its separator. Because they are exclusive at both ends,
    // they do not spread over the title appended afterwards, which keeps its own styling.
    text.setSpan(COLOR_SPAN, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    text.setSpan(BOLD_SPAN, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    text.append(remainingText);
    return new SafeSpannableString(text);
  }
}
