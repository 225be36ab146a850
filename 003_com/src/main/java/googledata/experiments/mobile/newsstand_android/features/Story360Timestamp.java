/*
 * Holds one Story360TimestampFlagsImpl in a private static INSTANCE and offers a static shortcut
 * that reads the timestamp flag through it.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class Story360Timestamp implements Supplier<Story360TimestampFlags>  {

    /**
     * Private, so outside code reaches this instance only through enableStory360Timestamp().
     */
    private final static Story360Timestamp INSTANCE = new Story360Timestamp();
  private final Supplier<Story360TimestampFlags> supplier;

  public Story360Timestamp() {
    Supplier<Story360TimestampFlags> inline1 = Suppliers.ofInstance(new Story360TimestampFlagsImpl());
    this.supplier = Suppliers.memoize(inline1);
  }

    /**
     * Goes INSTANCE.get() then the flag, reading the current value on every call.
     */
    public static boolean enableStory360Timestamp() {
        return INSTANCE.get().enableStory360Timestamp();
    }


  public Story360TimestampFlags get() { return supplier.get(); }
}
