package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** The manage-library list's layout: a vertical list. */
public class ManageLayoutManager extends LinearLayoutManager {
  public ManageLayoutManager(RecyclerView recyclerView) {
    super(recyclerView.getContext());
  }
}
