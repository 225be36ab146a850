/*
 * A DecorationRetriever bound to one account. Each retrieve returns a new wrapper that carries
 * ring content only when the disc's account equals the bound one.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.obake;

import com.google.android.libraries.onegoogle.account.disc.AutoValue_RingContent;
import com.google.android.libraries.onegoogle.account.disc.DecorationContentWrapper;
import com.google.android.libraries.onegoogle.account.disc.DecorationRetriever;
import com.google.android.libraries.onegoogle.account.disc.RingContent;
import com.google.android.libraries.onegoogle.account.disc.RingDrawableFactory;

/** Gives the education's pulse ring to the disc while it shows the educated account, no ring else. */
public final class ObakeEducationApplier$$Lambda$1 implements DecorationRetriever<RingContent, Object> {
  private final ObakeEducationApplier educationApplier;
  private final Object account;
  private final RingDrawableFactory ringDrawableFactory;

  public ObakeEducationApplier$$Lambda$1(
      ObakeEducationApplier educationApplier, Object account, RingDrawableFactory ringDrawableFactory) {
    this.educationApplier = educationApplier;
    this.account = account;
    this.ringDrawableFactory = ringDrawableFactory;
  }

  @Override
  public DecorationContentWrapper<RingContent> retrieve(Object discAccount) {
    // The wrapper starts with no content, and returning it empty means no ring for any other
    // account.
    DecorationContentWrapper<RingContent> wrapper = new DecorationContentWrapper<>();
    // equals is called on the bound account, so a null bound account gives no ring for any disc
    // account, and a null discAccount simply compares unequal.
    if (account != null && account.equals(discAccount)) {
      // Only the ring drawable factory is supplied; the other fields are null or zero.
      wrapper.setContent(new AutoValue_RingContent(null, ringDrawableFactory, null, 0));
    }
    return wrapper;
  }
}
