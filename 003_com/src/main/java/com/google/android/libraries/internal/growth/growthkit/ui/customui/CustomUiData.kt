package com.google.android.libraries.internal.growth.growthkit.ui.customui

import com.google.protobuf.Any

/** Identifier and payload of a Custom UI. */
data class CustomUiData(private val customUiId: String, private val customUiPayload: Any)
