/*
 * A card view for one FAQ entry. It declares the data keys that carry the question, answer,
 * metadata and click listener to the card. Its equality fields list only the question key.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * A card for a specific FAQ.
 */
public final class CardFAQItem extends CardLinearLayout {
  public static final Data$Key<String> DK_QUESTION = new Data$Key<>(R.id.CardFAQ_question);
  public static final Data$Key<String> DK_ANSWER = new Data$Key<>(R.id.CardFAQ_answer);
  public static final Data$Key<String> DK_METADATA = new Data$Key<>(R.id.CardFAQ_metadata);
  public static final Data$Key<SafeOnClickListener> DK_CARD_ON_CLICK =
      new Data$Key<>(R.id.CardFAQ_cardOnClick);
  /**
   * Only the question key's id is listed here, so the answer, metadata and click listener are left
   * out of this set.
   */
  public static final int[] EQUALITY_FIELDS = {DK_QUESTION.key};

  protected CardFAQItem() {
    super(null);
  }
}
