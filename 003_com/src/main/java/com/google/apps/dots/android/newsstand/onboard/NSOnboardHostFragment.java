package com.google.apps.dots.android.newsstand.onboard;

import android.accounts.Account;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.play.onboard.InterstitialOverlay;
import com.google.android.play.onboard.OnboardHostFragment;
import com.google.android.play.onboard.OnboardPage;
import com.google.android.play.onboard.OnboardTutorialPage;
import com.google.android.play.utils.collections.Lists;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferActionEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.OnboardQuizSubmittedEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.OnboardSkipClickedEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.navigation.OnboardIntentBuilder;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.newsstand.util.OffersUtil;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import com.google.apps.dots.proto.nano.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferActionEvent$OfferActionType;

/** Fragment that manages the lifecycle of a flow of onboard pages. */
public class NSOnboardHostFragment extends OnboardHostFragment {
  private static final Logd LOGD = Logd.get(NSOnboardHostFragment.class);

  // Static so that the page list survives the host fragment being destroyed and recreated.
  private static DataList pageList;

  private static final String STATE_PREFIX = NSOnboardHostFragment.class.getSimpleName() + "_";

  public static final String STATE_SEQUENCE_TYPE = STATE_PREFIX + "sequenceType";
  public static final String STATE_CURATION_SUBS = STATE_PREFIX + "curationSubs";
  public static final String STATE_NEWS_SUBS = STATE_PREFIX + "newsSubs";
  public static final String STATE_MAGAZINE_OFFERS = STATE_PREFIX + "magazineOffers";

  private final AsyncScope lifetimeScope = AsyncScope.userless();
  private Disposable accountListener;

  /**
   * Resolves to whether the magazine offers quiz page should be shown; FALSE if the offers
   * could not be loaded.
   */
  private ListenableFuture<Boolean> showMagazinesQuizFuture;

  private ListenableFuture<?> submitUiFuture;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifetimeScope.start();

    // Save the sequence type so that we can make sure we preserve any
    // sequence-type-related properties of the page list if the user comes
    // back to this same flow.
    mOnboardBundle.putInt(STATE_SEQUENCE_TYPE, getSequenceType());

    View tutorialBackground = LayoutInflater.from(getActivity()).inflate(
        R.layout.onboard_tutorial_background, null);
    setBackgroundView(tutorialBackground);

    // Recompute whether to show the magazines quiz when the account changes.
    accountListener = NSDepend.prefs().registerListener(
        new PreferenceListener() {
          @Override
          public void onPreferenceChanged(String key) {
            // Clearing has to come first: otherwise the getter below would hand back the stale
            // cached future instead of starting a new one.
            clearShowMagazinesFuture();
            getShowMagazinesQuizFuture();
          }
        },
        "account");
    mRootView.setTag(R.id.tagA2Context,
        AnalyticsBase.getA2ContextFactory().fromPath(A2Elements.onboardingPager()));
  }

  @Override
  protected void restoreOnboardState(Bundle savedInstanceState) {
    super.restoreOnboardState(savedInstanceState);
    // Drop the page list if the onboard flow type has changed.
    if (getSequenceType() != mOnboardBundle.getInt(STATE_SEQUENCE_TYPE, -1)) {
      pageList = null;
    }
  }

  @Override
  public void onDestroyView() {
    // The account listener is disposed before the scope stops, so an account change cannot start a
    // new offers future on a stopped scope.
    accountListener.dispose();
    lifetimeScope.stop();
    super.onDestroyView();
  }

  @Override
  public boolean onBackPressed() {
    // Override normal behavior and cancel page submission when back button is pressed
    // if quiz submission is in progress.
    if (submitUiFuture != null && submitUiFuture.cancel(false)) {
      LOGD.d("onBackPressed - cancelling quiz submission");
      return true;
    } else {
      return super.onBackPressed();
    }
  }

  public void setSequenceType(int sequenceType) {
    Bundle args = getOrCreateArguments();
    args.putInt("arg_sequenceType", sequenceType);
    setArguments(args);
  }

  public int getSequenceType() {
    Bundle arguments = getArguments();
    // Without arguments the sequence type is 1, which adds no tutorial pages and no splash
    // animation.
    return arguments != null
        ? arguments.getInt("arg_sequenceType", 1)
        : 1;
  }

  @Override
  protected boolean shouldShowSplashAndDropAnimation() {
    return getSequenceType() == 0;
  }

  /**
   * Returns a future that resolves to whether the magazines quiz should be shown to the current
   * user, once the free magazine offers have been refreshed. It resolves to false if a data
   * refresh error occurs.
   */
  public ListenableFuture<Boolean> getShowMagazinesQuizFuture() {
    AsyncUtil.checkMainThread();
    // The cached answer is reused and rebuilt only when there is none or the previous one failed.
    // An account change clears it first, so each account gets its own answer.
    if (showMagazinesQuizFuture == null || AsyncUtil.wasFailure(showMagazinesQuizFuture)) {
      final DataList freeMagazineOffers = DataSources.rawOffersList().freeMagazineOffersList();
      showMagazinesQuizFuture = Async.transform(
          DataListUtil.whenDataListFirstRefreshed(freeMagazineOffers),
          new FTransform<Object, Boolean>() {
            @Override
            public ListenableFuture<Boolean> apply(Object input) throws Exception {
              return Async.immediateFuture(freeMagazineOffers.getCount() > 0);
            }

            @Override
            public ListenableFuture<? extends Boolean> fallback(Throwable t) throws Throwable {
              return Async.immediateFuture(false);
            }
          });
      // Only success invalidates controls, so the page count and navigation pick up the new answer
      // once the offers list has refreshed.
      lifetimeScope.token().addCallback(showMagazinesQuizFuture, new UncheckedCallback<Object>() {
        @Override
        public void onSuccess(Object res) {
          invalidateControls();
        }
      });
    }
    return showMagazinesQuizFuture;
  }

  private void clearShowMagazinesFuture() {
    AsyncUtil.checkMainThread();
    if (showMagazinesQuizFuture != null) {
      showMagazinesQuizFuture.cancel(false);
      showMagazinesQuizFuture = null;
    }
  }

  public boolean shouldShowMagazinesQuiz() {
    ListenableFuture<Boolean> showFuture = getShowMagazinesQuizFuture();
    // While the offers are still loading this reports false, so the magazines quiz page stays
    // hidden until the answer is known. The call also starts the load if nothing is cached.
    return showFuture.isDone() && !AsyncUtil.wasFailure(showFuture)
        ? Futures.getUnchecked(showFuture) : false;
  }

  public int getPageCount() {
    // The auth page is not counted.
    int adjustment = OnboardIntentBuilder.includesAuthPage(getSequenceType()) ? -1 : 0;
    // Hide the magazines quiz page if there are no offers to show.
    adjustment += shouldShowMagazinesQuiz() ? 0 : -1;
    // pageList is static and is nulled by exitOnboardFlow and restoreOnboardState, so getPageList
    // must have run first. Example: 5 entries with the auth page and no offers gives 5 - 1 - 1 =
    // 3.
    return pageList.getCount() + adjustment;
  }

  public int getTutorialPageCount() {
    // Don't let the tutorial pages be navigated to when not showing the tutorial.
    return getSequenceType() == 0 ? 2 : 0;
  }

  protected NSOnboardHostActivity getHostActivity() {
    return (NSOnboardHostActivity) getActivity();
  }

  @Override
  protected void setUpPager() {
    super.setUpPager();
    mPager.setPageTransformer(false, new ViewPager.PageTransformer() {
      final int peekWidthPx = getResources().getDimensionPixelSize(
          R.dimen.play_onboard__onboard_tutorial_page_peek_width);
      final int contentWidthPx = getResources().getDimensionPixelSize(
          R.dimen.play_onboard__onboard_tutorial_page_bg_diameter);

      @Override
      public void transformPage(View page, float offset) {
        if (page instanceof OnboardTutorialPage) {
          // This page is a tutorial page; add the translation.
          final int translationWidth =
              (mPager.getWidth() - contentWidthPx) / 2 + peekWidthPx;

          // For a tutorial page that is to the left of a selected page, translate it to the right
          // to peek under the page. Conversely, for a tutorial page to the right, translate it
          // to the left.
          // Use the viewpager adapter to access the positions in the viewpager. They differ from
          // the system's default positions.
          int position = mAdapter.getViewPosition(page);
          // Neighbors are looked up through BidiPagingHelper so that "previous" and "next" follow
          // logical page order, including in right-to-left layouts.
          View previousNeighbor =
              mAdapter.tryGetViewAt(BidiPagingHelper.getLogicalPosition(mAdapter, position - 1));
          View nextNeighbor =
              mAdapter.tryGetViewAt(BidiPagingHelper.getLogicalPosition(mAdapter, position + 1));
          // Offsets beyond one page are clamped. At offset 0.5 the width of 288 above gives a
          // translationX of -144.
          float normalizedOffset = MathUtil.clamp(offset, -1f, 1f);
          boolean onboardTutorialPageNeighbor =
              previousNeighbor instanceof OnboardTutorialPage && normalizedOffset > 0
                  || nextNeighbor instanceof OnboardTutorialPage && normalizedOffset < 0;
          // When the neighbor on the side being moved toward is not a tutorial page, the
          // translation is reset to 0. This clears any translation left from an earlier pass.
          float translationInfluence = onboardTutorialPageNeighbor ? normalizedOffset : 0;
          page.setTranslationX(-translationWidth * translationInfluence);
        }
      }
    });
   }

  @Override
  protected void onPageSelected(int position, boolean fromUser) {
    super.onPageSelected(position, fromUser);
    // If the user manually selected a page, restrict focus only to that page.
    mPager.restrictFocusToCurrentItem(null, fromUser);
  }

  @Override
  public DataList getPageList() {
    // The list is built once and shared across host instances until it is nulled. Its order
    // (tutorial, auth, quizzes) fixes the page indexes, and getTutorialPageCount assumes the first
    // two are tutorial pages.
    if (pageList != null) return pageList;
    int sequenceType = getSequenceType();
    List<Data> pageData = Lists.newArrayList();
    if (sequenceType == 0) {
      addTutorialPages(pageData);
    }
    if (OnboardIntentBuilder.includesAuthPage(sequenceType)) {
      addAuthPage(pageData);
    }
    NSOnboardQuizPage.addQuizPages(pageData);
    // Pages are keyed by DK_PAGE_ID, so each page id must be unique within the list.
    pageList = new DataList(OnboardPage.DK_PAGE_ID, pageData);
    return pageList;
  }

  private void addTutorialPages(List<Data> pageData) {
    pageData.add(new OnboardTutorialPage.Builder(NSDepend.appContext(), 0, 0)
        .setViewResId(R.layout.onboard_tutorial_page)
        .setBackgroundColor(getAppColor())
        .setTitleText(R.string.onboard_tutorial_page_0_title)
        .setBodyText(R.string.onboard_tutorial_page_0_body)
        .setIconDrawableId(R.drawable.illo_on_boarding_1_scaleable)
        .setPageInfo(new NSOnboardTutorialPage.TutorialPageInfo(
            NSDepend.appContext(), 0,
            getTutorialSkippedButtonContextualAnalyticsEventProvider(0)))
        .build());
    pageData.add(new OnboardTutorialPage.Builder(NSDepend.appContext(), 1, 0)
        .setViewResId(R.layout.onboard_tutorial_page)
        .setBackgroundColor(getAppColor())
        .setTitleText(R.string.onboard_tutorial_page_1_title)
        .setBodyText(R.string.onboard_tutorial_page_1_body)
        .setIconDrawableId(R.drawable.illo_on_boarding_2_scaleable)
        .setPageInfo(new NSOnboardTutorialPage.TutorialPageInfo(
            NSDepend.appContext(), 1,
            getTutorialSkippedButtonContextualAnalyticsEventProvider(1)))
        .build());
  }

  private AnalyticsEventProvider.ContextualAnalyticsEventProvider
      getTutorialSkippedButtonContextualAnalyticsEventProvider(final int page) {
    return new AnalyticsEventProvider.ContextualAnalyticsEventProvider(mRootView) {
      @Override
      public AnalyticsBase getAnalyticsEvent() {
        return new OnboardSkipClickedEvent("Onboard-Tutorial", page);
      }
    };
  }

  private void addAuthPage(List<Data> pageData) {
    Data page = new Data();
    page.put(OnboardPage.DK_PAGE_ID, "auth");
    page.put(BindAdapter.DK_VIEW_RES_ID, R.layout.onboard_auth_page);
    pageData.add(page);
  }

  private boolean showedQuizzes() {
    // A quiz counts as shown when its key is present, even if the stored list is empty.
    return mOnboardBundle.containsKey(STATE_NEWS_SUBS)
        || mOnboardBundle.containsKey(STATE_CURATION_SUBS)
        || mOnboardBundle.containsKey(STATE_MAGAZINE_OFFERS);
  }

  @Override
  public void finishOnboardFlow() {
    super.finishOnboardFlow();
    if (showedQuizzes()) {
      submitQuizResultsAndCompleteOnboardFlow();
    } else {
      exitOnboardFlow();
    }
  }

  /** The tutorial is done (skipped, finished or overscrolled): the first page after it shows. */
  public void onTutorialCompleted() {
    goToPage(getTutorialPageCount());
  }

  /** The quiz stage is done: the next page shows. */
  public void nextStage() {
    goToNextPage();
  }

  /**
   * Moves to the given stage: a page of the flow, or, for a stage past its pages (the curations
   * quiz's 260 when no magazine offers follow), the end of the flow.
   */
  public void changeStage(int stage) {
    if (stage < getPageCount()) {
      goToPage(stage);
    } else {
      finishOnboardFlow();
    }
  }

  /** Keeps the curations quiz's answers in the flow's bundle, as its page does. */
  public void changeCurationSubscriptions(List<EditionSubscriptionInfo> subscriptions) {
    mOnboardBundle.putParcelableArrayList(STATE_CURATION_SUBS, new ArrayList<>(subscriptions));
  }

  /** Keeps the chosen magazine offers in the flow's bundle, as its page does. */
  public void changeSelectedMagazineOffers(List<DotsShared$OfferSummary> offers) {
    ArrayList<String> encodedOffers = new ArrayList<>();
    for (DotsShared$OfferSummary offer : offers) {
      encodedOffers.add(ProtoUtil.encodeBase64(offer));
    }
    mOnboardBundle.putStringArrayList(STATE_MAGAZINE_OFFERS, encodedOffers);
  }

  @Override
  public void cancelOnboardFlow() {
    getHostActivity().onCanceledOnboardFlow();
  }

  protected void exitOnboardFlow() {
    if (getSequenceType() == 0) {
      // Record that the user went through the full onboard flow and should no longer see
      // the tutorial.
      NSDepend.prefs().setShowedTutorial(true);
    }
    getHostActivity().onFinishedOnboardFlow();
    // Dropping the static list makes the next flow rebuild it for its own sequence type.
    pageList = null;
  }

  protected List<EditionSubscriptionInfo> getCurationSubscriptions() {
    List<EditionSubscriptionInfo> subscriptions = mOnboardBundle
        .getParcelableArrayList(STATE_CURATION_SUBS);
    // The result is never null: missing state yields an empty, new list.
    return subscriptions == null ? new ArrayList<EditionSubscriptionInfo>() : subscriptions;
  }

  protected List<EditionSubscriptionInfo> getNewsSubscriptions() {
    List<EditionSubscriptionInfo> subscriptions = mOnboardBundle
        .getParcelableArrayList(STATE_NEWS_SUBS);
    return subscriptions == null ? new ArrayList<EditionSubscriptionInfo>() : subscriptions;
  }

  protected List<DotsShared$OfferSummary> getSelectedMagazineOffers() {
    List<String> encodedOffers = mOnboardBundle.getStringArrayList(STATE_MAGAZINE_OFFERS);
    // Offers that fail to decode are skipped silently, so the result can be shorter than the
    // stored list.
    List<DotsShared$OfferSummary> selectedOffers = Lists.newArrayList(
        encodedOffers == null ? 0 : encodedOffers.size());
    if (encodedOffers != null) {
      for (String encodedOffer : encodedOffers) {
        try {
          selectedOffers.add((DotsShared$OfferSummary) ProtoUtil.decodeBase64(encodedOffer, DotsShared$OfferSummary.DEFAULT_INSTANCE.getParserForType()));
        } catch (InvalidProtocolBufferException e) {
          // Skip offers that can't be decoded.
        }
      }
    }
    return selectedOffers;
  }

  protected void submitQuizResultsAndCompleteOnboardFlow() {
    showPulsatingDotOverlay(R.string.onboard_quiz_interstitial_caption,
        InterstitialOverlay.DEFAULT_ACCENT_COLORS_RES_IDS);
    // The config report is tracked on the user write token rather than the fragment's scope. The
    // timer and the UI callback use the lifetime token.
    final AsyncToken qualifiedWriteToken = AsyncScope.userWriteToken();
    AsyncToken token = lifetimeScope.token();
    // Keep the interstitial up for a minimum amount of time.
    ListenableFuture<Object> timerFuture = Async.makeTimerFuture(2500L, token);

    // Once all quiz results are submitted, report quiz completion to refresh the config.
    ListenableFuture<DotsShared$ClientConfig> configFuture = Async.transform(
        Async.whenAllDone(submitNewsQuiz(), submitCurationsQuiz(), submitMagazineOffersQuiz()),
        new AsyncFunction<Object, DotsShared$ClientConfig>() {
          @Override
          public ListenableFuture<DotsShared$ClientConfig> apply(Object input) throws Exception {
            return NSDepend.configUtil().reportOnboardQuizCompleted(qualifiedWriteToken);
          }
        });
    qualifiedWriteToken.track(configFuture);

    // If the user has overriden the quiz results, tell them we didn't save them.
    NSOnboardUtil.showQuizOverrideWarningIfNeeded();

    // Wait for both the timer and the config to finish.
    submitUiFuture = Async.whenAllDone(configFuture, timerFuture);
    token.addCallback(submitUiFuture, new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {
        // Only success leaves the flow. On failure the overlay is hidden and the user stays in the
        // flow.
        exitOnboardFlow();
      }

      @Override
      public void onFailure(Throwable t) {
        // Re-enable input.
        hideOverlay();
        if (!(t instanceof CancellationException)) {
          NSOnboardUtil.showQuizSubmissionErrorToast(getActivity(), t);
        }
      }
    });
  }

  protected ListenableFuture<?> submitCurationsQuiz() {
    return submitSubscriptions(getCurationSubscriptions(), true, true,
        NSOnboardQuizPage.OnboardingQuizType.CURATIONS);
  }

  protected ListenableFuture<?> submitNewsQuiz() {
    return submitSubscriptions(getNewsSubscriptions(), false, false,
        NSOnboardQuizPage.OnboardingQuizType.NEWS);
  }

  protected ListenableFuture<?> submitSubscriptions(List<EditionSubscriptionInfo> subscriptions,
      boolean alwaysExpectDefaults, boolean skipDefaultRemovalsWithoutAdditions,
      NSOnboardQuizPage.OnboardingQuizType quizType) {
    SubscriptionUtil subUtil = NSDepend.subscriptionUtil();
    int totalSubscriptions = subscriptions.size();
    int optionsChecked = 0;
    int optionsUnchecked = 0;
    List<ListenableFuture<?>> results = Lists.newArrayList();
    Account account = NSDepend.prefs().getAccount();
    // Subscribe.
    for (EditionSubscriptionInfo sub : subscriptions) {
      // With alwaysExpectDefaults, checked default subscriptions are re-added as well. Otherwise
      // only checked non-default editions are added.
      if (sub.subscribe && (alwaysExpectDefaults || !sub.defaultSubscribed)) {
        results.add(subUtil.addSubscriptionNoUi(account, sub.editionSummary));
        optionsChecked++;
      }
    }
    // Unsubscribe, from defaults only.
    if (!skipDefaultRemovalsWithoutAdditions || optionsChecked > 0) {
      for (EditionSubscriptionInfo sub : subscriptions) {
        if (sub.defaultSubscribed && !sub.subscribe) {
          results.add(subUtil.removeSubscriptionNoUi(account, sub.editionSummary));
          optionsUnchecked++;
        }
      }
    }

    new OnboardQuizSubmittedEvent(
        quizType, optionsChecked, optionsUnchecked, totalSubscriptions).fromView(mRootView)
        .track(false);
    return Async.whenAllDone(results);
  }

  protected ListenableFuture<?> submitMagazineOffersQuiz() {
    Account account = NSDepend.prefs().getAccount();
    List<DotsShared$OfferSummary> selectedOffers = getSelectedMagazineOffers();
    List<ListenableFuture<?>> results = Lists.newArrayList(selectedOffers.size());
    for (final DotsShared$OfferSummary offerSummary : selectedOffers) {
      results.add(OffersUtil.acceptOfferNoUi(account, offerSummary,
          new AnalyticsEventProvider.ContextualAnalyticsEventProvider(mRootView) {
        @Override
        public AnalyticsBase getAnalyticsEvent() {
          return new OfferActionEvent("Onboard-Magazines-Offers",
              offerSummary.appFamilySummary_, offerSummary.appSummary_,
              OfferActionEvent$OfferActionType.ACCEPTED, null);
        }
      }));
    }
    DataList offersList = DataSources.rawOffersList().freeMagazineOffersList();
    // Logged as -1 when the offers list has not refreshed yet, so it cannot be mistaken for a real
    // count of 0.
    int trendingTopics = offersList.hasRefreshedOnce() ? offersList.getCount() : -1;
    new OnboardQuizSubmittedEvent(NSOnboardQuizPage.OnboardingQuizType.MAGAZINE_OFFERS,
        selectedOffers.size(), 0, trendingTopics).fromView(mRootView).track(false);
    return Async.whenAllDone(results);
  }
}
