/*
 * Mutable holder for the values an AppIntentEntry constructor copies.
 */
package com.google.android.libraries.social.peoplekit.thirdparty;

import android.content.pm.ResolveInfo;

public final class AppIntentEntry$Builder {
    public ResolveInfo resolveInfo;
    public boolean keepInList;
}
