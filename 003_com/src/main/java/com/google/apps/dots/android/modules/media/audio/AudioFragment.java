/*
 * Fragment for the audio bar, created with the `audio_fragment_stub` layout. It creates a single
 * `AudioServiceControls` lazily under its lifetime scope and reuses it. It allows show-on-scroll
 * only while the shared status is neither 0 nor 5. It tags analytics with the AUDIO_BAR element.
 * `spyOnTouchEvent` passes touches from another view to a lazily created
 * `BaseAudioFragment.Behavior`.
 */
package com.google.apps.dots.android.modules.media.audio;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.proto.DotsConstants$ElementType;

public class AudioFragment extends Hilt_AudioFragment<AudioServiceControls> {

  private AudioServiceControls audioServiceControls;

  public AudioFragment() {
    super(R.layout.audio_fragment_stub);
  }

  @Override
  protected AudioServiceControls makeAudioControls$ar$class_merging() {
    if (audioServiceControls == null) {
      // Created once and returned on later calls; its scope inherits the fragment's
      // `lifetimeScope`.
      audioServiceControls = new AudioServiceControls(getActivity(), lifetimeScope.inherit());
    }
    return audioServiceControls;
  }

  @Override
  protected boolean showOnScrollEnabled() {
    // Requires `makeAudioControls$ar$class_merging` to have run first, or the field is null.
    // Statuses 0 and 5 are the ones for which the receiver hides the controls.
    return audioServiceControls.audioStatus != 0
        && audioServiceControls.audioStatus != 5;
  }

  @Override
  protected A2Context a2Context(A2Path parentPath) {
    A2ContextFactory a2ContextFactory = NSInject.get(A2ContextFactory.class);
    return a2ContextFactory.fromPath(A2Elements.create(DotsConstants$ElementType.AUDIO_BAR));
  }

  private BaseAudioFragment.Behavior touchSpy;

  /** Lets the control bar follow the scrolling of a view that takes the touches itself. */
  public void spyOnTouchEvent(android.view.View view, android.view.MotionEvent event) {
    if (touchSpy == null) {
      touchSpy = new BaseAudioFragment.Behavior(this);
    }
    // No parent layout is passed, only the touched view and its event.
    touchSpy.onInterceptTouchEvent(null, view, event);
  }
}
