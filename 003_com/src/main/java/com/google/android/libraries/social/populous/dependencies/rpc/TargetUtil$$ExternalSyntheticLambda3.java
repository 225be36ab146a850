/*
 * Turns one origin of a group target into a core GroupOrigin, copying its group type and
 * converting its name and photo with the client config and result source captured when the group
 * is converted. The name's field metadata goes through TargetUtil.toPersonFieldMetadata with
 * hasAvatar false, while the photo goes through TargetUtil.toPhoto, which marks its own metadata
 * as having an avatar.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.android.libraries.social.populous.core.$AutoValue_GroupOrigin$Builder;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.GroupOrigin;
import com.google.android.libraries.social.populous.core.GroupOrigin$Builder;
import com.google.common.base.Function;

public final /* synthetic */ class TargetUtil$$ExternalSyntheticLambda3 implements Function {
    public final /* synthetic */ ClientConfigInternal clientConfig;
    public final /* synthetic */ int resultSource;

    public TargetUtil$$ExternalSyntheticLambda3(ClientConfigInternal clientConfigInternal, int resultSource) {
        this.clientConfig = clientConfigInternal;
        this.resultSource = resultSource;
    }

    @Override
    public final Object apply(Object input) {
        ClientConfigInternal clientConfigInternal = this.clientConfig;
        int source = this.resultSource;
        Target$Group$Origin origin = (Target$Group$Origin) input;
        GroupOrigin$Builder builder = GroupOrigin.builder();
        String groupType = origin.type_;
        $AutoValue_GroupOrigin$Builder originFields = ($AutoValue_GroupOrigin$Builder) builder;
        originFields.groupType = groupType;
        Name name = origin.name_;
        // An unset name is read as the default Name message, so its fields and metadata can be
        // copied without null checks.
        if (name == null) {
            name = Name.DEFAULT_INSTANCE;
        }
        com.google.android.libraries.social.populous.core.Name$Builder nameBuilder = com.google.android.libraries.social.populous.core.Name.builder();
        nameBuilder.setDisplayName(name.displayName_);
        nameBuilder.setGivenName(name.givenName_);
        nameBuilder.setFamilyName(name.familyName_);
        FieldMetadata fieldMetadata = name.metadata_;
        if (fieldMetadata == null) {
            fieldMetadata = FieldMetadata.DEFAULT_INSTANCE;
        }
        nameBuilder.metadata = TargetUtil.toPersonFieldMetadata(fieldMetadata, clientConfigInternal, source, false);
        // The label is set explicitly to an empty string rather than taken from the message.
        nameBuilder.setLabel("");
        originFields.name = nameBuilder.build();
        Photo photo = origin.photo_;
        // The same default fallback applies to the photo, so every origin yields a GroupOrigin
        // with a photo value.
        if (photo == null) {
            photo = Photo.DEFAULT_INSTANCE;
        }
        originFields.photo = TargetUtil.toPhoto(photo, clientConfigInternal, source);
        return builder.build();
    }
}
