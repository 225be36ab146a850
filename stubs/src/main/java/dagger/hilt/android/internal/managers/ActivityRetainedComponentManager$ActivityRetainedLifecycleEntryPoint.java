// Stand-in for Hilt's entry point of the activity-retained component that gives its retained
// lifecycle; the generated activity-retained component implements it.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public interface ActivityRetainedComponentManager$ActivityRetainedLifecycleEntryPoint {
  RetainedLifecycleImpl getActivityRetainedLifecycle$ar$class_merging();
}
