/*
 * Builds the owners provider from three pieces: a GoogleAuth proxy that answers every call with a
 * future of two accounts, a profile-cache factory whose caches record listeners per account name
 * in a shared map, and an account-list notifier factory that captures the provider's update
 * listener and records register and unregister. Adding an owners listener must register the
 * notifier and hook one profile listener per account. A profile change and an account-list update
 * each count as one owners change, and removing the listener must unregister the notifier.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;

import com.google.android.libraries.mdi.sync.profile.ProfileCache;
import com.google.android.libraries.mdi.sync.profile.ProfileCache$Listener;
import com.google.android.libraries.onegoogle.owners.GoogleAuth;
import com.google.android.libraries.onegoogle.owners.GoogleOwnersProvider$OnOwnersChangedListener;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Owners listeners hear of profile changes of every account and of account-list changes; the
 * account-list notifier runs only while someone listens.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class MdiGoogleOwnersProviderTest {
  /**
   * Every cache made for the same account name shares one list from the map, so listener counts
   * per name add up across caches; removeListener drops the first equal listener.
   */
  private static ProfileCache cache(Map<String, List<ProfileCache$Listener>> listeners, Account account) {
    List<ProfileCache$Listener> list = listeners.computeIfAbsent(account.name, name -> new ArrayList<>());
    return (ProfileCache) Proxy.newProxyInstance(ProfileCache.class.getClassLoader(),
        new Class<?>[] {ProfileCache.class}, (proxy, method, args) -> {
          if (method.getName().equals("addListener")) {
            list.add((ProfileCache$Listener) args[0]);
          } else if (method.getName().equals("removeListener")) {
            list.remove(args[0]);
          }
          // Every proxied method returns null, which suits only void or reference return types.
          return null;
        });
  }

  @Test
  public void listenersHearProfileAndAccountChangesWhileRegistered() {
    Account ann = new Account("ann@example.com", "com.google");
    Account bob = new Account("bob@example.com", "com.google");
    Map<String, List<ProfileCache$Listener>> profileListeners = new HashMap<>();
    GoogleAuth auth = (GoogleAuth) Proxy.newProxyInstance(GoogleAuth.class.getClassLoader(),
        new Class<?>[] {GoogleAuth.class},
        (proxy, method, args) -> Futures.immediateFuture(Arrays.asList(ann, bob)));
    List<String> notifier = new ArrayList<>();
    // One-element arrays let the lambdas below write back into locals that must stay effectively
    // final; changes works the same way.
    OnAccountsUpdateListener[] accountsListener = new OnAccountsUpdateListener[1];
    MdiGoogleOwnersProvider provider = new MdiGoogleOwnersProvider(
        RuntimeEnvironment.getApplication(), account -> cache(profileListeners, account), auth, Optional.absent(),
        (context, googleAuth, listener) -> {
          accountsListener[0] = listener;
          return new AccountListChangedNotifier() {
            @Override public void register() { notifier.add("register"); }
            @Override public void unregister() { notifier.add("unregister"); }
          };
        });
    int[] changes = new int[1];
    GoogleOwnersProvider$OnOwnersChangedListener listener = () -> changes[0]++;

    provider.addOnOwnersChangedListener(listener);
    assertEquals(List.of("register"), notifier);
    // Bob's list exists only if the provider asked for a cache for him; a missing list would make
    // this throw NullPointerException.
    assertEquals(1, profileListeners.get("bob@example.com").size());
    // Calling Ann's captured listener is how a profile update reaches the provider here; it must
    // become exactly one owners change.
    profileListeners.get("ann@example.com").get(0).onInfoChanged();
    assertEquals(1, changes[0]);
    // A changed account list is an owners change; an account already listened to keeps one listener.
    accountsListener[0].onAccountsUpdated(new Account[] {ann});
    assertEquals(2, changes[0]);
    assertEquals(1, profileListeners.get("ann@example.com").size());

    provider.removeOnOwnersChangedListener(listener);
    // Removing the only owners listener must unregister the notifier exactly once, after the
    // single register.
    assertEquals(List.of("register", "unregister"), notifier);
  }
}
