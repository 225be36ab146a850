/*
 * A bound list item showing a play/pause control for an article's audio.
 * fillInData$ar$class_merging stores the layout, the audio proto and a playback bridge in a Data
 * row. onDataUpdated reads those back, asks the bridge's navigation callbacks for a playback
 * state, and passes it to updatePlayState to set the icon, spinner, clickability and label. A
 * click either sends a pause intent to the audio service or loads the post and starts playback. It
 * then re-reads the state so the control reflects the change at once. The child views are looked
 * up in onFinishInflate, so updatePlayState needs inflation to have finished first.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.media.audio.service.AudioServiceIntentBuilder;
import com.google.apps.dots.android.molecule.api.NavigationCallbacks;
import com.google.apps.dots.android.molecule.internal.data.BodyContentCreator$4;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.reading.nativerendering.MoleculeBridgeResponder;
import com.google.apps.dots.android.newsstand.reading.nativerendering.MoleculeBridgeResponder$3;
import com.google.apps.dots.proto.DotsPostRenderingCommon$Audio;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;

/**
 * An item that is displayed in ArticleView to present an audio playback control for an article.
 */
public class ArticleAudioView extends Block {
  public static final Logd LOGD = Logd.get(ArticleAudioView.class);

  public static final int DK_AUDIO = R.id.ArticleAudioView_audio;
  public static final int DK_PLAYBACK_BRIDGE = R.id.ArticleAudioView_audioPlaybackBridge;

  /**
   * Both keys written by fillInData are registered under DK_VIEW_EQUALITY_FIELDS, so the audio and
   * the bridge are the values the adapter is given to compare rows by.
   */
  public static final int[] EQUALITY_FIELDS = { DK_AUDIO, DK_PLAYBACK_BRIDGE };
  public static final int LAYOUT = R.layout.molecule__article_audio_view;

  private static final int ICON_PLAY = R.drawable.quantum_ic_play_arrow_white_36;
  private static final int ICON_PAUSE = R.drawable.quantum_ic_pause_white_36;
  public DotsPostRenderingCommon$Audio audio;
  public BodyContentCreator$4 playbackBridge$ar$class_merging;
  /**
   * Starts at 0, which updatePlayState renders as an enabled play button with no spinner.
   */
  int playbackState = 0;
  private View audioPlaybackFrame;
  private ImageView audioPlaybackButton;
  private View audioPlaybackSpinner;
  private TextView audioPlaybackText;

  public ArticleAudioView(Context context) {
    super(context);
  }

  /**
   * Writes the layout and equality fields for the adapter. The change-animation type is set to 0,
   * and the audio and bridge go under the keys onDataUpdated reads back.
   */
  public static void fillInData$ar$class_merging(Data data, DotsPostRenderingCommon$Audio audio,
      BodyContentCreator$4 audioPlaybackBridge) {
    data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.putInternal(
        R.id.MoleculeItemAnimator_changeAnimType, 0);
    data.putInternal(DK_AUDIO, audio);
    data.putInternal(DK_PLAYBACK_BRIDGE, audioPlaybackBridge);
  }

  @Override
  public final void onDataUpdated(Data data) {
    super.onDataUpdated(data);
    // A null Data clears both fields, which forces playbackState to 0 below.
    audio = data == null ? null : (DotsPostRenderingCommon$Audio) data.get(DK_AUDIO);
    playbackBridge$ar$class_merging =
        data == null ? null : (BodyContentCreator$4) data.get(DK_PLAYBACK_BRIDGE);
    // Falls back to 0 when the audio, the bridge or its navigation callbacks are missing, so an
    // unbound row still shows a play button.
    playbackState = (audio != null && playbackBridge$ar$class_merging != null
        && playbackBridge$ar$class_merging.this$0.navigationCallbacks != null) ?
        playbackBridge$ar$class_merging.this$0.navigationCallbacks.getPlaybackState(audio)
        : 0;
    updatePlayState();
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // These lookups assign the fields that updatePlayState dereferences. Calling it before
    // inflation completes would throw a NullPointerException.
    audioPlaybackFrame = findViewById(R.id.audio_playback_frame);
    audioPlaybackButton = (ImageView)findViewById(R.id.audio_playback_button);
    audioPlaybackSpinner = findViewById(R.id.audio_playback_spinner);
    audioPlaybackText = (TextView)findViewById(R.id.audio_playback_text);
    audioPlaybackFrame.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        // Reads the fields at click time, so a click acts on whatever row data was bound last.
        BodyContentCreator$4 bridge = playbackBridge$ar$class_merging;
        if (bridge != null) {
          DotsPostRenderingCommon$Audio currentAudio = audio;
          NavigationCallbacks navigationCallbacks = bridge.this$0.navigationCallbacks;
          if (navigationCallbacks != null) {
            String audioUrl = MoleculeBridgeResponder.urlFromAudio$ar$ds(currentAudio);
            // An audio proto with no usable URL falls through to the warning below instead of
            // trying to play.
            if (!Platform.stringIsNullOrEmpty(audioUrl)) {
              // The callbacks are cast to MoleculeBridgeResponder. Any other NavigationCallbacks
              // implementation would throw a ClassCastException here.
              MoleculeBridgeResponder responder = (MoleculeBridgeResponder) navigationCallbacks;
              // State 2 means the audio is currently playing, so pause it.
              if (responder.getPlaybackState(currentAudio) == 2) {
                new AudioServiceIntentBuilder(responder.appContext,
                    "com.google.apps.dots.android.modules.media.audio.AudioPlayerService.PAUSE")
                    .start();
              } else {
                // To start playback, the post is loaded asynchronously by postId from the post
                // store. MoleculeBridgeResponder$3 receives it together with the audio URL, and
                // the callback is tied to the responder's AsyncToken.
                AsyncToken asyncToken = responder.asyncToken;
                Futures.addCallback(
                    NSDepend.postStore().get(responder.asyncToken, responder.postId),
                    new MoleculeBridgeResponder$3(responder, audioUrl), asyncToken);
              }
              // Force an immediate update of the playback state.
              playbackState = navigationCallbacks.getPlaybackState(currentAudio);
              updatePlayState();
              return;
            }
          }
        }
        // Reached whenever the bridge, its callbacks or the audio URL is missing. The click only
        // logs a warning and leaves the view unchanged.
        LOGD.w("PlaybackBridge required for audio playback.");
      }
    });
  }

  public final void updatePlayState() {
    // State 0 shows an enabled play button. State 1 hides the button but keeps its space
    // (INVISIBLE), disables clicks and shows the spinner. Every other value shows an enabled pause
    // button.
    switch (playbackState) {
      case 0:
        audioPlaybackButton.setImageResource(ICON_PLAY);
        audioPlaybackButton.setVisibility(View.VISIBLE);
        audioPlaybackFrame.setClickable(true);
        audioPlaybackSpinner.setVisibility(View.GONE);
        break;
      case 1:
        audioPlaybackButton.setImageResource(ICON_PLAY);
        audioPlaybackButton.setVisibility(View.INVISIBLE);
        audioPlaybackFrame.setClickable(false);
        audioPlaybackSpinner.setVisibility(View.VISIBLE);
        break;
      default:
        audioPlaybackButton.setImageResource(ICON_PAUSE);
        audioPlaybackButton.setVisibility(View.VISIBLE);
        audioPlaybackFrame.setClickable(true);
        audioPlaybackSpinner.setVisibility(View.GONE);
        break;
    }
    String buttonText = null;
    // States 0 and 1 both read "play". Every other value reads "pause". The label is also used as
    // the frame's content description, so accessibility services announce the same action.
    switch (playbackState) {
      case 0:
      case 1:
        buttonText = getContext().getString(R.string.play_audio);
        break;
      default:
        buttonText = getContext().getString(R.string.pause_audio);
        break;
    }
    if (buttonText != null) {
      audioPlaybackText.setText(buttonText);
      audioPlaybackFrame.setContentDescription(buttonText);
    }
  }

  public ArticleAudioView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ArticleAudioView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
