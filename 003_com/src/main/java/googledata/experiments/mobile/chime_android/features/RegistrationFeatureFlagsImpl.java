/*
 * Declares a flag whose stored bytes are turned into a DisabledRegistrationReasons message by an
 * inline converter. disableRegistrationByReason returns that parsed message.
 */
package googledata.experiments.mobile.chime_android.features;

import com.google.android.libraries.notifications.proto.DisabledRegistrationReasons;
import com.google.android.libraries.phenotype.client.stable.Converter;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.GeneratedMessageLite;

import googledata.experiments.mobile.chime_android.ChimeAndroid;

public final class RegistrationFeatureFlagsImpl implements RegistrationFeatureFlags {
   @Deprecated
   public static final FilePhenotypeFlag disableRegistrationByReason = ChimeAndroid.flagFactory$ar$class_merging.createFlagRestricted(
      "RegistrationFeature__disable_registration_by_reason",
      new Converter() {
         // The argument must be a byte array; parseFrom checks the bytes against the message's
         // default instance. Malformed bytes throw InvalidProtocolBufferException, which is an
         // IOException.
         public final Object convert(Object arg) throws java.io.IOException {
            return (DisabledRegistrationReasons) GeneratedMessageLite.parseFrom(DisabledRegistrationReasons.DEFAULT_INSTANCE, (byte[]) arg);
         }
      },
      "CAM"
   );

   @Override
   public final DisabledRegistrationReasons disableRegistrationByReason() {
      // The flag's value is already the parsed message, so only a cast is needed here.
      return (DisabledRegistrationReasons) disableRegistrationByReason.get();
   }
}
