/*
 * Abstract base that converts triggering conditions into a promotion triggering rule's conditions.
 * apply fills one builder in a fixed order: the network hook, the battery percentage and
 * low-power-check fields copied by presence bit, the installed-app hook, then every time
 * constraint converted through TIME_CONSTRAINT_CONDITION_FUNCTION, and finally the dasher filter
 * through DASHER_DEVICE_FILTER_CONVERTER. Source and target keep presence in different bit
 * positions, so each copy translates the bit as well as the value. Only apply_network must be
 * supplied by a subclass.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$TriggeringRule$DasherDeviceFilter;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions$Builder;
import com.google.notifications.frontend.data.common.Triggering$TriggeringConditions;
import com.google.notifications.frontend.data.common.Triggering$TriggeringConditions$DasherDeviceFilter;
import com.google.notifications.frontend.data.common.Triggering$TriggeringConditions$TimeConstraintCondition;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

abstract class AutoConverter_RpcProtoConverters_TriggeringConditionsConverter implements Function<Triggering$TriggeringConditions, Promotion$TriggeringRule$TriggeringConditions> {
  public abstract void apply_network(Triggering$TriggeringConditions object, Promotion$TriggeringRule$TriggeringConditions$Builder builder);

  /**
   * The default hook does nothing, so installed-app data is left out of the result unless a
   * subclass overrides it.
   */
  public void apply_installedApp(Triggering$TriggeringConditions object, Promotion$TriggeringRule$TriggeringConditions$Builder builder) {}

  public AutoConverter_RpcProtoConverters_TriggeringConditionsConverter() {}

  @Override
  public final Promotion$TriggeringRule$TriggeringConditions apply(Triggering$TriggeringConditions object) {
    Promotion$TriggeringRule$TriggeringConditions$Builder builder = (Promotion$TriggeringRule$TriggeringConditions$Builder) Promotion$TriggeringRule$TriggeringConditions.DEFAULT_INSTANCE.createBuilder();
    apply_network(object, builder);
    // Source bit 4 marks the battery percentage and maps to target bit 2, while source bit 2 marks
    // the low-power flag and maps to target bit 4. For example, a source bitField0_ of 6 sets both
    // target bits, and both values are copied unchanged.
    if ((object.bitField0_ & 4) != 0) {
      // The percentage is copied as given; no range check is applied here.
      int minBatteryPercentage_ = object.minBatteryPercentage_;
      builder.copyOnWrite();
      Promotion$TriggeringRule$TriggeringConditions instance = (Promotion$TriggeringRule$TriggeringConditions) builder.instance;
      instance.bitField0_ |= 2;
      instance.minBatteryPercentage_ = minBatteryPercentage_;
    }
    if ((object.bitField0_ & 2) != 0) {
      boolean skipIosLowPowerModeCheck_ = object.skipIosLowPowerModeCheck_;
      builder.copyOnWrite();
      Promotion$TriggeringRule$TriggeringConditions instance = (Promotion$TriggeringRule$TriggeringConditions) builder.instance;
      instance.bitField0_ |= 4;
      instance.skipIosLowPowerModeCheck_ = skipIosLowPowerModeCheck_;
    }
    apply_installedApp(object, builder);
    // Constraints are converted and appended in source order; an empty source list skips the loop
    // and leaves the target list empty.
    for (Triggering$TriggeringConditions$TimeConstraintCondition timeConstraint_ : (Internal$ProtobufList<Triggering$TriggeringConditions$TimeConstraintCondition>) object.timeConstraint_) {
      Object converted = RpcProtoConverters$TriggeringConditionsConverter.TIME_CONSTRAINT_CONDITION_FUNCTION.apply(timeConstraint_);
      builder.copyOnWrite();
      Promotion$TriggeringRule$TriggeringConditions instance = (Promotion$TriggeringRule$TriggeringConditions) builder.instance;
      // getClass() throws NullPointerException if the conversion function returned null, before
      // anything is added to the list.
      converted.getClass();
      Internal$ProtobufList timeConstraintList = instance.timeConstraint_;
      // The shared list may be immutable; copy it before appending.
      if (!timeConstraintList.isModifiable()) {
        instance.timeConstraint_ = GeneratedMessageLite.mutableCopy(timeConstraintList);
      }
      instance.timeConstraint_.add(converted);
    }
    if ((object.bitField0_ & 16) != 0) {
      Converter<Triggering$TriggeringConditions$DasherDeviceFilter,Promotion$TriggeringRule$DasherDeviceFilter> converter = RpcProtoConverters$TriggeringConditionsConverter.DASHER_DEVICE_FILTER_CONVERTER;
      // A number the enum does not define yields null from forNumber and is replaced by
      // DASHER_DEVICE_FILTER_UNSPECIFIED before conversion.
      Triggering$TriggeringConditions$DasherDeviceFilter dasherFilter = Triggering$TriggeringConditions$DasherDeviceFilter.forNumber(object.dasherFilter_);
      dasherFilter = (dasherFilter == null ? Triggering$TriggeringConditions$DasherDeviceFilter.DASHER_DEVICE_FILTER_UNSPECIFIED : dasherFilter);
      Promotion$TriggeringRule$DasherDeviceFilter proto = converter.correctedDoForward(dasherFilter);
      builder.copyOnWrite();
      Promotion$TriggeringRule$TriggeringConditions instance = (Promotion$TriggeringRule$TriggeringConditions) builder.instance;
      instance.dasherFilter_ = proto.value;
      // Dasher filter presence moves from source bit 16 to target bit 0x40.
      instance.bitField0_ |= 0x40;
    }
    return (Promotion$TriggeringRule$TriggeringConditions) builder.build();
  }
}
