package unnamed;

import com.google.apps.dots.android.modules.model.Edition;

/** The account's card list of one native store page edition. */
public final class NativeStoreCardList implements CardList {
  public final AccountComponent component;
  public final Edition edition;

  public NativeStoreCardList(AccountComponent component, Edition edition) {
    this.component = component;
    this.edition = edition;
  }
}
