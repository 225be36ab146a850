package com.google.apps.dots.android.newsstand.card;

import java.util.Objects;

/**
 * Names a piece of content inside a container: the container's id and the attachment's id in it
 * (as a story names its web page attachment).
 */
public final class ContentIdentifier {
  public final String containerId;
  public final String attachmentId;

  public ContentIdentifier(String containerId, String attachmentId) {
    this.containerId = containerId;
    this.attachmentId = attachmentId;
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof ContentIdentifier)) {
      return false;
    }
    ContentIdentifier other = (ContentIdentifier) object;
    return Objects.equals(containerId, other.containerId)
        && Objects.equals(attachmentId, other.attachmentId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(containerId, attachmentId);
  }

  @Override
  public String toString() {
    return containerId + "/" + attachmentId;
  }
}
