package unnamed;

import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/** How a screen's fragment behaves in its activity: alone or not, with an action bar or not, dismissible or not, and its views. */
public interface FragmentBehavior {
  boolean isStandalone();

  boolean hasActionBar();

  boolean isDismissible();

  ViewGroup getContainerView();

  RecyclerView getRecyclerView();

  ItemList getItemList();

  void onStateChanged(Parcelable fromState, Parcelable toState);
}
