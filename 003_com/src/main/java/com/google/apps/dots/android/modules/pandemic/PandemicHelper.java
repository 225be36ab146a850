/*
 * Provides static helpers for reading and presenting pandemic region data, plus instance methods
 * that fetch that data from a store. Stat types are 1-based ints: 1 is confirmed cases, 2 is
 * recoveries, 3 is deaths, and any other value means cases per million. getCases and getStatName
 * both use this mapping, so the labels and the numbers stay paired. The filtering helpers return
 * new lists. sortRegionsByStatType sorts the caller's list in place. getCovidData builds a store
 * request keyed by region id and transforms the cached item into the client data message.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.Pair;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.sourcespan.SourceSpanUtil;
import com.google.apps.dots.android.modules.store.cache.CovidDataStore;
import com.google.apps.dots.android.modules.store.cache.CovidSearchStore;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.proto.CovidClient$ClientCovidData;
import com.google.apps.dots.proto.CovidClient$ClientCovidRegion;
import com.google.apps.dots.proto.CovidRegion$CurrentCaseStats;
import com.google.apps.dots.proto.CovidRegion$Type;
import com.google.apps.dots.proto.CovidSource;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Timestamp;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PandemicHelper {
  private final CovidDataStore covidDataStore;
  public final CovidSearchStore covidSearchStore;

  // Returns -1 when the requested stat is not available for the region.
  public static int getCases(CovidClient$ClientCovidRegion region, int statType) {
    // The switch on statType - 1 makes stat 1 land on case 0. For each stat, the value is returned
    // only when its presence bit (1, 2 or 4) is set in the current stats. An unset
    // currentCaseStats_ is read as the default instance.
    switch (statType - 1) {
      case 0:
        CovidRegion$CurrentCaseStats currentCaseStats_ = region.currentCaseStats_;
        if (((currentCaseStats_ == null ? CovidRegion$CurrentCaseStats.DEFAULT_INSTANCE : currentCaseStats_).bitField0_ & 1) != 0) {
          CovidRegion$CurrentCaseStats currentCaseStats_2 = region.currentCaseStats_;
          return (int) (currentCaseStats_2 == null ? CovidRegion$CurrentCaseStats.DEFAULT_INSTANCE : currentCaseStats_2).totalCases_;
        }
        break;
      case 1:
        CovidRegion$CurrentCaseStats currentCaseStats_3 = region.currentCaseStats_;
        if (((currentCaseStats_3 == null ? CovidRegion$CurrentCaseStats.DEFAULT_INSTANCE : currentCaseStats_3).bitField0_ & 2) != 0) {
          CovidRegion$CurrentCaseStats currentCaseStats_4 = region.currentCaseStats_;
          return (int) (currentCaseStats_4 == null ? CovidRegion$CurrentCaseStats.DEFAULT_INSTANCE : currentCaseStats_4).recoveries_;
        }
        break;
      case 2:
        CovidRegion$CurrentCaseStats currentCaseStats_5 = region.currentCaseStats_;
        if (((currentCaseStats_5 == null ? CovidRegion$CurrentCaseStats.DEFAULT_INSTANCE : currentCaseStats_5).bitField0_ & 4) != 0) {
          CovidRegion$CurrentCaseStats currentCaseStats_6 = region.currentCaseStats_;
          return (int) (currentCaseStats_6 == null ? CovidRegion$CurrentCaseStats.DEFAULT_INSTANCE : currentCaseStats_6).fatalities_;
        }
        break;
      default:
        // Per-million needs bit 8 to be set and a population above 10000. Example: 5000 cases in a
        // population of 2,000,000 gives 5000 / 2,000,000 * 1,000,000 = 2500. The division is done
        // in float, so a small ratio is not truncated to zero.
        if ((region.bitField0_ & 8) != 0 && region.population_ > 10000) {
          CovidRegion$CurrentCaseStats currentCaseStats_7 = region.currentCaseStats_;
          return Math.round((float) (currentCaseStats_7 == null ? CovidRegion$CurrentCaseStats.DEFAULT_INSTANCE : currentCaseStats_7).totalCases_ / region.population_ * 1000000.0f);
        }
        break;
    }
    return -1;
  }

  public static String getCasesString(Context context, long cases) {
    // Negative counts, including getCases' -1, show the no_data string. Other counts are grouped
    // using the default locale's NumberFormat, so 12345 shows as "12,345" under US formatting.
    return cases >= 0 ? NumberFormat.getInstance().format(cases) : context.getString(R.string.no_data);
  }

  public static String getCasesString(Context context, CovidClient$ClientCovidRegion region, int statType) {
    return getCasesString(context, getCases(region, statType));
  }

  public static CovidClient$ClientCovidRegion getCovidRegionById(List<CovidClient$ClientCovidRegion> regions, String id) {
    // Returns null when no region has this id. If several regions share the id, it returns the
    // first one in the comparator's order.
    return Iterables.getFirst(getCovidRegionsById(regions, ImmutableList.of(id)), null);
  }

  public static List<CovidClient$ClientCovidRegion> getCovidRegionsById(List<CovidClient$ClientCovidRegion> regions, final List<String> ids) {
    List<CovidClient$ClientCovidRegion> filteredRegions = new ArrayList<>();
    Iterator regionIterator = regions.iterator();
    while (regionIterator.hasNext()) {
      CovidClient$ClientCovidRegion region = (CovidClient$ClientCovidRegion) regionIterator.next();
      // Membership uses List.contains, so each region is checked against every id. The result
      // holds each matching region once, in the order produced by the ids-based comparator.
      if (ids.contains(region.id_)) {
        filteredRegions.add(region);
      }
    }
    Collections.sort(filteredRegions, new PandemicHelper$$ExternalSyntheticLambda2(ids));
    return filteredRegions;
  }

  public static List<CovidClient$ClientCovidRegion> getCovidRegionsOfType(List<CovidClient$ClientCovidRegion> regions,
      CovidRegion$Type regionType) {
    List<CovidClient$ClientCovidRegion> filteredRegions = new ArrayList<>();
    Iterator regionIterator = regions.iterator();
    while (regionIterator.hasNext()) {
      CovidClient$ClientCovidRegion region = (CovidClient$ClientCovidRegion) regionIterator.next();
      // An unrecognised type number counts as UNKNOWN_REGION_TYPE, the same fallback
      // ChildCirclesCallback uses.
      CovidRegion$Type forNumber = CovidRegion$Type.forNumber(region.type_);
      if (forNumber == null) {
        forNumber = CovidRegion$Type.UNKNOWN_REGION_TYPE;
      }
      if (forNumber.equals(regionType)) {
        filteredRegions.add(region);
      }
    }
    return filteredRegions;
  }

  public static SpannableStringBuilder getSourcesString(Context context, List<CovidSource> sources) {
    List<Pair<String, String>> sourceLinks = new ArrayList<>();
    Set<String> sourceNames = new HashSet<>();
    Iterator sourceIterator = sources.iterator();
    while (sourceIterator.hasNext()) {
      CovidSource source = (CovidSource) sourceIterator.next();
      // Sources are deduplicated by localized name, and the first URL seen for a name wins. For
      // example, two sources with the same name and different URLs yield a single link to the
      // earlier URL.
      if (!sourceNames.contains(source.localizedName_)) {
        sourceLinks.add(new Pair(source.localizedName_, source.url_));
        sourceNames.add(source.localizedName_);
      }
    }
    Timestamp reportedTimestamp = null;
    // The date is passed only when the raw input holds exactly one source. With zero sources, or
    // several, it stays null even if they collapse to one name. An unset timestamp becomes
    // Timestamp's default instance, not null.
    if (sources.size() == 1) {
      Timestamp timestamp_ = sources.get(0).reportedTimestamp_;
      if (timestamp_ == null) {
        timestamp_ = Timestamp.DEFAULT_INSTANCE;
      }
      reportedTimestamp = timestamp_;
    }
    return SourceSpanUtil.getSourcesString(context, sourceLinks, reportedTimestamp);
  }

  public static String getStatName(Context context, int statType) {
    // Uses the same 1-based mapping as getCases, so any value outside 1 to 3 is labelled as cases
    // per million.
    switch (statType - 1) {
      case 0:
        return context.getString(R.string.confirmed);
      case 1:
        return context.getString(R.string.recovered);
      case 2:
        return context.getString(R.string.deaths);
      default:
        return context.getString(R.string.cases_per_million);
    }
  }

  public static CovidClient$ClientCovidRegion getUserRegion(CovidClient$ClientCovidData covidData) {
    // When bit 1 is set, the lookup uses userRegionId_ and returns null if no region carries that
    // id. In that case it does not fall back to the world region.
    if ((covidData.bitField0_ & 1) != 0) {
      return getCovidRegionById(covidData.regions_, covidData.userRegionId_);
    }
    // Without a user region id, the first region of type WORLD is used, or null if none exists.
    return (CovidClient$ClientCovidRegion) Iterables.getFirst(getCovidRegionsOfType(covidData.regions_, CovidRegion$Type.WORLD),
        null);
  }

  public static void sortRegionsByStatType(List<CovidClient$ClientCovidRegion> regions) {
    // Sorts the given list in place, so the list passed in must be mutable.
    Collections.sort(regions, new PandemicHelper$$ExternalSyntheticLambda3());
  }

  public final ListenableFuture<CovidClient$ClientCovidData> getCovidData(AsyncScope scope, String id) {
    // A null id becomes the empty string, and that empty id is the request getGlobalCovidData
    // issues.
    String covidId = Platform.nullToEmpty(id);
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0(covidId);
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.COVID_DATA);
    builder.freshVersion$ar$ds();
    StoreRequest build = builder.build();
    // The cache lookup is tied to the scope's token. The returned future yields the transformed
    // client data rather than the raw cache item.
    return Async.transform(this.covidDataStore.getCacheItem(scope.token(), build), PandemicHelper$$ExternalSyntheticLambda0.INSTANCE);
  }

  public final ListenableFuture<CovidClient$ClientCovidData> getGlobalCovidData(AsyncScope scope) {
    return getCovidData(scope, null);
  }

  public PandemicHelper(CovidDataStore covidDataStore, CovidSearchStore covidSearchStore) {
    this.covidDataStore = covidDataStore;
    this.covidSearchStore = covidSearchStore;
  }
}
