/*
 * Receives binder calls for the split-install callback interface and turns each transaction code
 * into a call on the matching abstract method. For each handled code it unpacks the arguments from
 * the incoming Parcel in order, checks that nothing is left over, then invokes the callback;
 * several codes read values that are never passed on.
 */
package com.google.android.play.core.splitinstall.protocol;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

public abstract class ISplitInstallServiceCallback$Stub extends BaseStub implements ISplitInstallServiceCallback {
  /**
   * The descriptor string is handed to BaseStub as the name of the interface this stub serves.
   */
  public ISplitInstallServiceCallback$Stub() {
    super("com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
  }
  
  @Override
  protected final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) {
    Bundle bundle;
    int code;
    switch (transactionCode) {
      default:
        return false;
      case 13:
        bundle = (Bundle)Codecs.createParcelable(data, Bundle.CREATOR);
        // Arguments are read before enforceNoDataAvail so the check runs after the whole payload
        // is consumed; every case keeps this order.
        enforceNoDataAvail(data);
        onDeferredLanguageUninstall(bundle);
        return true;
      case 12:
        bundle = (Bundle)Codecs.createParcelable(data, Bundle.CREATOR);
        enforceNoDataAvail(data);
        onDeferredLanguageInstall$ar$ds();
        return true;
      // Transactions 11 and 10 are read and acknowledged without a callback.
      case 11:
        bundle = (Bundle)Codecs.createParcelable(data, Bundle.CREATOR);
        enforceNoDataAvail(data);
        return true;
      case 10:
        bundle = (Bundle)Codecs.createParcelable(data, Bundle.CREATOR);
        enforceNoDataAvail(data);
        return true;
      case 9:
        bundle = (Bundle)Codecs.createParcelable(data, Bundle.CREATOR);
        enforceNoDataAvail(data);
        onDeferredInstall$ar$ds();
        return true;
      case 8:
        bundle = (Bundle)Codecs.createParcelable(data, Bundle.CREATOR);
        enforceNoDataAvail(data);
        onDeferredUninstall$ar$ds();
        return true;
      case 7:
        // The list is read only to consume it; onGetSessionStates$ar$ds receives nothing.
        data.createTypedArrayList(Bundle.CREATOR);
        enforceNoDataAvail(data);
        onGetSessionStates$ar$ds();
        return true;
      case 6:
        bundle = (Bundle)Codecs.createParcelable(data, Bundle.CREATOR);
        enforceNoDataAvail(data);
        onError(bundle);
        return true;
      case 5:
        // The leading int and the Bundle are read and dropped; only code 2 passes its int on.
        data.readInt();
        bundle = (Bundle)Codecs.createParcelable(data, Bundle.CREATOR);
        enforceNoDataAvail(data);
        onGetSessionState$ar$ds();
        return true;
      case 4:
        data.readInt();
        bundle = (Bundle)Codecs.createParcelable(data, Bundle.CREATOR);
        enforceNoDataAvail(data);
        onCancelInstall$ar$ds();
        return true;
      case 3:
        data.readInt();
        bundle = (Bundle)Codecs.createParcelable(data, Bundle.CREATOR);
        enforceNoDataAvail(data);
        onCompleteInstall$ar$ds();
        return true;
      case 2:
        // Code 2 leaves the switch to reach the shared tail below.
        break;
    } 
    code = data.readInt();
    bundle = (Bundle)Codecs.createParcelable(data, Bundle.CREATOR);
    enforceNoDataAvail(data);
    onStartInstall(code, bundle);
    return true;
  }
}
