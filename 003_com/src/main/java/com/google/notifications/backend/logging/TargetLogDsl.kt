/*
 * Kotlin builder DSL for the target-logging messages: each top-level function runs a block against
 * a fresh builder and returns the built message, and the extension properties read from and write
 * to the builder's instance. Each setter that writes fields here first calls copyOnWrite, then
 * stores the value together with its presence bit or oneof case. Some setters and two of the build
 * functions delegate to helpers in Dsl objects instead. The getters of message-typed properties
 * fall back to that type's DEFAULT_INSTANCE when the field is unset or another oneof case is
 * active.
 */
package com.google.notifications.backend.logging

import com.google.notifications.frontend.data.ChannelType

/** Builds a [TargetMetadataLog] from the fields that [block] sets. */
inline fun targetMetadataLog(block: `TargetMetadataLog$Builder`.() -> Unit): TargetMetadataLog =
  `TargetMetadataLog$Builder`().apply(block).build() as TargetMetadataLog

/** Field 4 (has-bit 0x1). */
var `TargetMetadataLog$Builder`.applicationId: String
  get() = (instance as TargetMetadataLog).applicationId_
  set(value) {
    // This must come before the writes below: it gives this builder its own copy of the message,
    // so a message already built from the builder is left unchanged.
    copyOnWrite()
    val message = instance as TargetMetadataLog
    // The OR keeps any other presence bits and marks this field as present, whatever its value.
    message.bitField0_ = message.bitField0_ or 1
    message.applicationId_ = value
  }

/** Field 1, the target info oneof's case 1. */
var `TargetMetadataLog$Builder`.target: TargetLog
  get() =
    (instance as TargetMetadataLog).let {
      // targetInfo_ holds a TargetLog only when the case is 1; for any other case the cast would
      // fail, so the default is returned instead.
      if (it.targetInfoCase_ == 1) it.targetInfo_ as TargetLog else TargetLog.DEFAULT_INSTANCE
    }
  set(value) {
    copyOnWrite()
    val message = instance as TargetMetadataLog
    // Storing the value and setting case 1 together replace whichever member of the oneof was set
    // before.
    message.targetInfo_ = value
    message.targetInfoCase_ = 1
  }

/** Builds a [TargetLog] from the fields that [block] sets. */
inline fun targetLog(block: `TargetLog$Builder`.() -> Unit): TargetLog =
  `TargetLogKt$Dsl`.`_build$ar$objectUnboxing$712022a0_0`(`TargetLog$Builder`().apply(block))

/** Field 1 (has-bit 0x1). */
var `TargetLog$Builder`.channel: ChannelType
  get() = ChannelType.forNumber((instance as TargetLog).channel_) ?: ChannelType.UNRECOGNIZED
  set(value) {
    copyOnWrite()
    val message = instance as TargetLog
    // Only the number is stored, so reading it back maps it through ChannelType.forNumber, and a
    // number with no constant reads as UNRECOGNIZED.
    message.channel_ = value.number
    message.bitField0_ = message.bitField0_ or 1
  }

/**
 * Reads the field directly; writes go through a helper in TargetLogKt$Dsl, which takes the value
 * first and the builder second.
 */
var `TargetLog$Builder`.representativeTargetId: String
  get() = (instance as TargetLog).representativeTargetId_
  set(value) {
    `TargetLogKt$Dsl`.`setRepresentativeTargetId$ar$objectUnboxing`(value, this)
  }

/**
 * A null deliveryAddress_ reads as DeliveryAddressLog.DEFAULT_INSTANCE, so callers of the getter
 * never get null.
 */
var `TargetLog$Builder`.deliveryAddress: DeliveryAddressLog
  get() = (instance as TargetLog).deliveryAddress_ ?: DeliveryAddressLog.DEFAULT_INSTANCE
  set(value) {
    `TargetLogKt$Dsl`.`setDeliveryAddress$ar$objectUnboxing`(value, this)
  }

/** Builds a [DeliveryAddressLog] from the fields that [block] sets. */
inline fun deliveryAddressLog(block: `DeliveryAddressLog$Builder`.() -> Unit): DeliveryAddressLog =
  `DeliveryAddressLogKt$Dsl`.`_build$ar$objectUnboxing$a20190ea_0`(`DeliveryAddressLog$Builder`().apply(block))

/**
 * Case 2 of DeliveryAddressLog's address oneof; reading it while another case is active gives the
 * default GcmDevicePushAddressLog.
 */
var `DeliveryAddressLog$Builder`.gcmDeviceAddress: GcmDevicePushAddressLog
  get() =
    (instance as DeliveryAddressLog).let {
      if (it.addressCase_ == 2) it.address_ as GcmDevicePushAddressLog
      else GcmDevicePushAddressLog.DEFAULT_INSTANCE
    }
  set(value) {
    // The write is left to a helper in DeliveryAddressLogKt$Dsl, since this file sets neither
    // address_ nor addressCase_ itself.
    `DeliveryAddressLogKt$Dsl`.`setGcmDeviceAddress$ar$objectUnboxing`(value, this)
  }

/** Builds a [GcmDevicePushAddressLog] from the fields that [block] sets. */
inline fun gcmDevicePushAddressLog(
  block: `GcmDevicePushAddressLog$Builder`.() -> Unit
): GcmDevicePushAddressLog = `GcmDevicePushAddressLog$Builder`().apply(block).build() as GcmDevicePushAddressLog

/** Field 1 (has-bit 0x1). */
var `GcmDevicePushAddressLog$Builder`.registrationId: String
  get() = (instance as GcmDevicePushAddressLog).registrationId_
  set(value) {
    copyOnWrite()
    val message = instance as GcmDevicePushAddressLog
    // For example, on a fresh message this turns bitField0_ from 0 into 0x1.
    message.bitField0_ = message.bitField0_ or 1
    message.registrationId_ = value
  }

/** Field 2 (has-bit 0x8). */
var `GcmDevicePushAddressLog$Builder`.applicationId: String
  get() = (instance as GcmDevicePushAddressLog).applicationId_
  set(value) {
    copyOnWrite()
    val message = instance as GcmDevicePushAddressLog
    // The OR leaves earlier bits alone: after registrationId then applicationId, the word is 0x1 |
    // 0x8 = 0x9.
    message.bitField0_ = message.bitField0_ or 8
    message.applicationId_ = value
  }

/** Field 3 (has-bit 0x4). */
var `GcmDevicePushAddressLog$Builder`.androidId: Long
  get() = (instance as GcmDevicePushAddressLog).androidId_
  set(value) {
    copyOnWrite()
    val message = instance as GcmDevicePushAddressLog
    // With 0x9 already set, this makes 0xD.
    message.bitField0_ = message.bitField0_ or 4
    message.androidId_ = value
  }

/** Field 4 (has-bit 0x10). */
var `GcmDevicePushAddressLog$Builder`.deviceUserId: Long
  get() = (instance as GcmDevicePushAddressLog).deviceUserId_
  set(value) {
    copyOnWrite()
    val message = instance as GcmDevicePushAddressLog
    // 0xD | 0x10 gives 0x1D, with all four fields this file sets marked as present.
    message.bitField0_ = message.bitField0_ or 16
    message.deviceUserId_ = value
  }
