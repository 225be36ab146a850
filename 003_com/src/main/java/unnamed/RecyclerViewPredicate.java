package unnamed;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import java.util.function.Predicate;

/** Accepts recycler views (the header edition fragment looks up a page's recycler view with it). */
public final class RecyclerViewPredicate implements Predicate<View> {
  @Override
  public boolean test(View view) {
    return view instanceof RecyclerView;
  }
}
