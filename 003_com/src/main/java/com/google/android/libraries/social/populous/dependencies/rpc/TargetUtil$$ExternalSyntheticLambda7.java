/*
 * Converts an in-app notification target's originating field into a core contact method, either a
 * Phone or an Email, and attaches field metadata built by TargetUtil.toPersonFieldMetadata. The
 * phone number format cache, client config, result source and avatar flag are captured when the
 * function is created, so the cache passed in by the creator serves every field this function
 * converts.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ContactMethodField$Builder;
import com.google.common.base.Function;

public final /* synthetic */ class TargetUtil$$ExternalSyntheticLambda7 implements Function {
    public final /* synthetic */ TargetUtil$PhoneNumberFormatCache phoneNumberFormatCache;
    public final /* synthetic */ ClientConfigInternal clientConfig;
    public final /* synthetic */ int resultSource;
    public final /* synthetic */ boolean hasAvatar;

    public TargetUtil$$ExternalSyntheticLambda7(TargetUtil$PhoneNumberFormatCache targetUtil$PhoneNumberFormatCache, ClientConfigInternal clientConfigInternal, int resultSource, boolean hasAvatar) {
        this.phoneNumberFormatCache = targetUtil$PhoneNumberFormatCache;
        this.clientConfig = clientConfigInternal;
        this.resultSource = resultSource;
        this.hasAvatar = hasAvatar;
    }

    @Override
    public final Object apply(Object input) {
        ContactMethodField$Builder builder;
        TargetUtil$PhoneNumberFormatCache targetUtil$PhoneNumberFormatCache = this.phoneNumberFormatCache;
        ClientConfigInternal clientConfigInternal = this.clientConfig;
        int source = this.resultSource;
        boolean avatar = this.hasAvatar;
        InAppNotificationTarget$OriginatingField originatingField = (InAppNotificationTarget$OriginatingField) input;
        int type = InAppNotificationTarget$Type.forNumber(originatingField.type_);
        // Type 3 holds a phone number; every other type is treated as an e-mail address.
        if (type == 0 || type != 3) {
            com.google.android.libraries.social.populous.core.Email$Builder emailBuilder = com.google.android.libraries.social.populous.core.Email.builder();
            builder = emailBuilder;
            emailBuilder.setValue(originatingField.value_);
        } else {
            com.google.android.libraries.social.populous.core.Phone$Builder phoneBuilder = com.google.android.libraries.social.populous.core.Phone.builder();
            builder = phoneBuilder;
            // Phone values go through the cache's getE164Number rather than being copied, so the
            // stored phone value is whatever that method returns for the raw string.
            phoneBuilder.setValue(targetUtil$PhoneNumberFormatCache.getE164Number(originatingField.value_));
        }
        FieldMetadata fieldMetadata = originatingField.metadata_;
        if (fieldMetadata == null) {
            fieldMetadata = FieldMetadata.DEFAULT_INSTANCE;
        }
        // Metadata is set through the common ContactMethodField builder type, so this step is the
        // same for both branches; an absent metadata submessage has already been replaced by its
        // default.
        builder.setMetadata(TargetUtil.toPersonFieldMetadata(fieldMetadata, clientConfigInternal, source, avatar));
        return builder.build();
    }
}
