/*
 * Converts an InternalAdRequest into the AdRequestParcel form, adjusting values on the way. A
 * missing birthday becomes -1 and an empty keyword set becomes null. Ad data has its signal
 * resolved through a shared map, and the child-directed tag, under-age tag and content rating are
 * merged with the global RequestConfiguration. Callers reach the shared instance through
 * defaultInstance(). The rewarded-video method builds the same parcel and wraps it with an ad unit
 * id.
 */
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.reward.client.RewardedVideoAdRequestParcel;
import com.google.android.gms.ads.search.SearchAdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class AdRequestParcelFactory {
    /**
     * Created once in the static initializer and returned by defaultInstance(); the class holds no
     * fields of its own, so sharing it carries no per-request state.
     */
    public static final AdRequestParcelFactory DEFAULT_INSTANCE;

    static {
        AdRequestParcelFactory adRequestParcelFactory = new AdRequestParcelFactory();
        DEFAULT_INSTANCE = adRequestParcelFactory;
    }

    public AdRequestParcel buildParcel(Context context, InternalAdRequest adRequest) {
        List<String> keywords;
        AdDataParcel adDataParcel;
        SearchAdRequestParcel searchAdRequestParcel;
        String requestPackageName;
        Date birthday = adRequest.getBirthday();
        // getTime gives milliseconds since the epoch; -1 marks an absent birthday, the same value
        // the builder uses by default.
        long time = birthday != null ? birthday.getTime() : -1;
        String contentUrl = adRequest.getContentUrl();
        int gender = adRequest.getGender();
        Set<String> keywordSet = adRequest.getKeywords();
        // An empty set yields null rather than an empty list. A non-empty set is copied into an
        // unmodifiable list whose order is the set's iteration order.
        if (!keywordSet.isEmpty()) {
            keywords = Collections.unmodifiableList(new ArrayList<>(keywordSet));
        } else {
            keywords = null;
        }
        boolean isTestDevice = adRequest.isTestDevice(context);
        Location location = adRequest.getLocation();
        // Only the AdMobAdapter's network-extras bundle goes into the extras slot. The full set of
        // per-adapter bundles goes into the networkExtras slot when the parcel is built below.
        Bundle networkExtrasBundle = adRequest.getNetworkExtrasBundle(AdMobAdapter.class);
        if (adRequest.getAdData() != null) {
            String signalJson;
            // Signal data with no entry in the map gives an empty signal string rather than null,
            // so the AdDataParcel always receives a non-null second argument.
            if (ClientSingletons.signalJsonMap().containsKey(adRequest.getAdData().getSignalData())) {
                signalJson = ClientSingletons.signalJsonMap().get(adRequest.getAdData().getSignalData());
            } else {
                signalJson = "";
            }
            adDataParcel = new AdDataParcel(adRequest.getAdData().getAdString(), signalJson);
        } else {
            adDataParcel = null;
        }
        boolean manualImpressionsEnabled = adRequest.getManualImpressionsEnabled();
        String publisherProvidedId = adRequest.getPublisherProvidedId();
        SearchAdRequest searchAdRequest = adRequest.getSearchAdRequest();
        if (searchAdRequest != null) {
            searchAdRequestParcel = new SearchAdRequestParcel(searchAdRequest);
        } else {
            searchAdRequestParcel = null;
        }
        Context applicationContext = context.getApplicationContext();
        // With no application context the request package is null. Otherwise the current thread's
        // stack trace and the app's package name are handed to getRequestPackageName to pick the
        // value.
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            requestPackageName = ClientSingletons.adClientUtil().getRequestPackageName(Thread.currentThread().getStackTrace(), packageName);
        } else {
            requestPackageName = null;
        }
        boolean isDesignedForFamilies = adRequest.isDesignedForFamilies();
        RequestConfiguration requestConfiguration = InternalMobileAds.getInstance().getRequestConfiguration();
        // The request value and the global configuration value are combined by taking the larger.
        // For example, a request at -1 (unset) and a configuration at 1 gives 1, so an unset value
        // on either side never overrides a set one.
        int tagForChildDirectedTreatment = Math.max(adRequest.isTaggedForChildDirectedTreatment(), requestConfiguration.getTagForChildDirectedTreatment());
        // Combined by max in the same way as the child-directed tag. A request at 0 and a
        // configuration at -1 gives 0.
        int tagForUnderAgeOfConsent = Math.max(adRequest.isTaggedForUnderAgeOfConsent(), requestConfiguration.getTagForUnderAgeOfConsent());
        // Picks whichever rating comes later in RequestConfiguration.macrOrder.
        String maxAdContentRating = Collections.max(
                Arrays.asList(new String[]{adRequest.getMaxAdContentRating(), requestConfiguration.getMaxAdContentRating()}),
                (first, second) -> RequestConfiguration.macrOrder.indexOf(first) - RequestConfiguration.macrOrder.indexOf(second));
        // In the rating choice above, a null or unlisted rating has index -1 in macrOrder and so
        // loses to any listed rating. Category exclusions are copied into an unmodifiable list,
        // while the network-extras bundles and custom targeting are passed as returned. The
        // version code 8 matches the builder.
        return new AdRequestParcel(8, time, networkExtrasBundle, gender, keywords, isTestDevice, tagForChildDirectedTreatment, manualImpressionsEnabled, publisherProvidedId, searchAdRequestParcel, location, contentUrl, adRequest.getNetworkExtrasBundles(), adRequest.getCustomTargeting(), Collections.unmodifiableList(new ArrayList<>(adRequest.getCategoryExclusions())), adRequest.getRequestAgent(), requestPackageName, isDesignedForFamilies, adDataParcel, tagForUnderAgeOfConsent, maxAdContentRating);
    }

    public RewardedVideoAdRequestParcel buildRewardedVideoAdRequest(Context context, InternalAdRequest adRequest, String adUnitId) {
        // Builds the ordinary ad request parcel first, so every adjustment in buildParcel also
        // applies to rewarded requests.
        return new RewardedVideoAdRequestParcel(buildParcel(context, adRequest), adUnitId);
    }

    /**
     * Protected, so code outside this package that is not a subclass obtains the factory through
     * defaultInstance().
     */
    protected AdRequestParcelFactory() {
    }

    public static AdRequestParcelFactory defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
