package com.google.apps.dots.android.modules.inject;

import android.accounts.Account;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Supplier;

import j$.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

/** A simple dependency injection framework. */
public final class NSInject {

  /**
   * Global bindings by Key. Concurrent maps let registration and lookup run on different threads.
   */
  public static final ConcurrentHashMap providerMap = new ConcurrentHashMap();
  /**
   * Account-scoped bindings. Their keys always carry a null annotation type.
   */
  public static final ConcurrentHashMap accountScopedProviderMap =
      new ConcurrentHashMap();

  private static Provider getInternal(Key key) {
    Provider bindableProvider = (Provider) providerMap.get(key);
    // An unbound key fails here, with the key named in the message.
    Preconditions.checkNotNull$ar$ds$6d33923_0(bindableProvider, "No binding found for %s", key);
    return bindableProvider;
  }

  public static Supplier getSupplier(Class clazz) {
    // The provider is resolved now, so a missing binding fails at this call. Each get on the
    // supplier still asks the provider again.
    return getInternal(new Key(clazz, null))::get;
  }

  @Deprecated
  public static <T> T get(Class<T> clazz) {
    return (T) getInternal(new Key(clazz, null)).get();
  }

  /**
   * Annotations play no part in account-scoped lookup, which always uses a null annotation type.
   */
  public static <T> T get(Account account, Class<T> clazz) {
    Key key = new Key(clazz, /* annotationType= */ null);
    AccountScopedProvider accountScopedProvider =
        (AccountScopedProvider) accountScopedProviderMap.get(key);
    Preconditions.checkNotNull$ar$ds$6d33923_0(accountScopedProvider, "No binding found for %s", key);
    return (T) accountScopedProvider.get(account);
  }

  public static <T> T get(Class<T> type, Class annotationType) {
    return (T) getInternal(new Key(type, annotationType)).get();
  }

  /**
   * The instance bound for the type, looked up from a context (an activity or fragment). No context
   * holds a component of its own, so this is the process-wide binding.
   */
  public static <T> T getFrom(Object context, Class<T> clazz) {
    return get(clazz);
  }
}
