// Stand-in for the binder interface IOmid: the calls this program makes on it.
package com.google.android.gms.ads.omid;

import android.os.IInterface;

public interface IOmid extends IInterface {

}
