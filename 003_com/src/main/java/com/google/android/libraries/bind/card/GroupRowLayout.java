package com.google.android.libraries.bind.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView$RecycledViewPool;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.bind.view.ViewHeap;

/**
 * The view of one row of a card group in a card list (layout bind__grid_group_row): bound to the
 * row's data, it lays out the row's cards through the row's view generator.
 */
public class GroupRowLayout extends LinearLayout implements DataView {
  private final ViewHeap viewHeap =
      new ViewHeap(getContext(), () -> new RecyclerView$RecycledViewPool());
  private Data data;
  private DataList dataRow;

  public GroupRowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onDataUpdated(Data data) {
    this.data = data;
    removeAllViews();
    ViewGenerator generator = data == null ? null : (ViewGenerator) data.get(CardGroup.DK_VIEW_GENERATOR);
    if (generator != null) {
      // The generator takes this view as the row to fill when it carries the row's layout tag.
      // The list's own layout params are kept over the ones the generator gives its row.
      ViewGroup.LayoutParams params = getLayoutParams();
      setTag(generator.getViewResId(), generator.getViewResId());
      generator.makeView(this, (ViewGroup) getParent(), viewHeap);
      if (params != null) {
        setLayoutParams(params);
      }
    }
  }

  @Override
  public Data getData() {
    return data;
  }

  @Override
  public void setDataRow(DataList dataRow) {
    this.dataRow = dataRow;
  }

  @Override
  public DataList getDataRow() {
    return dataRow;
  }
}
