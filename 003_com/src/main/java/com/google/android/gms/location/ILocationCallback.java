package com.google.android.gms.location;

import android.os.IInterface;

/** The binder end of a LocationCallback, which the location service calls. */
public interface ILocationCallback extends IInterface {}
