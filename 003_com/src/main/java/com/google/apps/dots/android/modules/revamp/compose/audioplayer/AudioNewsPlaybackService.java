/*
 * Runs an audio playback service that owns one ExoPlayer and one MediaSession, and builds both in
 * onCreate from the current audio state read through the audio callbacks. When that state is
 * loadable, onCreate builds the notification buttons, a cache-backed media source factory and the
 * session. It then loads the current briefing through setStories, seeks to the saved position and
 * launches a state collector coroutine on the main-dispatched scope. setStories turns a story list
 * into one concatenated source and calls playStory, which rewrites the current item's metadata;
 * both read the player field, so onCreate must run first. releasePlayer tears down player and
 * session once, guarded by released, and is reached from onDestroy, onTaskRemoved and the
 * non-loadable branch of onCreate.
 */
package com.google.apps.dots.android.modules.revamp.compose.audioplayer;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import android.util.Size;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.exoplayer.ReleaseTimeoutEvent;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.session.CacheBitmapLoader;
import androidx.media3.session.CommandButton;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionImpl;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionCommands;

import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.android.google.ProguardConstantsKt;

import unnamed.AudioCache;
import unnamed.AudioCallbacks;
import unnamed.AudioLoadState;
import unnamed.AudioPlayerState;
import unnamed.AudioSessionCallback;
import unnamed.AudioStateCollector;
import unnamed.Durations;
import unnamed.NotificationPlayerBitmapLoader;
import unnamed.SizedBitmapLoader;
import unnamed.CappedBitmapLoader;
import unnamed.PendingIntentBuilder;
import unnamed.PlaybackSpeed;

/**
 * The public fields notificationBitmapLoader, audioCallbacks, audioCache and
 * homeIntentBuilderBridgeFactory are never assigned in this class, so they must be set before
 * onCreate reads them. Their accessors throw UninitializedPropertyAccessException when they are
 * still null.
 */
public class AudioNewsPlaybackService extends Hilt_AudioNewsPlaybackService {
    /**
     * Built once in the static block from the default command set plus five custom actions. A
     * custom button or command whose action string is missing from this set is not part of it.
     */
    public static final SessionCommands supportedActions;
    /**
     * All five speed buttons send this single command, so they differ only in display name and
     * icon. The same action string is also added to supportedActions.
     */
    private static final SessionCommand speedAdjustmentAction = new SessionCommand("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_SPEED_ADJUSTMENT", Bundle.EMPTY);
    /**
     * Holds a kotlin Duration in its long form, so it must go through the Durations helpers and
     * never be read as raw milliseconds. onCreate turns it into 15000 ms for the player and 15 for
     * the back button's label.
     */
    public static final long seekBackIncrement = DurationKt.toDuration(15, DurationUnit.SECONDS);
    /**
     * Converted the same way in onCreate, giving a 30000 ms seek-forward increment.
     */
    public static final long seekForwardIncrement = DurationKt.toDuration(30, DurationUnit.SECONDS);
    public NotificationPlayerBitmapLoader notificationBitmapLoader;
    public AudioCallbacks audioCallbacks;
    public AudioCache audioCache;
    /**
     * Main-thread scope with a SupervisorJob, so a failing child does not cancel the others.
     * releasePlayer cancels the whole scope, which stops the state collector launched at the end
     * of onCreate.
     */
    private final CoroutineScope scope;
    public ExoPlayer player;
    public MediaSession mediaSession;
    public HomeIntentBuilderBridge$Factory homeIntentBuilderBridgeFactory;
    /**
     * Set to true in releasePlayer and never reset. It makes a second release do nothing and turns
     * later setStories calls into no-ops.
     */
    public boolean released;
    /**
     * Cache-backed factory, assigned only in onCreate's loadable branch. setStories reads it only
     * for stories whose cache key is not blank.
     */
    private DefaultMediaSourceFactory mediaSourceFactory;
    /**
     * The five speed buttons are built only in onCreate's loadable branch;
     * getSpeedAdjustmentButton throws while they are unset.
     */
    private CommandButton speedButtonThreeFourths;
    private CommandButton speedButtonOne;
    private CommandButton speedButtonOneAndOneFourth;
    /**
     * Built in onCreate alongside the speed buttons and placed first in the session's custom
     * button list.
     */
    public CommandButton back15SecondsButton;
    public CommandButton nextStoryButton;
    public CommandButton restartButton;
    private CommandButton speedButtonOneAndHalf;
    private CommandButton speedButtonTwo;

    static {
        // Starts from a copy of the base action set, so adding to it leaves the default commands unchanged.
        // Each custom action string here must match the string given to the matching button
        // builder in onCreate.
        Set set = new HashSet(MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS.commands);
        // Adds a further predefined command group to the copied set before the custom actions go
        // in.
        SessionCommands.Builder.addPredefinedCommands(7, set);
        set.add(new SessionCommand("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_BACK_15_SECONDS", Bundle.EMPTY));
        set.add(new SessionCommand("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_SPEED_ADJUSTMENT", Bundle.EMPTY));
        set.add(new SessionCommand("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_NEXT_STORY", Bundle.EMPTY));
        set.add(new SessionCommand("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_RESTART", Bundle.EMPTY));
        // No button in onCreate uses this action; it is only listed as an available command.
        set.add(new SessionCommand("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_SET_AUDIO_BRIEFING", Bundle.EMPTY));
        // Because the commands go into a Set first, a command added twice counts once.
        supportedActions = new SessionCommands(set);
    }

    public AudioNewsPlaybackService() {
        CoroutineDispatcher dispatcher = ProguardConstantsKt.MAIN_DISPATCHER;
        // getClass() here only forces a NullPointerException if the main dispatcher is null,
        // before the scope is built.
        dispatcher.getClass();
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
    }

    /**
     * Teardown order: cancel coroutines, release the ExoPlayerImpl internals, snapshot the final
     * playback info, close the session, then leave the foreground. Every step before the session
     * part reads player, so calling this before onCreate has set it throws.
     */
    private final void releasePlayer() {
        // Makes repeated calls from onCreate, onTaskRemoved and onDestroy harmless; only the first
        // one does any work.
        if (this.released) {
            return;
        }
        this.released = true;
        // Cancelling first stops the state collector before it can touch a player that is being
        // torn down.
        CoroutineScopeKt.cancel(this.scope, null);
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            currentPlayer = null;
        }
        Log.i("ExoPlayerImpl", "Release " + Integer.toHexString(System.identityHashCode(currentPlayer)) + " [AndroidXMedia3/1.12.0-beta01] ["
                + Util.DEVICE_DEBUG_INFO + "] [" + MediaLibraryInfo.registeredModules() + "]");
        // The cast holds because onCreate always builds the player as an ExoPlayerImpl; any other
        // ExoPlayer type would throw ClassCastException here.
        ExoPlayerImpl exoPlayer = (ExoPlayerImpl) currentPlayer;
        // The release must run on the player's application thread; this check fails otherwise.
        exoPlayer.verifyApplicationThread();
        exoPlayer.audioBecomingNoisyManager.setEnabled(false);
        exoPlayer.wakeLockManager.setStayAwake(false);
        exoPlayer.wifiLockManager.setStayAwake(false);
        ExoPlayerImpl.DeviceIdListener deviceIdListener = exoPlayer.deviceIdListener;
        // Device id listeners exist only on API 34 and up. The listener's context may already be
        // gone, and then nothing is unregistered.
        if (deviceIdListener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Context context = deviceIdListener.contextReference.get();
            if (context != null) {
                context.unregisterDeviceIdChangeListener(deviceIdListener.listener);
            }
        }
        // Drops pending listener messages on its handler before detaching the listener, so none
        // arrive after release.
        ExoPlayerImpl.PlayerListenerRegistration listenerHolder = exoPlayer.listenerRegistration;
        listenerHolder.handler.removeCallbacksAndMessages();
        listenerHolder.player.removeListener(listenerHolder.listener);
        ExoPlayerImplInternal internalPlayer = exoPlayer.internalPlayer;
        // Skips the blocking release if the internal player was already released or its playback
        // thread has died, since no one would signal the condition.
        if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
            internalPlayer.released = true;
            ConditionVariable releaseCondition = new ConditionVariable();
            internalPlayer.handler.obtainMessage(7, releaseCondition).sendToTarget();
            // Waits up to 500 ms for the playback thread to finish releasing.
            if (!releaseCondition.blockUninterruptible(500L)) {
                // A timeout does not stop the teardown: listeners receive a ReleaseTimeoutEvent
                // and the remaining steps still run.
                exoPlayer.listeners.sendEvent(10, new ReleaseTimeoutEvent());
            }
        }
        // Listeners are released only after the timeout event above has had its chance to be sent.
        exoPlayer.listeners.release();
        exoPlayer.playbackInfoUpdateHandler.removeCallbacksAndMessages();
        BandwidthMeter bandwidthMeter = exoPlayer.bandwidthMeter;
        AnalyticsCollector analyticsCollector = exoPlayer.analyticsCollector;
        ((DefaultBandwidthMeter) bandwidthMeter).eventDispatcher.removeListener(analyticsCollector);
        // Freezes the last playback info: position as of now, a new playback state, loading period
        // equal to the playing period, buffered position equal to the current position and no
        // buffered duration. For example, at 12 s the buffered position also becomes 12 s.
        exoPlayer.playbackInfo = ExoPlayerImpl.copyWithPositionAt(exoPlayer.playbackInfo, SystemClock.elapsedRealtime());
        exoPlayer.playbackInfo = ExoPlayerImpl.copyWithPlaybackState(exoPlayer.playbackInfo, 1);
        PlaybackInfo playbackInfo = exoPlayer.playbackInfo;
        exoPlayer.playbackInfo = playbackInfo.copyWithLoadingMediaPeriodId(playbackInfo.periodId);
        PlaybackInfo updatedInfo = exoPlayer.playbackInfo;
        updatedInfo.bufferedPositionUs = updatedInfo.positionUs;
        exoPlayer.playbackInfo.totalBufferedDurationUs = 0L;
        DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) analyticsCollector;
        HandlerWrapper collectorHandler = collector.handler;
        collectorHandler.getClass();
        // The analytics collector is released on its own handler thread. This call only posts the
        // task and does not wait for it.
        collectorHandler.post(collector::releaseInternal);
        exoPlayer.removeSurfaceCallbacks();
        Surface surface = exoPlayer.ownedSurface;
        // Only a surface the player owns is released; surfaces supplied from outside are left
        // alone.
        if (surface != null) {
            surface.release();
            exoPlayer.ownedSurface = null;
        }
        exoPlayer.currentCueGroup = CueGroup.EMPTY_TIME_ZERO;
        exoPlayer.playerReleased = true;
        // With a non-empty timeline, the current period must still be in it; otherwise checkState
        // throws IllegalStateException. The message carries the period uid, the timeline class
        // name and the period count.
        if (!exoPlayer.playbackInfo.timeline.isEmpty()) {
            PlaybackInfo currentInfo = exoPlayer.playbackInfo;
            boolean periodFound = currentInfo.timeline.getIndexOfPeriod(currentInfo.periodId.periodUid) != -1;
            Locale locale = Locale.US;
            PlaybackInfo latestInfo = exoPlayer.playbackInfo;
            Object periodUid = latestInfo.periodId.periodUid;
            String timelineName = latestInfo.timeline.getClass().getName();
            // Arguments are filled out of order but end up as index 0 uid, 1 class name and 2
            // count, matching the %s, %s, %d in the format string.
            Object[] formatArgs = new Object[3];
            formatArgs[1] = timelineName;
            Integer timelineSize = exoPlayer.playbackInfo.timeline.getPeriodCount();
            formatArgs[0] = periodUid;
            formatArgs[2] = timelineSize;
            Preconditions.checkState(periodFound, String.format(locale, "periodUid %s not found in timeline %s with size %d", formatArgs));
        }
        MediaSession session = this.mediaSession;
        if (session != null) {
            // Any break out of this labeled block skips the remaining session steps and goes
            // straight to clearing mediaSession.
            releaseSession: {
                try {
                    // Removes the session's entry from the shared session map under its lock before
                    // anything else. This runs even if the session impl later turns out to be
                    // released already.
                    synchronized (MediaSession.STATIC_LOCK) {
                        MediaSession.SESSION_ID_TO_SESSION_MAP.remove(session.impl.sessionId);
                    }
                    MediaSessionImpl sessionImpl = session.impl;
                    Log.i("ExoPlayerImpl", "Release " + Integer.toHexString(System.identityHashCode(sessionImpl))
                            + " [AndroidXMedia3/1.12.0-beta01] [" + Util.DEVICE_DEBUG_INFO + "] [" + MediaLibraryInfo.registeredModules() + "]");
                    Object lock = sessionImpl.lock;
                    synchronized (lock) {
                        // The session impl guards its own release with closed. A repeat skips straight
                        // to clearing mediaSession.
                        if (sessionImpl.closed) {
                            break releaseSession;
                        }
                        sessionImpl.closed = true;
                    }
                    // From here on, the session is marked closed, so no other release call can
                    // enter these steps.
                    sessionImpl.mediaPlayPauseKeyHandler.clearPendingPlayPauseTask();
                    Handler handler = sessionImpl.applicationHandler;
                    handler.removeCallbacksAndMessages(null);
                    AtomicBoolean releaseStarted = new AtomicBoolean(false);
                    try {
                        // If the application thread is alive, a ReleaseTask runs there and this
                        // waits up to 1000 ms. If the latch counts down in time, the fallback
                        // below is skipped.
                        if (handler.getLooper().getThread().isAlive()) {
                            CountDownLatch latch = new CountDownLatch(1);
                            sessionImpl.postOrRunOnApplicationHandler(new MediaSessionImpl.ReleaseTask(sessionImpl, releaseStarted, latch));
                            if (latch.await(1000L, TimeUnit.MILLISECONDS)) {
                                break releaseSession;
                            }
                        }
                    } catch (Exception e) {
                        Log.e("MediaSessionImpl", "Exception thrown while closing", e);
                    }
                    // The fallback releases both stubs directly, but only if the flag, which
                    // ReleaseTask also receives, is still false. That covers a dead application
                    // thread, a timed-out wait and an exception in the wait.
                    if (releaseStarted.compareAndSet(false, true)) {
                        try {
                            sessionImpl.sessionLegacyStub.release();
                            sessionImpl.sessionStub.release();
                        } catch (RuntimeException e) {
                            Log.e("MediaSessionImpl",
                                    "Exception thrown during emergency main thread release fallback", e);
                        }
                    }
                } catch (Exception e) {
                }
            }
            // Cleared on every path through the block, so onGetSession returns null from now on.
            this.mediaSession = null;
        }
        // The notification is removed along with the foreground
        // state.
        stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    /**
     * Nests two formatted resource strings: the inner one is formatted with the speed's label and
     * then passed as the argument to the outer one. getClass() only asserts the result is not
     * null.
     */
    private final String getSpeedLabel(PlaybackSpeed value) {
        String string = getApplicationContext()
                .getString(2131951670, getApplicationContext().getString(2131952663, value.label()));
        string.getClass();
        return string;
    }

    /**
     * Maps the PlaybackSpeed ordinal (0 to 4) to its button. This depends on the declaration order of PlaybackSpeed,
     * and any other ordinal throws. The buttons are built only in onCreate's playable branch.
     */
    public final CommandButton getSpeedAdjustmentButton(PlaybackSpeed value) {
        CommandButton button;
        int ordinal = value.ordinal();
        // Example: ONE_AND_ONE_FOURTH_TIMES has ordinal 2 and returns speedButtonOneAndOneFourth,
        // throwing if onCreate has not built it.
        if (ordinal == 0) {
            button = this.speedButtonThreeFourths;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("speedAdjustmentButtonThreeFourths");
                return null;
            }
        } else if (ordinal == 1) {
            button = this.speedButtonOne;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("speedAdjustmentButtonOne");
                return null;
            }
        } else if (ordinal == 2) {
            button = this.speedButtonOneAndOneFourth;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("speedAdjustmentButtonOneAndOneFourth");
                return null;
            }
        } else if (ordinal == 3) {
            button = this.speedButtonOneAndHalf;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("speedAdjustmentButtonOneAndHalf");
                return null;
            }
        } else if (ordinal == 4) {
            button = this.speedButtonTwo;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("speedAdjustmentButtonTwo");
                return null;
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return button;
    }

    /**
     * Throws if the loader has not been set; onCreate and playStory both reach it through this
     * accessor.
     */
    public final NotificationPlayerBitmapLoader getNotificationBitmapLoader() {
        NotificationPlayerBitmapLoader loader = this.notificationBitmapLoader;
        if (loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationPlayerBitmapLoader");
            return null;
        }
        return loader;
    }

    /**
     * Throws if the callbacks are unset. onCreate reads speed, load state, briefing, story index
     * and position through them.
     */
    public final AudioCallbacks getAudioCallbacks() {
        AudioCallbacks callbacks = this.audioCallbacks;
        if (callbacks == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioCallbacks");
            return null;
        }
        return callbacks;
    }

    /**
     * Replaces the whole playlist with one concatenated source built from stories and prepares it
     * paused. It then passes the story at index to playStory. The player must already exist, and
     * the cache path also needs onCreate's loadable branch.
     */
    public final void setStories(List stories, String briefingId, int index) {
        // The empty check also keeps checkArgument below from failing, since that requires at
        // least one source.
        if (this.released || stories.isEmpty()) {
            return;
        }
        // The expected size 4 is only a capacity hint; lists of any length are accepted.
        ImmutableList.Builder sourcesBuilder = ImmutableList.builderWithExpectedSize(4);
        int i = 0;
        for (Object obj : stories) {
            AudioStory audioStory = (AudioStory) obj;
            Uri uri = audioStory.uri;
            String cacheKey = AudioCache.cacheKey(uri);
            MediaSource mediaSource;
            // With a non-blank cache key, the item uses the cache-backed factory and carries the
            // key as both media id and custom cache key, so cached data is looked up by key rather
            // than by URI. Otherwise a fresh DefaultMediaSourceFactory is used, which does not go
            // through the audio cache.
            if (cacheKey != null && !StringsKt.isBlank(cacheKey)) {
                DefaultMediaSourceFactory factory = this.mediaSourceFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaSourceFactory");
                    factory = null;
                }
                MediaItem.Builder itemBuilder = new MediaItem.Builder(MediaItem.fromUri(uri));
                itemBuilder.setMediaId(cacheKey);
                itemBuilder.customCacheKey = cacheKey;
                mediaSource = factory.createMediaSource(itemBuilder.build());
            } else {
                mediaSource = new DefaultMediaSourceFactory(this).createMediaSource(MediaItem.fromUri(uri));
            }
            long j = audioStory.lengthMs;
            boolean z = true;
            // The constant is C.TIME_UNSET. A progressive source with an unknown length fails the
            // checkState below, while other source types may keep an unknown placeholder.
            if (mediaSource instanceof ProgressiveMediaSource && j == -9223372036854775807L) {
                z = false;
                j = -9223372036854775807L;
            }
            Preconditions.checkState(z, "Progressive media source must define an initial placeholder duration.");
            // Each holder carries its list position and the placeholder duration in microseconds.
            // For example, a lengthMs of 90000 becomes 90,000,000.
            sourcesBuilder.add(new ConcatenatingMediaSource2.MediaSourceHolder(mediaSource, i, Util.msToUs(j)));
            i++;
        }
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            currentPlayer = null;
        }
        Preconditions.checkArgument(i > 0, "Must add at least one source to the concatenation.");
        // The stories become periods of one item with an empty URI, so the player sees a single
        // media item at index 0. playStory and onCreate's seek depend on that.
        ConcatenatingMediaSource2 concatenatedSource = new ConcatenatingMediaSource2(MediaItem.fromUri(Uri.EMPTY), sourcesBuilder.build());
        ExoPlayerImpl exoPlayer = (ExoPlayerImpl) currentPlayer;
        exoPlayer.verifyApplicationThread();
        List sources = Collections.singletonList(concatenatedSource);
        exoPlayer.verifyApplicationThread();
        // Installs the concatenation as the only source. The thread check runs twice because the
        // list is built between the two checks.
        exoPlayer.setMediaSourcesInternal(sources, true);
        ExoPlayer currentPlayer2 = this.player;
        if (currentPlayer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            currentPlayer2 = null;
        }
        // Play-when-ready is cleared before prepare so that loading starts without playback
        // starting.
        currentPlayer2.setPlayWhenReady(false);
        ExoPlayer currentPlayer3 = this.player;
        if (currentPlayer3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            currentPlayer3 = null;
        }
        currentPlayer3.prepare();
        // getOrNull gives null for an out-of-range index, and then title and artwork id are passed
        // as empty strings. A blank artwork id makes playStory use the fallback artwork.
        AudioStory audioStory2 = (AudioStory) CollectionsKt.getOrNull(stories, index);
        // The briefing id goes in as mediaId and the story title as title; playStory puts them
        // into the metadata title and artist fields.
        playStory(briefingId, audioStory2 != null ? audioStory2.title : "", audioStory2 != null ? audioStory2.attachmentId : "");
    }

    /**
     * Copies the current item's metadata, sets title, artist and artwork, and writes the item back
     * at index 0. With no current item it does nothing.
     */
    public final void playStory(String mediaId, String title, String artworkUri) {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            currentPlayer = null;
        }
        MediaItem item = currentPlayer.getCurrentMediaItem();
        if (item != null) {
            MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder(item.mediaMetadata);
            // The mapping is shifted: the mediaId parameter becomes the metadata title and the
            // title parameter becomes the artist.
            metadataBuilder.title = mediaId;
            metadataBuilder.artist = title;
            // Blank artwork falls back to a bitmap URI from the loader: its own on API 33 and up,
            // the legacy one below.
            if (StringsKt.isBlank(artworkUri)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    metadataBuilder.artworkUri = getNotificationBitmapLoader().fallbackArtworkUri;
                } else {
                    metadataBuilder.artworkUri = getNotificationBitmapLoader().legacyFallbackArtworkUri;
                }
            } else {
                // Any non-blank string is parsed as-is; Uri.parse does not check that it points
                // anywhere loadable.
                Uri parse = Uri.parse(artworkUri);
                parse.getClass();
                metadataBuilder.artworkUri = parse;
            }
            MediaItem.Builder itemBuilder = new MediaItem.Builder(item);
            itemBuilder.mediaMetadata = new MediaMetadata(metadataBuilder);
            MediaItem updatedItem = itemBuilder.build();
            ExoPlayer currentPlayer2 = this.player;
            if (currentPlayer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                currentPlayer2 = null;
            }
            // Index 0 is the single concatenated item that setStories installs, which is also the
            // current item read above.
            currentPlayer2.replaceMediaItem(0, updatedItem);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Playback speed comes from the current state before the player exists and is applied just
        // after construction.
        float speed = getAudioCallbacks().getState().getValue().speed.speed;
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        // Every builder setter first checks buildCalled. Setting it just before construction makes the
        // builder single-use, so all options must be applied above this point.
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.handleAudioBecomingNoisy = true;
        AudioAttributes audioAttributes = new AudioAttributes(0, 0, 1, 2, 0, false, true);
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.audioAttributes = audioAttributes;
        playerBuilder.handleAudioFocus = true;
        long seekBack = seekBackIncrement;
        long e = Durations.inWholeMilliseconds(seekBack);
        // 15 s gives 15000 ms; checkArgument rejects a zero or negative increment before the
        // builder field is set.
        Preconditions.checkArgument(e > 0L);
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.seekBackIncrementMs = e;
        long e2 = Durations.inWholeMilliseconds(seekForwardIncrement);
        Preconditions.checkArgument(e2 > 0L);
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.seekForwardIncrementMs = e2;
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.buildCalled = true;
        ExoPlayer newPlayer = new ExoPlayerImpl(playerBuilder);
        // The player is created and given the stored speed before it is published in the player
        // field.
        newPlayer.setPlaybackSpeed(speed);
        this.player = newPlayer;
        AudioLoadState state = getAudioCallbacks().getState().getValue().loadState;
        // START, INITIAL_LOADING_ERROR, STALE and STALE_REVAMP skip all session setup. In that
        // case the service pauses its players, stops and releases at once, leaving the buttons, source factory and
        // session unset.
        if (state != AudioLoadState.START && state != AudioLoadState.INITIAL_LOADING_ERROR && state != AudioLoadState.STALE && state != AudioLoadState.STALE_REVAMP) {
            // Every speed button uses speedAdjustmentAction and the same slot value; only the
            // label and icon resource differ.
            CommandButton.Builder threeFourthsBuilder = new CommandButton.Builder(1045730);
            threeFourthsBuilder.displayName = getSpeedLabel(PlaybackSpeed.THREE_FOURTHS_TIMES);
            threeFourthsBuilder.setSessionCommand(speedAdjustmentAction);
            threeFourthsBuilder.setSlots(6);
            threeFourthsBuilder.iconResId = 2131231328;
            this.speedButtonThreeFourths = threeFourthsBuilder.build();
            CommandButton.Builder oneBuilder = new CommandButton.Builder(61389);
            oneBuilder.displayName = getSpeedLabel(PlaybackSpeed.ONE_TIMES);
            oneBuilder.setSessionCommand(speedAdjustmentAction);
            oneBuilder.setSlots(6);
            oneBuilder.iconResId = 2131231257;
            this.speedButtonOne = oneBuilder.build();
            CommandButton.Builder oneAndOneFourthBuilder = new CommandButton.Builder(62689);
            oneAndOneFourthBuilder.displayName = getSpeedLabel(PlaybackSpeed.ONE_AND_ONE_FOURTH_TIMES);
            oneAndOneFourthBuilder.setSessionCommand(speedAdjustmentAction);
            oneAndOneFourthBuilder.setSlots(6);
            oneAndOneFourthBuilder.iconResId = 2131231329;
            this.speedButtonOneAndOneFourth = oneAndOneFourthBuilder.build();
            CommandButton.Builder oneAndHalfBuilder = new CommandButton.Builder(62688);
            oneAndHalfBuilder.displayName = getSpeedLabel(PlaybackSpeed.ONE_AND_A_HALF_TIMES);
            oneAndHalfBuilder.setSessionCommand(speedAdjustmentAction);
            oneAndHalfBuilder.setSlots(6);
            oneAndHalfBuilder.iconResId = 2131231330;
            this.speedButtonOneAndHalf = oneAndHalfBuilder.build();
            CommandButton.Builder twoBuilder = new CommandButton.Builder(62699);
            twoBuilder.displayName = getSpeedLabel(PlaybackSpeed.TWO_TIMES);
            twoBuilder.setSessionCommand(speedAdjustmentAction);
            twoBuilder.setSlots(6);
            twoBuilder.iconResId = 2131231331;
            this.speedButtonTwo = twoBuilder.build();
            CommandButton.Builder back15Builder = new CommandButton.Builder(1040473);
            // The label is formatted with the whole seconds of seekBackIncrement, 15.
            back15Builder.displayName = getApplicationContext().getString(2131952785, Long.valueOf(Durations.inWholeSeconds(seekBack)));
            // This action string equals the one in supportedActions; the same holds for the
            // next-story and restart buttons below.
            back15Builder.setSessionCommand(new SessionCommand("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_BACK_15_SECONDS", Bundle.EMPTY));
            back15Builder.setSlots(2);
            this.back15SecondsButton = back15Builder.build();
            CommandButton.Builder nextStoryBuilder = new CommandButton.Builder(57412);
            nextStoryBuilder.displayName = getApplicationContext().getString(2131952787);
            nextStoryBuilder.setSessionCommand(new SessionCommand("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_NEXT_STORY", Bundle.EMPTY));
            nextStoryBuilder.setSlots(3);
            this.nextStoryButton = nextStoryBuilder.build();
            CommandButton.Builder restartBuilder = new CommandButton.Builder(57408);
            restartBuilder.displayName = getApplicationContext().getString(2131952749);
            restartBuilder.setSessionCommand(new SessionCommand("com.google.apps.dots.android.modules.revamp.compose.audioplayer.ACTION_RESTART", Bundle.EMPTY));
            restartBuilder.setSlots(3);
            restartBuilder.iconResId = 2131231320;
            this.restartButton = restartBuilder.build();
            DefaultMediaNotificationProvider notificationProvider = new DefaultMediaNotificationProvider(this, new DefaultMediaNotificationProvider.DefaultNotificationIdProvider());
            notificationProvider.smallIconResourceId = 2131231233;
            // postOrRun runs the provider swap at once when already on mainHandler's thread and
            // posts it otherwise.
            Util.postOrRun(mainHandler, () -> getMediaNotificationManager().setMediaNotificationProvider(notificationProvider));
            CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory();
            AudioCache cache = this.audioCache;
            if (cache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioCache");
                cache = null;
            }
            // Reads go through the audio cache with a DefaultDataSource upstream; the flags value
            // is assigned directly, replacing whatever was set before.
            dataSourceFactory.cache = cache.getCache();
            dataSourceFactory.upstreamDataSourceFactory = new DefaultDataSource.Factory(this);
            dataSourceFactory.flags = 2;
            DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(this);
            sourceFactory.dataSourceFactory = dataSourceFactory;
            // The data source factory is set both on the factory and on its delegate loader, so
            // sources made either way read through the cache.
            sourceFactory.delegateFactoryLoader.setDataSourceFactory(dataSourceFactory);
            this.mediaSourceFactory = sourceFactory;
            ExoPlayer sessionPlayer = this.player;
            if (sessionPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                sessionPlayer = null;
            }
            Context applicationContext = getApplicationContext();
            applicationContext.getClass();
            // These getClass() calls only assert that the context and the player are not null.
            sessionPlayer.getClass();
            Bundle bundle = new Bundle();
            Bundle bundle2 = new Bundle();
            ImmutableList emptyButtons = ImmutableList.of();
            PendingIntentBuilder pendingIntentBuilder = new PendingIntentBuilder(this);
            int flags = pendingIntentBuilder.flags;
            // ORs in an extra flag while keeping any flags the builder already had.
            pendingIntentBuilder.flags = flags | 0x4000000;
            HomeIntentBuilderBridge$Factory bridgeFactory = this.homeIntentBuilderBridgeFactory;
            if (bridgeFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeIntentBuilderBridgeFactory");
                bridgeFactory = null;
            }
            HomeIntentBuilder homeIntentBuilder = bridgeFactory.create$ar$class_merging(this);
            homeIntentBuilder.setAudioBriefingArgs(false, -1L);
            Intent homeIntent = homeIntentBuilder.build();
            // Uses the builder's context, request code and flags to wrap the home intent. A null
            // result throws IllegalArgumentException, and on API 31 and up checkArgument also
            // requires an activity intent.
            PendingIntent sessionActivity = PendingIntent.getActivity(pendingIntentBuilder.context, pendingIntentBuilder.requestCode, homeIntent, pendingIntentBuilder.flags);
            if (sessionActivity == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Preconditions.checkArgument(sessionActivity.isActivity());
            }
            // Custom buttons go in this order: back 15 seconds, next story, then the button for
            // the current speed.
            CommandButton[] buttons = new CommandButton[3];
            CommandButton back15 = this.back15SecondsButton;
            if (back15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("back15SecondsButton");
                back15 = null;
            }
            buttons[0] = back15;
            CommandButton nextStory = this.nextStoryButton;
            if (nextStory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nextStoryButton");
                nextStory = null;
            }
            buttons[1] = nextStory;
            // Picks the button matching the stored speed; for example, ordinal 1 gives
            // speedButtonOne.
            buttons[2] = getSpeedAdjustmentButton(getAudioCallbacks().getState().getValue().speed);
            ImmutableList customButtons = ImmutableList.copyOf(ArraysKt.asList(buttons));
            AudioSessionCallback sessionCallback = new AudioSessionCallback(this);
            NotificationPlayerBitmapLoader notificationBitmapLoader = getNotificationBitmapLoader();
            notificationBitmapLoader.getClass();
            // Below API 27 the bitmap size is raised to at least 320 dp in pixels; at density 2.0
            // that is 640 px.
            int intValue = MediaSessionImpl.DEFAULT_BITMAP_SIZE.get();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                intValue = Math.max(intValue, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320.0f, applicationContext.getResources().getDisplayMetrics()));
            }
            BitmapLoader bitmapLoader = new SizedBitmapLoader(notificationBitmapLoader, intValue);
            // On API 29 only, bitmaps are additionally capped. The cap is computed once and kept
            // in the static MediaSessionImpl.MAX_BITMAP_SIZE for later sessions.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                AtomicReference atomicReference = MediaSessionImpl.MAX_BITMAP_SIZE;
                Size maxBitmapSize = (Size) atomicReference.get();
                if (maxBitmapSize == null) {
                    Display defaultDisplay = applicationContext.getSystemService(WindowManager.class).getDefaultDisplay();
                    Point point = new Point();
                    defaultDisplay.getSize(point);
                    Point point2 = new Point();
                    defaultDisplay.getRealSize(point2);
                    // Builds the other orientation's usable size by swapping the real axes and
                    // subtracting the decor difference. Example: real 1080x2400 and usable
                    // 1080x2280 give point3 2400x960. That yields Size(max(180, 380), max(400,
                    // 160)) = 380x400.
                    Point point3 = new Point(point2.y - (point2.x - point.x), point2.x - (point2.y - point.y));
                    maxBitmapSize = new Size(Math.max(point.x / 6, point.y / 6), Math.max(point3.x / 6, point3.y / 6));
                    atomicReference.set(maxBitmapSize);
                }
                bitmapLoader = new CappedBitmapLoader(bitmapLoader, maxBitmapSize);
            }
            // The caching loader wraps the whole chain: the sized loader, plus the capped one on
            // API 29.
            CacheBitmapLoader sessionBitmapLoader = new CacheBitmapLoader(bitmapLoader);
            this.mediaSession = new MediaSession(applicationContext, sessionPlayer, sessionActivity, emptyButtons, customButtons, emptyButtons, sessionCallback, bundle, bundle2, sessionBitmapLoader);
            // If a briefing with stories exists, it is loaded and the player seeks to the saved
            // position. With no briefing, or an empty one, the player stays empty.
            AudioBriefing value = getAudioCallbacks().getState().getValue().briefing;
            if (value != null) {
                List list = value.stories;
                if (!list.isEmpty()) {
                    setStories(list, value.id, getAudioCallbacks().getState().getValue().storyIndex);
                    ExoPlayer currentPlayer = this.player;
                    if (currentPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        currentPlayer = null;
                    }
                    long position = ((Number) getAudioCallbacks().getPosition().getValue()).longValue();
                    ((BasePlayer) currentPlayer).seekTo(0, position, false);
                }
            }
            // Launched last, after the player, session and playlist exist. It runs on the main
            // dispatcher until releasePlayer cancels the scope.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioStateCollector(this, null));
            return;
        }
        // Non-loadable states stop the service and release the player it just built; mediaSession
        // is still null, so no session is closed.
        pauseAllPlayersAndStopSelf();
        releasePlayer();
    }

    @Override
    public final void onDestroy() {
        // Release runs before super.onDestroy so the player and session are freed while the
        // service is still alive. It does nothing if an earlier call already released them.
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        pauseAllPlayersAndStopSelf();
        releasePlayer();
        // The players are paused again at the end only if no session's player is playing. Note that
        // releasePlayer above has already cleared this service's own session.
        if (super.getMediaNotificationManager().startedInForeground) {
            List sessions = getSessions();
            // The loop returns on the first session whose player is playing. When the service was
            // not started in the foreground, the loop is skipped and the players are always paused
            // again.
            for (int i = 0; i < sessions.size(); i++) {
                if (((MediaSession) sessions.get(i)).getPlayer().isPlaying()) {
                    return;
                }
            }
        }
        pauseAllPlayersAndStopSelf();
    }

    /**
     * Accepts controllers from this app's own package, or any trusted controller.
     */
    public final boolean isAllowedController(MediaSession.ControllerInfo controller) {
        String packageName = controller.getPackageName();
        // Intrinsics.areEqual compares package names without failing on null. The isTrusted flag
        // alone also admits a controller from another package.
        return Intrinsics.areEqual(packageName, getApplication().getPackageName()) || controller.isTrusted;
    }

    @Override
    public final MediaSession onGetSession(MediaSession.ControllerInfo controller) {
        if (isAllowedController(controller)) {
            return this.mediaSession;
        }
        return null;
    }
}
