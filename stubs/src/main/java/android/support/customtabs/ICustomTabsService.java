// Stand-in for the Custom Tabs protocol's ICustomTabsService (an AIDL interface): what the app asks
// of a browser's Custom Tabs service. The stand-in speaks to services in this process (a Stub);
// a service of another app (a browser, which this host has none of) refuses every request.
package android.support.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ICustomTabsService extends IInterface {
  String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

  boolean warmup(long flags) throws RemoteException;

  boolean newSession(ICustomTabsCallback callback) throws RemoteException;

  boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles)
      throws RemoteException;

  Bundle extraCommand(String commandName, Bundle args) throws RemoteException;

  boolean updateVisuals(ICustomTabsCallback callback, Bundle bundle) throws RemoteException;

  boolean isEngagementSignalsApiAvailable(ICustomTabsCallback callback, Bundle extras)
      throws RemoteException;

  boolean setEngagementSignalsCallback(ICustomTabsCallback callback, IBinder engagementSignalsCallback, Bundle extras)
      throws RemoteException;

  /** The service side: a browser's binder. */
  abstract class Stub extends Binder implements ICustomTabsService {
    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    public static ICustomTabsService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      return local instanceof ICustomTabsService ? (ICustomTabsService) local : new Refusing(binder);
    }
  }

  /** A service in another process: the stand-in has no browser protocol and refuses. */
  final class Refusing implements ICustomTabsService {
    private final IBinder remote;

    Refusing(IBinder remote) {
      this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
      return remote;
    }

    @Override
    public boolean warmup(long flags) {
      return false;
    }

    @Override
    public boolean newSession(ICustomTabsCallback callback) {
      return false;
    }

    @Override
    public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> others) {
      return false;
    }

    @Override
    public Bundle extraCommand(String commandName, Bundle args) {
      return null;
    }

    @Override
    public boolean updateVisuals(ICustomTabsCallback callback, Bundle bundle) {
      return false;
    }

    @Override
    public boolean isEngagementSignalsApiAvailable(ICustomTabsCallback callback, Bundle extras) {
      return false;
    }

    @Override
    public boolean setEngagementSignalsCallback(ICustomTabsCallback callback, IBinder engagement, Bundle extras) {
      return false;
    }
  }
}
