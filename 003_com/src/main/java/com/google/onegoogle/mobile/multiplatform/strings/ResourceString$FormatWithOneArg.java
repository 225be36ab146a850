/*
 * Fills a resource string's format placeholder with one argument, either as plain text or as a
 * plural form chosen by a count.
 */
package com.google.onegoogle.mobile.multiplatform.strings;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceString$FormatWithOneArg implements PlatformResourceString {
    final ResourceString resourceString;
    private final Object argument;

    public ResourceString$FormatWithOneArg(final ResourceString resourceString, final Object argument) {
        this.resourceString = resourceString;
        this.argument = argument;
    }

    public final String pluralString(final Context context) {
        // The argument must be a String of decimal digits, else ClassCastException or
        // NumberFormatException; for "3" the count 3 both picks the plural form and fills the
        // placeholder.
        final int count = Integer.parseInt( (String) argument );
        final Resources resources = context.getResources();
        final Object[] array = {count};
        String quantityString = resources.getQuantityString( resourceString.stringRes, count, array );
        quantityString.getClass();
        return quantityString;
    }

    @Override
    public final String string(final Context context) {
        final Object[] array = {argument};
        final String string = context.getString( this.resourceString.stringRes, array );
        string.getClass();
        return string;
    }
}
