/*
 * Holds one shared factory instance; it is created when the holder class is first initialised, on
 * the first read of INSTANCE.
 */
package dagger.hilt.android.internal.managers;

public final class FragmentRetainedComponentManager_LifecycleModule_ProvideFragmentRetainedLifecycleFactory$InstanceHolder {
   public static final FragmentRetainedComponentManager_LifecycleModule_ProvideFragmentRetainedLifecycleFactory INSTANCE =
      new FragmentRetainedComponentManager_LifecycleModule_ProvideFragmentRetainedLifecycleFactory();
}
