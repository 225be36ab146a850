// Stand-in for androidx's ActivityResultLauncher: starts a registered activity-result request.
package androidx.activity.result;

import androidx.core.app.ActivityOptionsCompat;

public abstract class ActivityResultLauncher<I> {
  public ActivityResultLauncher() {}

  public void launch(I input) {
    launch(input, null);
  }

  public abstract void launch(I input, ActivityOptionsCompat options);

  public abstract void unregister();
}
