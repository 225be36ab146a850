/*
 * Shows a listen or stop button, plus a spinner, for one text-to-speech narrative taken from bound
 * data. Binding new data and attaching to or detaching from the window go through
 * updateRegistration. It registers the speech receiver only when both the narrative and its id are
 * present, and, if unregisterOnDetach is set, only while attached. Status updates from
 * SpeechService then set the button: listen when idle or when another narrative is active, a
 * spinner while loading, and stop while speaking. Clicks send SPEAK with the serialized narrative
 * and id, or STOP, to SpeechService. onFinishInflate must run before any update, since the
 * receiver uses button and spinner.
 */
package com.google.apps.dots.android.newsstand.audio;

import android.content.Context;
import android.content.res.TypedArray;
import android.app.Activity;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import android.os.Bundle;
import android.support.v4.widget.TextViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingLinearLayout;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.common.base.Objects;
import com.google.apps.dots.proto.DotsShared$TtsNarrative;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * A listen/stop now button that shows the current state of the SpeechService and launches
 * respective actions when it is clicked.
 */
public class SpeechButton extends BindingLinearLayout {

  public static final int ICON_LISTEN = R.drawable.quantum_ic_play_arrow_vd_theme_24;
  public static final int ICON_STOP = R.drawable.quantum_ic_stop_vd_theme_24;

  /**
   * Assigned in onFinishInflate and null before then.
   */
  public NSTextView button;
  public View spinner;

  /**
   * Key for the narrative proto in the bound data; read by getTtsNarrative.
   */
  private static final Data$Key<DotsShared$TtsNarrative> DK_TTS_NARRATIVE =
      Data.key(R.id.SpeechButton_ttsNarrative);

  private static final Data$Key<String> DK_NARRATIVE_ID =
      Data.key(R.id.SpeechButton_narrativeId);

  /**
   * Tracks attachment so updateRegistration knows whether the view is on screen.
   */
  private boolean isAttachedToWindow;
  private boolean unregisterOnDetach;

  private final SpeechReceiver speechReceiver = new SpeechReceiver() {
    @Override
    protected void onReceiveUpdate(Bundle bundle) {
      final int state;
      final String narrativeId = bundle.getString("narrative_id");
      // An update without an id, or for a different narrative, is treated as state 0. For example,
      // if the service is speaking narrative b while this button is bound to a, this button still
      // shows Listen.
      if (narrativeId == null || !Objects.equal(narrativeId, getNarrativeId())) {
        state = 0;
      } else {
        state = bundle.getInt("state");
      }

      // Service state 2 is loading, 3 is speaking; anything else shows the idle button.
      switch (state) {
        default:
          // Normally this is a listen button.
          button.setText(R.string.listen);
          button.setOnClickListener(clickToListen);
          TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
              button, ICON_LISTEN, 0, 0, 0);
          spinner.setVisibility(GONE);
          break;
        case 3:
          // In this case, this should be a stop button.
          button.setText(R.string.media_stop);
          button.setOnClickListener(clickToStop);
          TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
              button, ICON_STOP, 0, 0, 0);
          spinner.setVisibility(GONE);
          break;
        case 2:
          // Convert to a spinner while the service is working to get speaking state.
          button.setText(R.string.listen);
          // Clicks do nothing while loading, and the icon is cleared so the visible spinner takes
          // its place.
          button.setOnClickListener(null);
          TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
              button, 0, 0, 0, 0);
          spinner.setVisibility(VISIBLE);
          break;
      }
    }
  };

  /**
   * An onClick listener for doing a speak action.
   */
  public final OnClickListener clickToListen = new SafeOnClickListener() {
    public void onClickSafely(View v, Activity activity) {
      DotsShared$TtsNarrative narrative = getTtsNarrative();
      String narrativeId = getNarrativeId();
      // Nothing is sent when the bound data lacks the narrative or its id.
      if (narrative != null && narrativeId != null) {
        Context context = getContext();
        Preconditions.checkNotNull(narrative);
        Preconditions.checkNotNull(narrativeId);
        Intent intent = new Intent(context, SpeechService.class);
        intent.setAction("com.google.apps.dots.android.newsstand.audio.SpeechService..SPEAK");
        // The narrative goes as its proto byte form, next to the id that status updates are later
        // matched against.
        intent.putExtra("narrative", narrative.toByteArray());
        intent.putExtra("narrative_id", narrativeId);
        context.startService(intent);
      }
    }
  };

  /**
   * An onClick listener for doing a stop action.
   */
  public final OnClickListener clickToStop = new SafeOnClickListener() {
    public void onClickSafely(View v, Activity activity) {
      Context context = getContext();
      Intent intent = new Intent(context, SpeechService.class);
      intent.setAction("com.google.apps.dots.android.newsstand.audio.SpeechService..STOP");
      context.startService(intent);
    }
  };

  public SpeechButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SpeechButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray a = context.obtainStyledAttributes(attrs,
        R.styleable.SupportsUnregisterOnDetach);
    // Defaults to true when the layout does not set the attribute.
    unregisterOnDetach = a.getBoolean(R.styleable
            .SupportsUnregisterOnDetach_unregisterOnDetach,
        true);
    a.recycle();
  }

  public SpeechButton(Context context) {
    this(context, null);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    button = (NSTextView) findViewById(R.id.shelf_header_button);
    spinner = findViewById(R.id.spinner);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    isAttachedToWindow = true;
    if (unregisterOnDetach) {
      updateRegistration();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    isAttachedToWindow = false;
    if (unregisterOnDetach) {
      updateRegistration();
    }
    // Registration is updated before the base detach runs.
    super.onDetachedFromWindow();
  }

  private void updateRegistration() {
    // Unregisters when detached under unregisterOnDetach, or when the data lacks the narrative or
    // id. For example, rebinding to data with no narrative drops the registration even while
    // attached.
    if ((unregisterOnDetach && !isAttachedToWindow) || getNarrativeId() == null
        || getTtsNarrative() == null) {
      speechReceiver.unregister(getContext());
    } else {
      // With unregisterOnDetach false, registration depends only on the data; attach and detach
      // then skip this method, so only updateBoundData reaches it.
      if (!unregisterOnDetach || isAttachedToWindow) {
        speechReceiver.register(getContext());
      }
    }
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // The narrative id may have changed with the new data, so registration is worked out again.
    updateRegistration();
  }

  final DotsShared$TtsNarrative getTtsNarrative() {
    Data data = getData();
    // With no bound data this returns null, which clickToListen and updateRegistration both treat
    // as nothing to play.
    return (data != null) ? data.get(DK_TTS_NARRATIVE) : null;
  }

  final String getNarrativeId() {
    Data data = getData();
    return (data != null) ? data.getAsString(DK_NARRATIVE_ID) : null;
  }
}
