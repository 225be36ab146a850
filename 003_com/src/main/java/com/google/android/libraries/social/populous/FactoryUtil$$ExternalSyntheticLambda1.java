/*
 * Converts an InternalResultDisplayName into a Name by copying its display value, given name,
 * family name, label and metadata into a Name builder. The shared INSTANCE is the Guava Function
 * that PersonFactory applies to each display name before sorting them.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.core.Name$Builder;
import com.google.android.libraries.social.populous.suggestions.core.InternalResultDisplayName;
import com.google.common.base.Function;

public final class FactoryUtil$$ExternalSyntheticLambda1 implements Function {
    public static final FactoryUtil$$ExternalSyntheticLambda1 INSTANCE = new FactoryUtil$$ExternalSyntheticLambda1();

    private FactoryUtil$$ExternalSyntheticLambda1() {}

    @Override
    public final Object apply(Object input) {
        InternalResultDisplayName name = (InternalResultDisplayName) input;

        Name$Builder builder = Name.builder();
        builder.setDisplayName$ar$ds(name.getValue());
        builder.setGivenName$ar$ds(name.getGivenName());
        builder.setFamilyName$ar$ds(name.getFamilyName());
        builder.setLabel$ar$ds$840d49d1_0(name.getLabel());
        // Metadata is set on the builder field directly rather than through a setter, and Lambda0
        // later reads its match infos to rank the resulting names.
        builder.metadata = name.getMetadata();
        return builder.build();
    }
}
