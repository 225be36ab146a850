package com.google.android.libraries.stitch.lifecycle;

/**
 * Provides lifecycle hooks for an Activity.
 *
 * <p>This allows any component to react to Activity lifecycle events by implementing the
 * corresponding lifecycle interface.
 */
public class ActivityLifecycle extends Lifecycle {

  public Lifecycle$LifecycleEvent onPostCreate;

  public Lifecycle$LifecycleEvent onAttachedToWindow;

  public Lifecycle$LifecycleEvent onPostResume;

  public Lifecycle$LifecycleEvent onRestoreInstanceState;

  /**
   * Stored events are unregistered and nulled before delegating, so repeat calls do nothing. The
   * onAttachedToWindow event is left in place.
   */
  @Override
  public final void onDestroy() {
    if (onRestoreInstanceState != null) {
      removeLifecycleEvent(onRestoreInstanceState);
      onRestoreInstanceState = null;
    }
    if (onPostCreate != null) {
      removeLifecycleEvent(onPostCreate);
      onPostCreate = null;
    }
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    // Pausing drops the post-resume event, again before super runs.
    if (onPostResume != null) {
      removeLifecycleEvent(onPostResume);
      onPostResume = null;
    }
    super.onPause();
  }
}
