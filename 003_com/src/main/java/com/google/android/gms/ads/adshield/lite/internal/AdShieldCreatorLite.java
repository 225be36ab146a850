/*
 * Builds IAdShieldClient instances through a single shared RemoteCreator, which resolves the
 * IAdShieldCreator named by CREATOR_CLASS_NAME for a given Context. Each factory method wraps its
 * arguments in ObjectWrapper and calls the creator, then converts the returned binder into a typed
 * client. Creation failures are reported to the caller as GooglePlayServicesNotAvailableException.
 */
package com.google.android.gms.ads.adshield.lite.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.ads.afma.AdShieldClientOptions;
import com.google.android.gms.ads.adshield.internal.IAdShieldClient;
import com.google.android.gms.ads.adshield.internal.IAdShieldClient$Stub;
import com.google.android.gms.ads.adshield.internal.IAdShieldCreator;
import com.google.android.gms.ads.adshield.internal.IAdShieldCreator$Stub;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;
import com.google.android.gms.dynamic.RemoteCreator$RemoteCreatorException;

import java.util.concurrent.Executor;

public class AdShieldCreatorLite extends RemoteCreator<IAdShieldCreator> {
    /**
     * Handed to the RemoteCreator superclass, which looks up the remote creator by this name.
     */
    private static final String CREATOR_CLASS_NAME = "com.google.android.gms.ads.adshield.AdShieldCreatorImpl";
    /**
     * The private constructor makes this the only instance, so both factory methods share one
     * RemoteCreator and whatever it keeps between calls.
     */
    private static final AdShieldCreatorLite instance = new AdShieldCreatorLite();

    private AdShieldCreatorLite() {
        super(CREATOR_CLASS_NAME);
    }

    @Override
    protected IAdShieldCreator getRemoteCreator(IBinder remoteCreator) {
        // Converts the raw binder obtained by the base class into the typed creator interface.
        return IAdShieldCreator$Stub.asInterface(remoteCreator);
    }

    public static IAdShieldClient createAdShieldClient(Context context, Executor delegatingExecutor, AdShieldClientOptions clientOptions) throws GooglePlayServicesNotAvailableException {
        ObjectWrapper wrappedContext = new ObjectWrapper(context);
        ObjectWrapper wrappedDelegatingExecutor = new ObjectWrapper(delegatingExecutor);
        // Options are serialized to a byte array before they cross the remote interface.
        byte[] options = clientOptions.toByteArray();
        try {
            return IAdShieldClient$Stub.asInterface(instance.getRemoteCreatorInstance(context).newUnifiedAdShieldClient(wrappedContext, wrappedDelegatingExecutor, options));
        } catch (IllegalArgumentException | RemoteException | RemoteCreator$RemoteCreatorException | LinkageError e) {
            throw new GooglePlayServicesNotAvailableException(9);
        }
    }

    @Deprecated
    public static IAdShieldClient createAdShieldClient(String apiKey, Context context, boolean useAdvertisingId) throws GooglePlayServicesNotAvailableException {
        ObjectWrapper wrappedContext = new ObjectWrapper(context);
        try {
            // The flag chooses which remote factory method is called; both take the same apiKey
            // and wrapped context.
            return IAdShieldClient$Stub.asInterface(useAdvertisingId ? instance.getRemoteCreatorInstance(context).newAdShieldClient(apiKey, wrappedContext) : instance.getRemoteCreatorInstance(context).newAdShieldClientWithoutAdvertisingId(apiKey, wrappedContext));
        } catch (RemoteException | RemoteCreator$RemoteCreatorException e) {
            throw new GooglePlayServicesNotAvailableException(9);
        }
    }
}
