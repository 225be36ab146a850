/*
 * Loads one app open ad. loadAd obtains an ad manager from the client API broker and configures it
 * with the requested orientation and a load callback. It then asks the manager to load, using a
 * parcel built from the ad request. Results reach the app only through the callback given to the
 * constructor, never through loadAd's return.
 */
package com.google.android.gms.ads.internal.appopen.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd$AppOpenAdLoadCallback;
import com.google.android.gms.ads.internal.client.AdRequestParcelFactory;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.AppOpenAdOptionsParcel;
import com.google.android.gms.ads.internal.client.ClientSingletons;
import com.google.android.gms.ads.internal.client.IAdManager;
import com.google.android.gms.ads.internal.client.InternalAdRequest;
import com.google.android.gms.ads.internal.mediation.client.AdapterCreator;
import com.google.android.gms.ads.internal.util.client.ClientAdLog;

public class InternalAppOpenAdLoader {

    private final Context context;
    private final String adUnitId;
    private final AppOpenAd$AppOpenAdLoadCallback loadCallback;
    private final InternalAdRequest internalAdRequest;
    private final AdRequestParcelFactory parcelFactory;
    /**
     * Replaced on each loadAd call and null until the first call.
     */
    private IAdManager adManager;
    private final AdapterCreator adapterCreator = new AdapterCreator();

    private final int orientation;

    public InternalAppOpenAdLoader(Context context,
                                   String adUnitId,
                                   InternalAdRequest internalAdRequest,
                                   int orientation,
                                   AppOpenAd$AppOpenAdLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.internalAdRequest = internalAdRequest;
        this.orientation = orientation;
        this.loadCallback = loadCallback;

        // initialize Ad Request Parcel builder
        this.parcelFactory = AdRequestParcelFactory.defaultInstance();

    }

    /**
     * Protected so subclasses can supply a different manager. It always uses the fixed app open ad
     * size and this loader's own adapter creator.
     */
    protected IAdManager createAdManager() {
        AdSizeParcel adSize = AdSizeParcel.forAppOpenAd();
        return ClientSingletons.clientApiBroker().createAppOpenAdManager(this.context,
                adSize, this.adUnitId, this.adapterCreator);
    }

    public void loadAd() {
        try {
            this.adManager = createAdManager();
            AppOpenAdOptionsParcel optionsParcel = new AppOpenAdOptionsParcel(this.orientation);
            // The options and the load callback are set before the load request, so the manager
            // already holds both when loading begins.
            this.adManager.setAppOpenAdOptions(optionsParcel);
            // The proxy holds the app callback weakly, so if the app drops its reference, load
            // results are discarded.
            this.adManager.setAppOpenAdLoadCallback(new AppOpenAdLoadCallbackProxy(this.loadCallback));
            this.adManager.loadAd(this.parcelFactory.buildParcel(this.context, this.internalAdRequest));
        } catch (RemoteException e) {
            // A RemoteException from any step is logged and swallowed. The steps after it are
            // skipped, and the load callback is not told of the failure.
            ClientAdLog.wl("#007 Could not call remote method.", e);
        }
    }

}
