package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Looked up on a fragment-retained component when its view model is cleared; that component must
 * implement this interface.
 */
public interface FragmentRetainedComponentManager$FragmentRetainedLifecycleEntryPoint {
  RetainedLifecycleImpl getFragmentRetainedLifecycle$ar$class_merging();
}
