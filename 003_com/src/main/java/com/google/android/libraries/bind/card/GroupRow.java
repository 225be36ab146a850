package com.google.android.libraries.bind.card;

import com.google.android.libraries.bind.data.Data;

/** One row a card group puts in the card list: its view generator and its row data. */
public final class GroupRow {
  public final ViewGenerator viewGenerator;
  public final Data data;

  public GroupRow(ViewGenerator viewGenerator, Data data) {
    this.viewGenerator = viewGenerator;
    this.data = data;
  }
}
