// Stand-in for the instance holder of Hilt's activity-retained lifecycle factory, flattened as the
// program names it.
package dagger.hilt.android.internal.managers;

public final class ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory$InstanceHolder {
  public static final ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory INSTANCE =
      new ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory();

  private ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory$InstanceHolder() {}
}
