package com.google.android.gms.languageprofile.internal;

import android.os.IBinder;

import com.google.android.aidl.BaseProxy;

/** The calling side of the ILanguageProfileService binder interface; its callers write each call themselves. */
public final class ILanguageProfileService$Stub$Proxy extends BaseProxy {
    public ILanguageProfileService$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.languageprofile.internal.ILanguageProfileService");
    }
}
