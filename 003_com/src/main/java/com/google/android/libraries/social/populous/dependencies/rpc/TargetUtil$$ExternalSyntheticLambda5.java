/*
 * Converts an e-mail certificate message into the core Email$Certificate. The result carries over
 * the configuration name and the expiration time in seconds, adds a translated status code, and
 * attaches field metadata that TargetUtil.toPersonFieldMetadata builds from the captured client
 * config, result source and avatar flag. Absent metadata or status submessages are read as their
 * default instances.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.Email$Certificate$CertificateStatus;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.common.base.Function;

public final /* synthetic */ class TargetUtil$$ExternalSyntheticLambda5 implements Function {
    public final /* synthetic */ ClientConfigInternal clientConfig;
    public final /* synthetic */ int resultSource;
    public final /* synthetic */ boolean hasAvatar;

    public TargetUtil$$ExternalSyntheticLambda5(ClientConfigInternal clientConfigInternal, int resultSource, boolean hasAvatar) {
        this.clientConfig = clientConfigInternal;
        this.resultSource = resultSource;
        this.hasAvatar = hasAvatar;
    }

    @Override
    public final Object apply(Object input) {
        ClientConfigInternal clientConfigInternal = this.clientConfig;
        int source = this.resultSource;
        boolean avatar = this.hasAvatar;
        Email$Certificate certificate = (Email$Certificate) input;
        FieldMetadata fieldMetadata = certificate.metadata_;
        if (fieldMetadata == null) {
            fieldMetadata = FieldMetadata.DEFAULT_INSTANCE;
        }
        PersonFieldMetadata personFieldMetadata = TargetUtil.toPersonFieldMetadata(fieldMetadata, clientConfigInternal, source, avatar);
        Email$Certificate$Status status = certificate.status_;
        if (status == null) {
            status = Email$Certificate$Status.DEFAULT_INSTANCE;
        }
        double d = status.expirationTimestampSecs_;
        // The two switches translate the wire status code in two steps; together, raw 0 gives 1, 1
        // gives 2, 2 gives 3, 3 gives 4, 4 gives 5, and any other raw value gives 1.
        int code = 0;
        switch (status.code_) {
            case 0:
                code = 2;
                break;
            case 1:
                code = 3;
                break;
            case 2:
                code = 4;
                break;
            case 3:
                code = 5;
                break;
            case 4:
                code = 6;
                break;
        }
        // A raw code outside 0 to 4 leaves code at 0, which is then turned into 1 so the second
        // switch falls to its default.
        if (code == 0) {
            code = 1;
        }
        int certificateStatus;
        // Worked example: raw code 2 becomes 4, and 4 minus 2 selects case 2, so certificateStatus
        // is 3; raw 0 becomes 2 and hits the default, giving 1.
        switch (code - 2) {
            case 1:
                certificateStatus = 2;
                break;
            case 2:
                certificateStatus = 3;
                break;
            case 3:
                certificateStatus = 4;
                break;
            case 4:
                certificateStatus = 5;
                break;
            default:
                certificateStatus = 1;
                break;
        }
        return com.google.android.libraries.social.populous.core.Email$Certificate.create(personFieldMetadata, Email$Certificate$CertificateStatus.create(d, certificateStatus), certificate.configurationName_);
    }
}
