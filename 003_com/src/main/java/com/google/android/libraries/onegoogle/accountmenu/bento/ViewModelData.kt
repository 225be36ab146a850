package com.google.android.libraries.onegoogle.accountmenu.bento

import android.content.Context
import com.google.android.libraries.onegoogle.accountmenu.bento.data.InAppReachData
import com.google.android.libraries.onegoogle.accountmenu.bento.data.ObakeFeatureExtractor
import com.google.android.libraries.onegoogle.accountmenu.bento.data.checkpoint.RestrictedAccountsRetriever
import com.google.common.base.Optional
import com.google.onegoogle.mobile.multiplatform.data.cards.ExternalIdMapping
import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper
import dagger.Lazy

/**
 * What the account menu's view model holds for one fragment: the objects the fragment component
 * builds, in the order it passes them. The optional slots the component fills with absent values
 * are named by their position (no file names them). The constructor and the Obake extractor are
 * internal, as the extractor's class is.
 */
class ViewModelData
internal constructor(
  val context: Context,
  val interactionEventBus: InteractionEventBus,
  val accountCapabilitiesRetriever: AccountCapabilitiesRetriever,
  val tapMapper: TapMapper,
  val inAppReachData: InAppReachData,
  val interactionEventHandler: InteractionEventHandler,
  internal val obakeFeatureExtractor: ObakeFeatureExtractor,
  val appName: Optional<String>,
  val optional9: Optional<*>,
  val optional10: Optional<*>,
  val externalIdMapping: ExternalIdMapping,
  val optional12: Optional<*>,
  val topRightDiscContext: TopRightDiscContext,
  val optional14: Optional<*>,
  val optional15: Optional<*>,
  val restrictedAccountsRetriever: Lazy<RestrictedAccountsRetriever>,
  val optional17: Optional<*>,
)
