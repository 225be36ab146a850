/*
 * Drives the home activity on behalf of a PrimaryFragmentActivity. It routes intent and
 * saved-state extras to the home fragment, times the launch, sets up sign-in handling, and
 * forwards activity and permission results to sign-in handling and to visit prompts.
 * bindToActivity must run before onCreate and every other callback, because they read the
 * activity, its wrapper and the visit prompt manager it builds. handleExtras is the common path
 * for extras from onCreate, onNewIntent and a deferred onStart. After sign-in succeeds, the
 * read-now list is refreshed, onboarding may be marked complete, and a visit prompt check is
 * triggered, sometimes after a delay.
 */
package com.google.apps.dots.android.newsstand.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.modules.analytics.trackable.OnboardReadyEvent;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.feedback.dogfood.DogfoodFeedbackHelper;
import com.google.apps.dots.android.newsstand.card.InternalFeedbackItem;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.granularfeedback.GranularFeedbackDoneTreeEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.compose.RevampComposeFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottler;
import com.google.apps.dots.android.modules.widgets.visitprompts.VisitPrompt;
import com.google.apps.dots.android.modules.widgets.visitprompts.VisitPromptManager;
import com.google.apps.dots.android.modules.widgets.visitprompts.VisitPromptManagerFactory_Impl;
import com.google.apps.dots.android.modules.widgets.visitprompts.VisitPromptManager_Factory;
import com.google.apps.dots.android.modules.widgets.visitprompts.VisitPromptQueue;
import com.google.apps.dots.android.modules.widgets.visitprompts.VisitPromptQueue$$ExternalSyntheticLambda1;
import com.google.apps.dots.android.modules.widgets.visitprompts.VisitPromptQueue$$ExternalSyntheticLambda4;
import com.google.apps.dots.android.modules.widgets.visitprompts.VisitPromptQueue_Factory;
import com.google.apps.dots.android.newsstand.activity.StartActivity;
import com.google.apps.dots.android.newsstand.auth.AuthUiMixin;
import com.google.apps.dots.android.newsstand.auth.DefaultAuthFlowErrorListener;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.edition.AppHomeFragment;
import com.google.apps.dots.android.newsstand.edition.AppHomeFragment.PageListDataObserver;
import com.google.apps.dots.android.newsstand.instrumentation.LatencyEventNamesUtil;
import com.google.apps.dots.android.newsstand.readnow.HomeFragment;
import com.google.common.base.Platform;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.Locale;

/**
 * Controller for the home screen, bound to its hosting activity.
 */
public final class HomeScreen {

  /**
   * Set by bindToActivity. It supplies the key of the requested-recreate extra and strips the
   * backstack extra in onStart.
   */
  private HomeActivityWrapper activityWrapper;
  /**
   * Created in onCreate and null before then, so onActivityResult and onStart check for null
   * before using it.
   */
  private AuthUiMixin authUiMixin;
  private final Context context;
  private final LatencyMonitor latencyMonitor;
  public final Preferences preferences;
  /**
   * Set when onNewIntent arrives before the activity has started. onStart then handles that
   * intent's extras once and clears the flag.
   */
  private boolean delayHandlingIntentExtras;
  public final Lazy onboardingFlowHelper;
  public final Lazy configUtil;
  private final Lazy snackbarUtil;
  /**
   * Only its delegate factory is used, and only in bindToActivity, to assemble visitPromptManager.
   */
  private final VisitPromptManagerFactory_Impl visitPromptManagerFactory;
  /**
   * Built in bindToActivity. onActivityResult, the permission-result handler and the sign-in
   * success path all use it, so the bind must come first.
   */
  public VisitPromptManager visitPromptManager;
  private PrimaryFragmentActivity activity;
  private final ExperimentalFeatureUtils experimentalFeatureUtils;

  /**
   * Only stores dependencies. Nothing here can run until bindToActivity supplies the activity.
   */
  public HomeScreen(Context context,
      VisitPromptManagerFactory_Impl visitPromptManagerFactory,
      ExperimentalFeatureUtils experimentalFeatureUtils, LatencyMonitor latencyMonitor,
      Preferences preferences, Lazy snackbarUtil,
      Lazy onboardingFlowHelper, Lazy configUtil) {
    this.context = context;
    this.visitPromptManagerFactory = visitPromptManagerFactory;
    this.experimentalFeatureUtils = experimentalFeatureUtils;
    this.latencyMonitor = latencyMonitor;
    this.preferences = preferences;
    this.snackbarUtil = snackbarUtil;
    this.onboardingFlowHelper = onboardingFlowHelper;
    this.configUtil = configUtil;
  }

  /**
   * Applies one bundle in a fixed order: the recreate flag, the home fragment's own handling, an
   * optional target section, a one-shot snackbar, then an optional internal feedback dialog. A
   * null bundle does nothing at all, not even the snackbar carried on the intent.
   */
  private final void handleExtras(Bundle extras) {
    if (extras != null) {
      // The requested-recreate flag is forwarded only on API level 23. A missing key reads as
      // false.
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
        getHomeFragment().setRequestedRecreate(extras.getBoolean
            (this.activityWrapper.getRequestedRecreateExtraKey()));
      }
      getHomeFragment().handleExtras(extras);
      HomeFragment homeFragment = getHomeFragment();
      // What happens to the section id depends on the current tab. An AppHomeFragment selects it
      // now or after loading, a RevampComposeFragment hands it to its view model, and any other
      // tab ignores it.
      String stringExtra = extras.getString("homeSectionIdBundleExtraKey", null);
      if (!Platform.stringIsNullOrEmpty(stringExtra)) {
        if (!(homeFragment.getCurrentTabFragment() instanceof AppHomeFragment)) {
          if (homeFragment.getCurrentTabFragment() instanceof RevampComposeFragment) {
            RevampComposeFragment revampComposeFragment =
                (RevampComposeFragment) homeFragment.getCurrentTabFragment();
            revampComposeFragment.getViewModel().setTargetSection(stringExtra);
          }
        } else {
          AppHomeFragment appHomeFragment =
              (AppHomeFragment) homeFragment.getCurrentTabFragment();
          // setCurrentTabInternal needs loaded pages. With an empty list, the id is parked on the
          // fragment's own data observer, and that observer is registered on the list.
          if (appHomeFragment.pageList.isEmpty()) {
            // Select the section once the page list has loaded.
            PageListDataObserver appHomeFragment$PageListDataObserver = appHomeFragment.dataObserver;
            appHomeFragment$PageListDataObserver.sectionId = stringExtra;
            appHomeFragment.pageList.registerDataObserver(appHomeFragment$PageListDataObserver);
          } else {
            appHomeFragment.setCurrentTabInternal(stringExtra);
          }
        }
      }
      // The snackbar text comes from the activity's current intent, not from the bundle passed in.
      // It is therefore checked even when the bundle came from saved state.
      Intent intent = this.activity.getIntent();
      if (intent != null) {
        String stringExtra2 = intent.getStringExtra("extra_homeActivity_immediateSnackbarText");
        if (!Platform.stringIsNullOrEmpty(stringExtra2)) {
          ((SnackbarUtil) this.snackbarUtil.get()).showSnackbar(this.activity, (CharSequence) stringExtra2,
              null);
          // Overwriting the extra with an empty string and storing the intent back makes the
          // snackbar show once. Later calls read an empty value and skip it.
          intent.putExtra("extra_homeActivity_immediateSnackbarText", "");
          this.activity.setIntent(intent);
        }
      }
      boolean showDogfoodFeedback = extras.getBoolean("showDogfoodFeedbackExtraKey", false);
      // A missing flag defaults to false, so no dialog is shown.
      if (true == showDogfoodFeedback) {
        int feedbackGroup = extras.getInt("feedbackGroupExtraKey", 0);
        Logd logd = DogfoodFeedbackHelper.LOGD;
        Integer feedbackGroupLayoutId = null;
        // Groups 1 to 7 each map to a feedback group view id. Any other value, including the
        // default 0, leaves the id null when the dialog is shown.
        switch (feedbackGroup) {
          case 1:
            feedbackGroupLayoutId = R.id.internal_feedback_group_targeting;
            break;
          case 2:
            feedbackGroupLayoutId = R.id.internal_feedback_group_label;
            break;
          case 3:
            feedbackGroupLayoutId = R.id.internal_feedback_group_quality;
            break;
          case 4:
            feedbackGroupLayoutId = R.id.internal_feedback_group_presentation;
            break;
          case 5:
            feedbackGroupLayoutId = R.id.internal_feedback_group_article_rendering;
            break;
          case 6:
            feedbackGroupLayoutId = R.id.internal_feedback_group_story_header;
            break;
          case 7:
            feedbackGroupLayoutId = R.id.internal_feedback_group_notifications;
            break;
          default:
            break;
        }
        Data data = new Data();
        // Only group 7 adds notification details. Every extra defaults to an empty string, so a
        // missing value gives a line such as "Document ID: " with nothing after it.
        if (feedbackGroup == 7) {
          Context context = this.context;
          String string = extras.getString("notificationIdExtraKey", "");
          String string2 = extras.getString("documentIdExtraKey", "");
          String string3 = extras.getString("documentTitleExtraKey", "");
          String string4 = extras.getString("documentUrlExtraKey", "");
          String string5 = extras.getString("chimeThreadIdExtraKey", "");
          String string6 = extras.getString("categoryIdExtraKey", "");
          String string7 = extras.getString("deeplinkUrlExtraKey", "");
          InternalFeedbackItem.fillInCommonData$ar$ds(data, null, null, null, null);
          // The text holds one line per extra in a fixed order. The notification id appears twice:
          // on the first line and again at the end of the last one.
          data.put(InternalFeedbackItem.DK_ORIGINAL_ITEM_FEEDBACK_INFO, String.format("Notification ID: %s\n", string) + String.format("Document ID: %s\n", string2) + String.format("Document Title: %s\n", string3) + String.format("Document URL: %s\n", string4) + String.format("Chime Thread ID: %s\n", string5) + String.format("Category: %s\n", string6) + String.format("Deeplink URL: %s\n", string7) + String.format("Newsdash URL: https://dashboard.example/debug/entities/%s", string));
        } else {
          InternalFeedbackItem.fillInCommonData$ar$ds(data, null, null, null, null);
        }
        InternalFeedbackItem.showAsDialog$ar$ds$27e9a2cb_0(this.activity, data, feedbackGroupLayoutId);
      }
    }
  }

  /**
   * Stores the activity and wrapper, then builds a new VisitPromptManager for this activity from
   * the delegate factory's providers. The throttler, queue, preferences and feature utils are
   * fetched immediately. The onboarding helper is wrapped in DoubleCheck.lazy, so it is created on
   * first use and then reused.
   */
  public final void bindToActivity(PrimaryFragmentActivity activity,
      HomeActivityWrapper activityWrapper) {
    this.activity = activity;
    this.activityWrapper = activityWrapper;
    VisitPromptManager_Factory delegateFactory = visitPromptManagerFactory.delegateFactory;
    UiThrottler throttler = (UiThrottler) delegateFactory.visitPromptThrottlerProvider.get();
    VisitPromptQueue queue = ((VisitPromptQueue_Factory) delegateFactory.visitPromptQueueProvider).get();
    Preferences preferences = (Preferences) delegateFactory.prefsProvider.get();
    Lazy onboardingFlowHelper = DoubleCheck.lazy(delegateFactory.onboardingFlowHelperProvider);
    ExperimentalFeatureUtils experimentalFeatureUtils =
        (ExperimentalFeatureUtils) delegateFactory.experimentalFeatureUtilsProvider.get();
    visitPromptManager = new VisitPromptManager(throttler, queue, preferences, onboardingFlowHelper,
        experimentalFeatureUtils, activity);
  }

  public final Bundle getHelpFeedbackInfo() {
    return getHomeFragment().getHelpFeedbackInfo();
  }

  /**
   * Looks the fragment up by R.id.home_fragment on every call instead of caching it, and casts the
   * result to HomeFragment.
   */
  public final HomeFragment getHomeFragment() {
    return (HomeFragment) FragmentUtil.getFragment(activity, R.id.home_fragment);
  }

  /**
   * Forwards extras only for RESULT_OK with non-null data whose extras are non-null. Every other
   * result is dropped.
   */
  public final void onActivityReenter(int resultCode, Intent data) {
    Bundle extras;
    if (resultCode == Activity.RESULT_OK && data != null) {
      extras = data.getExtras();
    } else {
      extras = null;
    }
    if (extras != null) {
      getHomeFragment().handleUpcomingResult$ar$ds(data.getExtras());
    }
  }

  /**
   * The result goes first to the sign-in mixin, if one exists. It then goes to the first visit
   * prompt in the queue whose filter accepts this request code. No matching prompt means nothing
   * further happens.
   */
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (authUiMixin != null) {
      AuthUiMixin authUiMixin = this.authUiMixin;
      // Stores the result on the mixin. If the mixin is not yet started, the flag lets onStart
      // replay it later.
      authUiMixin.processingActivityResult = true;
      authUiMixin.activityResultRequestCode = requestCode;
      authUiMixin.activityResultCode = resultCode;
      authUiMixin.activityResultData = data;
      if (authUiMixin.isStarted) {
        authUiMixin.onActivityResultInternal();
      }
    }
    Optional optional =
        Collection$_EL.stream(this.visitPromptManager.visitPromptQueue.allVisitPrompts)
            .filter(new VisitPromptQueue$$ExternalSyntheticLambda1(requestCode)).
            findFirst();
    if (optional.isPresent()) {
      VisitPrompt visitPrompt = (VisitPrompt) optional.get();
      visitPrompt.onActivityResult(this.visitPromptManager.activity, resultCode);
      // Gives the manager a chance to act on a prompt that the result may have completed.
      this.visitPromptManager.handlePotentiallyFinishedPrompt(visitPrompt);
    }
  }

  /**
   * Needs bindToActivity first. It stops the intent-builder timing unless the Android S splash
   * screen is enabled, starts the launch timing, and inflates the layout before any extras are
   * handled. It then syncs the locale and creates the sign-in mixin.
   */
  public final void onCreate(Bundle savedInstanceState) {
    Logd logd = StartActivity.LOGD;
    if (!ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled()) {
      this.latencyMonitor.stopTimingEvent("HomeIntentBuilder");
    }
    this.latencyMonitor.startTimingEvent("HomeActivity-launch");
    this.activity.setContentView(R.layout.home_activity);
    // On recreation the saved bundle is handled instead of the launching intent's extras.
    Bundle extras = savedInstanceState == null ? this.activity.getIntent().getExtras() : savedInstanceState;
    handleExtras(extras);
    // Subscribes to GranularFeedbackDoneTreeEvent on this activity, with a listener bound to this
    // HomeScreen.
    EventSender.addListener(this.activity, GranularFeedbackDoneTreeEvent.class, new HomeScreen$$ExternalSyntheticLambda0(this));
    ExperimentalFeatureUtils experimentalFeatureUtils = this.experimentalFeatureUtils;
    // Both the C3PO feature and the account's autotrigger client flag must be on before the app
    // locale is synced to the primary content edition.
    if (experimentalFeatureUtils.isC3poEnabled() && experimentalFeatureUtils.experimentsUtil.getClientExperimentFlags(experimentalFeatureUtils.preferences.global().getCurrentAccount()).enableC3PoAutotrigger_) {
      Preferences preferences = this.preferences;
      if (!Platform.stringIsNullOrEmpty(preferences.forCurrentAccount().getPrimaryContentEdition())) {
        String primaryContentEdition = preferences.forCurrentAccount().getPrimaryContentEdition();
        Locale locale = null;
        if (Platform.stringIsNullOrEmpty(primaryContentEdition)) {
          locale = Locale.getDefault();
        } else {
          // Edition has the form "<country>:<language>-<region>".
          String[] split = primaryContentEdition.split(":", -1);
          // For example, "US:en-GB" splits into "US" and "en-GB", giving language "en" and country
          // "US". A value without exactly one colon leaves locale null, and the stored locale
          // stays as it is.
          if (split.length == 2) {
            locale = new Locale(split[1].split("-", -1)[0], split[0]);
          }
        }
        // Writes the locale only when it differs from the stored one.
        if (locale != null && !preferences.forCurrentAccount().getAppLocale().equals(locale)) {
          preferences.forCurrentAccount().setAppLocale$ar$ds(locale);
        }
      }
    }
    PrimaryFragmentActivity activity = this.activity;
    // The mixin follows the activity's lifecycle. Only onAuthSuccess is overridden; everything
    // else uses DefaultAuthFlowErrorListener's behaviour.
    this.authUiMixin = new AuthUiMixin(activity, activity.getLifecycle(), new DefaultAuthFlowErrorListener(this.activity) {
      @Override
      public final void onAuthSuccess() {
        // Forces a refresh of the read-now list in the current account's data source cache.
        NSInject.get(HomeScreen.this
            .preferences.global().getCurrentAccount(), DataSourcesCacheImpl.class).readNowList(true).refresh(2);
        // The callback's boolean decides whether the visit prompt check runs after a 3.5 second
        // delay or immediately.
        HomeScreen.this.getHomeFragment().showAudioBriefingSheet(
            showPromptWithDelay -> {
              Lazy onboardingFlowHelper = HomeScreen.this.onboardingFlowHelper;
              // Onboarding is marked complete and an OnboardReadyEvent is tracked only while
              // onboarding is running and a config is cached for the home fragment's account.
              if (((OnboardingFlowHelper) onboardingFlowHelper.get()).getOnboardingRunning()
                  && ((ConfigUtil) HomeScreen.this.configUtil.get())
                      .hasCachedConfig(HomeScreen.this.getHomeFragment().lifetimeScope.account())) {
                ((OnboardingFlowHelper) onboardingFlowHelper.get()).setOnboardingCompleted();
                new OnboardReadyEvent().withoutView$ar$class_merging().track$ar$ds$26e7d567_0(false);
              }
              if (showPromptWithDelay) {
                VisitPromptManager visitPromptManager = HomeScreen.this.visitPromptManager;
                Duration duration = Duration.ofMillis(3500L);
                // A destroyed token is replaced with one from a new NSAsyncScope before the
                // delayed check is posted, so the post is not lost after teardown.
                if (visitPromptManager.asyncToken.isDestroyed()) {
                  visitPromptManager.asyncToken = new NSAsyncScope().token();
                }
                visitPromptManager.asyncToken.postDelayed$ar$ds$1ff8e0c4_0(
                    () -> visitPromptManager.onPotentialVisit(), duration);
                return;
              }
              HomeScreen.this.visitPromptManager.onPotentialVisit();
            });
      }
    });
  }

  public final void onCreateOptionsMenu(Menu menu) {
    this.activity.getMenuInflater().inflate(R.menu.home_activity_menu_light, menu);
  }

  /**
   * Returns true when the intent was stashed for onStart, and false when its extras were handled
   * at once.
   */
  public final boolean onNewIntent(Intent intent) {
    // If the activity is not started yet, stash the intent and handle its extras in #onStart.
    if (!activity.isActivityStarted()) {
      activity.setIntent(intent);
      delayHandlingIntentExtras = true;
      return true;
    } else {
      handleExtras(intent.getExtras());
      return false;
    }
  }

  /**
   * Same routing as onActivityResult, but with the permission-result filter, and without any
   * sign-in handling.
   */
  public final void onRequestPermissionsResult$ar$ds$e19f465d_0(int requestCode) {
    Optional optional =
        Collection$_EL.stream(visitPromptManager.visitPromptQueue.allVisitPrompts).filter(new VisitPromptQueue$$ExternalSyntheticLambda4(
            requestCode)).findFirst();
    if (optional.isPresent()) {
      VisitPrompt visitPrompt = (VisitPrompt) optional.get();
      visitPrompt.onRequestPermissionsResult$ar$ds$8aff9b30_0(visitPromptManager.activity);
      visitPromptManager.handlePotentiallyFinishedPrompt(visitPrompt);
    }
  }

  /**
   * Ends the launch timing started in onCreate. It opens two card-attach timings, one under the
   * plain name and one under the name LatencyEventNamesUtil derives from it.
   */
  public final void onResume() {
    latencyMonitor.stopTimingEvent("HomeActivity-launch");
    latencyMonitor.startTimingEvent("HomeActivityLaunchToCardAttachToRV");
    latencyMonitor.startTimingEvent(LatencyEventNamesUtil.getEventNameByStatus("HomeActivityLaunchToCardAttachToRV"));
  }

  /**
   * Handles a stashed intent's extras once, then has the wrapper remove the backstack extra from
   * that intent. It also replays an activity result the sign-in mixin still marks as processing.
   */
  public final void onStart() {
    if (delayHandlingIntentExtras) {
      delayHandlingIntentExtras = false;
      Intent intent = activity.getIntent();
      handleExtras(intent.getExtras());
      activityWrapper.removeBackstackExtra(intent);
    }
    AuthUiMixin authUiMixin = this.authUiMixin;
    if (authUiMixin != null && authUiMixin.processingActivityResult) {
      authUiMixin.onActivityResultInternal();
    }
  }
}
