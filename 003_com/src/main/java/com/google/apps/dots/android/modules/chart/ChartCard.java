package com.google.apps.dots.android.modules.chart;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataNames.Key;
import com.google.android.libraries.fitness.ui.charts.proto.ChartData;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipData;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsChart$DotsChartData;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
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

  /**
   * Fills a chart card's data from the server's chart: the chart (and its tooltip, when it has
   * one) read into the chart view's messages through their bytes, as the two share their field
   * numbers; its title and description; the chart card layout.
   */
  public static void fillInData(Context context, Data data, DotsChart$DotsChartData chartData) {
    try {
      data.put(BoundChartView.DK_CHART_DATA,
          GeneratedMessageLite.parseFrom(ChartData.DEFAULT_INSTANCE, chartData.toByteArray(),
              ExtensionRegistryLite.getGeneratedRegistry()));
      if (chartData.tooltipData_ != null) {
        data.put(BoundChartView.DK_TOOLTIP_DATA,
            GeneratedMessageLite.parseFrom(TooltipData.DEFAULT_INSTANCE,
                chartData.tooltipData_.toByteArray(), ExtensionRegistryLite.getGeneratedRegistry()));
      }
    } catch (InvalidProtocolBufferException e) {
      Logd.get(ChartCard.class).w(e, "Error reading chart %s", chartData.title_);
    }
    data.put(BoundChartView.DK_CHART_TITLE, chartData.title_);
    data.put(DK_CHART_DESCRIPTION, chartData.description_);
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.chart_card);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
  }

  /** Keys whose values decide whether two chart cards are equal. */
  public static final int[] EQUALITY_FIELDS =
      { BoundChartView.DK_CHART_DATA.key,
        ChartCard.DK_CLIENT_POWERED_CHART_TYPE.key,
        ChartCard.DK_CHART_METADATA.key,
        ChartCard.DK_CHART_DESCRIPTION.key
      };
}
