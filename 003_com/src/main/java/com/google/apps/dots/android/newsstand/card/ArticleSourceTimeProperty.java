/*
 * Computes a card's header line at bind time. It joins the source name and time from the stored
 * header Data, each passed through unicodeWrap, using the localized interpunct with one space on
 * each side.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader;

public final class ArticleSourceTimeProperty implements ContextDependentProperty {
  private final Data headerData;

  public ArticleSourceTimeProperty(Data headerData) {
    this.headerData = headerData;
  }

  @Override
  public Object apply(Context context, Data cardData) {
    // The separator is rebuilt on each call from the given context's resources, so it follows that
    // context. The cardData argument is never read; only the header Data captured at construction
    // is used.
    String interpunctuation = " " + context.getResources().getString(R.string.interpunct) + " ";
    return StringUtil.join(interpunctuation, new String[] {
        CardArticleItem.unicodeWrap(headerData.getAsString(CardArticleItemHeader.DK_SOURCE_NAME)),
        CardArticleItem.unicodeWrap(headerData.getAsString(CardArticleItem.DK_TIME))});
  }
}
