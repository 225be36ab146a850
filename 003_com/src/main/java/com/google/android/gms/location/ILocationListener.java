package com.google.android.gms.location;

import android.os.IInterface;

/** The binder end of a LocationListener, which the location service calls. */
public interface ILocationListener extends IInterface {}
