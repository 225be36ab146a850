/*
 * Converts KeyValuePair messages between the SDK form and the Promotion$KeyValuePair form in both
 * directions, as a Guava Converter. doForward and doBackward mirror each other. Each builds a
 * fresh target, copies the optional key, then copies whichever single value the valueTypes_ oneof
 * holds, chosen by valueTypesCase_. String, number and boolean values are copied as they are,
 * while the client value enum is mapped through CLIENT_VALUE_CONVERTER or its reverse.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.growth.proto.Promotion$KeyValuePair;
import com.google.identity.growth.proto.Promotion$KeyValuePair$Builder;
import com.google.identity.growth.proto.Promotion$KeyValuePair$ClientValue;
import com.google.identity.growth.proto.Promotion$KeyValuePair$ValueTypesCase;
import com.google.notifications.platform.sdk.KeyValuePair;
import com.google.notifications.platform.sdk.KeyValuePair$Builder;
import com.google.notifications.platform.sdk.KeyValuePair$ClientValue;
import com.google.notifications.platform.sdk.KeyValuePair$ValueTypesCase;

class AutoConverter_RpcProtoConverters_KeyValuePairConverter extends Converter<KeyValuePair, Promotion$KeyValuePair> {

  @Override
  protected final KeyValuePair doBackward(Promotion$KeyValuePair protoModel) {
    KeyValuePair$Builder builder = (KeyValuePair$Builder) KeyValuePair.DEFAULT_INSTANCE.createBuilder();
    // The key is copied only when presence bit 1 is set, and that bit is carried to the target.
    // getClass() throws NullPointerException on a null key before anything is stored.
    if ((protoModel.bitField0_ & 1) != 0) {
      String key = protoModel.key_;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      KeyValuePair instance = (KeyValuePair) builder.instance;
      key.getClass();
      instance.bitField0_ |= 1;
      instance.key_ = key;
    }
    // Each value branch tests a different valueTypesCase_ number on the unchanged source, so at
    // most one runs. A source whose case matches none of 2, 3, 4 or 5 yields a result holding only
    // the key, if set. Each branch also needs the case lookup to return the listed constant;
    // otherwise that value is dropped.
    if (protoModel.valueTypesCase_ == 2 && Promotion$KeyValuePair$ValueTypesCase.forNumber$ar$edu$93c2793_0(2) == 1) {
      String serverValue = (String) protoModel.valueTypes_;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      KeyValuePair instance2 = (KeyValuePair) builder.instance;
      serverValue.getClass();
      instance2.valueTypesCase_ = 2;
      instance2.valueTypes_ = serverValue;
    }
    if (protoModel.valueTypesCase_ == 4) {
      if (Promotion$KeyValuePair$ValueTypesCase.forNumber$ar$edu$93c2793_0(4) == 2) {
        // The boxed Integer in valueTypes_ is unboxed here and boxed again on store, so the target
        // oneof holds an Integer under case 4.
        int numberValue = (Integer) protoModel.valueTypes_;
        if (!builder.instance.isMutable()) {
          builder.copyOnWriteInternal();
        }
        KeyValuePair instance3 = (KeyValuePair) builder.instance;
        instance3.valueTypesCase_ = 4;
        instance3.valueTypes_ = numberValue;
      }
    }
    if (protoModel.valueTypesCase_ == 5 && Promotion$KeyValuePair$ValueTypesCase.forNumber$ar$edu$93c2793_0(5) == 3) {
      // A boolean is carried the same way, unboxed and reboxed, and stored under case 5.
      boolean boolValue = (Boolean) protoModel.valueTypes_;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      KeyValuePair instance4 = (KeyValuePair) builder.instance;
      instance4.valueTypesCase_ = 5;
      instance4.valueTypes_ = boolValue;
    }
    // For case 3, valueTypes_ holds the enum's number, and an unknown number is replaced by
    // CLIENT_VALUE_UNKNOWN. The reversed CLIENT_VALUE_CONVERTER then maps the Promotion enum to
    // the SDK enum, and that enum's number is what gets stored.
    if (protoModel.valueTypesCase_ == 3 && Promotion$KeyValuePair$ValueTypesCase.forNumber$ar$edu$93c2793_0(3) == 4) {
      Converter converter = RpcProtoConverters$KeyValuePairConverter.CLIENT_VALUE_CONVERTER.reverse();
      Promotion$KeyValuePair$ClientValue instance5;
      if (protoModel.valueTypesCase_ == 3) {
        Promotion$KeyValuePair$ClientValue forNumber = Promotion$KeyValuePair$ClientValue.forNumber((Integer) protoModel.valueTypes_);
        instance5 = forNumber != null ? forNumber : Promotion$KeyValuePair$ClientValue.CLIENT_VALUE_UNKNOWN;
      } else {
        instance5 = Promotion$KeyValuePair$ClientValue.CLIENT_VALUE_UNKNOWN;
      }
      KeyValuePair$ClientValue converted = (KeyValuePair$ClientValue) converter.correctedDoForward(instance5);
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      KeyValuePair instance6 = (KeyValuePair) builder.instance;
      instance6.valueTypes_ = converted.value;
      instance6.valueTypesCase_ = 3;
    }
    return (KeyValuePair) builder.build();
  }

  @Override
  protected final Promotion$KeyValuePair doForward(KeyValuePair model) {
    Promotion$KeyValuePair$Builder builder = (Promotion$KeyValuePair$Builder) Promotion$KeyValuePair.DEFAULT_INSTANCE.createBuilder();
    if ((model.bitField0_ & 1) != 0) {
      String key = model.key_;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$KeyValuePair instance = (Promotion$KeyValuePair) builder.instance;
      // As in doBackward, a null key is rejected before the store, and a key present in the source
      // stays present in the target.
      key.getClass();
      instance.bitField0_ |= 1;
      instance.key_ = key;
    }
    // The forward branches test the same case numbers as doBackward, but compare the case lookup
    // with different constants. Each stores the value under the same case number it came from.
    if (model.valueTypesCase_ == 2 && KeyValuePair$ValueTypesCase.forNumber$ar$edu$c7d483b2_0(2) == 3) {
      String stringValue = (String) model.valueTypes_;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$KeyValuePair instance2 = (Promotion$KeyValuePair) builder.instance;
      stringValue.getClass();
      instance2.valueTypesCase_ = 2;
      instance2.valueTypes_ = stringValue;
    }
    if (model.valueTypesCase_ == 4) {
      if (KeyValuePair$ValueTypesCase.forNumber$ar$edu$c7d483b2_0(4) == 5) {
        int numberValue = (Integer) model.valueTypes_;
        if (!builder.instance.isMutable()) {
          builder.copyOnWriteInternal();
        }
        Promotion$KeyValuePair instance3 = (Promotion$KeyValuePair) builder.instance;
        instance3.valueTypesCase_ = 4;
        instance3.valueTypes_ = numberValue;
      }
    }
    if (model.valueTypesCase_ == 5 && KeyValuePair$ValueTypesCase.forNumber$ar$edu$c7d483b2_0(5) == 6) {
      boolean boolValue = (Boolean) model.valueTypes_;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$KeyValuePair instance4 = (Promotion$KeyValuePair) builder.instance;
      instance4.valueTypesCase_ = 5;
      instance4.valueTypes_ = boolValue;
    }
    if (model.valueTypesCase_ == 3 && KeyValuePair$ValueTypesCase.forNumber$ar$edu$c7d483b2_0(3) == 4) {
      Converter converter = RpcProtoConverters$KeyValuePairConverter.CLIENT_VALUE_CONVERTER;
      // An SDK number that forNumber does not recognize falls back to CLIENT_VALUE_UNKNOWN.
      // CLIENT_VALUE_CONVERTER then maps it to the Promotion enum, which is stored by number under
      // case 3.
      KeyValuePair$ClientValue forNumber = KeyValuePair$ClientValue.forNumber((Integer) model.valueTypes_);
      KeyValuePair$ClientValue clientValue = forNumber != null ? forNumber : KeyValuePair$ClientValue.CLIENT_VALUE_UNKNOWN;
      Promotion$KeyValuePair$ClientValue converted = (Promotion$KeyValuePair$ClientValue) converter.correctedDoForward(clientValue);
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$KeyValuePair instance5 = (Promotion$KeyValuePair) builder.instance;
      instance5.valueTypes_ = converted.value;
      instance5.valueTypesCase_ = 3;
    }
    return (Promotion$KeyValuePair) builder.build();
  }

  public AutoConverter_RpcProtoConverters_KeyValuePairConverter() {}
}
