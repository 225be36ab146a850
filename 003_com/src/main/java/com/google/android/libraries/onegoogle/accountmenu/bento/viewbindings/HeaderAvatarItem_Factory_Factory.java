/*
 * Supplies a HeaderAvatarItem$Factory through a static helper that wraps the shared
 * AvatarViewBinding.Factory instance, creating a new factory object on each call.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;

import dagger.internal.Factory;

public final class HeaderAvatarItem_Factory_Factory implements Factory {
  public static HeaderAvatarItem$Factory get$ar$ds$a62971_0() {
    return new HeaderAvatarItem$Factory(AvatarViewBinding.Factory.INSTANCE);
  }

  @Override
  public Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
