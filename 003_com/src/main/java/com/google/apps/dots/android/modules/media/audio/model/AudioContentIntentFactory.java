/*
 * Builds the plain and pending intents that open the details screen for a post-based audio track.
 */
package com.google.apps.dots.android.modules.media.audio.model;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

public interface AudioContentIntentFactory {
  Intent getIntentForTrack(Activity callingActivity, PostAudioTrackModel track);

  PendingIntent getPendingIntentForTrack(PostAudioTrackModel track);
}
