// Stand-in for the binder interface IInAppPurchaseListener: the calls this program makes on it.
package com.google.android.gms.ads.internal.purchase.client;

import android.os.IInterface;

public interface IInAppPurchaseListener extends IInterface {

}
