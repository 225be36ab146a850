/*
 * Refers to an Android string resource by id and resolves it to its text through a Context,
 * without formatting.
 */
package com.google.onegoogle.mobile.multiplatform.strings;

import android.content.Context;

public final class ResourceString implements PlatformResourceString {
    public final int stringRes;

    public ResourceString(final int stringRes) {
        this.stringRes = stringRes;
    }

    @Override
    public final String string(final Context context) {
        final String string = context.getString( this.stringRes );
        string.getClass();
        return string;
    }
}
