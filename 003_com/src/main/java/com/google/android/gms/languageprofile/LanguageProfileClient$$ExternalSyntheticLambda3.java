/*
 * Remote call that sends language settings to the service over the binder proxy and completes the
 * caller's task when the service reports a status.
 */
package com.google.android.gms.languageprofile;

import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.languageprofile.internal.ILanguageProfileService$Stub$Proxy;
import com.google.android.gms.languageprofile.internal.LanguageProfileClientImpl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LanguageProfileClient$$ExternalSyntheticLambda3 implements RemoteCall {
    public final ClientLanguageSettings clientLanguageSettings;

    public LanguageProfileClient$$ExternalSyntheticLambda3(ClientLanguageSettings clientLanguageSettings) {
        this.clientLanguageSettings = clientLanguageSettings;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ClientLanguageSettings settings = this.clientLanguageSettings;
        // The client passed in must be the language profile implementation, whose service
        // interface is the proxy.
        BaseProxy service = (ILanguageProfileService$Stub$Proxy) ((LanguageProfileClientImpl) obj).getService();
        // The callback holds the task, so the task stays open until the service calls back with a
        // status.
        LanguageProfileClient$6 callback = new LanguageProfileClient$6((TaskCompletionSource) obj2);
        // Transaction 5 carries the settings and a status callback that completes the task.
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        // Arguments are positional: a null string, then the settings parcelable, then the callback
        // binder, in the order the service reads them.
        parcel.writeString(null);
        Codecs.writeParcelable(parcel, settings);
        Codecs.writeStrongBinder(parcel, callback);
        service.transactAndReadExceptionReturnVoid(5, parcel);
    }
}
