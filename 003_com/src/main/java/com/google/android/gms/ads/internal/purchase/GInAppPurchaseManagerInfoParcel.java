/*
 * Carries a Context and three listener or manager objects inside an Intent. zza stores the parcel
 * in a one-entry Bundle under a fixed key, and zzc reads it back. The four IBinder getters each
 * wrap one field with zzd.zzJ and return the wrapper's binder. The package-private constructor
 * reverses this through IObjectWrapper.zza.zzdZ and zzd.zzI.
 */
package com.google.android.gms.ads.internal.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.internal.zzky;
import com.google.android.gms.internal.zzlz;

@zzlz
public final class GInAppPurchaseManagerInfoParcel extends com.google.android.gms.common.internal.safeparcel.zza
  implements ReflectedParcelable
{
  public static final Parcelable.Creator<GInAppPurchaseManagerInfoParcel> CREATOR = new zza();
  public final Context zzPb;
  public final zzk zzwe;
  public final zzky zzPa;
  public final zzj zzPc;

  public GInAppPurchaseManagerInfoParcel(Context context, zzk listener, zzky purchaseManager, zzj purchaseListener)
  {
    this.zzPb = context;
    this.zzwe = listener;
    this.zzPa = purchaseManager;
    this.zzPc = purchaseListener;
  }

  /**
   * Parameter order differs from the public constructor: listener, purchase manager, context, then
   * purchase listener. Each unwrapped object is cast, so a wrapped object of the wrong type throws
   * ClassCastException.
   */
  GInAppPurchaseManagerInfoParcel(IBinder listenerBinder, IBinder purchaseManagerBinder, IBinder contextBinder, IBinder purchaseListenerBinder)
  {
    this.zzwe = ((zzk)zzd.zzI(IObjectWrapper.zza.zzdZ(listenerBinder)));
    this.zzPa = ((zzky)zzd.zzI(IObjectWrapper.zza.zzdZ(purchaseManagerBinder)));
    this.zzPb = ((Context)zzd.zzI(IObjectWrapper.zza.zzdZ(contextBinder)));
    this.zzPc = ((zzj)zzd.zzI(IObjectWrapper.zza.zzdZ(purchaseListenerBinder)));
  }

  public static void zza(Intent intent, GInAppPurchaseManagerInfoParcel parcel)
  {
    Bundle bundle = new Bundle(1);
    // The same key names both the Bundle entry and the Intent extra, and zzc uses it for both
    // lookups.
    bundle.putParcelable("com.google.android.gms.ads.internal.purchase.InAppPurchaseManagerInfo", parcel);
    intent.putExtra("com.google.android.gms.ads.internal.purchase.InAppPurchaseManagerInfo", bundle);
  }

  public static GInAppPurchaseManagerInfoParcel zzc(Intent intent)
  {
    try
    {
      Bundle bundle = intent.getBundleExtra("com.google.android.gms.ads.internal.purchase.InAppPurchaseManagerInfo");
      // Setting this class's loader lets the Bundle find this class when it unparcels the entry.
      bundle.setClassLoader(GInAppPurchaseManagerInfoParcel.class.getClassLoader());
      GInAppPurchaseManagerInfoParcel parcel = (GInAppPurchaseManagerInfoParcel)bundle.getParcelable("com.google.android.gms.ads.internal.purchase.InAppPurchaseManagerInfo");
      return parcel;
    }
    catch (Exception e)
    {
      // Any failure, such as a missing extra leaving bundle null, yields null instead of an
      // exception, so callers must check for null.
      return null;
    }
  }

  IBinder zziL()
  {
    // Wraps the listener with zzd.zzJ and returns the wrapper's binder. The other three getters do
    // the same for their fields.
    return zzd.zzJ(this.zzwe).asBinder();
  }

  IBinder zziK()
  {
    return zzd.zzJ(this.zzPc).asBinder();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Serialization is delegated to the zza class that also serves as CREATOR.
    zza.zza(this, parcel, flags);
  }

  IBinder zziN()
  {
    return zzd.zzJ(this.zzPb).asBinder();
  }

  IBinder zziM()
  {
    return zzd.zzJ(this.zzPa).asBinder();
  }
}
