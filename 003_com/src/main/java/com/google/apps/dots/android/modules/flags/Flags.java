package com.google.apps.dots.android.modules.flags;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.List;
import java.util.Set;

/**
 * A centralized class from which flags can be inspected. The concrete FeatureFlags implementation
 * is loaded reflectively on first use and memoized.
 */
public final class Flags {
  /**
   * This constant is never read in this class.
   */
  public static final int Flags$ar$NoOp = 0;

  /**
   * The implementation is looked up by name on the first get only and then reused, so it needs a
   * public no-argument constructor.
   */
  private static final Supplier INSTANCE = Suppliers.memoize(new Supplier() {
    @Override
    public final Object get() {
      try {
        return (Flags$FeatureFlags) Class.forName("com.google.apps.dots.android.newsstand.flags.FeatureFlagsImpl")
            .getConstructor().newInstance();
      } catch (Exception e) {
        // Reflective failures reach callers of instance() and of every delegating method as an
        // unchecked exception.
        throw new RuntimeException(e);
      }
    }
  });

  public static void edit$ar$class_merging$ar$ds() {
    instance().edit$ar$class_merging();
  }

  public static Set getEnabledFlags() {
    return instance().getEnabledFlags();
  }

  public static List getToggleableFlagInfos() {
    return instance().getToggleableFlagInfos();
  }

  public static Flags$FeatureFlags instance() {
    return (Flags$FeatureFlags) INSTANCE.get();
  }

  public static boolean isToggleableFlagEnabled(FlagInfo flagInfo) {
    return instance().isToggleableFlagEnabled(flagInfo);
  }

  /**
   * Whether article cards show fake published times (the post card's debug aid): the toggleable
   * flag of that name, off unless it is turned on.
   */
  public static boolean fakePublishedTimes() {
    return instance().isToggleableFlagEnabled("fakePublishedTimes");
  }

  /** Whether the conversational assistant screen may open: the toggleable flag of that name. */
  public static boolean conversationalAssistant() {
    return instance().isToggleableFlagEnabled("conversationalAssistant");
  }

  /** Whether the publisher info screen may open: the toggleable flag of that name. */
  public static boolean publisherInfo() {
    return instance().isToggleableFlagEnabled("publisherInfo");
  }
}
