/*
 * Applies Lollipop window and shared element transitions to an Activity, a framework Fragment or a
 * support Fragment, with the kind chosen by the subclass through getControllerType.
 * onActivityCreated runs five steps in a fixed order: view preparation, the enter, return, exit
 * and reenter transitions, the shared element enter and return transitions, the shared element
 * callbacks, and the window background fade. Subclasses opt in by overriding the create* factories
 * and getDecorFadeDurationMs, whose null defaults make the matching step do nothing. Enter, return
 * and shared element transitions get a listener that routes start and end to overridable hooks.
 * Every dispatch switches on the controller type and throws IllegalArgumentException for a value
 * outside the three Controller constants.
 */
package com.google.android.play.transition.delegate;

import android.annotation.TargetApi;
import android.app.Activity;
import android.support.annotation.IntDef;
import android.support.v4.app.Fragment;
import android.support.v4.app.SharedElementCallback;
import android.transition.Transition;
import android.view.View;

import com.google.android.play.transition.BaseTransitionListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

/**
 * Sets up view transitions, shared element transitions and their callbacks for a controller.
 * For each transition set with a listener, the following callbacks will be invoked:<ul>
 *   <li> XYZTransitionStart </li>
 *   <li> XYZTransitionEnd </li>
 * </ul>
 * .
 * @param <T> {@link android.app.Activity} or {@link android.support.v4.app.Fragment}.
 */
@TargetApi(21)
public abstract class TransitionDelegate<T> {

  /**
   * Sets up the Android Lollipop Transitions
   * @param controller Activity or Fragment that controls this delegate.
   */
  public final void onActivityCreated(final T controller) {
    // Runs before any create* factory is called, so a subclass can set up views that the
    // transitions built next will act on.
    prepareViewsForTransition(controller);
    setupViewsTransitions(controller);
    setupSharedElementTransitions(controller);
    setupSharedElementCallbacks(controller);
    // Runs last, so if it throws for a support fragment, the transitions and callbacks from the
    // earlier steps have already been applied.
    setupWindowProperties(controller);
  }

  /**
   * Hook for subclasses to adjust views before any transition is created; the default does
   * nothing.
   */
  protected void prepareViewsForTransition(T controller) {
    // No views prepared by default.
  }

  //region Enter, Return, Exit, Reenter
  protected Transition createEnterTransition(T controller) {
    // Returning null makes setupViewsTransitions skip setEnterTransition, leaving whatever enter
    // transition the window or fragment already has.
    return null;
  }
  protected Transition createReturnTransition(T controller) {
    return null;
  }
  protected Transition createExitTransition(T controller) {
    return null;
  }
  protected Transition createReenterTransition(T controller) {
    return null;
  }

  /**
   * Sets the enter transition; onEnterTransitionStart and onEnterTransitionEnd are called
   * when it starts and ends.
   * @param controller {@link android.app.Activity} or {@link android.support.v4.app.Fragment}.
   * @param enterTransition set this controller's Enter Transition.
   */
  protected final void setEnterTransition(final T controller, Transition enterTransition) {
    // The listener goes onto the same Transition object that is handed over below, so the hooks
    // fire when that object runs; a null transition fails here with a NullPointerException.
    enterTransition.addListener(new BaseTransitionListener() {
      @Override
      public void onTransitionStart(Transition transition) {
        onEnterTransitionStart(controller, transition);
      }

      @Override
      public void onTransitionEnd(Transition transition) {
        onEnterTransitionEnd(controller, transition);
      }
    });

    // Activities and framework fragments share one branch because both set the transition on the
    // host activity's window, found through getActivity; a framework fragment must be attached for
    // that to be non-null.
    switch (getControllerType()) {
      case Controller.OBJECT_TYPE_ACTIVITY:
      case Controller.OBJECT_TYPE_FRAGMENT_FRAMEWORK:
      {
        Activity activity = getActivity(controller);
        activity.getWindow().setEnterTransition(enterTransition);
        break;
      }
      case Controller.OBJECT_TYPE_FRAGMENT_SUPPORT:
      {
        // The cast relies on getControllerType matching the real type of T; a mismatch throws
        // ClassCastException.
        Fragment fragment = (Fragment) controller;
        fragment.setEnterTransition(enterTransition);
        break;
      }
      default: {
        // Reached only when getControllerType returns a value outside the Controller constants;
        // the @IntDef has source retention, so nothing checks this at run time.
        throw new IllegalArgumentException("Unknown controller type");
      }
    }
  }

  /**
   * Sets the return transition; onReturnTransitionStart and onReturnTransitionEnd are called
   * when it starts and ends.
   * @param controller {@link android.app.Activity} or {@link android.support.v4.app.Fragment}.
   * @param returnTransition set this controller's Return Transition.
   */
  protected final void setReturnTransition(final T controller, Transition returnTransition) {
    // Same listener wiring as the enter transition, routed to the return hooks instead.
    returnTransition.addListener(new BaseTransitionListener() {
      @Override
      public void onTransitionStart(Transition transition) {
        onReturnTransitionStart(controller, transition);
      }

      @Override
      public void onTransitionEnd(Transition transition) {
        onReturnTransitionEnd(controller, transition);
      }
    });
    // Same dispatch as setEnterTransition: host window for activities and framework fragments, the
    // fragment itself for support fragments.
    switch (getControllerType()) {
      case Controller.OBJECT_TYPE_ACTIVITY:
      case Controller.OBJECT_TYPE_FRAGMENT_FRAMEWORK:
      {
        Activity activity = getActivity(controller);
        activity.getWindow().setReturnTransition(returnTransition);
        break;
      }
      case Controller.OBJECT_TYPE_FRAGMENT_SUPPORT:
      {
        Fragment fragment = (Fragment) controller;
        fragment.setReturnTransition(returnTransition);
        break;
      }
      default: {
        throw new IllegalArgumentException("Unknown controller type");
      }
    }
  }

  /**
   * Sets the exit transition.
   * @param controller {@link android.app.Activity} or {@link android.support.v4.app.Fragment}.
   * @param exitTransition set this controller's Exit Transition.
   */
  protected final void setExitTransition(T controller, Transition exitTransition) {
    // Exit transitions get no listener, so there are no start or end hooks for them; the
    // transition is set exactly as given.
    switch (getControllerType()) {
      case Controller.OBJECT_TYPE_ACTIVITY:
      case Controller.OBJECT_TYPE_FRAGMENT_FRAMEWORK:
      {
        Activity activity = getActivity(controller);
        activity.getWindow().setExitTransition(exitTransition);
        break;
      }
      case Controller.OBJECT_TYPE_FRAGMENT_SUPPORT:
      {
        Fragment fragment = (Fragment) controller;
        fragment.setExitTransition(exitTransition);
        break;
      }
      default: {
        throw new IllegalArgumentException("Unknown controller type");
      }
    }
  }

  /**
   * Sets the reenter transition.
   * @param controller {@link android.app.Activity} or {@link android.support.v4.app.Fragment}.
   * @param reenterTransition set this controller's Reenter Transition.
   */
  protected final void setReenterTransition(T controller, Transition reenterTransition) {
    // Like exit, the reenter transition is set without a listener and has no hooks.
    switch (getControllerType()) {
      case Controller.OBJECT_TYPE_ACTIVITY:
      case Controller.OBJECT_TYPE_FRAGMENT_FRAMEWORK:
      {
        Activity activity = getActivity(controller);
        activity.getWindow().setReenterTransition(reenterTransition);
        break;
      }
      case Controller.OBJECT_TYPE_FRAGMENT_SUPPORT:
      {
        Fragment fragment = (Fragment) controller;
        fragment.setReenterTransition(reenterTransition);
        break;
      }
      default: {
        throw new IllegalArgumentException("Unknown controller type");
      }
    }
  }
  //endregion

  private void setupViewsTransitions(T controller) {
    // Each of the four factories is called once per onActivityCreated, in the order enter, return,
    // exit, reenter; a null result leaves that slot unchanged.
    Transition enterTransition = createEnterTransition(controller);
    if (enterTransition != null) {
      setEnterTransition(controller, enterTransition);
    }

    Transition returnTransition = createReturnTransition(controller);
    if (returnTransition != null) {
      setReturnTransition(controller, returnTransition);
    }

    Transition exitTransition = createExitTransition(controller);
    if (exitTransition != null) {
      setExitTransition(controller, exitTransition);
    }

    Transition reenterTransition = createReenterTransition(controller);
    if (reenterTransition != null) {
      setReenterTransition(controller, reenterTransition);
    }
  }

  //region Lifecycle callbacks for enter/return
  protected void onEnterTransitionStart(T controller, Transition transition) {
    // Do nothing by default.
  }
  /**
   * Called by the listener from setEnterTransition with the transition that ended; the default
   * does nothing.
   */
  protected void onEnterTransitionEnd(T controller, Transition transition) {
    // Do nothing by default.
  }

  /**
   * Return hooks are called by the listener from setReturnTransition, start first and then end.
   */
  protected void onReturnTransitionStart(T controller, Transition transition) {
    // Do nothing by default.
  }
  protected void onReturnTransitionEnd(T controller, Transition transition) {
    // Do nothing by default.
  }
  //endregion

  //region Shared Element Transition
  protected Transition createSharedElementEnterTransition(T controller) {
    // Returning null makes setupSharedElementTransitions skip this transition; the same holds for
    // the return factory below.
    return null;
  }
  protected Transition createSharedElementReturnTransition(T controller) {
    return null;
  }
  /**
   * Sets the shared element enter transition; onSharedElementEnterTransitionStart and
   * onSharedElementEnterTransitionEnd are called when it starts and ends.
   * @param controller {@link android.app.Activity} or {@link android.support.v4.app.Fragment}.
   * @param enterTransition set this controller's Shared Element Enter Transition.
   */
  protected final void setSharedElementEnterTransition(final T controller, Transition enterTransition) {
    // Wires start and end to the shared element enter hooks before the transition is handed to the
    // window or fragment.
    enterTransition.addListener(new BaseTransitionListener() {
      @Override
      public void onTransitionStart(Transition transition) {
        onSharedElementEnterTransitionStart(controller, transition);
      }

      @Override
      public void onTransitionEnd(Transition transition) {
        onSharedElementEnterTransitionEnd(controller, transition);
      }
    });
    // Shared element transitions go to the host window for activities and framework fragments and
    // to the Fragment for support fragments, as with the view transitions.
    switch (getControllerType()) {
      case Controller.OBJECT_TYPE_ACTIVITY:
      case Controller.OBJECT_TYPE_FRAGMENT_FRAMEWORK:
      {
        Activity activity = getActivity(controller);
        activity.getWindow().setSharedElementEnterTransition(enterTransition);
        break;
      }
      case Controller.OBJECT_TYPE_FRAGMENT_SUPPORT:
      {
        Fragment fragment = (Fragment) controller;
        fragment.setSharedElementEnterTransition(enterTransition);
        break;
      }
      default: {
        throw new IllegalArgumentException("Unknown controller type");
      }
    }
  }

  /**
   * Sets the shared element return transition; onSharedElementReturnTransitionStart and
   * onSharedElementReturnTransitionEnd are called when it starts and ends.
   * @param controller {@link android.app.Activity} or {@link android.support.v4.app.Fragment}.
   * @param returnTransition set this controller's Shared Element Return Transition.
   */
  protected final void setSharedElementReturnTransition(final T controller, Transition returnTransition) {
    // Same wiring as the shared element enter transition, routed to the return hooks.
    returnTransition.addListener(new BaseTransitionListener() {
      @Override
      public void onTransitionStart(Transition transition) {
        onSharedElementReturnTransitionStart(controller, transition);
      }

      @Override
      public void onTransitionEnd(Transition transition) {
        onSharedElementReturnTransitionEnd(controller, transition);
      }
    });
    switch (getControllerType()) {
      case Controller.OBJECT_TYPE_ACTIVITY:
      case Controller.OBJECT_TYPE_FRAGMENT_FRAMEWORK:
      {
        Activity activity = getActivity(controller);
        activity.getWindow().setSharedElementReturnTransition(returnTransition);
        break;
      }
      case Controller.OBJECT_TYPE_FRAGMENT_SUPPORT:
      {
        Fragment fragment = (Fragment) controller;
        fragment.setSharedElementReturnTransition(returnTransition);
        break;
      }
      default: {
        throw new IllegalArgumentException("Unknown controller type");
      }
    }
  }

  private void setupSharedElementTransitions(T controller) {
    // Enter is created and set before return; each factory is called once per onActivityCreated.
    Transition enterTransition = createSharedElementEnterTransition(controller);
    if (enterTransition != null) {
      setSharedElementEnterTransition(controller, enterTransition);
    }

    Transition returnTransition = createSharedElementReturnTransition(controller);
    if (returnTransition != null) {
      setSharedElementReturnTransition(controller, returnTransition);
    }
  }

  /**
   * Called by the listener from setSharedElementEnterTransition; the default does nothing.
   */
  protected void onSharedElementEnterTransitionStart(T controller, Transition transition) {
    // Do nothing by default.
  }
  protected void onSharedElementEnterTransitionEnd(T controller, Transition transition) {
    // Do nothing by default.
  }

  /**
   * Called by the listener from setSharedElementReturnTransition; the default does nothing.
   */
  protected void onSharedElementReturnTransitionStart(T controller, Transition transition) {
    // Do nothing by default.
  }
  protected void onSharedElementReturnTransitionEnd(T controller, Transition transition) {
    // Do nothing by default.
  }

  /**
   * Used to set up the callbacks for the Enter and Exit Shared Element Callback.
   * @param controller Activity or Fragment that controls this delegate.
   */
  private void setupSharedElementCallbacks(final T controller) {
    // Support fragments take the support-library SharedElementCallback, set on the Fragment
    // itself; these support callbacks route no rejected-element events, and the exit one has no
    // end hook.
    if (getControllerType() == Controller.OBJECT_TYPE_FRAGMENT_SUPPORT) {
      ((Fragment) controller).setEnterSharedElementCallback(new SharedElementCallback() {
        @Override
        public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements,
                                         List<View> sharedElementSnapshots) {
          handleEnterSetSharedElementStart(controller, sharedElementNames, sharedElements, sharedElementSnapshots);
        }

        @Override
        public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements,
                                       List<View> sharedElementSnapshots) {
          handleEnterSetSharedElementEnd(controller, sharedElementNames, sharedElements, sharedElementSnapshots);
        }

        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
          handleEnterRemapSharedElements(controller, names, sharedElements);
        }
      });

      ((Fragment) controller).setExitSharedElementCallback(new SharedElementCallback() {
        @Override
        public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements,
                                         List<View> sharedElementSnapshots) {
          handleExitSetSharedElementStart(controller, sharedElementNames, sharedElements, sharedElementSnapshots);
        }

        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
          handleExitRemapSharedElements(controller, names, sharedElements);
        }
      });
    } else {
      // The framework callback is used for both activities and framework fragments, and in both
      // cases it is registered on the host activity.
      android.app.SharedElementCallback enterSharedElementCallback = new android.app.SharedElementCallback() {
        @Override
        public void onSharedElementStart(List<String> sharedElementNames,
                                         List<View> sharedElements, List<View> sharedElementSnapshots) {
          handleEnterSetSharedElementStart(controller, sharedElementNames, sharedElements, sharedElementSnapshots);
        }

        @Override
        public void onSharedElementEnd(List<String> sharedElementNames,
                                       List<View> sharedElements, List<View> sharedElementSnapshots) {
          handleEnterSetSharedElementEnd(controller, sharedElementNames, sharedElements, sharedElementSnapshots);
        }

        @Override
        public void onRejectSharedElements(List<View> rejectedSharedElements) {
          handleEnterRejectedSharedElements(controller, rejectedSharedElements);
        }

        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
          handleEnterRemapSharedElements(controller, names, sharedElements);
        }
      };

      // Like the support exit callback, this one has no onSharedElementEnd override, so exit has
      // only start, reject and remap hooks.
      android.app.SharedElementCallback exitSharedElementCallback = new android.app.SharedElementCallback() {
        @Override
        public void onSharedElementStart(List<String> sharedElementNames,
                                         List<View> sharedElements, List<View> sharedElementSnapshots) {
          handleExitSetSharedElementStart(controller, sharedElementNames, sharedElements, sharedElementSnapshots);
        }

        @Override
        public void onRejectSharedElements(List<View> rejectedSharedElements) {
          handleExitRejectedSharedElements(controller, rejectedSharedElements);
        }

        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
          handleExitRemapSharedElements(controller, names, sharedElements);
        }
      };

      // In this branch the type is activity or framework fragment, unless getControllerType
      // returns an unknown value; then both callbacks are built but never registered before the
      // throw.
      switch (getControllerType()) {
        case Controller.OBJECT_TYPE_ACTIVITY:
        case Controller.OBJECT_TYPE_FRAGMENT_FRAMEWORK:
        {
          Activity activity = getActivity(controller);
          activity.setEnterSharedElementCallback(enterSharedElementCallback);
          activity.setExitSharedElementCallback(exitSharedElementCallback);
          break;
        }
        default: {
          throw new IllegalArgumentException("Unknown controller type");
        }
      }
    }
  }

  /**
   * Hooks below are called from the shared element callbacks registered in
   * setupSharedElementCallbacks; all defaults do nothing.
   */
  protected void handleEnterSetSharedElementStart(
      T controller, List<String> sharedElementNames, List<View> sharedElements,
      List<View> sharedElementSnapshots) {
    // Do nothing by default.
  }
  protected void handleEnterSetSharedElementEnd(
      T controller, List<String> sharedElementNames, List<View> sharedElements,
      List<View> sharedElementSnapshots) {
    // Do nothing by default.
  }

  protected void handleExitSetSharedElementStart(
      T controller, List<String> sharedElementNames, List<View> sharedElements,
      List<View> sharedElementSnapshots) {
    // Do nothing by default.
  }

  /**
   * Rejected-element hooks are reached only through the framework callbacks, so they never fire
   * for support fragments.
   */
  protected void handleEnterRejectedSharedElements(T controller, List<View> rejectedViews) {
    // Do nothing by default.
  }

  protected void handleExitRejectedSharedElements(T controller, List<View> rejectedViews) {
    // Do nothing by default.
  }

  /**
   * Called from onMapSharedElements; a subclass can change the names list and the name-to-view map
   * here.
   */
  protected void handleEnterRemapSharedElements(
      T controller, List<String> names, Map<String, View> sharedElements) {
    // Do nothing by default.
  }

  protected void handleExitRemapSharedElements(T controller, List<String> names, Map<String, View> sharedElements) {
    // Do nothing by default.
  }
  //endregion

  /**
   * @return Duration of the window cross-fade, or null if no change.
   */
  protected Long getDecorFadeDurationMs() {
    // Null skips setupWindowProperties; any non-null value, zero included, is applied to the
    // window.
    return null;
  }

  private void setupWindowProperties(T controller) {
    // Boxed Long, so null can mean leave the fade alone, which no duration value can express.
    Long fadeDuration = getDecorFadeDurationMs();
    if (fadeDuration != null) {
      switch (getControllerType()) {
        case Controller.OBJECT_TYPE_ACTIVITY:
        case Controller.OBJECT_TYPE_FRAGMENT_FRAMEWORK:
        {
          Activity controllingActivity = getActivity(controller);
          controllingActivity.getWindow().setTransitionBackgroundFadeDuration(fadeDuration);
          break;
        }
        case Controller.OBJECT_TYPE_FRAGMENT_SUPPORT:
        {
          // Throws only when a duration is given; a support fragment delegate that keeps the null
          // default passes this step.
          throw new IllegalArgumentException("Decor fade unsupported in fragments");
        }
        default: {
          throw new IllegalArgumentException("Unknown controller type");
        }
      }
    }
  }

  /**
   * Must return one of the Controller constants and match T, for example OBJECT_TYPE_ACTIVITY when
   * T is Activity; every dispatch calls it again, so it should return the same value each time.
   */
  protected abstract @Controller int getControllerType();

  /**
   * Returns the controller itself for activities and the host activity for both fragment kinds;
   * fragment callers need the fragment attached to get a non-null result.
   */
  protected Activity getActivity(T controller) {
    switch (getControllerType()) {
      case Controller.OBJECT_TYPE_ACTIVITY: {
        return (Activity) controller;
      }
      case Controller.OBJECT_TYPE_FRAGMENT_FRAMEWORK: {
        // Framework Fragment is fully qualified because the imported Fragment is the
        // support-library class.
        return ((android.app.Fragment) controller).getActivity();
      }
      case Controller.OBJECT_TYPE_FRAGMENT_SUPPORT:
      {
        Fragment fragmentController = (Fragment) controller;
        return fragmentController.getActivity();
      }
      default: {
        throw new IllegalArgumentException("Unknown controller type");
      }
    }
  }

  //region Controller types
  @IntDef({Controller.OBJECT_TYPE_ACTIVITY, Controller.OBJECT_TYPE_FRAGMENT_FRAMEWORK,
      Controller.OBJECT_TYPE_FRAGMENT_SUPPORT})
  @Retention(RetentionPolicy.SOURCE)
  protected @interface Controller {
    // If adding new types, make sure to update getActivity to handle them.
    int OBJECT_TYPE_ACTIVITY = 1;
    // Values 1 to 3 are the only ones the @IntDef allows, so lint flags other literals passed
    // where @Controller is expected.
    int OBJECT_TYPE_FRAGMENT_FRAMEWORK = 2;
    int OBJECT_TYPE_FRAGMENT_SUPPORT = 3;
  }
  //endregion
}
