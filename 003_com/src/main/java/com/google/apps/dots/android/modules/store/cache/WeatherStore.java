/*
 * Specializes the proto-backed typed cache for multi-day weather forecasts. The constructor hands
 * the store, cache policy, shared StoreCacheImpl and connectivity manager to
 * AbstractTypedProtoCache, with the WEATHER_FORECAST link type and a supplier for the
 * DotsShared$MultiDayWeatherForecast parser.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast;
import com.google.protobuf.Parser;

import javax.inject.Inject;

/** Manages weather forecasts and LRU memory cache of read-through. */
public final class WeatherStore extends AbstractTypedProtoCache {
  @Inject
  public WeatherStore(
      NSStore store,
      CachePolicyImpl cachePolicy,
      StoreCacheImpl storeCache,
      NSConnectivityManager connectivityManager) {
    // The lambda reads the forecast parser from the default instance each time the base class
    // calls the supplier.
    super(
        store,
        cachePolicy,
        storeCache,
        ProtoEnum$LinkType.WEATHER_FORECAST,
        connectivityManager,
        () -> (Parser) DotsShared$MultiDayWeatherForecast.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
  }
}
