package unnamed;

import com.google.android.libraries.bind.data.DataList;

/** The data of a cluster's nested list, and which placeholder views it may show. */
public class ClusterListController {
  public boolean emptyViewEnabled = true;
  public boolean errorViewEnabled = true;
  public boolean loadingViewEnabled = true;
  public DataList data;

  public void disableEmptyView() {
    emptyViewEnabled = false;
  }

  public void disableErrorView() {
    errorViewEnabled = false;
  }

  public void disableLoadingView() {
    loadingViewEnabled = false;
  }

  public void setData(DataList data) {
    this.data = data;
  }
}
