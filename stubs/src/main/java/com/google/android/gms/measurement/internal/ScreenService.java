// Stand-in for Play services measurement's the current-screen tracker (a piece of the engine, which is not in this
// program: it does nothing).
package com.google.android.gms.measurement.internal;

public final class ScreenService {}
