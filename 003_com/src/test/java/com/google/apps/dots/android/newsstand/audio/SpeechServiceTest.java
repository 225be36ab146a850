/*
 * Exercises SpeechService under the plain Android application, using Robolectric's text-to-speech
 * shadow. One test registers a SpeechReceiver and takes the status request it starts. It then
 * passes that request to the service's onStartCommand by hand and idles the main looper so the
 * state broadcast reaches the receiver. The other test sends a narrative to speak, completes the
 * engine's start through the shadow's init listener, and checks that the service ends in its error
 * state having spoken nothing.
 */
package com.google.apps.dots.android.newsstand.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * A speech receiver registering while the declared speech service runs asks the service for its
 * status; the service's answer reaches the receiver.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SpeechServiceTest {
  @Test
  public void runningServiceAnswersTheReceiversStatusRequest() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    // getServiceInfo throws NameNotFoundException when the component is not in the manifest, so
    // this line checks the declaration as well as the non-null result.
    assertNotNull(context.getPackageManager().getServiceInfo(
        new ComponentName(context, SpeechService.class), 0));
    ServiceController<SpeechService> controller =
        Robolectric.buildService(SpeechService.class).create();
    List<Integer> states = new ArrayList<>();
    // Each update's state is recorded in arrival order, so the list comparison below also proves
    // that exactly one update arrived.
    SpeechReceiver receiver = new SpeechReceiver() {
      @Override
      protected void onReceiveUpdate(Bundle serviceStateBundle) {
        states.add(serviceStateBundle.getInt(SpeechService.EXTRA_STATE));
      }
    };

    receiver.register(context);
    Intent request = shadowOf(context).getNextStartedService();
    assertEquals(SpeechService.ACTION_REQUEST_STATUS, request.getAction());
    // The request is handed to the built service by hand, because the intent only sits on the
    // shadow's started-service queue.
    controller.get().onStartCommand(request, 0, 1);
    // The answer reaches the receiver only after the main looper runs the work queued by the
    // service.
    shadowOf(Looper.getMainLooper()).idle();

    // The engine has not yet reported its start here, and the service answers with
    // STATE_NOT_READY.
    assertEquals(List.of(SpeechService.STATE_NOT_READY), states);
    receiver.unregister(context);
    controller.destroy();
  }

  @Test
  public void narrativeInAnUnsupportedLanguageIsNotSpoken() throws Exception {
    SpeechService service = Robolectric.buildService(SpeechService.class).create().get();
    Intent speak = new Intent(SpeechService.ACTION_SPEAK);
    speak.putExtra("narrative_id", "n");
    // A narrative with one paragraph whose text is "hi"; the engine supports no language.
    speak.putExtra(SpeechService.EXTRA_NARRATIVE, new byte[] {0x12, 0x04, 0x12, 0x02, 'h', 'i'});
    service.onStartCommand(speak, 0, 1);
    // The service's own TextToSpeech is reached through its tts field; completing its start with
    // SUCCESS moves the service past waiting for the engine.
    shadowOf(service.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    shadowOf(Looper.getMainLooper()).idle();

    // The state field is read directly: the narrative ends in STATE_ERROR, and nothing reaches the
    // shadow engine's list of spoken text.
    assertEquals(SpeechService.STATE_ERROR, service.state);
    assertTrue(shadowOf(service.tts).getSpokenTextList().isEmpty());
  }
}
