/*
 * Quote card built on a card constraint layout. It declares the property keys for the quote's
 * text, author and source, plus the style attribute ids bound with it; its constructors just chain
 * to the superclass.
 */
package com.google.apps.dots.android.modules.card.articlequote;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.card.CardConstraintLayout;

import unnamed.CardBinding;
import unnamed.CardContent;
import unnamed.PropertyKey;

public class CardArticleQuoteItem extends CardConstraintLayout implements CardContent {

  public static final PropertyKey quoteTextKey = new PropertyKey(R.id.dots_shelf_card_article_quote_item_text);

  public static final PropertyKey quoteAuthorKey = new PropertyKey(R.id.dots_shelf_card_article_quote_item_author);

  public static final PropertyKey quoteSourceKey = new PropertyKey(R.id.dots_shelf_card_article_quote_item_source);
  /**
   * Holds the card binding's attribute id and the ids of the text and source keys, in that order;
   * the author key is not listed.
   */
  public static final int[] styleAttributes =
      new int[]{CardBinding.attributeKey.id, quoteTextKey.id, quoteSourceKey.id};

  public CardArticleQuoteItem(Context context) {
    this(context, null);
  }

  public CardArticleQuoteItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardArticleQuoteItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
