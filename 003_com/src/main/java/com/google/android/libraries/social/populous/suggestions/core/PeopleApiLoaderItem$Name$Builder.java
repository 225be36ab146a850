/*
 * Declares no members; it holds no state and offers no methods.
 */
package com.google.android.libraries.social.populous.suggestions.core;

public class PeopleApiLoaderItem$Name$Builder {
}
