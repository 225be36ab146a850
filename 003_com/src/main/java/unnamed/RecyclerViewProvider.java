package unnamed;

import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedViewsContainer;

/** A view that holds a list whose shown children are tracked (a carousel's list). */
public interface RecyclerViewProvider {
  TrackedViewsContainer getRecyclerView();
}
