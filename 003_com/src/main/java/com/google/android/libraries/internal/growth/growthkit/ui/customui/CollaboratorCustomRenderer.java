/*
 * Interface for a custom UI renderer whose preprocess takes a Kotlin Continuation, so it is
 * suspend-style, and whose render takes no arguments.
 */
package com.google.android.libraries.internal.growth.growthkit.ui.customui;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;

import kotlin.coroutines.Continuation;

public interface CollaboratorCustomRenderer {
    Object preprocess(AccountRepresentation accountRepresentation, CustomUiData ui, Continuation continuation);

    void render$ar$ds();
}
