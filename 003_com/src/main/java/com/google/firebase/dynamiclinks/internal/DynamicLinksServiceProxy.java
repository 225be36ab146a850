/*
 * Client-side binder proxy that packs each getDynamicLink call into a parcel and sends it to the
 * remote service.
 */
package com.google.firebase.dynamiclinks.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

public final class DynamicLinksServiceProxy extends BaseProxy implements IDynamicLinksService {
    DynamicLinksServiceProxy(IBinder binder) {
        super(binder, "com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
    }

    @Override
    public final void getDynamicLink(IDynamicLinksCallbacks callbacks, String dynamicLink) {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        // Write order is token, callback binder, then link string, and the receiving side must
        // read them in this same order. Code 1 selects this method.
        Codecs.writeStrongBinder(parcel, callbacks);
        parcel.writeString(dynamicLink);
        this.transactAndReadExceptionReturnVoid(1, parcel);
    }
}
