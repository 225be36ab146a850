// Stand-in for the Custom Tabs protocol's ICustomTabsCallback (an AIDL interface): what a browser
// tells the app of a tab.
package android.support.customtabs;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICustomTabsCallback extends IInterface {
  String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

  void onNavigationEvent(int navigationEvent, Bundle extras) throws RemoteException;

  void extraCallback(String callbackName, Bundle args) throws RemoteException;

  void onMessageChannelReady(Bundle extras) throws RemoteException;

  void onPostMessage(String message, Bundle extras) throws RemoteException;

  /** The app side of the callback: a binder handed to the browser. */
  abstract class Stub extends Binder implements ICustomTabsCallback {
    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }
}
