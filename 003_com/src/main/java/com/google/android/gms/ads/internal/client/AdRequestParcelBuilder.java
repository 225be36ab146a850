/*
 * Collects the fields of an ad request and produces an AdRequestParcel from them. The no-argument
 * constructor starts from defaults, while the copying constructor takes every field from an
 * existing parcel so a caller can change a few values and build again. Each setter stores its
 * argument and returns the same builder, so calls can be chained before a final build(). Bundles
 * and lists are held by reference, not copied: the copying constructor shares them with the source
 * parcel, and build() hands the builder's own objects to the new parcel.
 */
package com.google.android.gms.ads.internal.client;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestParcelBuilder {
    private long birthday;
    private Bundle extras;
    private int gender;
    private List<String> keywords;
    private boolean isTestDevice;
    private int tagForChildDirectedTreatment;
    private boolean manualImpressionsEnabled;
    private String publisherProvidedId;
    private SearchAdRequestParcel searchAdRequestParcel;
    private Location location;
    private String contentUrl;
    private Bundle networkExtras;
    private Bundle customTargeting;
    private List<String> categoryExclusions;
    private String requestAgent;
    private String requestPackage;
    private boolean isDesignedForFamilies;
    private int tagForUnderAgeOfConsent;
    private String maxAdContentRating;
    /**
     * Not assigned in the no-argument constructor, so it stays at the Java default of null until
     * setAdData or the copying constructor sets it.
     */
    private AdDataParcel adData;

    /**
     * Defaults: birthday, gender and both tag fields start at -1, which is the "unset" value (the
     * factory also writes -1 for a missing birthday). Extras, network extras and custom targeting
     * start as empty bundles, and keywords and category exclusions start as empty lists, so a
     * parcel built without setters holds empty containers rather than nulls for these.
     */
    public AdRequestParcelBuilder() {
        this.birthday = -1L;
        this.extras = new Bundle();
        this.gender = -1;
        this.keywords = new ArrayList<>();
        this.isTestDevice = false;
        this.tagForChildDirectedTreatment = -1;
        this.manualImpressionsEnabled = false;
        this.publisherProvidedId = null;
        this.searchAdRequestParcel = null;
        this.location = null;
        this.contentUrl = null;
        this.networkExtras = new Bundle();
        this.customTargeting = new Bundle();
        this.categoryExclusions = new ArrayList<>();
        this.requestAgent = null;
        this.requestPackage = null;
        this.isDesignedForFamilies = false;
        this.tagForUnderAgeOfConsent = -1;
        this.maxAdContentRating = null;
    }

    /**
     * The version code is fixed at 8, matching the value the factory writes. Arguments must follow
     * the AdRequestParcel constructor's order, which puts adData before tagForUnderAgeOfConsent
     * and differs from the field order here. No bundle or list is copied, so mutating one after
     * build() also changes the parcel.
     */
    public AdRequestParcel build() {
        return new AdRequestParcel(8, birthday, extras, gender, keywords, isTestDevice, tagForChildDirectedTreatment,
                manualImpressionsEnabled, publisherProvidedId, searchAdRequestParcel, location, contentUrl,
                networkExtras, customTargeting, categoryExclusions, requestAgent, requestPackage, isDesignedForFamilies,
                adData, tagForUnderAgeOfConsent, maxAdContentRating);
    }

    /**
     * Reads the parcel's adDataParcel into adData. The version code is not copied, so build() on
     * this builder always writes 8 whatever the source parcel held.
     */
    public AdRequestParcelBuilder(AdRequestParcel request) {
        this.birthday = request.birthday;
        this.extras = request.extras;
        this.gender = request.gender;
        this.keywords = request.keywords;
        this.isTestDevice = request.isTestDevice;
        this.tagForChildDirectedTreatment = request.tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = request.manualImpressionsEnabled;
        this.publisherProvidedId = request.publisherProvidedId;
        this.searchAdRequestParcel = request.searchAdRequestParcel;
        this.location = request.location;
        this.contentUrl = request.contentUrl;
        this.networkExtras = request.networkExtras;
        this.customTargeting = request.customTargeting;
        this.categoryExclusions = request.categoryExclusions;
        this.requestAgent = request.requestAgent;
        this.requestPackage = request.requestPackage;
        this.isDesignedForFamilies = request.isDesignedForFamilies;
        this.adData = request.adDataParcel;
        this.tagForUnderAgeOfConsent = request.tagForUnderAgeOfConsent;
        this.maxAdContentRating = request.maxAdContentRating;
    }

    public AdRequestParcelBuilder setAdData(AdDataParcel adData) {
        this.adData = adData;
        return this;
    }

    /**
     * The int argument is widened into the long field, so values outside the int range cannot be
     * set through this method.
     */
    public AdRequestParcelBuilder setBirthday(int birthday) {
        this.birthday = birthday;
        return this;
    }

    public AdRequestParcelBuilder setCategoryExclusions(List<String> categoryExclusions) {
        this.categoryExclusions = categoryExclusions;
        return this;
    }

    public AdRequestParcelBuilder setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    public AdRequestParcelBuilder setCustomTargeting(Bundle customTargeting) {
        this.customTargeting = customTargeting;
        return this;
    }

    public AdRequestParcelBuilder setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public AdRequestParcelBuilder setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public AdRequestParcelBuilder setIsDesignedForFamilies(boolean isDesignedForFamilies) {
        this.isDesignedForFamilies = isDesignedForFamilies;
        return this;
    }

    public AdRequestParcelBuilder setIsTestDevice(boolean isTestDevice) {
        this.isTestDevice = isTestDevice;
        return this;
    }

    public AdRequestParcelBuilder setKeywords(List<String> keywords) {
        this.keywords = keywords;
        return this;
    }

    public AdRequestParcelBuilder setLocation(Location location) {
        this.location = location;
        return this;
    }

    public AdRequestParcelBuilder setManualImpressionsEnabled(boolean manualImpressionsEnabled) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        return this;
    }

    public AdRequestParcelBuilder setMaxAdContentRating(String maxAdContentRating) {
        this.maxAdContentRating = maxAdContentRating;
        return this;
    }

    /**
     * Despite the parameter name, this sets networkExtras, not the extras field that setExtras
     * writes.
     */
    public AdRequestParcelBuilder setNetWorkExtras(Bundle extras) {
        this.networkExtras = extras;
        return this;
    }

    public AdRequestParcelBuilder setPublisherProvidedId(String id) {
        this.publisherProvidedId = id;
        return this;
    }

    public AdRequestParcelBuilder setRequestAgent(String agent) {
        this.requestAgent = agent;
        return this;
    }

    public AdRequestParcelBuilder setRequestPackage(String pkg) {
        this.requestPackage = pkg;
        return this;
    }

    public AdRequestParcelBuilder setSearchAdRequestParcel(SearchAdRequestParcel searchAdRequestParcel) {
        this.searchAdRequestParcel = searchAdRequestParcel;
        return this;
    }

    /**
     * Stored as given with no range check; a builder that never calls this keeps -1.
     */
    public AdRequestParcelBuilder setTagForChildDirectedTreatment(int tagForChildDirectedTreatment) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        return this;
    }

    /**
     * Stored unchecked like the child-directed tag; the default is -1.
     */
    public AdRequestParcelBuilder setTagForUnderAgeOfConsent(int tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        return this;
    }
}
