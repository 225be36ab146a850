// Stand-in for androidx's CoordinatorLayout.AttachedBehavior under its flattened name: a view that
// brings its own Behavior, which the CoordinatorLayout takes when the view's params have none.
package androidx.coordinatorlayout.widget;

public interface CoordinatorLayout$AttachedBehavior {
  CoordinatorLayout$Behavior getBehavior();
}
