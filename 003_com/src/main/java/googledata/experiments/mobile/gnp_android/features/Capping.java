/*
 * Keeps one CappingFlagsImpl behind a fixed supplier. Its two static shortcuts read the cross-app
 * capping switch and its dark-launch switch from that shared instance.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class Capping implements Supplier<CappingFlags> {
  /**
   * Initialized at class load, before any static shortcut can run, so the shortcuts never see a
   * null INSTANCE.
   */
  public static final Capping INSTANCE = new Capping();
  private final Supplier<CappingFlags> supplier;

  public Capping() {
    CappingFlags instance = new CappingFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean enableOnDeviceCrossAppCapping() {
    return INSTANCE.get().enableOnDeviceCrossAppCapping();
  }

  public static boolean darkLaunchOnDeviceCrossAppCappingForAllPromotions() {
    return INSTANCE.get().darkLaunchOnDeviceCrossAppCappingForAllPromotions();
  }

  @Override
  public CappingFlags get() {
    return supplier.get();
  }
}
