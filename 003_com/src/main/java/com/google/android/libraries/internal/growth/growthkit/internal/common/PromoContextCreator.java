/*
 * Rebuilds a PromoContext from a Parcel by reading the fields in a fixed sequence: account name,
 * promotion proto, event time, a counted run of action-type and intent pairs, target id, then a
 * flag-guarded versioned identifier. Parcel values carry no tags, so this sequence must match the
 * writer's exactly, or every later read lands on the wrong bytes. A proto that fails to parse
 * surfaces as IllegalArgumentException.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableMap;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action$ActionType;
import com.google.notifications.frontend.data.VersionedIdentifier;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.contrib.android.ProtoParsers;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reads a PromoContext in the order PromoContext.writeToParcel wrote it. */
public final class PromoContextCreator implements Parcelable.Creator<PromoContext> {
  @Override
  public PromoContext createFromParcel(Parcel in) {
    try {
      String accountName = in.readString();
      PromoProvider$GetPromosResponse$Promotion promotion = ProtoParsers.get(in, PromoProvider$GetPromosResponse$Promotion.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
      long triggeringEventTimeMs = in.readLong();
      // A count of zero or less leaves the map empty, because the loop body never runs.
      int intentCount = in.readInt();
      // LinkedHashMap keeps the parcel's pair order, and ImmutableMap.copyOf keeps that order too.
      Map<Promotion$GeneralPromptUi$Action$ActionType, Intent> intents = new LinkedHashMap<>();
      for (int i = 0; i < intentCount; i++) {
        Promotion$GeneralPromptUi$Action$ActionType actionType = Promotion$GeneralPromptUi$Action$ActionType.forNumber(in.readInt());
        Intent intent = in.readParcelable(Intent.class.getClassLoader());
        // An action number that forNumber does not know is stored as ACTION_UNKNOWN, so two
        // unknown numbers collide on one key, and put keeps the later intent.
        intents.put(actionType == null ? Promotion$GeneralPromptUi$Action$ActionType.ACTION_UNKNOWN : actionType, intent);
      }
      String representativeTargetId = in.readString();
      // Only a marker int of exactly 1 is followed by a proto; any other value yields null and
      // reads nothing more.
      VersionedIdentifier versionedIdentifier = in.readInt() == 1 ? ProtoParsers.get(in, VersionedIdentifier.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry()) : null;
      // The constructor takes the identifier before the target id, the reverse of the order in
      // which they were read.
      return new AutoValue_PromoContext(accountName, promotion, triggeringEventTimeMs, ImmutableMap.copyOf(intents), versionedIdentifier, representativeTargetId);
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException("Unreadable PromoContext parcel", e);
    }
  }

  @Override
  public PromoContext[] newArray(int size) {
    // Only allocates the array, with every slot null, as the Parcelable.Creator contract asks.
    return new PromoContext[size];
  }
}
