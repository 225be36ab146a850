/*
 * Empty class that declares no fields or methods.
 */
package com.google.android.libraries.social.populous.suggestions.core;

public class PhoneNumbers {
}
