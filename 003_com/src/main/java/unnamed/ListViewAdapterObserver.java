package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.garamond.GaramondListView;

/**
 * Shows an adapter's rows as a Garamond list's children: on each change the list's cards are
 * inflated again from each row's layout and bound to the row.
 */
public class ListViewAdapterObserver implements AdapterObserver {
  private final GaramondListView listView;

  public ListViewAdapterObserver(GaramondListView listView) {
    this.listView = listView;
  }

  @Override
  public void onChanged(ItemAdapter adapter) {
    listView.removeAllViews();
    DataList data = adapter instanceof SectionedAdapter ? ((SectionedAdapter) adapter).data : null;
    if (data == null) {
      return;
    }
    LayoutInflater inflater = LayoutInflater.from(listView.getContext());
    for (int i = 0; i < data.getCount(); i++) {
      Data row = data.getData(i);
      Integer layout = row.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
      if (layout == null) {
        continue;
      }
      View card = inflater.inflate(layout, listView, false);
      if (card instanceof Bound) {
        ((Bound) card).updateBoundData(row);
      }
      listView.addView(card);
    }
  }
}
