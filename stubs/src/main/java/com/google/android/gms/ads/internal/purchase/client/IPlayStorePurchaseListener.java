// Stand-in for Mobile Ads' IPlayStorePurchaseListener binder interface (in-app purchase ads, not in this program): the
// ad manager's calls pass it; nothing here makes a purchase.
package com.google.android.gms.ads.internal.purchase.client;

import android.os.IInterface;

public interface IPlayStorePurchaseListener extends IInterface {
}
