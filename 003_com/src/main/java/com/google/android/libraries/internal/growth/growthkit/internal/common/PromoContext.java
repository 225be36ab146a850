package com.google.android.libraries.internal.growth.growthkit.internal.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

import unnamed.ActionType;
import unnamed.ActionTypeIntentMap;
import unnamed.PromoDefaults;
import unnamed.ProtoParcels;
import unnamed.PromoContextBuilder;
import unnamed.PromoContextBuilderImpl;
import unnamed.PromoContextCreator;
import unnamed.Promotion;
import unnamed.Tag;
import unnamed.VersionedIdentifier;

/**
 * Parcelable form of a promotion context. The order of writes in writeToParcel must match the
 * order in which CREATOR reads.
 */
public abstract class PromoContext implements Parcelable {

  public static final Tag logTag = Tag.forName("GnpSdk");

  public abstract String getAccountName();

  public abstract Promotion getPromotion();

  public abstract long getTriggeringEventTimeMs();

  public abstract ActionTypeIntentMap getActionTypeIntentMap();

  public abstract VersionedIdentifier getVersionedIdentifier();

  public abstract String getRepresentativeTargetId();
  

  public abstract void clearCollaboratorMetadata();

  /**
   * The builder is seeded with PromoDefaults.DEFAULT before the caller sets any field.
   */
  public static PromoContextBuilder builder() {
    PromoContextBuilderImpl builder = new PromoContextBuilderImpl();
    builder.setDefaults(PromoDefaults.DEFAULT);
    return builder;
  }

  public static final Creator<PromoContext> CREATOR = new PromoContextCreator();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.getAccountName());
    ProtoParcels.writeProto(dest, this.getPromotion());
    dest.writeLong(this.getTriggeringEventTimeMs());
    Map actionTypeIntentMap = this.getActionTypeIntentMap();
    // The map is written as its size, then one (ActionType int value, Parcelable) pair per entry.
    // An empty map writes only 0.
    dest.writeInt(actionTypeIntentMap.size());
    for (Map.Entry e : (Set<Map.Entry>) actionTypeIntentMap.entrySet()) {
      dest.writeInt(((ActionType) e.getKey()).value);
      dest.writeParcelable((Parcelable) e.getValue(), flags);
    }
    // representativeTargetId is written before versionedIdentifier, which differs from the getter
    // order.
    dest.writeString(this.getRepresentativeTargetId());
    VersionedIdentifier versionedIdentifier = this.getVersionedIdentifier();
    // A 1/0 presence flag comes first so the reader knows whether a proto follows. For null, only
    // the 0 is written.
    dest.writeInt(versionedIdentifier != null ? 1 : 0);
    if (versionedIdentifier != null) {
      ProtoParcels.writeProto(dest, this.getVersionedIdentifier());
    }
  }
}
