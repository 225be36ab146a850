/*
 * StartActivity is the launch entry point: it records startup timing, logs app-widget taps,
 * applies debug and upgrade bookkeeping in onStart, and then runs startOrResumeFlow. That flow
 * either blocks the app, takes a fast path straight to home, or shows bottom-sheet onboarding
 * while the auth future resolves. completeFlow then opens home, or resolves a target from the
 * intent; navigateToTargetImmediately maps that TargetInfo to a navigation builder future, and
 * startExitNavigation launches it. When the splash-screen experiment is on, this activity hosts
 * HomeScreen itself, and once startedCreatingHomeView is set most lifecycle, menu and result
 * callbacks are forwarded to it. The milestone string tracks progress, and onDestroy reports a
 * launch failure and schedules an auth retry unless it reached "Success".
 */
package com.google.apps.dots.android.newsstand.activity;

import android.accounts.Account;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.os.BuildCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.androidatgoogle.widgets.logging.AppWidgetLogger;
import com.google.android.libraries.androidatgoogle.widgets.logging.AppWidgetLogger$Companion;
import com.google.android.libraries.androidatgoogle.widgets.logging.WidgetLogger;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.material.productlockup.ProductLockupView;
import com.google.android.libraries.performance.primes.metrics.core.AutoValue_PrimesInstant;
import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.apps.dots.android.modules.accountswitcher.AccountManagerActivity;
import com.google.apps.dots.android.modules.accountswitcher.AccountMenuManagerDelegate;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Referrer;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.trackable.LaunchFailEvent;
import com.google.apps.dots.android.modules.analytics.trackable.OpenFromEmailEvent;
import com.google.apps.dots.android.modules.analytics.ve.SupportsVeRootPage;
import com.google.apps.dots.android.modules.app.blocking.AppBlockingIntentBuilder;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil$ActivityWithOwnMechanismToRefreshClientConfig;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateScheduler;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.auth.navigation.AddGoogleAccountIntentBuilder;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.auth.signedout.ui.SignInUpsellUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.debug.DebugReceiver;
import com.google.apps.dots.android.modules.debug.NotificationDebugUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.home.HomeFragmentState;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.home.apphome.AppHomeEdition;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.LinkUrlIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.BaseViewActionIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.BrowserArticleReadingIntentBuilder;
import com.google.apps.dots.android.modules.notifications.chime.ChimeRegistrationInitiator;
import com.google.apps.dots.android.modules.onboard.OnboardingAnimationHelper;
import com.google.apps.dots.android.modules.onboard.OnboardingController;
import com.google.apps.dots.android.modules.onboard.OnboardingController$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabsArticleLauncher;
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.intent.FullCoverageIntentBuilder;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$Uris;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionSettingsActivityIntentBuilder;
import com.google.apps.dots.android.modules.share.ShareIntentBuilder;
import com.google.apps.dots.android.modules.share.ShareParams;
import com.google.apps.dots.android.modules.share.TargetInfo;
import com.google.apps.dots.android.modules.share.TargetInfo$Location;
import com.google.apps.dots.android.modules.share.TargetInfo$Referrer;
import com.google.apps.dots.android.modules.store.impl.DiskCacheUtil;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsEdgeToEdgeActivity;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.modules.util.version.SemanticVersion;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.android.modules.widgets.loading.LoadingContentController;
import com.google.apps.dots.android.modules.widgets.toast.ErrorToasts;
import com.google.apps.dots.android.newsstand.analytics.trackable.HomeScreenShortcutClickEvent;
import com.google.apps.dots.android.newsstand.auth.AuthActivityResultHandler;
import com.google.apps.dots.android.newsstand.auth.AuthRetryService;
import com.google.apps.dots.android.newsstand.auth.AuthUiMixin;
import com.google.apps.dots.android.newsstand.auth.ErrorDialogAuthFlowListener;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.home.HomeScreen;
import com.google.apps.dots.android.newsstand.home.SplashScreenPreDrawListener;
import com.google.apps.dots.android.newsstand.home.SplashScreenUtil;
import com.google.apps.dots.android.newsstand.instrumentation.LatencyMonitorImpl;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.SavedIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.navigation.WebViewIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.saved.BookmarksUtil;
import com.google.apps.dots.android.newsstand.share.ShareUrisUtil;
import com.google.apps.dots.android.newsstand.upgrade.NewsstandUpgrade;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$AppBlockedConfig;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.logs.proto.androidatgoogle.WidgetEvents$WidgetEvent;
import com.google.protos.logs.proto.androidatgoogle.WidgetEvents$WidgetEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import dagger.Lazy;

import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class StartActivity extends Hilt_StartActivity implements AuthActivityResultHandler, AccountManagerActivity, AppVisibilityUtil$ActivityWithOwnMechanismToRefreshClientConfig, SupportsVeRootPage, ChromeControllerUtils$SupportsEdgeToEdgeActivity {
    public static final Logd LOGD = Logd.get(StartActivity.class);
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/activity/StartActivity");
    /**
     * Five seconds converted to milliseconds, giving 5000.
     */
    public static final long STATIC_ONBOARDING_DEBUG_DELAY_MS = TimeUnit.SECONDS.toMillis(5);
    /**
     * Wall-clock time set in onStart and reset to 0 in onStop, so it is non-zero only while the
     * activity is started.
     */
    public long activityVisibleStartTime;
    /**
     * Visible time summed over every start/stop pair, for example 1200 ms and then 300 ms gives
     * 1500. onDestroy reports it with LaunchFailEvent when the flow did not succeed.
     */
    private long activityVisibleTimeTotal;
    public AppMetadata appMetadata;
    /**
     * When this is non-null at destroy time and the flow failed, the failure log uses it as the
     * cause and adds deep-link, onboarding, account and first-launch flags.
     */
    public Throwable authFailureException;
    /**
     * Created lazily by getAuthUiMixin; read it through that method so the instance exists before
     * use.
     */
    private AuthUiMixin authUiMixin;
    public ChimeRegistrationInitiator chimeRegistrationInitiator;
    public ConfigUtil configUtil;
    public Lazy customTabsArticleLauncher;
    public AccountMenuManagerDelegate gCoreAccountManagerDelegate;
    /**
     * In splash mode this holds the bundle passed to onCreate. A non-null value means the activity
     * was recreated: navigateToHomeActivity then returns true, and createHomeView skips setting an
     * initial home tab.
     */
    private Bundle homeSavedInstanceState;
    public Lazy homeScreen;
    /**
     * Set to true in onDestroy; onStartUtil checks it so the flow is not started on a destroyed
     * activity.
     */
    private boolean isDestroyed;
    /**
     * Set by onRestart and cleared by onStop. While it is true and an auth flow is pending,
     * onStartUtil does not start the flow again.
     */
    private boolean isRestarted;
    /**
     * True between onStartUtil and onStop. onActivityResult replays a result at once only when
     * this is set; otherwise the next onStartUtil replays it.
     */
    private boolean isStarted;
    public LatencyMonitor latencyMonitor;
    public NewsWidgetUpdateScheduler newsWidgetUpdateScheduler;
    /**
     * The oar fields hold one activity result stored by onActivityResult until
     * onActivityResultInternal consumes and clears all three.
     */
    private Intent oarData;
    private Integer oarRequestCode;
    private Integer oarResultCode;
    public OnboardingController onboardingController;
    public OnboardingFlowHelper onboardingFlowHelper;
    /**
     * Inflated once by setupStaticOnboarding; a non-null value means the onboarding layout is
     * already set as content.
     */
    private View onboardingView;
    public Preferences prefs;
    /**
     * True from the moment a result is stored until onActivityResultInternal finishes. onStartUtil
     * checks it to replay the result instead of starting the flow.
     */
    private boolean processingActivityResult;
    public ResourceConfigUtil resourceConfigUtil;
    public ShareUrisUtil shareUrisUtil;
    public SplashScreenUtil splashScreenUtil;
    /**
     * Set by createHomeView once a home tab is chosen. From then on, results, reenter, new intents
     * and help info go to HomeScreen.
     */
    private boolean startedCreatingHomeView;
    /**
     * Progress label that starts as "Started". Once "Success" is written,
     * setStartActivityMilestone no longer overwrites it, and onDestroy reads it to decide between
     * a success log and a failure report.
     */
    public String startActivityMilestone;
    public Lazy startupFlowNavigationHelper;
    public Optional widgetReceiverManager;
    /**
     * Async scope tied to this activity. onDestroy destroys it before super.onDestroy, which ends
     * the callbacks and posts registered through it.
     */
    public final AsyncToken destroyAsyncToken;

    /**
     * Besides setting defaults, the constructor feeds Primes startup metrics with the time this
     * first activity was initialized.
     */
    protected StartActivity() {
        super(null);
        this.startActivityMilestone = "Started";
        this.destroyAsyncToken = new NSAsyncScope().token();
        Logd latencyLogd = LatencyMonitorImpl.LOGD;
        // Record the first activity init time for startup metrics.
        StartupMeasure startupMeasure = StartupMeasure.instance;
        PrimesInstant instant = PrimesInstant.createFromSystemClock();
        PrimesInstant createdAt = startupMeasure.firstActivity.createdAt;
        if (ThreadUtil.isMainThread() && startupMeasure.appClassLoadedAt != null) {
            AutoValue_PrimesInstant autoValueInstant = (AutoValue_PrimesInstant) instant;
            // The instant is recorded only on the main thread, after the app class load time
            // exists, when it is not later than now, not later than the first activity's creation
            // time, and not already set, so the earliest construction wins.
            if (autoValueInstant.elapsedRealtimeMs <= SystemClock.elapsedRealtime() && (createdAt == null
                    || autoValueInstant.elapsedRealtimeMs <= ((AutoValue_PrimesInstant) createdAt).elapsedRealtimeMs)
                    && startupMeasure.firstOnActivityInitAt == null) {
                startupMeasure.firstOnActivityInitAt = instant;
            }
        }
    }

    @Override
    protected final boolean affectsAppVisibility() {
        // The activity counts toward app visibility only in splash mode, where it also hosts the
        // home screen.
        return ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled();
    }

    /** Whether this activity shows the home itself (splash mode) rather than opening HomeActivity. */
    public static boolean isHomeActivity() {
        return ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled();
    }

    /**
     * The flag z means the flow resumed after an auth result; it selects which latency event ends,
     * so completeFlow(true) stops "StartActivity-ResumedFromAuth" and completeFlow(false) stops
     * "StartActivity". The milestone is set to "Success" first, so later finish milestones cannot
     * replace it.
     */
    protected final void completeFlow(boolean z) {
        setStartActivityMilestone("Success");
        // The first-launch flag is cleared only after a successful flow, so a failed first launch
        // still counts as a first launch next time.
        if (this.prefs.global().getFirstLaunch()) {
            this.prefs.global().setFirstLaunch$ar$ds();
        }
        if (z) {
            this.latencyMonitor.stopTimingEvent("StartActivity-ResumedFromAuth");
        } else {
            this.latencyMonitor.stopTimingEvent("StartActivity");
        }
        this.latencyMonitor.startTimingEvent("StartActivity-navigateToTarget");
        // With no deep-link data the first screen is preloaded. Splash mode then builds home
        // inside this activity; otherwise a preloading home intent goes through
        // startExitNavigation, which finishes this activity.
        if (navigateToHomeActivity()) {
            EditionUtil.preloadFirstScreen();
            if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled()) {
                createHomeView(TargetInfo$Location.DEFAULT);
                return;
            }
            HomeIntentBuilder homeIntentBuilder = new HomeIntentBuilder(this);
            homeIntentBuilder.setShouldPreloadContent$ar$ds$cf0a4d6_0();
            startExitNavigation(homeIntentBuilder, null, null);
        } else {
            // For deep links the target is resolved from the intent asynchronously, and the
            // callback is bound to destroyAsyncToken so it is dropped once the activity is
            // destroyed.
            this.destroyAsyncToken.addInlineCallback$ar$ds(this.shareUrisUtil.findTargetFromIntent$ar$ds(getIntent()), new StartActivity$7(this));
        }
    }

    @Override
    public final boolean enforceNavigationBarContrast() {
        return false;
    }

    @Override
    public final void finish() {
        LOGD.w("Finishing StartActivity");
        // When the subclass shows a splash screen, the exit transition is suppressed so the splash
        // hands off without an animation.
        if (showsSplashScreen()) {
            overridePendingTransition(0, 0);
        }
        super.finish();
    }

    @Override
    public final AccountMenuManagerDelegate getAccountMenuManagerDelegate() {
        return this.gCoreAccountManagerDelegate;
    }

    @Override
    protected final int getActionBarDisplayOptions() {
        if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled()) {
            // Calling get() creates the lazy HomeScreen before the action bar is configured in
            // splash mode.
            this.homeScreen.get();
            return 12;
        }
        return 0;
    }

    /**
     * Created once on first use and tied to this activity's lifecycle. Auth errors are reported
     * through an error-dialog listener.
     */
    public final AuthUiMixin getAuthUiMixin() {
        if (this.authUiMixin == null) {
            this.authUiMixin = new AuthUiMixin(this, getLifecycle(), new ErrorDialogAuthFlowListener(this));
        }
        return this.authUiMixin;
    }

    @Override
    public final Bundle getHelpFeedbackInfo() {
        // Before the home view exists, this returns null and no help context is supplied.
        if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled() && this.startedCreatingHomeView) {
            return ((HomeScreen) this.homeScreen.get()).getHelpFeedbackInfo();
        }
        return null;
    }

    public final void navigateToTargetImmediately(TargetInfo targetInfo) {
        Intent intent = getIntent();
        // The target is opened when it names a non-default location, when the app is not visible,
        // or when the intent is not a launcher MAIN intent. For example, a plain launcher tap with
        // a default target while the app is visible only finishes with "AppVisible".
        if ((targetInfo != null && targetInfo.location() != TargetInfo$Location.DEFAULT)
                || !NSInject.get(AppVisibilityUtil.class).isVisible()
                || !isLauncherIntent(intent)) {
            A2Referrer a2Referrer;
            // A referrer carried in the intent extras takes precedence. Otherwise an
            // email-referred target gets a referrer built from an EMAIL element whose content id
            // holds the target's identifiers.
            if (intent.hasExtra("A2ReferrerEvent")) {
                a2Referrer = A2Referrer.from(intent.getExtras());
            } else {
                a2Referrer = null;
                if (targetInfo != null && TargetInfo$Referrer.EMAIL.equals(targetInfo.referrer())) {
                    PlayNewsstand$Action$Builder newBuilder = PlayNewsstand$Action.DEFAULT_INSTANCE.createBuilder();
                    PlayNewsstand$ContentId$Builder newBuilder2 = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
                    if (targetInfo.description() != null) {
                        String description = targetInfo.description();
                        // copyOnWrite is called before each mutation so the builder owns its
                        // message instance. Each OR into bitField0_ marks the matching optional
                        // field as present.
                        newBuilder2.copyOnWrite();
                        PlayNewsstand$ContentId contentId = newBuilder2.instance;
                        description.getClass();
                        contentId.bitField0_ |= 256;
                        contentId.webUrl_ = description;
                        // The utm_campaign query parameter of the description is stored as the
                        // offer id; for example, a query containing utm_campaign=spring gives
                        // offerId "spring". A missing parameter leaves offerId unset.
                        String queryParameter = Uri.parse(targetInfo.description()).getQueryParameter("utm_campaign");
                        if (queryParameter != null) {
                            newBuilder2.copyOnWrite();
                            PlayNewsstand$ContentId contentId2 = newBuilder2.instance;
                            contentId2.bitField0_ |= 2048;
                            contentId2.offerId_ = queryParameter;
                        }
                    }
                    if (targetInfo.appFamilyId() != null) {
                        String appFamilyId = targetInfo.appFamilyId();
                        newBuilder2.copyOnWrite();
                        PlayNewsstand$ContentId contentId3 = newBuilder2.instance;
                        appFamilyId.getClass();
                        contentId3.bitField0_ |= 1;
                        contentId3.appFamilyId_ = appFamilyId;
                    } else if (targetInfo.location() == TargetInfo$Location.NAVIGATION_HIGHLIGHTS) {
                        newBuilder2.copyOnWrite();
                        PlayNewsstand$ContentId contentId4 = newBuilder2.instance;
                        contentId4.bitField0_ |= 1;
                        contentId4.appFamilyId_ = "CAoiCENBa1NBQ2dBUAE";
                    }
                    if (targetInfo.appId() != null) {
                        String appId = targetInfo.appId();
                        newBuilder2.copyOnWrite();
                        PlayNewsstand$ContentId contentId5 = newBuilder2.instance;
                        appId.getClass();
                        contentId5.bitField0_ |= 2;
                        contentId5.appId_ = appId;
                    }
                    if (targetInfo.sectionId() != null) {
                        String sectionId = targetInfo.sectionId();
                        newBuilder2.copyOnWrite();
                        PlayNewsstand$ContentId contentId6 = newBuilder2.instance;
                        sectionId.getClass();
                        contentId6.bitField0_ |= 4;
                        contentId6.sectionId_ = sectionId;
                    }
                    if (targetInfo.postId() != null) {
                        String postId = targetInfo.postId();
                        newBuilder2.copyOnWrite();
                        PlayNewsstand$ContentId contentId7 = newBuilder2.instance;
                        postId.getClass();
                        contentId7.bitField0_ |= 8;
                        contentId7.postId_ = postId;
                    }
                    PlayNewsstand$Element$Builder newBuilder3 = PlayNewsstand$Element.DEFAULT_INSTANCE.createBuilder();
                    DotsConstants$ElementType elementType = DotsConstants$ElementType.EMAIL;
                    newBuilder3.copyOnWrite();
                    PlayNewsstand$Element element = newBuilder3.instance;
                    element.elementType_ = elementType.value;
                    element.bitField0_ |= 1;
                    newBuilder3.copyOnWrite();
                    PlayNewsstand$Element element2 = newBuilder3.instance;
                    PlayNewsstand$ContentId build = newBuilder2.build();
                    build.getClass();
                    element2.contentId_ = build;
                    element2.bitField0_ |= 4;
                    newBuilder.addTarget$ar$ds$c86f98f2_0(newBuilder3.build());
                    a2Referrer = A2Referrer.from(newBuilder.build(), null);
                }
            }
            // Email opens are tracked with an email context built from a2Referrer, which may still
            // be null when no referrer could be built.
            if (targetInfo != null && TargetInfo$Referrer.EMAIL.equals(targetInfo.referrer())) {
                OpenFromEmailEvent openFromEmailEvent = new OpenFromEmailEvent();
                A2Context a2Context = AnalyticsBase.getA2ContextFactory().email(a2Referrer);
                new AnalyticsBase$ContextualAnalyticsEventImpl(openFromEmailEvent, a2Context).track$ar$ds$26e7d567_0(false);
            }
            // edition starts as Read Now. Each branch inside buildFuture either sets future and
            // breaks out, or only adjusts edition or does nothing and falls through to the shared
            // tail that starts at readingEdition.
            StartupFlowNavigationHelper helper = (StartupFlowNavigationHelper) this.startupFlowNavigationHelper.get();
            CollectionEdition edition = EditionUtil.READ_NOW_EDITION;
            ListenableFuture future;
            buildFuture: {
                // A post target reads inside its section's edition only when the post id contains
                // a section id, the app id differs from the excluded fixed id, and the
                // read-now-for-notifications experiment is off. Otherwise it stays on Read Now.
                if (targetInfo.location() == TargetInfo$Location.NEWSSTAND_POST) {
                    if (targetInfo.postId() != null && targetInfo.appId() != null && !"CAAiCENBa1NBQ2dBUAE".equals(targetInfo.appId())) {
                        String sectionId = ObjectId.findIdOfType(targetInfo.postId(), DotsObjectId$ObjectIdProto$Type.SECTION);
                        if (sectionId != null
                                && !helper.experimentalFeatureUtils.isReadNowForNotificationReadingEditionEnabled()) {
                            edition = SectionEditionUtil.sectionEdition(new NewsEdition(targetInfo.appId()), sectionId);
                        }
                    }
                } else if (targetInfo.location() == TargetInfo$Location.NEWSSTAND_EDITION) {
                    // Only an edition target with a family id gets its own edition future; without
                    // one it falls through to the tail.
                    if (targetInfo.appFamilyId() != null) {
                        String appFamilyId = targetInfo.appFamilyId();
                        targetInfo.campaignId$ar$ds();
                        future = helper.editionNavigationIntentHelper$ar$ds(this, appFamilyId, null, targetInfo.sourceNotificationId(),
                                targetInfo.originatingClient(), targetInfo.originatingClientMetadata());
                        break buildFuture;
                    }
                } else {
                    // The home-tab locations each produce an already-completed future for a
                    // HomeIntentBuilder. Only home and highlights also select a section and clear
                    // the back stack.
                    if (targetInfo.location() == TargetInfo$Location.NAVIGATION_HOME) {
                        HomeIntentBuilder homeIntentBuilder = new HomeIntentBuilder(this);
                        homeIntentBuilder.homeTab = HomeTab.APP_HOME_TAB;
                        homeIntentBuilder.sectionId = targetInfo.sectionId();
                        homeIntentBuilder.clearBackstack$ar$ds();
                        future = Futures.immediateFuture(homeIntentBuilder);
                        break buildFuture;
                    }
                    if (targetInfo.location() == TargetInfo$Location.NAVIGATION_HIGHLIGHTS) {
                        HomeIntentBuilder homeIntentBuilder = new HomeIntentBuilder(this);
                        homeIntentBuilder.homeTab = HomeTab.APP_HOME_TAB;
                        homeIntentBuilder.sectionId = "CAQqEggAKg4ICiIIQ0FrU0FDZ0FQAQ";
                        homeIntentBuilder.clearBackstack$ar$ds();
                        future = Futures.immediateFuture(homeIntentBuilder);
                        break buildFuture;
                    }
                    if (targetInfo.location() == TargetInfo$Location.NAVIGATION_HEADLINES) {
                        HomeIntentBuilder homeIntentBuilder = new HomeIntentBuilder(this);
                        homeIntentBuilder.homeTab = HomeTab.APP_HOME_TAB;
                        future = Futures.immediateFuture(homeIntentBuilder);
                        break buildFuture;
                    }
                    if (targetInfo.location() == TargetInfo$Location.NAVIGATION_LIBRARY) {
                        HomeIntentBuilder homeIntentBuilder = new HomeIntentBuilder(this);
                        homeIntentBuilder.homeTab = HomeTab.FOLLOWING_TAB;
                        future = Futures.immediateFuture(homeIntentBuilder);
                        break buildFuture;
                    }
                    if (targetInfo.location() == TargetInfo$Location.NAVIGATION_STORE) {
                        HomeIntentBuilder homeIntentBuilder = new HomeIntentBuilder(this);
                        homeIntentBuilder.homeTab = HomeTab.NATIVE_STORE_TAB;
                        future = Futures.immediateFuture(homeIntentBuilder);
                        break buildFuture;
                    }
                    if (targetInfo.location() == TargetInfo$Location.NAVIGATION_BOOKMARKS) {
                        future = Futures.immediateFuture(new SavedIntentBuilder(this));
                        break buildFuture;
                    }
                    // The page is bookmarked for the current account before the saved list opens.
                    // Without a page summary, only the saved list opens.
                    if (targetInfo.location() == TargetInfo$Location.NAVIGATION_BOOKMARK_CONTENT) {
                        if (targetInfo.webPageSummary() != null) {
                            BookmarksUtil.addBookmark(this, helper.preferences.global().getCurrentAccount(),
                                    targetInfo.webPageSummary());
                        }
                        future = Futures.immediateFuture(new SavedIntentBuilder(this));
                        break buildFuture;
                    }
                    if (targetInfo.location() == TargetInfo$Location.NAVIGATION_SETTINGS) {
                        future = Futures.immediateFuture(helper.settingsIntentBuilderFactory.newInstance$ar$class_merging$b3bfbd9a_0(this));
                        break buildFuture;
                    }
                    if (targetInfo.location() == TargetInfo$Location.NAVIGATION_SETTINGS_CE) {
                        ContentEditionSettingsActivityIntentBuilder settingsIntentBuilder = new ContentEditionSettingsActivityIntentBuilder(this);
                        settingsIntentBuilder.pickerEntryPoint = DotsConstants$ElementType.CONTENT_EDITION_SETTINGS_DEEPLINK;
                        future = Futures.immediateFuture(settingsIntentBuilder);
                        break buildFuture;
                    }
                    // Only a non-empty link opens as a view action in a new task. An empty link
                    // falls through to the tail.
                    if (targetInfo.location() == TargetInfo$Location.NAVIGATION_URL) {
                        String linkUrl = targetInfo.linkUrl();
                        if (!Platform.stringIsNullOrEmpty(linkUrl)) {
                            BaseViewActionIntentBuilder viewActionIntentBuilder = new BaseViewActionIntentBuilder(this);
                            viewActionIntentBuilder.activity = this;
                            viewActionIntentBuilder.setUri$ar$ds$48a64d37_0(linkUrl);
                            viewActionIntentBuilder.startNewTask$ar$ds();
                            future = Futures.immediateFuture(viewActionIntentBuilder);
                            break buildFuture;
                        }
                    } else if (targetInfo.location() == TargetInfo$Location.NAVIGATION_WEB_NOTIFICATION_URL) {
                        String linkUrl = targetInfo.linkUrl();
                        String sourceNotificationId = targetInfo.sourceNotificationId();
                        String splashObjectId = targetInfo.splashObjectId();
                        // The link is accepted when the notification id is a test id, when the id
                        // parses as a NOTIFICATION object id and the link is among recent
                        // notification clicks, or when the splash id is a LIVE_POST or VIDEO id
                        // whose decoded external or secondary external id equals the link, or
                        // whose video type is 2.
                        validTarget: {
                            if (sourceNotificationId == null || !NotificationDebugUtil.isTestNotificationId(sourceNotificationId)) {
                                if (linkUrl != null) {
                                    Logd objectIdLogd = ObjectId.LOGD;
                                    if (ObjectId.tryFindIdOfType(sourceNotificationId, DotsObjectId$ObjectIdProto$Type.NOTIFICATION)
                                            != null
                                            && helper.preferences.global().getRecentNotificationClickUris().contains(linkUrl)) {
                                        break validTarget;
                                    }
                                }
                                if (linkUrl != null) {
                                    Logd objectIdLogd = ObjectId.LOGD;
                                    if (ObjectId.tryFindIdOfType(splashObjectId, DotsObjectId$ObjectIdProto$Type.LIVE_POST) != null
                                            || ObjectId.tryFindIdOfType(splashObjectId, DotsObjectId$ObjectIdProto$Type.VIDEO)
                                            != null) {
                                        ObjectId objectId = new ObjectId(splashObjectId);
                                        if (linkUrl.equals(Uri.decode(objectId.getExternalId()))
                                                || linkUrl.equals(Uri.decode(objectId.getSecondaryExternalId()))
                                                || objectId.getVideoType$ar$edu() == 2) {
                                            break validTarget;
                                        }
                                    }
                                }
                                // A rejected link is logged at most once a minute, and the current
                                // edition opens instead of the URL.
                                StartupFlowNavigationHelper.logger.atWarning()
                                        .atMostEvery(1, TimeUnit.MINUTES)
                                        .withInjectedLogSite("com/google/apps/dots/android/newsstand/activity/StartupFlowNavigationHelper",
                                        "makeNavigationIntentBuilderFuture", 189, "StartupFlowNavigationHelper.java")
                                        .log("trying to open url %s with invalid notification id %s and splash object id %s",
                                        linkUrl, sourceNotificationId, splashObjectId);
                                EditionIntentBuilder editionIntentBuilder = helper.editionIntentBuilderFactory.newInstance(this);
                                ((EditionIntentBuilderImpl) editionIntentBuilder).edition = edition;
                                future = Futures.immediateFuture(editionIntentBuilder);
                                break buildFuture;
                            }
                        }
                        // A resolved AMP cache URL takes precedence over the raw link. If both are
                        // empty, the target falls through to the tail.
                        String articleUrl = !Platform.stringIsNullOrEmpty(targetInfo.resolvedAmpCacheUrl())
                                ? targetInfo.resolvedAmpCacheUrl() : linkUrl;
                        if (!Platform.stringIsNullOrEmpty(articleUrl)) {
                            boolean fromNotification = !Platform.stringIsNullOrEmpty(targetInfo.sourceNotificationId());
                            ArticleIdentifier identifier = targetInfo.webPageSummary() == null ? new LinkUrlIdentifier(articleUrl)
                                    : PageIdentifier.forWebPageSummary(targetInfo.webPageSummary());
                            CustomTabsArticleLauncher customTabsArticleLauncher = helper.customTabsArticleLauncher;
                            // With Custom Tabs, the builder is produced after the tabs client is
                            // ready. Targets with and without a page summary use different
                            // transforms, and the latter also receives the article URL.
                            if (customTabsArticleLauncher.customTabsSupported) {
                                if (targetInfo.webPageSummary() != null) {
                                    future = Async.transform(customTabsArticleLauncher.getCustomTabsClient(),
                                            new StartupFlowNavigationHelper$$ExternalSyntheticLambda1(helper, this,
                                            edition, identifier, targetInfo, fromNotification));
                                    break buildFuture;
                                }
                                if (targetInfo.webPageSummary() == null) {
                                    future = Async.transform(customTabsArticleLauncher.getCustomTabsClient(),
                                            new StartupFlowNavigationHelper$$ExternalSyntheticLambda2(helper, this,
                                            edition, identifier, targetInfo, fromNotification, articleUrl));
                                    break buildFuture;
                                }
                            }
                            // The external-browser fallback applies only when a page summary
                            // exists; otherwise the URL opens in the in-app WebView with the
                            // notification and originating-client details.
                            if (ExperimentalFeatureUtils.useOpenInBrowserFallback() && targetInfo.webPageSummary() != null) {
                                BrowserArticleReadingIntentBuilder browserIntentBuilder = new BrowserArticleReadingIntentBuilder(this);
                                browserIntentBuilder.setUri$ar$ds(targetInfo.webPageSummary());
                                browserIntentBuilder.activity = this;
                                future = Futures.immediateFuture(browserIntentBuilder);
                                break buildFuture;
                            }
                            WebViewIntentBuilderImpl webViewIntentBuilder = new WebViewIntentBuilderImpl(this);
                            webViewIntentBuilder.setUri$ar$ds$6b2cfd75_0(articleUrl);
                            webViewIntentBuilder.webPageSummary = targetInfo.webPageSummary();
                            webViewIntentBuilder.sourceNotificationId = targetInfo.sourceNotificationId();
                            webViewIntentBuilder.fromNotification = fromNotification;
                            webViewIntentBuilder.originatingClient = targetInfo.originatingClient();
                            webViewIntentBuilder.originatingClientMetadata = targetInfo.originatingClientMetadata();
                            future = Futures.immediateFuture(webViewIntentBuilder);
                            break buildFuture;
                        }
                    } else {
                        if (targetInfo.location() == TargetInfo$Location.NAVIGATION_SHARE) {
                            ShareParams shareParams = targetInfo.shareParams();
                            future = Futures.immediateFuture(new ShareIntentBuilder(this, shareParams));
                            break buildFuture;
                        }
                        // Follow and unfollow run without UI for a signed-in, non-Zwieback
                        // account. A Zwieback account only gets a sign-in-needed toast. Either way
                        // the following tab opens.
                        if (targetInfo.location() == TargetInfo$Location.NAVIGATION_SUBSCRIBE) {
                            DotsShared$AppFamilySummary appFamilySummary = targetInfo.appFamilySummary();
                            EditionSummary editionSummary = EditionUtil.editionSummary(targetInfo.applicationSummary(), appFamilySummary);
                            Account currentAccount = helper.preferences.global().getCurrentAccount();
                            if (!SignedOutUtil.isZwiebackAccount(currentAccount)) {
                                if (targetInfo.isSubscribeActionAdd()) {
                                    helper.followingUtil.followNoUi(currentAccount, editionSummary);
                                } else {
                                    helper.followingUtil.unfollowNoUi(currentAccount, editionSummary);
                                }
                            } else {
                                helper.errorToasts.notifyUserOfSignInNecessaryToSubscribe$ar$ds(SignInUpsellUtil.getStringForAttemptedFavorite(helper.context,
                                        editionSummary));
                            }
                            HomeIntentBuilder homeIntentBuilder = new HomeIntentBuilder(this);
                            homeIntentBuilder.homeTab = HomeTab.FOLLOWING_TAB;
                            future = Futures.immediateFuture(homeIntentBuilder);
                            break buildFuture;
                        }
                        if (targetInfo.location() == TargetInfo$Location.NAVIGATION_NOTIFICATION_HISTORY_EDITION) {
                            EditionIntentBuilderImpl editionIntentBuilder = new EditionIntentBuilderImpl(this);
                            editionIntentBuilder.edition = EditionUtil.NOTIFICATION_HISTORY_EDITION;
                            future = Futures.immediateFuture(editionIntentBuilder);
                            break buildFuture;
                        }
                        if (targetInfo.location() == TargetInfo$Location.NAVIGATION_SEARCH) {
                            SearchIntentBuilderImpl searchIntentBuilder = new SearchIntentBuilderImpl(this);
                            searchIntentBuilder.originatingClient = targetInfo.originatingClient();
                            searchIntentBuilder.originatingClientMetadata = targetInfo.originatingClientMetadata();
                            // An empty search query leaves the builder's query unset.
                            if (!Platform.stringIsNullOrEmpty(targetInfo.searchQuery())) {
                                searchIntentBuilder.query = targetInfo.searchQuery();
                            }
                            future = Futures.immediateFuture(searchIntentBuilder);
                            break buildFuture;
                        }
                        // Feedback is launched directly and no future is set, so navigation
                        // continues through the tail.
                        if (targetInfo.location() == TargetInfo$Location.NAVIGATION_GCORE_FEEDBACK) {
                            helper.helpFeedbackUtil.launchFeedback(this, false);
                        } else {
                            if (targetInfo.location() == TargetInfo$Location.NAVIGATION_SIGNIN) {
                                AbstractNavigationIntentBuilder addAccountIntentBuilder = new AddGoogleAccountIntentBuilder(this);
                                addAccountIntentBuilder.activity = this;
                                future = Futures.immediateFuture(addAccountIntentBuilder);
                                break buildFuture;
                            }
                            // The edition is chosen in priority order: post plus app id with a
                            // section in the post id; section plus app id (facet included); app id
                            // alone; and finally family id through the helper future. A post id
                            // without a section keeps Read Now.
                            if (targetInfo.location() == TargetInfo$Location.NEWS_EDITION) {
                                if (targetInfo.postId() != null && targetInfo.appId() != null) {
                                    String sectionId = ObjectId.findIdOfType(targetInfo.postId(),
                                            DotsObjectId$ObjectIdProto$Type.SECTION);
                                    if (sectionId != null) {
                                        edition = SectionEditionUtil.sectionEdition(new NewsEdition(targetInfo.appId()), sectionId);
                                    }
                                } else if (targetInfo.sectionId() != null && targetInfo.appId() != null) {
                                    NewsEdition newsEdition = new NewsEdition(targetInfo.appId());
                                    String sectionId = targetInfo.sectionId();
                                    String facetId = targetInfo.facetId();
                                    sectionId.getClass();
                                    edition = SectionEditionUtil.sectionEdition$default$ar$ds(newsEdition, sectionId, facetId, 24);
                                } else if (targetInfo.appId() != null) {
                                    edition = new NewsEdition(targetInfo.appId());
                                } else if (targetInfo.appFamilyId() != null) {
                                    future = helper.editionNavigationIntentHelper$ar$ds(this, targetInfo.appFamilyId(), null,
                                            null, targetInfo.originatingClient(), targetInfo.originatingClientMetadata());
                                    break buildFuture;
                                }
                            } else {
                                // The family id is passed as is and may be null here.
                                if (targetInfo.location() == TargetInfo$Location.VERIFY_SUBSCRIPTION) {
                                    future = helper.editionNavigationIntentHelper$ar$ds(this, targetInfo.appFamilyId(), null,
                                            null, targetInfo.originatingClient(), targetInfo.originatingClientMetadata());
                                    break buildFuture;
                                }
                                // An unspecified location opens an edition only when a family id
                                // is present, and the post id is passed along too. Otherwise it
                                // falls through.
                                if (targetInfo.location() == TargetInfo$Location.UNSPECIFIED) {
                                    if (targetInfo.appFamilyId() != null) {
                                        future = helper.editionNavigationIntentHelper$ar$ds(this, targetInfo.appFamilyId(),
                                                targetInfo.postId(), null, targetInfo.originatingClient(),
                                                targetInfo.originatingClientMetadata());
                                        break buildFuture;
                                    }
                                } else if (targetInfo.location() == TargetInfo$Location.NAVIGATION_SPLASH_ARTICLE_URL) {
                                    CustomTabsArticleLauncher customTabsArticleLauncher = helper.customTabsArticleLauncher;
                                    if (customTabsArticleLauncher.customTabsSupported) {
                                        future = Async.transform(customTabsArticleLauncher.getCustomTabsClient(),
                                                new StartupFlowNavigationHelper$$ExternalSyntheticLambda0(helper, this,
                                                edition, targetInfo));
                                        break buildFuture;
                                    }
                                    if (ExperimentalFeatureUtils.useOpenInBrowserFallback()) {
                                        BrowserArticleReadingIntentBuilder browserIntentBuilder = new BrowserArticleReadingIntentBuilder(this);
                                        browserIntentBuilder.setUri$ar$ds$48a64d37_0(targetInfo.linkUrl());
                                        browserIntentBuilder.activity = this;
                                        future = Futures.immediateFuture(browserIntentBuilder);
                                        break buildFuture;
                                    }
                                    WebViewIntentBuilderImpl webViewIntentBuilder = new WebViewIntentBuilderImpl(this);
                                    webViewIntentBuilder.setUri$ar$ds$6b2cfd75_0(targetInfo.linkUrl());
                                    future = Futures.immediateFuture(webViewIntentBuilder);
                                    break buildFuture;
                                }
                            }
                        }
                    }
                }
                Edition readingEdition;
                // An explicit reading edition overrides edition only for the article case below.
                // The story and edition cases still use edition.
                if (targetInfo.explicitReadingEdition() != null) {
                    readingEdition = targetInfo.explicitReadingEdition();
                } else {
                    readingEdition = edition;
                }
                // The tail is chosen by what the target carries: a page summary opens an article,
                // story info opens full coverage or a story edition, Read Now maps to the app home
                // edition, and anything else opens edition.
                if (targetInfo.webPageSummary() != null) {
                    boolean fromNotification = !Platform.stringIsNullOrEmpty(targetInfo.sourceNotificationId());
                    CustomTabsArticleLauncher customTabsArticleLauncher = helper.customTabsArticleLauncher;
                    if (customTabsArticleLauncher.customTabsSupported) {
                        future = Async.transform(customTabsArticleLauncher.getCustomTabsClient(),
                                new StartupFlowNavigationHelper$$ExternalSyntheticLambda3(helper, this, readingEdition, targetInfo,
                                fromNotification));
                    } else if (ExperimentalFeatureUtils.useOpenInBrowserFallback()) {
                        BrowserArticleReadingIntentBuilder browserIntentBuilder = new BrowserArticleReadingIntentBuilder(this);
                        browserIntentBuilder.setUri$ar$ds(targetInfo.webPageSummary());
                        browserIntentBuilder.activity = this;
                        future = Futures.immediateFuture(browserIntentBuilder);
                    } else {
                        ArticleReadingIntentBuilder articleIntentBuilder = new ArticleReadingIntentBuilder(this, readingEdition,
                                PageIdentifier.forWebPageSummary(targetInfo.webPageSummary()));
                        articleIntentBuilder.webPageSummary = targetInfo.webPageSummary();
                        articleIntentBuilder.sourceNotificationId = targetInfo.sourceNotificationId();
                        articleIntentBuilder.fromNotification = fromNotification;
                        articleIntentBuilder.setFromDeeplink$ar$ds();
                        articleIntentBuilder.addStartingEditionToBackstack$ar$ds$4d23934d_0();
                        future = Futures.immediateFuture(articleIntentBuilder);
                    }
                } else if (targetInfo.storyInfo() != null) {
                    DotsShared$StoryInfo storyInfo = targetInfo.storyInfo();
                    CuratedTopicEdition storyEdition = new CuratedTopicEdition(storyInfo);
                    if (ExperimentalFeatureUtils.useFullCoverageWithCompose()) {
                        FullCoverageIntentBuilder fullCoverageIntentBuilder = new FullCoverageIntentBuilder(this);
                        fullCoverageIntentBuilder.storyEdition = storyEdition;
                        future = Futures.immediateFuture(fullCoverageIntentBuilder);
                    } else {
                        EditionIntentBuilder editionIntentBuilder = helper.editionIntentBuilderFactory.newInstance(this);
                        EditionIntentBuilderImpl editionIntentBuilderImpl = (EditionIntentBuilderImpl) editionIntentBuilder;
                        editionIntentBuilderImpl.edition = storyEdition;
                        editionIntentBuilderImpl.setIsStory360$ar$ds(true);
                        ((AbstractNavigationIntentBuilder) editionIntentBuilder).addStartingEditionToBackstack$ar$ds$4d23934d_0();
                        future = Futures.immediateFuture(editionIntentBuilder);
                    }
                } else if (edition instanceof ReadNowEdition) {
                    EditionIntentBuilder editionIntentBuilder = helper.editionIntentBuilderFactory.newInstance(this);
                    AppHomeEdition homeEdition = EditionUtil.HOME_EDITION;
                    ((EditionIntentBuilderImpl) editionIntentBuilder).edition = homeEdition;
                    future = Futures.immediateFuture(editionIntentBuilder);
                } else {
                    EditionIntentBuilder editionIntentBuilder = helper.editionIntentBuilderFactory.newInstance(this);
                    ((EditionIntentBuilderImpl) editionIntentBuilder).edition = edition;
                    future = Futures.immediateFuture(editionIntentBuilder);
                }
            }
            // In splash mode, a location that createHomeView accepts is shown in the hosted home
            // view, and the built future is not used. Otherwise the result is delivered on the
            // main thread together with the target and referrer.
            if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled() && targetInfo != null
                    && createHomeView(targetInfo.location(), targetInfo.originatingClient(), targetInfo.originatingClientMetadata())) {
                return;
            }
            Futures.addCallback(future, new StartActivity$8(this, targetInfo, a2Referrer), AsyncUtil.mainThreadExecutor);
            return;
        }
        finish("AppVisible");
    }

    @Override
    public final void onActivityReenter(int resultCode, Intent intent) {
        super.onActivityReenter(resultCode, intent);
        if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled() && this.startedCreatingHomeView) {
            ((HomeScreen) this.homeScreen.get()).onActivityReenter(resultCode, intent);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LOGD.d("onActivityResult - requestCode: %d, resultCode: %d", Integer.valueOf(requestCode), Integer.valueOf(resultCode));
        // Request code 207 is the exit navigation started from the splash screen flow.
        if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled() && requestCode == 207) {
            createHomeView(TargetInfo$Location.DEFAULT);
        }
        // Once the home view exists, results belong to HomeScreen alone. Before that, the result
        // is stored and replayed now if started, or by the next onStartUtil.
        if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled() && this.startedCreatingHomeView) {
            ((HomeScreen) this.homeScreen.get()).onActivityResult(requestCode, resultCode, intent);
            return;
        }
        this.processingActivityResult = true;
        this.oarRequestCode = Integer.valueOf(requestCode);
        this.oarResultCode = Integer.valueOf(resultCode);
        this.oarData = intent;
        if (this.isStarted) {
            onActivityResultInternal();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The home theme and saved bundle must be set before super.onCreate, because this activity
        // may host the home screen.
        if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled()) {
            setTheme(R.style.HomeActivityTheme);
            this.homeSavedInstanceState = bundle;
            this.startedCreatingHomeView = false;
        }
        Intent intent = getIntent();
        // Log a widget tap when the activity was launched from an app widget.
        Context applicationContext = getApplicationContext();
        ConcurrentHashMap widgetLoggerInstances = AppWidgetLogger.instances;
        // Each extra read tolerates a null intent; the service id defaults to -1.
        String widgetName = intent != null
                ? intent.getStringExtra("com.google.android.libraries.androidatgoogle.widget.logging.WIDGET_NAME") : null;
        String tap = intent != null
                ? intent.getStringExtra("com.google.android.libraries.androidatgoogle.widget.logging.TAP") : null;
        int serviceId = intent != null
                ? intent.getIntExtra("com.google.android.libraries.androidatgoogle.widget.logging.SERVICE_ID", -1) : -1;
        if (widgetName == null) {
            widgetName = "";
        }
        // A tap is logged only when both the widget name and the tap extra are non-empty. Null
        // values are first turned into empty strings.
        if (widgetName.length() != 0) {
            if (tap == null) {
                tap = "";
            }
            if (tap.length() != 0) {
                WidgetEvents$WidgetEvent$Builder widgetEventBuilder = (WidgetEvents$WidgetEvent$Builder) WidgetEvents$WidgetEvent.DEFAULT_INSTANCE.createBuilder();
                widgetEventBuilder.copyOnWrite();
                WidgetEvents$WidgetEvent widgetEvent = (WidgetEvents$WidgetEvent) widgetEventBuilder.instance;
                widgetEvent.eventType_ = 1;
                widgetEvent.bitField0_ |= 1;
                widgetEventBuilder.copyOnWrite();
                WidgetEvents$WidgetEvent widgetEvent2 = (WidgetEvents$WidgetEvent) widgetEventBuilder.instance;
                widgetEvent2.bitField0_ |= 2;
                widgetEvent2.widgetName_ = widgetName;
                widgetEventBuilder.copyOnWrite();
                WidgetEvents$WidgetEvent widgetEvent3 = (WidgetEvents$WidgetEvent) widgetEventBuilder.instance;
                widgetEvent3.bitField0_ |= 4;
                widgetEvent3.elementId_ = tap;
                WidgetLogger widgetLogger = AppWidgetLogger$Companion.getInstance$ar$ds$55caa7c6_0(applicationContext, serviceId);
                GeneratedMessageLite builtEvent = widgetEventBuilder.build();
                builtEvent.getClass();
                widgetLogger.logEvent((WidgetEvents$WidgetEvent) builtEvent);
            }
        }
        try {
            TraceCompat.beginSection("StartActivity onCreate");
            // The launch span starts only on a fresh creation, not on recreation from saved state.
            // The flag passed is true for non-launcher intents.
            if (bundle == null) {
                NSInject.get(LatencyMonitor.class).tryStartLaunchSpan$ar$ds(!isLauncherIntent(intent));
            }
            NSInject.get(LatencyMonitor.class).startTimingEvent("StartActivity");
            super.onCreate(bundle);
            if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled()) {
                ((HomeScreen) this.homeScreen.get()).bindToActivity(this, new StartActivity$1());
            }
            DiskCacheUtil.initializeDiskCacheVersion(this.prefs);
            ((AccountPreferencesImpl) this.prefs.forCurrentAccount()).setBoolean$ar$ds("has360Launched", true);
            this.isDestroyed = false;
            this.destroyAsyncToken.post$ar$ds$7536ea6_0(new StartActivity$$ExternalSyntheticLambda3(this, intent));
        } finally {
            TraceCompat.endSection();
        }
        // In splash mode onStart forwards to HomeScreen, so the flow starts here instead: a fresh
        // launch runs onStartUtil, and a recreated one goes straight to completeFlow. If auth
        // already failed, onStart runs the flow.
        if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled() && !getAuthUiMixin().hasFailed()) {
            if (bundle == null) {
                onStartUtil();
            } else {
                completeFlow(this.onboardingFlowHelper.showOnboardingBottomSheet());
            }
        }
        // The back callback is given the first-launch value as it is at creation. Both auth
        // callbacks run on the main bind queue.
        StartActivity$2 startActivity$2 = new StartActivity$2(this.prefs.global().getFirstLaunch());
        getOnBackPressedDispatcher().addCallback(this, startActivity$2);
        Queue queue = Queues.BIND_MAIN;
        Futures.addCallback(getAuthUiMixin().getAuthFlowFuture(), new StartActivity$5(startActivity$2), queue);
        Futures.addCallback(getAuthUiMixin().getAuthFlowFuture(), new StartActivity$6(this), queue);
        // Forces the lazy Custom Tabs launcher to be created early, so it is ready before a target
        // is opened.
        this.customTabsArticleLauncher.get();
        this.widgetReceiverManager.ifPresent(new StartActivity$$ExternalSyntheticLambda4(this));
        // The default of -1 means the extra is absent; only values of 0 or more are passed to the
        // widget receiver manager.
        int intExtra = intent.getIntExtra("updateCardWidget", -1);
        if (intExtra >= 0) {
            this.widgetReceiverManager.ifPresent(new StartActivity$$ExternalSyntheticLambda5(intExtra));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled()) {
            ((HomeScreen) this.homeScreen.get()).onCreateOptionsMenu(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected final void onDestroy() {
        // An unsuccessful flow schedules an auth retry here as well as in onStop.
        maybeScheduleAuthRetry();
        ClientLoggingParameter$UserDataContentType noUserData = ClientLoggingParameter$UserDataContentType.NO_USER_DATA;
        ClientLoggingParameter clientLoggingParameter = new ClientLoggingParameter(noUserData, this.startActivityMilestone);
        ClientLoggingParameter clientLoggingParameter2 = new ClientLoggingParameter(noUserData, this.prefs.global().getCurrentAccount() != null);
        ClientLoggingParameter clientLoggingParameter3 = new ClientLoggingParameter(noUserData, this.prefs.global().getFirstLaunch());
        // A successful launch only logs a warning-level summary. A failure flushes latency events,
        // tracks LaunchFailEvent with the total visible time, flushes analytics, and logs details.
        if ("Success".equals(this.startActivityMilestone)) {
            logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/newsstand/activity/StartActivity", "maybeSendLaunchFailEvent", 1090, "StartActivity.java").log("StartActivity finished with milestone %s, status: %s, isFirstLaunch %s", clientLoggingParameter, clientLoggingParameter2, clientLoggingParameter3);
        } else {
            LOGD.w("onDestroy - user failed to start but reached milestone: %s", this.startActivityMilestone);
            this.latencyMonitor.flushLatencyEventsToService();
            new LaunchFailEvent(this.startActivityMilestone, this.activityVisibleTimeTotal).withoutView$ar$class_merging()
                    .track$ar$ds$f004c4ac_0(this.activityVisibleTimeTotal, false);
            AnalyticsBase.flushAnalyticsEvents$ar$ds$1a0aa2a9_0();
            Throwable authFailureException = this.authFailureException;
            if (authFailureException != null) {
                Intent intent = getIntent();
                Bundle extras = intent == null ? null : intent.getExtras();
                // A deep link is detected with the same extra keys that navigateToHomeActivity
                // uses.
                boolean isDeepLink = intent != null && extras != null
                        && (extras.containsKey("newsstand:referrer") || extras.containsKey("extraDeepLinkBundle"));
                ClientLoggingParameter clientLoggingParameter4 = new ClientLoggingParameter(noUserData, isDeepLink);
                ClientLoggingParameter clientLoggingParameter5 = new ClientLoggingParameter(noUserData, this.prefs.global().getShowedAuthActivity());
                ClientLoggingParameter clientLoggingParameter6 = new ClientLoggingParameter(noUserData, this.prefs.global().getCurrentAccount() != null);
                ClientLoggingParameter clientLoggingParameter7 = new ClientLoggingParameter(noUserData, this.prefs.global().getFirstLaunch());
                logger.atWarning().withCause(authFailureException).withInjectedLogSite("com/google/apps/dots/android/newsstand/activity/StartActivity", "logAuthFlowFailure", 1126, "StartActivity.java").log("StartActivity failed to complete flow with exception, isDeepLink %s, isOnboardedUser %s, hasAccount %s, milestone %s, isFirstLaunch %s", clientLoggingParameter4, clientLoggingParameter5, clientLoggingParameter6, clientLoggingParameter, clientLoggingParameter7);
            } else {
                logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/newsstand/activity/StartActivity", "maybeSendLaunchFailEvent", 1085, "StartActivity.java").log("StartActivity failed to complete flow with milestone %s, status: %s, isFirstLaunch %s", clientLoggingParameter, clientLoggingParameter2, clientLoggingParameter3);
            }
        }
        // The onboarding controller's model is cleared and its shimmer and animation are stopped
        // so they do not outlive the activity.
        if (this.onboardingController != null) {
            OnboardingController onboardingController = this.onboardingController;
            onboardingController.setModel(null);
            LoadingContentController loadingContentController = onboardingController.loadingContentController;
            if (loadingContentController != null) {
                loadingContentController.stopShimmerAnimation();
            }
            onboardingController.animationHelper.stopAnimation$ar$ds();
        }
        this.gCoreAccountManagerDelegate = null;
        this.isDestroyed = true;
        // The async token is destroyed before super.onDestroy, so callbacks bound to it do not run
        // against a destroyed activity.
        this.destroyAsyncToken.destroy();
        super.onDestroy();
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        // Before the home view exists, the new intent replaces getIntent, so later flow steps read
        // the latest launch data.
        if (!ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled() || !this.startedCreatingHomeView) {
            super.onNewIntent(intent);
            setIntent(intent);
            return;
        }
        ((HomeScreen) this.homeScreen.get()).onNewIntent(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are fed back as activity results under the same request code, with
        // a canceled result code and an empty intent.
        onActivityResult(requestCode, Activity.RESULT_CANCELED, new Intent());
        if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled()) {
            ((HomeScreen) this.homeScreen.get()).onRequestPermissionsResult$ar$ds$e19f465d_0(requestCode);
        }
    }

    @Override
    protected final void onRestart() {
        super.onRestart();
        // Marks the restart for onStartUtil's check for a pending auth flow.
        this.isRestarted = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled()) {
            ((HomeScreen) this.homeScreen.get()).onResume();
        }
    }

    @Override
    public final boolean onSearchRequested() {
        return false;
    }

    @Override
    protected final void onStart() {
        super.onStart();
        // Starts the visible-time measurement that onStop adds to the total.
        this.activityVisibleStartTime = System.currentTimeMillis();
        // onStartUtil runs unless splash mode is hosting home, or when auth has failed.
        if (!ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled() || getAuthUiMixin().hasFailed()) {
            onStartUtil();
        } else {
            ((HomeScreen) this.homeScreen.get()).onStart();
        }
    }

    @Override
    protected final void onStop() {
        maybeScheduleAuthRetry();
        this.isStarted = false;
        this.isRestarted = false;
        // For example, a start at 10000 ms and a stop at 12500 ms add 2500 ms to the total.
        this.activityVisibleTimeTotal += System.currentTimeMillis() - this.activityVisibleStartTime;
        this.activityVisibleStartTime = 0L;
        super.onStop();
    }

    /**
     * Must run on the main thread. The onboarding layout is inflated once, and the controller is
     * created once with the auth future, so repeat calls reuse both.
     */
    public final void setupStaticOnboarding(ListenableFuture listenableFuture) {
        AsyncUtil.checkMainThread();
        if (this.onboardingView == null) {
            setContentView(R.layout.start_activity);
            EdgeToEdgeUtil.enableEdgeToEdgeForContentContainer((ViewGroup) findViewById(R.id.main_content), false, false);
            this.onboardingView = findViewById(R.id.start_activity_onboarding);
            // The post to the onboarding view is made only outside splash mode.
            if (!ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled()) {
                View view = this.onboardingView;
                view.post(new StartActivity$$ExternalSyntheticLambda6(this));
            }
            ((ProductLockupView) findViewById(R.id.header_bar_logo_text)).setProductName(this.appMetadata.appName);
        }
        if (this.onboardingController == null) {
            OnboardingController onboardingController = new OnboardingController(this.destroyAsyncToken, this, this.onboardingView, this.gCoreAccountManagerDelegate, listenableFuture, new StartActivity$$ExternalSyntheticLambda7(this, listenableFuture), new StartActivity$$ExternalSyntheticLambda8(this), this.appMetadata.appName);
            this.onboardingController = onboardingController;
            TextView titleTextView = onboardingController.titleTextView;
            OnboardingAnimationHelper animationHelper = onboardingController.animationHelper;
            ViewUtil.runOnLayout(titleTextView, new OnboardingController$$ExternalSyntheticLambda0(animationHelper));
            // The onboarding view slides up from the configured offset to 0.
            ObjectAnimator.ofFloat(this.onboardingView, "translationY",
                    new float[]{getResources().getDimensionPixelSize(R.dimen.onboard_animation_dialog_translation), 0.0f}).start();
        }
    }

    public final void startExitNavigation(NavigationIntentBuilder navigationIntentBuilder, TargetInfo targetInfo, A2Referrer a2Referrer) {
        // A blocked app gets no navigation here; startOrResumeFlow shows the blocking screen
        // instead.
        if (this.prefs.global().getAppBlocked()) {
            return;
        }
        if (targetInfo != null) {
            TargetInfo$Referrer referrer = targetInfo.referrer();
            AnalyticsBase$ContextualAnalyticsEventImpl contextualAnalyticsEventImpl = null;
            referrerHandled: {
                if (referrer != null) {
                    TargetInfo$Referrer unknownReferrer = TargetInfo$Referrer.UNKNOWN_REFERRER;
                    // For the referrer at ordinal 5, edition targets track a
                    // HomeScreenShortcutClickEvent and attach it as the referrer. Ordinal 8 builds
                    // an inbound-share referrer.
                    switch (targetInfo.referrer().ordinal()) {
                        case 5:
                            if (navigationIntentBuilder instanceof EditionIntentBuilderImpl) {
                                Edition edition = ((EditionIntentBuilderImpl) navigationIntentBuilder).edition;
                                if (edition != null) {
                                    HomeScreenShortcutClickEvent homeScreenShortcutClickEvent = new HomeScreenShortcutClickEvent(edition);
                                    contextualAnalyticsEventImpl = new AnalyticsBase$ContextualAnalyticsEventImpl(homeScreenShortcutClickEvent, AnalyticsBase.getA2ContextFactory().homeScreenShortcut(edition));
                                    contextualAnalyticsEventImpl.track$ar$ds$26e7d567_0(true);
                                }
                            }
                            break;
                        case 8: {
                            int i = targetInfo.referrer().initialShareNetwork$ar$edu;
                            PlayNewsstand$Action$Builder newBuilder = PlayNewsstand$Action.DEFAULT_INSTANCE.createBuilder();
                            PlayNewsstand$Element$Builder newBuilder2 = PlayNewsstand$Element.DEFAULT_INSTANCE.createBuilder();
                            DotsConstants$ElementType elementType = DotsConstants$ElementType.INBOUND_SHARE;
                            newBuilder2.copyOnWrite();
                            PlayNewsstand$Element element = newBuilder2.instance;
                            element.elementType_ = elementType.value;
                            element.bitField0_ |= 1;
                            PlayNewsstand$ClientAnalytics$Builder newBuilder3 = PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE.createBuilder();
                            newBuilder3.copyOnWrite();
                            PlayNewsstand$ClientAnalytics clientAnalytics = newBuilder3.instance;
                            // The stored value is the share network code minus one. A code of 0
                            // makes this step throw instead of storing -1.
                            int i2 = i - 1;
                            if (i == 0) {
                                throw null;
                            }
                            clientAnalytics.shareInitialNetwork_ = i2;
                            clientAnalytics.bitField0_ |= 65536;
                            newBuilder2.copyOnWrite();
                            PlayNewsstand$Element element2 = newBuilder2.instance;
                            PlayNewsstand$ClientAnalytics build = newBuilder3.build();
                            build.getClass();
                            element2.clientAnalytics_ = build;
                            element2.bitField0_ |= 16;
                            newBuilder.addTarget$ar$ds$c86f98f2_0(newBuilder2.build());
                            navigationIntentBuilder.setReferrer$ar$ds$710f7918_0(A2Referrer.from(newBuilder.build(), null));
                            break referrerHandled;
                        }
                        default:
                            break;
                    }
                }
                if (contextualAnalyticsEventImpl != null) {
                    navigationIntentBuilder.setReferrer$ar$ds$f11edb3d_0$ar$class_merging(contextualAnalyticsEventImpl);
                }
            }
            if (targetInfo.shouldAddStartingEditionToBackstack()) {
                navigationIntentBuilder.addStartingEditionToBackstack$ar$ds$8b422cf6_0();
            }
        }
        // An explicit a2Referrer is applied last, so it replaces a referrer set above.
        if (a2Referrer != null) {
            navigationIntentBuilder.setReferrer$ar$ds$710f7918_0(a2Referrer);
        }
        this.latencyMonitor.stopTimingEvent("StartActivity-navigateToTarget");
        // In splash mode the target starts for result 207 and this activity stays open.
        // onActivityResult then builds the home view when it returns. Otherwise the target starts
        // and this activity finishes with "NavToTarget".
        if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled()) {
            NavigationIntentBuilder noTransitionBuilder = navigationIntentBuilder.noTransition();
            noTransitionBuilder.clearBackstack$ar$ds$98f9c4a5_0();
            noTransitionBuilder.startForResult(207);
            return;
        }
        NavigationIntentBuilder noTransitionBuilder = navigationIntentBuilder.noTransition();
        noTransitionBuilder.clearBackstack$ar$ds$98f9c4a5_0();
        noTransitionBuilder.start();
        finish("NavToTarget");
    }

    final void startOrResumeFlow() {
        DotsShared$AppBlockedConfig appBlockedConfig;
        this.latencyMonitor.startTimingEvent("StartActivity-getAuthToken");
        setStartActivityMilestone("AuthStarted");
        // The blocking screen opens only when the cached config marks the blocked-config field as
        // present. A present but null message becomes the default instance. The flow then stops
        // without handling auth.
        if (this.prefs.global().getAppBlocked()) {
            DotsShared$ClientConfig cachedConfig = this.configUtil.getCachedConfig(this.prefs.global().getCurrentAccount());
            if (cachedConfig == null || (cachedConfig.bitField1_ & 4096) == 0) {
                appBlockedConfig = null;
            } else {
                appBlockedConfig = cachedConfig.appBlockedConfig_;
                if (appBlockedConfig == null) {
                    appBlockedConfig = DotsShared$AppBlockedConfig.DEFAULT_INSTANCE;
                }
            }
            if (appBlockedConfig != null) {
                Context applicationContext = getApplicationContext();
                AppBlockingIntentBuilder appBlockingIntentBuilder = new AppBlockingIntentBuilder(getApplicationContext());
                appBlockingIntentBuilder.appBlockedConfig = appBlockedConfig;
                applicationContext.startActivity(appBlockingIntentBuilder.build());
                return;
            }
        }
        ListenableFuture authFlowFuture = getAuthUiMixin().getAuthFlowFuture();
        OnboardingFlowHelper onboardingFlowHelper = this.onboardingFlowHelper;
        Preferences preferences = onboardingFlowHelper.preferences;
        // The fast path needs auth not yet shown, connectivity, a current non-Zwieback account,
        // and no deep link. It preloads the onboarding headlines and completes at once, without
        // waiting for auth.
        if (!preferences.global().getShowedAuthActivity() && onboardingFlowHelper.connectivityManager.isConnected
                && preferences.global().getCurrentAccount() != null
                && !SignedOutUtil.isZwiebackAccount(preferences.global().getCurrentAccount())
                && navigateToHomeActivity()) {
            this.onboardingFlowHelper.fastHeadlinesOnboardingRunning = true;
            DataListUtil.preloadList(NSInject.get(this.prefs.global().getCurrentAccount(), DataSourcesCacheImpl.class).onboardingHeadlinesList(), 2);
            completeFlow(false);
        } else if (this.onboardingFlowHelper.showOnboardingBottomSheet()) {
            this.onboardingFlowHelper.bottomSheetOnboardingRunning = true;
            this.splashScreenUtil.dismissSplashScreen();
            setupStaticOnboarding(authFlowFuture);
            this.latencyMonitor.stopTimingEvent("StartActivity");
            handleAuthFlowFuture(authFlowFuture);
        } else {
            this.onboardingFlowHelper.setOnboardingCompleted();
            handleAuthFlowFuture(authFlowFuture);
        }
        // This callback is attached for every path that reaches here, on the network queue.
        Futures.addCallback(authFlowFuture, new StartActivity$4(this), Queues.networkApi());
        if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled()) {
            int noOp = BuildCompat.BuildCompat$ar$NoOp;
            // The splash screen API is only available from Android S.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // Below R the listener is skipped. On R it is added only on S preview builds.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    return;
                }
                if (!BuildCompat.isAtLeastPreReleaseCodename("S", Build.VERSION.CODENAME)) {
                    return;
                }
            }
            // After auth failure no pre-draw listener is added, so the splash timing is not
            // recorded by it.
            if (!getAuthUiMixin().hasFailed()) {
                SplashScreenUtil splashScreenUtil = this.splashScreenUtil;
                View findViewById = findViewById(android.R.id.content);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                findViewById.getViewTreeObserver().addOnPreDrawListener(new SplashScreenPreDrawListener(splashScreenUtil, elapsedRealtimeNanos, findViewById));
            }
        }
    }

    /**
     * Subclasses decide whether a splash screen is shown; finish uses it to suppress the exit
     * animation.
     */
    protected abstract boolean showsSplashScreen();

    private final void handleAuthFlowFuture(ListenableFuture listenableFuture) {
        // The callback runs through destroyAsyncToken, so it does not fire after the activity is
        // destroyed.
        Futures.addCallback(listenableFuture, new StartActivity$3(this, listenableFuture), this.destroyAsyncToken);
    }

    private final void createHomeView(TargetInfo$Location location) {
        createHomeView(location, null, null);
    }

    private final void finish(String milestone) {
        setStartActivityMilestone(milestone);
        finish();
    }

    /**
     * "Success" is sticky. For example, after completeFlow sets it, finish("NavToTarget") logs the
     * new milestone but keeps "Success", so onDestroy reports success.
     */
    private final void setStartActivityMilestone(String milestone) {
        LOGD.d("StartActivity: Milestone reached: %s", milestone);
        if (!"Success".equals(this.startActivityMilestone)) {
            this.startActivityMilestone = milestone;
        }
    }

    private final void maybeScheduleAuthRetry() {
        if (!"Success".equals(this.startActivityMilestone)) {
            AuthRetryService.scheduleAuthRetry(getApplicationContext());
        }
    }

    /**
     * Returns true for a recreated splash-mode activity. Otherwise an intent with a data URI, or
     * with extras holding a referrer or deep-link bundle, returns false; a plain launcher intent
     * returns true.
     */
    private final boolean navigateToHomeActivity() {
        if (ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled() && this.homeSavedInstanceState != null) {
            return true;
        }
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            return false;
        }
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }
        if (bundle != null) {
            return (bundle.containsKey("newsstand:referrer") || bundle.containsKey("extraDeepLinkBundle")) ? false : true;
        }
        return true;
    }

    private static final boolean isLauncherIntent(Intent intent) {
        // Requires both the LAUNCHER category and the MAIN action; for example, a MAIN intent
        // without the category is not a launcher intent.
        return intent.hasCategory("android.intent.category.LAUNCHER") && "android.intent.action.MAIN".equals(intent.getAction());
    }

    public static void notifyUserOfBadShareLinkOrOffline() {
        // A connected device reports a bad share link; an offline one reports that the content is
        // not available offline.
        if (NSInject.get(NSConnectivityManager.class).isConnected) {
            NSInject.get(ErrorToasts.class).notifyUserOfBadShareLink();
        } else {
            NSInject.get(ErrorToasts.class).notifyUserOfContentNotAvailableOffline();
        }
    }

    /**
     * Requires oarRequestCode and oarResultCode to be set by onActivityResult, since both are
     * unboxed. Clearing them afterward stops onStartUtil from replaying the same result.
     */
    private final void onActivityResultInternal() {
        this.processingActivityResult = true;
        // The resumed-from-auth timing starts only for an OK result the
        // auth mixin did not consume. completeFlow(true) later stops the same event name.
        if (!getAuthUiMixin().handleActivityResult(this.oarRequestCode.intValue(), this.oarResultCode.intValue(), this.oarData) && this.oarResultCode.intValue() == Activity.RESULT_OK) {
            this.latencyMonitor.configureLatencyMonitorOnResume();
            this.latencyMonitor.startTimingEvent("StartActivity-ResumedFromAuth");
        }
        this.processingActivityResult = false;
        this.oarRequestCode = null;
        this.oarResultCode = null;
        this.oarData = null;
    }

    private final void onStartUtil() {
        try {
            TraceCompat.beginSection("StartActivity onStart");
            this.isStarted = true;
            // Debug extras are applied only when internal logging is enabled, and only once per
            // process, through the static initialization flag.
            if (this.resourceConfigUtil.isInternalLoggingEnabled()) {
                Bundle extras = getIntent().getExtras();
                DebugReceiver debugReceiver = DebugReceiver.instance;
                if (!(extras == null || DebugReceiver.initializedFromStartupExtras)) {
                    if (extras.containsKey("logd_all")) {
                        boolean z = extras.getBoolean("logd_all");
                        DebugReceiver.instance.enableLogdAll(this, z);
                    }
                    if (extras.containsKey("logd_tags")) {
                        String string = extras.getString("logd_tags");
                        if (!Platform.stringIsNullOrEmpty(string)) {
                            // Tags are split on commas with any surrounding whitespace, so "a ,
                            // b,c" gives a, b and c.
                            DebugReceiver.instance.enableLogdTags(this, Arrays.asList(string.split("\\s*,\\s*")), true);
                        }
                    }
                    // Switching the server replaces the cached URI set for the current account
                    // under the map's lock and clears that account's client config, so it is
                    // fetched again for the new environment.
                    if (extras.containsKey("server")) {
                        ProtoEnum$ServerEnvironment fromPrefValue = ProtoEnum$ServerEnvironment.fromPrefValue(extras.getString("server"));
                        if (fromPrefValue != null) {
                            DebugReceiver debugReceiver2 = DebugReceiver.instance;
                            Preferences preferences = debugReceiver2.prefs;
                            preferences.global().setServerType(fromPrefValue);
                            Account currentAccount = preferences.global().getCurrentAccount();
                            if (currentAccount != null) {
                                ServerUris serverUris = debugReceiver2.serverUris;
                                ServerUris$Uris uris = new ServerUris$Uris(serverUris.resources, serverUris.prefs,
                                        serverUris.getServerEnvironment(currentAccount));
                                ServerUris.LOGD.i("ServerUris.reset: reset Uris object @" + Integer.toHexString(System.identityHashCode(uris)));
                                Map map = serverUris.uriMap;
                                synchronized (map) {
                                    map.put(currentAccount, uris);
                                }
                                debugReceiver2.prefs.forAccount(currentAccount).clearClientConfigData();
                            }
                            DebugReceiver.notifyUser(this, String.format("Set server environment to %s for %s account", fromPrefValue, currentAccount != null ? "non-null" : "null"));
                        }
                    }
                    if (extras.containsKey("country")) {
                        String string2 = extras.getString("country");
                        if (!Platform.stringIsNullOrEmpty(string2)) {
                            DebugReceiver.instance.handlePrefsSet(this, "countryOverride", string2);
                        }
                    }
                    if (extras.containsKey("lab_ids")) {
                        DebugReceiver.instance.handleLabsEnable(this, extras.getIntArray("lab_ids"), true);
                    }
                    if (extras.containsKey("flag_names")) {
                        for (String flagName : extras.getStringArray("flag_names")) {
                            DebugReceiver.instance.handleToggleableFlagsEnable(this, flagName, true);
                        }
                    }
                    if (extras.containsKey("prefs_id")) {
                        for (String prefsId : extras.getStringArray("prefs_id")) {
                            DebugReceiver.instance.handlePrefsEnable(this, prefsId, true);
                        }
                    }
                    DebugReceiver.initializedFromStartupExtras = true;
                }
            }
            LOGD.d("onStart - processingActivityResult: %b", Boolean.valueOf(this.processingActivityResult));
            Queues.analytics().execute(new StartActivity$$ExternalSyntheticLambda0(this));
            Intent intent = getIntent();
            Queues.networkApi().execute(new StartActivity$$ExternalSyntheticLambda1(intent));
            // A stored activity result is replayed instead of starting the flow, because the flow
            // is already in progress.
            if (this.processingActivityResult) {
                onActivityResultInternal();
                return;
            }
            // After a restart with a pending auth flow, nothing is restarted. Otherwise version
            // bookkeeping runs, and then the flow unless the activity is destroyed.
            if (!this.isRestarted || !getAuthUiMixin().authFlowHelper.hasPendingAuthFlow()) {
                SemanticVersion semanticVersion = NewsstandUpgrade.NEWSSTAND_G;
                SemanticVersion semanticVersion2 = NewsstandUpgrade.NEWSSTAND_360;
                String versionName = VersionUtil.getVersionName(this);
                Preferences preferences2 = NSInject.get(Preferences.class);
                String lastRunVersion = preferences2.global().getLastRunVersion();
                // The first recorded run only stores the version. A changed version records the
                // previous one and runs upgrade steps.
                if (Platform.stringIsNullOrEmpty(lastRunVersion)) {
                    preferences2.global().setLastRunVersion(versionName);
                } else if (!lastRunVersion.equals(versionName)) {
                    preferences2.global().setUpdatedFromVersion(lastRunVersion);
                    preferences2.global().setLastRunVersion(versionName);
                    SemanticVersion semanticVersion3 = new SemanticVersion(lastRunVersion);
                    // An old version equal to NEWSSTAND_G still gets the per-account flags (<=),
                    // while the NEWSSTAND_360 reset uses a strict <, so an equal version skips it.
                    if (semanticVersion3.compareTo(semanticVersion) <= 0) {
                        for (Account account : AccountUtil.getAllGoogleAccounts(NSInject.get(AccountManagerDelegate.class))) {
                            AccountPreferences forAccount = preferences2.forAccount(account);
                            forAccount.setHasLaunchedWithUser$ar$ds(true);
                            forAccount.setFirstCollectionViewWithUser$ar$ds(true);
                            forAccount.setEnabledAutoSyncForUser$ar$ds(true);
                        }
                    }
                    if (semanticVersion3.compareTo(semanticVersion2) < 0) {
                        preferences2.global().setConfidentialityAcknowledgedTime(0L);
                        for (Account account2 : AccountUtil.getAllGoogleAccounts(NSInject.get(AccountManagerDelegate.class))) {
                            EditionUtil.READ_NOW_EDITION.deleteCached$ar$ds(account2);
                        }
                    }
                    // The upgrade card is made showable again after every version change.
                    preferences2.forCurrentAccount().setActionInfoCardHasBeenDismissed$ar$ds("upgrade-card_shouldShow", false);
                }
                if (!this.isDestroyed) {
                    startOrResumeFlow();
                }
            }
        } finally {
            TraceCompat.endSection();
        }
    }

    private final boolean createHomeView(TargetInfo$Location location, Integer num, String str) {
        HomeTab homeTab;
        // The location's ordinal picks the initial tab: 1, 8, 9 and 10 give app home, 13 and 20
        // give following, 14 gives the store. Any other value returns false, so callers fall back
        // to normal navigation.
        int ordinal = location.ordinal();
        if (ordinal != 1) {
            if (ordinal == 20 || ordinal == 13) {
                homeTab = HomeTab.FOLLOWING_TAB;
            } else if (ordinal == 14) {
                homeTab = HomeTab.NATIVE_STORE_TAB;
            } else if (ordinal == 8 || ordinal == 9 || ordinal == 10) {
                homeTab = HomeTab.APP_HOME_TAB;
            } else {
                return false;
            }
        } else {
            int i = HomeIntentBuilder.HomeIntentBuilder$ar$NoOp;
            homeTab = HomeTab.APP_HOME_TAB;
        }
        this.startedCreatingHomeView = true;
        // The stop-bound user scope is created once under the lock, and started right away if the
        // activity is already started.
        synchronized (this.stopAsyncScopeLock) {
            if (this.stopAsyncScopeUpdated == null) {
                this.stopAsyncScopeUpdated = NSAsyncScope.user();
                if (isActivityStarted()) {
                    this.stopAsyncScopeUpdated.start$ar$ds$1b592bc9_0();
                }
            }
        }
        this.splashScreenUtil.dismissSplashScreen();
        ((HomeScreen) this.homeScreen.get()).onCreate(this.homeSavedInstanceState);
        // Only a fresh home gets an initial tab state; a recreated one keeps its restored state.
        if (this.homeSavedInstanceState == null) {
            HomeFragmentState homeFragmentState = new HomeFragmentState(homeTab);
            homeFragmentState.originatingClient = num;
            homeFragmentState.originatingClientMetadata = str;
            ((HomeScreen) this.homeScreen.get()).getHomeFragment().changeState$ar$ds(homeFragmentState);
        }
        this.latencyMonitor.stopTimingEvent("StartActivity-navigateToTarget");
        return true;
    }
}
