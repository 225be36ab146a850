package unnamed;

import android.support.v7.widget.RecyclerView;

/** The hidden-topics (denylist) editor list's item decoration (no file gives a spacing or divider for it). */
public class ListDecoration extends RecyclerView.ItemDecoration {
}
