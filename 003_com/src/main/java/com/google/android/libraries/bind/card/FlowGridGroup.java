package com.google.android.libraries.bind.card;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.logging.Logd;

import java.util.List;

public final class FlowGridGroup extends EditableCardGroup {

  static {
    Logd.get(FlowGridGroup.class);
  }

  /**
   * Boxed Integer, so each column setting may be null as well as a number.
   */
  public Integer fixedNumColumns;
  public Integer minColumnWidthPx;

  protected FlowGridGroup() {
    super(null);
  }

  @Override
  protected final List<Data> transformCards(List<Data> cards) {
    throw null;
  }
}
