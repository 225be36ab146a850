/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.google.android.gms.pseudonymous.internal;

public final class PseudonymousIdApiImpl {}
