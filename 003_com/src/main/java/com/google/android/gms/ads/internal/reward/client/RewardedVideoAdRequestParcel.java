/*
 * Carries an ad request and an ad unit id for loadAd across a binder. writeToParcel hands the
 * layout to RewardedVideoAdRequestParcelCreator, the same class behind CREATOR, so writing and
 * reading are defined in one place.
 */
package com.google.android.gms.ads.internal.reward.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RewardedVideoAdRequestParcel
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<RewardedVideoAdRequestParcel> CREATOR = new RewardedVideoAdRequestParcelCreator();
  private static final int VERSION_CODE = 1;
  public final AdRequestParcel adRequest;
  public final String adUnitId;
  
  public RewardedVideoAdRequestParcel(AdRequestParcel adRequest, String adUnitId)
  {
    this.adRequest = adRequest;
    this.adUnitId = adUnitId;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    RewardedVideoAdRequestParcelCreator.writeToParcel(this, parcel, flags);
  }
}
