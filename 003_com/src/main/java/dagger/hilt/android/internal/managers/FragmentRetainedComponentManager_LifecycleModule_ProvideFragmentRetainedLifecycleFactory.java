/*
 * Factory whose get returns a new RetainedLifecycleImpl each time, with no caching of its own.
 */
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Factory;

public final class FragmentRetainedComponentManager_LifecycleModule_ProvideFragmentRetainedLifecycleFactory implements Factory {
   @Override
   public final Object get() {
      return new RetainedLifecycleImpl();
   }
}
