package unnamed;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;

/**
 * A paging list's adapter: the bind library's, over the data list it is given (none: empty). What
 * init, attach and bindViews do is shown by no file: nothing.
 */
public class RecyclerAdapter extends RecyclerViewAdapter {
  public RecyclerAdapter(DataList dataList) {
    if (dataList != null) {
      setDataList(dataList);
    }
  }

  public void init() {}

  public void attach() {}

  public void bindViews() {}
}
