/*
 * Wraps a social activity message as a visual element whose identity adds the activity's id bytes
 * to the base element's identity. The message is transient, so custom serialization writes it as
 * encoded bytes after the default fields and rebuilds it from them on read, in the same order.
 */
package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.stitch.util.Objects;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

import social.logs.nano.SocialEventMetadata;

/**
 * A specialized {@link VisualElement} that is designed for post.
 */
public final class PostVisualElement extends VisualElement implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Carried by writeObject and readObject as an encoded byte array rather than by default
   * serialization.
   */
  private transient SocialEventMetadata.SocialActivity socialActivity;

  public SocialEventMetadata.SocialActivity getSocialActivity() {
    return socialActivity;
  }

  @Override
  public boolean equals(Object object) {
    if (!super.equals(object)) {
      return false;
    }
    PostVisualElement that = (PostVisualElement) object;
    // Compares activityId by array contents, so equal ids held in separate arrays still match;
    // hashCode hashes the same contents.
    return Objects.deepEquals(this.socialActivity.activityId, that.socialActivity.activityId);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(Arrays.hashCode(socialActivity.activityId), super.hashCode());
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    byte[] activityBytes = MessageNano.toByteArray(socialActivity);
    out.writeObject(activityBytes);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    // Default deserialization leaves this transient field null, so a fresh message is created
    // before the bytes are merged into it.
    socialActivity = new SocialEventMetadata.SocialActivity();
    byte[] activityBytes = (byte[]) in.readObject();
    MessageNano.mergeFrom(socialActivity, activityBytes);
  }
}
