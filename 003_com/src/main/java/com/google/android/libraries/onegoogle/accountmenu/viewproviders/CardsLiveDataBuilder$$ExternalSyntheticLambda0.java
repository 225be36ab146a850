/*
 * Builds one account-menu action card for a single captured custom action spec. Each get call
 * makes a fresh ActionSpec builder. It fills in the spec's icon, label, click listener,
 * trailing-text LiveData and availability checker, together with a fixed resource id and a fixed
 * visual-element id. It then wraps the built ActionSpec in an ActionCard.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import androidx.lifecycle.MutableLiveData;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.cards.ActionCard;
import com.google.android.libraries.onegoogle.accountmenu.cards.CardRetrieverWrapper$DynamicCardRetriever;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCard;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec$Builder;
import com.google.android.libraries.onegoogle.accountmenu.config.AutoValue_ActionSpec$Builder;
import com.google.android.libraries.onegoogle.accountmenu.features.CustomActionSpec;

/** Builds an action card from a custom action spec. */
public final class CardsLiveDataBuilder$$ExternalSyntheticLambda0 implements CardRetrieverWrapper$DynamicCardRetriever {
  /**
   * The only state; every card built by this retriever comes from this spec.
   */
  public final CustomActionSpec customActionSpec;

  /**
   * The argument is ignored, so every call yields an equivalent card built from the captured spec.
   */
  @Override
  public final DynamicCard get(Object obj) {
    CustomActionSpec customActionSpec2 = customActionSpec;
    ActionSpec$Builder newBuilder = ActionSpec.newBuilder();
    customActionSpec2.id$ar$ds$7d4c07e1_0();
    // The id is always the resource R.id.og_ai_custom_action, so every card built here carries the
    // same view id.
    newBuilder.setId$ar$ds$e29a87cd_0(R.id.og_ai_custom_action);
    newBuilder.setIcon$ar$ds(customActionSpec2.icon());
    newBuilder.setLabel$ar$ds(customActionSpec2.label());
    customActionSpec2.veId$ar$ds();
    // The constant 90541 is used for every card built here.
    newBuilder.setVeId$ar$ds(90541);
    newBuilder.setOnClickListener$ar$ds(customActionSpec2.onClickListener());
    MutableLiveData trailingTextLiveData = customActionSpec2.trailingTextLiveData();
    // Trailing text and the availability checker are written straight to fields of the concrete
    // AutoValue builder. The cast throws ClassCastException if ActionSpec.newBuilder returns
    // another builder type.
    AutoValue_ActionSpec$Builder builder3 = (AutoValue_ActionSpec$Builder) newBuilder;
    builder3.trailingTextContentLiveData = trailingTextLiveData;
    builder3.availabilityChecker = customActionSpec2.availabilityChecker();
    ActionSpec actionSpec = newBuilder.build();
    return new ActionCard(actionSpec);
  }

  public CardsLiveDataBuilder$$ExternalSyntheticLambda0(CustomActionSpec customActionSpec) {
    this.customActionSpec = customActionSpec;
  }
}
