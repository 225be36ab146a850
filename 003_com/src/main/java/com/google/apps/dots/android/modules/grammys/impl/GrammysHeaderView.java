/*
 * Shows an award's nominees on a rotating arc, plays a clipped music preview for the selected one
 * and reports listening analytics. updateBoundData turns the award into arc cycles, winners first
 * and then one cycle per subcategory, and restores the saved position. The arc then reports
 * selections to onItemSelected, which shows the nominee and resets its music status.
 * startOrStopMusic is the single gate for playback: it weighs visibility, the shared isPaused
 * flag, audio focus and the pre-play countdown, then either resumes the prepared player or calls
 * loadAndPlayMusic, which fetches the preview URL, prepares the player and calls back into it.
 * updateDisplay repaints the overlay, spinner and wave from the same flags, and the player is
 * released on detach and rebuilt on the next attach.
 */
package com.google.apps.dots.android.modules.grammys.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.annotation.IdRes;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.apps.magazines.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.SimpleInSessionA2Event;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSwipeEvent;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.grammys.impl.views.ArcControllerView;
import com.google.apps.dots.android.modules.grammys.impl.views.ArcControllerView.ArcListener;
import com.google.apps.dots.android.modules.grammys.impl.views.ClippedBottomCircle;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.request.RequestPriority;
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
import com.google.apps.dots.proto.DotsShared$Award;
import com.google.apps.dots.proto.DotsShared$Award$Category;
import com.google.apps.dots.proto.DotsShared$Award$Category$Subcategory;
import com.google.apps.dots.proto.DotsShared$Award$Category$Subcategory$Nominee;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$Award;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import com.google.android.libraries.bind.data.Data$Key;
/**
 * Acts as three listeners at once: the arc controller reports selections and swipes through
 * onItemSelected and onSwipeDone, the filter dialog reports a chosen cycle through
 * onFilterItemSelected, and the audio manager reports focus changes through onAudioFocusChange.
 */
public class GrammysHeaderView extends DarkDrawerHeaderView implements ArcListener, OnFilterItemSelectedListener, OnAudioFocusChangeListener {
  private static final String USER_AGENT = "Newsstand";
  /**
   * Share of the screen width to the left of the text guideline in landscape; makeLandscapeView
   * fits the arc controller into that share and the text column into the rest.
   */
  private static final float CIRCLE_SCREEN_PERCENTAGE_LANDSCAPE = 0.45f;
  /**
   * Filled from color resources in onFinishInflate; onItemSelected picks one per cycle by modulo,
   * so with eight colors cycle 10 uses color 2. The list is static and shared by every instance.
   */
  private static final List<Integer> WAVE_COLORS = new ArrayList<>();
  /**
   * Length of the countdown before the first preview plays; the progress bar is animated from 0 to
   * 100 over this time.
   */
  private static final int INITIAL_COUNTDOWN_DURATION_MS = 5000;
  static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/grammys/impl/GrammysHeaderView");

  /**
   * Key under which the bound Data carries the award proto that updateBoundData reads.
   */
  public static final Data$Key<DotsShared$Award> DK_AWARD = Data.key(R.id.GrammysHeader_award);

  // Music.
  SimpleExoPlayer mediaPlayer;
  /**
   * Set when onDetachedFromWindow releases the player, so onAttachedToWindow knows it must build a
   * new one before adding the listener.
   */
  private boolean mediaPlayerReleased;
  private Player.EventListener playerEventListener;
  /**
   * Nominee and index captured when playback is requested, so a later pause event is reported
   * against what was actually playing even after currentNominee has moved on.
   */
  private DotsShared$Award$Category$Subcategory$Nominee currentlyPlayingNominee;
  private int currentlyPlayingNomineeGlobalIndex;
  /**
   * Nominees that reached the ready-and-playing state. Because it is a set, replaying one counts
   * only once. fillViewEndElement reports its size and then clears it.
   */
  final Set<DotsShared$Award$Category$Subcategory$Nominee> playedNominees = new HashSet<>();
  AudioManager audioManager;
  boolean isA11yEnabled;
  // Last playback state reported by the player, used to ignore repeated state callbacks.
  int lastExoPlayerState = -1;
  // True while media is paused due to interaction, in response to an audio focus or exo player event.
  boolean isPaused;
  /**
   * True from the moment focus is requested, even if the request was denied, until
   * abandonAudioFocus gives it back; startOrStopMusic only requests again when this is false.
   */
  private boolean haveRequestedAudioFocus;
  /**
   * Non-null only while the music-unavailable countdown runs; the play click checks it to skip
   * straight to the next nominee.
   */
  CountDownTimer musicUnavailableTimer;
  /**
   * Non-null only while the pre-play countdown runs. updateDisplay shows the progress bar and
   * cancel button exactly then, and the play click reports a skip instead of play or pause.
   */
  Animator initialCountDownAnimator;
  // Whether a countdown has to run before the music starts playing.
  boolean initialCountDownRequiredBeforePlay = true;
  /**
   * Animates layout changes in updateDisplay and updateClientLink, except for the title and action
   * links, which change without the transition.
   */
  private final Transition defaultTransition = new AutoTransition()
      .excludeTarget(R.id.current_title, true)
      .excludeTarget(R.id.action_links, true);

  // Data about the current nominee. Can change during a bind as the Arc Controller rotates.
  MusicRequestStatus currentNomineeMusicRequestStatus;
  /**
   * currentNominee is the item shown now. Its music status goes back to NOT_LOADED on each nominee
   * change, to LOADING while the preview URL is fetched, and to LOADED once the player is
   * prepared.
   */
  DotsShared$Award$Category$Subcategory$Nominee currentNominee;
  private DotsShared$Award$Category$Subcategory currentSubcategory;

  // Options for the Filter/Selector Dialog based on the content in the award, constructed on bind
  // and launch of the dialog.
  private int winnersCyclesCount;
  /**
   * The first winnersCyclesCount cycles hold winners, so a subcategory's cycle index is its
   * position in the award plus that count; winners keeps them in award order.
   */
  private List<Winner> winners;
  /**
   * Nominees summed over all subcategories, not counting winner repeats; this is the denominator
   * of the percentage in fillViewEndElement.
   */
  private int totalNomineeCount;
  DotsShared$Award award;
  private Preferences prefs;
  /**
   * Cycle and in-cycle item last reported to onItemSelected. Both are written to preferences on
   * detach, and the cycle also sets where the filter dialog opens.
   */
  private int currentCycleIndex;
  private int currentItemIndex;

  // Header views.
  ArcControllerView arcControllerView;
  private FrameLayout winnerBadge;
  private TextView initialCountDownCancel;
  private ProgressBar initialCountDownProgressBar;
  private AnimatedVectorDrawableCompat waveDrawable;
  ImageView wave;
  private TextView currentSubcategoryView;
  private TextView currentTitleView;
  TextView messageView;
  private TextView currentSubtitleView;
  private TextView currentMainActionLinkChip;
  private TextView currentSecondaryActionLinkChip;
  private CacheableAttachmentView currentCoverImageView;
  private View coverOverlayView;
  private View playIcon;
  private View navBarBackgroundView;
  private View loadingSpinner;
  private View filterButton;
  /**
   * Real window height read in onFinishInflate; onMeasure subtracts the status bar from it to size
   * the header.
   */
  private int viewHeight;
  /**
   * True only in portrait, where the navigation bar background follows the wave and the window's
   * translucent navigation flag is toggled.
   */
  private boolean translucentNavigationBar;

  // Accessible player controls.
  private ImageView playPauseA11y;
  private String pauseContentDescription;
  private String playContentDescription;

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
   * Adds navigation buttons under the Arc controller giving users the ability to navigate through the various cycles (categories and subcategories) as well as to toggle pause/play button.
   * @param a11yContentMarginTop margin top
   * @param playPauseClickListener on click listener
   */
  private void addA11yControls(int a11yContentMarginTop, SafeOnClickListener playPauseClickListener){
    // With a screen reader on there is no countdown and nothing plays until the user presses play,
    // so both flags start in the stopped state.
    initialCountDownRequiredBeforePlay = false;
    isPaused = true;

    final Context context = getContext();
    View a11yPlayerControls = LayoutInflater.from(context).inflate(R.layout.grammys_a11y_controls, this, false);
    addView(a11yPlayerControls);

    // Centers the controls horizontally on the arc controller and pins their top to its top; the
    // margin set below then moves them down past the cover inset.
    ConstraintSet set = new ConstraintSet();
    set.clone(this);
    set.connect(R.id.grammys_a11y_controls, ConstraintSet.RIGHT, R.id.arc_controller, ConstraintSet.RIGHT);
    set.connect(R.id.grammys_a11y_controls, ConstraintSet.LEFT, R.id.arc_controller, ConstraintSet.LEFT);
    set.connect(R.id.grammys_a11y_controls, ConstraintSet.TOP, R.id.arc_controller, ConstraintSet.TOP);
    set.applyTo(this);

    Resources r = getResources();
    // Top margin is the cover inset passed in from onFinishInflate plus the resource margin, e.g.
    // 24 + 16 = 40 px.
    int a11yPlayerControlsMarginTop = r.getDimensionPixelSize(R.dimen.grammys_a11y_controls_margin_top);
    ((ViewGroup.MarginLayoutParams) a11yPlayerControls.getLayoutParams()).setMargins(0, a11yContentMarginTop + a11yPlayerControlsMarginTop, 0, 0);

    playPauseA11y = a11yPlayerControls.findViewById(R.id.play_pause_a11y);
    playPauseA11y.setOnClickListener(playPauseClickListener);
    // Cached so updateDisplay can swap the button's description as isPaused flips.
    pauseContentDescription = r.getString(R.string.media_pause);
    playContentDescription = r.getString(R.string.media_play);
    a11yPlayerControls.findViewById(R.id.skip_previous_a11y).setOnClickListener(new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        trackClickOnPlayer(DotsConstants$ActionType.PREVIOUS_ACTION);
        // Step back one item, wrapping to the last item of the previous cycle.
        ArcControllerView arcController = arcControllerView;
        int itemIndex = arcController.itemIndex;
        if (itemIndex != 0) {
          itemIndex--;
          arcController.itemIndex = itemIndex;
        } else {
          int cycleIndex = arcController.cycleIndex;
          // Wraps from the first item of cycle 0 to the last item of the last cycle, e.g.
          // cyclesSizes [3, 4, 5] gives cycle 2, item 4. The fields are written before jumpToItem,
          // which is passed the updated cycle index.
          if (cycleIndex == 0) {
            cycleIndex = arcController.cyclesSizes.size() - 1;
          } else {
            cycleIndex--;
          }
          arcController.cycleIndex = cycleIndex;
          itemIndex = arcController.cyclesSizes.get(cycleIndex) - 1;
          arcController.itemIndex = itemIndex;
        }
        arcController.jumpToItem(arcController.cycleIndex, itemIndex, false);
      }
    });
    a11yPlayerControls.findViewById(R.id.skip_next_a11y).setOnClickListener(new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        trackClickOnPlayer(DotsConstants$ActionType.NEXT_ACTION);
        // Forward movement, including wrapping, is left to the arc controller.
        arcControllerView.jumpToNextItem();
      }
    });
    // Stays visible in this mode, since the accessible branch of updateDisplay never changes the
    // overlay.
    coverOverlayView.setVisibility(VISIBLE);
  }
  
  /**
   * Stops both countdowns and forgets them; either may be absent. The message is cleared only with
   * the music timer because that text is its countdown. Cancelling the animator runs its
   * onAnimationCancel listener, which also clears the countdown requirement.
   */
  final void cancelTimers() {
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

  /**
   * Leaves the display text or content id unset on the builder when it is null.
   */
  private FilterItem createFilterItem(int optCycleIndex, @Nullable String optDisplayText,
      @Nullable PlayNewsstand$ContentId optContentId) {
    FilterItem.Builder builder = FilterItem.builder().setOptCycleIndex(optCycleIndex);
    if (optDisplayText != null) {
      builder.setOptDisplayText(optDisplayText);
    }
    if (optContentId != null) {
      builder.setOptContentId(optContentId);
    }
    return builder.build();
  }

  /**
   * Builds dialog entries in cycle order: one for the winners at cycle 0, then one per featured
   * category and one per featured subcategory. cycleIndex rises once per subcategory, featured or
   * not, so it matches the arc's cycles. With 2 winner cycles and a featured category of 3
   * subcategories whose second is featured, entries land at cycles 0, 2 and 3.
   */
  private ArrayList<FilterItem> createFilterItems() {
    ArrayList<FilterItem> filterItems = new ArrayList<>();
    int cycleIndex = 0;
    if (winnersCyclesCount > 0 && winners != null && !winners.isEmpty()) {
      DotsShared$Award$Category$Subcategory$Nominee winner = winners.get(0).nominee;
      filterItems.add(createFilterItem(cycleIndex,
          getContext().getString(R.string.award_winners),
          winner.contentId_ == null ? PlayNewsstand$ContentId.getDefaultInstance() : winner.contentId_));
      // Subcategory cycles start after the winner cycles.
      cycleIndex = winnersCyclesCount;
    }
    for (DotsShared$Award$Category category : award.categories_) {
      if (category.featured_) {
        // A featured category is labelled with its own title but points at the cycle of its first
        // subcategory. It takes that subcategory's first nominee's content id, or the default id
        // when that is missing.
        PlayNewsstand$ContentId contentId = category.subcategories_.get(0).nominees_.get(0).contentId_;
        if (contentId == null) {
          contentId = PlayNewsstand$ContentId.getDefaultInstance();
        }
        filterItems.add(createFilterItem(cycleIndex, category.title_, contentId));
      }
      for (DotsShared$Award$Category$Subcategory subcategory : category.subcategories_) {
        if (subcategory.featured_) {
          PlayNewsstand$ContentId contentId = subcategory.nominees_.get(0).contentId_;
          if (contentId == null) {
            contentId = PlayNewsstand$ContentId.getDefaultInstance();
          }
          filterItems.add(createFilterItem(cycleIndex, subcategory.title_, contentId));
        }
        cycleIndex++;
      }
    }
    return filterItems;
  }

  @Override
  protected void fillViewEndElement(PlayNewsstand$Element$Builder endElement) {
    NSInject.get(A2Elements.class).setPlayedMediaCount(endElement, playedNominees.size());
    // Share of nominees heard, in whole percent by integer division: 7 of 30 gives 23. Zero
    // nominees gives 0 instead of dividing by zero.
    int contentScrolledPercentage = totalNomineeCount == 0 ? 0 : playedNominees.size() * 100 / totalNomineeCount;
    PlayNewsstand$ClientAnalytics$Builder clientAnalytics = A2Elements.clientAnalytics(endElement);
    clientAnalytics.setContentScrolledPercentage(contentScrolledPercentage);
    endElement.setClientAnalytics(clientAnalytics.build());
    // Cleared so the next view session counts from zero.
    playedNominees.clear();
  }

  /**
   * Path for the nominee on screen at the arc controller's current global position.
   */
  final A2Path getAudioPlayerPath() {
    return getAudioPlayerPath(currentNominee, arcControllerView.getItemGlobalIndex());
  }

  /**
   * Without a nominee the path carries neither a content id nor a position.
   */
  private A2Path getAudioPlayerPath(DotsShared$Award$Category$Subcategory$Nominee nominee, int itemGlobalIndex) {
    A2Path path = A2Elements.create(DotsConstants$ElementType.CIRCLE_AUDIO);
    if (nominee != null) {
      path.target().setContentId(
              nominee.hasContentId() ? nominee.getContentId() : PlayNewsstand$ContentId.getDefaultInstance())
          .setPositionWithinParent(itemGlobalIndex);
    }
    return path;
  }

  /**
   * Returns the entry whose cycle is at or below cycleIndex while the next entry's cycle is above
   * it, which relies on the ascending order from createFilterItems. With entries at cycles [0, 2,
   * 3], cycle 2 gives entry 1 and cycle 7 falls through to the last entry, 2. Entries that share a
   * cycle have an empty range, so the later one is picked.
   */
  private static int getInitialScrollPosition(int cycleIndex, List<FilterItem> filterItems) {
    for (int i = 0; i < filterItems.size() - 1; i++) {
      if (filterItems.get(i).optCycleIndex() <= cycleIndex
          && cycleIndex < filterItems.get(i + 1).optCycleIndex()) {
        return i;
      }
    }
    return filterItems.size() - 1;
  }

  /**
   * Retrieves the DotsShared$Award$Category$Subcategory present at the supplied index (|subcategoryIndex|).
   */
  private DotsShared$Award$Category$Subcategory getSubcategory(int subcategoryIndex) {
    // Counts subcategories across categories in order; with categories of 3 and 4 subcategories,
    // index 5 lands in the second category at position 2. An index at or past the total throws.
    int subcategoryCumulativeSize = 0;
    for (DotsShared$Award$Category category : award.categories_) {
      if (subcategoryCumulativeSize + category.subcategories_.size() > subcategoryIndex) {
        return category.subcategories_.get(subcategoryIndex - subcategoryCumulativeSize);
      }
      subcategoryCumulativeSize += category.subcategories_.size();
    }
    throw new IndexOutOfBoundsException("DotsShared$Award$Category$Subcategory not found.");
  }

  /**
   * Takes the currently selected nominee (|currentNominee|) and requests the PreviewUrl for it.
   */
  private void loadAndPlayMusic() {
    // Only starts from NOT_LOADED, so repeat calls while a request is in flight or after
    // preparation do nothing.
    if (currentNomineeMusicRequestStatus != MusicRequestStatus.NOT_LOADED) {
      return;
    }
    DotsShared$Award$Category$Subcategory$Nominee nominee = currentNominee;
    // No music URL for this nominee.
    if (!nominee.hasPlayMusicPreviewUrl() || nominee.getPlayMusicPreviewUrl().isEmpty()) {
      // A nominee without a preview pauses. With a screen reader the error is announced; otherwise
      // a 10-second countdown runs, and its end moves on to the next nominee.
      isPaused = true;
      startOrStopMusic();
      if (isA11yEnabled) {
        showError(R.string.error_music_unavailable_a11y);
      } else {
        startTimer(R.string.error_music_unavailable, TimeUnit.SECONDS.toMillis(10));
      }
      new SimpleInSessionA2Event(145).fromViewExtendedByA2Path(this, getAudioPlayerPath()).track(false);
      return;
    }
    // LOADING makes the spinner eligible and blocks a second request; the player is paused so the
    // previous preview stops.
    currentNomineeMusicRequestStatus = MusicRequestStatus.LOADING;
    setPlayWhenReady(false);
    updateDisplay();
    // The preview URL gets a streaming mode query parameter appended. PlayResponseToUriFunction
    // turns the JSON reply into a media URL on a worker thread.
    NSClient$ClientRequest request = new NSClient$ClientRequest(
        nominee.getPlayMusicPreviewUrl() + "&mode=streaming",
        null,
        null,
        null,
        RequestPriority.ASAP,
        null,
        Collections.emptyMap(),
        "GET",
        false
    );
    // Both the request and the callback are tied to the activity's stop async scope token.
    Futures.addCallback(
        Async.transform(
            NSInject.get(NSClient.class)
                .request(NSActivity.getNSActivityFromView(this).stopAsyncScope().token(), request),
            new PlayResponseToUriFunction()
        ),
        new FutureCallback<String>() {
          @Override
          public void onSuccess(@Nullable String musicPreviewUrl) {
            AsyncUtil.checkMainThread();
            // Verify that current nominee hasn't changed in the interim.
            if (!Objects.equals(currentNominee, nominee)) {
              return;
            }
            // Empty covers both a reply without a url member and the null returned by a failed
            // read or parse.
            if (TextUtils.isEmpty(musicPreviewUrl)) {
              logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/modules/grammys/impl/GrammysHeaderView$7", "onSuccess", 723, "GrammysHeaderView.java").log("Spotlight no music URL.");
              onError();
              return;
            }
            Uri mediaUri = Uri.parse(musicPreviewUrl);
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(
                new DefaultDataSourceFactory(getContext(), USER_AGENT))
                .createMediaSource(mediaUri);

            // Check if we need to clip the stream based on the desired preview length, positive
            // values avoids a clipped media that has zero playable time at the moment.
            if (award.playMusicPreviewDurationSecs_ > 0) {
              // Clips the stream to the award's preview length, converted to microseconds: 30 s
              // becomes 30,000,000.
              mediaSource = new ClippingMediaSource(mediaSource,
                  TimeUnit.SECONDS.toMicros(award.playMusicPreviewDurationSecs_),
                  true);
            }
            // Preparing does not start playback. startOrStopMusic decides, since the user may have
            // paused or the view may have been hidden while the request ran.
            mediaPlayer.setMediaSource(mediaSource, 0L);
            mediaPlayer.prepare();
            currentNomineeMusicRequestStatus = MusicRequestStatus.LOADED;
            startOrStopMusic();
          }

          // Back to NOT_LOADED so a later startOrStopMusic retries the request.
          private void onError() {
            currentNomineeMusicRequestStatus = MusicRequestStatus.NOT_LOADED;
            showMusicError();
          }

          @Override
          public void onFailure(Throwable t) {
            logger.atSevere()
                .withCause(t)
                .withInjectedLogSite("com/google/apps/dots/android/modules/grammys/impl/GrammysHeaderView$7", "onFailure", 747, "GrammysHeaderView.java")
                .log("Spotlight failed to get music URL.");
            if (!Objects.equals(currentNominee, nominee)) {
              // The failure is for a nominee that is no longer shown, ignore it.
              return;
            }
            onError();
          }
        },
        NSActivity.getNSActivityFromView(this).stopAsyncScope().token());
  }

  /**
   * Landscape layout: the arc controller sits on the left, between the action bar guideline and
   * the wave, up to the guideline at 45% of the width. The text views form a packed vertical chain
   * in the same band on the right.
   */
  private void makeLandscapeView() {
    ConstraintSet set = new ConstraintSet();
    set.clone(this);
    set.connect(R.id.arc_controller, ConstraintSet.TOP, R.id.action_bar_guideline, ConstraintSet.TOP);
    set.connect(R.id.arc_controller, ConstraintSet.BOTTOM, R.id.wave, ConstraintSet.TOP);
    set.connect(R.id.arc_controller, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
    set.setGuidelinePercent(R.id.text_left_guideline, CIRCLE_SCREEN_PERCENTAGE_LANDSCAPE);
    set.connect(R.id.arc_controller, ConstraintSet.RIGHT, R.id.text_left_guideline, ConstraintSet.LEFT);
    int[] chain = new int[]{
        R.id.current_category,
        R.id.landscape_divider,
        R.id.current_title,
        R.id.current_subtitle,
        R.id.action_links};
    set.createVerticalChain(
        R.id.action_bar_guideline, ConstraintSet.BOTTOM,
        R.id.wave, ConstraintSet.TOP, chain, null, ConstraintSet.CHAIN_PACKED
    );
    set.applyTo(this);
    Resources r = getResources();
    int twiceTheListPadding = r.getDimensionPixelSize(R.dimen.card_inner_content_2x_padding);
    int quarterPadding = r.getDimensionPixelSize(R.dimen.card_inner_content_quarter_padding);
    // Bottom margins for the first four chain members; action_links, the fifth, keeps its layout
    // margin.
    int[] marginBottomValues =
        new int[]{twiceTheListPadding, twiceTheListPadding, quarterPadding, twiceTheListPadding};
    for (int i = 0; i < marginBottomValues.length; i++) {
      View view = findViewById(chain[i]);
      ViewGroup.MarginLayoutParams layoutParams =
          (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      layoutParams.bottomMargin = marginBottomValues[i];
      view.setLayoutParams(layoutParams);
    }
    // The divider is shown only in landscape.
    findViewById(R.id.landscape_divider).setVisibility(View.VISIBLE);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Rebuilds the player released on the last detach. Resetting lastExoPlayerState keeps the new
    // player's first state from being dropped as a repeat.
    if (mediaPlayerReleased) {
      buildMediaPlayer(getContext());
      mediaPlayerReleased = false;
      lastExoPlayerState = -1;
    }
    // Added on each attach and removed on each detach. The context must be an activity
    // implementing OnFilterItemSelectedListenerManager.
    mediaPlayer.addListener(playerEventListener);
    ((OnFilterItemSelectedListenerManager) getContext()).addOnFilterItemSelectedListener(this);
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    // Every loss of focus, transient or not, pauses playback; only a permanent loss gives focus
    // back. Regaining focus does not resume: isPaused stays true until the user presses play.
    if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
      isPaused = true;
      if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
        abandonAudioFocus();
      }
      startOrStopMusic();
    }
  }

  private void abandonAudioFocus() {
    // Guarded so that repeated calls abandon focus only once.
    if (haveRequestedAudioFocus) {
      audioManager.abandonAudioFocus(this);
      haveRequestedAudioFocus = false;
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Releases the player and clears the nominee so that, after reattaching, the next selection
    // counts as a change and reloads the music. The position is saved for updateBoundData to
    // restore.
    super.onDetachedFromWindow();
    ((OnFilterItemSelectedListenerManager) getContext()).removeOnFilterItemSelectedListener(this);
    mediaPlayer.removeListener(playerEventListener);
    mediaPlayer.release();
    mediaPlayerReleased = true;
    AsyncUtil.mainThreadHandler.removeCallbacks(a11yAnnounceSong);
    currentNominee = null;
    currentNomineeMusicRequestStatus = MusicRequestStatus.NOT_LOADED;
    // Outside a11y mode the countdown is required again before playing.
    initialCountDownRequiredBeforePlay = !isA11yEnabled;
    prefs.setGrammysCycleIndex(currentCycleIndex);
    prefs.setGrammysItemIndex(currentItemIndex);
    abandonAudioFocus();
  }

  @Override
  public void onFilterItemSelected(FilterItem filterItem) {
    // Jumps to the first item of the chosen cycle.
    arcControllerView.jumpToItem(filterItem.optCycleIndex(), 0, false);
  }

  /** Builds the player; a detach releases it and the next attach builds it again. */
  private void buildMediaPlayer(Context context) {
    // Each call makes a new player and replaces the field; the event listener is attached in
    // onAttachedToWindow.
    DefaultRenderersFactory rendersFactory = new DefaultRenderersFactory(context);
    DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter(
        null, new SparseArray<>(), false);
    AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory(
        defaultBandwidthMeter, Clock.DEFAULT);
    DefaultTrackSelector trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);
    DefaultAllocator allocator = new DefaultAllocator(true);
    DefaultLoadControl loadControl = new DefaultLoadControl(allocator,
        15000,
        50000,
        50000,
        2500,
        5000);
    mediaPlayer = ExoPlayerFactory.newSimpleInstance(context, rendersFactory, trackSelector,
        loadControl);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    Context context = getContext();
    // Read once; it fixes which controls are built for this view's lifetime.
    isA11yEnabled = A11yUtil.isA11yEnabled(context);

    prefs = NSInject.get(Preferences.class);

    buildMediaPlayer(context);

    playerEventListener = new Player.DefaultEventListener() {
      @Override
      public void onPlayerError(ExoPlaybackException error) {
        logger.atSevere()
            .withCause(error)
            .withInjectedLogSite("com/google/apps/dots/android/modules/grammys/impl/GrammysHeaderView$1", "onPlayerError", 269, "GrammysHeaderView.java")
            .log("ExoPlayer failed.");
        showMusicError();
      }

      @Override
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Repeated states are skipped, except ready-and-playing. That state is handled every time,
        // so a resume after a pause is counted and announced again.
        if (lastExoPlayerState == playbackState
            && !(playbackState == Player.STATE_READY && playWhenReady)) {
          return;
        }
        if (playbackState == Player.STATE_ENDED) {
          // At the end of a preview the position is tracked and the arc moves to the next item.
          new SimpleInSessionA2Event(143).fromViewExtendedByA2Path(GrammysHeaderView.this, getAudioPlayerPath()).track$ar$ds$f004c4ac_0(mediaPlayer.getContentPosition(), false);
          arcControllerView.jumpToNextItem();
        }
        if (playbackState == Player.STATE_READY && playWhenReady) {
          playedNominees.add(currentNominee);
          if (isA11yEnabled) {
            // Announced 500 ms later; onDetachedFromWindow removes a pending announcement.
            AsyncUtil.mainThreadHandler.postDelayed(a11yAnnounceSong, 500);
          }
        }
        // Recorded after handling, so the next callback compares against it.
        lastExoPlayerState = playbackState;
        updateDisplay();
      }
    };

    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

    final SafeOnClickListener onPlayClickListener = new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        // While the music-unavailable timer runs, a click skips ahead at once instead of waiting
        // out the timer.
        if (musicUnavailableTimer != null) {
          cancelTimers();
          isPaused = false;
          arcControllerView.jumpToNextItem();
          trackClickOnPlayer(DotsConstants$ActionType.NEXT_ACTION);
        } else {
          // The reported action reflects the state before the toggle: skip while the countdown
          // runs, pause while playing, otherwise play.
          DotsConstants$ActionType actionType =
              (initialCountDownAnimator != null)
                  ? DotsConstants$ActionType.SKIP_TIMER_ACTION
                  : (!isPaused ? DotsConstants$ActionType.PAUSE_ACTION : DotsConstants$ActionType.PLAY_ACTION);
          trackClickOnPlayer(actionType);
          // During the countdown isPaused is true, so the toggle unpauses. Cancelling the
          // countdown then clears its requirement, and the music starts at once.
          isPaused = !isPaused;
          cancelTimers();
          final int musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
          // Automatically amplify the music volume to 33% of the maximum volume if the user pushes
          // the play button (or the cover photo) and the media volume is muted.
          if (!isPaused && musicVolume == 0 && initialCountDownRequiredBeforePlay) {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // 33% of the maximum, truncated: a maximum of 15 gives 4.
            int percentOfMaxVolume = (int) (maxVolume * 0.33f);
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                percentOfMaxVolume,
                AudioManager.FLAG_SHOW_UI);
          }
          // After any press the countdown is not required again until the view is hidden or
          // detached.
          initialCountDownRequiredBeforePlay = false;
          messageView.setText(null);
          startOrStopMusic();
        }
      }
    };

    arcControllerView = findViewById(R.id.arc_controller);
    arcControllerView.arcListener = this;

    currentCoverImageView = findViewById(R.id.current_cover_image);
    // Inset that keeps the cover inside the arc's rings: inner padding, ring gap, one ring width
    // and the progress dot's diameter, rounded up, e.g. 8 + 4 + 6 + 2 * 3 = 24 px. The same inset
    // is used for the overlay, the badge and the accessible controls, and with inner padding added
    // for the message.
    int padding = (int) Math.ceil(arcControllerView.innerPadding
        + arcControllerView.paddingBetweenRings
        + arcControllerView.drawingRingWidth * 1
        + arcControllerView.progressDotRadius * 2);
    currentCoverImageView.setPadding(padding, padding, padding, padding);
    coverOverlayView = findViewById(R.id.cover_overlay);
    ViewGroup.MarginLayoutParams coverOverlayLayoutParams =
        (ViewGroup.MarginLayoutParams) coverOverlayView.getLayoutParams();
    coverOverlayLayoutParams.setMargins(padding, padding, padding, padding);
    messageView = findViewById(R.id.message);
    int innerPadding = getResources().getDimensionPixelSize(R.dimen.card_inner_content_padding);
    int messagePadding = padding + innerPadding;
    messageView.setPadding(messagePadding, messagePadding, messagePadding, messagePadding);
    loadingSpinner = findViewById(R.id.loading_spinner);

    initialCountDownProgressBar = findViewById(R.id.initial_countdown);
    // Tapping the countdown acts like play and skips the wait.
    initialCountDownProgressBar.setOnClickListener(onPlayClickListener);
    initialCountDownCancel = findViewById(R.id.initial_countdown_cancel);
    // Cancel stops the countdown without unpausing: isPaused stays true from the countdown's
    // start, so nothing plays until play is pressed.
    initialCountDownCancel.setOnClickListener(view -> {
      if (initialCountDownAnimator != null) {
        initialCountDownAnimator.cancel();
      }
      trackClickOnPlayer(DotsConstants$ActionType.CANCEL_TIMER_ACTION);
    });

    winnerBadge = findViewById(R.id.winner_badge);
    View winnerBadgeView = winnerBadge.getChildAt(0);
    winnerBadgeView.setBackground(new ClippedBottomCircle(
        getResources().getColor(R.color.grammys_winner_background)));
    // The badge frame gets the cover inset so its child's circle background lines up with the
    // cover.
    winnerBadge.setPadding(padding, padding, padding, padding);

    // With a screen reader the cover is not clickable and playIcon stays unset; updateDisplay
    // touches playIcon only outside that mode.
    if (isA11yEnabled) {
      addA11yControls(padding, onPlayClickListener);
    } else {
      currentCoverImageView.setOnClickListener(onPlayClickListener);
      playIcon = findViewById(R.id.play_icon);
    }
    
    wave = findViewById(R.id.wave);
    waveDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.wave_v1_mantis_animation);
    wave.setImageDrawable(waveDrawable);
    // Restart the wave animation whenever it ends so that it keeps looping.
    waveDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
      @Override
      public void onAnimationEnd(Drawable drawable) {
        wave.post(((Animatable) drawable)::start);
      }
    });
    navBarBackgroundView = findViewById(R.id.navigation_bar_background);

    Resources r = getResources();
    WAVE_COLORS.addAll(
        Arrays.asList(
            r.getColor(R.color.grammys_wave_0),
            r.getColor(R.color.grammys_wave_1),
            r.getColor(R.color.grammys_wave_2),
            r.getColor(R.color.grammys_wave_3),
            r.getColor(R.color.grammys_wave_4),
            r.getColor(R.color.grammys_wave_5),
            r.getColor(R.color.grammys_wave_6),
            r.getColor(R.color.grammys_wave_7)
        ));
    currentSubcategoryView = findViewById(R.id.current_category);
    currentTitleView = findViewById(R.id.current_title);
    currentTitleView.setCompoundDrawablePadding(
        getResources().getDimensionPixelSize(R.dimen.card_inner_content_half_padding));
    currentSubtitleView = findViewById(R.id.current_subtitle);
    currentMainActionLinkChip = findViewById(R.id.main_action_link);
    currentSecondaryActionLinkChip = findViewById(R.id.secondary_action_link);
    findViewById(R.id.arrow).setOnClickListener(new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        sectionHeaderContainer.collapseAppBarToMinimumHeight();
      }
    });
    filterButton = findViewById(R.id.filter_button);
    // Tracks the click with the current nominee's content id, then opens the selector dialog
    // scrolled to the entry covering the current cycle. A choice comes back through
    // onFilterItemSelected, and the context must be a FragmentActivity.
    filterButton.setOnClickListener(view -> {
      A2Path path = NSInject.get(A2Elements.class).button(DotsConstants$ActionType.OPEN_SELECTOR);
      if (currentNominee != null) {
        path.target().setContentId(
            currentNominee.hasContentId()
            ? currentNominee.getContentId()
            : PlayNewsstand$ContentId.getDefaultInstance());
      }
      new ViewClickEvent().fromViewExtendedByA2Path(view, path).track(false);

      ArrayList<FilterItem> filterItems = createFilterItems();
      int initialScrollPosition = getInitialScrollPosition(currentCycleIndex, filterItems);
      FilterDialogFragment.showDialog((FragmentActivity) getContext(), filterItems, initialScrollPosition, getA2Context().path());
    });

    int orientation = AndroidUtil.getOrientation$ar$edu(context);
    // Portrait sizes the navigation bar background to the bar's height; other orientations switch
    // to the landscape layout.
    translucentNavigationBar = orientation == Configuration.ORIENTATION_PORTRAIT;
    if (orientation != Configuration.ORIENTATION_PORTRAIT) {
      makeLandscapeView();
    } else {
      int navBarHeight = AndroidUtil.getNavigationBarHeight(r);
      navBarBackgroundView.getLayoutParams().height = navBarHeight;
    }
    viewHeight = AndroidUtil.getWindowRealHeight(getContext());
  }

  @Override
  public void onItemSelected(int anchorPosition, int itemGlobalIndex) {
    // anchorPosition is the cycle and itemGlobalIndex the item's position inside it. Winner cycles
    // map into the flat winners list: with a cycle size of 5, cycle 1 item 2 is winners[7].
    currentCycleIndex = anchorPosition;
    currentItemIndex = itemGlobalIndex;
    DotsShared$Award$Category$Subcategory$Nominee nominee;
    DotsShared$Award$Category$Subcategory subcategory;

    if (anchorPosition < winnersCyclesCount) {
      int winnerCycle = anchorPosition;
      int winnersCycleSize = award.winnersCycleSize_;
      int index = winnersCycleSize * winnerCycle + itemGlobalIndex;
      Winner winner = winners.get(index);
      nominee = winner.nominee;
      subcategory = winner.subcategory;
    } else {
      // DotsShared$Award$Category$Subcategory cycles are offset by the number of winner cycles.
      int realAnchorPosition = anchorPosition - winnersCyclesCount;
      subcategory = getSubcategory(realAnchorPosition);
      nominee = subcategory.nominees_.get(itemGlobalIndex);
    }
    currentSubcategoryView.setText(subcategory.title_);

    // Only a change of nominee resets the view. If a nominee was already shown, the user moved on,
    // so the countdown is dropped and playback is unpaused. If none was shown, as on the first
    // selection or after a detach, the countdown flag is left as it is.
    if (!Objects.equals(nominee, currentNominee)) {
      if (currentNominee != null) {
        initialCountDownRequiredBeforePlay = false;
        cancelTimers();
        isPaused = false;
        messageView.setText(null);
      }
      currentNominee = nominee;
      currentSubcategory = subcategory;
      currentCoverImageView.setAttachmentId(nominee.getThumbnail().getAttachmentId());
      currentTitleView.setText(currentNominee.getTitle());
      int drawableExplicit = nominee.hasIsExplicitContent() && nominee.getIsExplicitContent() ? R.drawable.quantum_ic_explicit_vd_theme_24 : 0;
      currentTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableExplicit, 0);
      currentSubtitleView.setText(currentNominee.getSubtitle());
      winnerBadge.setVisibility(currentNominee.getIsWinner() ? VISIBLE : View.GONE);

      DotsShared$ClientLink mainActionLink = currentNominee.hasMainActionLink() ? currentNominee.getMainActionLink() : null;
      DotsShared$ClientLink secondaryActionLink = currentNominee.hasSecondaryActionLink() ? currentNominee.getSecondaryActionLink() : null;

      // With no links, both chips become INVISIBLE and keep their space; with one link,
      // updateClientLink hides the missing chip with GONE.
      if (mainActionLink != null || secondaryActionLink != null) {
        updateClientLink(currentMainActionLinkChip, mainActionLink);
        updateClientLink(currentSecondaryActionLinkChip, secondaryActionLink);
      } else {
        currentMainActionLinkChip.setVisibility(INVISIBLE);
        currentSecondaryActionLinkChip.setVisibility(INVISIBLE);
      }

      // A new nominee's music must be fetched before startOrStopMusic can play it.
      currentNomineeMusicRequestStatus = MusicRequestStatus.NOT_LOADED;
      startOrStopMusic();
    }

    // The wave and navigation bar color follow the cycle, even when the nominee is unchanged.
    int blueColor = WAVE_COLORS.get(anchorPosition % WAVE_COLORS.size());
    waveDrawable.setColorFilter(blueColor, PorterDuff.Mode.SRC_ATOP);
    navBarBackgroundView.setBackgroundColor(blueColor);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Measured height is fixed to the real window height less the status bar inset, e.g. 2400 - 96
    // = 2304 px; without insets the full height is used.
    int statusBarHeight = 0;
    if (sectionHeaderContainer.getWindowInsets() != null) {
      statusBarHeight = sectionHeaderContainer.getWindowInsets().getSystemWindowInsetTop();
    }
    int heightLessStatusBar = viewHeight - statusBarHeight;
    int height = MeasureSpec.makeMeasureSpec(heightLessStatusBar, MeasureSpec.EXACTLY);

    super.onMeasure(widthMeasureSpec, height);
  }

  @Override
  public void onSwipeDone(int itemsSwiped) {
    // Reports a swipe, with the number of items passed in the played-media-count field.
    A2Path path = getAudioPlayerPath();
    PlayNewsstand$Element$Builder target = path.target();
    PlayNewsstand$ClientAnalytics$Builder clientAnalytics = A2Elements.clientAnalytics(path.target());
    clientAnalytics.setPlayedMediaCount(itemsSwiped);
    target.setClientAnalytics(clientAnalytics.build());

    new ViewSwipeEvent().fromViewExtendedByA2Path(this, path)
        .track(false);
  }

  @Override
  protected void onViewVisibilityChange() {
    super.onViewVisibilityChange();
    // Re-checks playback whenever visibility changes; once hidden, startOrStopMusic takes the stop
    // path.
    startOrStopMusic();
  }

  @Override
  public void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    // Hiding the window brings the countdown back outside accessible mode and gives up audio
    // focus.
    if (visibility != VISIBLE) {
      // Outside a11y mode the countdown is required again before playing.
      initialCountDownRequiredBeforePlay = !isA11yEnabled;
      abandonAudioFocus();
    }
  }

  private boolean requestAudioFocus() {
    // The flag is set before asking, so a denied request still has to be abandoned; the result is
    // true only when focus is granted.
    haveRequestedAudioFocus = true;
    return audioManager.requestAudioFocus(
        this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
  }

  private void setPlayWhenReady(boolean playWhenReady) {
    // Starting playback snapshots the nominee for later events. Stopping tracks a pause event,
    // with the content position, only when the player was set to play and was ready or buffering.
    if (playWhenReady) {
      currentlyPlayingNominee = currentNominee;
      currentlyPlayingNomineeGlobalIndex = arcControllerView.getItemGlobalIndex();
    } else if ((mediaPlayer.getPlayWhenReady() && (mediaPlayer.getPlaybackState() == Player.STATE_READY || mediaPlayer.getPlaybackState() == Player.STATE_BUFFERING))) {
      A2Path path = getAudioPlayerPath(currentlyPlayingNominee, currentlyPlayingNomineeGlobalIndex);
      new SimpleInSessionA2Event(142).fromViewExtendedByA2Path(this, path).track$ar$ds$f004c4ac_0(mediaPlayer.getContentPosition(), false);
    }
    mediaPlayer.setPlayWhenReady(playWhenReady);
  }

  public void showError(int errorStringId) {
    // Shows a message and pauses, in normal typeface because the timer text is italic. Without a
    // bound award the cover is disabled. The final startOrStopMusic takes the stop path, since
    // isPaused is now true.
    isPaused = true;
    messageView.setTypeface(null, Typeface.NORMAL);
    messageView.setText(errorStringId);
    if (isA11yEnabled) {
      A11yUtil.announce(messageView);
    }
    if (award == null) {
      currentCoverImageView.setEnabled(false);
    }
    startOrStopMusic();
  }

  final void showMusicError() {
    showError(R.string.error_playing_music);
    new SimpleInSessionA2Event(144).fromViewExtendedByA2Path(this, getAudioPlayerPath()).track(false);
  }

  private void startInitialCountDown() {
    // At most one countdown runs at a time. Its start pauses and a cancel leaves it paused. Its
    // end unpauses and calls startOrStopMusic, which, with the requirement cleared, goes on to
    // load or play.
    if (initialCountDownAnimator == null) {
      initialCountDownAnimator = ObjectAnimator.ofInt(initialCountDownProgressBar, "progress", 0, 100).setDuration(INITIAL_COUNTDOWN_DURATION_MS);
      initialCountDownAnimator.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
          isPaused = true;
          updateDisplay();
        }

        @Override
        public void onAnimationCancel(Animator animator) {
          // Animator.cancel is followed by onAnimationEnd; removing the listeners first keeps that
          // end callback from unpausing and starting music.
          animator.removeAllListeners();
          initialCountDownRequiredBeforePlay = false;
          initialCountDownAnimator = null;
          updateDisplay();
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          isPaused = false;
          initialCountDownRequiredBeforePlay = false;
          initialCountDownAnimator = null;
          startOrStopMusic();
        }

        @Override
        public void onAnimationRepeat(Animator animator) {}
      });
      initialCountDownAnimator.start();
    }
  }

  final void startOrStopMusic() {
    // Plays only when the view is visible, not paused and has a nominee; anything else pauses the
    // player and cancels the timers. updateDisplay runs on every path except the focus failure,
    // where showMusicError repaints instead.
    if (isVisible() && !isPaused && currentNominee != null) {
      // Focus is requested once per hold. A denial shows the music error, which re-enters this
      // method with isPaused set and so stops.
      if (!haveRequestedAudioFocus && !requestAudioFocus()) {
        showMusicError();
        abandonAudioFocus();
        return;
      }
      if (initialCountDownRequiredBeforePlay) {
        // A muted volume keeps the view paused without a countdown, so the user must press play,
        // which raises the volume.
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
          isPaused = true;
        } else {
          startInitialCountDown();
        }
      } else {
        // A prepared preview resumes. Otherwise loadAndPlayMusic fetches it, or does nothing when
        // a fetch is already running.
        if (currentNomineeMusicRequestStatus == MusicRequestStatus.LOADED) {
          setPlayWhenReady(true);
        } else {
          loadAndPlayMusic();
        }
      }
    } else {
      setPlayWhenReady(false);
      cancelTimers();
    }
    updateDisplay();
  }

  private void startTimer(final int errorStringId, long millisInFuture) {
    // Only one timer runs at a time. It pauses playback and writes the message each second with
    // the seconds left, rounded, so 9,600 ms shows 10. When it finishes, playback is unpaused and
    // the arc moves to the next nominee.
    if (musicUnavailableTimer == null) {
      musicUnavailableTimer =
          new CountDownTimer(millisInFuture, TimeUnit.SECONDS.toMillis(1)) {
            @Override
            public void onTick(long millisUntilFinished) {
              messageView.setTypeface(null, Typeface.ITALIC);
              String messageString = getResources().getString(
                  errorStringId, Math.round(millisUntilFinished / 1000f));
              messageView.setText(messageString);
              updateDisplay();
            }

            @Override
            public void onFinish() {
              musicUnavailableTimer = null;
              isPaused = false;
              messageView.setText(null);
              arcControllerView.jumpToNextItem();
            }
          };
      isPaused = true;
      musicUnavailableTimer.start();
    }
  }

  /**
   * Tracks a click on the player with the given action type, against the current nominee.
   */
  final void trackClickOnPlayer(DotsConstants$ActionType actionType) {
    A2Path path = getAudioPlayerPath();
    NSInject.get(A2Elements.class).setActionType(path, actionType);
    new ViewClickEvent().fromViewExtendedByA2Path(this, path).track(false);
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Null data keeps the previous state, and so does an award with no categories.
    if (data == null) {
      return;
    }

    DotsShared$Award award = data.get(DK_AWARD);
    if (award.categories_.size() == 0) {
      logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/modules/grammys/impl/GrammysHeaderView", "updateBoundData", 788, "GrammysHeaderView.java").log("Empty data for Grammys");
      return;
    }

    List<Winner> winners = new ArrayList<>();
    List<Integer> cycleSizes = new ArrayList<>();

    int totalAwardItems = 0;
    // One cycle per subcategory in award order, sized by its nominees; winners are collected in
    // the same order.
    for (DotsShared$Award$Category category : award.categories_) {
      for (DotsShared$Award$Category$Subcategory subcategory : category.subcategories_) {
        totalAwardItems += subcategory.nominees_.size();
        cycleSizes.add(subcategory.nominees_.size());
        for (DotsShared$Award$Category$Subcategory$Nominee nominee : subcategory.nominees_) {
          if (nominee.hasIsWinner() && nominee.getIsWinner()) {
            winners.add(new Winner(nominee, subcategory));
          }
        }
      }
    }
    // Returns before any field is written, so the previous award stays in use.
    if (totalAwardItems <= 0) {
      logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/modules/grammys/impl/GrammysHeaderView", "updateBoundData", 851, "GrammysHeaderView.java").log("No nominees for Grammys");
      return;
    }
    this.award = award;
    this.winners = winners;
    this.totalNomineeCount = totalAwardItems;
    int winnersTotalCount = 0;
    if (!winners.isEmpty()) {
      int winnersCycleSize = award.winnersCycleSize_;
      winnersTotalCount = winners.size();
      // Winners are split into cycles of winnersCycleSize, placed before the subcategory cycles,
      // with a remainder cycle after the full ones. For example, 12 winners in cycles of 5 give
      // sizes [5, 5, 2, ...] and three winner cycles.
      winnersCyclesCount = winners.size() / winnersCycleSize;
      for (int i = 0; i < winnersCyclesCount; i++) {
        cycleSizes.add(0, winnersCycleSize);
      }
      int winnersMod = winners.size() % winnersCycleSize;
      if (winnersMod > 0) {
        cycleSizes.add(winnersCyclesCount, winnersMod);
        winnersCyclesCount += 1;
      }
    } else {
      winnersCyclesCount = 0;
    }
    arcControllerView.cyclesSizes = cycleSizes;
    // Winners appear twice on the arc, in their winner cycle and in their subcategory, so both are
    // counted.
    arcControllerView.totalItemsCount = totalAwardItems + winnersTotalCount;
    int previousTotalItemsCount = prefs.getGrammysTotalNomineesAndWinners();
    int previousCycleIndex = prefs.getGrammysCycleIndex();
    int previousItemIndex = prefs.getGrammysItemIndex();
    // The saved position is restored only if the item total is unchanged and the position still
    // fits the cycles. Otherwise the saved state is reset and the arc starts at cycle 0, item 0.
    if (previousTotalItemsCount == totalAwardItems + winnersTotalCount
        && previousCycleIndex < cycleSizes.size()
        && previousItemIndex < cycleSizes.get(previousCycleIndex)) {
      arcControllerView.jumpToItem(previousCycleIndex, previousItemIndex, true);
    } else {
      prefs.setGrammysTotalNomineesAndWinners(totalAwardItems + winnersTotalCount);
      prefs.setGrammysCycleIndex(0);
      prefs.setGrammysItemIndex(0);
      arcControllerView.jumpToItem(0, 0, true);
    }
    // The filter needs the award and the winners, which are set by this point.
    filterButton.setVisibility(VISIBLE);
  }

  private void updateClientLink(TextView chip, @Nullable DotsShared$ClientLink clientLink) {
    // A missing link hides the chip with GONE.
    TransitionManager.beginDelayedTransition(this, defaultTransition);
    if (clientLink != null) {
      chip.setText(clientLink.getLinkText());
      chip.setOnClickListener(NSInject.get(ClientLinkOnClickListenerProvider.class)
          .createOnClickListener(clientLink, null, DotsConstants$ElementType.BUTTON));
      chip.setVisibility(VISIBLE);
    } else {
      chip.setVisibility(GONE);
    }
  }

  final void updateDisplay() {
    TransitionManager.beginDelayedTransition(this, defaultTransition);
    // Visibility follows the shared flags: the message shows when it has text, and the countdown
    // widgets show while the animator exists.
    boolean hasMessage = !TextUtils.isEmpty(messageView.getText());
    messageView.setVisibility(hasMessage ? VISIBLE : View.GONE);
    initialCountDownProgressBar.setVisibility(initialCountDownAnimator != null ? VISIBLE : View.GONE);
    initialCountDownCancel.setVisibility(initialCountDownAnimator != null ? VISIBLE : View.GONE);
    updateSpinnerVisibility();
    // The spinner counts as showing only after its fade-in has set alpha to 1, so the overlay does
    // not appear during the delay.
    boolean isSpinnerShowing = loadingSpinner.getVisibility() == VISIBLE && loadingSpinner.getAlpha() == 1f;
    if (isA11yEnabled) {
      playPauseA11y.setImageResource(isPaused ? R.drawable.quantum_ic_play_arrow_vd_theme_24 : R.drawable.quantum_ic_pause_vd_theme_24);
      playPauseA11y.setContentDescription(isPaused ? playContentDescription : pauseContentDescription);
    } else {
      playIcon.setVisibility(isPaused && !hasMessage ? VISIBLE : View.GONE);
      coverOverlayView.setVisibility(isPaused || hasMessage || isSpinnerShowing ? VISIBLE : View.INVISIBLE);
    }
    // The wave and, in portrait, the navigation bar background are shown only while actually
    // playing: unpaused, ready and set to play.
    if (isPaused
        || mediaPlayer.getPlaybackState() != Player.STATE_READY
        || !mediaPlayer.getPlayWhenReady()) {
      wave.setVisibility(View.INVISIBLE);
      if (translucentNavigationBar) {
        navBarBackgroundView.setVisibility(View.INVISIBLE);
      }
      waveDrawable.stop();
    } else {
      wave.setVisibility(VISIBLE);
      if (translucentNavigationBar) {
        navBarBackgroundView.setVisibility(VISIBLE);
      }
      waveDrawable.start();
    }
  }

  // Runnable to update the alpha of the spinner and announce it to the screen
  // reader if needed.
  private final Runnable fadeInSpinner = () -> {
    // Runs 2 seconds after the spinner appears at alpha 0. updateSpinnerVisibility cancels it if
    // loading ends first, so short loads never show the spinner.
    loadingSpinner.setAlpha(1);
    A11yUtil.announce(loadingSpinner);
    updateDisplay();
  };

  private void updateSpinnerVisibility() {
    // The spinner is wanted while unpaused and without a message, when there is no nominee yet, a
    // fetch is in flight or the player is buffering.
    if (!isPaused
        && TextUtils.isEmpty(messageView.getText())
        && (currentNominee == null
        || currentNomineeMusicRequestStatus == MusicRequestStatus.LOADING
        || mediaPlayer.getPlaybackState() == Player.STATE_BUFFERING)) {
      if (loadingSpinner.getVisibility() != VISIBLE) {
        loadingSpinner.setVisibility(VISIBLE);
        loadingSpinner.setAlpha(0f);
        AsyncUtil.mainThreadHandler.postDelayed(fadeInSpinner, TimeUnit.SECONDS.toMillis(2));
      }
    } else if (loadingSpinner.getVisibility() == VISIBLE) {
      loadingSpinner.setVisibility(View.GONE);
      AsyncUtil.mainThreadHandler.removeCallbacks(fadeInSpinner);
    }
  }

  final Runnable a11yAnnounceSong = () -> {
    // Reads the nominee at run time, 500 ms after playback starts.
    boolean isWinner = currentNominee.hasIsWinner() && currentNominee.getIsWinner();
    A11yUtil.announceEvent(currentTitleView, getResources().getString(
        isWinner ? R.string.grammys_a11y_announce_music_winner :
            R.string.grammys_a11y_announce_music_nominee,
        currentNominee.getTitle(), currentSubcategory.title_));
  };

  @Override
  protected void updateSystemUI(boolean visible) {
    super.updateSystemUI(visible);
    NSActivity activity = NSActivity.getNSActivityFromView(this);
    // With visible false, snackbars anchor to the navigation bar background; with visible true the
    // anchor is 0. The translucent flag is toggled only in portrait.
    @IdRes int snackbarIfVisibleAnchorView = visible ? 0 : R.id.navigation_bar_background;
    activity.setSnackbarAnchorView(snackbarIfVisibleAnchorView);
    Window window = activity.getWindow();
    if (translucentNavigationBar) {
      if (visible) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      }
    }
  }

  @Override
  protected int getStatusBarColor() {
    return R.color.grammys_status_bar_color;
  }
}
