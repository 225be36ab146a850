/*
 * Carries a list of per-account consents and two flags, written as a safe-parcel object under
 * field ids 1 to 3 and read back through CREATOR.
 */
package com.google.android.gms.usagereporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What ConsentInformationCreator reads and writes. */
public final class ConsentInformation extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConsentInformation> CREATOR = new ConsentInformationCreator();

    public final ArrayList accountConsents;
    public final boolean flag2;
    public final boolean flag3;

    public ConsentInformation(ArrayList accountConsents, boolean flag2, boolean flag3) {
        this.accountConsents = accountConsents;
        this.flag2 = flag2;
        this.flag3 = flag3;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Written as a typed list, so each element is written through its own writeToParcel.
        SafeParcelWriter.writeTypedList$ar$ds(out, 1, accountConsents);
        SafeParcelWriter.writeBoolean(out, 2, flag2);
        SafeParcelWriter.writeBoolean(out, 3, flag3);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
