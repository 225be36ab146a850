/*
 * Reads six rich-notification settings from file-backed phenotype flags made by ChimeAndroid's
 * shared factory and hands them out through the RichNotificationFeatureFlags accessors. Each
 * accessor calls get() on its static flag and casts the result, so each cast type must match what
 * the flag stores: Double for the three ratios, Boolean for the two switches, and
 * EnlargedImageData for the layout.
 */
package googledata.experiments.mobile.chime_android.features;

import com.google.android.libraries.notifications.proto.EnlargedImageData;
import com.google.android.libraries.phenotype.client.stable.Converter;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.GeneratedMessageLite;

import googledata.experiments.mobile.chime_android.ChimeAndroid;

/**
 * Every flag is read again on each call. The layout arrives as bytes; by default it is the empty
 * message, and the ratios are square.
 */
public final class RichNotificationFeatureFlagsImpl implements RichNotificationFeatureFlags {
   /**
    * The ratio defaults are written as double literals (1.0d), so the flags store Double values
    * that match the (Double) casts in the accessors.
    */
   public static final FilePhenotypeFlag defaultAspectRatio = ChimeAndroid.flagFactory$ar$class_merging.createFlagRestricted("RichNotificationFeature__default_aspect_ratio", 1.0d);
   /**
    * The default is false, so enableEnlargedImageForCollaborator() returns false until a value is
    * configured.
    */
   public static final FilePhenotypeFlag enableEnlargedImageForCollaborator = ChimeAndroid.flagFactory$ar$class_merging.createFlagRestricted("RichNotificationFeature__enable_enlarged_image_for_collaborator", false);
   public static final FilePhenotypeFlag enableReply = ChimeAndroid.flagFactory$ar$class_merging.createFlagRestricted("RichNotificationFeature__enable_reply", false);
   /**
    * The converter parses the stored bytes against EnlargedImageData's default instance, so any
    * field missing from the bytes reads back as its proto default.
    */
   public static final FilePhenotypeFlag enlargedImageLayout = ChimeAndroid.flagFactory$ar$class_merging.createFlagRestricted(
      "RichNotificationFeature__enlarged_image_layout",
      (Converter) bytes -> (EnlargedImageData) GeneratedMessageLite.parseFrom(EnlargedImageData.DEFAULT_INSTANCE, (byte[]) bytes),
      "");
   public static final FilePhenotypeFlag maxAspectRatio = ChimeAndroid.flagFactory$ar$class_merging.createFlagRestricted("RichNotificationFeature__max_aspect_ratio", 1.0d);
   public static final FilePhenotypeFlag minAspectRatio = ChimeAndroid.flagFactory$ar$class_merging.createFlagRestricted("RichNotificationFeature__min_aspect_ratio", 1.0d);

   /**
    * Each call re-reads the flag through get(), so a caller that needs one consistent value across
    * a whole operation should read it once and keep it.
    */
   @Override
   public final double defaultAspectRatio() {
      return (Double) defaultAspectRatio.get();
   }

   @Override
   public final boolean enableEnlargedImageForCollaborator() {
      return (Boolean) enableEnlargedImageForCollaborator.get();
   }

   @Override
   public final boolean enableReply() {
      return (Boolean) enableReply.get();
   }

   @Override
   public final EnlargedImageData enlargedImageLayout() {
      // The cast holds because the converter given when the flag was created builds an
      // EnlargedImageData.
      return (EnlargedImageData) enlargedImageLayout.get();
   }

   @Override
   public final double maxAspectRatio() {
      // Nothing here checks the configured minimum and maximum against each other; callers get the
      // raw values.
      return (Double) maxAspectRatio.get();
   }

   @Override
   public final double minAspectRatio() {
      return (Double) minAspectRatio.get();
   }
}
