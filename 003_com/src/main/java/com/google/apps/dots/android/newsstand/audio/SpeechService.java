/*
 * Runs text-to-speech for narratives delivered by intents to a started service, and reports
 * progress through status bundles. ACTION_SPEAK parses a protobuf narrative and stores it as
 * queued. processQueue creates the engine lazily, and InitListener later calls processQueue again
 * once the engine is ready. speakNarrative requests audio focus, picks a locale and queues every
 * paragraph under an utterance id tracked in inFlightUtteranceIds. ProgressListener then moves the
 * shared state to SPEAKING and stops once every tracked id is done. Each state change is broadcast
 * as ACTION_ANNOUNCE_STATUS, or sent to a caller's ResultReceiver on request.
 */
package com.google.apps.dots.android.newsstand.audio;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.google.apps.dots.android.modules.util.Translation;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import com.google.apps.dots.proto.DotsShared$TtsNarrative;
import com.google.apps.dots.proto.DotsShared$TtsNarrative$TtsParagraph;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
public class SpeechService extends Service implements AudioManager.OnAudioFocusChangeListener {

  /**
   * Intent actions handled by onStartCommand, except ACTION_ANNOUNCE_STATUS, which is the action
   * of the broadcasts this service sends.
   */
  public static final String ACTION_SPEAK =
      "com.google.apps.dots.android.newsstand.audio.SpeechService..SPEAK";
  public static final String ACTION_REQUEST_STATUS =
      "com.google.apps.dots.android.newsstand.audio.SpeechService..REQUEST_STATUS";
  public static final String ACTION_STOP =
      "com.google.apps.dots.android.newsstand.audio.SpeechService..STOP";
  public static final String ACTION_ANNOUNCE_STATUS =
      "com.google.apps.dots.android.newsstand.audio.SpeechService..ANNOUNCE_STATUS";

  /**
   * Keys of the status Bundle built by announceStatus.
   */
  public static final String EXTRA_STATE = "state";
  public static final String EXTRA_CURRENT_NARRATIVE_ID = "narrative_id";
  public static final String EXTRA_CURRENT_UTTERANCE_ID = "current_utterance_id";

  /**
   * Byte-array extra holding a serialized TtsNarrative for ACTION_SPEAK.
   */
  public static final String EXTRA_NARRATIVE = "narrative";

  /**
   * ResultReceiver extra for ACTION_REQUEST_STATUS; the status goes to it instead of being
   * broadcast.
   */
  public static final String EXTRA_RESULT_RECEIVER = "EXTRA_RESULT_RECEIVER";

  // TTS voice name and speech mode
  private static final String TTS_ENGINE_PARAM_VOICE_NAME =
      "com.google.android.tts:UseGoogleOnlyVoice";
  private static final String TTS_ENGINE_PARAM_SPEECH_MODE = "com.google.android.tts:Mode";

  private static final String GOOGLE_AMERICAN_ENGLISH_VOICE_NAME = "hol";
  private static final String NETWORK_MODE = "NetworkFirst";


  public static final Logd LOGD = Logd.get("SpeechService");
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Values reported under EXTRA_STATE. NOT_READY lasts until engine init succeeds, INITIALIZING is
   * set while a narrative is queued, SPEAKING starts with each utterance, ERROR is set before
   * stopSelf, and STOPPING is set in onDestroy.
   */
  public static final int STATE_NOT_READY = 0;
  public static final int STATE_READY = 1;
  public static final int STATE_INITIALIZING = 2;
  public static final int STATE_SPEAKING = 3;
  public static final int STATE_ERROR = 4;
  public static final int STATE_STOPPING = 5;
  public int state = STATE_NOT_READY;

  /**
   * True from onCreate until onDestroy.
   */
  public static boolean isRunning;

  /**
   * Set by ACTION_SPEAK and cleared once speakNarrative has queued it, so the processQueue call
   * made after init speaks it once.
   */
  private DotsShared$TtsNarrative queuedNarrative;
  private String curNarrativeId;
  public String curUtteranceId;
  /**
   * Ids handed to the engine and not yet reported done; when this set empties, the narrative is
   * finished.
   */
  public Set<String> inFlightUtteranceIds;

  public TextToSpeech tts;
  private AudioManager audioManager;
  /**
   * True from a focus request until the next focus callback, which is then consumed instead of
   * handled.
   */
  private boolean requestingAudioFocus;

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    isRunning = true;
    audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
    inFlightUtteranceIds = new HashSet<>();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    switch (intent.getAction()) {
      case ACTION_SPEAK:
        DotsShared$TtsNarrative narrative = getTtsNarrative(intent);
        String narrativeId = intent.getStringExtra("narrative_id");
        // Both extras are required; an absent or unparseable narrative only logs.
        if (narrative == null || narrativeId == null) {
          logger.atSevere().log("Bad extras for action: %s", intent.getExtras());
        } else {
          // A new narrative replaces any queued one. processQueue either speaks it now or leaves
          // it until the engine finishes initializing.
          queuedNarrative = narrative;
          curNarrativeId = narrativeId;
          processQueue();
        }
        break;
      case ACTION_STOP:
        stopSpeaking();
        break;
      case ACTION_REQUEST_STATUS:
        ResultReceiver rc = intent.getParcelableExtra(EXTRA_RESULT_RECEIVER);
        if (rc != null) {
          announceStatus(rc);
        }
        break;
    }
    // Not sticky: after killing the service, the system does not restart it to redeliver a null
    // intent.
    return START_NOT_STICKY;
  }

  /**
   * Sends the state plus the current narrative and utterance ids when set. With a null rc it
   * broadcasts; otherwise only rc receives the status.
   */
  final void announceStatus(ResultReceiver rc) {
    Bundle extras = new Bundle();
    extras.putInt(EXTRA_STATE, state);
    if (curNarrativeId != null) {
      extras.putString(EXTRA_CURRENT_NARRATIVE_ID, curNarrativeId);
    }
    if (curUtteranceId != null) {
      extras.putString(EXTRA_CURRENT_UTTERANCE_ID, curUtteranceId);
    }
    LOGD.i((Throwable) null, "announceStatus: %s", extras);
    if (rc == null) {
      Intent intent = new Intent(ACTION_ANNOUNCE_STATUS);
      intent.putExtras(extras);
      sendBroadcast(intent);
    } else {
      rc.send(0 /* ignored */, extras);
    }
  }

  private static DotsShared$TtsNarrative getTtsNarrative(Intent intent) {
    try {
      Bundle extras = intent.getExtras();
      // Returns null when the extra is absent or its bytes fail to parse.
      if (extras.containsKey(EXTRA_NARRATIVE)) {
        byte[] narrativeBytes = intent.getByteArrayExtra(EXTRA_NARRATIVE);
        return GeneratedMessageLite.parseFrom(DotsShared$TtsNarrative.DEFAULT_INSTANCE, narrativeBytes,
            ExtensionRegistryLite.getGeneratedRegistry());
      }
    } catch (InvalidProtocolBufferException e) {
      LOGD.w(e, null, null);
    }
    return null;
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    LOGD.d("onAudioFocusChange: %d. requestingAudioFocus? %b", focusChange, requestingAudioFocus);
    // The first callback after a request is consumed here and never treated as a loss.
    if (requestingAudioFocus) {
      requestingAudioFocus = false;
      return;
    }
    // Only permanent and transient loss stop speech; other focus changes are ignored.
    switch (focusChange) {
      case AudioManager.AUDIOFOCUS_LOSS:
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        LOGD.i((Throwable) null, "Lost audio focus");
        stopSpeaking();
        break;
    }
  }

  final void processQueue() {
    // Engine init is asynchronous, so state stays NOT_READY and nothing is spoken until
    // InitListener calls this method again.
    if (tts == null) {
      tts = new TextToSpeech(getApplicationContext(), new InitListener(this));
      tts.setOnUtteranceProgressListener(new ProgressListener());
    }
    // In NOT_READY, ERROR and STOPPING, the narrative stays queued.
    switch (state) {
      case STATE_READY:
      case STATE_INITIALIZING:
      case STATE_SPEAKING:
        if (queuedNarrative != null) {
          DotsShared$TtsNarrative narrative = queuedNarrative;
          String narrativeId = curNarrativeId;
          speakNarrative(narrative, narrativeId);
        }
    }
  }

  /**
   * Requests audio focus and queues the given paragraphs for TTS, replacing anything that was
   * already queued.
   */
  final void speakNarrative(DotsShared$TtsNarrative narrative, String narrativeId) {
    // Before anything else, we request audio focus.
    LOGD.d("Requesting audio focus");
    requestingAudioFocus = true;
    // If focus is denied, the state and the queued narrative are left unchanged.
    if (audioManager.requestAudioFocus(
        this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) !=
        AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
      logger.atSevere().log("Couldn't get audio focus");
      return;
    }
    state = STATE_INITIALIZING;
    Locale locale = null;
    // Bit 0 marks a set language code.
    if ((narrative.bitField0_ & 1) == 1) {
      locale = Translation.localeFromLanguageTag(narrative.languageCode_);
    }
    if (locale == null) {
      locale = Locale.getDefault();
    }
    int langResult = tts.setLanguage(locale);
    // Other results, such as a language available without the requested country, are accepted.
    switch (langResult) {
      case TextToSpeech.LANG_NOT_SUPPORTED:
      case TextToSpeech.LANG_MISSING_DATA:
        logger.atSevere().log("Couldn't set TTS locale to %s", locale);
        announceErrorAndStopSelf();
        return;
      case TextToSpeech.SUCCESS:
      default:
        break;
    }
    // Broadcasts INITIALIZING before any paragraph is queued.
    announceStatus(null);
    String utteranceId;
    for (int i = 0; i < narrative.paragraph_.size(); i++) {
      DotsShared$TtsNarrative$TtsParagraph paragraph = narrative.paragraph_.get(i);
      // Bit 0 marks a set target id.
      if ((paragraph.bitField0_ & 1) == 1) {
        utteranceId = paragraph.targetId_;
      } else {
        // Without a target id, the paragraph index is appended to the narrative id; for example,
        // narrative "n" at index 2 gives "n2".
        utteranceId = narrativeId + i;
      }
      String text = paragraph.text_;
      // The first paragraph flushes anything already queued; the rest are appended in order.
      int queueMethod = (i == 0) ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD;

      // Track the utterance until onDone reports it finished.
      inFlightUtteranceIds.add(utteranceId);
      // API 21 and above pass the utterance id as an argument; older versions pass it in the
      // params map.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Bundle ttsParams = new Bundle();
        ttsParams.putString(TTS_ENGINE_PARAM_VOICE_NAME, GOOGLE_AMERICAN_ENGLISH_VOICE_NAME);
        ttsParams.putString(TTS_ENGINE_PARAM_SPEECH_MODE, NETWORK_MODE);
        tts.speak(text, queueMethod, ttsParams, utteranceId);
      } else {
        HashMap<String, String> ttsParams = new HashMap<>();
        ttsParams.put(TTS_ENGINE_PARAM_VOICE_NAME, GOOGLE_AMERICAN_ENGLISH_VOICE_NAME);
        ttsParams.put(TTS_ENGINE_PARAM_SPEECH_MODE, NETWORK_MODE);
        ttsParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
        tts.speak(text, queueMethod, ttsParams);
      }
    }
    // Cleared so that a later processQueue does not queue the same narrative again.
    queuedNarrative = null;
  }

  /**
   * Stops playback, returns SPEAKING to READY, forgets the narrative and broadcasts; any other
   * state is kept as it is.
   */
  final void stopSpeaking() {
    if (tts != null) {
      if (tts.isSpeaking()) {
        tts.stop();
      }
    }
    if (state == STATE_SPEAKING) {
      state = STATE_READY;
    }
    clearCurrentNarrative();
    announceStatus(null);
  }

  private final void clearCurrentNarrative() {
    queuedNarrative = null;
    curNarrativeId = null;
    inFlightUtteranceIds.clear();
  }

  /**
   * ERROR is set before clearing and broadcasting so that listeners see it; stopSelf then leads to
   * onDestroy, which shuts the engine down.
   */
  final void announceErrorAndStopSelf() {
    state = STATE_ERROR;
    clearCurrentNarrative();
    announceStatus(null);
    stopSelf();
  }

  /**
   * Bundle in announceStatus's format, holding only NOT_READY and no ids.
   */
  public static Bundle getDefaultStateBundle() {
    Bundle b = new Bundle();
    b.putInt(EXTRA_STATE, STATE_NOT_READY);
    return b;
  }

  @Override
  public void onDestroy() {
    isRunning = false;
    // STOPPING makes a late InitListener callback a no-op.
    state = STATE_STOPPING;
    if (tts != null) {
      tts.shutdown();
      tts = null;
    }
    super.onDestroy();
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
  final class ProgressListener extends UtteranceProgressListener {
    @Override
    public final void onStart(String utteranceId) {
      // Each utterance start reports SPEAKING together with the id of the utterance now playing.
      state = STATE_SPEAKING;
      curUtteranceId = utteranceId;
      announceStatus(null);
    }

    @Override
    public final void onDone(String utteranceId) {
      // Remove the utterance from the in-flight ids before checking if we've completed the last
      // paragraph in the narrative.
      inFlightUtteranceIds.remove(utteranceId);
      // After the last tracked utterance, stopSpeaking resets to READY and broadcasts.
      if (inFlightUtteranceIds.isEmpty()) {
        stopSpeaking();
      }
    }

    @Override
    public final void onError(String utteranceId) {
      LOGD.w((Throwable) null, "onUtteranceError: %s", utteranceId);
      // An error on any single utterance ends the whole service, not just that paragraph.
      announceErrorAndStopSelf();
    }

  }
}
