// Stand-in for the older ads SDK's in-app purchase manager (its name as the shrinker left it): an
// object the purchase parcel carries as a binder.
package com.google.android.gms.internal;

public interface zzky {}
