/*
 * Builds the briefing chip rows for the data list, each a Data with a view layout and a distinct
 * string under PRIMARY_KEY. The weather and stock fetches both start first, so they run while the
 * spotlight chip is assembled; each result is then awaited with nullingGet. Chips are added in a
 * fixed order: spotlight when the list's hour check allowed it, weather, one per stock quote, then
 * one per cached sports score. Any exception, including a missing JSON field, is wrapped in a
 * DataException, so the refresh fails as a whole.
 */
package com.google.apps.dots.android.modules.experimental.briefingheader;

import android.accounts.Account;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.AsyncTokenRefreshTask;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.sports.CardSportsScore;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.cache.WeatherStore;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.weather.CardMultiDayWeatherItem;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast;
import com.google.apps.dots.proto.DotsShared$SportsScore;
final class BriefingHeaderChipsRefreshTask extends AsyncTokenRefreshTask {
  private final BriefingHeaderChipsDataList dataList;

  BriefingHeaderChipsRefreshTask(BriefingHeaderChipsDataList dataList) {
    super(dataList, Queues.impl.collectionRefresh);
    this.dataList = dataList;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
  }

  @Override
  protected List<Data> getFreshData() throws DataException {
    try {
      final List<Data> dataChips = new ArrayList<>();
      // The adaptive feed edition is only used later, as the edition passed to each sports score
      // chip.
      final Edition briefingEdition =
          NSInject.get(BriefingHeaderDataSourceBridge.class).adaptiveFeedEdition();

      // Weather.
      final BriefingHeaderChipsDataSource dataSource = dataList.dataSource;

      ListenableFuture<FakeDataCacheResult<DotsShared$MultiDayWeatherForecast>> weatherDataFuture;

      // Reuses the cached forecast until it expires; it lives fifteen minutes, longer than the
      // five-minute stock and sports entries.
      if (dataSource.weatherForecastData != null
          && dataSource.weatherForecastData.expirationDate >= System.currentTimeMillis()) {
        weatherDataFuture = Async.immediateFuture(dataSource.weatherForecastData);
      } else {
        // Weather is requested per account: the URI comes from the current account in Preferences.
        final Account account = NSInject.get(Preferences.class).getAccount();
        StoreRequest weatherRequest =
            NSInject.get(StoreRequestFactory.class)
                .make(
                    NSInject.get(ServerUris.class).getWeather(account),
                    ProtoEnum$LinkType.WEATHER_FORECAST)
                .freshVersion();
        weatherDataFuture =
            Async.transform(
                NSInject.get(WeatherStore.class).getCacheItem(asyncToken(), weatherRequest),
                (CacheItem item) -> {
                  // Create a new expiry date 15 mins in the future.
                  synchronized (dataSource.lock) {
                    // item.item is cast to the forecast proto, and the new entry is written under
                    // the data source lock and returned, so the waiting code sees the same object
                    // that was cached.
                    dataSource.weatherForecastData =
                        new FakeDataCacheResult<>(
                            ((DotsShared$MultiDayWeatherForecast) item.item),
                            System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(15));
                    return dataSource.weatherForecastData;
                  }
                });
      }

      // Stock prices.
      ListenableFuture<FakeDataCacheResult<List<JSONObject>>> stockDataFuture =
          dataList.dataSource.fetchStockQuotes(asyncToken());

      // showSpotlight was fixed when the list was created, so whether this chip appears does not
      // change between refreshes of the same list.
      if (dataList.showSpotlight) {
        final Data spotlightData = new Data();
        spotlightData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.spotlight__briefing_chip);
        spotlightData.putInternal(R.id.CardSpotlightPreview_title, "The Oscars");
        spotlightData.putInternal(R.id.CardSpotlightPreview_subtitlePreview, "Nominees");
        spotlightData.putInternal(
            R.id.CardSpotlightPreview_subtitleFull,
            "Follow the news and watch the trailers for the 2019 Oscars nominees.");
        spotlightData.putInternal(
            R.id.CardSpotlightPreview_iconAttachmentId,
            "https://lh3.googleusercontent.com/8v-BjqMRuLnQbrt_oeT4oRepWi4IOhs_tJ_WdtnwTN4g55vRzke3U7q1avwbUb7c8Aqi2LdT8w");
        // On click, the activity is found from the clicked view and the edition from the bridge's
        // oscarsEdition is opened.
        spotlightData.putInternal(
            R.id.CardSpotlightPreview_buttonClickListener,
            (View.OnClickListener)
                view ->
                    NSInject.get(EditionIntentBuilderFactory.class)
                        .newInstance(WidgetUtil.getActivityFromView(view))
                        .setEdition(dataSource.bridge.oscarsEdition())
                        .start());
        // Each chip type uses its own key prefix, which keeps keys distinct across the list.
        spotlightData.putInternal(dataList.PRIMARY_KEY, "_oscars");
        dataChips.add(spotlightData);
      }

      // Weather.
      FakeDataCacheResult<DotsShared$MultiDayWeatherForecast> weatherCache =
          AsyncUtil.nullingGet(weatherDataFuture);
      // The weather future has been waited on just above; no chip is added when the result or its
      // forecast is null.
      if (weatherCache != null && weatherCache.data != null) {
        Data weatherData = new Data();
        CardMultiDayWeatherItem.fillMultiDayData(
            dataList.context, weatherData, weatherCache.data, dataList.PRIMARY_KEY);
        weatherData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_weather_briefing_chip);
        weatherData.putInternal(dataList.PRIMARY_KEY, "_weather_forecast");
        dataChips.add(weatherData);
      }

      // Stocks prices.
      FakeDataCacheResult<List<JSONObject>> stockCache = AsyncUtil.nullingGet(stockDataFuture);
      if (stockCache != null && stockCache.data != null) {
        for (final JSONObject stockDataJson :
            Iterables.filter(stockCache.data, Predicates.notNull())) {
          Data newStockData = new Data();
          // Keys use the quote's position in the unfiltered list, nulls included: for data [null,
          // q], the only chip gets "_stock_quote1".
          newStockData.putInternal(
              dataList.PRIMARY_KEY, "_stock_quote" + stockCache.data.indexOf(stockDataJson));
          // getString and getDouble throw when a field is missing, which fails the whole refresh
          // through the catch below; changePercent is multiplied by 100, so 0.0123 becomes 1.23.
          CardStockQuote.fillInData(
              newStockData,
              R.layout.stock__card_stock_quote_briefing_chip,
              stockDataJson.getString("companyName"),
              stockDataJson.getString("symbol"),
              stockDataJson.getString("primaryExchange"),
              stockDataJson.getString("latestPrice"),
              stockDataJson.getString("change"),
              100.0F * (float) stockDataJson.getDouble("changePercent"),
              stockDataJson.getString("latestTime"));
          dataChips.add(newStockData);
        }
      }

      // Sport scores.
      final List<DotsShared$SportsScore> sportsScoresChache =
          dataList.dataSource.getCachedSportsScoresData();
      if (sportsScoresChache != null) {
        for (DotsShared$SportsScore sportsScore : sportsScoresChache) {
          if (sportsScore != null) {
            Data cardSportsScoreData = new Data();
            cardSportsScoreData.putInternal(
                dataList.PRIMARY_KEY, "_sports_score" + sportsScoresChache.indexOf(sportsScore));
            CardSportsScore.fillInData(
                cardSportsScoreData, dataList.context, sportsScore, briefingEdition, null);

            // This is put after fillInData, so this layout is the one kept even if fillInData set
            // another.
            cardSportsScoreData.put(
                BindAdapter.DK_VIEW_RES_ID, R.layout.card_sports_score_briefing_chip);
            dataChips.add(cardSportsScoreData);
          }
        }
      }
      return dataChips;
    } catch (Exception e) {
      throw new DataException(e);
    }
  }
}
