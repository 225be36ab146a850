/*
 * A bound play/pause control for one article's audio track. Bound data supplies the article
 * identifier and either a ready track or an edition from which the track is loaded through
 * PostStore. A click on the play button then starts or pauses playback through intents to the
 * audio service, or opens the track's details when play is blocked. An AudioReceiver created on
 * first attach feeds status, duration and position updates back into the progress ring and icon.
 * Registration depends on attachment, the unregisterOnDetach attribute and whether an identifier
 * is bound.
 */
package com.google.apps.dots.android.modules.media.audio;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.audio.model.AudioTrackModel;
import com.google.apps.dots.android.modules.media.audio.model.PostAudioTrackFunction;
import com.google.apps.dots.android.modules.media.audio.AudioReceiver;
import com.google.apps.dots.android.modules.media.audio.service.AudioServiceIntentBuilder;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.bound.NSImageView;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingFrameLayout;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class AudioButton extends NSBindingFrameLayout {
    /**
     * Each key comes from a styleable attribute and is null when that attribute is absent, so
     * every use checks it first.
     */
    private final Data$Key<AudioTrackModel> bindAudioTrackKey;
    private final Data$Key<Boolean> bindBlockPlayClickListenerKey;
    private final Data$Key<Edition> bindReadingEditionKey;
    private final Data$Key<String> bindArticleIdentifierKey;
    /**
     * Read from the SupportsUnregisterOnDetach attribute, defaulting to true when absent.
     */
    private boolean unregisterOnDetach = true;
    private AudioReceiver audioReceiver;
    private boolean isAttachedToWindow = false;
    /**
     * Status 3 shows the pause icon, and statuses 3 and 4 keep the progress value; every other
     * value resets progress to 0.
     */
    public int status = 0;
    public ProgressBar audioCircleProgress;
    private NSImageView playButton;
    /**
     * Null means no track can be resolved, and the play button then has no click listener.
     */
    public ListenableFuture<AudioTrackModel> trackFuture;
    public String articleIdentifier;

    public AudioButton(Context context) {
        this(context, null, 0);
    }

    /**
     * Yields null when the attribute holds no integer, so a missing attribute disables the feature
     * using that key.
     */
    private static final <T> Data$Key<T> dataKeyOrNull(TypedArray typedArray, Integer i) {
        Integer integer = BoundHelper.getInteger(typedArray, i);
        if (integer == null) {
            return null;
        }
        return Data.key(integer);
    }

    /**
     * The receiver is unregistered when the view is detached under unregisterOnDetach, or when no
     * identifier is bound; otherwise it is registered. Does nothing before the first attach
     * creates the receiver.
     */
    private final void updateAudioRegistration() {
        if (audioReceiver == null) {
            return;
        }
        if ((unregisterOnDetach && !isAttachedToWindow) || Platform.stringIsNullOrEmpty(articleIdentifier)) {
            audioReceiver.unregister(getContext());
        } else if (unregisterOnDetach && !isAttachedToWindow) {
        } else {
            audioReceiver.register(getContext());
        }
    }

    /**
     * Needs both child views found by onFinishInflate; before then it is a no-op. Example: status
     * 2 gives the play icon and progress 0, while status 4 gives the play icon but keeps the
     * current progress.
     */
    private final void updateState() {
        ProgressBar progressBar = audioCircleProgress;
        if (progressBar != null && playButton != null) {
            int i = this.status;
            playButton.setImageResource(i == 3 ? R.drawable.quantum_gm_ic_pause_circle_filled_vd_theme_24 : R.drawable.quantum_gm_ic_play_circle_filled_vd_theme_24);
            // mutate() gives this view its own drawable state, so the color filter does not tint
            // other views sharing the same drawable.
            progressBar.getBackground().mutate()
                    .setColorFilter(ContextCompat.getColor(getContext(), R.color.audio_progress_background), PorterDuff.Mode.MULTIPLY);
            progressBar.getProgressDrawable().mutate()
                    .setColorFilter(ContextCompat.getColor(getContext(), R.color.audio_progress), PorterDuff.Mode.MULTIPLY);
            this.playButton.getDrawable()
                    .setColorFilter(ContextCompat.getColor(getContext(), R.color.audio_button), PorterDuff.Mode.MULTIPLY);
            if (!(i == 3 || this.status == 4)) {
                progressBar.setProgress(0);
            }
            progressBar.invalidate();
        }
    }

    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isAttachedToWindow = true;
        // The receiver is built only once and reused across later detach/attach cycles.
        boolean firstAttach = this.audioReceiver == null;
        if (firstAttach) {
            this.audioReceiver = new AudioReceiver() {
                // Updates for another article, or for a null track, reset status to 0. Updates
                // that arrive while no identifier is bound are ignored.
                protected final void onReceiveUpdate(int newAudioStatus, AudioTrackModel audioTrackModel, int duration, int position, String url) {
                    if (articleIdentifier != null) {
                        String identifierString = audioTrackModel == null ? null : audioTrackModel.getArticleIdentifier().getIdentifierString();
                        if (articleIdentifier.equals(identifierString)) {
                            // The maximum is set before the progress so that the position is
                            // scaled against the new duration.
                            if (audioCircleProgress.getMax() != duration) {
                                audioCircleProgress.setMax(duration);
                            }
                            audioCircleProgress.setProgress(position);
                            switch (newAudioStatus) {
                                case 1:
                                case 2:
                                case 4:
                                    // Statuses 1, 2 and 4 all get the play description; an unknown
                                    // status resets to 0 and clears the description.
                                    AudioButton.this.setState(newAudioStatus);
                                    AudioButton.this.setContentDescription(AudioButton.this.getContext().getResources().getString(R.string.media_play));
                                    return;
                                case 3:
                                    AudioButton.this.setState(newAudioStatus);
                                    AudioButton.this.setContentDescription(AudioButton.this.getContext().getResources().getString(R.string.media_pause));
                                    return;
                                default:
                                    AudioButton.this.setState(0);
                                    AudioButton.this.setContentDescription(null);
                                    return;
                            }
                        }
                        AudioButton.this.setState(0);
                        return;
                    }
                }
            };
        }
        // With unregisterOnDetach false, only the first attach updates registration; later attaches
        // and detaches leave it alone, and only bound data changes it.
        if (unregisterOnDetach || firstAttach) {
            updateAudioRegistration();
        }
    }

    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag is cleared before the registration update so that it sees the view as detached.
        this.isAttachedToWindow = false;
        if (unregisterOnDetach) {
            updateAudioRegistration();
        }
    }

    protected final void onFinishInflate() {
        super.onFinishInflate();
        // The IDs must exist in the inflated layout; updateBoundData calls setOnClickListener on
        // playButton without a null check.
        this.audioCircleProgress = (ProgressBar) findViewById(R.id.audio_circle_progress);
        this.playButton = (NSImageView) findViewById(R.id.play_pause_button);
        updateState();
    }

    /**
     * Redraws only on an actual change, so repeated updates with the same status cost nothing.
     */
    public final void setState(int i) {
        if (this.status != i) {
            this.status = i;
            updateState();
        }
    }

    /**
     * With no data or no identifier key, the state is reset to 0 and the click listener is
     * cleared. Otherwise a track future is resolved, a listener is chosen to match it, and
     * registration is refreshed for the new identifier.
     */
    public final void updateBoundData(Data data) {
        super.updateBoundData(data);
        if (!(data == null || bindArticleIdentifierKey == null)) {
            this.articleIdentifier = data.getAsString(bindArticleIdentifierKey);
            // The old future is dropped first, so a missing or empty identifier leaves no stale
            // track.
            this.trackFuture = null;
            if (!Platform.stringIsNullOrEmpty(this.articleIdentifier)) {
                // A track bound directly wins over loading one. Only when none is bound is the
                // post fetched for the identifier and mapped to a track with the bound edition.
                // With neither key present, no future is set.
                if (bindAudioTrackKey == null || !data.containsKey(bindAudioTrackKey)) {
                    if (bindReadingEditionKey != null && data.containsKey(bindReadingEditionKey)) {
                        AsyncToken userToken = NSAsyncScope.userToken();
                        this.trackFuture = Async.transform(NSInject.get(PostStore.class).get(userToken, this.articleIdentifier), new PostAudioTrackFunction(data.get(this.bindReadingEditionKey)), userToken);
                    }
                } else {
                    this.trackFuture = Futures.immediateFuture(data.get(this.bindAudioTrackKey));
                }
            }
            // A listener is chosen by the block flag, which defaults to false, so the normal click
            // toggles playback.
            if (this.trackFuture == null) {
                playButton.setOnClickListener(null);
            } else if (bindBlockPlayClickListenerKey == null || !data.getAsBoolean(bindBlockPlayClickListenerKey, false)) {
                // Toggles playback: starts the track unless it is already playing, otherwise pauses.
                playButton.setOnClickListener(SafeOnClickListener.from((view, activity) -> {
                    AsyncToken token = NSAsyncScope.userToken();
                    // The future may still be loading, so the action runs once it resolves. It is
                    // skipped if the model is null or the activity has been destroyed by then.
                    Futures.addCallback(this.trackFuture, new NullingCallback() {
                        public final void onSuccess(Object o) {
                            AudioTrackModel model = (AudioTrackModel) o;
                            if (model != null && !activity.isDestroyed()) {
                                if (AudioButton.this.status != 3) {
                                    AudioServiceIntentBuilder builder = new AudioServiceIntentBuilder(activity,
                                            "com.google.apps.dots.android.modules.media.audio.AudioPlayerService.SET");
                                    builder.setTrack$ar$ds(model);
                                    builder.start();
                                    return;
                                }
                                new AudioServiceIntentBuilder(activity,
                                        "com.google.apps.dots.android.modules.media.audio.AudioPlayerService.PAUSE").start();
                            }
                        }
                    }, token);
                }));
            } else {
                // Play is blocked, so a click opens the track's details instead.
                playButton.setOnClickListener(SafeOnClickListener.from((view, activity) -> {
                    AsyncToken token = NSAsyncScope.userToken();
                    Futures.addCallback(this.trackFuture, new NullingCallback() {
                        public final void onSuccess(Object o) {
                            AudioTrackModel model = (AudioTrackModel) o;
                            if (model != null && !activity.isDestroyed()) {
                                Intent detailsIntent = model.getDetailsIntent(activity);
                                if (detailsIntent != null) {
                                    activity.startActivity(detailsIntent);
                                }
                            }
                        }
                    }, token);
                }));
            }
            // Re-evaluated because an empty identifier forces unregistration, while a non-empty
            // one may re-register.
            updateAudioRegistration();
            return;
        }
        // Reached when data is null or no identifier key was configured.
        setState(0);
        this.articleIdentifier = null;
        this.trackFuture = null;
        playButton.setOnClickListener(null);
        updateAudioRegistration();
    }

    public AudioButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AudioButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Styleable indices 0 to 3 supply the identifier, track, block-play and edition keys as
        // assigned below; the arrays are recycled after reading.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.AudioButton);
        this.bindArticleIdentifierKey = dataKeyOrNull(obtainStyledAttributes, Integer.valueOf(0));
        this.bindReadingEditionKey = dataKeyOrNull(obtainStyledAttributes, Integer.valueOf(3));
        this.bindAudioTrackKey = dataKeyOrNull(obtainStyledAttributes, Integer.valueOf(1));
        this.bindBlockPlayClickListenerKey = dataKeyOrNull(obtainStyledAttributes, Integer.valueOf(2));
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, R.styleable.SupportsUnregisterOnDetach);
        this.unregisterOnDetach = obtainStyledAttributes2.getBoolean(0, true);
        obtainStyledAttributes2.recycle();
    }
}
