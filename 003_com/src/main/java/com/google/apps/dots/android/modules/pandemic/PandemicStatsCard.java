/*
 * A card view showing a region's confirmed, recovered and death counts, with a source line whose
 * links can be tapped. The static fillInData method puts the card's layout id under
 * BindAdapter.DK_VIEW_RES_ID into a bind Data item. It also adds the three formatted count strings
 * and hands the sources to PandemicSource. Once the layout is inflated, onFinishInflate makes the
 * source TextView respond to link taps.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.proto.CovidRegion$CurrentCaseStats;

public class PandemicStatsCard extends CardLinearLayout {

  public static final Data$Key DK_PANDEMIC_STAT_CLIENT_POWERED_TYPE =
      Data.key(R.id.Pandemic_clientPoweredStatType);

  private static final Data$Key DK_PANDEMIC_STAT_CONFIRMED = Data.key(R.id.Pandemic_statConfirmed);
  private static final Data$Key DK_PANDEMIC_STAT_RECOVERED = Data.key(R.id.Pandemic_statRecovered);
  private static final Data$Key DK_PANDEMIC_STAT_DEATHS = Data.key(R.id.Pandemic_statDeaths);
  public PandemicStatsCard(Context context) {
    this(context, null, 0);
  }

  public PandemicStatsCard(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PandemicStatsCard(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Each count is read only when its has-bit is set: 1 for total cases, 2 for recoveries, 4 for
   * fatalities. Otherwise -1L is passed to getCasesString instead of the field's default, so an
   * unset count stays distinct from a real zero.
   */
  public static void fillInData(Context context, Data data,
      CovidRegion$CurrentCaseStats currentCaseStats) {
    // Layout
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.pandemic_stats_card);
    // Confirmed Stat
    data.put(DK_PANDEMIC_STAT_CONFIRMED,
        PandemicHelper.getCasesString(context, (currentCaseStats.bitField0_ & 1) != 0
            ? currentCaseStats.totalCases_ : -1L));
    // Recovered Stat
    data.put(DK_PANDEMIC_STAT_RECOVERED,
        PandemicHelper.getCasesString(context, (currentCaseStats.bitField0_ & 2) != 0
            ? currentCaseStats.recoveries_ : -1L));
    // Deaths Stat
    data.put(DK_PANDEMIC_STAT_DEATHS,
        PandemicHelper.getCasesString(context, (currentCaseStats.bitField0_ & 4) != 0
            ? currentCaseStats.fatalities_ : -1L));
    // Sources
    PandemicSource.fillInData(context, data, currentCaseStats.sources_);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // This runs after super.onFinishInflate, so the child views exist. The card's layout must
    // contain a view with id source, or the next line fails on null.
    TextView sourceText = findViewById(R.id.source);
    // Without LinkMovementMethod, link spans in the source text would be drawn but would not
    // respond to taps.
    sourceText.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
