/*
 * Header card for the briefing view that shows refresh status (a loading indicator or status
 * icons, plus an unseen-count badge that switches to "!" on failure), a subtitle built from the
 * merged briefing data, and current weather. When the card is attached, it starts its async scope
 * and reads the current state of the data source's refresh futures. It then registers its listener
 * and fetches weather if none is held or the held copy is older than 15 minutes. Detaching stops
 * the scope and unregisters the listener. The fields isLoading and lastRefreshFailed are shared
 * state: updateStatusIndicators writes them, and updateSubtitle reads them to choose its text.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.ui;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.common.AdaptiveBriefingUtils;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingMergeStrategy$MergedBriefingParts;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveFeedDataSource;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveFeedDataSource$AdaptiveFeedStateListener;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.cache.WeatherStore;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.weather.SingleDayWeatherView;
import com.google.apps.dots.android.modules.widgets.weather.WeatherBottomSheetFragment;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast$DatedWeatherForecast;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Card to provide header UI for the Briefing view.
 */
public class CardBriefingHeader extends CardLinearLayout {

  /**
   * These views are looked up in onFinishInflate, so inflation must finish before attach, data
   * updates or status updates touch them.
   */
  private View statusIconsViewGroup;
  private View loadingView;
  private TextView subtitleTextView;
  private TextView unseenCountIcon;
  private SingleDayWeatherView weatherView;

  /**
   * Resolved once at construction from the current account's DataSourcesCache, so the card stays
   * tied to that account's data source for its lifetime.
   */
  private final AdaptiveFeedDataSource feedDataSource =
      (AdaptiveFeedDataSource) NSInject.get(NSInject.get(Preferences.class).getAccount(), DataSourcesCache.class)
          .adaptiveFeedDataSource();
  /**
   * Started in onAttachedToWindow and stopped in onDetachedFromWindow; the weather request and its
   * callback use tokens from this scope.
   */
  private final AsyncScope attachedScope = NSAsyncScope.user().inherit();
  private final AdaptiveFeedDataSource$AdaptiveFeedStateListener feedStateListener =
      new AdaptiveFeedDataSource$AdaptiveFeedStateListener(0, 2) {};

  /**
   * Last states shown on screen, so updateStatusIndicators only touches views when a state
   * actually changes.
   */
  private boolean isLoading = false;
  private boolean lastRefreshFailed = false;

  /**
   * 15 minutes, which is 900000 ms.
   */
  private static final long WEATHER_ALLOWED_STALENESS = TimeUnit.MINUTES.toMillis(15);
  /**
   * Null until the first weather fetch succeeds; later data updates rebind from it without
   * fetching again.
   */
  public CacheItem<DotsShared$MultiDayWeatherForecast> weatherCacheItem;

  // Card data bindings
  static final Data$Key<String> DK_TITLE = Data.key(R.id.CardBriefingHeader_title);
  static final Data$Key<String> DK_SUBTITLE = Data.key(R.id.CardBriefingHeader_subtitle);
  /**
   * Declared as Integer but read back with getAsString in updateStatusIndicators, to serve as
   * badge text.
   */
  static final Data$Key<Integer> DK_NUM_UNSEEN_UPDATES = Data.key(R.id.CardBriefingHeader_numUnread);

  static {
    Data.key(R.id.CardBriefingHeader_showDivider);
  }
  static final Data$Key<View.OnClickListener> DK_WEATHER_LISTENER =
      Data.key(R.id.CardBriefingHeader_weatherClickListener);

  static {
    Data.key(R.id.CardBriefingHeader_debugTitle);
    Data.key(R.id.CardBriefingHeader_debugClickListener);
  }
  /**
   * Keyed by a runtime-generated view id instead of a resource id, which keeps it distinct from
   * the XML-declared keys.
   */
  static final Data$Key<AdaptiveBriefingMergeStrategy$MergedBriefingParts> DK_MERGED_BRIEFING =
      Data.key(View.generateViewId());

  /**
   * Indexed by numUnseen - 1 and capped at the last entry, so 1 maps to "one", 10 to "ten" and 11
   * or more to "over ten".
   */
  public static String[] NUM_UPDATES_TO_WORD_MAPPING =
      new String[] {
          "one",
          "two",
          "three",
          "four",
          "five",
          "six",
          "seven",
          "eight",
          "nine",
          "ten",
          "over ten"
      };

  public CardBriefingHeader(Context context) {
    super(context);
  }

  public CardBriefingHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardBriefingHeader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The scope must be running before attachedScope.token() is taken for the weather request
    // below.
    attachedScope.start$ar$ds$1b592bc9_0();
    // Resets to idle first. The matching futures are then combined into a single update, and
    // finished futures that succeeded add nothing to it.
    updateStatusIndicators(false, false);
    // Reflect refreshes already in progress or failed before registering for updates.
    AsyncUtil.checkMainThread();
    boolean anyFailed = false;
    boolean anyInProgress = false;
    // Only futures whose key is in the listener's refreshTypes count. For example, one pending and
    // one failed future give (true, true): the loading view shows and the badge becomes "!".
    for (Map.Entry entry : feedDataSource.refreshFutures.entrySet()) {
      if (feedStateListener.refreshTypes.contains(entry.getKey())) {
        ListenableFuture future = (ListenableFuture) entry.getValue();
        if (!future.isDone()) {
          anyInProgress = true;
        } else if (AsyncUtil.wasFailure(future)) {
          anyFailed = true;
        }
      }
    }
    updateStatusIndicators(anyFailed, anyInProgress);
    // Registered only after the current state is applied, so the card starts from the futures'
    // present state rather than waiting for the next change.
    feedDataSource.listeners.add(feedStateListener);
    AsyncUtil.checkMainThread();
    // A fetch happens when there is no cached item or its writeTime is before now minus 900000 ms;
    // an item written 20 minutes ago is refetched, and one written 5 minutes ago is not.
    if (weatherCacheItem == null || weatherCacheItem.storeResponse
        .getBlobMetadata().writeTime < (System.currentTimeMillis() - WEATHER_ALLOWED_STALENESS)) {
      Account account = NSInject.get(Preferences.class).getAccount();
      StoreRequest request = NSInject.get(StoreRequestFactory.class)
          .make(NSInject.get(ServerUris.class).getWeather(account), ProtoEnum$LinkType.WEATHER_FORECAST);
      request.freshVersion$ar$ds();

      AsyncToken token = attachedScope.token();
      Futures.addCallback(NSInject.get(WeatherStore.class).getCacheItem(attachedScope.token(), request),
          new NullingCallback() {
            @Override
            public void onSuccess(Object multiDayWeatherForecast) {
              // The result is kept in the field so that onDataUpdated can rebind it later.
              weatherCacheItem = (CacheItem<DotsShared$MultiDayWeatherForecast>) multiDayWeatherForecast;
              bindWeather();
            }
          }, token);
    }
  }

  @Override
  public final void onDataUpdated(Data data) {
    super.onDataUpdated(data);
    // Both are recomputed on every data change, because the subtitle reads DK_MERGED_BRIEFING from
    // the new data.
    updateSubtitle();
    bindWeather();
  }

  // Bind the weather if the cache item has been initialized.
  public final void bindWeather() {
    // Does nothing until a weather response with a non-null item has arrived.
    if (weatherCacheItem != null && weatherCacheItem.item != null) {
      Data weatherData = new Data();
      DotsShared$MultiDayWeatherForecast multiDayWeatherForecast = weatherCacheItem.item;
      // A missing currentConditions_ falls back to the default instance, so fillInData always gets
      // a non-null forecast.
      DotsShared$MultiDayWeatherForecast$DatedWeatherForecast weatherForecast =
          multiDayWeatherForecast.currentConditions_ == null
              ? DotsShared$MultiDayWeatherForecast$DatedWeatherForecast.DEFAULT_INSTANCE
              : multiDayWeatherForecast.currentConditions_;
      SingleDayWeatherView.fillInData(getContext(), weatherData, weatherForecast, true);
      weatherData.put(DK_WEATHER_LISTENER, new SafeOnClickListener() {
        @Override
        public final void onClickSafely(View v, Activity activity) {
          // Clicks from activities that are not a FragmentActivity do nothing, because the bottom
          // sheet needs a support fragment manager.
          if (activity instanceof FragmentActivity) {
            WeatherBottomSheetFragment weatherFragment = new WeatherBottomSheetFragment();
            // Reads weatherCacheItem when the click happens, so the sheet shows the latest
            // forecast held at that moment.
            weatherFragment.forecast = weatherCacheItem.item;
            weatherFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
          }
        }
      });
      weatherView.onDataUpdated(weatherData);
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    // Stopping the scope here ends work started on attach; the listener is then removed on the
    // main thread, mirroring registration.
    attachedScope.stop$ar$ds$5d897811_0();
    AsyncUtil.checkMainThread();
    feedDataSource.listeners.remove(feedStateListener);
    super.onDetachedFromWindow();
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    statusIconsViewGroup = findViewById(R.id.briefing__status_icon);
    loadingView = findViewById(R.id.briefing__loading_icon);
    subtitleTextView = findViewById(R.id.briefing__loading_subtitle);
    unseenCountIcon = findViewById(R.id.briefing_unseeen_count_icon);
    weatherView = findViewById(R.id.weather_view);
  }

  public final void updateStatusIndicators(boolean eitherRefreshFailed, boolean anyRefreshInProgress) {
    // The loading view and status icons are always toggled together so only one shows; scale and
    // alpha animate to 1.0 while loading and to 0.8 otherwise, over 600 ms.
    if (isLoading != anyRefreshInProgress) {
      isLoading = anyRefreshInProgress;
      loadingView.setVisibility(anyRefreshInProgress ? VISIBLE : GONE);
      statusIconsViewGroup.setVisibility(anyRefreshInProgress ? GONE : VISIBLE);
      float scaleFactor = anyRefreshInProgress ? 1.0f : 0.8f;
      loadingView.animate().scaleX(scaleFactor).scaleY(scaleFactor).alpha(scaleFactor)
          .setDuration(600L);
    }

    // Null when the card has no data, which leaves the badge text empty.
    String numUnseen = getData() != null ? getData().getAsString(DK_NUM_UNSEEN_UPDATES) : null;
    // Badge text and colors are only rewritten when the failure state flips, so a new unseen count
    // with an unchanged failure state is not shown here.
    if (lastRefreshFailed != eitherRefreshFailed) {
      lastRefreshFailed = eitherRefreshFailed;
      unseenCountIcon.setText(eitherRefreshFailed ? "!" : numUnseen);
      unseenCountIcon.setTextColor(ContextCompat.getColor(unseenCountIcon.getContext(),
          eitherRefreshFailed ? R.color.breaking_text_color : R.color.app_color_material));
      unseenCountIcon.setBackgroundTintList(
          ColorStateList.valueOf(ContextCompat.getColor(unseenCountIcon.getContext(),
              eitherRefreshFailed ? R.color.breaking_highlight : R.color.card_background_light_blue)));
    }

    // Always runs, since isLoading or lastRefreshFailed may have just changed the text that is
    // needed.
    updateSubtitle();
  }

  private final void updateSubtitle() {
    AdaptiveBriefingMergeStrategy$MergedBriefingParts mergedBriefing =
        getData() != null ? getData().get(DK_MERGED_BRIEFING) : null;
    String subtitle;
    Integer numUnseen = mergedBriefing != null ? mergedBriefing.getNumUnseenArticles() : null;
    // While loading, or without merged data or a count, a placeholder is shown: "Getting top
    // stories" when there is no briefing or it is the morning or first one, otherwise "Checking
    // for updates".
    if (isLoading || mergedBriefing == null || numUnseen == null) {
      subtitle =
          mergedBriefing == null || mergedBriefing.getBriefingParts().isMorningOrFirstBriefing
              ? "Getting top stories for you..."
              : "Checking for updates..."
              ;
    } else {
      // A failed refresh takes precedence over the unseen count and reports the last response's
      // write time.
      if (lastRefreshFailed) {
        String lastRefreshTime =
            AdaptiveBriefingUtils.formatRelativeTime(mergedBriefing.getBriefingParts()
                .getLastResponseWriteTime());
        subtitle = "Unable to refresh. Last updated " + lastRefreshTime;
      } else if (numUnseen == 0) {
        subtitle = "You're all caught up for now";
      } else {
        if (mergedBriefing.getBriefingParts().isMorningOrFirstBriefing) {
          subtitle = "Top stories to start your day";
        } else {
          // Example: numUnseen 3 gives index 2, so "Three new updates for you"; 1 gives "One new
          // update for you"; 15 gives index min(14, 10) = 10, so "Over ten new updates for you".
          String numUpdates =
              StringUtil.capitalize(
                  NUM_UPDATES_TO_WORD_MAPPING[
                      Math.min(numUnseen - 1, NUM_UPDATES_TO_WORD_MAPPING.length - 1)]);
          String plural = numUnseen > 1 ? "s" : "";
          subtitle = numUpdates + " new update" + plural + " for you";
        }
      }
    }
    subtitleTextView.setText(subtitle);
  }
}
