/*
 * Parcelable group of channels with an optional count and member snippets. Dedupe needs a Context,
 * reorder takes an int, and neither returns a value.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice;

import android.content.Context;
import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.List;

public interface CoalescedChannels extends Parcelable {
    List getChannels();

    Optional getCount();

    List getMemberSnippets();

    int getType();

    boolean isHiddenSuggestion();

    void removeDuplicateChannels(Context context);

    void reorderChannels(int i);
}
