// Stand-in for the Play Store's in-app billing binder interface (com.android.vending). The Play
// Store is not on this host: the billing service never binds, so every purchase check ends unpaid.
package com.android.vending.billing;

import android.os.IInterface;

public interface IInAppBillingService extends IInterface {}
