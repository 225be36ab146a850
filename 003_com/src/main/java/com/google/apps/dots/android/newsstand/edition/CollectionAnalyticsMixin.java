/*
 * Attaches analytics to a collection fragment's lifecycle and recycler view. When the view is
 * created it records the first creation time and listens for app bar offset events. When the
 * state's edition changes it installs a scroll-jank logger and first-card callbacks for
 * app-interactive timing, section load latency and the first-collection-view preference. On pause
 * and resume it switches the recycler view's active-view tracking. For a ReadNowEdition,
 * destroying the view, or a stop followed by the app going to the background, leads to
 * `maybeLogStaleForYouFeed`, which compares time spent in the feed and the stored collection's age
 * against thresholds and logs a warning.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnPause;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnResume;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnStop;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.activity.AppBarOffsetChangeTreeEvent;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.modules.edition.mixins.PageViewAnalyticsMixin;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$UpdateViews;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyEventNames;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.android.newsstand.util.RecyclerViewJankLogger;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.base.Objects;
import com.google.common.base.Platform;
import com.google.android.libraries.bind.util.Predicate;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.Futures;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;

import java.util.concurrent.TimeUnit;

/**
 * Inherited members `recyclerView`, `fragment` and `editionSupplier` are used directly, so the
 * recycler view must exist before `onPause`, `onResume`, `updateViews` or `onDestroyView` run.
 */
final class CollectionAnalyticsMixin extends PageViewAnalyticsMixin implements LifecycleObserver, StatefulFragmentInterfaces$OnViewCreated, LifecycleInterfaces$OnPause, LifecycleInterfaces$OnResume, LifecycleInterfaces$OnStop, FragmentInterfaces$OnDestroyView, StatefulFragmentInterfaces$UpdateViews {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/edition/CollectionAnalyticsMixin");
    /**
     * The feed must have been on screen longer than this, 10,000 ms, before its staleness is
     * checked.
     */
    private static final long TIME_IN_FOR_YOU_TO_LOG_IF_STALE_THRESHOLD = TimeUnit.SECONDS.toMillis(10L);
    /**
     * Stored content older than 12 hours is logged as stale even if the list has refreshed.
     */
    public static final long VERY_STALE_CONTENT_AGE = TimeUnit.HOURS.toMillis(12L);
    /**
     * Wait of 3,000 ms after `onStop` before checking whether the app really went to the
     * background.
     */
    private static final long CHECK_IF_APP_IN_BACKGROUND_AFTER_STOP_DELAY = TimeUnit.SECONDS.toMillis(3L);
    public final AsyncScope lifetimeScope;
    public CardsOnScreenLogger cardsOnScreenLogger;
    private RecyclerViewJankLogger jankLogger;
    /**
     * Stays 0 until the first `onViewCreated`, and keeps that first value when the view is
     * recreated.
     */
    private long viewCreatedTime;

    public CollectionAnalyticsMixin(NSFragment fragment, Lifecycle lifecycle, AsyncScope lifetimeScope, Supplier editionSupplier) {
        super(fragment, lifecycle, editionSupplier);
        this.lifetimeScope = lifetimeScope;
    }

    /**
     * Measures time in the feed from the later of view creation and the last return to the
     * foreground, so time spent in the background is not counted. Only above the threshold does it
     * read the reading collection's stored mutation asynchronously and judge staleness in the
     * callback.
     */
    public final void maybeLogStaleForYouFeed(final ReadNowEdition readNowEdition, final long forYouFeedExitTime) {
        final long viewCreatedTime = this.viewCreatedTime;
        AppVisibilityUtil appVisibilityUtil = NSInject.get(AppVisibilityUtil.class);
        // Example: view created at 1,000 ms, foreground entered at 5,000 ms, exit at 20,000 ms
        // gives 20,000 − 5,000 = 15,000 ms, above 10,000, so the store is queried.
        final long timeInForYouFeed = forYouFeedExitTime - Math.max(viewCreatedTime, AppVisibilityUtil.lastEnteredForegroundTimeMs);
        if (timeInForYouFeed > TIME_IN_FOR_YOU_TO_LOG_IF_STALE_THRESHOLD) {
            // The stored response is fetched for the current user's reading collection URI, and
            // the callback runs on the `BIND_MAIN` queue.
            Futures.addCallback(NSInject.get(MutationStoreShim.class).getAvailable(NSAsyncScope.userToken(), readNowEdition.readingCollectionUri(NSAsyncScope.userToken().account)), new UncheckedCallback() {
                @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
                public final void onSuccess(Object obj) {
                    MutationResponse mutationResponse = (MutationResponse) obj;
                    // A null response means nothing is stored for the collection, so nothing is
                    // logged.
                    if (mutationResponse != null) {
                        EditionCardList editionCardList = readNowEdition.getEditionCardList(NSDepend.appContext(), NSAsyncScope.user().account());
                        long exitTime = forYouFeedExitTime;
                        boolean wasOfflineSnackbarShown = false;
                        boolean hasRefreshedOnce = ((DataList) editionCardList).hasRefreshedOnce();
                        // Age of the stored blob at exit time. Example: exit at 50,000,000 ms and
                        // write time at 3,000,000 ms give 47,000,000 ms, about 13 hours, which
                        // exceeds the 12-hour limit and is logged even if the list has refreshed.
                        long writeAge = exitTime - mutationResponse.storeResponse.getBlobMetadata().writeTime;
                        // Content that is not very stale is only logged when the list has never refreshed.
                        if (writeAge <= CollectionAnalyticsMixin.VERY_STALE_CONTENT_AGE) {
                            if (hasRefreshedOnce) {
                                return;
                            }
                            hasRefreshedOnce = false;
                        }
                        // Each logged value is wrapped as server-known user data before it reaches
                        // the logger.
                        ClientLoggingParameter clientLoggingParameter = new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.SERVER_KNOWN_USER_DATA, timeInForYouFeed);
                        ClientLoggingParameter clientLoggingParameter2 = new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.SERVER_KNOWN_USER_DATA, hasRefreshedOnce);
                        ClientLoggingParameter clientLoggingParameter3 = new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.SERVER_KNOWN_USER_DATA, writeAge);
                        // A nonzero timestamp means the offline snackbar has been shown at some
                        // point, which is reported alongside the staleness values.
                        if (NSInject.get(RefreshUtil.class).timeOfflineSnackbarLastShown != 0) {
                            wasOfflineSnackbarShown = true;
                        }
                        CollectionAnalyticsMixin.logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/newsstand/edition/CollectionAnalyticsMixin$2", "onSuccess", 338, "CollectionAnalyticsMixin.java").log("Stale For You feed.  timeInForYouFeed: %s, hasDataListRefreshed: %s, writeAge: %s, wasOfflineSnackbarShown: %s", clientLoggingParameter, clientLoggingParameter2, clientLoggingParameter3, new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.SERVER_KNOWN_USER_DATA, wasOfflineSnackbarShown));
                    }
                }
            }, Queues.BIND_MAIN);
        }
    }

    /**
     * For a ReadNowEdition, checks staleness using the current time as the exit time, then tries
     * to end the launch span. Listeners on the active-view trackers are cleared for every edition
     * type.
     */
    @Override // com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView
    public final void onDestroyView() {
        super.onDestroyView();
        Object obj = editionSupplier.get();
        if (obj instanceof ReadNowEdition) {
            maybeLogStaleForYouFeed((ReadNowEdition) obj, System.currentTimeMillis());
            // The account preference is written only when `tryEndLaunchSpan` reports true, and the
            // write happens on the CPU queue, off the calling thread.
            if (NSInject.get(LatencyMonitor.class).tryEndLaunchSpan(false)) {
                Queues.cpu().execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        Preferences preferences = NSInject.get(Preferences.class);
                        AccountPreferencesImpl accountPreferencesImpl = (AccountPreferencesImpl) preferences.forAccount(NSAsyncScope.userToken().account);
                        // Locking on the shared prefs object keeps this edit from interleaving
                        // with other code that locks the same object.
                        synchronized (accountPreferencesImpl.prefs) {
                            SharedPreferences.Editor edit = accountPreferencesImpl.prefs.edit();
                            edit.putBoolean("appLaunchTracked", true);
                            accountPreferencesImpl.applyEdit$ar$ds(edit);
                        }
                    }
                });
            }
        }
        // Drops every listener on the trackers so none keep reacting after the view is gone.
        recyclerView.getActiveViewsTrackers().removeAllListeners();
    }

    @Override // com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnPause
    public final void onPause() {
        super.onPause();
        // Marks tracked views inactive while the fragment is paused.
        recyclerView.getActiveViewsTrackers().updateRecyclerViewActiveStatus(false);
    }

    @Override // com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnResume
    public final void onResume() {
        super.onResume();
        // Views count as active again only if the fragment is visible to the user.
        recyclerView.getActiveViewsTrackers().updateRecyclerViewActiveStatus(this.fragment.getUserVisibleHint());
    }

    @Override // com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnStop
    public final void onStop() {
        // Captured now so the exit time is the moment of stopping, not 3 seconds later when the
        // check runs.
        final long currentTimeMillis = System.currentTimeMillis();
        // Log a stale feed only if the app actually went to the background shortly after stopping.
        new DelayedRunnable(AsyncUtil.mainThreadHandler, new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                // The edition is read when the delayed check runs, not when `onStop` was called.
                Object obj = CollectionAnalyticsMixin.this.editionSupplier.get();
                if (AppVisibilityUtil.isAppInBackground() && (obj instanceof ReadNowEdition)) {
                    CollectionAnalyticsMixin.this.maybeLogStaleForYouFeed((ReadNowEdition) obj, currentTimeMillis);
                }
            }
        }).postDelayed$ar$ds(CHECK_IF_APP_IN_BACKGROUND_AFTER_STOP_DELAY, 0);
    }

    @Override // com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated
    public final void onViewCreated(View view) {
        super.onViewCreated(view);
        // Only the first creation is recorded, so recreating the view does not reset the start of
        // time in the feed.
        if (this.viewCreatedTime <= 0) {
            this.viewCreatedTime = System.currentTimeMillis();
        }
        EventSender.addListener(view, AppBarOffsetChangeTreeEvent.class, new CollectionAnalyticsMixin$$ExternalSyntheticLambda6(this));
    }

    @Override // com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$UpdateViews
    public final void updateViews(Object obj, Object obj2) {
        PlainEditionFragmentState plainEditionFragmentState = (PlainEditionFragmentState) obj;
        PlainEditionFragmentState previousState = (PlainEditionFragmentState) obj2;
        if ((previousState == null || plainEditionFragmentState == null || !Objects.equal(plainEditionFragmentState.edition, previousState.edition)) && plainEditionFragmentState != null) {
            RecyclerViewJankLogger recyclerViewJankLogger = this.jankLogger;
            // The old jank logger is removed first so scroll events from the previous edition are
            // not counted under the new name.
            if (recyclerViewJankLogger != null) {
                this.recyclerView.removeOnScrollListener(recyclerViewJankLogger);
                this.jankLogger = null;
            }
            Edition edition = plainEditionFragmentState.edition;
            if (edition != null) {
                DotsClient$EditionProto$EditionType type = edition.getType();
                // The prefix literal is never empty, so the name is the prefix joined with the
                // type name, e.g. type `X` gives `EditionScrollingJank_X`.
                NoPiiString noPiiString = Platform.stringIsNullOrEmpty("EditionScrollingJank_") ? new NoPiiString(type.name()) : new NoPiiString("EditionScrollingJank_".concat(String.valueOf(type.name())));
                this.jankLogger = new RecyclerViewJankLogger(noPiiString);
                this.recyclerView.addOnScrollListener(this.jankLogger);
            }
            // ReadNow editions and the store page named "Featured" each get their own callback
            // that runs when the first non-progress card attaches.
            if (edition instanceof ReadNowEdition) {
                addFirstCardAttachCallback(new CollectionAnalyticsMixin$AppInteractiveRunnable(this));
            } else if ((edition instanceof NativeStoreSinglePageEdition) && ((NativeStoreSinglePageEdition) edition).getEditionName().equals("Featured")) {
                addFirstCardAttachCallback(new CollectionAnalyticsMixin$$ExternalSyntheticLambda1());
            }
            if (edition instanceof SectionEdition) {
                Edition owningEdition = edition.getOwningEdition();
                LoadLatencyTracker loadLatencyTracker = NSInject.get(LoadLatencyTracker.class);
                // Load latency is reported only for section editions whose owning edition the
                // tracker accepts, keyed by the owning edition's app id.
                if (LoadLatencyTracker.shouldTrackEdition(owningEdition)) {
                    final String appId = owningEdition.getAppId();
                    final DotsClient$EditionProto$EditionType owningType = owningEdition.getType();
                    addFirstCardAttachCallback(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            // Removing the entry means each started load is reported at most once,
                            // and a missing entry skips reporting.
                            LoadLatencyTracker.LoadLatencyData loadLatencyData = NSInject.get(LoadLatencyTracker.class).editionLoadStartTimeMillis.remove(appId);
                            if (loadLatencyData != null) {
                                // Only the edition types at these ordinals report a load latency event.
                                int ordinal = owningType.ordinal();
                                if (ordinal == 3) {
                                    loadLatencyData.endLoad(LatencyEventNames.NEWS_EDITION_LOAD);
                                } else if (ordinal == 10) {
                                    loadLatencyData.endLoad(LatencyEventNames.CURATION_EDITION_LOAD);
                                }
                            }
                        }
                    });
                }
            }
            // Runs once an article card first attaches and records in the account's preferences
            // that a collection has been viewed with a user.
            ViewUtil.addFirstChildAttachCallback(this.recyclerView, new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    Preferences preferences = NSInject.get(Preferences.class);
                    AsyncScope asyncScope = CollectionAnalyticsMixin.this.lifetimeScope;
                    // The flag is written only when it is still false, so later views do not
                    // repeat the write.
                    if (!((AccountPreferencesImpl) preferences.forAccount(asyncScope.account())).getBoolean("firstCollectionViewWithUser", false)) {
                        preferences.forAccount(asyncScope.account()).setFirstCollectionViewWithUser$ar$ds(true);
                    }
                }
            }, CardArticleItem.ARTICLE_CARD_PREDICATE);
        }
    }

    /**
     * Registers a runnable on the recycler view's first-child attach callback, filtered by a
     * predicate that skips the collection's ProgressView.
     */
    private final void addFirstCardAttachCallback(Runnable runnable) {
        ViewUtil.addFirstChildAttachCallback(this.recyclerView, runnable, new Predicate() {
            @Override // com.google.common.base.Predicate
            public final boolean apply(Object obj) {
                // A progress spinner attaching first does not count as the first card.
                return !(obj instanceof EditionCardCollectionList.ProgressView);
            }
        });
    }
}
