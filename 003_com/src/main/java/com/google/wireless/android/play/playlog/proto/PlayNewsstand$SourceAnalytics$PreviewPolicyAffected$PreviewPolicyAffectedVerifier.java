package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of PreviewPolicyAffected's values, so every number is taken as one.
 */
public final class PlayNewsstand$SourceAnalytics$PreviewPolicyAffected$PreviewPolicyAffectedVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new PlayNewsstand$SourceAnalytics$PreviewPolicyAffected$PreviewPolicyAffectedVerifier();

    private PlayNewsstand$SourceAnalytics$PreviewPolicyAffected$PreviewPolicyAffectedVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
