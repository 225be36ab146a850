// Stand-in for the client end of the Play Store's in-app billing binder: the program writes each
// call's parcel itself through BaseProxy (transaction 8 is getBuyIntentExtraParams).
package com.android.vending.billing;

import android.os.IBinder;

import com.google.android.aidl.BaseProxy;

public class IInAppBillingService$Stub$Proxy extends BaseProxy implements IInAppBillingService {
  public IInAppBillingService$Stub$Proxy(IBinder remote) {
    super(remote, "com.android.vending.billing.IInAppBillingService");
  }
}
