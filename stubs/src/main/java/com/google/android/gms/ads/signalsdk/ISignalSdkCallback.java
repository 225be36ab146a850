// Stand-in for the binder interface ISignalSdkCallback: the calls this program makes on it.
package com.google.android.gms.ads.signalsdk;

import android.os.IInterface;

public interface ISignalSdkCallback extends IInterface {

}
