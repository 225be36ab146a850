/*
 * Carries a reward's type and amount across a parcel. Writing goes through
 * RewardItemParcelCreator, and CREATOR reads the parcel back with that same class.
 */
package com.google.android.gms.ads.internal.reward.mediation.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** What RewardItemParcelCreator reads and writes. */
public final class RewardItemParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RewardItemParcel> CREATOR = new RewardItemParcelCreator();

    /**
     * Both fields are final and set once by the constructor; type may be null, since nothing
     * checks it.
     */
    public final String type;
    public final int amount;

    public RewardItemParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        RewardItemParcelCreator.writeToParcel(this, out, flags);
    }
}
