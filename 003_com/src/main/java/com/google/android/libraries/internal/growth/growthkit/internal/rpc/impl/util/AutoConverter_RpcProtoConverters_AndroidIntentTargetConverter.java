/*
 * Converts intent-target messages in both directions between the notifications SDK form and the
 * growth promotion proto form, using Guava's Converter: doForward goes from SDK to promotion and
 * doBackward from promotion to SDK. The two methods mirror each other. Each starts a builder from
 * the target type's default instance and copies the optional string, enum and int fields only when
 * their presence bit is set in bitField0_. It then converts the repeated extra-data pairs one by
 * one and builds the result. Intent types and key-value pairs go through INTENT_TYPE_CONVERTER and
 * KEY_VALUE_PAIR_CONVERTER on RpcProtoConverters$AndroidIntentTargetConverter, used as-is in one
 * direction and reversed in the other.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget$Builder;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget$IntentType;
import com.google.identity.growth.proto.Promotion$KeyValuePair;
import com.google.notifications.platform.sdk.AndroidIntentTarget;
import com.google.notifications.platform.sdk.AndroidIntentTarget$Builder;
import com.google.notifications.platform.sdk.AndroidIntentTarget$IntentType;
import com.google.notifications.platform.sdk.KeyValuePair;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

class AutoConverter_RpcProtoConverters_AndroidIntentTargetConverter extends
        Converter<AndroidIntentTarget, Promotion$AndroidIntentTarget> {
  @Override
  protected final AndroidIntentTarget doBackward(Promotion$AndroidIntentTarget protoModel) {
    AndroidIntentTarget$Builder result =
        (AndroidIntentTarget$Builder) AndroidIntentTarget.DEFAULT_INSTANCE.createBuilder();
    if ((protoModel.bitField0_ & 1) != 0) {
      String packageName = protoModel.packageName_;
      // The builder's instance is copied before a write whenever it is not mutable, so a write
      // never lands on a message that build has already frozen.
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      // This throws NullPointerException, so a set presence bit with a null string aborts the
      // whole conversion instead of yielding a partly filled message.
      if (packageName == null) {
        throw null;
      }
      ((AndroidIntentTarget) result.instance).bitField0_ |= 1;
      ((AndroidIntentTarget) result.instance).packageName_ = packageName;
    }
    if ((protoModel.bitField0_ & 2) != 0) {
      String action = protoModel.action_;
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (action == null) {
        throw null;
      }
      ((AndroidIntentTarget) result.instance).bitField0_ |= 2;
      ((AndroidIntentTarget) result.instance).action_ = action;
    }
    if ((protoModel.bitField0_ & 4) != 0) {
      String className = protoModel.className_;
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (className == null) {
        throw null;
      }
      ((AndroidIntentTarget) result.instance).bitField0_ |= 4;
      ((AndroidIntentTarget) result.instance).className_ = className;
    }
    if ((protoModel.bitField0_ & 8) != 0) {
      String data = protoModel.data_;
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (data == null) {
        throw null;
      }
      ((AndroidIntentTarget) result.instance).bitField0_ |= 8;
      ((AndroidIntentTarget) result.instance).data_ = data;
    }
    // A stored number with no matching constant makes forNumber return null, so UNKNOWN is passed
    // instead. The reversed converter maps the promotion enum to its SDK counterpart, and that
    // counterpart's numeric value is stored along with bit 16.
    if ((protoModel.bitField0_ & 16) != 0) {
      AndroidIntentTarget$IntentType intentType =
          (AndroidIntentTarget$IntentType) RpcProtoConverters$AndroidIntentTargetConverter.INTENT_TYPE_CONVERTER
              .reverse().correctedDoForward(
                  Promotion$AndroidIntentTarget$IntentType.forNumber(protoModel.intentType_) == null
                      ? Promotion$AndroidIntentTarget$IntentType.UNKNOWN
                      : Promotion$AndroidIntentTarget$IntentType.forNumber(protoModel.intentType_));
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      ((AndroidIntentTarget) result.instance).intentType_ = intentType.value;
      ((AndroidIntentTarget) result.instance).bitField0_ |= 16;
    }
    // The repeated list is walked whatever the presence bits are, so an empty list adds nothing.
    // Pairs are appended in source order, each first converted by the reversed
    // KEY_VALUE_PAIR_CONVERTER.
    for (Promotion$KeyValuePair promotionPair : (Internal$ProtobufList<Promotion$KeyValuePair>) protoModel.extraData_) {
      KeyValuePair keyValuePair = (KeyValuePair) RpcProtoConverters$AndroidIntentTargetConverter.KEY_VALUE_PAIR_CONVERTER
          .reverse().correctedDoForward(promotionPair);
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      AndroidIntentTarget androidIntentTarget = (AndroidIntentTarget) result.instance;
      // A null from the pair converter ends the conversion with NullPointerException rather than
      // storing a null element.
      if (keyValuePair == null) {
        throw null;
      }
      Internal$ProtobufList<KeyValuePair> extraData = androidIntentTarget.extraData_;
      // The field can hold an unmodifiable list, such as the shared empty one, so it is swapped
      // for a mutable copy before the first add. Later iterations find it modifiable and append
      // directly.
      if (!extraData.isModifiable()) {
        androidIntentTarget.extraData_ = GeneratedMessageLite.mutableCopy(extraData);
      }
      androidIntentTarget.extraData_.add(keyValuePair);
    }
    // flags is an int with no null case, so only bit 32 decides whether it is copied, and zero is
    // copied like any other value.
    if ((protoModel.bitField0_ & 32) != 0) {
      int flags = protoModel.flags_;
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      ((AndroidIntentTarget) result.instance).bitField0_ |= 32;
      ((AndroidIntentTarget) result.instance).flags_ = flags;
    }
    return (AndroidIntentTarget) result.build();
  }

  @Override
  protected final Promotion$AndroidIntentTarget doForward(AndroidIntentTarget plainModel) {
    Promotion$AndroidIntentTarget$Builder result =
        (Promotion$AndroidIntentTarget$Builder) Promotion$AndroidIntentTarget.DEFAULT_INSTANCE.createBuilder();
    if ((plainModel.bitField0_ & 1) != 0) {
      String packageName = plainModel.packageName_;
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (packageName == null) {
        throw null;
      }
      ((Promotion$AndroidIntentTarget) result.instance).bitField0_ |= 1;
      ((Promotion$AndroidIntentTarget) result.instance).packageName_ = packageName;
    }
    if ((plainModel.bitField0_ & 2) != 0) {
      String action = plainModel.action_;
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (action == null) {
        throw null;
      }
      ((Promotion$AndroidIntentTarget) result.instance).bitField0_ |= 2;
      ((Promotion$AndroidIntentTarget) result.instance).action_ = action;
    }
    if ((plainModel.bitField0_ & 4) != 0) {
      String className = plainModel.className_;
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (className == null) {
        throw null;
      }
      ((Promotion$AndroidIntentTarget) result.instance).bitField0_ |= 4;
      ((Promotion$AndroidIntentTarget) result.instance).className_ = className;
    }
    if ((plainModel.bitField0_ & 8) != 0) {
      String data = plainModel.data_;
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (data == null) {
        throw null;
      }
      ((Promotion$AndroidIntentTarget) result.instance).bitField0_ |= 8;
      ((Promotion$AndroidIntentTarget) result.instance).data_ = data;
    }
    // Unknown SDK numbers fall back to AndroidIntentTarget$IntentType.UNKNOWN before
    // INTENT_TYPE_CONVERTER is applied forward. The converted enum's value is stored along with
    // bit 16.
    if ((plainModel.bitField0_ & 16) != 0) {
      Promotion$AndroidIntentTarget$IntentType intentType =
          (Promotion$AndroidIntentTarget$IntentType) RpcProtoConverters$AndroidIntentTargetConverter.INTENT_TYPE_CONVERTER
              .correctedDoForward(
                  AndroidIntentTarget$IntentType.forNumber(plainModel.intentType_) == null
                      ? AndroidIntentTarget$IntentType.UNKNOWN
                      : AndroidIntentTarget$IntentType.forNumber(plainModel.intentType_));
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      ((Promotion$AndroidIntentTarget) result.instance).intentType_ = intentType.value;
      ((Promotion$AndroidIntentTarget) result.instance).bitField0_ |= 16;
    }
    // Each SDK pair goes through KEY_VALUE_PAIR_CONVERTER forward and is appended in order, with
    // the same null check and copy-before-first-add rule as in doBackward.
    for (KeyValuePair keyValuePair : (Internal$ProtobufList<KeyValuePair>) plainModel.extraData_) {
      Promotion$KeyValuePair promotionPair = (Promotion$KeyValuePair) RpcProtoConverters$AndroidIntentTargetConverter.KEY_VALUE_PAIR_CONVERTER
          .correctedDoForward(keyValuePair);
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      Promotion$AndroidIntentTarget androidIntentTarget = (Promotion$AndroidIntentTarget) result.instance;
      if (promotionPair == null) {
        throw null;
      }
      Internal$ProtobufList<Promotion$KeyValuePair> extraData = androidIntentTarget.extraData_;
      if (!extraData.isModifiable()) {
        androidIntentTarget.extraData_ = GeneratedMessageLite.mutableCopy(extraData);
      }
      androidIntentTarget.extraData_.add(promotionPair);
    }
    if ((plainModel.bitField0_ & 32) != 0) {
      int flags = plainModel.flags_;
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      ((Promotion$AndroidIntentTarget) result.instance).bitField0_ |= 32;
      ((Promotion$AndroidIntentTarget) result.instance).flags_ = flags;
    }
    return (Promotion$AndroidIntentTarget) result.build();
  }

  public AutoConverter_RpcProtoConverters_AndroidIntentTargetConverter() {}
}
