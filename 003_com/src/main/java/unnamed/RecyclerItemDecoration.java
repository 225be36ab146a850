package unnamed;

import android.support.v7.widget.RecyclerView;

/** The search results list's item decoration (no file gives a spacing or divider for it). */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
}
