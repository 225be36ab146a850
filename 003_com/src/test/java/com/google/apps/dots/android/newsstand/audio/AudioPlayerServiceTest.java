/*
 * Drives the audio player under the program's application. The first test checks that the manifest
 * declares the media button receiver, feeds it a pause key event, and takes the command it starts
 * from the shadow application's started-service queue. A status request made through AudioUtil is
 * then handed to a service that Robolectric builds from that same intent, and a ResultReceiver
 * captures the reply. The second test starts the service with a post to play and checks that it
 * does not stop itself.
 */
package com.google.apps.dots.android.newsstand.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.KeyEvent;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

import host.NewsContent;
import host.ProgramTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * A headset's pause button reaches the declared media button receiver, which hands it to the
 * declared player service; the player answers a status request and, with nothing to play, stops.
 */
// Under the program's application (the player reads the app's helpers), in a sandbox of its own.
@RunWith(ProgramTestRunner.class)
public class AudioPlayerServiceTest {

  /**
   * NSInject's provider maps are static, so bindings made during one test would otherwise remain
   * for whatever runs next in the same sandbox.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void mediaButtonReachesThePlayerAndTheIdlePlayerAnswersAndStops() {
    Application context = RuntimeEnvironment.getApplication();
    Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(context.getPackageName())
        .putExtra(Intent.EXTRA_KEY_EVENT,
            new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
    // The receiver counts as declared only if one of the package's receivers matching a
    // media-button intent is MediaButtonIntentReceiver; the |= keeps a match once it is found.
    boolean declared = false;
    for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(button, 0)) {
      declared |= info.activityInfo.name.equals(MediaButtonIntentReceiver.class.getName());
    }
    assertTrue(declared);

    // The receiver is called directly rather than through a broadcast; it turns the pause key into
    // a started-service intent, which is next on the shadow's queue.
    new MediaButtonIntentReceiver().onReceive(context, button);
    Intent command = shadowOf(context).getNextStartedService();
    assertEquals(AudioPlayerService.class.getName(), command.getComponent().getClassName());
    assertEquals(AudioPlayerService.ACTION_PAUSE, command.getAction());

    // The reply comes through a callback, so it is captured in a holder that the assertions read
    // afterwards; with a null handler, ResultReceiver calls onReceiveResult on the thread that
    // sends.
    AtomicReference<Bundle> status = new AtomicReference<>();
    AudioUtil.getAudioStatus(context, new ResultReceiver(null) {
      @Override
      protected void onReceiveResult(int code, Bundle data) {
        status.set(data);
      }
    });
    // getAudioStatus only queues a service start; the service below is built from this request, so
    // it handles exactly the intent the helper produced.
    Intent request = shadowOf(context).getNextStartedService();
    // The player's scope is the signed-in reader's.
    NSInject.get(Preferences.class)
        .global()
        .setCurrentAccount(new Account("reader@example.com", "com.google"));
    // create() and then startCommand(0, 1) run onCreate and onStartCommand with no flags and start
    // id 1. The assertions that follow idle no looper, so the reply and the self-stop both happen
    // during this call.
    ServiceController<AudioPlayerService> controller =
        Robolectric.buildService(AudioPlayerService.class, request).create().startCommand(0, 1);

    // A missing reply would leave the holder null, and this line would fail with a
    // NullPointerException rather than a false assertion.
    assertTrue(status.get().containsKey(AudioPlayerService.EXTRA_STATUS));
    assertTrue(shadowOf(controller.get()).isStoppedBySelf());
  }

  @Test
  public void aPostToPlayKeepsThePlayerWhileThePostIsLookedUp() {
    Application context = RuntimeEnvironment.getApplication();
    // Unlike the first test, a reader is signed in and the synced config is in place before the
    // service starts.
    NewsContent.syncedConfig(NewsContent.signIn("reader@example.com"));
    Intent set = new Intent(context, AudioPlayerService.class)
        .setAction(AudioPlayerService.ACTION_SET)
        .putExtra(AudioPlayerService.EXTRA_POST_ID, "post");
    ServiceController<AudioPlayerService> controller =
        Robolectric.buildService(AudioPlayerService.class, set).create().startCommand(0, 1);

    // The service is still running after onStartCommand returns, unlike the idle case above.
    assertFalse(shadowOf(controller.get()).isStoppedBySelf());
  }
}
