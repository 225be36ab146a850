/*
 * A FrameLayout that stacks three children: the avatar centered at a fixed size, a ring view
 * filling the disc, and a badge at the bottom end sized at two fifths of the avatar. setAccount
 * loads the avatar through the loader given to initialize, asks the priority retriever to update
 * decorations, and re-retrieves the ring when the account actually changes. New badge or ring
 * content arrives through observers into showBadge and showRing, which apply the allow flags,
 * update the views and notify the data-changed listeners. initialize and setAccount check that
 * they run on the main thread.
 */
package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.stitch.util.ThreadUtil;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The disc of an account: its avatar (or, when it has none, its monogram; the anonymous avatar for
 * no account), with an optional badge in the corner and ring around it.
 */
public class AccountParticleDisc<T> extends FrameLayout implements AccountParticleDiscNames {
  public final RingImageView avatarView;
  private final ImageView badgeView;
  private final ImageView ringView;
  private final int avatarSizePx;
  private final CopyOnWriteArrayList<AccountParticleDisc$OnDataChangedListener> onDataChangedListeners =
      new CopyOnWriteArrayList<>();
  private AvatarImageLoader<T> avatarImageLoader;
  private AccountConverter<T> accountConverter;
  private PriorityDecorationRetriever<T> decorationRetriever;
  private DecorationRetriever<RingContent, T> ringRetriever;
  private DecorationContentWrapper<RingContent> ringContentWrapper;
  /**
   * A single observer instance is kept so removeObserver gets the same reference that was added; a
   * fresh method reference would not match.
   */
  private final DecorationContentWrapper.Observer<RingContent> ringObserver = this::showRing;
  private BadgeContent badgeContent;
  private RingContent ringContent;
  private boolean allowRings;
  private boolean allowBadges = true;

  /** The account shown; null for none. */
  public T account;

  public AccountParticleDisc(Context context) {
    this(context, null);
  }

  public AccountParticleDisc(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The avatar size comes from the ogAvatarSize attribute, falling back to the default
    // dimension, and the finally block recycles the TypedArray even if reading throws.
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AccountParticleDisc);
    try {
      avatarSizePx =
          array.getDimensionPixelSize(
              R.styleable.AccountParticleDisc_ogAvatarSize,
              getResources().getDimensionPixelSize(R.dimen.og_apd_default_avatar_size));
    } finally {
      array.recycle();
    }
    avatarView = new RingImageView(context);
    avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    // The order in which children are added sets their drawing order: the avatar is at the bottom,
    // the ring above it and the badge on top.
    addView(avatarView, new LayoutParams(avatarSizePx, avatarSizePx, Gravity.CENTER));
    ringView = new ImageView(context);
    ringView.setVisibility(GONE);
    addView(ringView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    badgeView = new ImageView(context);
    badgeView.setVisibility(GONE);
    // Integer math truncates: a 48 px avatar gives 96 / 5 = 19 px.
    int badgeSize = avatarSizePx * 2 / 5;
    addView(badgeView, new LayoutParams(badgeSize, badgeSize, Gravity.BOTTOM | Gravity.END));
  }

  /** Gives the disc what it loads avatars with; an account set before is loaded now. */
  public void initialize(AvatarImageLoader<T> avatarImageLoader, AccountConverter<T> accountConverter) {
    // Before initialize, an account already set is remembered but not loaded; loading it here
    // makes the order of the two calls free.
    ThreadUtil.ensureMainThread();
    this.avatarImageLoader = avatarImageLoader;
    this.accountConverter = accountConverter;
    loadAvatar();
  }

  public boolean isInitialized() {
    return avatarImageLoader != null;
  }

  public int getAvatarSize() {
    return avatarSizePx;
  }

  /** Shows the account (null for the anonymous avatar). */
  public void setAccount(T account) {
    ThreadUtil.ensureMainThread();
    // The comparison is null-safe, so changing from null to null counts as no change and does not
    // re-retrieve the ring.
    boolean accountChanged = !Objects.equals(this.account, account);
    this.account = account;
    loadAvatar();
    updateDecorations();
    // The ring is fetched again for the new account by re-running setRingRetriever, which swaps
    // the observed wrapper.
    if (accountChanged && ringRetriever != null) {
      setRingRetriever(ringRetriever);
    }
    // Listeners are notified on every call, even when the account did not change.
    notifyDataChanged();
  }

  private void loadAvatar() {
    // Without a loader, nothing is drawn yet.
    if (avatarImageLoader != null) {
      avatarImageLoader.load(account, avatarView);
    }
  }

  public void setAllowRings$ar$ds() {
    // The flag is only ever set to true here, and it takes effect on the next content that reaches
    // showRing.
    allowRings = true;
  }

  public void setAllowBadges(boolean allowBadges) {
    // A badge already on screen is not hidden by this call itself; the flag applies to the next
    // content that reaches showBadge.
    this.allowBadges = allowBadges;
    updateDecorations();
  }

  /** The setters whose decorations the disc shows, first one first. */
  public void setDecorationRetriever(PriorityDecorationRetriever<T> decorationRetriever) {
    this.decorationRetriever = decorationRetriever;
    // Each call adds another pair of observers to the retriever's wrappers, and they route content
    // through showBadge and showRing so the allow flags apply.
    decorationRetriever.badgeWrapper().addObserver(content -> showBadge(content));
    decorationRetriever.ringWrapper().addObserver(content -> showRing(content));
    updateDecorations();
  }

  /** A ring over any from the decoration retriever; null removes it. */
  public void setRingRetriever(DecorationRetriever<RingContent, T> ringRetriever) {
    this.ringRetriever = ringRetriever;
    // Detaching from the previous wrapper first keeps updates for the old account's ring from
    // reaching this disc.
    if (ringContentWrapper != null) {
      ringContentWrapper.removeObserver(ringObserver);
      ringContentWrapper = null;
    }
    if (ringRetriever == null) {
      showRing(null);
    } else {
      ringContentWrapper = ringRetriever.retrieve(account);
      ringContentWrapper.addObserver(ringObserver);
      // The current content is shown at once instead of waiting for the wrapper's next change.
      showRing(ringContentWrapper.getContent());
    }
  }

  private void updateDecorations() {
    if (decorationRetriever != null) {
      decorationRetriever.updateForAccount(account);
    }
  }

  private void showBadge(BadgeContent content) {
    // With badges disallowed, the content is dropped and the badge hidden, so the decoration
    // description omits it too.
    badgeContent = allowBadges ? content : null;
    badgeView.setImageDrawable(badgeContent == null ? null : badgeContent.drawable());
    badgeView.setVisibility(badgeContent == null ? GONE : VISIBLE);
    notifyDataChanged();
  }

  private void showRing(RingContent content) {
    ringContent = allowRings ? content : null;
    if (ringContent == null) {
      ringView.setImageDrawable(null);
      ringView.setVisibility(GONE);
    } else {
      // Before layout the width is 0, so the avatar size is used. The stroke is half the margin,
      // at least 1: a width of 56 with a 48 px avatar gives (56 - 48) / 2 = 4, and a width of 0
      // gives 0, raised to 1.
      int size = Math.max(getWidth(), avatarSizePx);
      Drawable ring = ringContent.ringDrawableFactory().createRingDrawable(size, Math.max(1, (size - avatarSizePx) / 2));
      ringView.setImageDrawable(ring);
      ringView.setVisibility(VISIBLE);
      // The callback runs every time a ring is shown, including re-shows after an account change.
      if (ringContent.onRingShown() != null) {
        ringContent.onRingShown().run();
      }
    }
    notifyDataChanged();
  }

  /** The descriptions of the badge and the ring shown, or "" when none is shown. */
  public String getDecorationContentDescription() {
    // The badge text comes first and the ring text is joined with one space: "A" and "B" give "A
    // B", and only a ring gives "B".
    StringBuilder description = new StringBuilder();
    if (badgeContent != null && badgeContent.contentDescription() != null) {
      description.append(badgeContent.contentDescription());
    }
    if (ringContent != null && ringContent.contentDescription() != null) {
      if (description.length() > 0) {
        description.append(' ');
      }
      description.append(ringContent.contentDescription());
    }
    return description.toString();
  }

  public void addOnDataChangedListener(AccountParticleDisc$OnDataChangedListener listener) {
    // addIfAbsent makes a repeated registration notify only once.
    onDataChangedListeners.addIfAbsent(listener);
  }

  public void removeOnDataChangedListener(AccountParticleDisc$OnDataChangedListener listener) {
    onDataChangedListeners.remove(listener);
  }

  private void notifyDataChanged() {
    // The copy-on-write list iterates a snapshot, so a listener may remove itself during
    // notification without breaking the loop.
    for (AccountParticleDisc$OnDataChangedListener listener : onDataChangedListeners) {
      listener.onDataChanged();
    }
  }
}
