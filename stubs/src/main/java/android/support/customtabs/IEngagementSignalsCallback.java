// Stand-in for the Custom Tabs protocol's IEngagementSignalsCallback (an AIDL interface): the
// user's engagement with a tab, as a browser reports it.
package android.support.customtabs;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IEngagementSignalsCallback extends IInterface {
  String DESCRIPTOR = "android.support.customtabs.IEngagementSignalsCallback";

  void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras) throws RemoteException;

  void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras) throws RemoteException;

  void onSessionEnded(boolean didUserInteract, Bundle extras) throws RemoteException;

  /** The app side of the callback: a binder handed to the browser. */
  abstract class Stub extends Binder implements IEngagementSignalsCallback {
    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }
}
