/*
 * A quote card for newscast lists. fillInData writes the layout id, the equality fields, a
 * light-theme flag, colour resources, and the quote's text and author into a Data row that selects
 * this card's layout. The view itself only adds constructors and a fixed theme value.
 */
package com.google.apps.dots.android.modules.card.newscasts;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.CardArticleItem$ArticleCardForAnalytics;
import com.google.apps.dots.android.modules.widgets.card.CardConstraintLayout;
import com.google.apps.dots.proto.DotsShared$Quote;

public class CardArticleQuoteItem
  extends CardConstraintLayout
  implements NewscastCardTheme, CardArticleItem$ArticleCardForAnalytics
{
  public static final int LAYOUT_QUOTE = R.layout.card_article_quote_item;
  private static final Data$Key<String> DK_AUTHOR_NAME;
  private static final int[] EQUALITY_FIELDS;
  private static final Data$Key<String> DK_QUOTE_TEXT = Data.key(R.id.CardArticleQuoteItem_quoteText);
  private static final Data$Key<Integer> DK_QUOTE_TEXT_COLOR_LINK = Data.key(R.id.CardArticleQuoteItem_textColorLink);
  
  /**
   * Static initialization runs in source order, so DK_QUOTE_TEXT, declared above, already holds
   * its key when it is read here.
   */
  static
  {
    DK_AUTHOR_NAME = Data.key(R.id.CardArticleQuoteItem_authorName);
    // Card equality is judged on three keys: the title, the quote text and the author name.
    EQUALITY_FIELDS = new int[] { CardArticleItem.DK_TITLE.key, DK_QUOTE_TEXT.key, DK_AUTHOR_NAME.key };
  }
  
  /**
   * Chains to the two-argument constructor, and from there to the three-argument one with a
   * default style attribute of 0.
   */
  public CardArticleQuoteItem(Context paramContext)
  {
    this(paramContext, null);
  }
  
  public static void fillInData(Data paramData, DotsShared$Quote paramQuote)
  {
    // A null quote leaves the data untouched, so no quote layout is chosen for that row.
    if (paramQuote == null) {
      return;
    }
    paramData.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(LAYOUT_QUOTE));
    paramData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    paramData.put(CardArticleItem.DK_TILE_LIGHT_THEME, Boolean.valueOf(true));
    // These colours are stored as resource ids, not as resolved colour values.
    paramData.put(DK_QUOTE_TEXT_COLOR_LINK, Integer.valueOf(R.color.google_green300));
    paramData.put(CardArticleItem.DK_TILE_METADATA_FOOTER_PRIMARY_COLOR, Integer.valueOf(R.color.text_color_primary));
    paramData.put(CardArticleItem.DK_TILE_METADATA_FOOTER_COLOR, Integer.valueOf(R.color.text_color_metadata));
    paramData.put(CardArticleItem.DK_TILE_DIVIDER_COLOR, Integer.valueOf(R.color.card_divider));
    paramData.put(DK_QUOTE_TEXT, paramQuote.quote_);
    paramData.put(DK_AUTHOR_NAME, paramQuote.author_);
  }
  
  public CardArticleQuoteItem(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0);
  }
  
  public CardArticleQuoteItem(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  public int getTheme()
  {
    return 1;
  }
}
