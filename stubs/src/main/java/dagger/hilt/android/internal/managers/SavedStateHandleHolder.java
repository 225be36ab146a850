// Stand-in for Hilt's SavedStateHandleHolder: holds the creation extras an activity hands over
// until the activity-retained SavedStateHandle is made from them; clear() ends that window.
package dagger.hilt.android.internal.managers;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SavedStateHandleHolder {
  public CreationExtras extras;
  private SavedStateHandle handle;
  private final boolean nonComponentActivity;

  public SavedStateHandleHolder(CreationExtras extras) {
    this.nonComponentActivity = extras == null;
    this.extras = extras;
  }

  /** True when there are no extras to make the handle from and no handle yet. */
  public boolean isInvalid() {
    return handle == null && extras == null;
  }

  public void clear() {
    extras = null;
  }

  public SavedStateHandle getSavedStateHandle() {
    if (nonComponentActivity) {
      throw new IllegalStateException(
          "Activity that does not extend ComponentActivity cannot use SavedStateHandle");
    }
    if (handle == null) {
      if (extras == null) {
        throw new IllegalStateException(
            "The first access to SavedStateHandle should happen between super.onCreate() and"
                + " super.onDestroy()");
      }
      handle = SavedStateHandle.createHandle(extras);
      extras = null;
    }
    return handle;
  }
}
