package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The child views of a list that the filter lets through, in their order (taken when made). */
public final class ItemIterator implements Iterator<Object> {
  private final Iterator<Object> items;

  public ItemIterator(RecyclerView recyclerView, ItemFilter filter) {
    List<Object> matching = new ArrayList<>();
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      View child = recyclerView.getChildAt(i);
      if (filter.matches(child)) {
        matching.add(child);
      }
    }
    this.items = matching.iterator();
  }

  @Override
  public boolean hasNext() {
    return items.hasNext();
  }

  @Override
  public Object next() {
    return items.next();
  }
}
