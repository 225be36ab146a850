/*
 * Dagger factory whose get builds a new ActionMessageProviderImpl on every call. InstanceHolder
 * holds one shared factory instance.
 */
package com.google.apps.dots.android.newsstand.card;

import dagger.internal.Factory;

/**
 * Factory for {@link ActionMessageFiller.ActionMessageProviderImpl}.
 */
public final class ActionMessageFiller_ActionMessageProviderImpl_Factory implements Factory {

  @Override
  public final Object get() {
    return new ActionMessageFiller.ActionMessageProviderImpl();
  }

  public static final class InstanceHolder {
    public static final ActionMessageFiller_ActionMessageProviderImpl_Factory INSTANCE = new ActionMessageFiller_ActionMessageProviderImpl_Factory();
  }
}
