/*
 * Holds the two child-related tag values of a request configuration as immutable ints so they can
 * be sent across a Parcel; writing goes through RequestConfigurationParcelCreator, which stores
 * them as fields 1 and 2 and rebuilds the object through the int constructor.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RequestConfigurationParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestConfigurationParcel> CREATOR = new RequestConfigurationParcelCreator();
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;

    public RequestConfigurationParcel(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public RequestConfigurationParcel(RequestConfiguration requestConfiguration) {
        // Copies the two tags out of the public configuration object; a null argument throws
        // NullPointerException here.
        this(requestConfiguration.getTagForChildDirectedTreatment(), requestConfiguration.getTagForUnderAgeOfConsent());
    }

    public void writeToParcel(Parcel dest, int flags) {
        RequestConfigurationParcelCreator.writeToParcel(this, dest, flags);
    }
}
