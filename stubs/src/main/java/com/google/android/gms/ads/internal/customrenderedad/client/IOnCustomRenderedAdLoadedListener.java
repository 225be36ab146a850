// Stand-in for the binder interface IOnCustomRenderedAdLoadedListener: the calls this program makes on it.
package com.google.android.gms.ads.internal.customrenderedad.client;

import android.os.IInterface;

public interface IOnCustomRenderedAdLoadedListener extends IInterface {

}
