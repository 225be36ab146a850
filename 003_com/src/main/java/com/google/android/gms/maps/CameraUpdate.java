/*
 * Holds the non-null remote handle that describes one camera change, which the map later hands to
 * its delegate unchanged.
 */
package com.google.android.gms.maps;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CameraUpdate {
    public final IObjectWrapper remoteObject;

    public CameraUpdate(IObjectWrapper iObjectWrapper) {
        Preconditions.checkNotNull(iObjectWrapper);
        this.remoteObject = iObjectWrapper;
    }
}
