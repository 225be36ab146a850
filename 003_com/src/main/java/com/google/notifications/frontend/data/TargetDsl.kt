package com.google.notifications.frontend.data

/** Builds a [Target] from the fields that [block] sets. */
inline fun target(block: `TargetKt$Dsl`.() -> Unit): Target =
  `TargetKt$Dsl`(Target.newBuilder()).apply(block)._build()

/** The channel the target receives on (unknown numbers read as UNRECOGNIZED). */
var `TargetKt$Dsl`.channelType: ChannelType
  get() = ChannelType.forNumber(_build().channelType_) ?: ChannelType.UNRECOGNIZED
  set(value) {
    // The builder's setter takes the enum's number plus one.
    `setChannelType$ar$edu`(value.number + 1)
  }

var `TargetKt$Dsl`.representativeTargetId: String
  get() = _build().representativeTargetId
  set(value) {
    setRepresentativeTargetId(value)
  }

var `TargetKt$Dsl`.deliveryAddress: DeliveryAddress
  get() = _build().deliveryAddress
  set(value) {
    setDeliveryAddress(value)
  }

/** Builds a [DeliveryAddress] from the fields that [block] sets. */
inline fun deliveryAddress(block: `DeliveryAddress$Builder`.() -> Unit): DeliveryAddress =
  `DeliveryAddressKt$Dsl`.`_build$ar$objectUnboxing$9ebcfc18_0`(DeliveryAddress.newBuilder().apply(block))

var `DeliveryAddress$Builder`.gcmDeviceAddress: GcmDevicePushAddress
  get() = (instance as DeliveryAddress).gcmDevicePushAddress
  set(value) {
    `DeliveryAddressKt$Dsl`.`setGcmDeviceAddress$ar$objectUnboxing$b5cc07d2_0`(value, this)
  }

/** Builds a [GcmDevicePushAddress] from the fields that [block] sets. */
inline fun gcmDevicePushAddress(
  block: `GcmDevicePushAddress$Builder`.() -> Unit
): GcmDevicePushAddress =
  `GcmDevicePushAddressKt$Dsl`.`_build$ar$objectUnboxing`(GcmDevicePushAddress.newBuilder().apply(block))

var `GcmDevicePushAddress$Builder`.applicationId: String
  get() = (instance as GcmDevicePushAddress).applicationId_
  set(value) {
    `GcmDevicePushAddressKt$Dsl`.`setApplicationId$ar$objectUnboxing`(value, this)
  }

var `GcmDevicePushAddress$Builder`.registrationId: String
  get() = getRegistrationId()
  set(value) {
    setRegistrationId(value)
  }

var `GcmDevicePushAddress$Builder`.androidId: Long
  get() = getAndroidId()
  set(value) {
    `GcmDevicePushAddressKt$Dsl`.`setAndroidId$ar$objectUnboxing`(value, this)
  }

var `GcmDevicePushAddress$Builder`.deviceUserId: Long
  get() = (instance as GcmDevicePushAddress).deviceUserId_
  set(value) {
    `GcmDevicePushAddressKt$Dsl`.`setDeviceUserId$ar$objectUnboxing`(value, this)
  }

/** Builds a [TargetMetadata] from the fields that [block] sets. */
inline fun targetMetadata(block: `TargetMetadataKt$Dsl`.() -> Unit): TargetMetadata =
  `TargetMetadataKt$Dsl`(`TargetMetadata$Builder`()).apply(block)._build()

var `TargetMetadataKt$Dsl`.applicationId: String
  get() = (_builder.instance as TargetMetadata).applicationId_
  set(value) {
    setApplicationId(value)
  }

var `TargetMetadataKt$Dsl`.target: Target
  get() = (_builder.instance as TargetMetadata).let { if (it.targetInfoCase_ == 1) it.targetInfo_ as Target else Target.DEFAULT_INSTANCE }
  set(value) {
    setTarget(value)
  }

/** The target's selection tokens; `+=` adds to them. */
val `TargetMetadataKt$Dsl`.selectionToken: SelectionTokenList
  get() = SelectionTokenList(_builder)

/** The repeated selection token field of a [TargetMetadata] builder. */
class SelectionTokenList(private val builder: `TargetMetadata$Builder`) {
  operator fun plusAssign(values: Iterable<String>) {
    builder.copyOnWrite()
    val message = builder.instance as TargetMetadata
    if (!message.selectionToken_.isModifiable) {
      message.selectionToken_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(message.selectionToken_)
    }
    @Suppress("UNCHECKED_CAST")
    (message.selectionToken_ as MutableList<String>).addAll(values)
  }
}
