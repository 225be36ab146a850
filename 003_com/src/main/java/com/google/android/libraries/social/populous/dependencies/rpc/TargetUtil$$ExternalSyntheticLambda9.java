/*
 * Converts a People API Name message into a PeopleApiLoaderItem name. It fills an AutoValue
 * builder by hand and checks the required properties itself, so a malformed name fails here with
 * an exception rather than producing a partial value. TargetUtil.toPeopleApiLoaderItemNameList
 * maps every name of a person or Google group through the shared INSTANCE, so one bad name aborts
 * the whole conversion.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.android.libraries.social.populous.suggestions.core.AutoValue_PeopleApiLoaderItem_Name;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_PeopleApiLoaderItem_Name$Builder;
import com.google.common.base.Function;

public final /* synthetic */ class TargetUtil$$ExternalSyntheticLambda9 implements Function {
    public static final TargetUtil$$ExternalSyntheticLambda9 INSTANCE = new TargetUtil$$ExternalSyntheticLambda9();
    @Override
    public final Object apply(Object input) {
        Name name = (Name) input;
        AutoValue_PeopleApiLoaderItem_Name$Builder builder = new AutoValue_PeopleApiLoaderItem_Name$Builder();
        String displayName = name.displayName_;
        // A null display name skips all copying and ends in the NullPointerException at the bottom
        // of the method.
        if (displayName != null) {
            builder.displayName = displayName;
            builder.givenName = name.givenName_;
            builder.familyName = name.familyName_;
            FieldMetadata fieldMetadata = name.metadata_;
            if (fieldMetadata == null) {
                fieldMetadata = FieldMetadata.DEFAULT_INSTANCE;
            }
            // Container type, encoded container id and primary flag all come from the name's
            // metadata, which is read as the default message whenever it is unset; a forNumber
            // result of 0 is translated as 1.
            int containerType = ContainerType.forNumber(fieldMetadata.containerType_);
            builder.containerType = Enums.toContainerType(containerType == 0 ? 1 : containerType);
            FieldMetadata fieldMetadata2 = name.metadata_;
            if (fieldMetadata2 == null) {
                fieldMetadata2 = FieldMetadata.DEFAULT_INSTANCE;
            }
            builder.encodedContainerId = fieldMetadata2.encodedContainerId_;
            FieldMetadata fieldMetadata3 = name.metadata_;
            if (fieldMetadata3 == null) {
                fieldMetadata3 = FieldMetadata.DEFAULT_INSTANCE;
            }
            builder.isPrimary = fieldMetadata3.isPrimary_;
            String builtDisplayName = builder.displayName;
            // The required properties are the display name, a nonzero container type and a
            // non-null primary flag; given name, family name and encoded container id may be null.
            if (builtDisplayName != null) {
                int builtContainerType = builder.containerType;
                if (builtContainerType != 0) {
                    Boolean isPrimary = builder.isPrimary;
                    if (isPrimary != null) {
                        return new AutoValue_PeopleApiLoaderItem_Name(builtDisplayName, builder.givenName, builder.familyName, builtContainerType, builder.encodedContainerId, isPrimary);
                    }
                }
            }
            // Each missing property adds its name, so a zero container type alone yields the
            // message "Missing required properties: containerType".
            StringBuilder missing = new StringBuilder();
            if (builder.displayName == null) {
                missing.append(" displayName");
            }
            if (builder.containerType == 0) {
                missing.append(" containerType");
            }
            if (builder.isPrimary == null) {
                missing.append(" isPrimary");
            }
            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
        throw new NullPointerException("Null displayName");
    }

    private TargetUtil$$ExternalSyntheticLambda9() {
    }
}
