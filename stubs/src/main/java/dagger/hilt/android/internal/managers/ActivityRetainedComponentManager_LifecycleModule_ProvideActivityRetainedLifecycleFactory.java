// Stand-in for Hilt's factory of the activity-retained lifecycle: a new lifecycle per get().
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Factory;

public final class ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
    implements Factory<RetainedLifecycleImpl> {
  @Override
  public RetainedLifecycleImpl get() {
    return new RetainedLifecycleImpl();
  }
}
