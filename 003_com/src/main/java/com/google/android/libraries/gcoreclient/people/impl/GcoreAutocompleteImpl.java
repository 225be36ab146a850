package com.google.android.libraries.gcoreclient.people.impl;

/** The autocomplete implementation the module binds: the base's result wrapping as it is. */
final class GcoreAutocompleteImpl extends BaseGcoreAutocompleteImpl {
}
