/*
 * Creates an adapter from a class name using its no-argument constructor, without initializing the
 * class at lookup, and wraps it in RtbAdapterProxy. Any Throwable, including a failed cast,
 * becomes a RemoteException.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

public class RtbAdapterCreator {
    public IRtbAdapter createAdapter(String className) throws RemoteException {
        try {
            return new RtbAdapterProxy((RtbAdapter) Class.forName(className, false, RtbAdapterCreator.class.getClassLoader()).getDeclaredConstructor().newInstance());
        } catch (Throwable e) {
            throw new RemoteException();
        }
    }
}
