/*
 * Binder interface that requests a dynamic link and takes callbacks for the result.
 */
package com.google.firebase.dynamiclinks.internal;

import android.os.IInterface;

public interface IDynamicLinksService extends IInterface {
    void getDynamicLink(IDynamicLinksCallbacks callbacks, String dynamicLink);
}
