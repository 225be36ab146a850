/*
 * Caches and fetches the data behind the briefing chips: stock quotes, sports scores, and a
 * weather slot that the refresh task fills. Each cache is a FakeDataCacheResult whose
 * expirationDate is compared with the current time, and stock and sports entries live five
 * minutes. Stock quotes come from the bridge's topic editions, a fixed edition-to-symbol map, and
 * one HTTP quote request per symbol, joined into one list. The caches are read and written under
 * the shared lock, which the refresh task also takes when it stores weather.
 */
package com.google.apps.dots.android.modules.experimental.briefingheader;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.FTransform;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.android.libraries.bind.data.Data;
import com.google.common.collect.ImmutableMap;
import com.google.common.io.CharStreams;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.common.collect.ImmutableMap$Builder;
/** Data source for the briefing header chips. */
final class BriefingHeaderChipsDataSource {
  /**
   * Keys are compared with each edition's DK_APP_ID, and values are the symbols put into the quote
   * request; editions not in this map are ignored.
   */
  public static final ImmutableMap<String, String> EDITION_ID_TO_STOCK_QUOTE_SYMBOL =
      new ImmutableMap$Builder<String, String>()
          .put("CAAqBwgKMOjY3gow0cTWAQ", "goog")
          .put("CAAqBwgKMOvMpAow7td3", "aapl")
          .put("CAAqJAgKIh5DQkFTRUFvS0wyMHZNR2h0ZVdaemRoSUNaVzRvQUFQAQ", "fb")
          .put("CAAqBwgKMMHG9QowxcDcAg", "nflx")
          .build();

  public final BriefingHeaderDataSourceBridge bridge =
      NSInject.get(BriefingHeaderDataSourceBridge.class);

  // Stock data.
  public FakeDataCacheResult<List<JSONObject>> stockData;

  // Sports score data.
  private FakeDataCacheResult<List<DotsShared$SportsScore>> sportsScoresData;

  // Weather forecast data.
  public FakeDataCacheResult<DotsShared$MultiDayWeatherForecast> weatherForecastData;

  /**
   * Guards stockData, sportsScoresData and weatherForecastData; it is public so the refresh task
   * can hold it while writing the weather cache.
   */
  public final Object lock = new Object();

  /**
   * Fetches stock quotes for the followed topic editions that map to a stock symbol. Results are
   * cached for five minutes.
   */
  final ListenableFuture<FakeDataCacheResult<List<JSONObject>>> fetchStockQuotes(
      AsyncToken token) {
    synchronized (lock) {
      // An entry is used while expirationDate is at or after now: one stored at 1,000,000 ms
      // expires at 1,300,000 ms and is still returned by a call at exactly 1,300,000 ms.
      if (stockData != null && stockData.expirationDate >= System.currentTimeMillis()) {
        return Async.immediateFuture(stockData);
      }
    }

    // This future is set only in onSuccess below, which NullingCallback also calls, with null, on
    // a failure.
    final SettableFuture<FakeDataCacheResult<List<JSONObject>>> future = SettableFuture.create();
    // The bridge lookup is started from a task on the main queue; the caller gets only future,
    // which completes when onSuccess runs.
    Queues.main().submit(
        () -> {
          Async.addCallback(
              Async.transform(
                  bridge.getTopicEditions(r -> true),
                  new FTransform<List<Data>, List<JSONObject>>() {
                    @Override
                    public ListenableFuture<? extends List<JSONObject>> apply(List<Data> input)
                        throws Exception {
                      final List<ListenableFuture<JSONObject>> quoteFutures = new ArrayList<>();
                      for (Data editionData : input) {
                        String stockSymbol =
                            EDITION_ID_TO_STOCK_QUOTE_SYMBOL.get(
                                editionData.get(ApplicationList.DK_APP_ID));
                        if (stockSymbol != null) {
                          quoteFutures.add(fetchStockDataJson(token, stockSymbol));
                        }
                      }
                      // Always fetch at least one quote.
                      if (quoteFutures.isEmpty()) {
                        // With no followed edition in the map, the list is empty here, so a single
                        // default symbol is requested and the result list has one entry.
                        quoteFutures.add(fetchStockDataJson(token, "goog"));
                      }
                      // Joins the quote futures into one list future; entries that
                      // fetchStockDataJson could not parse are null and are skipped by the refresh
                      // task.
                      return Async.successfulAsList(quoteFutures);
                    }

                    @Override
                    public ListenableFuture<? extends List<JSONObject>> fallback(Throwable t) {
                      return null;
                    }
                  }),
              new NullingCallback<List<JSONObject>>() {
                @Override
                public void onSuccess(List<JSONObject> result) {
                  synchronized (lock) {
                    // A failure arrives here with null, so a null list is also cached for five
                    // minutes; the refresh task checks data for null before using it.
                    stockData =
                        new FakeDataCacheResult<>(
                            result, System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(5));
                    // Setting the future inside the lock hands the caller the same object that was
                    // just stored in stockData.
                    future.set(stockData);
                  }
                }
              });
          return null;
        });
    return future;
  }

  BriefingHeaderChipsDataSource() {
    // The bridge and the lock are set by their initializers; the caches start empty.
  }

  /** Returns the cached sport scores, or null if not yet loaded. */
  final List<DotsShared$SportsScore> getCachedSportsScoresData() {
    // Ignores expirationDate, so an expired entry is still returned; only fetchSportsScores fills
    // this field.
    synchronized (lock) {
      return (sportsScoresData != null) ? sportsScoresData.data : null;
    }
  }

  final ListenableFuture<FakeDataCacheResult<List<DotsShared$SportsScore>>> fetchSportsScores(
      AsyncToken token) {
    // Uses the same rule as the stock cache: valid while expirationDate is at or after now.
    if (sportsScoresData != null && sportsScoresData.expirationDate >= System.currentTimeMillis()) {
      synchronized (lock) {
        return Async.immediateFuture(sportsScoresData);
      }
    }
    return Async.transform(
        bridge.fetchLatestGameDatas(token),
        (final List<DotsShared$SportsScore> sportsScores) -> {
          synchronized (lock) {
            // Cache for five minutes.
            sportsScoresData =
                new FakeDataCacheResult<>(
                    sportsScores, System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(5));
            return sportsScoresData;
          }
        });
  }

  /**
   * Builds a request to the quote endpoint with the symbol formatted in using Locale.US, then
   * reads the whole response body as UTF-8 text and parses it as one JSON object.
   */
  static ListenableFuture<JSONObject> fetchStockDataJson(AsyncToken token, String stockSymbol) {
    final NSClient$ClientRequest request =
        new NSClient$ClientRequest(
            String.format(Locale.US, "https://api.iextrading.com/1.0/stock/%s/quote", stockSymbol));
    return Async.transform(
        NSInject.get(NSClient.class).request(token, request),
        (NSClient$ClientResponse response) -> {
          try {
            return new JSONObject(
                CharStreams.toString(
                    new InputStreamReader(response.data, Charset.forName("UTF-8"))));
          } catch (Exception e) {
            // Returns null if the response can't be read or parsed.
            return null;
          }
        });
  }
}
