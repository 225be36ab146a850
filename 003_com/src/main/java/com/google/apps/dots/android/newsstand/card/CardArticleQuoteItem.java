/*
 * Provides the card view for a quoted line from an article, along with a static helper that fills
 * a Data row for it. fillInData chooses the quote layout and the fields compared for equality. It
 * also sets a light tile theme and the resource colors, and copies the quote text and author from
 * the proto. The view itself adds only a fixed theme value on top of CardConstraintLayout.
 */
package com.google.apps.dots.android.newsstand.card;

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

public class CardArticleQuoteItem extends CardConstraintLayout
    implements NewscastCardTheme, CardArticleItem$ArticleCardForAnalytics {
  public static final Data$Key<String> DK_QUOTE_TEXT = Data.key(R.id.CardArticleQuoteItem_quoteText);
  public static final Data$Key<Integer> DK_QUOTE_TEXT_COLOR_LINK =
      Data.key(R.id.CardArticleQuoteItem_textColorLink);
  public static final Data$Key<String> DK_AUTHOR_NAME = Data.key(R.id.CardArticleQuoteItem_authorName);
  public static final int LAYOUT_QUOTE = R.layout.card_article_quote_item;
  /**
   * Stored under DK_VIEW_EQUALITY_FIELDS by fillInData, so the title, quote text and author name
   * are the fields named for comparing two bound quote rows.
   */
  public static final int[] EQUALITY_FIELDS =
      new int[] {
        CardArticleItem.DK_TITLE.key,
        DK_QUOTE_TEXT.key,
        DK_AUTHOR_NAME.key,
      };

  public CardArticleQuoteItem(Context context) {
    this(context, null);
  }

  public CardArticleQuoteItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardArticleQuoteItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getTheme() {
    return 1;
  }

  public static void fillInData(Data result, DotsShared$Quote quoteRaw) {
    // A null quote leaves result untouched, so no layout id or quote fields are put at all.
    if (quoteRaw != null) {
      result.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT_QUOTE);
      result.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);

      result.put(CardArticleItem.DK_TILE_LIGHT_THEME, true);

      // These colors are stored as resource ids, not as resolved color values.
      result.put(DK_QUOTE_TEXT_COLOR_LINK, R.color.google_green300);
      result.put(CardArticleItem.DK_TILE_METADATA_FOOTER_PRIMARY_COLOR, R.color.text_color_primary);
      result.put(CardArticleItem.DK_TILE_METADATA_FOOTER_COLOR, R.color.text_color_metadata);

      result.put(CardArticleItem.DK_TILE_DIVIDER_COLOR, R.color.card_divider);

      result.put(DK_QUOTE_TEXT, quoteRaw.quote_);
      result.put(DK_AUTHOR_NAME, quoteRaw.author_);
    }
  }
}
