package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class UserFeedback implements Supplier<UserFeedbackFlags> {
  public static final UserFeedback INSTANCE = new UserFeedback();
  private final Supplier<UserFeedbackFlags> supplier;

  public UserFeedback() {
    UserFeedbackFlags instance = new UserFeedbackFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public UserFeedbackFlags get() {
    return supplier.get();
  }
}
