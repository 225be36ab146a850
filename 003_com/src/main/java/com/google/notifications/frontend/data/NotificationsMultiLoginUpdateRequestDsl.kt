/*
 * Adds a builder function and extension properties for NotificationsMultiLoginUpdateRequestKt$Dsl.
 * Each property reads and writes through the DSL's _builder, and the request comes from _build()
 * after block runs.
 */
package com.google.notifications.frontend.data

import com.google.notifications.frontend.data.common.RegistrationReason

/** Builds a [NotificationsMultiLoginUpdateRequest] from the fields that [block] sets. */
inline fun notificationsMultiLoginUpdateRequest(
  block: `NotificationsMultiLoginUpdateRequestKt$Dsl`.() -> Unit
): NotificationsMultiLoginUpdateRequest =
  `NotificationsMultiLoginUpdateRequestKt$Dsl`(NotificationsMultiLoginUpdateRequest.newBuilder())
    .apply(block)
    ._build()

/** The request's target (the device's delivery address). */
var `NotificationsMultiLoginUpdateRequestKt$Dsl`.target: Target
  get() = _builder.target
  set(value) {
    _builder.setTarget(value)
  }

/**
 * The getter maps the stored number back to a constant with forNumber. The setter stores
 * value.number through setRegistrationReasonValue, which flags it with bit 4.
 */
var `NotificationsMultiLoginUpdateRequestKt$Dsl`.registrationReason: RegistrationReason
  get() = RegistrationReason.forNumber((_builder.instance as NotificationsMultiLoginUpdateRequest).registrationReason_)
  set(value) {
    _builder.setRegistrationReasonValue(value.number)
  }

var `NotificationsMultiLoginUpdateRequestKt$Dsl`.internalTargetId: String
  get() = _builder.internalTargetId
  set(value) {
    _builder.setInternalTargetId(value)
  }

/** Adds the accounts' registrations. */
fun `NotificationsMultiLoginUpdateRequestKt$Dsl`.addAllRegistrations(
  values: Iterable<`NotificationsMultiLoginUpdateRequest$UserRegistration`>
) {
  // Hands the values on as given, in their iteration order.
  `addAllRegistrations$ar$ds$fe44ec49_0`(values)
}
