package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class TestConfig implements Supplier<TestConfigFlags> {
  public static final TestConfig INSTANCE = new TestConfig();
  private final Supplier<TestConfigFlags> supplier;

  public TestConfig() {
    TestConfigFlags instance = new TestConfigFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public TestConfigFlags get() {
    return supplier.get();
  }
}
