/*
 * Hosts the AudioControlBar and shows or hides it in response to both finger scrolls and audio
 * status broadcasts. Touch events passed in through spyOnTouchEvent follow the finger's vertical
 * direction across MOVE events: moving up past a threshold hides the bar, and moving down past it
 * shows the bar. A direction that lasts over many events toggles the bar only once. Scroll
 * handling applies only while the last status received is neither 0 nor 5. The status receiver is
 * registered in onCreateView through setupAudio and unregistered in onDestroyView.
 */
package com.google.apps.dots.android.newsstand.audio;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.apps.newsstanddev.R;
import com.google.apps.dots.android.modules.fragment.NSFragment;

/**
 * Shows and hides the audio control bar on scroll and on audio status changes.
 */
public class AudioFragment extends NSFragment {
  /**
   * Converted to pixels in onCreateView; at a density of 2.0, 10 dp becomes 20 px.
   */
  private final static int MIN_SCROLL_TO_TOGGLE_CONTROLS_DP = 10;

  private AudioControlBar audioControlBar;
  private View.OnTouchListener scrollListener;
  private ScrollDirection scrollDirection = ScrollDirection.NEUTRAL;
  private boolean setupScroll;
  /**
   * Armed when the direction changes and cleared after one show or hide, so each run in one
   * direction toggles the bar at most once.
   */
  private boolean resetScrollDirection;
  private int audioStatus = 0;
  private AudioReceiver audioReceiver;
  private float minScrollToToggleControlsDp;
  private float lastScrollY;
  /**
   * Y at which the current upward run began; the finger must pass it by the threshold before the
   * bar hides.
   */
  private float firstScrollUpY;
  private float firstScrollDownY;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.audio_fragment, container, false);
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    minScrollToToggleControlsDp = MIN_SCROLL_TO_TOGGLE_CONTROLS_DP * metrics.density;

    audioControlBar = (AudioControlBar) view.findViewById(R.id.audio_control_bar);

    scrollListener = new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent event) {
        boolean eventHandled = false;
        // Returns true for every event whenever scroll toggling is active, including events that
        // change nothing.
        if (audioControlBar != null && showOnScrollEnabled()) {
          float currentY = event.getY();
          switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
              break;
            case MotionEvent.ACTION_MOVE:
              // The first MOVE of a gesture seeds lastScrollY, so that event cannot count as a
              // direction change.
              if (!setupScroll) {
                lastScrollY = currentY;
                setupScroll = true;
              }
              // check for change in scroll direction
              if (currentY < lastScrollY && scrollDirection != ScrollDirection.UP) {
                // For example, an upward run that starts at y=300 with a 20 px threshold hides the
                // bar once y goes below 280.
                firstScrollUpY = currentY;
                scrollDirection = ScrollDirection.UP;
                resetScrollDirection = true;
              }
              if (currentY > lastScrollY && scrollDirection != ScrollDirection.DOWN) {
                firstScrollDownY = currentY;
                scrollDirection = ScrollDirection.DOWN;
                resetScrollDirection = true;
              }

              // Check to see if we've scrolled far enough in a given direction to
              // warrant showing/hiding the controls. This is the main trigger point.
              switch (scrollDirection) {
                case UP:
                  if (currentY < firstScrollUpY - minScrollToToggleControlsDp
                      && resetScrollDirection) {
                    audioControlBar.hide();
                    resetScrollDirection = false;
                  }
                  break;
                case DOWN:
                  // Downward runs mirror upward ones: starting at y=100 with 20 px, the bar shows
                  // once y goes above 120.
                  if (currentY > firstScrollDownY + minScrollToToggleControlsDp
                      && resetScrollDirection) {
                    audioControlBar.show();
                    resetScrollDirection = false;
                  }
                  break;
              }
              lastScrollY = currentY;
              break;
            case MotionEvent.ACTION_UP:
              // Releasing the finger clears all direction state, so the next gesture starts fresh.
              scrollDirection = ScrollDirection.NEUTRAL;
              setupScroll = false;
              resetScrollDirection = false;
              break;
          }
          eventHandled = true;
        }
        return eventHandled;
      }
    };

    setupAudio();

    return view;
  }

  /**
   * Requires onCreateView to have run first, because scrollListener is created there; the handled
   * flag the listener returns is discarded.
   */
  public void spyOnTouchEvent(View view, MotionEvent event) {
    scrollListener.onTouch(view, event);
  }

  /**
   * Showing on scroll is disabled when no audio is loaded or after an error.
   */
  private boolean showOnScrollEnabled() {
    return audioStatus != 0 && audioStatus != 5;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // AudioReceiver switches to the application context itself, so passing the activity here
    // matches the registration.
    audioReceiver.unregister(getActivity());
  }

  private void setupAudio() {
    audioReceiver = new AudioReceiver() {
      @Override
      protected void onReceiveUpdate(Bundle extras) {
        // A bundle without "status" reads as 0 here, which hides the bar and records 0.
        int newAudioStatus = extras.getInt("status");
        switch (newAudioStatus) {
          case 0: // none
            audioControlBar.hide();
            break;
          case 1: // preparing
            audioControlBar.show();
            break;
          case 3: // playing
          case 4: // paused
            // Shows the bar only when switching between playing and paused; arriving at playing
            // from another status leaves the bar as it is.
            if (newAudioStatus != audioStatus && (audioStatus == 3
                || audioStatus == 4)) {
              // Show the controls when switching between playing and paused.
              audioControlBar.show();
            }
            break;
          case 5: // error
            audioControlBar.hide();
            Toast.makeText(getActivity(), R.string.audio_error, Toast.LENGTH_SHORT).show();
            break;
        }
        // Recorded for every code, including 2 and unlisted ones, and read by showOnScrollEnabled.
        audioStatus = newAudioStatus;
      }
    };
    audioReceiver.register(getActivity());
  }

  private enum ScrollDirection {
    UP, DOWN, NEUTRAL
  }
}
