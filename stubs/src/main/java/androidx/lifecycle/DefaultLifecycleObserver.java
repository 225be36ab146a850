// Stand-in for androidx's DefaultLifecycleObserver: one callback per lifecycle event. Observers
// that do not use the owner override the "$ar$ds" form, to which each callback hands on.
package androidx.lifecycle;

public interface DefaultLifecycleObserver extends LifecycleObserver {
  default void onCreate(LifecycleOwner owner) {
    onCreate$ar$ds();
  }

  default void onStart(LifecycleOwner owner) {
    onStart$ar$ds();
  }

  default void onResume(LifecycleOwner owner) {
    onResume$ar$ds();
  }

  default void onPause(LifecycleOwner owner) {
    onPause$ar$ds();
  }

  default void onStop(LifecycleOwner owner) {
    onStop$ar$ds();
  }

  default void onDestroy(LifecycleOwner owner) {
    onDestroy$ar$ds();
  }

  default void onCreate$ar$ds() {}

  default void onStart$ar$ds() {}

  default void onResume$ar$ds() {}

  default void onPause$ar$ds() {}

  default void onStop$ar$ds() {}

  default void onDestroy$ar$ds() {}
}
