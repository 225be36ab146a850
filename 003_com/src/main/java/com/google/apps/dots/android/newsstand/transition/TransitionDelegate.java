/*
 * Installs Lollipop window transitions and shared-element transitions for an Activity, or for a
 * Fragment's host activity, through hooks that subclasses override. onActivityCreated prepares
 * views, then installs window transitions, shared-element transitions, shared-element callbacks
 * and the decor fade duration, in that order. Each create hook that returns null leaves that
 * window slot unchanged. Enter, return and shared-element transitions get a listener that forwards
 * start and end to the matching hook and removes itself at the end. onDestroyed nulls every window
 * slot and both callbacks, then calls cleanupTransition.
 */
package com.google.apps.dots.android.newsstand.transition;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.SharedElementCallback;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.transition.Transition;
import android.view.View;

import com.google.android.play.transition.BaseTransitionListener;

import java.util.List;
import java.util.Map;

/**
 * Provides helper methods to help manage the Android 5.0+ activity transition system. It is
 * generically typed to allow this class to be used with fragments as well.
 */

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class TransitionDelegate<T> {

  /**
   * prepareViewsForTransition runs before any create hook, so views it sets up already exist when
   * the factories run. Window properties are applied last.
   */
  public final void onActivityCreated(final T controller) {
    prepareViewsForTransition(controller);
    setupViewsTransitions(controller);
    setupSharedElementTransitions(controller);
    setupSharedElementCallbacks(controller);
    setupWindowProperties(controller);
  }

  /**
   * The listeners and callbacks capture the controller, and clearing them releases those
   * references. All eight slots are nulled, even those this class never set. A Fragment controller
   * must still have an activity here, because getActivity's result is dereferenced without a
   * check.
   */
  public final void onDestroyed(T controller) {
    getActivity(controller).getWindow().setEnterTransition(null);
    getActivity(controller).getWindow().setReturnTransition(null);
    getActivity(controller).getWindow().setExitTransition(null);
    getActivity(controller).getWindow().setReenterTransition(null);
    getActivity(controller).getWindow().setSharedElementEnterTransition(null);
    getActivity(controller).getWindow().setSharedElementReturnTransition(null);
    getActivity(controller).getWindow().setSharedElementExitTransition(null);
    getActivity(controller).getWindow().setSharedElementReenterTransition(null);
    getActivity(controller).setEnterSharedElementCallback(null);
    getActivity(controller).setExitSharedElementCallback(null);
    cleanupTransition(controller);
  }

  /**
   * Runs after the window and activity references above are cleared.
   */
  protected void cleanupTransition(T delegator) {
    // Hook for subclasses to clean up after transitions
  }

  protected void prepareViewsForTransition(T delegator) {
    // Called first in onActivityCreated, before any transitions are set up
  }

  /*
   * Window Transitions
   */

  protected Transition createEnterTransition(T delegator) {
    // Null means setupViewsTransitions leaves the window's current enter transition unchanged, and
    // the same holds for the other three factories.
    return null;
  }

  protected Transition createReturnTransition(T delegator) {
    return null;
  }

  protected Transition createExitTransition(T delegator) {
    return null;
  }

  protected Transition createReenterTransition(T delegator) {
    return null;
  }

  /**
   * The method is final, so the start/end hook wiring always comes with the installed transition.
   */
  protected final void setEnterTransition(final T delegator, Transition transition) {
    transition.addListener(new BaseTransitionListener() {

      @Override
      public void onTransitionStart(Transition transition) {
        super.onTransitionStart(transition);
        onEnterTransitionStart(delegator, transition);
      }

      @Override
      public void onTransitionEnd(Transition transition) {
        super.onTransitionEnd(transition);
        onEnterTransitionEnd(delegator, transition);
        // Removing the listener makes the hooks fire for one run only. If the same Transition
        // object plays again, neither hook is called unless setEnterTransition is called again.
        transition.removeListener(this);
      }
    });
    getActivity(delegator).getWindow().setEnterTransition(transition);
  }

  protected final void setReturnTransition(final T delegator, Transition transition) {
    transition.addListener(new BaseTransitionListener() {

      @Override
      public void onTransitionStart(Transition transition) {
        super.onTransitionStart(transition);
        onReturnTransitionStart(delegator, transition);
      }

      @Override
      public void onTransitionEnd(Transition transition) {
        super.onTransitionEnd(transition);
        onReturnTransitionEnd(delegator, transition);
        transition.removeListener(this);
      }
    });
    getActivity(delegator).getWindow().setReturnTransition(transition);
  }

  /**
   * Exit and reenter transitions get no listener, so no start or end hooks exist for them.
   */
  protected final void setExitTransition(T delegator, Transition transition) {
    getActivity(delegator).getWindow().setExitTransition(transition);
  }

  protected final void setReenterTransition(T delegator, Transition transition) {
    getActivity(delegator).getWindow().setReenterTransition(transition);
  }

  /**
   * Each of the four factories is called exactly once, and only a non-null result is installed.
   */
  private void setupViewsTransitions(T delegator) {
    Transition enter = createEnterTransition(delegator);
    if (enter != null) {
      setEnterTransition(delegator, enter);
    }

    Transition returnTransition = createReturnTransition(delegator);
    if (returnTransition != null) {
      setReturnTransition(delegator, returnTransition);
    }

    Transition exit = createExitTransition(delegator);
    if (exit != null) {
      setExitTransition(delegator, exit);
    }

    Transition reenter = createReenterTransition(delegator);
    if (reenter != null) {
      setReenterTransition(delegator, reenter);
    }
  }

  protected void onEnterTransitionStart(final T delegator, Transition transition) {
  }

  protected void onEnterTransitionEnd(final T delegator, Transition transition) {
  }

  protected void onReturnTransitionStart(final T delegator, Transition transition) {
  }

  protected void onReturnTransitionEnd(final T delegator, Transition transition) {
  }

  /*
   * Shared Element Transition
   */

  protected Transition createSharedElementEnterTransition(T delegator) {
    return null;
  }

  protected Transition createSharedElementReturnTransition(T delegator) {
    return null;
  }

  /**
   * Unlike the window setters, the shared-element setters are not final, so a subclass may replace
   * the listener wiring.
   */
  protected void setSharedElementEnterTransition(final T delegator, Transition sharedElementEnter) {
    sharedElementEnter.addListener(new BaseTransitionListener() {
      @Override
      public void onTransitionStart(Transition transition) {
        super.onTransitionStart(transition);
        onSharedElementEnterTransitionStart(delegator, transition);
      }

      @Override
      public void onTransitionEnd(Transition transition) {
        super.onTransitionEnd(transition);
        onSharedElementEnterTransitionEnd(delegator, transition);
        // As with the window transitions, the hook fires once and the listener then detaches.
        transition.removeListener(this);
      }
    });
    getActivity(delegator).getWindow().setSharedElementEnterTransition(sharedElementEnter);
  }

  protected void setSharedElementReturnTransition(final T delegator,
                                                  Transition sharedElementReturn) {
    sharedElementReturn.addListener(new BaseTransitionListener() {
      @Override
      public void onTransitionStart(Transition transition) {
        super.onTransitionStart(transition);
        onSharedElementReturnTransitionStart(delegator, transition);
      }

      @Override
      public void onTransitionEnd(Transition transition) {
        super.onTransitionEnd(transition);
        onSharedElementReturnTransitionEnd(delegator, transition);
        transition.removeListener(this);
      }
    });
    getActivity(delegator).getWindow().setSharedElementReturnTransition(sharedElementReturn);
  }

  /**
   * Only the enter and return shared-element transitions are handled; the exit and reenter slots
   * are never set here.
   */
  private void setupSharedElementTransitions(T delegator) {
    Transition sharedElementEnter = createSharedElementEnterTransition(delegator);
    if (sharedElementEnter != null) {
      setSharedElementEnterTransition(delegator, sharedElementEnter);
    }

    Transition sharedElementReturn = createSharedElementReturnTransition(delegator);
    if (sharedElementReturn != null) {
      setSharedElementReturnTransition(delegator, sharedElementReturn);
    }
  }

  protected void onSharedElementEnterTransitionStart(final T delegator, Transition transition) {
  }

  protected void onSharedElementEnterTransitionEnd(final T delegator, Transition transition) {
  }

  protected void onSharedElementReturnTransitionStart(final T delegator, Transition transition) {
  }

  protected void onSharedElementReturnTransitionEnd(final T delegator, Transition transition) {
  }

  /*
   * Shared Element Callbacks
   */

  final private void setupSharedElementCallbacks(final T delegator) {

    // Forwards each of the four callback events to its handleEnter hook, with the captured
    // delegator.
    SharedElementCallback enterCallback = new SharedElementCallback() {

      @Override
      public void onSharedElementStart(List<String> sharedElementNames,
                                       List<View> sharedElements,
                                       List<View> sharedElementSnapshots) {
        handleEnterSetSharedElementStart(delegator, sharedElementNames, sharedElements,
            sharedElementSnapshots);
      }

      @Override
      public void onSharedElementEnd(List<String> sharedElementNames,
                                     List<View> sharedElements,
                                     List<View> sharedElementSnapshots) {
        handleEnterSetSharedElementEnd(delegator, sharedElementNames, sharedElements,
            sharedElementSnapshots);
      }

      @Override
      public void onRejectSharedElements(List<View> rejectedSharedElements) {
        handleEnterRejectedSharedElements(delegator, rejectedSharedElements);
      }

      @Override
      public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        handleEnterRemapSharedElements(delegator, names, sharedElements);
      }
    };

    // onSharedElementEnd is not overridden here, so there is no exit-side end hook.
    SharedElementCallback exitCallback = new SharedElementCallback() {

      @Override
      public void onSharedElementStart(List<String> sharedElementNames,
                                       List<View> sharedElements,
                                       List<View> sharedElementSnapshots) {
        handleExitSetSharedElementStart(delegator, sharedElementNames, sharedElements,
            sharedElementSnapshots);
      }

      @Override
      public void onRejectSharedElements(List<View> rejectedSharedElements) {
        handleExitRejectedSharedElements(delegator, rejectedSharedElements);
      }

      @Override
      public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        handleExitRemapSharedElements(delegator, names, sharedElements);
      }
    };

    // Both calls replace any callback already on the activity; onDestroyed resets them to null.
    getActivity(delegator).setEnterSharedElementCallback(enterCallback);
    getActivity(delegator).setExitSharedElementCallback(exitCallback);
  }

  protected void handleEnterSetSharedElementStart(
      T delegator, List<String> sharedElementNames, List<View> sharedElements,
      List<View> sharedElementSnapshots) {
  }

  protected void handleEnterSetSharedElementEnd(
      T delegator, List<String> sharedElementNames, List<View> sharedElements,
      List<View> sharedElementSnapshots) {
  }

  protected void handleExitSetSharedElementStart(
      T delegator, List<String> sharedElementNames, List<View> sharedElements,
      List<View> sharedElementSnapshots) {
  }

  protected void handleEnterRejectedSharedElements(T delegator, List<View> rejectedSharedElements) {
  }

  protected void handleExitRejectedSharedElements(T delegator, List<View> rejectedSharedElements) {
  }

  protected void handleEnterRemapSharedElements(T delegator,
                                                List<String> sharedElementNames,
                                                Map<String, View> sharedElements) {
    // Mapping shared elements for enter shared element transitions
  }

  protected void handleExitRemapSharedElements(T delegator,
                                               List<String> sharedElementNames,
                                               Map<String, View> sharedElements) {
    // Mapping shared elements for exit shared element transitions
  }

  /*
   * Window & decor
   */

  protected Long getDecorFadeDurationMs() {
    // A null return leaves the window's background fade duration at its current value.
    return null;
  }

  private void setupWindowProperties(T delegator) {
    Long decorFadeDurationMs = getDecorFadeDurationMs();
    if (decorFadeDurationMs != null) {
      getActivity(delegator).getWindow().setTransitionBackgroundFadeDuration(decorFadeDurationMs);
    }
  }

  /*
   * Helpers
   */

  protected Activity getActivity(T delegator) {
    // Anything that is not an Activity is cast to the support Fragment, so T must be one of these
    // two types or a ClassCastException follows.
    if (delegator instanceof Activity) {
      return (Activity) delegator;
    }
    return ((Fragment) delegator).getActivity();
  }
}
