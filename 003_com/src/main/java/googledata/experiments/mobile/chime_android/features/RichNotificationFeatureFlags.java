/*
 * Declares the rich-notification flag getters: aspect-ratio bounds and default, reply and
 * enlarged-image switches, and the enlarged-image layout.
 */
package googledata.experiments.mobile.chime_android.features;

import com.google.android.libraries.notifications.proto.EnlargedImageData;

public interface RichNotificationFeatureFlags {
    double defaultAspectRatio();

    boolean enableEnlargedImageForCollaborator();

    boolean enableReply();

    EnlargedImageData enlargedImageLayout();

    double maxAspectRatio();

    double minAspectRatio();
}
