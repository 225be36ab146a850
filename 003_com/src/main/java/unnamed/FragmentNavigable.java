package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/** A screen whose content (its container and its list) navigation moves within. */
public interface FragmentNavigable {
  ViewGroup getFullscreenContainer();

  RecyclerView getEdgeToEdgeRecyclerView();
}
