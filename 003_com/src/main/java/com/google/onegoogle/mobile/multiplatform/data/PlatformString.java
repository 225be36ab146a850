package com.google.onegoogle.mobile.multiplatform.data;

/**
 * A string for the account menu: either literal text or a string resource id with its arguments,
 * resolved against a Context when shown.
 */
public final class PlatformString {
  public final PlatformString$Content content;

  public PlatformString(PlatformString$Content content) {
    content.getClass();
    this.content = content;
  }

  public PlatformString(String rawString) {
    this(new PlatformString$StringContent(rawString));
  }

  public PlatformString(PlatformString$ResourceStringContent$NoArgStringId resourceStringIdNoArgs) {
    this(new PlatformString$ResourceStringContent(resourceStringIdNoArgs, null, null));
  }

  public PlatformString(
      PlatformString$ResourceStringContent$OneArgStringId resourceStringIdWithSingleArg,
      String singleArg) {
    this(new PlatformString$ResourceStringContent(resourceStringIdWithSingleArg, singleArg, null));
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PlatformString && content.equals(((PlatformString) other).content);
  }

  @Override
  public int hashCode() {
    return content.hashCode();
  }

  @Override
  public String toString() {
    return "PlatformString(content=" + content + ")";
  }
}
