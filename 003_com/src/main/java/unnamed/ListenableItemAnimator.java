package unnamed;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView$ItemAnimator$ItemAnimatorFinishedListener;
import java.util.ArrayList;
import java.util.List;

/**
 * The default item animator that tells its listeners each time the pending animations of a
 * layout have finished (at once when none run).
 */
public class ListenableItemAnimator extends DefaultItemAnimator {
  public final List<RecyclerView$ItemAnimator$ItemAnimatorFinishedListener> listeners =
      new ArrayList<>();

  public ListenableItemAnimator() {}

  @Override
  public void runPendingAnimations() {
    super.runPendingAnimations();
    for (RecyclerView$ItemAnimator$ItemAnimatorFinishedListener listener :
        new ArrayList<>(listeners)) {
      isRunning(listener);
    }
  }
}
