/*
 * Wraps an OMID implementation loaded through Dynamite and forwards ad-session calls to it, with
 * every entry point first checking the omidEnabled flag. loadFromDynamite fills dynamiteOmid, and
 * initializeOmid calls it and stores the remote result in the static isInitialized. The session
 * methods return early unless that flag is set, so initializeOmid must succeed before they do
 * anything. A RemoteException or a null dynamiteOmid is caught and logged, and the method then
 * returns null or false, or simply does nothing, instead of throwing.
 */
package com.google.android.gms.ads.internal.omid;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.config.Flags;
import com.google.android.gms.ads.internal.util.client.ClientAdLog;
import com.google.android.gms.ads.internal.util.client.DynamiteLoader;
import com.google.android.gms.ads.internal.util.client.DynamiteLoader$LoadingException;
import com.google.android.gms.ads.omid.IOmid;
import com.google.android.gms.ads.omid.IOmid$Stub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public class Omid {
    private static final String PARTNER_NAME_GOOGLE = "Google";
    /**
     * Shared by all instances; guards the two static flags and the write of dynamiteOmid in
     * loadFromDynamite.
     */
    private static final Object lock = new Object();
    /**
     * Static, so the Dynamite load is attempted at most once across all instances, even when that
     * attempt fails.
     */
    static boolean triedDynamiteLoading = false;
    static boolean isInitialized = false;
    /**
     * Stays null if the flag was off, the load threw, or triedDynamiteLoading was already set.
     * Callers rely on catching NullPointerException for that case.
     */
    IOmid dynamiteOmid;

    public void loadFromDynamite(Context context) {
        synchronized (lock) {
            if (Flags.omidEnabled.get().booleanValue() && !triedDynamiteLoading) {
                try {
                    // Set before the load, so a LoadingException still counts as the one attempt
                    // and later calls do not retry.
                    triedDynamiteLoading = true;
                    this.dynamiteOmid = DynamiteLoader.dynamiteLoadPreferRemote(context, "com.google.android.gms.ads.omid.DynamiteOmid", IOmid$Stub::asInterface);
                } catch (DynamiteLoader$LoadingException e) {
                    ClientAdLog.wl("#007 Could not call remote method.", e);
                }
            }
        }
    }

    public boolean initializeOmid(Context context) {
        synchronized (lock) {
            if (!Flags.omidEnabled.get().booleanValue()) {
                return false;
            }
            // Once true, later calls return true without touching the remote object again.
            if (isInitialized) {
                return true;
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Java monitors are reentrant, so calling loadFromDynamite while already holding
                // the lock does not block.
                loadFromDynamite(context);
                // If dynamiteOmid is still null this throws NullPointerException, caught below,
                // and isInitialized keeps its false value.
                isInitialized = this.dynamiteOmid.initializeOmid(ObjectWrapper.wrap(context));
                return isInitialized;
            } catch (RemoteException | NullPointerException e) {
                ClientAdLog.wl("#007 Could not call remote method.", e);
                return false;
            }
        }
    }

    public String getVersion(Context context) {
        if (!Flags.omidEnabled.get().booleanValue()) {
            return null;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loadFromDynamite(context);
            // Prefixes the remote version, so a remote value of 1.2 is returned as a.1.2.
            return "a." + this.dynamiteOmid.getVersion();
        } catch (RemoteException | NullPointerException e) {
            ClientAdLog.wl("#007 Could not call remote method.", e);
            return null;
        }
    }

    public IObjectWrapper createHtmlAdSession(String version, WebView webView, String customReferenceData, String impressionOwner, String altImpressionOwner) {
        return createHtmlAdSessionWithPartnerName(version, webView, customReferenceData, impressionOwner, altImpressionOwner, PARTNER_NAME_GOOGLE);
    }

    public IObjectWrapper createHtmlAdSessionWithPartnerName(String version, WebView webView, String customReferenceData, String impressionOwner, String altImpressionOwner, String partnerName) {
        synchronized (lock) {
            // Only the flag checks run under the lock; the remote call below runs outside it.
            if (!Flags.omidEnabled.get().booleanValue() || !isInitialized) {
                return null;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Passes the partner name straight through. On a remote failure or a null dynamiteOmid
            // the method returns null rather than a session wrapper.
            return this.dynamiteOmid.createHtmlAdSessionWithPartnerName(version, ObjectWrapper.wrap(webView), customReferenceData, impressionOwner, altImpressionOwner, partnerName);
        } catch (RemoteException | NullPointerException e) {
            ClientAdLog.wl("#007 Could not call remote method.", e);
            return null;
        }
    }

    public void registerAdView(IObjectWrapper iObjectWrapper, View view) {
        synchronized (lock) {
            if (!Flags.omidEnabled.get().booleanValue() || !isInitialized) {
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.dynamiteOmid.registerAdView(iObjectWrapper, ObjectWrapper.wrap(view));
        } catch (RemoteException | NullPointerException e) {
            ClientAdLog.wl("#007 Could not call remote method.", e);
        }
    }

    public void addFriendlyObstruction(IObjectWrapper iObjectWrapper, View view) {
        synchronized (lock) {
            if (!Flags.omidEnabled.get().booleanValue() || !isInitialized) {
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.dynamiteOmid.addFriendlyObstruction(iObjectWrapper, ObjectWrapper.wrap(view));
        } catch (RemoteException | NullPointerException e) {
            ClientAdLog.wl("#007 Could not call remote method.", e);
        }
    }

    public void startAdSession(IObjectWrapper iObjectWrapper) {
        synchronized (lock) {
            if (!Flags.omidEnabled.get().booleanValue() || !isInitialized) {
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.dynamiteOmid.startAdSession(iObjectWrapper);
        } catch (RemoteException | NullPointerException e) {
            ClientAdLog.wl("#007 Could not call remote method.", e);
        }
    }

    public void finishAdSession(IObjectWrapper iObjectWrapper) {
        synchronized (lock) {
            if (!Flags.omidEnabled.get().booleanValue() || !isInitialized) {
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.dynamiteOmid.finishAdSession(iObjectWrapper);
        } catch (RemoteException | NullPointerException e) {
            ClientAdLog.wl("#007 Could not call remote method.", e);
        }
    }
}
