/*
 * Builds the account components and registers them with a Binder through the static Adapter
 * methods: the account store, device accounts, device account sources and one debug wrapper around
 * the store. The device account source is chosen from the SDK level and a debug flag. The debug
 * wrapper is fetched back from the binder to feed the dumpable and debug-target bindings, and it
 * in turn wraps the AccountStore fetched from the same binder, so those bindings rely on
 * AccountStoreDebug and AccountStore being bound there.
 */
package com.google.android.libraries.social.account.impl;

import android.content.Context;
import android.os.Build;

import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthUtil;
import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.account.DeviceAccountSource;
import com.google.android.libraries.social.account.DeviceAccounts;
import com.google.android.libraries.social.debug.dump.Dumpable;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.android.libraries.stitch.debug.poke.DebugTarget;
import com.google.android.libraries.stitch.flags.DebugFlag;
import com.google.android.libraries.stitch.flags.Flags;

/**
 * An object that constructs the account store.
 */
public final class AccountStoreModule {

  // Before M, the pre-M implementation is used by default; this flag switches to the
  // Play services based source instead.
  private static final DebugFlag DOGFOOD_FLAG =
      new DebugFlag(".login.accountsource");

  /**
   * Create an instance of the account store.
   */
  public AccountStore accountStore(Context context) {
    // Each call builds a new AccountStoreImpl for the given context.
    return new AccountStoreImpl(context);
  }

  /** The non-essential parts of the account store. */
  public DeviceAccounts deviceAccounts(Context context) {
    return new DeviceAccountsImpl(context);
  }

  /** Device account sources. */
  public DeviceAccountSource[] deviceAccountSources(
      Context context, GcoreGoogleAuthUtil gcoreGoogleAuthUtil) {
    // Below M, the AccountManager-based source is used unless the flag forces the other one.
    boolean preM = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    // When this debug flag is set, the Gcore-backed source is used even below M.
    boolean forceM = Flags.get(DOGFOOD_FLAG);
    // For example, SDK 22 with the flag off gives the AccountManager source; SDK 22 with the flag
    // on, or SDK 23 and up whatever the flag, gives the Gcore source. The array always holds
    // exactly one source.
    if (preM && !forceM) {
      return new DeviceAccountSource[] { new PreMGoogleDeviceAccountSource(context) };
    } else {
      return new DeviceAccountSource[] { new MGoogleDeviceAccountSource(gcoreGoogleAuthUtil) };
    }
  }

  /** Debug target on the account model. */
  AccountStoreDebug accountStoreDebugTarget(AccountStore accountStore) {
    // Package-private; reached through Adapter.bindAccountStoreDebug.
    return new AccountStoreDebug(accountStore);
  }

  /** Get the enabled debug targets for accounts. */
  public DebugTarget[] debugTargets(AccountStoreDebug storeDebug) {
    boolean enabled = Flags.get(DebugTarget.ENABLED);
    // With the flag off an empty array is returned, so this module contributes no debug target.
    return enabled ? new DebugTarget[] { storeDebug } : new DebugTarget[0];
  }

  /** Get the enabled dumpables for account stores. */
  public Dumpable[] dumpables(AccountStoreDebug storeDebug) {
    boolean enabled = Flags.get(Dumpable.ENABLED);
    // Same pattern as debugTargets: the one shared wrapper when the dumpable flag is on, otherwise
    // an empty array.
    return enabled ? new Dumpable[] { storeDebug } : new Dumpable[0];
  }


  /** Adapter static class. */
  public static final class Adapter {
    /**
     * One module instance shared by every bind method; each method creates it on first use if it
     * is still null.
     */
    private static AccountStoreModule module;

    public static void bindAccountStoreDebug(Context context, Binder binder) {
      if (module == null) {
        module = new AccountStoreModule();
      }
      // The store comes from the binder, so the wrapper wraps whatever AccountStore is bound there
      // rather than a new one.
      binder.bind(AccountStoreDebug.class, module.accountStoreDebugTarget(
          binder.get(AccountStore.class)));
    }

    public static void bindDeviceAccountSource(Context context, Binder binder) {
      if (module == null) {
        module = new AccountStoreModule();
      }
      // Adds the one-element array chosen by deviceAccountSources, built with the
      // GcoreGoogleAuthUtil bound in the same binder.
      binder.multiBind(DeviceAccountSource.class,
          module.deviceAccountSources(context, binder.get(GcoreGoogleAuthUtil.class)));
    }

    public static void bindAccountStore(Context context, Binder binder) {
      if (module == null) {
        module = new AccountStoreModule();
      }
      binder.bind(AccountStore.class, module.accountStore(context));
    }

    public static void bindDeviceAccounts(Context context, Binder binder) {
      if (module == null) {
        module = new AccountStoreModule();
      }
      binder.bind(DeviceAccounts.class, module.deviceAccounts(context));
    }

    public static void bindDumpable(Context context, Binder binder) {
      if (module == null) {
        module = new AccountStoreModule();
      }
      // Uses the AccountStoreDebug bound by bindAccountStoreDebug, so the dumpable and the debug
      // target are the same wrapper object.
      binder.multiBind(Dumpable.class, module.dumpables(binder.get(AccountStoreDebug.class)));
    }

    public static void bindDebugTarget(Context context, Binder binder) {
      if (module == null) {
        module = new AccountStoreModule();
      }
      binder.multiBind(DebugTarget.class, module.debugTargets(binder.get(AccountStoreDebug.class)));
    }

    /**
     * Fully qualified names of the types bound above, one constant per bind method.
     */
    public static final String ACCOUNTSTOREDEBUG = AccountStoreDebug.class.getName();
    public static final String DEVICEACCOUNTSOURCE = DeviceAccountSource.class.getName();
    public static final String ACCOUNTSTORE = AccountStore.class.getName();
    public static final String DEVICEACCOUNTS = DeviceAccounts.class.getName();
    public static final String DUMPABLE = Dumpable.class.getName();
    public static final String DEBUGTARGET = DebugTarget.class.getName();
  }
}
