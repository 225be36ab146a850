package unnamed;

import android.support.v7.widget.RecyclerView;

/** The manage-library list's item decoration (no extra spacing is given by any file). */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
}
