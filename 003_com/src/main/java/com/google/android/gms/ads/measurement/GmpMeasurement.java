/*
 * Builds a bundle describing one Play Store in-app purchase and hands it to a measurement service
 * object for reporting. PlayStoreInAppPurchase fills its Bundle once, in its constructor, under
 * fixed string keys. The nested zza class creates that service object lazily and caches it in a
 * static field shared by all callers. reportPlayStoreInAppPurchase gets the cached service and
 * passes it the purchase bundle.
 */
package com.google.android.gms.ads.measurement;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.internal.zzbr;
import com.google.android.gms.internal.zzafj;
import com.google.android.gms.internal.zzala;
import com.google.android.gms.internal.zzalb;
import com.google.android.gms.internal.zzzf;

@zzzf
public class GmpMeasurement {

    public static final class PlayStoreInAppPurchase {
        public final Bundle zzacq;

        private final Bundle zzjl() {
            return this.zzacq;
        }

        /**
         * Each argument goes into the Bundle under its own fixed key, and the Bundle is built only
         * here, so later reads through zzjl see these values.
         */
        public PlayStoreInAppPurchase(String appPackage, String productId, String productName, long value, long transactionDate, String currency, int quantity) {
            this.zzacq = new Bundle();
            this.zzacq.putString("ap", appPackage);
            this.zzacq.putString("product_id", productId);
            this.zzacq.putString("product_name", productName);
            this.zzacq.putLong("value", value);
            this.zzacq.putLong("price", transactionDate);
            this.zzacq.putString("currency", currency);
            this.zzacq.putInt("quantity", quantity);
        }
    }

    static final class zza {
        private static zzalb zzacr = null;
        private static final Object zzva = new Object();

        /**
         * The lock on zzva makes concurrent first calls create one service object, which is then
         * kept for the life of the process and returned on every later call.
         */
        private static zzalb zzac(Context context) throws GooglePlayServicesNotAvailableException {
            zzalb measurementService2;
            synchronized (zzva) {
                if (zzacr == null) {
                    // Prefers the application context when there is one, because the cached object
                    // outlives this call and whatever context the caller passed.
                    if (context.getApplicationContext() != null) {
                        context = context.getApplicationContext();
                    }
                    zzacr = zzala.zzae(context);
                }
                measurementService2 = zzacr;
            }
            return measurementService2;
        }
    }

    private GmpMeasurement() {
    }

    public static void reportPlayStoreInAppPurchase(Context context, PlayStoreInAppPurchase playStoreInAppPurchase) throws GooglePlayServicesNotAvailableException {
        zzbr.zzb(playStoreInAppPurchase, "PlayStoreInAppPurchase must not be null.");
        // A RemoteException is only logged, so the caller gets no sign of failure, while
        // GooglePlayServicesNotAvailableException from zzac reaches the caller.
        try {
            zza.zzac(context).zzi(playStoreInAppPurchase.zzjl());
        } catch (RemoteException e) {
            zzafj.e("Failed to report In-App Purchases", e);
        }
    }
}
