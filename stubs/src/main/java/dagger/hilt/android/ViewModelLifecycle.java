// Stand-in for Hilt's ViewModelLifecycle: the lifecycle of one view model, told when it is
// cleared.
package dagger.hilt.android;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public interface ViewModelLifecycle {
  void addOnClearedListener(RetainedLifecycleImpl.OnClearedListener listener);

  void removeOnClearedListener(RetainedLifecycleImpl.OnClearedListener listener);
}
