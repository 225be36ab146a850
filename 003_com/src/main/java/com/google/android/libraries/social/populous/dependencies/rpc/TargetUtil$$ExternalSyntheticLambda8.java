/*
 * Maps an edge key message to an AutoValue_EdgeKeyInfo holding its container id and translated
 * container type; TargetUtil.toPersonFieldMetadata applies the shared INSTANCE to every edge key
 * of a field.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.android.libraries.social.populous.core.AutoValue_EdgeKeyInfo;
import com.google.common.base.Function;

public final /* synthetic */ class TargetUtil$$ExternalSyntheticLambda8 implements Function {
    public static final TargetUtil$$ExternalSyntheticLambda8 INSTANCE = new TargetUtil$$ExternalSyntheticLambda8();
    @Override
    public final Object apply(Object input) {
        FieldMetadata$EdgeKey edgeKey = (FieldMetadata$EdgeKey) input;
        String containerId = edgeKey.containerId_;
        int containerType = ContainerType.forNumber(edgeKey.containerType_);
        // A forNumber result of 0 is translated as 1.
        int mappedContainerType = Enums.toContainerType(containerType == 0 ? 1 : containerType);
        return new AutoValue_EdgeKeyInfo(containerId, mappedContainerType);
    }

    private TargetUtil$$ExternalSyntheticLambda8() {
    }
}
