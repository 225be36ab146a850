/*
 * Request holding an account, capability names and an extras bundle, written as a safe parcel that
 * HasCapabilitiesRequestCreator reads back into a new instance.
 */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Input to {@link GoogleAuthUtilWrapper#hasCapabilities(HasCapabilitiesRequest)}
 */
public class HasCapabilitiesRequest
        extends AbstractSafeParcelable {
    /**
     * Parcelable needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<HasCapabilitiesRequest> CREATOR = new HasCapabilitiesRequestCreator();
    public final Account account;
    public final String[] capabilities;
    public final Bundle extras;

    public HasCapabilitiesRequest(Account account, String[] capabilities, Bundle extras) {
        this.account = account;
        this.capabilities = capabilities;
        this.extras = extras;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1, 2 and 3 must match the ids the creator switches on; changing one side alone
        // makes the other read fields into the wrong slots or skip them.
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 1, this.account, i);
        SafeParcelWriter.writeStringArray$ar$ds(parcel, 2, this.capabilities);
        SafeParcelWriter.writeBundle$ar$ds(parcel, 3, this.extras);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
