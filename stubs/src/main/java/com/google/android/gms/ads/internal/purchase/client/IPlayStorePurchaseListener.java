// Stand-in for the binder interface IPlayStorePurchaseListener: the calls this program makes on it.
package com.google.android.gms.ads.internal.purchase.client;

import android.os.IInterface;

public interface IPlayStorePurchaseListener extends IInterface {

}
