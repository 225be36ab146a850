package com.google.apps.dots.android.modules.preferences;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a preference key that belongs to the device rather than to an account (a global key): the
 * backup agent backs it up once, not once per account.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Preferences$DeviceState {
}
