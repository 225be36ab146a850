/*
 * Builds a two-column pandemic stats table proto and also serves as the card layout that shows it.
 * The static getTable$ar$edu needs no view: it fills a DotsShared$Table builder with a grey header
 * row (location label and stat name), then one row per subregion giving its name and
 * PandemicHelper's text for the chosen stat, bolding the row that equals the given region. The
 * view itself only wires up links in its source line once inflation finishes.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsClientColor$ClientColor$Builder;
import com.google.apps.dots.proto.DotsShared$Table;
import com.google.apps.dots.proto.DotsShared$Table$Builder;
import com.google.apps.dots.proto.DotsShared$Table$Row;
import com.google.apps.dots.proto.DotsShared$Table$Row$Builder;
import com.google.apps.dots.proto.DotsShared$Table$Row$Cell;
import com.google.apps.dots.proto.DotsShared$Table$Row$Cell$Builder;

import java.util.List;

public class PandemicStatsTable extends CardLinearLayout {

  public PandemicStatsTable(Context context) {
    this(context, null);
  }

  public PandemicStatsTable(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PandemicStatsTable(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * statName goes unchanged to PandemicHelper for both the header text and every row's value, so
   * the second column always describes a single stat.
   */
  public static DotsShared$Table getTable$ar$edu(Context context, int statName,
      List subregions,
      CovidClient$ClientCovidRegion region) {
    DotsShared$Table$Builder tableBuilder =
        (DotsShared$Table$Builder) DotsShared$Table.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite lets the builder swap its instance for a private copy, so the instance is read
    // again after every call; a reference kept from before the call could point at a message the
    // builder no longer uses.
    tableBuilder.copyOnWrite();
    DotsShared$Table table = (DotsShared$Table) tableBuilder.instance;
    // Each write also sets the field's has-bit, which marks the field as present; assigning the
    // value alone would leave it reported as unset.
    table.bitField0_ |= 0x40;
    table.numRowsAboveFold_ = 5;
    String expandRowText = context.getString(R.string.see_full_list);
    tableBuilder.copyOnWrite();
    table = (DotsShared$Table) tableBuilder.instance;
    table.bitField0_ |= 0x80;
    table.expandRowText_ = expandRowText;

    // One light and dark grey pair is built once and shared by both header cells, since a built
    // message is immutable.
    DotsClientColor$ClientColor$Builder colorBuilder =
        (DotsClientColor$ClientColor$Builder) DotsClientColor$ClientColor.DEFAULT_INSTANCE
            .createBuilder();
    colorBuilder.copyOnWrite();
    DotsClientColor$ClientColor colorInstance =
        (DotsClientColor$ClientColor) colorBuilder.instance;
    colorInstance.bitField0_ |= 1;
    colorInstance.lightModeColor_ = "#80868B";
    colorBuilder.copyOnWrite();
    colorInstance = (DotsClientColor$ClientColor) colorBuilder.instance;
    colorInstance.bitField0_ |= 2;
    colorInstance.darkModeColor_ = "#BDC1C6";
    DotsClientColor$ClientColor color = (DotsClientColor$ClientColor) colorBuilder.build();

    // Header row: location label and stat name.
    DotsShared$Table$Row$Builder labelRowBuilder =
        (DotsShared$Table$Row$Builder) DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();
    DotsShared$Table$Row$Cell$Builder labelBuilder =
        (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE
            .createBuilder();
    String locationText = context.getString(R.string.location);
    labelBuilder.copyOnWrite();
    DotsShared$Table$Row$Cell label = (DotsShared$Table$Row$Cell) labelBuilder.instance;
    label.bitField0_ |= 1;
    label.text_ = locationText;
    labelBuilder.copyOnWrite();
    label = (DotsShared$Table$Row$Cell) labelBuilder.instance;
    // The location column uses alignment value 2 in the header and in every data row, and the stat
    // column uses 3, so each header lines up with its column.
    label.horizontalAlignment_ = 2;
    label.bitField0_ |= 0x10;
    labelBuilder.copyOnWrite();
    label = (DotsShared$Table$Row$Cell) labelBuilder.instance;
    label.textColor_ = color;
    label.bitField0_ |= 0x100;
    labelRowBuilder.addCell$ar$ds(labelBuilder);

    labelBuilder =
        (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE
            .createBuilder();
    String statText = PandemicHelper.getStatName(context, statName);
    labelBuilder.copyOnWrite();
    label = (DotsShared$Table$Row$Cell) labelBuilder.instance;
    label.bitField0_ |= 1;
    label.text_ = statText;
    labelBuilder.copyOnWrite();
    label = (DotsShared$Table$Row$Cell) labelBuilder.instance;
    label.horizontalAlignment_ = 3;
    label.bitField0_ |= 0x10;
    labelBuilder.copyOnWrite();
    DotsShared$Table$Row$Cell.access$489600$ar$ds(
        (DotsShared$Table$Row$Cell) labelBuilder.instance);
    labelBuilder.copyOnWrite();
    label = (DotsShared$Table$Row$Cell) labelBuilder.instance;
    label.textColor_ = color;
    label.bitField0_ |= 0x100;
    labelRowBuilder.addCell$ar$ds(labelBuilder);
    tableBuilder.addRow$ar$ds(labelRowBuilder);

    // Rows follow list order, one per subregion; an empty list yields a table holding only the
    // header. The raw List is cast per element, so any element that is not a region throws
    // ClassCastException here.
    for (CovidClient$ClientCovidRegion subregion :
        (List<CovidClient$ClientCovidRegion>) subregions) {
      DotsShared$Table$Row$Builder rowBuilder =
          (DotsShared$Table$Row$Builder) DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();
      DotsShared$Table$Row$Cell$Builder cellBuilder =
          (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE
              .createBuilder();
      String name = subregion.name_;
      cellBuilder.copyOnWrite();
      DotsShared$Table$Row$Cell cell = (DotsShared$Table$Row$Cell) cellBuilder.instance;
      cell.bitField0_ |= 1;
      cell.text_ = name;
      cellBuilder.copyOnWrite();
      cell = (DotsShared$Table$Row$Cell) cellBuilder.instance;
      cell.horizontalAlignment_ = 2;
      cell.bitField0_ |= 0x10;
      cellBuilder.copyOnWrite();
      DotsShared$Table$Row$Cell.access$489600$ar$ds(
          (DotsShared$Table$Row$Cell) cellBuilder.instance);
      // Generated message equals compares contents, so any subregion whose fields all match region
      // is bolded in both of its cells; a null region bolds nothing, because equals(null) is
      // false.
      boolean isSelected = subregion.equals(region);
      cellBuilder.copyOnWrite();
      cell = (DotsShared$Table$Row$Cell) cellBuilder.instance;
      cell.bitField0_ |= 0x40;
      cell.boldText_ = isSelected;
      rowBuilder.addCell$ar$ds(cellBuilder);

      cellBuilder =
          (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE
              .createBuilder();
      String casesText = PandemicHelper.getCasesString(context, subregion, statName);
      cellBuilder.copyOnWrite();
      cell = (DotsShared$Table$Row$Cell) cellBuilder.instance;
      cell.bitField0_ |= 1;
      cell.text_ = casesText;
      cellBuilder.copyOnWrite();
      DotsShared$Table$Row$Cell.access$489600$ar$ds(
          (DotsShared$Table$Row$Cell) cellBuilder.instance);
      cellBuilder.copyOnWrite();
      cell = (DotsShared$Table$Row$Cell) cellBuilder.instance;
      cell.horizontalAlignment_ = 3;
      cell.bitField0_ |= 0x10;
      isSelected = subregion.equals(region);
      cellBuilder.copyOnWrite();
      cell = (DotsShared$Table$Row$Cell) cellBuilder.instance;
      cell.bitField0_ |= 0x40;
      cell.boldText_ = isSelected;
      rowBuilder.addCell$ar$ds(cellBuilder);
      tableBuilder.addRow$ar$ds(rowBuilder);
    }

    return (DotsShared$Table) tableBuilder.build();
  }

  @Override
  protected final void onFinishInflate() {
    // The inflated layout must contain a TextView with id source, or findViewById returns null and
    // this call throws; LinkMovementMethod makes the links in its text respond to taps.
    super.onFinishInflate();
    ((TextView) findViewById(R.id.source)).setMovementMethod(LinkMovementMethod.getInstance());
  }
}
