package unnamed;

import com.google.apps.dots.proto.DotsShared$AnimatedVectorImage;

/**
 * The app-block screen's image: an image attachment and a Lottie animation, each with a variant for
 * accessibility mode. bitField0 bit 1 tells the Lottie animation is set, bit 2 its accessible one.
 */
public class BlockImage {
  public static final BlockImage DEFAULT_INSTANCE = new BlockImage();

  public int bitField0;
  public ImageAttachment imageAttachment;
  public ImageAttachment accessibleImageAttachment;
  public DotsShared$AnimatedVectorImage lottiePayload;
  public DotsShared$AnimatedVectorImage accessibleLottiePayload;
}
