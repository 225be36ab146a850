package com.google.android.libraries.onegoogle.account.disc;

import com.google.common.base.Optional;

/** What a decoration setter puts on an account disc: a badge and a ring, each optional. */
public abstract class DecorationContent {
  public abstract Optional<BadgeContent> badgeContent();

  public abstract Optional<RingContent> ringContent();
}
