/*
 * Collects the pieces of a suggestion Result one field at a time and hands them all to the Result
 * constructor when build() is called.
 */
package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import java.util.List;

public final class Result$Builder {
    public Long cacheLastUpdatedTime;

    public ImmutableList autocompletions;

    public int source$ar$edu$efd8fd46_0;

    public int status$ar$edu$c987380a_0;

    public AutocompletionCallbackMetadata metadata;

    public Integer affinityVersion;

    public Result$Builder() {
        int i = ImmutableList.ImmutableList$ar$NoOp;
        // Starting from the empty list lets build() succeed even if setAutocompletions is never
        // called.
        autocompletions = RegularImmutableList.EMPTY;
    }

    public final void setAutocompletions$ar$ds(List list) {
        // copyOf gives an immutable copy, so later changes to the caller's list do not reach the
        // built Result.
        this.autocompletions = ImmutableList.copyOf(list);
    }

    public final Result build() {
        // Fields left unset reach Result as null (boxed) or 0 (int codes).
        return new Result(affinityVersion, autocompletions, cacheLastUpdatedTime, metadata, status$ar$edu$c987380a_0,
                source$ar$edu$efd8fd46_0);
    }
}
