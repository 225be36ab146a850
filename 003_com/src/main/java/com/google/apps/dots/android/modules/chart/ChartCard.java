package com.google.apps.dots.android.modules.chart;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataNames.Key;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

/**
 * A card that shows a chart together with its metadata and description.
 */
public class ChartCard extends CardLinearLayout {

  // Type of a chart drawn by the client.
  public static final Key DK_CLIENT_POWERED_CHART_TYPE = new Key<>(R.id.ChartCard_clientPoweredChartType);
  /**
   * Metadata text is shown in a TextView with LinkMovementMethod, so links inside it respond to
   * taps.
   */
  public static final Key DK_CHART_METADATA = new Key<>(R.id.ChartCard_metadata);

  /** Description of the chart. */
  public static final Key DK_CHART_DESCRIPTION = new Key<>(R.id.ChartCard_description);

  public ChartCard(Context context) {
    this(context, null);
  }

  public ChartCard(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChartCard(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // Make links in the metadata text clickable.
    TextView metadataTextView = (TextView) findViewById(R.id.metadata);
    // Without a movement method, links in a TextView are drawn but ignore taps. This runs once,
    // after the layout has been inflated.
    metadataTextView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /** Keys whose values decide whether two chart cards are equal. */
  public static final int[] EQUALITY_FIELDS =
      { BoundChartView.DK_CHART_DATA.key,
        ChartCard.DK_CLIENT_POWERED_CHART_TYPE.key,
        ChartCard.DK_CHART_METADATA.key,
        ChartCard.DK_CHART_DESCRIPTION.key
      };
}
