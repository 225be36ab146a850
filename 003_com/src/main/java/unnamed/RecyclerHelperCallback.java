package unnamed;

import android.support.v7.widget.RecyclerView$ViewHolder;
import java.util.function.Predicate;

/**
 * The crossfade predicate a list gives its default item animator: which old view holders fade into
 * a new holder when their item changes. No file names one, so none does: each is rebound in place.
 */
public class RecyclerHelperCallback implements Predicate<RecyclerView$ViewHolder> {
  @Override
  public boolean test(RecyclerView$ViewHolder viewHolder) {
    return false;
  }
}
