/*
 * Plays one audio item at a time through a single reused MediaPlayer. Commands arrive as action
 * intents to onStartCommand, and state goes out either as a broadcast or through a caller's
 * ResultReceiver. Setting an item resets the player and looks up its post asynchronously to find
 * the audio URL and the item's index in that post. It then prepares the player asynchronously, and
 * onPrepared starts playback once audio focus is granted. A playlist for the reading edition
 * supplies next and previous items, and completion advances through it. The shared status field
 * gates most operations through isPrepared, and while the app is in the background an ongoing
 * notification mirrors the player, filled in lazily from the post and its edition summary.
 */
package com.google.apps.dots.android.newsstand.audio;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSApplication;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.newsstand.async.NullingCallback;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.newsstand.data.BaseDataSetObserver;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.icon.IconId;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.model.AudioItem;
import com.google.apps.dots.android.newsstand.media.MediaItemsSource;
import com.google.apps.dots.android.modules.model.PostUtil;
import com.google.apps.dots.android.modules.server.Transform;
import com.google.apps.dots.android.newsstand.share.ShareUrisUtil;
import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.List;

/**
 * Background service that drives the Android {@link MediaPlayer} for asynchronous audio playback.
 *
 * This service manages the playback state and provides status updates in 2 ways:
 *
 * 1. By broadcasting ACTION_UPDATE_STATE intents containing the current status.
 * 2. By calling a ResultReceiver provided with an ACTION_STATUS intent.
 *
 * On each status update, a bundle with some combination of the following keys is passed: status,
 * audio_item, reading_edition, owning_edition, progress, duration, has_previous, has_next.
 */
public class AudioPlayerService extends Service
  implements OnCompletionListener, OnErrorListener, OnPreparedListener {
  private static final Logd LOGD = Logd.get(AudioPlayerService.class);

  /**
   * Broadcast whenever sendStatusUpdate is called without a ResultReceiver, which covers every
   * internal state change and each 500 ms progress tick.
   */
  public static final String ACTION_UPDATE_STATE = "com.google.apps.dots.android.newsstand.audio."
      + "AudioPlayerService.UPDATE_STATE";

  // Requests a one-time status update through the ResultReceiver in EXTRA_RESULT_RECEIVER.
  public static final String ACTION_STATUS = "com.google.apps.dots.android.newsstand.audio."
      + "AudioPlayerService.STATUS";
  /**
   * Loads the item in EXTRA_AUDIO_ITEM together with both editions. If that extra is absent, it
   * loads the first audio item of the post named by EXTRA_POST_ID.
   */
  public static final String ACTION_SET = "com.google.apps.dots.android.newsstand.audio."
      + "AudioPlayerService.SET";
  public static final String ACTION_PLAY = "com.google.apps.dots.android.newsstand.audio."
      + "AudioPlayerService.PLAY";
  public static final String ACTION_PAUSE = "com.google.apps.dots.android.newsstand.audio."
      + "AudioPlayerService.PAUSE";
  public static final String ACTION_CANCEL = "com.google.apps.dots.android.newsstand.audio."
      + "AudioPlayerService.CANCEL";
  public static final String ACTION_SEEK = "com.google.apps.dots.android.newsstand.audio."
      + "AudioPlayerService.SEEK";
  public static final String ACTION_NEXT = "com.google.apps.dots.android.newsstand.audio."
      + "AudioPlayerService.NEXT";
  public static final String ACTION_PREVIOUS = "com.google.apps.dots.android.newsstand.audio."
      + "AudioPlayerService.PREVIOUS";
  /**
   * Acts only when the player is prepared; otherwise the intent is ignored.
   */
  public static final String ACTION_TOGGLE_PLAY_PAUSE = "com.google.apps.dots.android.newsstand."
      + "audio.AudioPlayerService.TOGGLE_PLAY_PAUSE";
  /**
   * Pauses and removes the notification but keeps the service and its item loaded, because a
   * prepared status becomes paused rather than empty.
   */
  public static final String ACTION_HIDE_NOTIFICATION = "com.google.apps.dots.android.newsstand."
      + "audio.AudioPlayerService.HIDE_NOTIFICATION";
  /**
   * Read only for ACTION_STATUS; any other action reports by broadcast instead.
   */
  public static final String EXTRA_RESULT_RECEIVER = "com.google.apps.dots.android.newsstand."
      + "audio.AudioPlayerService.RESULT_RECEIVER";

  public static final String EXTRA_AUDIO_ITEM = "audio_item";
  public static final String EXTRA_READING_EDITION = "reading_edition";
  public static final String EXTRA_OWNING_EDITION = "owning_edition";
  /**
   * Position in milliseconds, as returned by MediaPlayer.getCurrentPosition and accepted by
   * seekTo.
   */
  public static final String EXTRA_PROGRESS = "progress";
  public static final String EXTRA_DURATION = "duration";
  public static final String EXTRA_STATUS = "status";
  public static final String EXTRA_HAS_NEXT = "has_next";
  public static final String EXTRA_HAS_PREVIOUS = "has_previous";
  /**
   * Used by ACTION_SET only when no AudioItem extra is present.
   */
  public static final String EXTRA_POST_ID = "postId";

  /**
   * Result code passed to ResultReceiver.send for every status reply.
   */
  public static final int RESULT_STATE = 0;

  /**
   * isPrepared counts only PREPARED, PLAYING and PAUSED (2 to 4) as prepared; EMPTY, PREPARING and
   * ERROR block play, seek and progress reporting.
   */
  public static final int STATUS_EMPTY = 0;
  public static final int STATUS_PREPARING = 1;
  public static final int STATUS_PREPARED = 2;
  public static final int STATUS_PLAYING = 3;
  public static final int STATUS_PAUSED = 4;
  public static final int STATUS_ERROR = 5;

  /**
   * Read by isPrepared and stopSelfIfNecessary. EMPTY or ERROR at the end of any command stops the
   * service.
   */
  private int status = STATUS_EMPTY;

  private MediaPlayer mediaPlayer;
  private AudioManager audioManager;
  private NotificationManager notificationManager;
  private OnAudioFocusChangeListener audioFocusListener;
  private Runnable updateProgressRunnable;
  private DataList playlist;
  private DataSetObserver playlistObserver;
  private BroadcastReceiver visibilityReceiver;

  /**
   * Position of currentAudioItem within its post's audio list. It is set once the post is fetched,
   * and falls back to 0 when no entry matches. Together with postId it forms the playlist id used
   * by getPlaylistPosition.
   */
  private int indexInPost;
  /**
   * Edge length in pixels of the square transform applied to the publisher favicon bitmap.
   */
  private int notificationIconSizePx;
  private Edition readingEdition;
  private Edition owningEdition;
  private AudioItem currentAudioItem;
  // If we lose MediaPlayer focus, this indicates whether we should
  // start again automatically on audio focus returning.
  private boolean pausedByTransientAudioFocusLoss;

  /**
   * Registered for media buttons when playback starts, and unregistered on a permanent focus loss
   * and in onDestroy.
   */
  private ComponentName mediaButtonReceiver;

  /**
   * Supplies the tokens for per-item post lookups and posted runnables. resetAudio restarts it for
   * each new item, and onDestroy stops it.
   */
  private final AsyncScope audioItemScope = NSAsyncScope.user();

  /**
   * Metadata related to the current {@link #currentAudioItem}; reset whenever the audio is reset.
   */
  private Notification notification;
  private String title;
  private String publisher;
  private Bitmap favicon;
  /**
   * Fallback icon shown when no favicon bitmap has loaded; a publisher resource icon replaces it.
   */
  private int faviconDrawable = R.mipmap.ic_launcher_newsstand;

  /**
   * A single shared instance, so postUpdateNotification and ACTION_HIDE_NOTIFICATION can remove a
   * pending post of it by identity.
   */
  private final Runnable updateNotificationRunnable = new Runnable() {
    @Override
    public void run() {
      updateNotification();
    }
  };

  /**
   * Creates the one MediaPlayer reused for every item and makes this service its prepared,
   * completion and error listener. It also registers the visibility receiver; onDestroy releases
   * or unregisters each of these.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    audioItemScope.start();
    notificationIconSizePx = getResources().getDimensionPixelSize(
      R.dimen.audio_player_favicon_size);
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setOnPreparedListener(this);
    mediaPlayer.setOnCompletionListener(this);
    mediaPlayer.setOnErrorListener(this);
    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // Re-enters sendProgressUpdate, which posts this runnable again only while the player is
    // playing, forming a loop that ends on pause.
    updateProgressRunnable = new Runnable() {
      @Override
      public void run() {
        sendProgressUpdate();
      }
    };
    audioFocusListener = new OnAudioFocusChangeListener() {
      @Override
      public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
          case AudioManager.AUDIOFOCUS_GAIN:
            // Resumes only when the pause came from a transient loss. An explicit pause clears the
            // flag, so regaining focus afterwards does not restart playback.
            if (isPrepared() && !mediaPlayer.isPlaying() && pausedByTransientAudioFocusLoss) {
              pausedByTransientAudioFocusLoss = false;
              play(true);
            }
            break;
          // A permanent loss pauses without setting the flag, so playback will not resume on its
          // own, and media buttons stop being routed here.
          case AudioManager.AUDIOFOCUS_LOSS:
            if (isPrepared() && mediaPlayer.isPlaying()) {
              pausedByTransientAudioFocusLoss = false;
              play(false);
            }
            audioManager.unregisterMediaButtonEventReceiver(mediaButtonReceiver);
            break;
          case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            // Playback resumes once focus is regained after a transient loss.
            if (isPrepared() && mediaPlayer.isPlaying()) {
              pausedByTransientAudioFocusLoss = true;
              play(false);
            }
            break;
        }
      }
    };
    // A playlist change can alter has_next and has_previous, so the status and the notification's
    // next and previous buttons are refreshed.
    playlistObserver = new BaseDataSetObserver() {
      @Override
      public void onChanged() {
        sendStatusUpdate(null);
        updateNotification();
      }
    };
    mediaButtonReceiver = new ComponentName(getPackageName(), MediaButtonIntentReceiver.class
        .getName());
    // Cancels the notification when the app becomes visible or nothing is playing, and rebuilds it
    // when the app leaves the foreground during playback. A missing extra counts as visible.
    visibilityReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        boolean isVisible = intent.getBooleanExtra("isVisible", true);
        if (isVisible || !(isPrepared() && mediaPlayer.isPlaying())) {
          notificationManager.cancel(R.id.audioNotification);
        } else {
          updateNotification();
        }
      }
    };
    registerReceiver(visibilityReceiver, new IntentFilter(
        "com.google.apps.dots.android.newsstand.NSApplication.action.APPLICATION_VISIBLE"));
  }

  /**
   * resetAudio broadcasts an EMPTY status before the player is released, so listeners see playback
   * end.
   */
  @Override
  public void onDestroy() {
    resetAudio(STATUS_EMPTY);
    mediaPlayer.release();
    audioItemScope.stop();
    audioManager.unregisterMediaButtonEventReceiver(mediaButtonReceiver);
    unregisterReceiver(visibilityReceiver);
    notificationManager.cancel(R.id.audioNotification);
    if (playlist != null) {
      playlist.unregisterDataSetObserver(playlistObserver);
    }
    super.onDestroy();
  }

  /**
   * Handles one action per intent and then calls stopSelfIfNecessary. A command such as
   * ACTION_STATUS sent while nothing is loaded therefore replies and then ends the service.
   * START_NOT_STICKY asks the system not to recreate the service after it is killed.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    String action = intent.getAction();
    AudioItem audioItem = intent.getParcelableExtra(EXTRA_AUDIO_ITEM);
    Edition edition = intent.getParcelableExtra(EXTRA_READING_EDITION);
    Edition owningEdition = intent.getParcelableExtra(EXTRA_OWNING_EDITION);
    String postId = intent.getStringExtra(EXTRA_POST_ID);
    LOGD.i("Received intent: %s", action);
    if (ACTION_PLAY.equals(action)) {
      play(true);
    } else if (ACTION_PAUSE.equals(action)) {
      // An explicit pause clears the transient-loss flag so that regaining audio focus will not
      // resume playback.
      pausedByTransientAudioFocusLoss = false;
      play(false);
    } else if (ACTION_TOGGLE_PLAY_PAUSE.equals(action)) {
      if (isPrepared()) {
        boolean playing = mediaPlayer.isPlaying();
        play(!playing);
      }
    } else if (ACTION_HIDE_NOTIFICATION.equals(action)) {
      pausedByTransientAudioFocusLoss = false;
      play(false);
      audioItemScope.token().removeCallbacks(updateNotificationRunnable);
      notificationManager.cancel(R.id.audioNotification);
    } else if (ACTION_CANCEL.equals(action)) {
      stopSelf();
    } else if (ACTION_SEEK.equals(action)) {
      // A missing extra yields -1, which seek ignores.
      int progress = intent.getIntExtra(EXTRA_PROGRESS, -1);
      seek(progress);
    } else if (ACTION_SET.equals(action)) {
      if (audioItem != null) {
        setCurrentAudioItem(audioItem, edition, owningEdition);
      } else {
        // Without an AudioItem, the first audio item (index 0) of the given post is played.
        // The service stays alive while the post is being looked up.
        if (!isPrepared()) {
          // Forcing PREPARING keeps stopSelfIfNecessary below from stopping an idle service while
          // the lookup is pending. A prepared status is left alone, so the current item keeps
          // playing until the new one is set up.
          status = STATUS_PREPARING;
        }
        setCurrentAudioItem(postId, 0);
      }
    } else if (ACTION_NEXT.equals(action)) {
      next();
    } else if (ACTION_PREVIOUS.equals(action)) {
      previous();
    } else if (ACTION_STATUS.equals(action)) {
      ResultReceiver resultReceiver = intent.getParcelableExtra(EXTRA_RESULT_RECEIVER);
      if (resultReceiver != null) {
        sendStatusUpdate(resultReceiver);
      }
    }
    stopSelfIfNecessary();
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * EMPTY or ERROR means nothing is loaded or loading, so the service has no reason to keep
   * running.
   */
  private void stopSelfIfNecessary() {
    if (status == STATUS_ERROR || status == STATUS_EMPTY) {
      stopSelf();
    }
  }

  /**
   * MediaPlayer calls this after prepareAsync finishes. Status must become PREPARED first, because
   * play does nothing until isPrepared is true.
   */
  @Override
  public void onPrepared(MediaPlayer mp) {
    status = STATUS_PREPARED;
    sendStatusUpdate(null);
    updateNotification();
    play(true);
  }

  /**
   * Advances through the playlist when a later entry exists; otherwise the service stops and
   * onDestroy resets and releases the player.
   */
  @Override
  public void onCompletion(MediaPlayer mp) {
    LOGD.i("Completed audio: %s", currentAudioItem);
    if (hasNext()) {
      next();
    } else {
      stopSelf();
    }
  }

  /**
   * Returning true tells MediaPlayer the error was handled, so onCompletion is not also called for
   * it.
   */
  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    LOGD.i("Error, audio: %s", currentAudioItem);
    sendErrorUpdateAndStopSelf();
    return true;
  }

  /**
   * stop is valid only in prepared states, hence the guard; reset returns the player to idle so
   * setDataSource can be called again. Clearing title and notification makes the next
   * updateNotification fetch metadata afresh and build a new notification.
   */
  private void resetAudio(int state) {
    LOGD.i("Resetting audio state.");
    if (isPrepared()) {
      mediaPlayer.stop();
    }
    mediaPlayer.reset();
    audioItemScope.restart();
    audioManager.abandonAudioFocus(audioFocusListener);
    notification = null;
    title = null;
    publisher = null;
    favicon = null;
    faviconDrawable = R.mipmap.ic_launcher_newsstand;
    status = state;
    sendStatusUpdate(null);
  }

  /**
   * Resets to PREPARING, then fetches the item's post to find its audio URL and its index in the
   * post. Example: if currentAudioItem equals the second of three audio items, indexInPost becomes
   * 1. The callback ends in prepareAsync, which leads to onPrepared, or in an error that stops the
   * service.
   */
  private void setupAudio() {
    resetAudio(STATUS_PREPARING);
    if (currentAudioItem == null) {
      stopSelf();
    }
    LOGD.i("Set up audio: %s", currentAudioItem);
    sendViewAnalyticsEvent();
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    AsyncToken token = audioItemScope.token();
    FutureCallback<DotsShared$Post> callback = new NullingCallback<DotsShared$Post>() {
      @Override
      public void onSuccess(DotsShared$Post post) {
        if (post != null) {
          // Get the indexInPost of the audio for this post.
          List<AudioItem> audios = PostUtil.getAudioItemsList(post);
          indexInPost = 0;
          for (int i = 0; i < audios.size(); i++) {
            if (audios.get(i).equals(currentAudioItem)) {
              indexInPost = i;
              break;
            }
          }
          // Get URL audio file from post and prepare to set to audio file to destination.
          DotsShared$Item$Value value = PostUtil.findValueFromMediaItem(post, currentAudioItem);
          // A value without audio gives an empty URL for setDataSource.
          String URL = value.hasAudio() ? value.getAudio().getOriginalUri() : "";
          // Prepare to set the data source of mediaPlayer, then prepare MP asynchronously.
          // If no exception thrown, onPrepared will get called once the audio mediaPlayer
          // is prepared.
          try {
            mediaPlayer.setDataSource(URL);
            mediaPlayer.prepareAsync();
          } catch (IllegalArgumentException e) {
            LOGD.e(e, "Error trying to set data source");
            sendErrorUpdateAndStopSelf();
            return;
          } catch (SecurityException e) {
            LOGD.e(e, "Security exception setting data source");
            sendErrorUpdateAndStopSelf();
            return;
          } catch (IllegalStateException e) {
            LOGD.e(e, "Tried to set data source when mediaPlayer is in the wrong state");
            sendErrorUpdateAndStopSelf();
            return;
          } catch (IOException e) {
            LOGD.w(e, "Error trying to set data source");
            sendErrorUpdateAndStopSelf();
            return;
          }
        } else {
          sendErrorUpdateAndStopSelf();
        }
      }
    };
    AsyncToken postToken = audioItemScope.token();
    token.addCallback(NSDepend.postStore().get(postToken, currentAudioItem.postId), callback);
  }

  /**
   * Does nothing unless the player is prepared. Starting requires granted audio focus; a refused
   * request marks an error and stops the service. Pausing gives focus back. In both cases the
   * notification is rebuilt, because its play button reflects isPlaying.
   */
  private void play(boolean playing) {
    if (isPrepared()) {
      if (playing) {
        audioManager.registerMediaButtonEventReceiver(mediaButtonReceiver);
        int audioFocus = audioManager.requestAudioFocus(audioFocusListener,
            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (audioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
          mediaPlayer.start();
          status = STATUS_PLAYING;
          // Starts the 500 ms progress loop, since the player now reports isPlaying.
          sendProgressUpdate();
          audioManager.registerMediaButtonEventReceiver(mediaButtonReceiver);
          LOGD.i("Obtained audio focus, playing media.");
        } else {
          LOGD.e("Audiofocus request failed");
          sendErrorUpdateAndStopSelf();
        }
      } else {
        status = STATUS_PAUSED;
        mediaPlayer.pause();
        audioManager.abandonAudioFocus(audioFocusListener);
        LOGD.i("Abandoned audio focus, pausing media.");
      }
      updateNotification();
    }
  }

  /**
   * Negative positions, such as the -1 default from ACTION_SEEK, and unprepared players are
   * ignored.
   */
  private void seek(int progress) {
    if (isPrepared() && progress >= 0) {
      mediaPlayer.seekTo(progress);
    }
  }

  /**
   * A position of -1 (no playlist, no current item or no match) gives false. Example: with 5
   * entries, position 3 gives true and position 4 gives false.
   */
  private boolean hasNext() {
    int position = getPlaylistPosition();
    return position >= 0 && position + 1 < playlist.getCount();
  }

  /**
   * Both position 0 and the not-found value -1 give false.
   */
  private boolean hasPrevious() {
    int position = getPlaylistPosition();
    return (position - 1) >= 0;
  }

  /**
   * Reads the neighbouring row's post id and audio index, then resolves them to an AudioItem
   * through an asynchronous post lookup.
   */
  private void next() {
    if (hasNext()) {
      LOGD.i("Playing next audio.");
      Data next = playlist.getData(getPlaylistPosition() + 1);
      setCurrentAudioItem(
          next.getAsString(MediaItemsSource.DK_POST_ID),
          next.getAsInteger(MediaItemsSource.DK_AUDIO_INDEX));
    }
  }

  private void previous() {
    if (hasPrevious()) {
      LOGD.i("Playing previous audio.");
      Data previous = playlist.getData(getPlaylistPosition() - 1);
      setCurrentAudioItem(
          previous.getAsString(MediaItemsSource.DK_POST_ID),
          previous.getAsInteger(MediaItemsSource.DK_AUDIO_INDEX));
    }
  }

  /**
   * Resolves an index within a post to an AudioItem once the post is fetched; an index outside 0
   * to size-1 or a missing post is an error. The parameter shadows the indexInPost field. The
   * reading edition is kept, and the owning edition is rebuilt from the post's app id.
   */
  private void setCurrentAudioItem(String postId, int indexInPost) {
    AsyncToken token = audioItemScope.token();
    FutureCallback<DotsShared$Post> callback = new NullingCallback<DotsShared$Post>() {
      @Override
      public void onSuccess(DotsShared$Post post) {
        if (post == null) {
          sendErrorUpdateAndStopSelf();
        } else {
          // Get audio files from post and set the next/previous audio item as
          // currentAudioItem
          List<AudioItem> audios = PostUtil.getAudioItemsList(post);
          if (indexInPost < audios.size() && indexInPost >= 0) {
            setCurrentAudioItem(audios.get(indexInPost), readingEdition,
                Edition.newsEdition(post.getAppId()));
          } else {
            sendErrorUpdateAndStopSelf();
          }
        }
      }
    };
    AsyncToken postToken = audioItemScope.token();
    token.addCallback(NSDepend.postStore().get(postToken, postId), callback);
  }

  /**
   * Setting the item that is already current toggles play and pause instead of restarting it. A
   * new item is set up from scratch, and the playlist is rebuilt only when the reading edition
   * changes. Objects.equal treats two nulls as equal.
   */
  private void setCurrentAudioItem(AudioItem audioItem, Edition edition, Edition owningEdition) {
    if (Objects.equal(currentAudioItem, audioItem)) {
      if (isPrepared()) {
        boolean playing = mediaPlayer.isPlaying();
        play(!playing);
      }
    } else {
      LOGD.i("Set current audio item to %s", audioItem);
      currentAudioItem = audioItem;
      setupAudio();
      if (!Objects.equal(readingEdition, edition)) {
        readingEdition = edition;
        setupPlayList();
      }
      this.owningEdition = owningEdition;
    }
  }

  /**
   * Detaches the observer from any previous playlist so that its changes no longer trigger updates
   * here.
   */
  private void setupPlayList() {
    if (playlist != null) {
      playlist.unregisterDataSetObserver(playlistObserver);
    }
    playlist = MediaItemsSource.getAudioPlaylistForEdition(getApplicationContext(), readingEdition);
    playlist.registerDataSetObserver(playlistObserver);
    sendStatusUpdate(null);
    updateNotification();
  }

  /**
   * Looks up the playlist row whose id is built from the current post id and indexInPost, or
   * returns -1 when either the item or the playlist is missing.
   */
  private int getPlaylistPosition() {
    return (currentAudioItem != null && playlist != null) ? playlist.findPositionForId(
        MediaItemsSource.audioId(currentAudioItem.postId, indexInPost)) : -1;
  }

  private boolean isPrepared() {
    return status != STATUS_ERROR && status != STATUS_EMPTY && status != STATUS_PREPARING;
  }

  /**
   * The ongoing and no-clear flags stop the user from swiping the notification away;
   * ACTION_HIDE_NOTIFICATION is the way to remove it. Tapping it opens the article through
   * getReadingIntent.
   */
  @SuppressWarnings("deprecation")
  private void generateNewNotification() {
    LOGD.i("Generating a new notification");
    notification = new Notification();
    notification.setLatestEventInfo(getApplicationContext(),
        getApplicationContext().getResources().getString(R.string.app_name), title,
        getReadingIntent());
    notification.icon = R.drawable.ic_notification;
    notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_ONLY_ALERT_ONCE
        | Notification.FLAG_NO_CLEAR;
  }

  /**
   * FLAG_CANCEL_CURRENT replaces any earlier activity PendingIntent that has request code 0, so
   * the tap target follows the current post.
   */
  private PendingIntent getReadingIntent() {
    return PendingIntent.getActivity(
        getApplicationContext(),
        0,
        ShareUrisUtil.makeExternalReadingIntent(readingEdition, currentAudioItem.postId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        PendingIntent.FLAG_CANCEL_CURRENT);
  }

  /**
   * Removing before posting leaves at most one pending notification update, so bursts of metadata
   * arrivals collapse into one rebuild.
   */
  private void postUpdateNotification() {
    audioItemScope.token().removeCallbacks(updateNotificationRunnable);
    audioItemScope.token().post(updateNotificationRunnable);
  }

  /**
   * Updates (or creates) the notification panel used by this MediaPlayer. If api version if >= 16,
   * notification content view is set for both expanded and default view. If api version is >= 14,
   * notification is created if not already present. Otherwise, newly created notification if title
   * is present.
   */
  @TargetApi(16)
  private void updateNotification() {
    // When title is null, the post is fetched and its callbacks end in postUpdateNotification,
    // which calls this again with the metadata filled in. The fetch repeats on each update until a
    // title is found, or until resetAudio clears it for a new item.
    LOGD.i("Updating notification");
    // Don't show a notification while the app is visible.
    if (currentAudioItem == null || NSApplication.isVisible()) {
      return;
    }
    // Fetch the latest title, publisher info and logo.
    if (title == null) {
      LOGD.i("Fetching title, publisher, favicon for audioItem: %s", currentAudioItem);
      AsyncToken token = audioItemScope.token();
      FutureCallback<DotsShared$Post> postCallback = new FutureCallback<DotsShared$Post>() {
        @Override
        public void onSuccess(DotsShared$Post result) {
          // A post without a title leaves title null, so no publisher lookup or rebuild follows.
          if (result == null || !result.getSummary().hasTitle()) {
            return;
          }
          DotsShared$PostSummary summary = result.getSummary();
          title = summary.getTitle();
          updatePublisherInfo();
          postUpdateNotification();
        }

        @Override
        public void onFailure(Throwable t) {
          // A failed lookup marks ERROR and broadcasts it, but leaves the service running.
          sendErrorUpdate();
        }
      };
      token.addCallback(NSDepend.postStore().get(token, currentAudioItem.postId), postCallback);
    }
    // Use the notification available OS version >= 14. Otherwise generate
    // a new one only if a non-null title is present.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      // From API 14 the notification is built even before the title arrives, so it appears at once
      // with empty text.
      if (notification == null) {
        generateNewNotification();
      }
    } else {
      if (notification == null && title != null) {
        generateNewNotification();
      }
    }
    // Set content view for the expanded and default view.
    if (notification != null) {
      // bigContentView exists only from API 16, so the expanded layout is attached only there.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        RemoteViews expandedView = new RemoteViews(getApplicationContext().getPackageName(),
            R.layout.audio_notification_expanded);
        setupNotification(expandedView, true /* isExpandedView */);
        notification.bigContentView = expandedView;
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        RemoteViews smallView = new RemoteViews(getApplicationContext().getPackageName(),
            R.layout.audio_notification);
        setupNotification(smallView, false /* isExpandedView */);
        notification.contentView = smallView;
      }
      // Reusing the same id replaces the existing notification rather than adding another.
      notificationManager.notify(R.id.audioNotification, notification);
    }
  }

  /**
   * RemoteViews hold a snapshot of the state when they are built, so any change to playback,
   * playlist or metadata requires a rebuild through updateNotification. The play button's icon and
   * target action both follow isPlaying at build time.
   */
  private void setupNotification(RemoteViews expandedView, boolean isExpandedView) {
    // Image view buttons
    expandedView.setImageViewResource(R.id.favicon, R.drawable.ic_notification);
    expandedView.setImageViewResource(R.id.play_button, mediaPlayer.isPlaying()
        ? R.drawable.ic_pause_dark : R.drawable.ic_play_dark);
    expandedView.setOnClickPendingIntent(R.id.play_button, mediaPlayer.isPlaying()
        ? getActionIntent(ACTION_PAUSE) : getActionIntent(ACTION_PLAY));
    expandedView.setOnClickPendingIntent(R.id.cancel_button,
        getActionIntent(ACTION_HIDE_NOTIFICATION));
    expandedView.setOnClickPendingIntent(R.id.previous_button, getActionIntent(ACTION_PREVIOUS));
    expandedView.setOnClickPendingIntent(R.id.next_button, getActionIntent(ACTION_NEXT));
    // Make the next and previous buttons visible if the next or previous item exists.
    expandedView.setViewVisibility(R.id.next_button, hasNext() ? View.VISIBLE : View.GONE);
    expandedView.setViewVisibility(R.id.previous_button, hasPrevious() ? View.VISIBLE : View.GONE);
    // Only the expanded layout has disabled placeholders, shown in place of a hidden next or
    // previous button.
    if (isExpandedView) {
      expandedView.setViewVisibility(R.id.previous_button_disabled,
          hasPrevious() ? View.GONE : View.VISIBLE);
      expandedView.setViewVisibility(R.id.next_button_disabled,
          hasNext() ? View.GONE : View.VISIBLE);
    }
    // Text views
    expandedView.setTextViewText(R.id.article_title, title);
    expandedView.setTextViewText(R.id.publisher, publisher);
    // A loaded bitmap takes priority over faviconDrawable.
    if (favicon != null) {
      expandedView.setImageViewBitmap(R.id.favicon, favicon);
    } else {
      expandedView.setImageViewResource(R.id.favicon, faviconDrawable);
    }
  }

  /**
   * Fetches the owning edition's summary for the publisher name and icon. An attachment icon is
   * loaded as a square bitmap of notificationIconSizePx using a separate user-scope token, while a
   * resource icon is used directly. Each result triggers a coalesced notification rebuild.
   */
  @SuppressWarnings("deprecation")
  private void updatePublisherInfo() {
    AsyncToken token = audioItemScope.token();
    ListenableFuture<EditionSummary> summaryFuture = owningEdition.editionSummaryFuture(token);
    FutureCallback<EditionSummary> summaryCallback = new NullingCallback<EditionSummary>() {
      @Override
      public void onSuccess(EditionSummary editionSummary) {
        if (editionSummary == null) {
          faviconDrawable = R.mipmap.ic_launcher_newsstand;
          return;
        }
        publisher = editionSummary.title(getApplicationContext());
        IconId publisherIconId = editionSummary.iconId();
        if (publisherIconId.isAttachmentId()) {
          Transform transform = new Transform.Builder().square(notificationIconSizePx).build();
          AsyncToken attachmentToken = NSAsyncScope.userToken();
          ListenableFuture<Bitmap> bitmapFuture = NSDepend.attachmentStore()
              .getBitmapAttachment(attachmentToken, publisherIconId.attachmentId, transform);
          FutureCallback<Bitmap> bitmapCallback = new UncheckedCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap result) {
              favicon = result;
              postUpdateNotification();
            }
          };
          attachmentToken.addCallback(bitmapFuture, bitmapCallback);
        } else if (publisherIconId.isResourceId()) {
          faviconDrawable = publisherIconId.resourceId;
          postUpdateNotification();
        }
      }

    };
    token.addCallback(summaryFuture, summaryCallback);
  }

  /**
   * All buttons share request code 0, but PendingIntents whose intents differ in action are
   * distinct, so each button keeps its own target. FLAG_UPDATE_CURRENT reuses an existing
   * PendingIntent for the same action.
   */
  private PendingIntent getActionIntent(String action) {
    Intent intent = new Intent();
    intent.setClass(getApplicationContext(), AudioPlayerService.class);
    intent.setAction(action);
    return PendingIntent.getService(getApplicationContext(), 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Schedules a callback every 500ms which fires ACTION_UPDATE_STATE intent which includes the
   * latest progress values. Once playback stops, the lines of callbacks stops.
   */
  private void sendProgressUpdate() {
    // Reposts the runnable only while playing, so the loop sends one last update after a pause and
    // then stops.
    if (mediaPlayer.isPlaying()) {
      audioItemScope.token().postDelayed(updateProgressRunnable, 500);
    }
    sendStatusUpdate(null);
  }

  private void sendErrorUpdate() {
    status = STATUS_ERROR;
    sendStatusUpdate(null);
  }

  /**
   * The ERROR status is broadcast before stopSelf, so listeners learn of the failure before
   * onDestroy resets the status to EMPTY.
   */
  private void sendErrorUpdateAndStopSelf() {
    sendErrorUpdate();
    stopSelf();
  }

  /**
   * To send the status update, ACTION_UPDATE_STATE intent is sent out with a bundle extra. Keys for
   * progress and duration will be omitted if state is not prepared.
   */
  private void sendStatusUpdate(ResultReceiver optResultReceiver) {
    // One bundle serves both channels: it is broadcast when optResultReceiver is null and
    // otherwise delivered only to that receiver. Progress and duration are omitted unless the
    // player is prepared, because MediaPlayer cannot report them in other states.
    Bundle bundle = new Bundle();
    bundle.putInt(EXTRA_STATUS, status);
    bundle.putParcelable(EXTRA_AUDIO_ITEM, currentAudioItem);
    bundle.putParcelable(EXTRA_READING_EDITION, readingEdition);
    bundle.putParcelable(EXTRA_OWNING_EDITION, owningEdition);
    if (isPrepared()) {
      bundle.putInt(EXTRA_PROGRESS, mediaPlayer.getCurrentPosition());
      bundle.putInt(EXTRA_DURATION, mediaPlayer.getDuration());
    }
    bundle.putBoolean(EXTRA_HAS_PREVIOUS, hasPrevious());
    bundle.putBoolean(EXTRA_HAS_NEXT, hasNext());
    if (optResultReceiver == null) {
      Intent stateIntent = new Intent(ACTION_UPDATE_STATE);
      stateIntent.putExtras(bundle);
      sendBroadcast(stateIntent);
    } else {
      optResultReceiver.send(RESULT_STATE, bundle);
    }
  }

  private void sendViewAnalyticsEvent() {
  }

  private void sendAnalyticsEvent(Provider<DotsShared$AnalyticsEvent> eventBuilder) {
  }
}
