package com.google.android.play.transition.delegate;

import android.annotation.TargetApi;
import android.app.SharedElementCallback;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.transition.Transition;
import android.view.View;

import com.google.android.play.transition.BaseTransitionListener;

import java.util.List;
import java.util.Map;

/**
 * Base class for classes that want to allow setting transitions on the
 * {@link Fragment#onActivityCreated(Bundle)} method.
 *
 * <p>To use, subclass and override desired methods, then call
 * {@link #onActivityCreated(Fragment)} with the fragment.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class FragmentActivityTransitionDelegate<T extends Fragment> {

  /**
   * Final so the order below always holds: views are prepared before any transition is built,
   * window transitions are set before the shared element callbacks that may replace them, and
   * window properties come last. The fragment must already be attached to an activity, because
   * every step reads its window.
   */
  public final void onActivityCreated(final T fragment) {
    prepareViewsForTransition(fragment);
    setupViewsTransitions(fragment);
    setupSharedElementTransitions(fragment);
    setupSharedElementCallbacks(fragment);
    setupWindowProperties(fragment);
  }

  /**
   * Prepares views for the transition. Should be overridden if it is necessary to prepare views
   * before the transition.
   */
  protected void prepareViewsForTransition(T fragment) {
    // No-op.
  }

  /**
   * Creates the enter transition for the fragment, if any. Also see
   * {@link #onEnterTransitionStart(Fragment, Transition)} for additional callbacks during the
   * transition.
   */
  protected Transition createEnterTransition(T fragment) {
    // Default no-op.
    return null;
  }

  /**
   * Creates the return transition for the fragment, if any. Also see
   * {@link #onReturnTransitionStart(Fragment, Transition)} for additional callbacks during the
   * transition.
   */
  protected Transition createReturnTransition(T fragment) {
    // Default no-op.
    return null;
  }

  /**
   * Creates the exit transition for the fragment, if any.
   */
  protected Transition createExitTransition(T fragment) {
    // Default no-op
    return null;
  }

  /**
   * Sets the enter transition on the window.
   */
  protected final void setEnterTransition(T fragment, Transition transition) {
    // There is no check on getActivity(), so this fails if the fragment is not attached to an
    // activity.
    fragment.getActivity().getWindow().setEnterTransition(transition);
  }

  /**
   * Sets the return transition on the window.
   */
  protected final void setReturnTransition(T fragment, Transition transition) {
    fragment.getActivity().getWindow().setReturnTransition(transition);
  }

  /**
   * Sets the exit transition on the window.
   */
  protected final void setExitTransition(T fragment, Transition transition) {
    fragment.getActivity().getWindow().setExitTransition(transition);
  }

  /**
   * Creates the enter, return and exit transitions and sets them on the activity's window.
   */
  private void setupViewsTransitions(final T fragment) {
    // Set up enter transition.
    Transition enterTransition = createEnterTransition(fragment);
    // A null result leaves the window's existing enter transition in place rather than clearing
    // it.
    if (enterTransition != null) {
      // The listener is attached before the transition is handed to the window, so the start and
      // end hooks also fire on its first run.
      enterTransition.addListener(new BaseTransitionListener() {
        @Override
        public void onTransitionStart(Transition transition) {
          onEnterTransitionStart(fragment, transition);
        }

        @Override
        public void onTransitionEnd(Transition transition) {
          onEnterTransitionEnd(fragment, transition);
        }
      });
      setEnterTransition(fragment, enterTransition);
    }

    // Set up return transition.
    Transition returnTransition = createReturnTransition(fragment);
    if (returnTransition != null) {
      returnTransition.addListener(new BaseTransitionListener() {
        @Override
        public void onTransitionStart(Transition transition) {
          onReturnTransitionStart(fragment, transition);
        }

        @Override
        public void onTransitionEnd(Transition transition) {
          onReturnTransitionEnd(fragment, transition);
        }
      });
      setReturnTransition(fragment, returnTransition);
    }

    // Set up the exit transition.
    Transition exitTransition = createExitTransition(fragment);
    // Exit transitions get no start or end hooks, unlike enter and return transitions.
    if (exitTransition != null) {
      setExitTransition(fragment, exitTransition);
    }
  }

  /**
   * Called at the start of the enter transition animation.
   */
  protected void onEnterTransitionStart(T fragment, Transition transition) {
    // Default no-op.
  }

  /**
   * Called at the end of the enter transition animation.
   */
  protected void onEnterTransitionEnd(T fragment, Transition transition) {
    // Default no-op.
  }

  /**
   * Called at the start of the return transition animation.
   */
  protected void onReturnTransitionStart(T fragment, Transition transition) {
    // Default no-op.
  }

  /**
   * Called at the end of the return transition animation.
   */
  protected void onReturnTransitionEnd(T fragment, Transition transition) {
    // Default no-op.
  }

  /**
   * Creates the shared element enter transitions.
   */
  protected Transition createSharedElementEnterTransition(T fragment) {
    // Default no-op.
    return null;
  }

  /**
   * Creates the shared element return transitions.
   */
  protected Transition createSharedElementReturnTransition(T fragment) {
    // Default no-op.
    return null;
  }

  /**
   * Sets the shared element enter transition on the window.
   */
  protected final void setSharedElementEnterTransition(T fragment, Transition transition) {
    fragment.getActivity().getWindow().setSharedElementEnterTransition(transition);
  }

  /**
   * Sets the shared element return transition on the window.
   */
  protected final void setSharedElementReturnTransition(T fragment, Transition transition) {
    fragment.getActivity().getWindow().setSharedElementReturnTransition(transition);
  }

  private void setupSharedElementTransitions(final T fragment) {
    // Set up shared element enter transition.
    Transition sharedEnterTransition = createSharedElementEnterTransition(fragment);
    // As with the window transitions, null leaves the window's shared element transition
    // unchanged.
    if (sharedEnterTransition != null) {
      sharedEnterTransition.addListener(new BaseTransitionListener() {
        @Override
        public void onTransitionStart(Transition transition) {
          onSharedElementEnterTransitionStart(fragment, transition);
        }

        @Override
        public void onTransitionEnd(Transition transition) {
          onSharedElementEnterTransitionEnd(fragment, transition);
        }
      });
      setSharedElementEnterTransition(fragment, sharedEnterTransition);
    }

    // Set up the shared element return transition
    Transition sharedReturnTransition = createSharedElementReturnTransition(fragment);
    if (sharedReturnTransition != null) {
      sharedReturnTransition.addListener(new BaseTransitionListener() {
        @Override
        public void onTransitionStart(Transition transition) {
          onSharedElementReturnTransitionStart(fragment, transition);
        }

        @Override
        public void onTransitionEnd(Transition transition) {
          onSharedElementReturnTransitionEnd(fragment, transition);
        }
      });
      setSharedElementReturnTransition(fragment, sharedReturnTransition);
    }
  }

  protected void onSharedElementEnterTransitionStart(T fragment, Transition transition) {
    // Default no-op.
  }

  protected void onSharedElementEnterTransitionEnd(T fragment, Transition transition) {
    // Default no-op.
  }

  protected void onSharedElementReturnTransitionStart(T fragment, Transition transition) {
    // Default no-op.
  }

  protected void onSharedElementReturnTransitionEnd(T fragment, Transition transition) {
    // Default no-op.
  }

  /**
   * Both callbacks are registered on the activity every time, replacing any callbacks already set
   * on it, even when every handle hook is a no-op.
   */
  private void setupSharedElementCallbacks(final T fragment) {
    // Set up the enter shared element callback in order to customize the transition.
    fragment.getActivity().setEnterSharedElementCallback(new SharedElementCallback() {
      @Override
      public void onSharedElementStart(List<String> sharedElementNames,
          List<View> sharedElements, List<View> sharedElementSnapshots) {
        // This fires after onActivityCreated has finished. Any window transitions a subclass
        // installs here therefore replace the ones set in setupViewsTransitions.
        handleEnterSetSharedElementStart(fragment, sharedElementNames, sharedElements,
            sharedElementSnapshots);
      }

      @Override
      public void onRejectSharedElements(List<View> rejectedSharedElements) {
        handleEnterRejectedSharedElements(fragment, rejectedSharedElements);
      }

      @Override
      public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        // Lets a subclass edit the name-to-view map, which decides which views take part as shared
        // elements.
        handleEnterRemapSharedElements(fragment, names, sharedElements);
      }
    });

    // Set up the exit shared element callback in order to customize the transition.
    fragment.getActivity().setExitSharedElementCallback(new SharedElementCallback() {
      @Override
      public void onSharedElementStart(List<String> sharedElementNames,
          List<View> sharedElements, List<View> sharedElementSnapshots) {
        handleExitSetSharedElementStart(fragment, sharedElementNames, sharedElements,
            sharedElementSnapshots);
      }

      @Override
      public void onRejectSharedElements(List<View> rejectedSharedElements) {
        handleEnterRejectedSharedElements(fragment, rejectedSharedElements);
      }

      @Override
      public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        handleExitRemapSharedElements(fragment, names, sharedElements);
      }
    });
  }

  protected void handleEnterSetSharedElementStart(T fragment, List<String> sharedElementNames,
      List<View> sharedElements, List<View> sharedElementSnapshots) {
    // Default no-op.
  }

  protected void handleExitSetSharedElementStart(T fragment, List<String> sharedElementNames,
      List<View> sharedElements, List<View> sharedElementSnapshots) {
    // Default no-op.
  }

  protected void handleEnterRejectedSharedElements(T fragment,
      List<View> rejectedViews) {
    // Default no-op.
  }

  protected void handleEnterRemapSharedElements(T fragment, List<String> names,
      Map<String, View> sharedElements) {
    // Default no-op.
  }

  protected void handleExitRemapSharedElements(T fragment, List<String> names,
      Map<String, View> sharedElements) {
    // Default no-op.
  }

  private void setupWindowProperties(final T fragment) {
    // The value is boxed so that null can mean "keep the window's default fade duration". Any
    // non-null value, including zero, is applied.
    Long decorFadeDuration = getDecorFadeDurationMs();
    if (decorFadeDuration != null) {
      fragment.getActivity().getWindow().setTransitionBackgroundFadeDuration(decorFadeDuration);
    }
  }

  /**
   * Returns the duration of the background fade between the activity and decor.
   * If the duration is null, the window's fade duration is left unchanged.
   */
  protected Long getDecorFadeDurationMs() {
    return null;
  }

}
