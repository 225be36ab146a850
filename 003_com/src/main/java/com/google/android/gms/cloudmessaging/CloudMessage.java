/*
 * Wraps an Intent and writes it as safe-parcel field 1 between an object header and its finishing
 * length, passing the caller's flags on with it.
 */
package com.google.android.gms.cloudmessaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What CloudMessageCreator reads and writes. */
public final class CloudMessage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CloudMessage> CREATOR = new CloudMessageCreator();

    /**
     * The intent is kept as passed, not copied.
     */
    public final Intent intent;

    public CloudMessage(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable$ar$ds(out, 1, intent, flags);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
