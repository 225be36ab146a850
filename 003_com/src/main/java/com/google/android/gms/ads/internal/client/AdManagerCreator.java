/*
 * Builds ad manager binders through a creator that RemoteCreator resolves by the class name given
 * to its constructor. newAdManager wraps the context, sends the size, ad unit id, adapter creator,
 * SDK version constant and manager type in one remote call, and turns the returned binder into
 * IAdManager.
 */
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.AfmaVersionConstants;
import com.google.android.gms.ads.internal.mediation.client.IAdapterCreator;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;
import com.google.android.gms.dynamic.RemoteCreator$RemoteCreatorException;

public class AdManagerCreator extends RemoteCreator<IAdManagerCreator> {
    public static final int MANAGER_TYPE_APP_OPEN = 4;
    public static final int MANAGER_TYPE_BANNER = 1;
    public static final int MANAGER_TYPE_INTERSTITIAL = 2;
    public static final int MANAGER_TYPE_SEARCH = 3;
    private static final String CREATOR_CLASS_NAME = "com.google.android.gms.ads.AdManagerCreatorImpl";

    public AdManagerCreator() {
        super(CREATOR_CLASS_NAME);
    }

    
    /**
     * Adapts the raw binder from the base class to the typed creator interface used by
     * newAdManager.
     */
    protected IAdManagerCreator getRemoteCreator(IBinder remoteCreator) {
        return IAdManagerCreator$Stub.asInterface(remoteCreator);
    }

    /**
     * managerType takes one of the MANAGER_TYPE constants above. The result is null when the
     * remote creator cannot be obtained or the remote call fails, so callers must check for null.
     */
    public IAdManager newAdManager(Context context, AdSizeParcel adSizeParcel, String adUnitId, IAdapterCreator adapterCreator, int managerType) {
        try {
            // The context crosses the binder wrapped by ObjectWrapper, and AFMA_VERSION is always
            // sent, whatever the caller passes.
            return IAdManager$Stub.asInterface(getRemoteCreatorInstance(context).newAdManagerByType(ObjectWrapper.wrap(context), adSizeParcel, adUnitId, adapterCreator, AfmaVersionConstants.AFMA_VERSION, managerType));
        } catch (RemoteCreator$RemoteCreatorException e) {
            return null;
        } catch (RemoteException e) {
            return null;
        }
    }
}
