/*
 * Parcels subscription verification data and an edition service id together with the edition for
 * the Subscribe with Google verification path.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;

/**
 * A {@link PsvData} for Subscribe with Google subscription verification.
 */
public class PsvData$SwgPsvData extends PsvData {
    public static final Parcelable.Creator<PsvData$SwgPsvData> CREATOR = new Parcelable.Creator<PsvData$SwgPsvData>() {
        @Override
        public final PsvData$SwgPsvData createFromParcel(Parcel parcel) {
            return new PsvData$SwgPsvData(parcel);
        }

        @Override
        public final PsvData$SwgPsvData[] newArray(int size) {
            return new PsvData$SwgPsvData[size];
        }
    };
    public final SubscriptionVerificationData subscriptionVerificationData;
    public final String editionServiceId;

    /**
     * Order must match writeToParcel: verification data, service id, then edition. The two final
     * fields can only be set here or in the public constructor, while edition is inherited through
     * the base class's no-argument constructor and filled last.
     */
    protected PsvData$SwgPsvData(Parcel parcel) {
        // Each parcelable is read with its own class's loader so the unparcelling side can resolve
        // the class.
        this.subscriptionVerificationData = (SubscriptionVerificationData) parcel.readParcelable(SubscriptionVerificationData.class.getClassLoader());
        this.editionServiceId = parcel.readString();
        this.edition = (Edition) parcel.readParcelable(Edition.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.subscriptionVerificationData, i);
        parcel.writeString(this.editionServiceId);
        parcel.writeParcelable(this.edition, i);
    }

    public PsvData$SwgPsvData(Edition edition, SubscriptionVerificationData subscriptionVerificationData, String editionServiceId) {
        super(edition);
        this.subscriptionVerificationData = subscriptionVerificationData;
        this.editionServiceId = editionServiceId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
