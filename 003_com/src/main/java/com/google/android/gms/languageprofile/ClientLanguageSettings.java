/*
 * Parcelable holder for a list of language tag strings, written as one SafeParcel object that the
 * matching creator reads back.
 */
package com.google.android.gms.languageprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class ClientLanguageSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientLanguageSettings> CREATOR = new ClientLanguageSettingsCreator();
    public final List clientLanguageTags;

    public ClientLanguageSettings(List list) {
        this.clientLanguageTags = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The list goes under field id 1, which is the only id the creator reads; other ids are
        // skipped on the reading side.
        SafeParcelWriter.writeStringList$ar$ds(parcel, 1, this.clientLanguageTags);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }
}
