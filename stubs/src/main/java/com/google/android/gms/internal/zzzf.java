// Stand-in for the older ads SDK's marker annotation (its name as the shrinker left it).
package com.google.android.gms.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface zzzf {}
