package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.mediation.client.IAdapterCreator;
import com.google.android.gms.dynamic.IObjectWrapper;

/** The remote factory of ad managers in the ads module of Play services. */
public interface IAdManagerCreator extends IInterface {
    IBinder newAdManagerByType(IObjectWrapper context, AdSizeParcel adSize, String adUnitId,
            IAdapterCreator adapterCreator, int afmaVersion, int managerType) throws RemoteException;
}
