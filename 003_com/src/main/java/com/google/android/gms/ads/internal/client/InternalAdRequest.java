/*
 * Holds one request's targeting in mutable form: request builders set the public fields directly,
 * and the getters read them back. Collection and Bundle fields are final and start empty, so they
 * are never null, while object fields start null.
 */
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.search.SearchAdRequest;
import com.google.android.gms.ads.signals.AdData;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The targeting of one ad request, as the public request builders collect it; the parcel factory
 * turns it into an AdRequestParcel.
 */
public class InternalAdRequest {
    public Date birthday;
    public String contentUrl;
    /**
     * -1 stands for no gender given.
     */
    public int gender = -1;
    public final Set<String> keywords = new HashSet<>();
    public Location location;
    public final Bundle networkExtras = new Bundle();
    public final Bundle customTargeting = new Bundle();
    public final Set<String> categoryExclusions = new HashSet<>();
    public final Set<String> testDevices = new HashSet<>();
    public boolean manualImpressionsEnabled;
    public String publisherProvidedId;
    public SearchAdRequest searchAdRequest;
    public String requestAgent;
    public boolean designedForFamilies;
    /**
     * -1 means the request was left untagged; the under-age-of-consent field below uses the same
     * default.
     */
    public int taggedForChildDirectedTreatment = -1;
    public int taggedForUnderAgeOfConsent = -1;
    public String maxAdContentRating;
    public AdData adData;
    /** The extras of old-style mediation networks, by their extras class. */
    public final Map<Class<?>, Object> octagonNetworkExtras = new HashMap<>();

    public Date getBirthday() { return birthday; }
    public String getContentUrl() { return contentUrl; }
    public int getGender() { return gender; }
    /**
     * Keywords come back read-only, but category exclusions, both bundles and the extras map are
     * the live objects, so callers' changes reach this request.
     */
    public Set<String> getKeywords() { return Collections.unmodifiableSet(keywords); }
    public Location getLocation() { return location; }
    public boolean getManualImpressionsEnabled() { return manualImpressionsEnabled; }
    public String getPublisherProvidedId() { return publisherProvidedId; }
    public SearchAdRequest getSearchAdRequest() { return searchAdRequest; }
    public Bundle getNetworkExtrasBundles() { return networkExtras; }
    public Bundle getCustomTargeting() { return customTargeting; }
    public Set<String> getCategoryExclusions() { return categoryExclusions; }
    public String getRequestAgent() { return requestAgent; }
    public boolean isDesignedForFamilies() { return designedForFamilies; }
    public int isTaggedForChildDirectedTreatment() { return taggedForChildDirectedTreatment; }
    public int isTaggedForUnderAgeOfConsent() { return taggedForUnderAgeOfConsent; }
    public String getMaxAdContentRating() { return maxAdContentRating; }
    public AdData getAdData() { return adData; }
    public Map<Class<?>, Object> getOctagonNetworkExtrasMap() { return octagonNetworkExtras; }

    /** The extras given for one adapter class, by its name. */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        // Extras are keyed by the adapter's fully qualified class name; Bundle.getBundle gives
        // null when none were put under it.
        return networkExtras.getBundle(adapterClass.getName());
    }

    public boolean isTestDevice(Context context) {
        // Checks for one fixed id string only and never reads the context.
        return testDevices.contains("B3EEABB8EE11C2BE770B684D95219ECB");
    }
}
