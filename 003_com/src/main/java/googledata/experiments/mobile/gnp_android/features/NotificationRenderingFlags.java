/*
 * Declares four boolean accessors that an implementing class must supply; it holds no state.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface NotificationRenderingFlags {
  boolean enalrgedImageDontUseExpandedIfAspectRatioSet();

  boolean enableReply();

  boolean enableSnoozeAction();

  boolean enableTurnOffAction();
}
