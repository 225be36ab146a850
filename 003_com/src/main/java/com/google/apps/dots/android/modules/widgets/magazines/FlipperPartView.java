package com.google.apps.dots.android.modules.widgets.magazines;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ListAdapter;

import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.modules.util.collections.RingBuffer;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.apps.dots.proto.DotsNativeBody$FlipperDetails;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Platform;

/**
 * {@link FramePartView} which cross-fades between its children when requested.
 */
public final class FlipperPartView extends FramePartView {

  /**
   * Used to remember the old view so that we can remove it after transitioning to the new view.
   */
  private int oldState;
  private final EventDispatcher$EventScope eventScope;
  private final String partId;
  /**
   * Queued transitions, consumed oldest first by processPendingTransitions; cleanup also looks at
   * the first three to keep their views alive.
   */
  private final RingBuffer pendingTransitions = RingBuffer.create();
  /**
   * Maps a state index to its child view. A null value means the view was deliberately not
   * created, so lookups for that state stop retrying.
   */
  private final SparseArray stateViews = new SparseArray();

  public ListAdapter partAdapter;
  public final StateSwitcher switcher;
  private FlipperTransition currentTransition;
  /** The current state, which might only be pending. */
  public int currentState;
  /** Set once this view has been detached from its window. */
  private boolean isDestroyed;

  private boolean isLoaded;
  private boolean wasCurrentTransitionBlockedOnLoad;
  /**
   * While true, processPendingTransitions leaves queued transitions untouched, either during an
   * animation or while waiting on the new child's load.
   */
  public boolean blockNextTransition;
  private final Runnable unblockAndProcessPendingRunnable = new UnblockAndProcessPendingRunnable(this);

  public FlipperPartView(Context context, NativeBodyContext nbContext, EventDispatcher$EventScope eventScope,
      DotsNativeBody$NativeBodyPart part) {
    super(context, nbContext);

    DotsNativeBody$FlipperDetails flipperDetails = part.flipperDetails_;
    if (flipperDetails == null) {
      flipperDetails = DotsNativeBody$FlipperDetails.DEFAULT_INSTANCE;
    }
    switcher = new StateSwitcher(flipperDetails.initialState_, part.children_.size(), flipperDetails.loopAround_);
    this.eventScope = eventScope;

    // Don't try to wait on views that don't exist.
    if (switcher.stateCount == 0) {
      isLoaded = true;
    }

    partId = part.partId_;
    if (Platform.stringIsNullOrEmpty(partId)) {
      // Without a part id no skip callbacks are registered and no ON/OFF events are sent, so only
      // direct doTransition calls move this flipper.
      return;
    }

    EventDispatcher eventDispatcher = nbContext.getEventDispatcher();
    for (int i = 0; i < switcher.stateCount; i++) {
      final int index = i;
      eventDispatcher.addCallback(EventCode.FLIPPER_DO_SKIP_TO.forPart(partId, index), this.eventScope,
          new EventDispatcher$EventCallback() {
        @Override
        public void onEvent(Uri data) {
          switcher.skipTo(index);
          // Skipping to the state already shown queues a transition that processPendingTransitions
          // discards.
          doTransition(new FlipperTransition(switcher.state, getAnimationMillis(data)));
        }
      });
    }
    // Registers every relative move that can matter: with 3 children the deltas are -2, -1, 0, 1
    // and 2.
    for (int i = -switcher.stateCount + 1; i < switcher.stateCount; i++) {
      final int delta = i;
      eventDispatcher.addCallback(EventCode.FLIPPER_DO_SKIP_BY.forPart(partId, delta), this.eventScope,
          new EventDispatcher$EventCallback() {
        @Override
        public void onEvent(Uri data) {
          switcher.skipBy(delta);
          doTransition(new FlipperTransition(switcher.state, getAnimationMillis(data)));
        }
      });
    }
  }

  /** Reads the transition duration from the event URI, defaulting to 0. */
  public static final int getAnimationMillis(Uri uri) {
    // A null result, such as a missing parameter, gives 0 ms, which means no animation.
    Integer animationMillis = UriUtil.getIntQueryParameterQuietly(uri, "animationMillis");
    if (animationMillis != null) {
      return animationMillis;
    }
    return 0;
  }

  /**
   * If a {@link View} has already been instantiated for this state, return it. Otherwise,
   * instantiate one now, add it and return it.
   *
   * @param toSetVisible show the view if the view is created.
   */
  private View getStateView(int state, boolean toSetVisible) {
    View stateView;
    int index = stateViews.indexOfKey(state);
    if (index < 0) {
      if (isDestroyed) {
        // When destroyed, don't create any new views. Store null so that we don't keep trying to
        // load views.
        stateView = null;
      } else {
        stateView = partAdapter.getView(state, null, this);
      }
      // Null is stored too, so a destroyed flipper never asks the adapter for this state again.
      stateViews.put(state, stateView);
      if (stateView != null) {
        addView(stateView);
        stateView.setVisibility(toSetVisible ? View.VISIBLE : View.INVISIBLE);
      }
    } else {
      stateView = (View) stateViews.valueAt(index);
    }
    return stateView;
  }

  /**
   * @return true iff the current child is a NativeWidget and still loading.
   */
  private boolean isCurrentChildLoading() {
    // This creates the state view as a side effect if it doesn't exist yet.
    View stateView = getStateView(currentState, false);
    return (stateView instanceof NativeWidget && !((NativeWidget) stateView).isLoadComplete());
  }

  /* Presume that the currentTransition is not null. */
  private void proceedWithCurrentTransition() {
    // Must only run once the new child has finished loading; onLoadComplete and
    // processPendingTransitions both check this first.
    Preconditions.checkState(!wasCurrentTransitionBlockedOnLoad);
    View oldView = getStateView(oldState, false);
    if (oldView != null) {
      AnimationUtil.fade(oldView, currentTransition.animationMillis, 1,
          new OldStateFadeOutCallback(this));
    } else {
      // With no old view there is nothing to fade, so unused views are cleaned up right away.
      cleanup();
    }
    // Set before the ON/OFF events go out, so a transition requested by a handler of those events
    // is only queued, not started in the middle of this one.
    blockNextTransition = true;
    if (!Platform.stringIsNullOrEmpty(partId)) {
      EventDispatcher eventDispatcher = nbContext.getEventDispatcher();
      eventDispatcher.dispatch(EventCode.FLIPPER_OFF.forPart(partId, oldState));
      eventDispatcher.dispatch(EventCode.FLIPPER_ON.forPart(partId, currentState));
    }
    View newView = getStateView(currentState, false);
    if (newView != null) {
      // Draw the new view above the old one while it fades in.
      newView.bringToFront();
      // At the end, we're gonna dequeue the next transition.
      AnimationUtil.fade(newView, currentTransition.animationMillis, 0,
          unblockAndProcessPendingRunnable);

    // If we fail to find the newView, we still have to unblockAndProcessPendingRunnable
    // some-time in the future.
    } else {
      // The queue must still be unblocked after the same duration, or later transitions would
      // never run.
      postDelayed(unblockAndProcessPendingRunnable, currentTransition.animationMillis);
    }

  }

  /**
   * Remove unused views, keeping the current view and the views of the first pending
   * transitions. This is not async friendly and should be run one-at-a-time on the main-thread.
   */
  public void cleanup() {
    for (int i = 0; i < switcher.stateCount; i++) {
      // Example with 5 states and loop-around: currentState 0 and i 4 give 4, then min(4, 5 - 4) =
      // 1.
      int distance = Math.abs(currentState - i);
      if (switcher.loopAround) {
        distance = Math.min(
            distance,
            switcher.stateCount - distance);
      }
      if (distance > 0) {
        // Remove views that no pending transition is heading to.
        boolean isPendingState = false;

        // Peek only at the first three pending transitions.
        int checkSize = Math.min(3, pendingTransitions.size);
        for (int j = 0; j < checkSize; j++) {
          FlipperTransition transitionTo = (FlipperTransition) pendingTransitions.get(j);
          if (transitionTo.state == i) {
            isPendingState = true;
            break;
          }
        }

        if (!isPendingState) {
          View stateView = (View) stateViews.get(i);
          // Ignore visible views. There could be two visible views for a hot second.
          if (stateView != null && stateView.getVisibility() != View.VISIBLE) {
              removeView(stateView);
              stateViews.remove(i);
          }
          continue;
        }
      }
      // Otherwise, make sure a corresponding view exists.
      getStateView(i, distance == 0);
    }
  }

  /**
   * Queues the transition and processes the pending transitions.
   */
  public void doTransition(FlipperTransition transitionTo) {
    pendingTransitions.addLast(transitionTo);
    processPendingTransitions();
  }

  @Override
  public boolean isLoadComplete() {
    // Sticky: once loaded, later load-status changes are ignored.
    isLoaded = isLoaded || super.isLoadComplete();
    return isLoaded;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // From now on getStateView stores null instead of creating new views.
    isDestroyed = true;
  }

  @Override
  public void onLoadComplete() {
    super.onLoadComplete();
    // Ignore changes in load-status when there are no sub-views.
    if (switcher.stateCount > 0
        && wasCurrentTransitionBlockedOnLoad
        && !(wasCurrentTransitionBlockedOnLoad = isCurrentChildLoading())) {

      proceedWithCurrentTransition();
    }
  }

  public void processPendingTransitions() {
    if (blockNextTransition) {
      return;
    }
    // Transitions to the state already current are dropped. The loop stops after starting the
    // first real transition.
    while (!pendingTransitions.isEmpty()) {
      FlipperTransition transitionTo = (FlipperTransition) pendingTransitions.removeFirst();
      if (transitionTo.state != this.currentState) {
        currentTransition = transitionTo;
        oldState = currentState;
        currentState = currentTransition.state;
        getStateView(currentState, false);
        wasCurrentTransitionBlockedOnLoad = isCurrentChildLoading();
        // Blocks the queue until onLoadComplete finds the new child loaded.
        blockNextTransition = wasCurrentTransitionBlockedOnLoad;
        if (!wasCurrentTransitionBlockedOnLoad) {
          proceedWithCurrentTransition();
        }
        return;
      }
    }
  }
}
