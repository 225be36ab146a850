/*
 * Rewrites a list of card Data, replacing client-powered placeholder cards with cards filled from
 * the selected COVID region and the table regions. A stats placeholder becomes one stats card. A
 * multi-table placeholder becomes a divider, a header and a four-table card. A chart placeholder
 * becomes a divider and a chart card when the region has that chart. Every other card passes
 * through, with a disclaimer card and a divider inserted before the first of them. Each generated
 * card copies the A2 sync node path and the resource bundle from the placeholder it stands in for.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.content.Context;
import android.util.Pair;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.table.CardMultiTable;
import com.google.apps.dots.android.modules.chart.ChartCard;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion$Charts;
import com.google.apps.dots.proto.CovidRegion$CurrentCaseStats;
import com.google.apps.dots.proto.DotsChart$DotsChartData;
import com.google.apps.dots.proto.DotsSharedGroup$Chart$ClientPoweredChartType;
import com.google.apps.dots.proto.DotsSharedGroup$MultiTable$ClientPoweredMultiTableType;
import com.google.apps.dots.proto.DotsSharedGroup$PandemicStats$ClientPoweredPandemicStatsType;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter to apply modifications to client-powered pandemic stats cards.
 */
public final class ClientPoweredPandemicStatsFilter extends BaseListLevelOnlyFilter {

  private final Context context;
  private final CovidClient$ClientCovidRegion selectedRegion;
  /**
   * Rows for every table; its hashCode keys the multi-table card, so a list with equal contents
   * keeps the same key across refreshes.
   */
  private final List<CovidClient$ClientCovidRegion> tableRegions;
  private static final Data$Key DK_DATA_DISCLAIMER_CLICK_LISTENER =
      Data.key(R.id.Pandemic_dataDisclaimerClickListener);

  public ClientPoweredPandemicStatsFilter(
      Context context,
      CovidClient$ClientCovidRegion selectedRegion,
      List<CovidClient$ClientCovidRegion> tableRegions) {
    // The base filter is given the CPU queue.
    super(Queues.cpu());
    this.context = context;
    this.selectedRegion = selectedRegion;
    this.tableRegions = tableRegions;
  }

  @Override
  public final List transform(List data, RefreshTask refreshDataTask) {
    List<Data> outData = new ArrayList<>();

    // Stays true until the first pass-through card is emitted; placeholders never clear it, so the
    // disclaimer goes before the first ordinary card even when placeholders come first.
    boolean firstVisibleCard = true;
    // The branches are tested in order. A stats or multi-table placeholder whose selected region
    // lacks bit 0x40 fails its test and reaches the final else, where it is passed through
    // unchanged and can trigger the disclaimer.
    for (Data baseCard : (List<Data>) data) {
      // Bit 0x40 of the selected region marks its current case stats as present.
      if (baseCard.containsKey(PandemicStatsCard.DK_PANDEMIC_STAT_CLIENT_POWERED_TYPE)
          && DotsSharedGroup$PandemicStats$ClientPoweredPandemicStatsType.SELECTED_COVID_REGION.equals(
              baseCard.get(PandemicStatsCard.DK_PANDEMIC_STAT_CLIENT_POWERED_TYPE))
          && (selectedRegion.bitField0_ & 0x40) != 0) {
        // The region id in the primary key gives each region's stats card a distinct, stable key.
        Data updatedCard = new Data();
        updatedCard.putInternal(
            BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
            "ClientPoweredPandemicStatsCard_" + selectedRegion.id_);
        CovidRegion$CurrentCaseStats currentCaseStats = selectedRegion.currentCaseStats_;
        if (currentCaseStats == null) {
          currentCaseStats = CovidRegion$CurrentCaseStats.DEFAULT_INSTANCE;
        }
        PandemicStatsCard.fillInData(
            context, updatedCard, currentCaseStats);
        addCommonCardDataFromBase(updatedCard, baseCard);
        outData.add(updatedCard);
      } else if (baseCard.containsKey(CardMultiTable.DK_CLIENT_POWERED_MULTI_TABLE)
          && DotsSharedGroup$MultiTable$ClientPoweredMultiTableType.COVID.equals(
              baseCard.get(CardMultiTable.DK_CLIENT_POWERED_MULTI_TABLE))
          && (selectedRegion.bitField0_ & 0x40) != 0) {
        // The localized cases string serves as the header text, as the header's primary key, and
        // as the suffix of the divider key.
        String cases =
            context.getString(R.string.cases);
        outData.add(makeDivider("tableStartDivider_" + cases, baseCard));

        Data tableTitle = new Data();
        tableTitle.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, cases);
        ShelfHeader.fillInData(tableTitle, cases, false);
        addCommonCardDataFromBase(tableTitle, baseCard);
        outData.add(tableTitle);

        Data updatedCard = new Data();
        updatedCard.putInternal(
            BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
            "ClientPoweredMultiTableCard_" + tableRegions.hashCode());
        List<Pair> tables = new ArrayList<>();
        // Stat codes 1, 4, 2 and 3 fix the order of the four tables; each pair holds a stat's
        // display name and its table built over tableRegions with selectedRegion.
        tables.add(new Pair(PandemicHelper.getStatName(context, 1),
            PandemicStatsTable.getTable$ar$edu(context, 1, tableRegions, selectedRegion)));
        tables.add(new Pair(PandemicHelper.getStatName(context, 4),
            PandemicStatsTable.getTable$ar$edu(context, 4, tableRegions, selectedRegion)));
        tables.add(new Pair(PandemicHelper.getStatName(context, 2),
            PandemicStatsTable.getTable$ar$edu(context, 2, tableRegions, selectedRegion)));
        tables.add(new Pair(PandemicHelper.getStatName(context, 3),
            PandemicStatsTable.getTable$ar$edu(context, 3, tableRegions, selectedRegion)));
        CardMultiTable.fillInData(updatedCard, tables);
        updatedCard.put(BindAdapter.DK_VIEW_RES_ID, R.layout.pandemic_stats_table);
        // Include sources from the selected region and all table regions
        CovidRegion$CurrentCaseStats selectedStats = selectedRegion.currentCaseStats_;
        if (selectedStats == null) {
          selectedStats = CovidRegion$CurrentCaseStats.DEFAULT_INSTANCE;
        }
        // Copies the sources into a new list, so the addAll calls below never write to the proto's
        // list. Duplicates are kept, so a selected region that is also in tableRegions contributes
        // its sources twice.
        List sources = new ArrayList<>(selectedStats.sources_);
        for (CovidClient$ClientCovidRegion region : tableRegions) {
          CovidRegion$CurrentCaseStats regionStats = region.currentCaseStats_;
          if (regionStats == null) {
            regionStats = CovidRegion$CurrentCaseStats.DEFAULT_INSTANCE;
          }
          sources.addAll(regionStats.sources_);
        }
        PandemicSource.fillInData(context, updatedCard, sources);
        addCommonCardDataFromBase(updatedCard, baseCard);
        outData.add(updatedCard);
      } else if (baseCard.containsKey(ChartCard.DK_CLIENT_POWERED_CHART_TYPE)) {
        DotsSharedGroup$Chart$ClientPoweredChartType chartType =
            (DotsSharedGroup$Chart$ClientPoweredChartType) baseCard.get(ChartCard.DK_CLIENT_POWERED_CHART_TYPE);
        DotsChart$DotsChartData chartData = null;
        CovidClient$ClientCovidRegion$Charts charts = selectedRegion.charts_;
        if (charts == null) {
          charts = CovidClient$ClientCovidRegion$Charts.DEFAULT_INSTANCE;
        }
        // Ordinals 1, 2 and 3 select newCases_, totalCases_ or testsConducted_, each guarded by
        // presence bit 1, 2 or 4. Any other ordinal, including 0, passes the card through without
        // adding a disclaimer.
        switch (chartType.ordinal()) {
          case 1:
            if ((charts.bitField0_ & 1) != 0) {
              chartData = charts.newCases_;
              if (chartData == null) {
                chartData = DotsChart$DotsChartData.DEFAULT_INSTANCE;
              }
            }
            break;
          case 2:
            if ((charts.bitField0_ & 2) != 0) {
              chartData = charts.totalCases_;
              if (chartData == null) {
                chartData = DotsChart$DotsChartData.DEFAULT_INSTANCE;
              }
            }
            break;
          case 3:
            if ((charts.bitField0_ & 4) != 0) {
              chartData = charts.testsConducted_;
              if (chartData == null) {
                chartData = DotsChart$DotsChartData.DEFAULT_INSTANCE;
              }
            }
            break;
          default:
            outData.add(baseCard);
            continue;
        }
        // chartData stays null when the chart's bit is clear, and the placeholder is then dropped
        // with nothing added in its place.
        if (chartData != null) {
          outData.add(makeDivider("chartStartDivider_" + chartData.title_, baseCard));
          Data updatedCard = new Data();
          updatedCard.putInternal(
              BaseCardListVisitor.DEFAULT_PRIMARY_KEY, "ClientPoweredChartCard_" + chartData.hashCode());
          ChartCard.fillInData(context, updatedCard, chartData);
          addCommonCardDataFromBase(updatedCard, baseCard);
          outData.add(updatedCard);
        }
      } else {
        if (firstVisibleCard) {
          Data disclaimerCard = new Data();
          disclaimerCard.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, "pandemicDataDisclaimer");
          disclaimerCard.put(BindAdapter.DK_VIEW_RES_ID, R.layout.pandemic_data_disclaimer);
          // The click listener is stored under a key private to this filter, wrapped with
          // SafeOnClickListener.from.
          disclaimerCard.put(
              DK_DATA_DISCLAIMER_CLICK_LISTENER,
              SafeOnClickListener.from(ClientPoweredPandemicStatsFilter$$ExternalSyntheticLambda0.INSTANCE));
          addCommonCardDataFromBase(disclaimerCard, baseCard);
          outData.add(disclaimerCard);
          // The divider key is fixed, and because firstVisibleCard is cleared just below, at most
          // one disclaimer and divider pair appears per transform.
          outData.add(makeDivider("disclaimerEndDivider", baseCard));
        }
        outData.add(baseCard);
        firstVisibleCard = false;
      }
    }
    return outData;
  }

  /**
   * Every divider key is "pandemicTableCardDivider_" plus the caller's key, for example
   * "pandemicTableCardDivider_chartStartDivider_" plus the chart title, which keeps the three
   * divider kinds apart.
   */
  private Data makeDivider(String key, Data baseCard) {
    Data dividerTitle = new Data();
    dividerTitle.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, "pandemicTableCardDivider_" + key);
    dividerTitle.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_cluster_divider);
    addCommonCardDataFromBase(dividerTitle, baseCard);
    return dividerTitle;
  }

  /**
   * Copies only the keys the base card actually has; a missing key stays absent on the new card
   * instead of being set to null.
   */
  private void addCommonCardDataFromBase(Data updatedCard, Data baseCard) {
    if (baseCard.containsKey(A2TaggingUtil.DK_A2_SYNC_NODE_PATH)) {
      updatedCard.put(A2TaggingUtil.DK_A2_SYNC_NODE_PATH,
          baseCard.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH, context));
    }
    if (baseCard.containsKey(BaseCardListVisitor.DK_RESOURCE_BUNDLE)) {
      updatedCard.put(BaseCardListVisitor.DK_RESOURCE_BUNDLE,
          baseCard.get(BaseCardListVisitor.DK_RESOURCE_BUNDLE, context));
    }
  }
}
