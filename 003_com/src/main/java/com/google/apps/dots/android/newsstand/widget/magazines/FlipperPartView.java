/*
 * Shows one state at a time out of the flipper's child states, takes each state's view from a
 * ListAdapter, and moves between states when skip-to or skip-by events arrive from the event
 * dispatcher. Each event callback first moves the StateSwitcher and then queues a Transition to
 * the switcher's new state. processPendingTransitions starts one queued transition at a time and
 * can hold it until the incoming view has finished loading. proceedWithCurrentTransition animates
 * the old and new views, dispatches off and on events, and blocks the queue until the incoming
 * animation ends. cleanup trims the created views down to the current state and the states that
 * are next in the queue.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ListAdapter;

import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.modules.util.collections.RingBuffer;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.apps.dots.proto.DotsNativeBody$FlipperDetails;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;

/**
 * A view that 'flips' between different views when requested. The different views are populated
 * from a provided adapter.
 */
public class FlipperPartView extends FramePartView {

  /**
   * Read after every skipTo or skipBy call: its state field becomes the target of the queued
   * transition, and its stateCount and loopAround fields bound every loop and distance in this
   * class.
   */
  private final StateSwitcher switcher;
  /**
   * When this is null or empty, no callbacks are registered and no FLIPPER_ON or FLIPPER_OFF
   * events are dispatched.
   */
  private final String partId;
  private final EventDispatcher.EventScope eventScope;

  /**
   * getStateView asks this for each state's view, so it must be set before any transition or
   * cleanup runs.
   */
  private ListAdapter partAdapter;
  /**
   * Once set, this stays true; it is also set at construction when there are no states, because
   * then nothing will ever load.
   */
  private boolean isLoaded;
  /**
   * After detachment, getStateView records null for any state it has not created yet instead of
   * asking the adapter.
   */
  private boolean isDestroyed;

  // When both are true, a transition waits until the incoming state's view has finished loading.
  private final boolean waitUntilLoaded = true;
  private final boolean enqueueTransitions = true;

  private final int adjacentStateWindow = 0;
  /**
   * isStateUpcoming checks only this many queued transitions, so cleanup may remove the view of a
   * state that is queued further back.
   */
  private final int upcomingStateWindow = 3;

  public FlipperPartView(
      Context context,
      NativeBodyContext nbContext,
      EventDispatcher.EventScope eventScope,
      DotsNativeBody$NativeBodyPart flipperPart) {
    super(context, nbContext);
    // Unset or null details fall back to a default or fresh instance, so the initial state and the
    // looping flag always have values.
    DotsNativeBody$FlipperDetails flipperDetails =
        flipperPart.hasFlipperDetails()
            ? (flipperPart.flipperDetails_ == null ? DotsNativeBody$FlipperDetails.DEFAULT_INSTANCE : flipperPart.flipperDetails_)
            : new DotsNativeBody$FlipperDetails();
    switcher =
        new StateSwitcher(
            flipperDetails.initialState_, flipperPart.children.length,
            flipperDetails.getLoopAround());
    this.eventScope = eventScope;
    // With zero states, setPartAdapter and onLoadComplete skip their work, so the load flag is set
    // here instead.
    if (switcher.stateCount == 0) {
      isLoaded = true;
    }
    partId = flipperPart.getPartId();
    if (!Strings.isNullOrEmpty(partId)) {
      configureEvents(nbContext.getEventDispatcher());
    }
  }

  public void setPartAdapter(ListAdapter adapter) {
    this.partAdapter = adapter;
    if (switcher.stateCount > 0) {
      // Shows the initial state without any animation; cleanup then creates its view as visible.
      currentState = switcher.state; // The initial state.
      cleanup();
    }
  }

  @Override
  public boolean isLoadComplete() {
    isLoaded = isLoaded || super.isLoadComplete();
    return isLoaded;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    isDestroyed = true;
  }

  /**
   * A null result from the helper gives 0 milliseconds.
   */
  private int getAnimationMillis(Uri uri) {
    Integer animationMillis = UriUtil.getIntQueryParameterQuietly(uri, "animationMillis");
    return animationMillis != null ? animationMillis : 0;
  }

  private void configureEvents(EventDispatcher eventDispatcher) {
    for (int i = 0; i < switcher.stateCount; i++) {
      final int index = i;
      eventDispatcher.addCallback(
          EventCode.FLIPPER_DO_SKIP_TO.forPart(partId, i),
          eventScope,
          new EventDispatcher.EventCallback() {
            @Override
            public void onEvent(Uri event) {
              switcher.skipTo(index);
              doTransition(new Transition(switcher.state, getAnimationMillis(event)));
            }
          });
    }
    // One callback is registered per possible delta; with 3 states the deltas are -2, -1, 0, 1 and
    // 2.
    for (int i = -(switcher.stateCount - 1); i < switcher.stateCount; i++) {
      final int delta = i;
      eventDispatcher.addCallback(
          EventCode.FLIPPER_DO_SKIP_BY.forPart(partId, i),
          eventScope,
          new EventDispatcher.EventCallback() {
            @Override
            public void onEvent(Uri event) {
              switcher.skipBy(delta);
              doTransition(new Transition(switcher.state, getAnimationMillis(event)));
            }
          });
    }
  }

  private static class Transition {
    public final int state;
    public final int animationMillis;

    public Transition(int state, int animationMillis) {
      this.state = state;
      this.animationMillis = animationMillis;
    }
  }

  /**
   * Requested transitions in arrival order, consumed from the front by processPendingTransitions.
   */
  private final RingBuffer<Transition> pendingTransitions = RingBuffer.create();
  /**
   * A null value marks a state whose view was requested after detachment, so the adapter is not
   * asked for it again.
   */
  private final SparseArray<View> stateViews = new SparseArray<View>();
  private Transition currentTransition;
  private int currentState;
  private int oldState;
  /**
   * While this is true, processPendingTransitions does nothing; it is set during an animation or
   * while waiting for the incoming view to load.
   */
  private boolean blockNextTransition;
  /**
   * True only while the current transition is waiting for its incoming view to load;
   * onLoadComplete checks it again.
   */
  private boolean wasCurrentTransitionBlockedOnLoad;
  private final Runnable unblockAndProcessPendingRunnable =
      new Runnable() {
        @Override
        public void run() {
          blockNextTransition = false;
          processPendingTransitions();
        }
      };

  /**
   * Returns the view for a state, creating it from the adapter and adding it if it hasn't been
   * requested yet. A newly created view is visible only if initiallyVisible is true.
   */
  private View getStateView(int state, boolean initiallyVisible) {
    View stateView = null;
    // indexOfKey separates a stored null entry from a missing one, which get would not do.
    int index = stateViews.indexOfKey(state);
    if (index < 0) {
      if (!isDestroyed) {
        stateView = partAdapter.getView(state, null, this);
      }
      stateViews.put(state, stateView);
      if (stateView != null) {
        addView(stateView);
        stateView.setVisibility(initiallyVisible ? VISIBLE : INVISIBLE);
      }
    } else {
      stateView = stateViews.valueAt(index);
    }
    return stateView;
  }

  private void doTransition(Transition transition) {
    pendingTransitions.addLast(transition);
    processPendingTransitions();
  }

  private void processPendingTransitions() {
    if (!blockNextTransition) {
      Transition transition;
      // Queued transitions to the state already shown are dropped; with current state 2 and queue
      // [2, 2, 3], the transition to 3 starts.
      do {
        if (pendingTransitions.isEmpty()) {
          return;
        }
        transition = pendingTransitions.removeFirst();
      } while (transition.state == currentState);
      currentTransition = transition;
      oldState = currentState;
      currentState = currentTransition.state;
      // Creates the incoming view hidden, so that it can start loading before its load state is
      // checked.
      getStateView(currentState, false);
      // A loading child blocks the queue and defers the transition to onLoadComplete.
      blockNextTransition = wasCurrentTransitionBlockedOnLoad =
          isCurrentTransitionBlockedOnLoad();
      if (!wasCurrentTransitionBlockedOnLoad) {
        proceedWithCurrentTransition();
      }
    }
  }

  private boolean isCurrentChildLoading() {
    View childView = getStateView(currentState, false);
    // A child that is null or is not a NativeWidget counts as loaded.
    return childView instanceof NativeWidget && !((NativeWidget) childView).isLoadComplete();
  }

  private boolean isCurrentTransitionBlockedOnLoad() {
    // Both flags are constant true, so the result is decided by isCurrentChildLoading.
    return enqueueTransitions && waitUntilLoaded && isCurrentChildLoading();
  }

  @Override
  public void onLoadComplete() {
    super.onLoadComplete();
    // Checks the incoming view again; if it is still loading, the transition keeps waiting.
    if (switcher.stateCount > 0 && wasCurrentTransitionBlockedOnLoad) {
      wasCurrentTransitionBlockedOnLoad = isCurrentTransitionBlockedOnLoad();
      if (!wasCurrentTransitionBlockedOnLoad) {
        proceedWithCurrentTransition();
      }
    }
  }

  private void proceedWithCurrentTransition() {
    Preconditions.checkState(!wasCurrentTransitionBlockedOnLoad);
    // cleanup runs only after the old view's animation finishes, or at once when there is no old
    // view.
    View oldView = getStateView(oldState, false);
    if (oldView != null) {
      AnimationUtil.fade(oldView, currentTransition.animationMillis, 1,
          new Runnable() {
            @Override
            public void run() {
              cleanup();
            }
          });
    } else {
      cleanup();
    }
    // Keeps the queue blocked until the incoming animation ends and
    // unblockAndProcessPendingRunnable clears this flag.
    blockNextTransition = true;
    if (!Strings.isNullOrEmpty(partId)) {
      EventDispatcher eventDispatcher = nbContext.getEventDispatcher();
      eventDispatcher.dispatch(EventCode.FLIPPER_OFF.forPart(partId, oldState));
      eventDispatcher.dispatch(EventCode.FLIPPER_ON.forPart(partId, currentState));
    }
    View currentView = getStateView(currentState, false);
    if (currentView != null) {
      // Draws the incoming view above the old one during the animation.
      currentView.bringToFront();
      AnimationUtil.fade(currentView, currentTransition.animationMillis, 0,
          unblockAndProcessPendingRunnable);
    } else {
      // Without a view, the queue still waits for the animation length, so queued transitions keep
      // their pacing.
      postDelayed(unblockAndProcessPendingRunnable, currentTransition.animationMillis);
    }
  }

  private int distanceToCurrentState(int index) {
    int distance = Math.abs(currentState - index);
    if (switcher.loopAround) {
      // Looping distance wraps around; with 5 states, current state 0 and index 4, the distance is
      // min(4, 1) = 1.
      distance = Math.min(distance, switcher.stateCount - distance);
    }
    return distance;
  }

  private boolean isStateUpcoming(int state) {
    for (int i = 0; i < upcomingStateWindow && i < pendingTransitions.size(); i++) {
      if (pendingTransitions.get(i).state == state) {
        return true;
      }
    }
    return false;
  }

  /**
   * A view that is neither current nor upcoming is removed only if it is not VISIBLE. The current
   * state and the upcoming states get views, the current one created visible, and views that
   * already exist keep their visibility.
   */
  private void cleanup() {
    for (int i = 0; i < switcher.stateCount; i++) {
      int distance = distanceToCurrentState(i);
      if (distance > 0 && !isStateUpcoming(i)) {
        View stateView = stateViews.get(i);
        if (stateView != null && stateView.getVisibility() != View.VISIBLE) {
          removeView(stateView);
          stateViews.remove(i);
        }
      } else {
        getStateView(i, distance == 0);
      }
    }
  }
}
