package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What ContextManagerClientInfoCreator reads and writes. */
public final class ContextManagerClientInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContextManagerClientInfo> CREATOR = new ContextManagerClientInfoCreator();

    public final String field2;
    public final String field3;
    public final int field4;
    public final String field5;
    public final int field6;
    public final int field7;
    public final String field8;
    public final String field9;
    public final int field10;
    public final int field11;
    public final String field12;

    public ContextManagerClientInfo(String field2, String field3, int field4, String field5, int field6, int field7, String field8, String field9, int field10, int field11, String field12) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString$ar$ds(out, 2, field2);
        SafeParcelWriter.writeString$ar$ds(out, 3, field3);
        SafeParcelWriter.writeInt(out, 4, field4);
        SafeParcelWriter.writeString$ar$ds(out, 5, field5);
        SafeParcelWriter.writeInt(out, 6, field6);
        SafeParcelWriter.writeInt(out, 7, field7);
        SafeParcelWriter.writeString$ar$ds(out, 8, field8);
        SafeParcelWriter.writeString$ar$ds(out, 9, field9);
        SafeParcelWriter.writeInt(out, 10, field10);
        SafeParcelWriter.writeInt(out, 11, field11);
        SafeParcelWriter.writeString$ar$ds(out, 12, field12);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
