package com.google.apps.dots.android.modules.experiments;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;

final class AutoValue_Study$Builder extends Study$Builder {
    public ImmutableList arms;
    public ImmutableList$Builder armsBuilder$;
    public byte set$0;

    public AutoValue_Study$Builder() {}

    @Override
    public final ImmutableList$Builder armsBuilder() {
        // Created on the first call only, so every later call adds arms to the same list builder.
        if (armsBuilder$ == null) {
            armsBuilder$ = new ImmutableList$Builder();
        }
        return armsBuilder$;
    }
}
