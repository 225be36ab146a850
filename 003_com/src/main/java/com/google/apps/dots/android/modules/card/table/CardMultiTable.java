/*
 * Shows a card with one chip per titled table and a table area that displays whichever chip is
 * checked. fillInData stores the table list and this card's layout in the bound Data. When that
 * Data arrives, onDataUpdated rebuilds the chips and shows the first table. Selecting a table,
 * first or on click, runs CardTable.fillInData on a new Data built from the card's data and
 * rebinds the inner BoundTableLayout. onFinishInflate must run first, because it sets the two view
 * fields the other methods use.
 */
package com.google.apps.dots.android.modules.card.table;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.apps.dots.android.modules.style.ChipStyleUtil;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.table.BoundTableLayout;
import com.google.apps.dots.proto.DotsShared$Table;

import java.util.List;

/** Card holding a table, with (potentially) many tables to choose from. */
public class CardMultiTable extends CardLinearLayout {
  public static final Data$Key DK_CLIENT_POWERED_MULTI_TABLE = new Data$Key<>(R.id.CardMultiTable_clientPoweredType);
  public static final Data$Key<List<Pair<String, DotsShared$Table>>> DK_TABLES = new Data$Key<>(R.id.CardMultiTable_tables);

  /**
   * Handed to the adapter as the equality fields, so only the table list key is named for
   * comparing bound Data.
   */
  public static final int[] EQUALITY_FIELDS = new int[] { DK_TABLES.key };

  private BoundTableLayout tableLayout;
  private ChipGroup chipGroup;

  /**
   * A multi-table card over the given (title, table) pairs: the card_multi_table layout, rebound
   * when the tables change. Callers that want another layout set their own view after this (the
   * pandemic stats filter does).
   */
  public static void fillInData(Data data, List tables) {
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_multi_table);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.put(DK_TABLES, tables);
  }

  public CardMultiTable(Context context) {
    this(context, null);
  }

  public CardMultiTable(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardMultiTable(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void onDataUpdated(final Data data) {
    super.onDataUpdated(data);
    if (data == null) {
      return;
    }

    // Chips are cleared before the key check, so Data without tables leaves no stale chips from an
    // earlier binding.
    chipGroup.removeAllViews();
    if (!data.containsKey(DK_TABLES)) {
      return;
    }

    List<Pair<String, DotsShared$Table>> tables =
        data.get(DK_TABLES, getContext());
    // The first table is selected initially.
    boolean checkFirst = true;
    for (final Pair<String, DotsShared$Table> pair : tables) {
      String name = pair.first;
      Chip chip = ChipStyleUtil.checkableChip(getContext());
      chip.setText(name);
      final Chip finalChip = chip;
      // The listener reads getData() at click time, so a click uses whatever Data is bound then
      // rather than the Data from this loop.
      chip.setOnClickListener(
          clickView -> {
            Data currentData = getData();
            selectTable(new Data(currentData), pair.second, finalChip);
          });

      if (checkFirst) {
        checkFirst = false;
        // Only the first pair is selected here. With an empty list no table is selected and the
        // table layout is not rebound.
        selectTable(new Data(data), pair.second, finalChip);
      }
      chipGroup.addView(chip);
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    tableLayout = (BoundTableLayout) findViewById(R.id.table);
    chipGroup = (ChipGroup) findViewById(R.id.table_selectors);
    chipGroup.setSingleSelection(true);
  }

  public final void selectTable(final Data data, final DotsShared$Table table, Chip chip) {
    // Every chip is unchecked before this one is checked, so only this chip shows as selected.
    chipGroup.clearCheck();
    chip.setChecked(true);

    // A null edition is passed, so any click listener CardTable builds for the table's client link
    // gets no edition.
    CardTable.fillInData(data, table, null);

    tableLayout.updateBoundData(data);
  }
}
