// Stand-in for the support library's RecyclerView.OnScrollListener under the flattened name part
// of the program uses; the nested name (RecyclerViewNames) extends it.
package android.support.v7.widget;

public abstract class RecyclerView$OnScrollListener {
  public RecyclerView$OnScrollListener() {}

  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
}
