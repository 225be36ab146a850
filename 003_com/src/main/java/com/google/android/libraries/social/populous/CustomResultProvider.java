/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.google.android.libraries.social.populous;

public final class CustomResultProvider {}
