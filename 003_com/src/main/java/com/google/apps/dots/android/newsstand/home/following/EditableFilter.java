/*
 * A filter, run on the CPU queue, that tags each item it loads as editable and removable.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.android.libraries.bind.data.BaseListAndAllItemsFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.newsstand.widget.EditableRecyclerView;

/**
 * Marks every item as editable and removable.
 */
final class EditableFilter extends BaseListAndAllItemsFilter {
  public EditableFilter() {
    super(Queues.cpu());
  }

  @Override
  public boolean load$ar$ds(Data data) {
    data.put(EditableRecyclerView.DK_IS_EDITABLE, true);
    data.put(EditableRecyclerView.DK_IS_REMOVABLE, true);
    return true;
  }

}
