/*
 * Resolves a protobuf extension from a message instance and a field number. It first matches the
 * message's runtime class name against a fixed list, then matches the number within that class.
 * Each match returns a static extension field held by another generated class, and any class or
 * number not listed yields null. The registry declares no fields, so a lookup depends only on its
 * two arguments and gives the same answer when repeated. Field numbers are unique only per class:
 * 100 and 100000015 each resolve to different extensions depending on the message class.
 */
package com.google.protobuf;

import com.google.android.libraries.logging.ve.auth.GaiaSideChannelWrapper;
import com.google.android.libraries.logging.ve.core.proto.CoreExtensions;
import com.google.android.libraries.logging.ve.handlers.nvl.EventCodeSideChannelWrapper;
import com.google.android.libraries.logging.ve.handlers.nvl.LogSourceSideChannelWrapper;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlVeMetadata;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlVeSideChannel;
import com.google.android.libraries.logging.ve.handlers.nvl.RootIdSideChannelWrapper;
import com.google.android.libraries.logging.ve.primitives.MobileSpecSideChannelWrapper;
import com.google.android.libraries.logging.ve.testcode.TestCodeSideChannelWrapper;
import com.google.android.libraries.logging.ve.views.ViewExtensions;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVeExtensions;
import com.google.android.libraries.performance.primes.sample.application.sqlite.SQLMetric;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshot;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventSnapshotExtensions;
import com.google.apps.dots.android.modules.analytics.ve.VeSnapshotExtensions;
import com.google.apps.dots.android.modules.phenotype.ApplicationProperties;
import com.google.common.logging.CausalEventTracking;
import com.google.common.logging.CoreGraftMetadataOuterClass;
import com.google.common.logging.CoreMetadataOuterClass;
import com.google.common.logging.DedupeVisualElementExtensionLite;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata;
import com.google.common.logging.GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata;
import com.google.common.logging.OnegoogleMobileVisualElementInteractionMetadataOuterClass$OnegoogleMobileVisualElementInteractionMetadata;
import com.google.common.logging.OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata;
import com.google.protos.logs.DocDataExtension;

import logs.proto.wireless.performance.mobile.ExperimentalJankExtension;

/**
 * Only the by-number lookup is overridden here; all other registry behaviour comes from
 * ExtensionRegistryLite.
 */
final class java_com_google_apps_dots_android_newsstand__magazines_release_release_6efed46GeneratedExtensionRegistryLite extends ExtensionRegistryLite {

    public java_com_google_apps_dots_android_newsstand__magazines_release_release_6efed46GeneratedExtensionRegistryLite() {
        // Passes null to the base constructor and does no other setup, since the class declares no
        // fields.
        super(null);
    }

    @Override
    public final GeneratedMessageLite$GeneratedExtension findLiteExtensionByNumber(MessageLite lite, int fieldNumber) {
        // getName gives the binary name, so nested message classes appear with a dollar sign, as
        // in Graft$VisualElementGraft. The match is exact: a subclass of a listed message reports
        // its own name and falls through to null.
        String className = lite.getClass().getName();
        // Branches that accept one number test class and number together. If the class matches but
        // the number does not, say VisualElementGraft with 101, no later branch names that class
        // either, so the chain ends at the final null.
        if (className.equals("com.google.common.logging.Graft$VisualElementGraft")
                && fieldNumber == 100) {
            return CoreGraftMetadataOuterClass.coreGraftMetadata;
        } else if (className.equals("com.google.common.logging.VisualElementLite$VisualElementLiteProto")) {
            // Each per-class switch returns null from its default, so an unknown number on a known
            // class is reported the same way as an unknown class.
            switch (fieldNumber) {
                case 618:
                    return CoreMetadataOuterClass.coreVeMetadata;
                case 508:
                    return DedupeVisualElementExtensionLite.dedupeKey;
                case 772:
                    return CausalEventTracking.causalEventTrackingVeMetadata;
                case 503:
                    return GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata.gNewsVeMetadata;
                case 571:
                    return OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata.onegoogleMobileVeMetadata;
                case 550:
                    return DocDataExtension.docData;
                default:
                    return null;
            }
        } else if (className.equals("com.google.common.logging.ClientInteractionMetadata")) {
            switch (fieldNumber) {
                case 118:
                    return OnegoogleMobileVisualElementInteractionMetadataOuterClass$OnegoogleMobileVisualElementInteractionMetadata.onegoogleMobileVeInteractionMetadata;
                case 126:
                    return CoreMetadataOuterClass.coreInteractionMetadata;
                case 127:
                    return GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata.gNewsInteractionMetadata;
                default:
                    return null;
            }
        } else if (className.equals("com.google.android.libraries.logging.ve.InteractionSnapshot")) {
            switch (fieldNumber) {
                // 100000015 here gives SemanticEventSnapshotExtensions.gNewsInteractionMetadata,
                // whereas on VeSnapshot the same number gives the visibility side channel. Moving
                // a case between switches therefore changes which extension a field is parsed as.
                case 100000003:
                    return NvlVeMetadata.interactionContext;
                case 100000002:
                    return CoreExtensions.uiState;
                case 100000001:
                    return CoreExtensions.direction;
                case 100000015:
                    return SemanticEventSnapshotExtensions.gNewsInteractionMetadata;
                default:
                    return null;
            }
        } else if (className.equals("com.google.android.libraries.performance.primes.transmitter.MetricSnapshot")
                && fieldNumber == 334728578) {
            return ClearcutMetricSnapshot.clearcutMetricSnapshot;
        } else if (className.equals("logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$Span")
                && fieldNumber == 100) {
            return SQLMetric.sqlMetric;
        } else if (className.equals("logs.proto.wireless.performance.mobile.SystemHealthProto$JankMetric")
                && fieldNumber == 100) {
            return ExperimentalJankExtension.jankMetricExtension;
        } else if (className.equals("com.google.experiments.mobile.base.RuntimeProperties")
                && fieldNumber == 482107874) {
            return ApplicationProperties.runtimeProperties;
        } else if (className.equals("com.google.android.libraries.logging.ve.VeSnapshot")) {
            // VeSnapshot has the largest table, with numbers in two bands, 1000000xx and
            // 2000000xx. Case order does not affect the result, since each number appears once.
            switch (fieldNumber) {
                case 100000005:
                    return MobileSpecSideChannelWrapper.mobileSpec;
                case 100000007:
                    return NvlVeSideChannel.impressionTypeIdSideChannel;
                case 100000022:
                    return LogSourceSideChannelWrapper.logSourceSideChannel;
                case 200000047:
                    return VeSnapshotExtensions.gNewsVisualElementMetadata;
                case 100000015:
                    return ViewExtensions.visibilitySideChannel;
                case 200000042:
                    return VeSnapshotExtensions.docData;
                case 100000013:
                    return NvlVeSideChannel.parentEventIdSideChannel;
                case 200000050:
                    return OneGoogleVeExtensions.onegoogleMetadata;
                case 100000004:
                    return GaiaSideChannelWrapper.gaia;
                case 200000013:
                    return CoreExtensions.orderMetadata;
                case 100000016:
                    return TestCodeSideChannelWrapper.testCodeSideChannel;
                case 100000017:
                    return EventCodeSideChannelWrapper.eventCodeSideChannel;
                case 100000018:
                    return RootIdSideChannelWrapper.rootIdSideChannel;
                case 200000028:
                    return NvlVeMetadata.dedupeMetadata;
                // Unlisted numbers, such as 100000006 between the listed side channels, return
                // null.
                default:
                    return null;
            }
        } else {
            // Any message class not named above gets null, including one whose name differs only
            // by package.
            return null;
        }
    }
}
