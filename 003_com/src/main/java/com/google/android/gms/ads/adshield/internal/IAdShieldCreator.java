package com.google.android.gms.ads.adshield.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/** The calls of the ad shield creator in Play services: each makes a client and hands back its binder. */
public interface IAdShieldCreator extends IInterface {
    IBinder newUnifiedAdShieldClient(ObjectWrapper context, ObjectWrapper delegatingExecutor, byte[] options)
            throws RemoteException;

    IBinder newAdShieldClient(String apiKey, ObjectWrapper context) throws RemoteException;

    IBinder newAdShieldClientWithoutAdvertisingId(String apiKey, ObjectWrapper context) throws RemoteException;
}
