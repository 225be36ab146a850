/*
 * Supplies card lists for one native store page edition: each get() builds a list from the account
 * component and edition captured at construction.
 */
package unnamed;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.base.Supplier;

/** Makes the account's card list of a native store page edition. */
public final class NativeStoreCardListFactory implements Supplier<NativeStoreCardList> {
  private final AccountComponent component;
  private final Edition edition;

  public NativeStoreCardListFactory(AccountComponent component, Edition edition) {
    this.component = component;
    this.edition = edition;
  }

  @Override
  public NativeStoreCardList get() {
    // A new list on every call; nothing is cached here.
    return new NativeStoreCardList(component, edition);
  }
}
