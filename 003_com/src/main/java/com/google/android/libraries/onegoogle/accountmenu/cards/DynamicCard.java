/*
 * Holds one account-menu card's observable state as LiveData fields: click listeners, content
 * description, visibility, loading flag and impression metadata, plus a visual element id fixed at
 * construction. setCardOnClickListener stores the caller's listener and calls updateClickListener.
 * updateClickListener wraps that listener with the click runnables and the availability checker,
 * then publishes both the wrapped and the raw listener. The pre and post lambdas read
 * clickRunnables only when a click runs, so replacing that field takes effect at once.
 * availabilityChecker is copied into the builder, so a new checker needs another
 * updateClickListener call.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.libraries.logging.ve.ClientVisualElement$Metadata;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.common.LiveDataHelper;
import com.google.android.libraries.onegoogle.common.OnClickListenerBuilder;
import com.google.common.base.Optional;

/** Model for a dynamic card in the account menu. */
public class DynamicCard {
  /**
   * The view holder installs this wrapped listener on the card view. It starts absent, so a click
   * before updateClickListener only logs the interaction.
   */
  final MutableLiveData<Optional<View.OnClickListener>> onCardClickListenerData =
      new MutableLiveData<>(Optional.absent());
  /**
   * The same listener without the runnables or the availability check, published in the same
   * update as the wrapped one.
   */
  final MutableLiveData<Optional<View.OnClickListener>> internalOnClickListenerData =
      new MutableLiveData<>(Optional.absent());
  final MutableLiveData<Optional<String>> contentDescriptionData =
      new MutableLiveData<>(Optional.absent());
  /**
   * Starts true, so a card shows until setCardVisible(false) is called.
   */
  private final MutableLiveData<Boolean> cardVisibilityLiveData = new MutableLiveData<>(true);
  final MutableLiveData<Boolean> isCardLoadingData = new MutableLiveData<>(false);
  /**
   * The view holder compares each new value with the last one it bound, and rebinds the card's
   * visual elements only on a change.
   */
  public final MutableLiveData<Optional<ClientVisualElement$Metadata>> impressionMetadata =
      new MutableLiveData<>(Optional.absent());
  /**
   * The view holder copies this into DynamicCardRootView.visualElementsCardId when it binds the
   * card.
   */
  final int visualElementsCardId;

  /** Runnables run around a card click. */
  public ClickRunnables clickRunnables =
      new ClickRunnables() {
        @Override
        public Runnable postClickRunnable() {
          return () -> {};
        }

        @Override
        public Runnable preventAdditionalClicksRunnable() {
          return () -> {};
        }
      };

  /** Optional checker consulted before a click is handled. */
  public Optional availabilityChecker = Optional.absent();

  /**
   * Starts as a no-op, so updateClickListener has a listener to wrap before any is set. A null
   * passed to setCardOnClickListener reaches Optional.of in updateClickListener, which throws
   * NullPointerException.
   */
  private View.OnClickListener internalOnClickListener = view -> {};

  // Uses the default visual element id for cards.
  DynamicCard() {
    this(105607);
  }

  public DynamicCard(int visualElementsCardId) {
    this.visualElementsCardId = visualElementsCardId;
  }

  // Lets consumers without a lifecycle subscribe to visibility changes.
  public void registerVisibilityObserver(Observer<Boolean> observer) {
    // observeForever makes the observer active at once, so it receives the current value. It stays
    // registered until removeVisibilityObserver is called with it.
    cardVisibilityLiveData.observeForever(observer);
  }

  // Lets lifecycle-aware consumers subscribe to visibility changes.
  public void registerVisibilityObserver(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
    // The observer is removed automatically once the owner is destroyed.
    cardVisibilityLiveData.observe(lifecycleOwner, observer);
  }

  public void removeVisibilityObserver(Observer<Boolean> observer) {
    cardVisibilityLiveData.removeObserver(observer);
  }

  public void removeVisibilityObservers(LifecycleOwner lifecycleOwner) {
    cardVisibilityLiveData.removeObservers(lifecycleOwner);
  }

  public final void setCardOnClickListener(View.OnClickListener internalClickListener) {
    this.internalOnClickListener = internalClickListener;
    updateClickListener();
  }

  public Boolean isCardVisible() {
    return cardVisibilityLiveData.getValue();
  }

  public final void setCardVisible(boolean visible) {
    LiveDataHelper.setOrPostValue(cardVisibilityLiveData, visible);
  }

  /**
   * Called by the view holder on bind, after the visual element bind and before its own observers,
   * so subclasses can add more LiveData sources.
   */
  protected void registerObserversForAdditionalDataSources(LifecycleOwner lifecycleOwner) {}

  /**
   * Called by the view holder when its view is recycled. It is the counterpart of
   * registerObserversForAdditionalDataSources.
   */
  protected void unregisterObserversForAdditionalDataSources() {}

  public final void updateClickListener() {
    // Wraps the internal listener with the click runnables and the availability check.
    OnClickListenerBuilder builder = new OnClickListenerBuilder(internalOnClickListener);
    builder.preRunnable = () -> clickRunnables.preventAdditionalClicksRunnable().run();
    builder.postRunnable = () -> clickRunnables.postClickRunnable().run();
    builder.availabilityChecker = availabilityChecker;
    // Both values are wrapped with Optional.of, so after the first call neither LiveData holds
    // absent again.
    LiveDataHelper.setOrPostValue(onCardClickListenerData, Optional.of(builder.build()));

    LiveDataHelper.setOrPostValue(internalOnClickListenerData, Optional.of(internalOnClickListener));
  }
}
