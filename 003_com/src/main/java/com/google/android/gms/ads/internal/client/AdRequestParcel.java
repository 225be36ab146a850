/*
 * Holds every targeting and configuration value of one ad request as final fields so it can be
 * sent through a Parcel, with serialization left to AdRequestParcelCreator. The constructor swaps
 * null extras and networkExtras for empty Bundles, so those two are never null afterwards, while
 * other references keep whatever was passed. equals and hashCode use the same twenty fields and
 * leave out adDataParcel. withExtrasInvariant returns a copy whose extras is the bundle kept under
 * the AdMobAdapter key inside networkExtras.
 */
package com.google.android.gms.ads.internal.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel extends AbstractSafeParcelable {
	/**
	 * Sentinels for the deprecated birthday and gender fields when a request gives no value.
	 */
	public static final long BIRTHDAY_NOT_SPECIFIED = -1;
	public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
	public static final int ERROR_CODE_CANCELLED = -1;
	public static final int ERROR_CODE_LOAD_URL = -3;
	public static final int ERROR_CODE_NO_ERROR = -2;
	public static final String EXTRA_PARAMETER_DISABLE_REFRESH = "_noRefresh";
	public static final int GENDER_NOT_SPECIFIED = -1;
	public static final String GWHIRL_REQUEST_PARAMETER = "gw";
	public static final int GWHIRL_REQUEST_PARAMETER_VALUE = 1;
	public static final String MAX_AD_CONTENT_RATING_G = "G";
	public static final String MAX_AD_CONTENT_RATING_MA = "MA";
	public static final String MAX_AD_CONTENT_RATING_PG = "PG";
	public static final String MAX_AD_CONTENT_RATING_T = "T";
	public static final String SDK_LESS_MEDIATION_NETWORK_ID_PARAMETER = "sdk_less_network_id";
	public static final String SDK_LESS_MEDIATION_SERVER_DATA_PARAMETER = "sdk_less_server_data";
	/**
	 * Both tag fields use -1 for unspecified, 0 for false and 1 for true.
	 */
	public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0;
	public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
	public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
	public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE = 0;
	public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE = 1;
	public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1;
	static final int VERSION_CODE = 8;
	public final AdDataParcel adDataParcel;
	@Deprecated
	public final long birthday;
	public final List<String> categoryExclusions;
	public final String contentUrl;
	public final Bundle customTargeting;
	public final Bundle extras;
	@Deprecated
	public final int gender;
	@Deprecated
	public final boolean isDesignedForFamilies;
	public final boolean isTestDevice;
	public final List<String> keywords;
	public final Location location;
	public final boolean manualImpressionsEnabled;
	public final String maxAdContentRating;
	public final Bundle networkExtras;
	public final String publisherProvidedId;
	public final String requestAgent;
	public final String requestPackage;
	public final SearchAdRequestParcel searchAdRequestParcel;
	public final int tagForChildDirectedTreatment;
	public final int tagForUnderAgeOfConsent;
	public final int versionCode;

	/**
	 * Values are stored as passed, with defaults only for the two Bundles; keywords,
	 * customTargeting, categoryExclusions, location and the string fields may stay null.
	 */
	public AdRequestParcel(int versionCode, long birthday, Bundle extras, int gender, List<String> keywords, boolean isTestDevice, int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId, SearchAdRequestParcel searchAdRequestParcel, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, List<String> categoryExclusions, String requestAgent, String requestPackage, boolean isDesignedForFamilies, AdDataParcel adDataParcel, int tagForUnderAgeOfConsent, String maxAdContentRating) {
		this.versionCode = versionCode;
		this.birthday = birthday;
		// An empty Bundle stands in for null, so readers of extras need no null check.
		if (extras == null) {
			extras = new Bundle();
		}
		this.extras = extras;
		this.gender = gender;
		this.keywords = keywords;
		this.isTestDevice = isTestDevice;
		this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
		this.manualImpressionsEnabled = manualImpressionsEnabled;
		this.publisherProvidedId = publisherProvidedId;
		this.searchAdRequestParcel = searchAdRequestParcel;
		this.location = location;
		this.contentUrl = contentUrl;
		// withExtrasInvariant calls getBundle on networkExtras directly, so it depends on this
		// default.
		if (networkExtras == null) {
			networkExtras = new Bundle();
		}
		this.networkExtras = networkExtras;
		this.customTargeting = customTargeting;
		this.categoryExclusions = categoryExclusions;
		this.requestAgent = requestAgent;
		this.requestPackage = requestPackage;
		this.isDesignedForFamilies = isDesignedForFamilies;
		this.adDataParcel = adDataParcel;
		this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
		this.maxAdContentRating = maxAdContentRating;
	}

	/**
	 * Primitives are compared with == and references with Objects.equal, which counts two nulls as
	 * equal. adDataParcel is not compared, so two requests that differ only there are equal.
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof AdRequestParcel)) {
			return false;
		}
		AdRequestParcel other = (AdRequestParcel) obj;
		if (this.versionCode == other.versionCode && this.birthday == other.birthday && Objects.equal(this.extras, other.extras) && this.gender == other.gender && Objects.equal(this.keywords, other.keywords) && this.isTestDevice == other.isTestDevice && this.tagForChildDirectedTreatment == other.tagForChildDirectedTreatment && this.manualImpressionsEnabled == other.manualImpressionsEnabled && Objects.equal(this.publisherProvidedId, other.publisherProvidedId) && Objects.equal(this.searchAdRequestParcel, other.searchAdRequestParcel) && Objects.equal(this.location, other.location) && Objects.equal(this.contentUrl, other.contentUrl) && Objects.equal(this.networkExtras, other.networkExtras) && Objects.equal(this.customTargeting, other.customTargeting) && Objects.equal(this.categoryExclusions, other.categoryExclusions) && Objects.equal(this.requestAgent, other.requestAgent) && Objects.equal(this.requestPackage, other.requestPackage) && this.isDesignedForFamilies == other.isDesignedForFamilies && this.tagForUnderAgeOfConsent == other.tagForUnderAgeOfConsent && Objects.equal(this.maxAdContentRating, other.maxAdContentRating)) {
			return true;
		}
		return false;
	}

	/**
	 * Hashes the same twenty values equals compares, in a fixed order through Arrays.hashCode, so
	 * equal parcels always get equal hashes.
	 */
	public final int hashCode() {
		Object[] objArr = new Object[20];
		objArr[0] = Integer.valueOf(this.versionCode);
		objArr[1] = Long.valueOf(this.birthday);
		objArr[2] = this.extras;
		objArr[3] = Integer.valueOf(this.gender);
		objArr[4] = this.keywords;
		objArr[5] = Boolean.valueOf(this.isTestDevice);
		objArr[6] = Integer.valueOf(this.tagForChildDirectedTreatment);
		objArr[7] = Boolean.valueOf(this.manualImpressionsEnabled);
		objArr[8] = this.publisherProvidedId;
		objArr[9] = this.searchAdRequestParcel;
		objArr[10] = this.location;
		objArr[11] = this.contentUrl;
		objArr[12] = this.networkExtras;
		objArr[13] = this.customTargeting;
		objArr[14] = this.categoryExclusions;
		objArr[15] = this.requestAgent;
		objArr[16] = this.requestPackage;
		objArr[17] = Boolean.valueOf(this.isDesignedForFamilies);
		objArr[18] = Integer.valueOf(this.tagForUnderAgeOfConsent);
		objArr[19] = this.maxAdContentRating;
		return Arrays.hashCode(objArr);
	}

	/**
	 * Example: if networkExtras has no entry for the key, this.extras is stored there and the copy
	 * receives that same extras. If an entry B exists, the copy's extras is B, while this parcel
	 * keeps its own extras.
	 */
	public final AdRequestParcel withExtrasInvariant() {
		Bundle networkExtras = this.networkExtras.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
		if (networkExtras == null) {
			networkExtras = this.extras;
			// This writes into this parcel's own networkExtras, which the returned copy shares, so
			// a later call finds the entry and reuses it.
			this.networkExtras.putBundle("com.google.ads.mediation.admob.AdMobAdapter", networkExtras);
		}
		// Every other field, adDataParcel included, carries over unchanged. The constructor stores
		// references, so both parcels share the same Bundles and lists.
		return new AdRequestParcel(this.versionCode, this.birthday, networkExtras, this.gender, this.keywords, this.isTestDevice, this.tagForChildDirectedTreatment, this.manualImpressionsEnabled, this.publisherProvidedId, this.searchAdRequestParcel, this.location, this.contentUrl, this.networkExtras, this.customTargeting, this.categoryExclusions, this.requestAgent, this.requestPackage, this.isDesignedForFamilies, this.adDataParcel, this.tagForUnderAgeOfConsent, this.maxAdContentRating);
	}

	/**
	 * The field ids and order on the wire come from AdRequestParcelCreator, not from this class.
	 */
	public final void writeToParcel(Parcel dest, int flags) {
		AdRequestParcelCreator.writeToParcel(this, dest, flags);
	}
}
