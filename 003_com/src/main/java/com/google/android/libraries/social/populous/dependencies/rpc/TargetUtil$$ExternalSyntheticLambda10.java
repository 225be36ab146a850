/*
 * Converts a People API source identity message into the core SourceIdentity value, copying its id
 * and translating its container type; one stateless INSTANCE is shared by every caller, such as
 * the source-identity mapping of person results.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.android.libraries.social.populous.core.$AutoValue_SourceIdentity$Builder;
import com.google.common.base.Function;

public final class TargetUtil$$ExternalSyntheticLambda10 implements Function {
    public static final TargetUtil$$ExternalSyntheticLambda10 INSTANCE = new TargetUtil$$ExternalSyntheticLambda10();
    @Override
    public final Object apply(Object input) {
        SourceIdentity sourceIdentity = (SourceIdentity) input;
        com.google.android.libraries.social.populous.core.SourceIdentity$Builder builder = com.google.android.libraries.social.populous.core.SourceIdentity.builder();
        String id = sourceIdentity.id_;
        $AutoValue_SourceIdentity$Builder identityFields = ($AutoValue_SourceIdentity$Builder) builder;
        identityFields.id = id;
        // A forNumber result of 0 is replaced by 1 before translation, so toContainerType never
        // receives 0.
        int containerType = ContainerType.forNumber(sourceIdentity.containerType_);
        identityFields.containerType = Enums.toContainerType(containerType == 0 ? 1 : containerType);
        return builder.build();
    }

    private TargetUtil$$ExternalSyntheticLambda10() {
    }
}
