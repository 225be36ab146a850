/*
 * Hosts a collapsible audio control bar for a fragment whose layout comes from the subclass, and
 * wires it to audio service controls that the subclass supplies. doOnCreateView creates the
 * controls and gives them a listener that calls back into showControlBar and hideControlBar.
 * onStart registers a receiver on the controls and onStop removes it, while the bar itself is
 * inflated from a ViewStub the first time it is shown. A CoordinatorLayout behavior on the root
 * view watches vertical drags, showing the bar on downward drags and hiding it after a long enough
 * upward drag.
 */
package com.google.apps.dots.android.modules.media.audio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.audio.model.AudioTrackModel;
import com.google.apps.dots.android.modules.service.ServiceStateReceiver;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;

import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
/**
 * Superclass for fragment that hosts {@code AudioService} controls, and manages a visible UI.
 */
public abstract class BaseAudioFragment<T extends AudioServiceControls> extends NSFragment {
  /**
   * Layout resource passed by the subclass constructor and inflated once per view creation.
   */
  private final int fragmentLayoutResId;
  public AudioControlBar audioControlBar;
  public T audioControls$ar$class_merging;
  /**
   * Upward drag distance, in pixels, that must be exceeded before a drag hides the bar; set in
   * doOnCreateView from 10 dips.
   */
  public float minScrollToToggleControlsPx;

  protected BaseAudioFragment(int fragmentLayoutResId) {
    this.fragmentLayoutResId = fragmentLayoutResId;
  }

  @Override
  public final View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false, so the view is returned to the fragment framework rather than added
    // to container here.
    View fragmentView = inflater.inflate(fragmentLayoutResId, container, false);
    AndroidUtil androidUtil = NSInject.get(AndroidUtil.class);
    minScrollToToggleControlsPx = androidUtil.getPixelsFromDips(10);
    // Controls are rebuilt with each new view and are cleared again in onDestroyView, so they
    // exist only while the view does.
    audioControls$ar$class_merging = makeAudioControls$ar$class_merging();
    audioControls$ar$class_merging.listener =
        new BaseAudioFragmentAudioLifecycleListener(this);
    return fragmentView;
  }

  protected abstract boolean showOnScrollEnabled();

  @Override
  public final void onStart() {
    super.onStart();
    T controls = audioControls$ar$class_merging;
    FragmentActivity activity = getActivity();
    AsyncUtil.checkMainThread();
    // The receiver is created lazily because onStop drops it, so each start after a stop builds a
    // fresh one before registering it with the activity.
    if (controls.audioReceiver == null) {
      controls.audioReceiver = new AudioServiceControlsReceiver(controls);
    }
    controls.audioReceiver.register(activity);
    // Reinstalls the drag behavior on every start, which also resets any half-tracked drag state
    // from before the stop.
    applyScrollBehavior();
  }

  @Override
  public final void onStop() {
    T controls = audioControls$ar$class_merging;
    FragmentActivity activity = getActivity();
    AsyncUtil.checkMainThread();
    // Unregisters only if onStart registered something, then nulls the field so the next onStart
    // creates a new receiver.
    ServiceStateReceiver audioReceiver = controls.audioReceiver;
    if (audioReceiver != null) {
      audioReceiver.unregister(activity);
      controls.audioReceiver = null;
    }
    // Clearing the track means a tap on the story overlay does nothing until the controls set a
    // new one.
    controls.currentTrack = null;
    super.onStop();
  }

  @Override
  public final void onDestroyView() {
    // Release the fields
    getActivity();
    this.audioControls$ar$class_merging = null;
    this.audioControlBar = null;
    super.onDestroyView();
  }

  /**
   * Hide the audio control bar.
   *
   * <p/>
   * When resetProgress == true, the play button, preparing indicator, seek bar, progress text,
   * duration text and duration are reset before hiding.
   *
   * @param resetProgress determines whether or not to reset the playback state shown in the bar
   */
  protected final void hideControlBar(boolean resetProgress) {
    // Before the first showControlBar the bar has not been inflated, so there is nothing to hide
    // or reset.
    if (audioControlBar != null) {
      if (resetProgress) {
        audioControlBar.playButton.setVisibility(View.VISIBLE);
        audioControlBar.preparing.setVisibility(View.INVISIBLE);
        audioControlBar.seekBar.setProgress(0);
        audioControlBar.seekBar.setEnabled(false);
        audioControlBar.progressText.setText("");
        audioControlBar.durationText.setText("");
        audioControlBar.durationMs = 0;
      }
      // The check inside the callback keeps it from touching the root view or the activity's
      // navigation bar when the fragment is no longer added or has no root view.
      audioControlBar.show(false, () -> {
        if (isAdded() && rootView != null) {
          rootView.setVisibility(View.GONE);
          ChromeControllerUtils.updateNavBarTranslucency(getActivity(), true);
        }
      });
    }
  }

  protected final void showControlBar() {
    // The bar is set up only on the first show, and setup runs again after onDestroyView nulls the
    // field.
    if (audioControlBar == null) {
      ViewStub stub = (ViewStub) rootView.findViewById(R.id.audio_view_stub);
      if (stub != null) {
        // When the stub is still present, rootView becomes the view the stub inflated, so later
        // lookups and the behavior target that view.
        rootView = stub.inflate();
      }
      audioControlBar = (AudioControlBar) rootView.findViewById(R.id.audio_control_bar);
      audioControlBar.audioControls = audioControls$ar$class_merging;
      audioControlBar.findViewById(R.id.story_info_overlay).setOnClickListener(SafeOnClickListener.from((view, stableRef) -> {
        // The track is read at click time, so the overlay opens details for whatever track is
        // current then, and does nothing if there is no track or no details intent.
        AudioTrackModel audioTrack = audioControls$ar$class_merging.currentTrack;
        if (audioTrack != null) {
          Intent detailsIntent = audioTrack.getDetailsIntent(stableRef);
          if (detailsIntent != null) {
            stableRef.startActivity(detailsIntent);
          }
        }
      }));
      // The inflated view has its own layout params, so the behavior must be attached to them as
      // well.
      applyScrollBehavior();
    }
    audioControlBar.show(true, () -> {
      if (isAdded() && rootView != null) {
        rootView.setVisibility(View.VISIBLE);
        ChromeControllerUtils.updateNavBarTranslucency(getActivity(), false);
      }
    });
  }

  private void applyScrollBehavior() {
    // The behavior is installed only when the parent is a CoordinatorLayout, since only its
    // LayoutParams carry one; any other parent gets no drag handling.
    ViewGroup.LayoutParams params = rootView.getLayoutParams();
    if(params instanceof LayoutParams) {
      LayoutParams compatParams = (LayoutParams) params;
      compatParams.setBehavior(new Behavior(this));
    }
  }

  protected abstract T makeAudioControls$ar$class_merging();

  /**
   * Adapter the controls use to show or hide the bar without a direct reference to the fragment's
   * methods.
   */
  static final class BaseAudioFragmentAudioLifecycleListener {
    final BaseAudioFragment<?> audioFragment;

    public BaseAudioFragmentAudioLifecycleListener(BaseAudioFragment<?> audioFragment) {
      this.audioFragment = audioFragment;
    }

    public final void showAudioControls() {
      audioFragment.showControlBar();
    }

    public final void hideAudioControls(boolean resetProgress) {
      audioFragment.hideControlBar(resetProgress);
    }
  }

  /** Shows the control bar when scrolling down and hides it after scrolling up far enough. */
  static final class Behavior extends CoordinatorLayout$Behavior<View> {
    /**
     * 0 means no direction yet, 1 means the finger moves up (y decreasing) and -1 means it moves
     * down (y increasing).
     */
    private int scrollDirection = 0;
    private float firstScrollUpY;
    private float lastScrollY;
    /**
     * False until the first move of a gesture, so the first move only records a starting y and
     * cannot set a direction.
     */
    private boolean setUpScroll;
    /**
     * Marks that the current upward run has not yet hidden the bar, so each upward run hides it at
     * most once.
     */
    private boolean resetScrollDirection;
    final BaseAudioFragment<?> audioFragment;

    Behavior(BaseAudioFragment<?> audioFragment) {
      this.audioFragment = audioFragment;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child,
        MotionEvent event) {
      // With scroll showing disabled, events pass through and no drag state is tracked.
      if (child == null || !audioFragment.showOnScrollEnabled()) {
        return false;
      }
      float y = event.getY();
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          break;
        case MotionEvent.ACTION_UP:
          // Lifting the finger clears all gesture state, so the next drag starts over.
          scrollDirection = 0;
          setUpScroll = false;
          resetScrollDirection = false;
          break;

        case MotionEvent.ACTION_MOVE:
          if (!setUpScroll) {
            lastScrollY = y;
            setUpScroll = true;
          }
          // Records where the upward run began; the hide threshold is measured from this y.
          if (y < lastScrollY && scrollDirection != 1) { // scrolling up
            firstScrollUpY = y;
            scrollDirection = 1;
            resetScrollDirection = true;
          }
          if (y > lastScrollY && scrollDirection != -1) {
            scrollDirection = -1;
            resetScrollDirection = true;
          }

          switch (scrollDirection) {
            case -1:
              // The bar is shown on every move event while the direction is -1, not only when the
              // direction changes.
              if (audioFragment.showOnScrollEnabled()) {
                audioFragment.showControlBar();
              }
              resetScrollDirection = false;
              break;
            case 1:
              // If the threshold comes to 20 px and the upward run began at y = 500, the bar hides
              // on the first move below y = 480, and not again until the direction changes.
              if (y < firstScrollUpY - audioFragment.minScrollToToggleControlsPx &&
                  resetScrollDirection) {
                audioFragment.hideControlBar(false);
                resetScrollDirection = false;
              }
              break;
            default:
              // do nothing
          }
          lastScrollY = y;
        default:

      }
      // Always false, so the behavior only observes touches and the content underneath still
      // receives the whole gesture.
      return false;
    }
  }
}
