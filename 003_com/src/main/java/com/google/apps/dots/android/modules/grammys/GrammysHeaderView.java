/*
 * Shows an award's nominees on a circular arc controller and plays a short music preview for the
 * nominee that is selected. Bound data becomes one arc cycle per subcategory, preceded by cycles
 * of winners, and the last saved cycle and item are restored from account preferences. Each
 * selection, from the arc or from the filter dialog, updates the texts, cover, badge, links and
 * wave color, then calls startOrStopMusic. That method checks visibility, pause state and audio
 * focus, runs a five-second count down before the first play, and fetches the preview URL for an
 * ExoPlayer; player callbacks and timers then call updateDisplay to refresh the overlay, spinner
 * and wave. Detaching releases the player, gives up audio focus and saves the position, and
 * attaching rebuilds the player.
 */
package com.google.apps.dots.android.modules.grammys;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.SimpleInSessionA2Event;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSwipeEvent;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.filterdialog.FilterDialogFragment;
import com.google.apps.dots.android.modules.widgets.filterdialog.FilterItem;
import com.google.apps.dots.android.modules.widgets.filterdialog.OnFilterItemSelectedListener;
import com.google.apps.dots.android.modules.widgets.filterdialog.OnFilterItemSelectedListenerManager;
import com.google.apps.dots.android.modules.widgets.sectionheader.DarkDrawerHeaderView;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.common.io.CharStreams;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$Award;
import com.google.apps.dots.proto.DotsShared$Award$Category;
import com.google.apps.dots.proto.DotsShared$Award$Category$Subcategory;
import com.google.apps.dots.proto.DotsShared$Award$Category$Subcategory$Nominee;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
/** Header view for the Grammys. */
public class GrammysHeaderView extends DarkDrawerHeaderView
  implements ArcControllerView$ArcListener, OnFilterItemSelectedListener,
      AudioManager.OnAudioFocusChangeListener {

  /**
   * Logger shared by the view and by the nested response parser.
   */
  static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/modules/grammys/GrammysHeaderView");

  /**
   * User agent handed to the data source factory that streams the preview audio.
   */
  private static final String USER_AGENT = "Newsstand";

  /**
   * Key under which the bound Data carries the award proto that updateBoundData reads.
   */
  public static final Data$Key<DotsShared$Award> DK_AWARD = Data.key(R.id.GrammysHeader_award);

  /** Duration of the count down shown before the music first plays. */
  private static final int INITIAL_COUNTDOWN_DURATION_MS = 5000;

  /** Fraction of the view width taken by the arc when the device is in landscape mode. */
  private static final float CIRCLE_SCREEN_PERCENTAGE_LANDSCAPE = 0.45f;

  /**
   * Wave and navigation bar colors, filled from resources in onFinishInflate and picked by cycle
   * index modulo the list size; with eight colors, cycle 10 uses color 2.
   */
  private static final List<Integer> WAVE_COLORS = new ArrayList<>();

  /**
   * Load state of the current nominee's preview. It is reset to NOT_LOADED for each new nominee
   * and on detach, set to LOADING while the URL request runs, and set to LOADED once the player
   * has a media source. startOrStopMusic resumes playback directly only when it is LOADED.
   */
  GrammysHeaderView.MusicRequestStatus currentNomineeMusicRequestStatus;

  private AudioManager audioManager;
  private Preferences prefs;
  /**
   * Set as soon as focus is requested, even when the request is denied, so startOrStopMusic does
   * not ask again; abandonAudioFocus clears it.
   */
  private boolean haveRequestedAudioFocus;
  /**
   * Created once and added to each new player on attach, so it outlives the player being released
   * and rebuilt.
   */
  private Player.Listener playerListener;

  /** Is the music paused? */
  boolean isPaused;
  /** If true, show initial count down animation before playing any music. */
  boolean initialCountDownRequiredBeforePlay = true;

  /**
   * Read once at inflate. It picks the explicit play, previous and next controls over tapping the
   * cover, and it turns off the count down.
   */
  boolean isA11yEnabled;
  private View navBarBackgroundView;
  ArcControllerView arcControllerView;
  private CacheableAttachmentView currentCoverImageView;
  private TextView currentSubcategoryView;
  private TextView currentTitleView;
  private TextView currentSubtitleView;
  private View filterButton;
  private ImageView playPauseA11y;
  private String playContentDescription;
  private String pauseContentDescription;
  /**
   * Set only when a11y is off; updateDisplay uses either this or playPauseA11y, never both.
   */
  private View playIcon;
  private View coverOverlayView;
  private FrameLayout winnerBadge;
  private TextView currentMainActionLinkChip;
  private TextView currentSecondaryActionLinkChip;

  private TextView initialCountDownCancel;
  private ProgressBar initialCountDownProgressBar;
  /**
   * Non-null only while the count down runs; updateDisplay and the play/pause tap handler both
   * test it.
   */
  Animator initialCountDownAnimator;
  ImageView wave;
  private View loadingSpinner;
  TextView messageView;

  /**
   * Stays null until valid data is bound; showError uses null to disable the cover.
   */
  DotsShared$Award award;
  /** The nominees whose music has been played. */
  final Set<DotsShared$Award$Category$Subcategory$Nominee> playedNominees = new HashSet<>();

  /**
   * Counts real nominees only, not the extra winner entries, and is the denominator of the
   * scrolled percentage.
   */
  private int totalNomineeCount;
  /**
   * True in portrait, where the navigation bar background view is sized to the bar and is shown
   * and hidden together with the wave.
   */
  private boolean translucentNavigationBar;
  private AnimatedVectorDrawableCompat waveDrawable;
  /**
   * Released on detach and rebuilt in onAttachedToWindow.
   */
  ExoPlayer mediaPlayer;
  private boolean mediaPlayerReleased;
  /**
   * Last playback state reported by the player; the start value -1 matches no real state, so the
   * first report is never dropped as a repeat.
   */
  int lastExoPlayerState = -1;
  /** Cycle and item index in the arc. */
  private int currentCycleIndex;
  /**
   * Saved to preferences on detach and used to pick the filter dialog's scroll position.
   */
  private int currentItemIndex;

  /**
   * Winners in data order, each paired with its subcategory; the winner cycles at the start of the
   * arc index into this list.
   */
  private List<Winner> winners;
  /** How many cycles the winners take at the start of the arc. */
  private int winnersCyclesCount;

  /** Nominee currently shown. */
  DotsShared$Award$Category$Subcategory$Nominee currentNominee;
  /** Subcategory of the current nominee. */
  private DotsShared$Award$Category$Subcategory currentSubcategory;

  /** Nominee whose music is currently playing or is about to. */
  private DotsShared$Award$Category$Subcategory$Nominee currentlyPlayingNominee;
  /** Global index (across all cycles) in the arc of the nominee whose music is playing. */
  private int currentlyPlayingNomineeGlobalIndex;

  /** Active timer that counts down for nominees without music. */
  CountDownTimer musicUnavailableTimer;

  /**
   * Real display height, including system bars, read at inflate and used by onMeasure.
   */
  private int viewHeight;

  /**
   * Used by updateDisplay and updateClientLink; title and action link changes are excluded, so
   * they switch without animation.
   */
  private final Transition defaultTransition = new AutoTransition()
      .excludeTarget(R.id.current_title, true)
      .excludeTarget(R.id.action_links, true);

  /**
   * Announces the playing nominee with the winner or the nominee string. It is posted 500 ms after
   * playback reaches ready-and-playing and removed on detach, and it reads currentNominee when it
   * runs, not when it was posted.
   */
  final Runnable a11yAnnounceSong =
      () -> A11yUtil.announceEvent(currentTitleView, getResources().getString(
          currentNominee.hasIsWinner() && currentNominee.getIsWinner()
              ? R.string.grammys_a11y_announce_music_winner
              : R.string.grammys_a11y_announce_music_nominee,
          currentNominee.getTitle(), currentSubcategory.getTitle()));

  /**
   * Posted two seconds after the spinner is made visible at zero alpha, so short loads never show
   * it. The updateDisplay call then lets the cover overlay appear behind the now opaque spinner.
   */
  private final Runnable fadeInSpinner = () -> {
    loadingSpinner.setAlpha(1f);
    A11yUtil.announce(loadingSpinner);
    updateDisplay();
  };

  /**
   * Analytics path for the shown nominee at the arc's current global index.
   */
  final A2Path getAudioPlayerPath() {
    return getAudioPlayerPath(currentNominee, arcControllerView.getItemGlobalIndex());
  }

  /**
   * With a null nominee the path carries no content id and no position.
   */
  private A2Path getAudioPlayerPath(
      DotsShared$Award$Category$Subcategory$Nominee nominee, int positionWithinParent) {
    A2Path a2Path = A2Elements.create(DotsConstants$ElementType.CIRCLE_AUDIO);
    if (nominee != null) {
      a2Path.target()
          .setContentId(nominee.getContentId())
          .setPositionWithinParent(positionWithinParent);
    }
    return a2Path;
  }

  /**
   * Delegating constructors only; child views are looked up and wired in onFinishInflate.
   */
  public GrammysHeaderView(Context context) {
    this(context, null);
  }

  public GrammysHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GrammysHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Later methods rely on the child views, listeners and player set up here.
   */
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    Context context = getContext();
    isA11yEnabled = A11yUtil.isA11yEnabled(context);

    prefs = NSInject.get(Preferences.class);

    // The player listener is added in onAttachedToWindow, not here, so attach and detach stay
    // symmetric.
    mediaPlayer = new ExoPlayer.Builder(context)
        .build();

    playerListener = new Player.Listener() {
      @Override
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Repeated reports of the same state are ignored, except ready-and-playing, which a play on
        // a clip that became ready while paused reports. The -1 start value lets the first real
        // state through.
        if (lastExoPlayerState == playbackState
            && !(playbackState == Player.STATE_READY && playWhenReady)) {
          return;
        }
        // A clip that plays to its end logs completion with the position reached, then advances
        // the arc, which selects the next nominee and loads its music.
        if (playbackState == Player.STATE_ENDED) {
          new SimpleInSessionA2Event(DotsConstants$EventType.AUDIO_PLAYBACK_COMPLETED)
              .fromViewExtendedByA2Path(GrammysHeaderView.this, getAudioPlayerPath())
              .track(mediaPlayer.getContentPosition(), false /* force */);
          arcControllerView.jumpToNextItem();
        }
        // Counts the nominee as played only once audio really starts. playedNominees is a set, so
        // replays, and a winner heard again in its own subcategory, are counted once.
        if (playbackState == Player.STATE_READY && playWhenReady) {
          playedNominees.add(currentNominee);
          if (isA11yEnabled) {
            AsyncUtil.postDelayedOnMainThread(a11yAnnounceSong, 500);
          }
        }
        lastExoPlayerState = playbackState;
        updateDisplay();
      }

      // Any player error pauses playback and shows the music error message.
      @Override
      public void onPlayerError(PlaybackException error) {
        logger.atSevere().withCause(error).log("ExoPlayer failed.");
        showMusicError();
      }
    };

    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

    // Shared by the cover, the count down ring and the a11y play button. While the
    // music-unavailable timer runs, a tap skips to the next nominee. A tap during the count down
    // skips it: cancelling the animator runs its end callback, which sets isPaused to true, and
    // the toggle below flips it back to false, so music starts at once.
    final SafeOnClickListener playPauseClickListener = SafeOnClickListener.from((v, activity) -> {
      if (musicUnavailableTimer != null) {
        cancelTimers();
        isPaused = false;
        arcControllerView.jumpToNextItem();
        trackClickOnPlayer(DotsConstants$ActionType.NEXT_ACTION);
        return;
      }
      trackClickOnPlayer(initialCountDownAnimator != null
          ? DotsConstants$ActionType.SKIP_TIMER_ACTION
          : isPaused ? DotsConstants$ActionType.PLAY_ACTION
              : DotsConstants$ActionType.PAUSE_ACTION);
      cancelTimers();
      isPaused = !isPaused;
      // Unpausing while muted before the first play raises the music stream to a third of its
      // maximum and shows the system volume UI; a maximum of 15 gives (int) 4.95 = 4.
      int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
      boolean isMuted = currentVolume == 0;
      if (!isPaused && isMuted && initialCountDownRequiredBeforePlay) {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (0.33f * maxVolume),
            AudioManager.FLAG_SHOW_UI);
      }
      // A tap counts as the user's start, so the count down never runs after it.
      initialCountDownRequiredBeforePlay = false;
      // Clears any error text so the spinner logic and updateDisplay see no message.
      messageView.setText(null);
      startOrStopMusic();
    });

    arcControllerView = findViewById(R.id.arc_controller);
    // The arc reports onItemSelected and onSwipeDone back to this view.
    arcControllerView.arcListener = this;
    currentCoverImageView = findViewById(R.id.current_cover_image);
    // Keep the cover inside the rings and the progress dot.
    float paddingFloat = arcControllerView.innerPadding + arcControllerView.paddingBetweenRings
        + arcControllerView.drawingRingWidth + 2 * arcControllerView.progressDotRadius;
    // Rounded up so a fractional sum never lets the cover overlap the rings.
    int padding = (int) Math.ceil(paddingFloat);
    currentCoverImageView.setPadding(padding, padding, padding, padding);
    coverOverlayView = findViewById(R.id.cover_overlay);
    ((MarginLayoutParams) coverOverlayView.getLayoutParams())
        .setMargins(padding, padding, padding, padding);
    messageView = findViewById(R.id.message);
    int extraPadding = getResources().getDimensionPixelSize(R.dimen.card_inner_content_padding);
    // The message is inset past the rings plus the card padding.
    int messageHorizontalPadding = padding + extraPadding;
    messageView.setPadding(messageHorizontalPadding, messageHorizontalPadding, messageHorizontalPadding,
        messageHorizontalPadding);
    loadingSpinner = findViewById(R.id.loading_spinner);
    initialCountDownProgressBar = findViewById(R.id.initial_countdown);
    // Tapping the count down ring behaves like play/pause, which skips the count down.
    initialCountDownProgressBar.setOnClickListener(playPauseClickListener);
    initialCountDownCancel = findViewById(R.id.initial_countdown_cancel);
    // Cancelling makes the animator's end callback pause playback; the cancel is logged even when
    // no count down runs.
    initialCountDownCancel.setOnClickListener(view -> {
      if (initialCountDownAnimator != null) {
        initialCountDownAnimator.cancel();
      }
      trackClickOnPlayer(DotsConstants$ActionType.CANCEL_TIMER_ACTION);
    });
    winnerBadge = findViewById(R.id.winner_badge);
    ClippedBottomCircle clippedBottomCircle = new ClippedBottomCircle(
        getResources().getColor(R.color.grammys_winner_background));
    winnerBadge.getChildAt(0).setBackground(clippedBottomCircle);
    winnerBadge.setPadding(padding, padding, padding, padding);
    // In a11y mode the controls over the arc handle playback and playIcon stays null; otherwise
    // tapping the cover toggles playback.
    if (isA11yEnabled) {
      addA11yControls(padding, playPauseClickListener);
    } else {
      currentCoverImageView.setOnClickListener(playPauseClickListener);
      playIcon = findViewById(R.id.play_icon);
    }
    wave = findViewById(R.id.wave);
    waveDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.wave_v1_mantis_animation);
    wave.setImageDrawable(waveDrawable);
    // Wave start and end refresh the display so the wave and the navigation bar background stay in
    // step.
    waveDrawable.registerAnimationCallback(new AnimatedVectorDrawableCompat.AnimationCallback() {
          @Override
          public void onAnimationStart(Drawable drawable) {
            updateDisplay();
          }

          @Override
          public void onAnimationEnd(Drawable drawable) {
            updateDisplay();
          }
        });

    navBarBackgroundView = findViewById(R.id.navigation_bar_background);

    Resources resources = getResources();
    // Appended in order, so the color for a cycle is its index modulo the list size.
    WAVE_COLORS.addAll(Arrays.asList(
        resources.getColor(R.color.grammys_wave_0),
        resources.getColor(R.color.grammys_wave_1),
        resources.getColor(R.color.grammys_wave_2),
        resources.getColor(R.color.grammys_wave_3),
        resources.getColor(R.color.grammys_wave_4),
        resources.getColor(R.color.grammys_wave_5),
        resources.getColor(R.color.grammys_wave_6),
        resources.getColor(R.color.grammys_wave_7)));

    currentSubcategoryView = findViewById(R.id.current_category);

    currentTitleView = findViewById(R.id.current_title);
    currentTitleView.setCompoundDrawablePadding(getResources()
        .getDimensionPixelSize(R.dimen.card_inner_content_half_padding));
    currentSubtitleView = findViewById(R.id.current_subtitle);
    currentMainActionLinkChip = findViewById(R.id.main_action_link);
    currentSecondaryActionLinkChip = findViewById(R.id.secondary_action_link);

    View arrowView = findViewById(R.id.arrow);
    // Collapses the app bar to its minimum height.
    arrowView.setOnClickListener(SafeOnClickListener.from((v, activity) ->
        sectionHeaderContainer.collapseAppBarToMinimumHeight()));

    filterButton = findViewById(R.id.filter_button);
    // Logs the selector opening with the current nominee's content id, builds the filter entries
    // and scrolls the dialog to the entry that covers the current cycle. The host context must be
    // a FragmentActivity.
    filterButton.setOnClickListener(view -> {
      A2Path a2Path = NSInject.get(A2Elements.class).button(DotsConstants$ActionType.OPEN_SELECTOR);
      if (currentNominee != null) {
        a2Path.target().setContentId(currentNominee.getContentId());
      }
      new ViewClickEvent()
          .fromViewExtendedByA2Path(view, a2Path)
          .track(false /* clearParentRelatedParams */);

      ArrayList<FilterItem> filterItems = createFilterItems();
      int currentScrollPosition = getInitialScrollPosition(currentCycleIndex, filterItems);
      FilterDialogFragment.showDialog((FragmentActivity) getContext(), filterItems,
          currentScrollPosition, getA2Context().path());
    });

    // Portrait keeps the vertical layout with a navigation bar background sized to the bar;
    // landscape switches to the side-by-side layout.
    int orientation = AndroidUtil.getOrientation$ar$edu(context);
    translucentNavigationBar = orientation == Configuration.ORIENTATION_PORTRAIT;
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      int navigationBarHeight = AndroidUtil.getNavigationBarHeight(resources);
      navBarBackgroundView.getLayoutParams().height = navigationBarHeight;
    } else {
      makeLandscapeView();
    }

    Context c = getContext();
    if (!(c instanceof Activity)) {
      AndroidUtil.LOGD.w("Using non-activity context for fetching window dimens");
    }
    WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
    Point size = new Point();
    // The real size includes the system bars, unlike the usable display size.
    wm.getDefaultDisplay().getRealSize(size);
    viewHeight = size.y;
  }

  @Override
  protected int getStatusBarColor() {
    return R.color.grammys_status_bar_color;
  }

  /** Makes the layout horizontal (instead of vertical) for landscape mode. */
  private void makeLandscapeView() {
    // Cloning the current constraints means only the connections listed below change.
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(this);

    // Place the arc between the action bar guideline and the wave.
    constraintSet.connect(R.id.arc_controller, ConstraintSet.TOP,
        R.id.action_bar_guideline, ConstraintSet.TOP);
    constraintSet.connect(R.id.arc_controller, ConstraintSet.BOTTOM,
        R.id.wave, ConstraintSet.TOP);

    constraintSet.connect(R.id.arc_controller, ConstraintSet.LEFT, ConstraintSet.PARENT_ID,
        ConstraintSet.LEFT);
    // The text guideline sits at 45% of the width; begin and end are unset so the percentage is
    // what places it.
    constraintSet.get(R.id.text_left_guideline).layout.guidePercent =
        CIRCLE_SCREEN_PERCENTAGE_LANDSCAPE;
    constraintSet.get(R.id.text_left_guideline).layout.guideEnd = ConstraintSet.UNSET;
    constraintSet.get(R.id.text_left_guideline).layout.guideBegin = ConstraintSet.UNSET;
    // Keep the arc left of the text guideline.
    constraintSet.connect(R.id.arc_controller, ConstraintSet.RIGHT, R.id.text_left_guideline,
        ConstraintSet.LEFT);

    // Make the text vertically centered between the action bar guideline and the wave with
    // packed style, to keep elements together.
    int[] chainIds = new int[] {R.id.current_category, R.id.landscape_divider, R.id.current_title,
        R.id.current_subtitle, R.id.action_links};
    constraintSet.get(chainIds[0]).layout.verticalChainStyle = ConstraintSet.CHAIN_PACKED;
    constraintSet.connect(chainIds[0], ConstraintSet.TOP, R.id.action_bar_guideline,
        ConstraintSet.BOTTOM);
    // Connecting each adjacent pair both ways forms the chain; the first view hangs from the
    // action bar guideline and the last from the wave.
    for (int i = 1; i < chainIds.length; i++) {
      constraintSet.connect(chainIds[i], ConstraintSet.TOP, chainIds[i - 1], ConstraintSet.BOTTOM);
      constraintSet.connect(chainIds[i - 1], ConstraintSet.BOTTOM, chainIds[i], ConstraintSet.TOP);
    }
    constraintSet.connect(chainIds[chainIds.length - 1], ConstraintSet.BOTTOM, R.id.wave,
        ConstraintSet.TOP);

    constraintSet.applyTo(GrammysHeaderView.this);

    // Bottom margins for the first four chain views in order: category and divider get the double
    // padding, the title gets the quarter padding and the subtitle the double padding again; the
    // action links get none.
    int rightPadding = getResources().getDimensionPixelSize(R.dimen.card_inner_content_2x_padding);
    int actionLinksRightPadding = getResources().getDimensionPixelSize(
        R.dimen.card_inner_content_quarter_padding);
    int bottomPadding = rightPadding;
    int[] paddings = new int[] {rightPadding, rightPadding, actionLinksRightPadding,
        bottomPadding};

    // Stops before the last chain member, which matches the four entries of the margin array.
    for (int i = 0; i < chainIds.length - 1; i++) {
      View chainView = GrammysHeaderView.this.findViewById(chainIds[i]);
      ViewGroup.MarginLayoutParams layoutParams =
          (ViewGroup.MarginLayoutParams) chainView.getLayoutParams();
      layoutParams.bottomMargin = paddings[i];
      chainView.setLayoutParams(layoutParams);
    }

    findViewById(R.id.landscape_divider).setVisibility(VISIBLE);
  }

  /**
   * Builds filter entries keyed by arc cycle. A winners entry at cycle 0 comes first when there
   * are winner cycles. The counter then starts after those cycles and advances once per
   * subcategory, matching the arc's one cycle per subcategory. A featured category points at its
   * first subcategory's cycle and a featured subcategory at its own. With 2 winner cycles and a
   * featured category of 3 subcategories, the entries point at cycles 0 and 2.
   */
  private ArrayList<FilterItem> createFilterItems() {
    ArrayList<FilterItem> filterItems = new ArrayList<>();
    int itemIndexInFilter = 0;
    if (winnersCyclesCount > 0 && winners != null && !winners.isEmpty()) {
      DotsShared$Award$Category$Subcategory$Nominee winnerNominee = winners.get(0).nominee;
      filterItems.add(createFilterItem(itemIndexInFilter, getContext().getString(R.string.award_winners),
          winnerNominee.getContentId()));
      itemIndexInFilter += winnersCyclesCount;
    }
    for (DotsShared$Award$Category category : award.getCategories()) {
      if (category.getFeatured()) {
        DotsShared$Award$Category$Subcategory$Nominee categoryFirstNominee =
            category.getSubcategories(0).getNominees(0);
        filterItems.add(createFilterItem(itemIndexInFilter, category.getTitle(),
            categoryFirstNominee.getContentId()));
      }
      for (DotsShared$Award$Category$Subcategory subcategory : category.getSubcategories()) {
        if (subcategory.getFeatured()) {
          DotsShared$Award$Category$Subcategory$Nominee subcategoryFirstNominee =
              subcategory.getNominees(0);
          filterItems.add(createFilterItem(itemIndexInFilter, subcategory.getTitle(),
              subcategoryFirstNominee.getContentId()));
        }
        itemIndexInFilter++;
      }
    }
    return filterItems;
  }

  /**
   * Returns the index of the entry whose cycle is at or below the current one while the next
   * entry's cycle is above it. For entries at cycles 0, 2 and 5, cycle 3 gives 1 and cycle 7 gives
   * 2, the last index. A cycle before the first entry also ends at the last index.
   */
  private static int getInitialScrollPosition(int currentCycleIndex, List<FilterItem> filterItems) {
    for (int i = 0; i < filterItems.size() - 1; i++) {
      if (filterItems.get(i).optCycleIndex() <= currentCycleIndex
          && currentCycleIndex < filterItems.get(i + 1).optCycleIndex()) {
        return i;
      }
    }
    return filterItems.size() - 1;
  }

  private FilterItem createFilterItem(
      int optCycleIndex, String optDisplayText, PlayNewsstand$ContentId contentId) {
    return FilterItem.builder()
        .setOptCycleIndex(optCycleIndex)
        .setOptDisplayText(optDisplayText)
        .setOptContentId(contentId)
        .build();
  }

  /**
   * Called by the arc for each selection. Winner cycles map into the winners list; later cycles,
   * minus the winner cycle count, are flat subcategory indexes. Only a different nominee resets
   * the playback state and loads music; picking the same nominee again updates just the
   * subcategory text and the colors.
   */
  @Override
  public void onItemSelected(final int cycleIndex, final int itemIndex) {
    currentCycleIndex = cycleIndex;
    currentItemIndex = itemIndex;
    // Update displayed nominee.
    final DotsShared$Award$Category$Subcategory subcategory;
    final DotsShared$Award$Category$Subcategory$Nominee nominee;
    if (cycleIndex < winnersCyclesCount) {
      // The user is viewing a winner.
      final int winnerIndex = award.getWinnersCycleSize() * cycleIndex + itemIndex;
      nominee = winners.get(winnerIndex).nominee;
      subcategory = winners.get(winnerIndex).subcategory;
    } else {
      subcategory = getSubcategory(cycleIndex - winnersCyclesCount);
      // The user is viewing a non-winner.
      nominee = subcategory.getNominees(itemIndex);
    }
    currentSubcategoryView.setText(subcategory.getTitle());

    // Proto equality, so a winner and the same nominee in its subcategory count as the same
    // nominee and do not restart the music.
    if (!Objects.equals(nominee, currentNominee)) {
      // A new nominee is up next. Cancel any timer or music that is currently playing.
      if (currentNominee != null) {
        initialCountDownRequiredBeforePlay = false;
        cancelTimers();
        isPaused = false;
        messageView.setText(null);
      }
      currentNominee = nominee;
      currentSubcategory = subcategory;
      currentCoverImageView.setAttachmentId(currentNominee.getThumbnail().getAttachmentId());
      currentTitleView.setText(currentNominee.getTitle());
      // A resource id of 0 removes the explicit-content icon at the end of the title.
      int explicitDrawable =
          nominee.hasIsExplicitContent() && nominee.getIsExplicitContent()
              ? R.drawable.quantum_ic_explicit_vd_theme_24
              : 0;
      currentTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, explicitDrawable, 0);
      currentSubtitleView.setText(currentNominee.getSubtitle());
      winnerBadge.setVisibility(currentNominee.getIsWinner() ? VISIBLE : GONE);
      DotsShared$ClientLink mainLink = currentNominee.hasMainActionLink()
          ? currentNominee.getMainActionLink() : null;
      DotsShared$ClientLink secondaryLink = currentNominee.hasSecondaryActionLink()
          ? currentNominee.getSecondaryActionLink() : null;
      if (mainLink == null && secondaryLink == null) {
        // Setting these to INVISIBLE instead of GONE ensures the layout doesn't change.
        currentMainActionLinkChip.setVisibility(INVISIBLE);
        currentSecondaryActionLinkChip.setVisibility(INVISIBLE);
      } else {
        updateClientLink(currentMainActionLinkChip, mainLink);
        updateClientLink(currentSecondaryActionLinkChip, secondaryLink);
      }
      // Resetting the status makes startOrStopMusic fetch this nominee's preview instead of
      // resuming the last one.
      currentNomineeMusicRequestStatus = MusicRequestStatus.NOT_LOADED;
      startOrStopMusic();
    }
    // Update wave and navigation bar colors.
    int newWaveColor = WAVE_COLORS.get(cycleIndex % WAVE_COLORS.size());
    waveDrawable.setColorFilter(newWaveColor, PorterDuff.Mode.SRC_ATOP);
    navBarBackgroundView.setBackgroundColor(newWaveColor);

  }

  /**
   * Logs the swipe with the played-nominee count that the arc reports.
   */
  @Override
  public void onSwipeDone(int playedNomineesCount) {
    A2Path audioPlayer = getAudioPlayerPath();
    PlayNewsstand$Element$Builder target = audioPlayer.target();
    target.setClientAnalytics(A2Elements.clientAnalytics(audioPlayer.target())
        .setPlayedMediaCount(playedNomineesCount));
    new ViewSwipeEvent().fromViewExtendedByA2Path(GrammysHeaderView.this, audioPlayer).track(
        false /* clearParamsOfParentViews */);
  }

  /**
   * A null link collapses its chip with GONE, so when only one link exists the other takes no
   * space; the caller handles the case where both are missing.
   */
  private void updateClientLink(TextView linkView, DotsShared$ClientLink link) {
    TransitionManager.beginDelayedTransition(this, defaultTransition);
    if (link == null) {
      linkView.setVisibility(GONE);
      return;
    }
    linkView.setText(link.getLinkText());
    linkView.setOnClickListener(NSInject.get(ClientLinkOnClickListenerProvider.class)
        .createOnClickListener(link, null,
            DotsConstants$ElementType.BUTTON, false));
    linkView.setVisibility(VISIBLE);
  }

  /**
   * Maps a flat subcategory index across categories. For categories with 3 and 2 subcategories,
   * index 4 skips the first category (3 is not above 4), then 2 + 3 > 4 picks subcategory 4 - 3 =
   * 1 of the second. An index past the last subcategory throws.
   */
  private DotsShared$Award$Category$Subcategory getSubcategory(int index) {
    int totalSubcategories = 0;
    for (DotsShared$Award$Category category : award.getCategories()) {
      if (category.getSubcategoriesCount() + totalSubcategories > index) {
        return category.getSubcategories(index - totalSubcategories);
      }
      totalSubcategories += category.getSubcategoriesCount();
    }
    throw new IndexOutOfBoundsException("Subcategory not found.");
  }

  /**
   * Reads the current flags and starts or stops playback. When the view is hidden, paused or has
   * no nominee, audio stops. Otherwise focus is secured, then the first play runs the count down
   * unless the stream is muted, a preview that is not loaded is fetched, and a loaded one resumes.
   */
  final void startOrStopMusic() {
    if (!isVisible() || isPaused || currentNominee == null) {
      // Make sure ExoPlayer does not start the music.
      setPlayWhenReady(false);
      cancelTimers();
      // updateDisplay() to refresh our visuals below, in particular removing the loading spinner.
      updateDisplay();
      return;
    }
    // Request audio focus if we don't already have it and it is denied.
    if (!haveRequestedAudioFocus && !requestAudioFocus()) {
      showMusicError();
      abandonAudioFocus();
      return;
    }
    // We have audio focus. Is it the first time we are going to play music?
    if (initialCountDownRequiredBeforePlay) {
      if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
        // The volume is muted: stay paused instead of starting the count down.
        isPaused = true;
      } else {
        // The count down's end callback calls this method again with the count down no longer
        // required.
        startInitialCountDown();
      }
    } else if (currentNomineeMusicRequestStatus != MusicRequestStatus.LOADED) {
      // loadAndPlayMusic returns at once while a request is LOADING, so repeated calls issue no
      // second request.
      loadAndPlayMusic();
    } else {
      setPlayWhenReady(true);
    }
    updateDisplay();
  }

  /**
   * Enabling playback records which nominee and global index are playing. Disabling logs a stop
   * event with the position, but only if the player was set to play and was ready or buffering.
   * The stored nominee is used because currentNominee may already be the next one.
   */
  private void setPlayWhenReady(boolean playWhenReady) {
    if (playWhenReady) {
      currentlyPlayingNominee = currentNominee;
      currentlyPlayingNomineeGlobalIndex = arcControllerView.getItemGlobalIndex();
    } else if (mediaPlayer.getPlayWhenReady() && (mediaPlayer.getPlaybackState() ==
        Player.STATE_READY || mediaPlayer.getPlaybackState() == Player.STATE_BUFFERING)) {
      // Make sure to track the current playback's position only when it was currently played back.
      // Some references are needed when a new nominee is showing so fallback on the last ones we
      // kept.
      A2Path a2Path = getAudioPlayerPath(currentlyPlayingNominee, currentlyPlayingNomineeGlobalIndex);
      new SimpleInSessionA2Event(DotsConstants$EventType.AUDIO_PLAYBACK_STOP)
          .fromViewExtendedByA2Path(GrammysHeaderView.this, a2Path)
          .track(mediaPlayer.getContentPosition(), false /* force */);
    }
    mediaPlayer.setPlayWhenReady(playWhenReady);
  }

  /**
   * Requests full focus on the music stream; the flag is set before the call, whatever the result.
   */
  private boolean requestAudioFocus() {
    haveRequestedAudioFocus = true;
    return audioManager.requestAudioFocus(
        this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) ==
        AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
  }

  /**
   * Does nothing unless focus was requested, so it can be called repeatedly.
   */
  private void abandonAudioFocus() {
    if (haveRequestedAudioFocus) {
      audioManager.abandonAudioFocus(this);
      haveRequestedAudioFocus = false;
    }
  }

  /**
   * Any change other than a gain pauses playback, including transient losses; regaining focus does
   * not resume by itself. A permanent loss also abandons focus, so the next play asks again.
   */
  @Override
  public void onAudioFocusChange(int focusChange) {
    if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
      // Another app took the audio focus. Pause, and let go of the focus if it is lost for good.
      isPaused = true;
      if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
        abandonAudioFocus();
      }
      startOrStopMusic();
    }
  }

  /**
   * Visibility changes from the header container stop or resume playback.
   */
  @Override
  protected void onViewVisibilityChange() {
    super.onViewVisibilityChange();
    startOrStopMusic();
  }

  /**
   * Rebuilds the arc from the award. It leaves the current state unchanged when the data is null,
   * the award has no categories, or no subcategory has nominees.
   */
  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    if (data == null) {
      return;
    }
    DotsShared$Award award = data.get(DK_AWARD);
    if (award.getCategoriesCount() == 0) {
      logger.atSevere().log("Empty data for Grammys");
      return;
    }
    List<Winner> winners = new ArrayList<>();
    // One cycle per subcategory, sized by its number of nominees.
    List<Integer> cyclesSizes = new ArrayList<>();
    int totalNomineesCount = 0;
    for (DotsShared$Award$Category category : award.getCategories()) {
      // Swipes occur per subcategory, not category.
      for (DotsShared$Award$Category$Subcategory subcategory : category.getSubcategories()) {
        totalNomineesCount += subcategory.getNomineesCount();
        cyclesSizes.add(subcategory.getNomineesCount());
        // Collect the winners while reading the data.
        for (DotsShared$Award$Category$Subcategory$Nominee nominee : subcategory.getNominees()) {
          if (nominee.hasIsWinner() && nominee.getIsWinner()) {
            winners.add(new Winner(nominee, subcategory));
          }
        }
      }
    }
    if (totalNomineesCount <= 0) {
      logger.atSevere().log("No nominees for Grammys");
      return;
    }
    this.award = award;
    this.winners = winners;
    this.totalNomineeCount = totalNomineesCount;
    // With 10 winners and 4 per cycle, 2 full cycles of 4 are added at the front, then a cycle of
    // 2 goes at index 2, giving 3 winner cycles, and the total grows by 10.
    if (!winners.isEmpty()) {
      // Add cycles for winners at the beginning of the arc.
      int winnersCycleSize = award.getWinnersCycleSize();
      totalNomineesCount += winners.size();
      winnersCyclesCount = winners.size() / winnersCycleSize;
      for (int i = 0; i < winnersCyclesCount; i++) {
        cyclesSizes.add(0, winnersCycleSize);
      }
      // There might be extra winners that are not enough for a full additional cycle. In this case,
      // we add another page just for those winners.
      int extraWinnersCount = winners.size() % winnersCycleSize;
      if (extraWinnersCount > 0) {
        cyclesSizes.add(winnersCyclesCount, extraWinnersCount);
        winnersCyclesCount++;
      }
    } else {
      winnersCyclesCount = 0;
    }

    // The arc's item total includes the winner entries, so it can exceed totalNomineeCount.
    arcControllerView.cyclesSizes = cyclesSizes;
    arcControllerView.totalItemsCount = totalNomineesCount;

    // Position saved by onDetachedFromWindow, reused only if the stored total still matches.
    int oldTotalNomineesAndWinnersCount = ((AccountPreferencesImpl) prefs.forCurrentAccount())
        .getInt("grammysTotalNomineesAndWinners", 0);
    int oldCurrentCycleIndex = ((AccountPreferencesImpl) prefs.forCurrentAccount())
        .getInt("grammysCycleIndex", 0);
    int oldCurrentItemIndex = ((AccountPreferencesImpl) prefs.forCurrentAccount())
        .getInt("grammysItemIndex", 0);

    // The cycle bound is checked before cyclesSizes.get, so the lookup never goes out of range.
    if (oldTotalNomineesAndWinnersCount == totalNomineesCount
        && oldCurrentCycleIndex < cyclesSizes.size()
        && oldCurrentItemIndex < cyclesSizes.get(oldCurrentCycleIndex)) {
      // Grammys has already been opened and the resuming point is still valid.
      arcControllerView.jumpToItem(oldCurrentCycleIndex, oldCurrentItemIndex, /* animate= */ true);
    } else {
      // The stored total nominees and winners count doesn't match so start from the beginning.
      AccountPreferences accountPreferences = prefs.forCurrentAccount();
      ((AccountPreferencesImpl) accountPreferences).setInt$ar$ds(
          "grammysTotalNomineesAndWinners", totalNomineesCount);
      accountPreferences.setGrammysCycleIndex(0);
      accountPreferences.setGrammysItemIndex(0);
      arcControllerView.jumpToItem(0, 0, /* animate= */ true);
    }
    // The filter button appears only after valid data is bound.
    filterButton.setVisibility(VISIBLE);
  }

  /**
   * Recomputes every visual from the current state, so callers invoke it after any change.
   */
  final void updateDisplay() {
    TransitionManager.beginDelayedTransition(this, defaultTransition);

    boolean messageVisible = !TextUtils.isEmpty(messageView.getText());
    messageView.setVisibility(messageVisible ? VISIBLE : GONE);
    initialCountDownProgressBar.setVisibility(initialCountDownAnimator != null ? VISIBLE : GONE);
    initialCountDownCancel.setVisibility(initialCountDownAnimator != null ? VISIBLE : GONE);

    // Runs before the overlay is chosen, because the overlay depends on whether the spinner is
    // revealed.
    updateSpinnerVisibility();
    boolean spinnerIsRevealed = loadingSpinner.getVisibility() == VISIBLE
        && loadingSpinner.getAlpha() == 1f;

    if (isA11yEnabled) {
      // Switch between icons (play/pause) and contentDescription (Play/Pause) states.
      int imageResId = isPaused ? R.drawable.quantum_ic_play_arrow_vd_theme_24
          : R.drawable.quantum_ic_pause_vd_theme_24;
      playPauseA11y.setImageResource(imageResId);
      playPauseA11y.setContentDescription(isPaused ? playContentDescription : pauseContentDescription);
    } else {
      // Display or hide play button icon.
      playIcon.setVisibility(isPaused && !messageVisible ? VISIBLE : GONE);

      // Show the cover overlay unless the music is playing without a revealed spinner.
      coverOverlayView.setVisibility((!isPaused && !messageVisible)
          ? (spinnerIsRevealed ? VISIBLE : INVISIBLE) : VISIBLE);
    }

    // The wave plays only when the player is ready and set to play and the view is not paused.
    if (!isPaused && mediaPlayer.getPlaybackState() == Player.STATE_READY && mediaPlayer.getPlayWhenReady()) {
      // Play wave.
      wave.setVisibility(VISIBLE);
      if (translucentNavigationBar) {
        navBarBackgroundView.setVisibility(VISIBLE);
      }
      waveDrawable.start();
    } else {
      // Stop wave.
      wave.setVisibility(INVISIBLE);
      if (translucentNavigationBar) {
        navBarBackgroundView.setVisibility(INVISIBLE);
      }
      waveDrawable.stop();
    }
  }

  /**
   * Loading means not paused, no message, and either no nominee yet, a URL request in flight, or
   * the player buffering. A spinner that turns visible starts transparent and becomes opaque after
   * two seconds through fadeInSpinner; hiding it removes the pending runnable so it does not
   * reveal a hidden spinner.
   */
  private void updateSpinnerVisibility() {
    boolean loading = !isPaused && TextUtils.isEmpty(messageView.getText()) && (currentNominee == null
        || currentNomineeMusicRequestStatus == MusicRequestStatus.LOADING
        || mediaPlayer.getPlaybackState() == Player.STATE_BUFFERING);
    if (loading) {
      // Show spinner if not already visible and currently loading a nominee.
      if (loadingSpinner.getVisibility() != VISIBLE) {
        loadingSpinner.setVisibility(VISIBLE);
        loadingSpinner.setAlpha(0f);
        AsyncUtil.postDelayedOnMainThread(fadeInSpinner, TimeUnit.SECONDS.toMillis(2));
      }
    } else {
      // Hide spinner if currently visible and either an error is visible or there is definitely no
      // loading happening.
      if (loadingSpinner.getVisibility() == VISIBLE) {
        loadingSpinner.setVisibility(GONE);
        AsyncUtil.removeFromMainThread(fadeInSpinner);
      }
    }
  }

  /**
   * Shows the playback error message and logs an error event for the current nominee.
   */
  final void showMusicError() {
    showError(R.string.error_playing_music);
    new SimpleInSessionA2Event(DotsConstants$EventType.AUDIO_PLAYBACK_ERROR)
        .fromViewExtendedByA2Path(GrammysHeaderView.this, getAudioPlayerPath())
        .track(false /* force */);
  }

  /**
   * Uses the normal typeface because the music-unavailable timer sets italic; the final
   * startOrStopMusic stops the audio and refreshes the display.
   */
  public void showError(int stringId) {
    // Pause and show an error instead of the usual contents.
    isPaused = true;
    messageView.setTypeface(null, Typeface.NORMAL);
    messageView.setText(stringId);
    if (isA11yEnabled) {
      A11yUtil.announce(messageView);
    }
    if (award == null) {
      // Disable the play button if there is no nominee at all.
      currentCoverImageView.setEnabled(false);
    }
    startOrStopMusic();
  }

  /**
   * Acts only from NOT_LOADED. Without a preview URL it pauses and, in a11y mode, shows a static
   * error, otherwise a ten-second count down that moves to the next nominee. With a URL it marks
   * LOADING, stops the current audio and requests the stream URL.
   */
  private void loadAndPlayMusic() {
    if (currentNomineeMusicRequestStatus != MusicRequestStatus.NOT_LOADED) {
      return;
    }
    final DotsShared$Award$Category$Subcategory$Nominee nominee = this.currentNominee;
    if (!nominee.hasPlayMusicPreviewUrl() || nominee.getPlayMusicPreviewUrl().isEmpty()) {
      isPaused = true;
      // Runs before startTimer, so its cancelTimers cannot cancel the new timer.
      startOrStopMusic();
      if (isA11yEnabled) {
        showError(R.string.error_music_unavailable_a11y);
      } else {
        startTimer(R.string.error_music_unavailable, TimeUnit.SECONDS.toMillis(10));
      }
      // Log that no music is available.
      new SimpleInSessionA2Event(DotsConstants$EventType.AUDIO_PLAYBACK_UNAVAILABLE)
          .fromViewExtendedByA2Path(GrammysHeaderView.this, getAudioPlayerPath()).track(false);
      return;
    }
    currentNomineeMusicRequestStatus = MusicRequestStatus.LOADING;
    setPlayWhenReady(false);
    updateDisplay();
    // A GET on the preview URL with a streaming mode parameter appended and no extra headers.
    NSClient$ClientRequest request = new NSClient$ClientRequest(
        String.valueOf(nominee.getPlayMusicPreviewUrl()).concat("&mode=streaming"), null, null,
        null, 1, null, ImmutableMap.of(), "GET", false, null);
    NSClient client = NSInject.get(NSClient.class);
    NSActivity nsActivity = NSActivity.getNSActivityFromView(GrammysHeaderView.this);
    // The response is parsed by PlayResponseToUriFunction, which asserts it is off the main
    // thread.
    final ListenableFuture<String> futureUri = Async.transform(
        client.request(nsActivity.stopAsyncScope().token(), request),
        new PlayResponseToUriFunction());
    // The callback is bound to the activity's stop-scope token.
    AsyncToken token = nsActivity.stopAsyncScope().token();
    Futures.addCallback(futureUri, new FutureCallback<String>() {
      private void onError() {
        // Returning to NOT_LOADED lets a later play or selection try again.
        currentNomineeMusicRequestStatus = MusicRequestStatus.NOT_LOADED;
        showMusicError();
      }
      @Override
      public void onFailure(Throwable e) {
        logger.atSevere().withCause(e).log("Spotlight failed to get music URL.");
        if (!Objects.equals(currentNominee, nominee)) {
          // The failure is for a nominee that is no longer shown, ignore it.
          return;
        }
        onError();
      }

      @Override
      public void onSuccess(String musicUri) {
        AsyncUtil.checkMainThread();

        if (!Objects.equals(currentNominee, nominee)) {
          // The result is for a nominee that is no longer shown, ignore it.
          return;
        }

        // Empty covers both a response without a url field, where optString gives an empty string,
        // and a parse failure, which returns null.
        if (TextUtils.isEmpty(musicUri)) {
          logger.atSevere().log("Spotlight no music URL.");
          onError();
          return;
        }

        MediaSource mediaSource = new ProgressiveMediaSource.Factory(
            new DefaultDataSourceFactory(getContext(), USER_AGENT), new DefaultExtractorsFactory())
            .createMediaSource(MediaItem.fromUri(musicUri));
        // A 30 second preview clips the source to 30,000,000 microseconds from the start.
        if (award.getPlayMusicPreviewDurationSecs() > 0) {
          // Limit the clip duration to the play music preview time.
          mediaSource = new ClippingMediaSource(mediaSource, 0, TimeUnit.SECONDS.toMicros(
              award.getPlayMusicPreviewDurationSecs()), true, true);
        }
        mediaPlayer.setMediaSource(mediaSource);
        mediaPlayer.prepare();
        // Set before startOrStopMusic so it takes the resume branch, unless the view was paused or
        // hidden meanwhile.
        currentNomineeMusicRequestStatus = MusicRequestStatus.LOADED;
        startOrStopMusic();
      }
    }, token);
  }

  /** Starts the count down shown before playing a song. */
  private void startInitialCountDown() {
    // Repeated calls from startOrStopMusic keep the running count down instead of restarting it.
    if (initialCountDownAnimator != null) {
      // Animation already started.
      return;
    }
    // Fills the progress ring from 0 to 100 over five seconds.
    ObjectAnimator animator =
        ObjectAnimator.ofInt(initialCountDownProgressBar, "progress", 0, 100);
    initialCountDownAnimator = animator.setDuration(INITIAL_COUNTDOWN_DURATION_MS);
    // A cancel calls onAnimationCancel before onAnimationEnd, so the end callback sees the flag
    // and pauses instead of playing.
    initialCountDownAnimator.addListener(new Animator.AnimatorListener() {
      private boolean canceled;

      @Override
      public void onAnimationStart(Animator animator) {}

      @Override
      public void onAnimationEnd(Animator animator) {
        initialCountDownAnimator = null;
        if (canceled) {
          isPaused = true;
          updateDisplay();
          return;
        }
        // The count down has ended - start playing the music.
        initialCountDownRequiredBeforePlay = false;
        startOrStopMusic();
      }

      @Override
      public void onAnimationCancel(Animator animator) {
        canceled = true;
      }

      @Override
      public void onAnimationRepeat(Animator animator) {}
    });
    initialCountDownAnimator.start();
  }

  /** Starts a count down timer that displays the given string. */
  private void startTimer(final int messageStringId, long durationMs) {
    // A running timer is kept, so a second missing-URL nominee cannot stack timers.
    if (musicUnavailableTimer != null) {
      return;
    }
    // Ticks each second and shows the remaining seconds rounded, so 9,400 ms shows 9.
    musicUnavailableTimer = new CountDownTimer(durationMs, TimeUnit.SECONDS.toMillis(1)) {
      @Override
      public void onTick(long timeUntilFinishedMillis) {
        messageView.setTypeface(null, Typeface.ITALIC);
        messageView.setText(getResources().getString(
            messageStringId, Math.round(timeUntilFinishedMillis / 1000f)));
        updateDisplay();
      }

      @Override
      public void onFinish() {
        // The count down finished, move on to the next nominee.
        musicUnavailableTimer = null;
        isPaused = false;
        messageView.setText(null);
        arcControllerView.jumpToNextItem();
      }
    };
    // Marks paused so updateDisplay hides the spinner and the wave while the message counts down.
    isPaused = true;
    musicUnavailableTimer.start();
  }

  /** Stops any running count down timer and/or initial count down animator. */
  private void cancelTimers() {
    if (musicUnavailableTimer != null) {
      musicUnavailableTimer.cancel();
      musicUnavailableTimer = null;
      messageView.setText(null);
    }
    if (initialCountDownAnimator != null) {
      initialCountDownAnimator.cancel();
      initialCountDownAnimator = null;
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A rebuilt player starts from state -1 again, so its first state report is not dropped as a
    // repeat.
    if (mediaPlayerReleased) {
      mediaPlayer = new ExoPlayer.Builder(getContext()).build();
      mediaPlayerReleased = false;
      lastExoPlayerState = -1;
    }
    // The single listener is added to whichever player is current; detach removes it before
    // releasing.
    mediaPlayer.addListener(playerListener);

    ((OnFilterItemSelectedListenerManager) getContext()).addOnFilterItemSelectedListener(
        GrammysHeaderView.this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    ((OnFilterItemSelectedListenerManager) getContext()).removeOnFilterItemSelectedListener(
        GrammysHeaderView.this);
    mediaPlayer.removeListener(playerListener);
    mediaPlayer.release();
    mediaPlayerReleased = true;
    AsyncUtil.removeFromMainThread(a11yAnnounceSong);
    // Forget the current nominee so it is shown again when the view comes back.
    currentNominee = null;
    currentNomineeMusicRequestStatus = MusicRequestStatus.NOT_LOADED;
    // In a11y mode the count down never applies; otherwise it runs again when the view returns.
    initialCountDownRequiredBeforePlay = !isA11yEnabled;

    // Store the current index in the preferences.
    AccountPreferences accountPreferences = prefs.forCurrentAccount();
    accountPreferences.setGrammysCycleIndex(currentCycleIndex);
    accountPreferences.setGrammysItemIndex(currentItemIndex);

    abandonAudioFocus();
  }

  @Override
  public void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    // A hidden window makes the next play start with the count down again and gives up audio
    // focus.
    if (visibility != View.VISIBLE) {
      initialCountDownRequiredBeforePlay = !isA11yEnabled;
      abandonAudioFocus();
    }
  }

  @Override
  public void onFilterItemSelected(FilterItem filterItem) {
    // Jumps without animation to the first item of the chosen cycle.
    arcControllerView.jumpToItem(filterItem.optCycleIndex(), 0, false);
  }

  /**
   * Reports played nominees as a percentage of real nominees with integer division, so 3 of 40
   * gives 7; the set is cleared so the next view period counts from zero.
   */
  @Override
  protected void fillViewEndElement(PlayNewsstand$Element$Builder viewEnd) {
    NSInject.get(A2Elements.class).setPlayedMediaCount(viewEnd, playedNominees.size());
    int contentScrolledPercent =
        totalNomineeCount == 0 ? 0 : playedNominees.size() * 100 / totalNomineeCount;
    viewEnd.setClientAnalytics(A2Elements.clientAnalytics(viewEnd)
        .setContentScrolledPercentage(contentScrolledPercent));
    playedNominees.clear();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Measure at the screen height minus the top system window inset.
    int status_bar_insets = sectionHeaderContainer.getWindowInsets() == null
        ? 0 : sectionHeaderContainer.getWindowInsets().getSystemWindowInsetTop();
    // Only the height is forced; the width keeps the parent's spec.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
        viewHeight - status_bar_insets, MeasureSpec.EXACTLY));
  }

  @Override
  protected void updateSystemUI(boolean expanded) {
    super.updateSystemUI(expanded);
    NSActivity activity = NSActivity.getNSActivityFromView(GrammysHeaderView.this);
    // When collapsed, snackbars anchor above the navigation bar background view.
    activity.setSnackbarAnchorView(expanded ? 0 : R.id.navigation_bar_background);

    Window window = activity.getWindow();
    // Landscape leaves the navigation bar flags untouched.
    if (!translucentNavigationBar) {
      return;
    }
    // Expand or contract the layout to accommodate the navigation bar.
    if (expanded) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    } else {
      window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
          WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
  }

  /**
   * Logs a click on the audio player with the given action for the shown nominee.
   */
  private void trackClickOnPlayer(DotsConstants$ActionType actionType) {
    A2Path audioPlayerPath = getAudioPlayerPath();
    NSInject.get(A2Elements.class).setActionType(audioPlayerPath, actionType);
    new ViewClickEvent()
        .fromViewExtendedByA2Path(this, audioPlayerPath)
        .track(false /* clearParentRelatedParams */);
  }

  /** Adds the a11y playback controls on top of the arc. */
  private void addA11yControls(int cornerRadius, SafeOnClickListener playPauseClickListener) {
    initialCountDownRequiredBeforePlay = false;
    isPaused = true;

    View a11yControlsContainer = LayoutInflater.from(getContext()).inflate(
        R.layout.grammys_a11y_controls, GrammysHeaderView.this, false /* attachToRoot */);
    addView(a11yControlsContainer);

    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(this);
    constraintSet.connect(R.id.grammys_a11y_controls, ConstraintSet.RIGHT,
        R.id.arc_controller, ConstraintSet.RIGHT);
    constraintSet.connect(R.id.grammys_a11y_controls, ConstraintSet.LEFT,
        R.id.arc_controller, ConstraintSet.LEFT);
    constraintSet.connect(R.id.grammys_a11y_controls, ConstraintSet.TOP,
        R.id.arc_controller, ConstraintSet.TOP);
    constraintSet.applyTo(this);

    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
        a11yControlsContainer.getLayoutParams();
    cornerRadius += getResources().getDimensionPixelSize(R.dimen.grammys_a11y_controls_margin_top);
    layoutParams.setMargins(0, cornerRadius, 0, /* bottom */ 0);

    playPauseA11y = a11yControlsContainer.findViewById(R.id.play_pause_a11y);
    playPauseA11y.setOnClickListener(playPauseClickListener);
    pauseContentDescription = getResources().getString(R.string.media_pause);
    playContentDescription = getResources().getString(R.string.media_play);

    View previousA11y = a11yControlsContainer.findViewById(R.id.skip_previous_a11y);
    previousA11y.setOnClickListener(SafeOnClickListener.from((v, activity) -> {
      trackClickOnPlayer(DotsConstants$ActionType.PREVIOUS_ACTION);
      // Step back to the previous item, wrapping around to the last item of the last cycle.
      int cycleIndex = arcControllerView.cycleIndex;
      int itemIndex = arcControllerView.itemIndex;
      // For cycles of sizes 4, 3 and 5: (0, 0) goes to (2, 4), (1, 0) to (0, 3) and (2, 3) to (2,
      // 2). The arc's own index fields are updated before jumpToItem.
      if (itemIndex == 0) {
        if (cycleIndex == 0) {
          // Jump to the last cycle.
          cycleIndex = arcControllerView.cyclesSizes.size() - 1;
          arcControllerView.cycleIndex = cycleIndex;
        } else {
          // Move to the previous cycle.
          cycleIndex--;
          arcControllerView.cycleIndex = cycleIndex;
        }
        // Move to the last item of the cycle.
        itemIndex = ((Integer) arcControllerView.cyclesSizes.get(cycleIndex)) - 1;
        arcControllerView.itemIndex = itemIndex;
      } else {
        itemIndex--;
        arcControllerView.itemIndex = itemIndex;
      }
      arcControllerView.jumpToItem(cycleIndex, itemIndex, /* animate= */ false);
    }));

    View nextA11y = a11yControlsContainer.findViewById(R.id.skip_next_a11y);
    nextA11y.setOnClickListener(SafeOnClickListener.from((v, activity) -> {
      trackClickOnPlayer(DotsConstants$ActionType.NEXT_ACTION);
      // Next uses the same advance as a clip ending.
      arcControllerView.jumpToNextItem();
    }));
    // Keep the cover overlay shown in a11y mode.
    coverOverlayView.setVisibility(View.VISIBLE);
  }

  /**
   * Per-nominee preview state: NOT_LOADED, then LOADING during the URL request, then LOADED, or
   * back to NOT_LOADED on failure.
   */
  private enum MusicRequestStatus {
    LOADING, LOADED, NOT_LOADED
  }

  /** Represents a winner (nominee) and the subcategory it won in. */
  private static class Winner {
    final DotsShared$Award$Category$Subcategory$Nominee nominee;
    final DotsShared$Award$Category$Subcategory subcategory;

    Winner(
        DotsShared$Award$Category$Subcategory$Nominee nominee,
        DotsShared$Award$Category$Subcategory subcategory) {
      this.nominee = nominee;
      this.subcategory = subcategory;
    }
  }

  /** Reads the music URL from the JSON response, or null if it can't be read. */
  private static final class PlayResponseToUriFunction
      implements Function<NSClient$ClientResponse, String> {
    /**
     * Reads the whole body as UTF-8 and returns its url field. It returns an empty string when the
     * field is absent and null on read or JSON errors, and it closes the stream in every case.
     */
    @Override
    public String apply(NSClient$ClientResponse response) {
      try {
        AsyncUtil.checkNotMainThread();
        return new JSONObject(CharStreams.toString(
            new InputStreamReader(response.data, StandardCharsets.UTF_8))).optString("url");
      } catch (IOException | JSONException e) {
        logger.atSevere().withCause(e).log("Spotlight failed to create music clip.");
        return null;
      } finally {
        try {
          response.data.close();
        } catch (IOException e) {
          logger.atWarning().withCause(e).log("Spotlight failed to close input stream.");
        }
      }
    }
  }
}
