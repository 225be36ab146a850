/*
 * Builds click handling and a preference key for merch info cards. makeButtonClickListener picks
 * an inner listener from the button's target, which is either a client link or a supplied action.
 * It wraps that listener so every click runs it, optionally dismisses the card, and logs a
 * button-press event through a MerchInfoCardHelper$3 provider. merchInfoCardPerfKey derives a
 * per-card key from the click action's analytics id, or from the card's hash code when that id is
 * empty.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$MerchInfoCard;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.common.base.Platform;

/**
 * Helper methods related to {@link DotsShared$MerchInfoCard}s.
 */
public final class MerchInfoCardHelper {
  public static SafeOnClickListener makeButtonClickListener$ar$ds(
      DotsShared$MessageAction action, boolean dismiss, BaseAction baseAction, final String dismissId,
      final String analyticsScreenName, A2Path path) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(action);
    // A null or empty dismissId is rejected even when dismiss is false.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(dismissId));
    final MerchInfoCardHelper$3 provider = new MerchInfoCardHelper$3(action, analyticsScreenName);

    DotsShared$MessageAction$Target target_ = action.target_;
    if (target_ == null) {
      target_ = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    }
    final SafeOnClickListener listener;
    // A client link takes priority over baseAction, which is then ignored; any other target falls
    // back to baseAction, or to no inner listener when baseAction is null.
    if (target_.detailsCase_ == 5 /* clientLink */) {
      listener = ClientLinkUtil.createOnClickListener((DotsShared$ClientLink) target_.details_);
    } else {
      if (baseAction != null) {
        listener = SafeOnClickListener.from(
            (view, activity) -> baseAction.onExecute((NSActivity) activity, view));
      } else {
        listener = null;
      }
    }

    // Each click runs the inner listener, then the dismiss, then analytics, so the event is
    // tracked even when there is no inner listener.
    return SafeOnClickListener.from((view, activity) -> {
      if (listener != null) {
        listener.onClickSafely(view, activity);
      }
      if (dismiss) {
        CardMerchInfoCard$Builder.doDismissAction(view, dismissId);
      }
      provider.get()
          .fromViewExtendedByA2Path(view, path)
          .track$ar$ds$26e7d567_0(false);
    });
  }

  public static String merchInfoCardPerfKey(DotsShared$MerchInfoCard merchInfoCard) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(merchInfoCard);
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(merchInfoCard.cardClickAction_ == null ?
        DotsShared$MessageAction.DEFAULT_INSTANCE :
        merchInfoCard.cardClickAction_);

    String key;
    if (!(merchInfoCard.cardClickAction_ == null ?
            DotsShared$MessageAction.DEFAULT_INSTANCE :
            merchInfoCard.cardClickAction_).analyticsId_.isEmpty()) {
      key = (merchInfoCard.cardClickAction_ == null ?
          DotsShared$MessageAction.DEFAULT_INSTANCE :
          merchInfoCard.cardClickAction_).analyticsId_;
    } else {
      // Fall back to the card's (memoized) hash code.
      int hashCode;
      // A mutable message is hashed afresh on each call, and only an immutable one caches its hash
      // in memoizedHashCode.
      if (merchInfoCard.isMutable()) {
        hashCode = merchInfoCard.computeHashCode();
      } else {
        hashCode = merchInfoCard.memoizedHashCode;
        // Zero marks an uncomputed hash, so a card whose real hash is zero is recomputed on every
        // call.
        if (hashCode == 0) {
          hashCode = merchInfoCard.computeHashCode();
          merchInfoCard.memoizedHashCode = hashCode;
        }
      }
      key = Integer.toString(hashCode);
    }
    // For example, analytics id "abc" gives "abc_shouldShow", and hash 42 gives "42_shouldShow".
    return String.valueOf(key).concat("_shouldShow");
  }
}
