/*
 * Wraps a bare resource id; equality and hash depend on that id alone, so content for id 7 hashes
 * to 7. No toString is overridden, so the default Object form prints.
 */
package com.google.onegoogle.mobile.multiplatform.data;

/** An Android string resource given by its id. */
public final class PlatformString$ResourceIdContent extends PlatformString$Content {
  public final int resourceId;

  public PlatformString$ResourceIdContent(int resourceId) {
    this.resourceId = resourceId;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PlatformString$ResourceIdContent
        && resourceId == ((PlatformString$ResourceIdContent) other).resourceId;
  }

  @Override
  public int hashCode() {
    return resourceId;
  }
}
