package com.google.apps.dots.android.newsstand.fragment;

import android.media.AudioManager;
import android.view.View;

import android.support.v7.widget.AppCompatImageView;

/**
 * The toolbar volume button's click (ToolbarConfigurationHelper.setUpToolbarButton, type 2): it
 * mutes the music stream when it is audible and otherwise raises it to the volume it was handed
 * (a third of the stream's maximum), then shows the button in the new state. The helper's
 * settings observer keeps the button in step with volume changes made elsewhere.
 */
public final /* synthetic */ class ToolbarConfigurationHelper$$ExternalSyntheticLambda2
    implements View.OnClickListener {
  public final /* synthetic */ AudioManager f$0;
  public final /* synthetic */ AppCompatImageView f$1;
  public final /* synthetic */ int f$2;

  public /* synthetic */ ToolbarConfigurationHelper$$ExternalSyntheticLambda2(
      AudioManager audioManager, AppCompatImageView button, int unmutedVolume) {
    this.f$0 = audioManager;
    this.f$1 = button;
    this.f$2 = unmutedVolume;
  }

  @Override
  public final void onClick(View view) {
    // A stream volume of zero or less counts as muted, as the helper reads it. The volume is set
    // with the system volume UI shown (flag 1), as VideoAwardsHeaderView's mute button click does.
    boolean muted = f$0.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0;
    f$0.setStreamVolume(AudioManager.STREAM_MUSIC, muted ? f$2 : 0, AudioManager.FLAG_SHOW_UI);
    ToolbarConfigurationHelper.updateVolumeButton(f$1, !muted);
  }
}
