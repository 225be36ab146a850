/*
 * Dagger factory that hands out the shared MainGNewsModule$$ExternalSyntheticLambda3.INSTANCE on
 * each get call.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

import java.util.Objects;

public final class MainGNewsModule_ProvideGNewsInteractionMetadataHandlerFactory implements Factory {
  @Override
  public final Object get() {
    MainGNewsModule$$ExternalSyntheticLambda3 interactionMetadataHandler = MainGNewsModule$$ExternalSyntheticLambda3.INSTANCE;
    // Throws NullPointerException if that static instance is null instead of returning null.
    Objects.requireNonNull(interactionMetadataHandler);
    return interactionMetadataHandler;
  }
}
