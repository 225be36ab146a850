// Stand-in for the older ads SDK's in-app purchase result listener (its name as the shrinker left it): an object the
// purchase parcel carries as a binder.
package com.google.android.gms.ads.internal.purchase;

public interface zzk {}
