/*
 * Records a reached limit together with the slot key it applies to.
 */
package com.google.android.libraries.notifications.internal.events

data class SlotLimitInfo(
    @JvmField
    val limit: Int,
    @JvmField
    val slotKey: String
) : ReachedLimitInfo
