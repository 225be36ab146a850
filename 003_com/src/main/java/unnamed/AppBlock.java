package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The screen shown while this app version is blocked: its title and subtitle, up to two buttons
 * (has-bits 4 and 64 of bitField0 tell they are set) and an image. The app's blocked-config message
 * (DotsShared$AppBlockedConfig) is this block; no file numbers these fields, so a parsed config
 * leaves them unset.
 */
public abstract class AppBlock extends GeneratedMessageLite {
  public int bitField0;
  public String title;
  public String subtitle;
  public GroupState primaryButton;
  public GroupState secondaryButton;
  public BlockImage image;
}
