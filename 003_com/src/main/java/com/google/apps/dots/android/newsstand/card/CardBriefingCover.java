/*
 * Fills a bind Data record for the briefing cover card: it names the layout to inflate, sets a
 * title built from today's weekday and sets a fixed subtitle.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardFrameLayout;
import com.google.apps.dots.proto.DotsShared$BriefingCover;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CardBriefingCover extends CardFrameLayout {

  public static final int DK_TITLE = R.id.CardBriefingCover_title;
  public static final int DK_SUBTITLE = R.id.CardBriefingCover_subtitle;

  protected CardBriefingCover() {
    super(null);
  }

  public static void fillInData(Data data, DotsShared$BriefingCover briefingCover) {
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_briefing_cover);
    // "EEEE" gives the full weekday name in the device's default locale, so on a Monday the title
    // becomes "Your Monday Briefing"; the day is fixed when the data is filled, not when it is
    // drawn.
    DateFormat date = new SimpleDateFormat("EEEE", Locale.getDefault());
    String day = date.format(new Date());
    data.put(DK_TITLE, "Your " + day + " Briefing");
    data.put(DK_SUBTITLE, "The 10 stories you need to know today");
  }
}
