package com.google.android.libraries.onegoogle.account.disc;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Decorates a disc from several setters, listed by priority: the badge and the ring come from the
 * first setter that has one. The setters are watched for as long as the lifecycle allows.
 */
public final class PriorityDecorationRetriever<AccountT> {
  private final ImmutableList<DecorationContentSetter<AccountT>> setters;
  private final LifecycleOwner lifecycleOwner;
  private final DecorationContentWrapper<BadgeContent> badgeWrapper = new DecorationContentWrapper<>();
  private final DecorationContentWrapper<RingContent> ringWrapper = new DecorationContentWrapper<>();
  private final Observer<Optional<DecorationContent>> observer = content -> publish();
  private boolean observing;

  public PriorityDecorationRetriever(List<DecorationContentSetter<AccountT>> setters, LifecycleOwner lifecycleOwner) {
    this.setters = ImmutableList.copyOf(setters);
    this.lifecycleOwner = lifecycleOwner;
  }

  /** Works out the decorations of the account; they arrive through the two wrappers. */
  public void updateForAccount(AccountT account) {
    if (!observing) {
      observing = true;
      for (DecorationContentSetter<AccountT> setter : setters) {
        setter.decorationContentLiveData.observe(lifecycleOwner, observer);
      }
    }
    for (DecorationContentSetter<AccountT> setter : setters) {
      setter.updateDecorationsForAccount(account);
    }
    publish();
  }

  public DecorationContentWrapper<BadgeContent> badgeWrapper() {
    return badgeWrapper;
  }

  public DecorationContentWrapper<RingContent> ringWrapper() {
    return ringWrapper;
  }

  private void publish() {
    BadgeContent badge = null;
    RingContent ring = null;
    for (DecorationContentSetter<AccountT> setter : setters) {
      Optional<DecorationContent> content = setter.decorationContentLiveData.getValue();
      if (content == null || !content.isPresent()) {
        continue;
      }
      if (badge == null && content.get().badgeContent().isPresent()) {
        badge = content.get().badgeContent().get();
      }
      if (ring == null && content.get().ringContent().isPresent()) {
        ring = content.get().ringContent().get();
      }
    }
    badgeWrapper.setContent(badge);
    ringWrapper.setContent(ring);
  }
}
