package unnamed;

import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;

/** The filter a library group's list goes through before it becomes a card source; passes rows through. */
public class GroupTransform extends BaseReadOnlyFilter {
  public GroupTransform() {
    super(Queues.BIND_IMMEDIATE);
  }
}
