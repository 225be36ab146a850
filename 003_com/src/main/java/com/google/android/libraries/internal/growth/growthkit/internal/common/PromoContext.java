/*
 * Abstract promotion context that subclasses fill with six values and that is passed between
 * components as a Parcelable. builder() creates a generated builder. writeToParcel flattens the
 * values in a fixed order, and any reader of the parcel must consume them in that same order.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action$ActionType;
import com.google.notifications.frontend.data.VersionedIdentifier;
import com.google.protobuf.contrib.android.ProtoParsers;

public abstract class PromoContext implements Parcelable {

  public static final AndroidFluentLogger logTag = AndroidFluentLogger.create("GnpSdk");

  public abstract String getAccountName();

  public abstract PromoProvider$GetPromosResponse$Promotion getPromotion();

  public abstract long getTriggeringEventTimeMs();

  public abstract ImmutableMap getActionTypeIntentMap();

  public abstract VersionedIdentifier getVersionedIdentifier();

  public abstract String getRepresentativeTargetId();
  

  public abstract void clearCollaboratorMetadata();

  /**
   * The builder is seeded with an empty action-type intent map before the caller sets any field.
   */
  public static PromoContext$Builder builder() {
    AutoValue_PromoContext$Builder builder = new AutoValue_PromoContext$Builder();
    builder.setActionTypeIntentMap$ar$ds(RegularImmutableMap.EMPTY);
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
    ProtoParsers.put(dest, this.getPromotion());
    dest.writeLong(this.getTriggeringEventTimeMs());
    Map actionTypeIntentMap = this.getActionTypeIntentMap();
    // The count tells a reader how many key/value pairs follow; an empty map writes 0 and no
    // entries.
    dest.writeInt(actionTypeIntentMap.size());
    for (Map.Entry e : (Set<Map.Entry>) actionTypeIntentMap.entrySet()) {
      dest.writeInt(((Promotion$GeneralPromptUi$Action$ActionType) e.getKey()).value);
      // Each key must be an ActionType and each value Parcelable, or these casts throw
      // ClassCastException.
      dest.writeParcelable((Parcelable) e.getValue(), flags);
    }
    dest.writeString(this.getRepresentativeTargetId());
    VersionedIdentifier versionedIdentifier = this.getVersionedIdentifier();
    // A null identifier writes only the 0 flag, and the proto is written only when the identifier
    // is present.
    dest.writeInt(versionedIdentifier != null ? 1 : 0);
    if (versionedIdentifier != null) {
      ProtoParsers.put(dest, this.getVersionedIdentifier());
    }
  }
}
