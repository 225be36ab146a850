// Stand-in for androidx's TransitionManager: runs transitions on the changes of a scene root, with
// the platform's TransitionManager.
package androidx.transition;

import android.view.ViewGroup;

public class TransitionManager {
  public TransitionManager() {}

  public static void beginDelayedTransition(ViewGroup sceneRoot) {
    android.transition.TransitionManager.beginDelayedTransition(sceneRoot);
  }

  public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
    android.transition.TransitionManager.beginDelayedTransition(
        sceneRoot, transition == null ? null : transition.toPlatform());
  }

  public static void endTransitions(ViewGroup sceneRoot) {
    android.transition.TransitionManager.endTransitions(sceneRoot);
  }
}
