/*
 * Wraps a resolved activity and a keep-in-list flag, both copied from a builder, plus a name and
 * icon that are set later; its action id joins the activity's name and package.
 */
package com.google.android.libraries.social.peoplekit.thirdparty;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public final class AppIntentEntry {
    public final ResolveInfo resolveInfo;
    public final boolean keepInList;
    public String name;
    public Drawable icon;

    public AppIntentEntry(AppIntentEntry$Builder appIntentEntryBuilder) {
        ResolveInfo resolveInfo = appIntentEntryBuilder.resolveInfo;
        // A builder without resolveInfo is rejected here, since getActionId reads it.
        if (resolveInfo == null) {
            throw new NullPointerException();
        }
        this.resolveInfo = resolveInfo;
        this.keepInList = appIntentEntryBuilder.keepInList;
    }

    public final String getActionId() {
        ResolveInfo resolveInfo = this.resolveInfo;
        return ActionIdUtil.getActionId(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
    }
}
