// Stand-in for Play services measurement's the app instance identity (a piece of the engine, which is not in this
// program: it does nothing).
package com.google.android.gms.measurement.internal;

public final class Identity {}
