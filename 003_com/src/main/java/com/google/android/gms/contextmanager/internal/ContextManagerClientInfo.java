/*
 * Flattens a client description into eleven SafeParcel fields, ids 2 through 12 in constructor
 * order. forCaller fills the three identifying strings and leaves every other int 0 and every
 * other string null.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * What ContextManagerClientInfoCreator reads and writes: the calling client. Fields 2, 3 and 5
 * carry its account name, package name and module id (the fence update call sends these three);
 * the other fields' meanings are not shown by any caller.
 */
public final class ContextManagerClientInfo extends AbstractSafeParcelable {
    /**
     * The creator reads back the layout that writeToParcel writes.
     */
    public static final Parcelable.Creator<ContextManagerClientInfo> CREATOR = new ContextManagerClientInfoCreator();

    public final String accountName;
    public final String packageName;
    public final int field4;
    public final String moduleId;
    public final int field6;
    public final int field7;
    public final String field8;
    public final String field9;
    public final int field10;
    public final int field11;
    public final String field12;

    /**
     * The argument order differs from forCaller: the account comes before the package here.
     */
    public ContextManagerClientInfo(String accountName, String packageName, int field4, String moduleId, int field6, int field7, String field8, String field9, int field10, int field11, String field12) {
        this.accountName = accountName;
        this.packageName = packageName;
        this.field4 = field4;
        this.moduleId = moduleId;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
    }

    /** The info of a client that names only its package, account and module. */
    public static ContextManagerClientInfo forCaller(String packageName, String accountName, String moduleId) {
        // Swaps the package-first arguments into the constructor's account-first order; fields 4,
        // 6, 7, 10 and 11 become 0 and fields 8, 9 and 12 become null.
        return new ContextManagerClientInfo(accountName, packageName, 0, moduleId, 0, 0, null, null, 0, 0, null);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // All field writes sit between this header and finishVariableData, which writes back the
        // total length.
        int header = SafeParcelWriter.beginObjectHeader(out);
        // These ids and types must stay in step with what ContextManagerClientInfoCreator reads.
        SafeParcelWriter.writeString$ar$ds(out, 2, accountName);
        SafeParcelWriter.writeString$ar$ds(out, 3, packageName);
        SafeParcelWriter.writeInt(out, 4, field4);
        SafeParcelWriter.writeString$ar$ds(out, 5, moduleId);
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
