package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/** The list positions of item views. */
public final class ItemLayoutManager {
  private ItemLayoutManager() {}

  /** The adapter position of a list's item view; RecyclerView.NO_POSITION for another view. */
  public static int getItemPosition(View itemView) {
    ViewGroup.LayoutParams params = itemView.getLayoutParams();
    return params instanceof RecyclerView.LayoutParams
        ? ((RecyclerView.LayoutParams) params).getViewAdapterPosition()
        : RecyclerView.NO_POSITION;
  }
}
