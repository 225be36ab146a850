/*
 * Exposes the public RewardedVideoAd API by forwarding each call to an IRewardedVideoAd remote
 * interface, with a NullRewardedVideoAd used when none is supplied. Most forwarding calls run
 * while holding a single lock object. The wrapper keeps local copies of customData and userId for
 * the getters, and keeps one listener proxy that is registered with the remote ad. A
 * RemoteException is logged and swallowed, and the method then returns false, null or an empty
 * Bundle as its type needs. setAppPackageName is the one exception, since it can rethrow a
 * missing-package error. Both public loadAd overloads lead to the private loadAd, which builds the
 * request parcel.
 */
package com.google.android.gms.ads.internal.reward.client;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.internal.client.AdMetadataListenerProxy;
import com.google.android.gms.ads.internal.client.AdRequestParcelFactory;
import com.google.android.gms.ads.internal.client.InternalAdRequest;
import com.google.android.gms.ads.internal.client.NullRewardedVideoAd;
import com.google.android.gms.ads.internal.util.client.ClientAdLog;
import com.google.android.gms.ads.reward.AdMetadataListener;
import com.google.android.gms.ads.reward.RewardedAdSkuListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.dynamic.ObjectWrapper;

public class RewardedVideoAdWrapper implements RewardedVideoAd {
    /**
     * Cached only after the remote setCustomData succeeds, so it always holds the last value the
     * remote side accepted.
     */
    private String customData;
    /**
     * Unlike customData, this is cached before the remote call, so it keeps the requested value
     * even if forwarding fails.
     */
    private String userId;
    /**
     * Guards the cached fields and the listener proxy, and serializes most calls into the remote
     * ad.
     */
    private final Object lock = new Object();
    private final IRewardedVideoAd rewardedVideoAd;
    /**
     * One proxy lives for the wrapper's whole lifetime. It starts with no listener,
     * setRewardedVideoAdListener changes its target, and destroy clears that target.
     */
    private final RewardedVideoAdListenerProxy rewardedVideoAdListenerProxy = new RewardedVideoAdListenerProxy(null);
    private final Context context;

    public RewardedVideoAdWrapper(Context context, IRewardedVideoAd ad) {
        // A null remote ad is replaced by NullRewardedVideoAd, so the field is set to a non-null
        // object before any method runs.
        this.rewardedVideoAd = ad != null ? ad : new NullRewardedVideoAd();
        // Only the application context is kept, so an Activity passed in is not held. A null
        // context throws here.
        this.context = context.getApplicationContext();
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void setImmersiveMode(boolean immersiveModeEnabled) {
        synchronized (this.lock) {
            if (this.rewardedVideoAd != null) {
                try {
                    this.rewardedVideoAd.setImmersiveMode(immersiveModeEnabled);
                } catch (RemoteException remoteException) {
                    ClientAdLog.wl("#007 Could not call remote method.", remoteException);
                }
            }
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void setRewardedAdSkuListener(RewardedAdSkuListener listener) {
        synchronized (this.lock) {
            try {
                // Every call wraps the given listener in a new RewardedAdSkuListenerProxy before
                // passing it to the remote ad.
                this.rewardedVideoAd.setRewardedAdSkuListener(new RewardedAdSkuListenerProxy(listener));
            } catch (RemoteException remoteException) {
                ClientAdLog.wl("#007 Could not call remote method.", remoteException);
            }
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public String getCustomData() {
        String str;
        synchronized (this.lock) {
            str = this.customData;
        }
        return str;
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void setCustomData(String customData) {
        synchronized (this.lock) {
            if (this.rewardedVideoAd != null) {
                try {
                    this.rewardedVideoAd.setCustomData(customData);
                    // Assigned after the remote call, so after a RemoteException getCustomData
                    // still returns the previous value.
                    this.customData = customData;
                } catch (RemoteException remoteException) {
                    ClientAdLog.wl("#007 Could not call remote method.", remoteException);
                }
            }
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public String getUserId() {
        String str;
        synchronized (this.lock) {
            str = this.userId;
        }
        return str;
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void setUserId(String userId) {
        synchronized (this.lock) {
            // Stored before forwarding, so getUserId returns the new id even when the remote call
            // throws.
            this.userId = userId;
            if (this.rewardedVideoAd != null) {
                try {
                    this.rewardedVideoAd.setUserId(userId);
                } catch (RemoteException remoteException) {
                    ClientAdLog.wl("#007 Could not call remote method.", remoteException);
                }
            }
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public RewardedVideoAdListener getRewardedVideoAdListener() {
        RewardedVideoAdListener rewardedVideoAdListener;
        synchronized (this.lock) {
            // Reads the listener held by the local proxy, without asking the remote side.
            rewardedVideoAdListener = this.rewardedVideoAdListenerProxy.getRewardedVideoAdListener();
        }
        return rewardedVideoAdListener;
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void show() {
        synchronized (this.lock) {
            if (this.rewardedVideoAd != null) {
                try {
                    this.rewardedVideoAd.show();
                } catch (RemoteException remoteException) {
                    ClientAdLog.wl("#007 Could not call remote method.", remoteException);
                }
            }
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void showWithActivity(Activity activity) {
        synchronized (this.lock) {
            if (this.rewardedVideoAd != null) {
                try {
                    // The Activity is wrapped with ObjectWrapper so it can be handed across the
                    // remote interface as an opaque object.
                    this.rewardedVideoAd.showWithActivity(ObjectWrapper.wrap(activity));
                } catch (RemoteException remoteException) {
                    ClientAdLog.wl("#007 Could not call remote method.", remoteException);
                }
            }
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        synchronized (this.lock) {
            // The proxy's target is updated first, and then the same proxy object is registered
            // again with the remote ad. If registration fails, the getter still reports the new
            // listener.
            this.rewardedVideoAdListenerProxy.setRewardedVideoAdListener(listener);
            if (this.rewardedVideoAd != null) {
                try {
                    this.rewardedVideoAd.setRewardedVideoAdListener(this.rewardedVideoAdListenerProxy);
                } catch (RemoteException remoteException) {
                    ClientAdLog.wl("#007 Could not call remote method.", remoteException);
                }
            }
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public boolean isWebViewAvailable() {
        // Runs without taking the lock, and returns false when the remote call fails.
        try {
            return this.rewardedVideoAd.isWebViewAvailable();
        } catch (RemoteException remoteException) {
            ClientAdLog.wl("#007 Could not call remote method.", remoteException);
            return false;
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public boolean isLoaded() {
        synchronized (this.lock) {
            if (this.rewardedVideoAd == null) {
                return false;
            }
            try {
                return this.rewardedVideoAd.isLoaded();
            } catch (RemoteException remoteException) {
                ClientAdLog.wl("#007 Could not call remote method.", remoteException);
                return false;
            }
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void setAdMetadataListener(AdMetadataListener listener) {
        synchronized (this.lock) {
            if (this.rewardedVideoAd != null) {
                try {
                    this.rewardedVideoAd.setAdMetadataListener(new AdMetadataListenerProxy(listener));
                } catch (RemoteException remoteException) {
                    ClientAdLog.wl("#007 Could not call remote method.", remoteException);
                }
            }
        }
    }

    /**
     * The remote side reports a missing package only through the exception's message text.
     */
    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void setAppPackageName(String appPackageName) throws PackageManager.NameNotFoundException {
        try {
            this.rewardedVideoAd.setAppPackageName(appPackageName);
        } catch (RemoteException remoteException) {
            // The exception is rethrown as the checked NameNotFoundException only when the message
            // equals that class's simple name ("NameNotFoundException"). Any other failure is
            // logged and swallowed.
            if (PackageManager.NameNotFoundException.class.getSimpleName().equals(remoteException.getMessage())) {
                throw new PackageManager.NameNotFoundException();
            }
            ClientAdLog.wl("#007 Could not call remote method.", remoteException);
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public String getMediationAdapterClassName() {
        try {
            // Runs without the lock, and returns null if there is no remote ad or the call fails.
            if (this.rewardedVideoAd != null) {
                return this.rewardedVideoAd.getMediationAdapterClassName();
            }
            return null;
        } catch (RemoteException remoteException) {
            ClientAdLog.wl("#007 Could not call remote method.", remoteException);
            return null;
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public Bundle getAdMetadata() {
        synchronized (this.lock) {
            if (this.rewardedVideoAd != null) {
                try {
                    return this.rewardedVideoAd.getAdMetadata();
                } catch (RemoteException remoteException) {
                    ClientAdLog.wl("#007 Could not call remote method.", remoteException);
                }
            }
            // When the call fails, a new empty Bundle is returned instead of null.
            return new Bundle();
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void loadAd(String adUnitId, AdRequest request) {
        // request must be non-null. Both public overloads reduce to an InternalAdRequest and share
        // the private loadAd.
        loadAd(adUnitId, request.getInternalAdRequest());
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void loadAd(String adUnitId, PublisherAdRequest request) {
        loadAd(adUnitId, request.getInternalAdRequest());
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void destroy(Context context) {
        synchronized (this.lock) {
            // The proxy's listener is cleared before the remote ad is destroyed. The proxy object
            // itself stays registered with the remote ad.
            this.rewardedVideoAdListenerProxy.setRewardedVideoAdListener(null);
            if (this.rewardedVideoAd != null) {
                try {
                    this.rewardedVideoAd.destroyWithContext(ObjectWrapper.wrap(context));
                } catch (RemoteException remoteException) {
                    ClientAdLog.wl("#007 Could not call remote method.", remoteException);
                }
            }
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void destroy() {
        // The no-argument form passes a null context, which ObjectWrapper wraps unchanged for the
        // remote call.
        destroy(null);
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void pause(Context context) {
        synchronized (this.lock) {
            if (this.rewardedVideoAd != null) {
                try {
                    this.rewardedVideoAd.pauseWithContext(ObjectWrapper.wrap(context));
                } catch (RemoteException remoteException) {
                    ClientAdLog.wl("#007 Could not call remote method.", remoteException);
                }
            }
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void pause() {
        // Same as destroy(): forwards a wrapped null context.
        pause(null);
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void resume(Context context) {
        synchronized (this.lock) {
            if (this.rewardedVideoAd != null) {
                try {
                    this.rewardedVideoAd.resumeWithContext(ObjectWrapper.wrap(context));
                } catch (RemoteException remoteException) {
                    ClientAdLog.wl("#007 Could not call remote method.", remoteException);
                }
            }
        }
    }

    @Override // com.google.android.gms.ads.reward.RewardedVideoAd
    public void resume() {
        // Same as the other no-argument forms: the remote ad receives a wrapped null context.
        resume(null);
    }

    private void loadAd(String adUnitId, InternalAdRequest request) {
        synchronized (this.lock) {
            if (this.rewardedVideoAd != null) {
                try {
                    // The request parcel is built from the application context saved in the
                    // constructor, the internal request and the ad unit id, using the factory's
                    // default instance.
                    this.rewardedVideoAd.loadAd(AdRequestParcelFactory.defaultInstance().buildRewardedVideoAdRequest(this.context, request, adUnitId));
                } catch (RemoteException remoteException) {
                    ClientAdLog.wl("#007 Could not call remote method.", remoteException);
                }
            }
        }
    }
}
