package com.google.apps.dots.android.modules.revamp.compose.audioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.protos.logs.proto.g_news.SemanticMetadata;
import host.ProgramTestRunner;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import unnamed.AudioCallbacks;
import unnamed.AudioLoadState;
import unnamed.AudioPlayerState;
import unnamed.PlaybackSpeed;

/**
 * The audio news playback service, as a media controller binds it by the manifest's media session
 * action: with no briefing it stops at once; with one it plays the briefing's stories as one item
 * behind a session, follows the shared audio state and releases it all once.
 */
@RunWith(ProgramTestRunner.class)
public class AudioNewsPlaybackServiceTest {
  private static final String ACTIONS = "com.google.apps.dots.android.modules.revamp.compose.audioplayer.";

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  private static AudioStory story(String title, long lengthMs) {
    return new AudioStory(Uri.parse("https://example.com/audio/" + title + ".mp3?sig=1"), lengthMs, title,
        null, null, null, null, "", null, null, null, null, 2048 | 1024 | 512 | 256 | 64 | 32 | 16 | 8);
  }

  @Test
  public void playsTheBriefingBehindASessionAndFollowsTheAudioState() {
    Application context = RuntimeEnvironment.getApplication();
    Intent bind = new Intent("androidx.media3.session.MediaSessionService").setPackage(context.getPackageName());
    boolean declared = false;
    for (ResolveInfo info : context.getPackageManager().queryIntentServices(bind, 0)) {
      declared |= info.serviceInfo.name.equals(AudioNewsPlaybackService.class.getName());
    }
    assertTrue(declared);

    // Before a briefing is loaded the service stops itself and keeps no session.
    ServiceController<AudioNewsPlaybackService> idle =
        Robolectric.buildService(AudioNewsPlaybackService.class, bind).create();
    assertTrue(shadowOf(idle.get()).isStoppedBySelf());
    assertTrue(idle.get().released);
    assertNull(idle.get().mediaSession);

    // The briefing as a parcel carries it (stories and all).
    AudioBriefing written = new AudioBriefing("briefing-1", "Your briefing", "News briefing",
        Arrays.asList(story("first", 60_000), story("second", 30_000)), 0L, SemanticMetadata.DEFAULT_INSTANCE,
        "", "", "", "", "", "", "", "", "", "");
    Parcel parcel = Parcel.obtain();
    written.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    AudioBriefing briefing = AudioBriefing.CREATOR.createFromParcel(parcel);
    assertEquals(written, briefing);
    AudioCallbacks.INSTANCE.setState(
        new AudioPlayerState(briefing, 0, PlaybackSpeed.ONE_AND_A_HALF_TIMES, AudioLoadState.LOADED));

    ServiceController<AudioNewsPlaybackService> controller =
        Robolectric.buildService(AudioNewsPlaybackService.class, bind).create();
    AudioNewsPlaybackService service = controller.get();
    MediaSession session = service.mediaSession;
    assertNotNull(session);
    assertTrue(session.getSessionActivity().isActivity());
    assertEquals(1.5f, service.player.getPlaybackParameters().speed, 0f);
    MediaItem item = service.player.getCurrentMediaItem();
    assertEquals("briefing-1", item.mediaMetadata.title);
    assertEquals("first", item.mediaMetadata.artist);
    // The stories' lengths are known, so the concatenation's is too.
    assertEquals(90_000, service.player.getDuration());
    assertEquals(Arrays.asList(service.back15SecondsButton, service.nextStoryButton,
        service.getSpeedAdjustmentButton(PlaybackSpeed.ONE_AND_A_HALF_TIMES)), session.getCustomLayout());

    // The app's own controllers get the session; another app's untrusted one does not.
    assertSame(session, service.onGetSession(
        MediaSession.ControllerInfo.createTestControllerInfo(context.getPackageName(), 0, 0, false, Bundle.EMPTY)));
    assertNull(service.onGetSession(
        MediaSession.ControllerInfo.createTestControllerInfo("com.example.other", 0, 0, false, Bundle.EMPTY)));

    // The next-story button moves the shared state; the service follows: the last story offers
    // restart, and the speed button cycles the speed.
    shadowOf(Looper.getMainLooper()).idle();
    session.getCallback().onCustomCommand(session, null, new SessionCommand(ACTIONS + "ACTION_NEXT_STORY", Bundle.EMPTY), Bundle.EMPTY);
    session.getCallback().onCustomCommand(session, null, new SessionCommand(ACTIONS + "ACTION_SPEED_ADJUSTMENT", Bundle.EMPTY), Bundle.EMPTY);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(60_000, service.player.getCurrentPosition());
    assertEquals("second", service.player.getCurrentMediaItem().mediaMetadata.artist);
    assertEquals(2f, service.player.getPlaybackParameters().speed, 0f);
    assertEquals(Arrays.asList(service.back15SecondsButton, service.restartButton,
        service.getSpeedAdjustmentButton(PlaybackSpeed.TWO_TIMES)), session.getCustomLayout());

    ExoPlayerImpl player = (ExoPlayerImpl) service.player;
    controller.destroy();
    assertTrue(service.released);
    assertNull(service.mediaSession);
    assertTrue(player.playerReleased);
    assertTrue(player.internalPlayer.released);
    assertTrue(session.impl.closed);
    assertTrue(MediaSession.SESSION_ID_TO_SESSION_MAP.isEmpty());
  }
}
