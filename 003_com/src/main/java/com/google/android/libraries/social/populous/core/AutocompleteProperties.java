/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.libraries.social.populous.core;

public final class AutocompleteProperties {
}
