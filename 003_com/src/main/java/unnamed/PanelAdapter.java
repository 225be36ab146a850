package unnamed;

import com.google.android.libraries.bind.data.DataList;

/**
 * The adapter of a panel's cards: it shows the rows of its data, and no placeholder row (empty,
 * loading or error) at all, so turning those off leaves it as it is.
 */
public class PanelAdapter extends SectionedAdapter {
  public PanelAdapter() {}

  public void disableEmptyView() {}

  public void disableLoadingView() {}

  public void disableErrorView() {}

  public void setData(DataList data) {
    this.data = data;
    notifyChanged();
  }
}
