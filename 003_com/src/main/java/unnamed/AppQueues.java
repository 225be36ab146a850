package unnamed;

import com.google.apps.dots.android.modules.async.TaskQueue;

/**
 * The app's shared task queues. HomeFragment runs its preference flow collectors on DEFAULT.
 */
public final class AppQueues {
  /** A plain task queue running one task at a time (TaskQueue's default). */
  public static final TaskQueue DEFAULT = new TaskQueue();

  private AppQueues() {}
}
