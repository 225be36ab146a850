/*
 * Backs a list view with the replaceable items list, which stays empty until a caller assigns one.
 */
package unnamed;

import android.widget.BaseAdapter;
import java.util.Collections;
import java.util.List;

/** A list adapter over the recommended editions ({@link #items}). */
public abstract class RecommendationAdapter extends BaseAdapter {
  public List items = Collections.emptyList();

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id, so ids shift when the items change.
    return position;
  }
}
