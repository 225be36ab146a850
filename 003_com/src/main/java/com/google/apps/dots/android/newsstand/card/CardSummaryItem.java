/*
 * Turns one summary sentence into card data: an optional title and the text. When the sentence has
 * a link, it adds a click listener that follows the link and an accent color from the link's
 * edition options. The view itself adds nothing beyond its constructors.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.common.base.Strings;
import com.google.apps.dots.proto.nano.DotsShared$Summary;

/**
 * Card representing a single sentence in a summary.
 */
public class CardSummaryItem extends CardLinearLayout {

  public static final int DK_TITLE = R.id.CardSummaryItem_title;
  public static final int DK_TEXT = R.id.CardSummaryItem_text;
  public static final int DK_CLICK_LISTENER = R.id.CardSummaryItem_clickListener;

  public static final int DK_ACCENT_COLOR = R.id.CardSummaryItem_accentColor;
  public static final int LAYOUT = R.layout.card_summary_item;

  public CardSummaryItem(Context context) {
    super(context);
  }

  public CardSummaryItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardSummaryItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public static void fillInData(Data data, final DotsShared$Summary.Sentence sentence) {
    data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
    // An empty title is stored as null, so blank and missing titles reach the binding the same
    // way.
    data.put(DK_TITLE, Strings.isNullOrEmpty(sentence.getTitle()) ? null : sentence.getTitle());
    data.put(DK_TEXT, sentence.getText());

    // Without a link the item gets neither a click listener nor an accent color.
    if (sentence.link != null) {
      data.put(DK_CLICK_LISTENER, new SafeOnClickListener() {
        @Override
        public void onClickSafely(View view, Activity activity) {
          // The captured sentence's link is followed at click time with the clicking activity.
          ClientLinkUtil.navigateToClientLink(activity, sentence.link, null);
        }
      });
      // The accent color needs edition options; its hex code goes to parseQuietly with
      // Color.TRANSPARENT as the default value.
      if (sentence.link.getEditionOptions() != null) {
        Drawable colorDrawable = new ColorDrawable(
            ColorHelper.parseQuietly(sentence.link.getEditionOptions().getColorHexCode(), Color.TRANSPARENT));
        data.put(DK_ACCENT_COLOR, colorDrawable);
      }
    }
  }
}
