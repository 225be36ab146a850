/*
 * Marker annotation for methods, recorded in class files but not visible through reflection at
 * runtime.
 */
package com.google.android.gms.location;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface ReviewedInjectLocationCaller {
}
