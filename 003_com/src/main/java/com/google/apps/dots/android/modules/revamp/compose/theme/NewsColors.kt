/*
 * Builds the app's Compose theme colors. NewsColors takes a Material ColorScheme plus a set of
 * explicit colors, and its init derives every other role in one of three ways: copying a scheme
 * role, copying an earlier field, or using a fixed color. Two shared schemes, light and dark,
 * start from the Material library's baseline tokens and swap in NewsBaselineColorTokens for some
 * roles, so a NewsColors built on either picks up those overrides through its derived fields.
 * Composables read the colors through LocalNewsColors. They turn server ClientColor values into
 * Colors through LocalClientColorMapper, which colorOrFallback wraps so that a null server color
 * never reaches the mapper.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeFields
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.google.android.libraries.material.compose.GoogleColors
import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.ColorDarkNonDynamicTokens as Dark
import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.ColorLightNonDynamicTokens as Light
import com.google.apps.dots.proto.`DotsClientColor$ClientColor` as ClientColor

/**
 * Every role is a read-only field fixed at construction, so a new ColorScheme needs a new
 * NewsColors. Only the 19 constructor arguments vary between instances; every other field copies a
 * scheme role or an earlier field, or is a constant. equals, hashCode and toString walk the same
 * fields in the same order, private ones included, so a new field must be assigned in init and
 * added to all three.
 */
class NewsColors(
  colorScheme: ColorScheme,
  systemGrey: Color,
  bottomSheet: BottomSheetColors,
  garamond: GaramondColors,
  text: Color,
  onClusterFooter: Color,
  carouselCard: Color,
  onCarouselCard: Color,
  carouselCardOutline: Color,
  divider: Color,
  dividerVariant: Color,
  outlinedButton: Color,
  outlinedButtonBorder: Color,
  followButtonContent: Color,
  followButtonBorder: Color,
  facetChipBorder: Color,
  facetChipIcon: Color,
  facetContainer: Color,
  placeholder: Color,
) {
  /**
   * Kept whole, so scheme roles that init does not copy into a field of their own stay reachable
   * through it.
   */
  val colorScheme: ColorScheme
  /**
   * Private, but init reads it for topAppBarScrolledContainer and signInDialog, which expose the
   * same value publicly.
   */
  private val systemGrey: Color
  val bottomSheet: BottomSheetColors
  /**
   * Not a constructor argument: init builds it from the same fixed values every time, whatever
   * scheme is passed.
   */
  private val group: GroupColors
  val garamond: GaramondColors
  val text: Color

  /**
   * Head of a chain in init: card, clusterHeader, clusterFooter, dialog and topAppBarContainer
   * each copy the one before, so all six equal colorScheme.background.
   */
  val feed: Color
  val card: Color
  val clusterHeader: Color
  /**
   * Set to colorScheme.onSurfaceVariant; dialogTitle and onTopAppBar copy it.
   */
  val onClusterHeaderTitle: Color
  /**
   * Set to colorScheme.onBackground; onCarouselBookend and onDialog copy it, and cardLabel and
   * onFacetContainer read the same role directly.
   */
  val onClusterHeaderSubtitle: Color
  val clusterFooter: Color
  val onClusterFooter: Color

  val carouselCard: Color
  val onCarouselCard: Color
  val carouselCardOutline: Color
  /**
   * Set to colorScheme.surfaceVariant, which alertDialog then copies.
   */
  val carouselBookend: Color
  val onCarouselBookend: Color

  val alertDialog: Color
  private val onAlertDialog: Color
  val dialog: Color
  val onDialog: Color
  val dialogTitle: Color

  val divider: Color
  val dividerVariant: Color

  val topAppBarContainer: Color
  /**
   * Unlike topAppBarContainer, this is the systemGrey argument rather than a scheme role.
   */
  val topAppBarScrolledContainer: Color
  val onTopAppBar: Color
  private val onTopAppBarVariant: Color

  // More options button
  val moreOptions: Color
  val outlinedButton: Color
  val outlinedButtonBorder: Color
  val onOutlinedButton: Color
  val followButtonContent: Color
  val followButtonBorder: Color
  /**
   * Set to colorScheme.primary, the same role gotItCardPrimaryButton and
   * onGotItCardSecondaryButton end up with.
   */
  val textButton: Color
  val snackbarTextButton: Color
  val iconButtonOverlay: Color
  val onIconButtonOverlay: Color

  // Facet chip
  val facetChipBorder: Color
  val facetChipIcon: Color
  val facetContainer: Color
  val onFacetContainer: Color
  /**
   * Set to colorScheme.secondary; gotItCardPill and loading copy it, while onGotItCardPill copies
   * onSelectedFacet.
   */
  val selectedFacet: Color
  val onSelectedFacet: Color

  // Got it card
  val gotItCard: Color
  val onGotItCardPrimary: Color
  val onGotItCardSecondary: Color
  val gotItCardPrimaryButton: Color
  val onGotItCardPrimaryButton: Color
  val onGotItCardSecondaryButton: Color
  val gotItCardIcon: Color
  val gotItCardPill: Color
  val onGotItCardPill: Color
  val gotItCardRating: Color

  val placeholder: Color

  val border: Color

  val loading: Color

  /**
   * Resolves through onGotItCardPrimary to colorScheme.onSurfaceVariant, the same color as
   * onClusterHeaderTitle.
   */
  val headline: Color

  val headlineInCarousel: Color

  /**
   * White in every scheme; headlineInImageCarousel and cardLabelInImageCarousel copy it.
   */
  val iconBackground: Color

  val cardLabel: Color

  // Headline color for cards in the image carousel
  val headlineInImageCarousel: Color

  // Label color for cards in the image carousel
  val cardLabelInImageCarousel: Color

  // Gradient color for cards in the image carousel
  val imageCarouselGradient: Color

  /**
   * Same value as topAppBarScrolledContainer: both come from the systemGrey argument.
   */
  val signInDialog: Color

  /** DefaultNewsColors' form: the same arguments with each color packed (as its Java form passes them). */
  constructor(
    colorScheme: ColorScheme,
    systemGrey: Long,
    bottomSheet: BottomSheetColors,
    garamond: GaramondColors,
    text: Long,
    onClusterFooter: Long,
    carouselCard: Long,
    onCarouselCard: Long,
    carouselCardOutline: Long,
    divider: Long,
    dividerVariant: Long,
    outlinedButton: Long,
    outlinedButtonBorder: Long,
    followButtonContent: Long,
    followButtonBorder: Long,
    facetChipBorder: Long,
    facetChipIcon: Long,
    facetContainer: Long,
    placeholder: Long,
  ) : this(
    colorScheme, Color(systemGrey), bottomSheet, garamond, Color(text), Color(onClusterFooter), Color(carouselCard),
    Color(onCarouselCard), Color(carouselCardOutline), Color(divider), Color(dividerVariant), Color(outlinedButton),
    Color(outlinedButtonBorder), Color(followButtonContent), Color(followButtonBorder), Color(facetChipBorder),
    Color(facetChipIcon), Color(facetContainer), Color(placeholder),
  )

  /**
   * Assignment order matters here, because Kotlin rejects reading a val before it is assigned. A
   * field that copies another (card from feed, alertDialog from carouselBookend, loading from
   * gotItCardPill) must stay below its source. Worked example with DarkColorSchemeWithOverrides:
   * feed gets NewsBaselineColorTokens.BackgroundDark, and card, clusterHeader, clusterFooter,
   * dialog and topAppBarContainer each receive that same color down the chain.
   */
  init {
    // Eleven fixed colors: the first, second and last are GoogleColors.Blue40, the rest are
    // literal values passed through Color(Long). None of them reads colorScheme.
    val group =
      GroupColors(
        Color(GoogleColors.Blue40),
        Color(GoogleColors.Blue40),
        Color(0xFF259B24),
        Color(0xFFF9AB00),
        Color(0xFFEF6C00),
        Color(0xFF7E57C2),
        Color(0xFF039BE5),
        Color(0xFF5677FC),
        Color(0xFFD93025),
        Color(0xFFE91E63),
        Color(GoogleColors.Blue40),
      )
    this.colorScheme = colorScheme
    // The parameter shadows the field, so later reads of systemGrey in this block see the
    // parameter, which holds the same value.
    this.systemGrey = systemGrey
    this.bottomSheet = bottomSheet
    this.group = group
    this.garamond = garamond
    this.text = text
    // Mode-dependent roles start here. With LightColorSchemeWithOverrides this is
    // Light.Background; with the dark scheme it is NewsBaselineColorTokens.BackgroundDark.
    feed = colorScheme.background
    card = feed
    clusterHeader = card
    onClusterHeaderTitle = colorScheme.onSurfaceVariant
    onClusterHeaderSubtitle = colorScheme.onBackground
    clusterFooter = clusterHeader
    this.onClusterFooter = onClusterFooter

    this.carouselCard = carouselCard
    this.onCarouselCard = onCarouselCard
    this.carouselCardOutline = carouselCardOutline
    carouselBookend = colorScheme.surfaceVariant
    // Copies onClusterHeaderSubtitle, so it must stay below that line; both end up as
    // colorScheme.onBackground.
    onCarouselBookend = onClusterHeaderSubtitle

    // Copies carouselBookend, so it is colorScheme.surfaceVariant; with the light scheme that is
    // NewsBaselineColorTokens.SurfaceVariantLight.
    alertDialog = carouselBookend
    onAlertDialog = alertDialog
    // Fifth link of the background chain: clusterFooter already equals colorScheme.background.
    dialog = clusterFooter
    onDialog = onCarouselBookend
    dialogTitle = onClusterHeaderTitle

    this.divider = divider
    this.dividerVariant = dividerVariant

    topAppBarContainer = dialog
    // Reads the systemGrey parameter, so this role follows the caller's argument, not the light or
    // dark scheme.
    topAppBarScrolledContainer = systemGrey
    onTopAppBar = dialogTitle
    onTopAppBarVariant = onDialog
    // A fixed token, not a scheme role, so both modes get the same color.
    moreOptions = Color(NewsColorTokens.MoreOptions)
    this.outlinedButton = outlinedButton
    this.outlinedButtonBorder = outlinedButtonBorder
    onOutlinedButton = colorScheme.onSurface
    this.followButtonContent = followButtonContent
    this.followButtonBorder = followButtonBorder
    textButton = colorScheme.primary
    snackbarTextButton = colorScheme.secondary
    // Derived from colorScheme.background through alpha with NewsColorTokens.OverlayTransparency.
    // onIconButtonOverlay applies the same factor to onSurfaceVariant, so a change to that token
    // moves both.
    iconButtonOverlay = colorScheme.background.alpha(NewsColorTokens.OverlayTransparency)
    onIconButtonOverlay = colorScheme.onSurfaceVariant.alpha(NewsColorTokens.OverlayTransparency)
    this.facetChipBorder = facetChipBorder
    this.facetChipIcon = facetChipIcon
    this.facetContainer = facetContainer
    onFacetContainer = colorScheme.onBackground
    selectedFacet = colorScheme.secondary
    onSelectedFacet = colorScheme.onSecondary
    // surfaceContainerHigh is taken unchanged from the library's Light or Dark tokens; neither
    // shared scheme overrides it.
    gotItCard = colorScheme.surfaceContainerHigh
    onGotItCardPrimary = colorScheme.onSurfaceVariant
    // inverseSurface; gotItCardIcon copies this field below.
    onGotItCardSecondary = colorScheme.inverseSurface
    gotItCardPrimaryButton = colorScheme.primary
    onGotItCardPrimaryButton = colorScheme.onPrimary
    // Copies gotItCardPrimaryButton, so the secondary button's content is colorScheme.primary.
    onGotItCardSecondaryButton = gotItCardPrimaryButton
    gotItCardIcon = onGotItCardSecondary
    // Copies selectedFacet (colorScheme.secondary); loading copies this field in turn.
    gotItCardPill = selectedFacet
    onGotItCardPill = onSelectedFacet
    gotItCardRating = colorScheme.background

    this.placeholder = placeholder

    // colorScheme.outline, which both shared schemes take from NewsBaselineColorTokens.
    border = colorScheme.outline

    // Three hops: loading from gotItCardPill from selectedFacet from colorScheme.secondary, which
    // is NewsBaselineColorTokens.SecondaryLight with the light scheme.
    loading = gotItCardPill

    headline = onGotItCardPrimary

    // Copies the onCarouselCard argument, so it follows the caller rather than the scheme.
    headlineInCarousel = onCarouselCard

    iconBackground = Color.White

    cardLabel = colorScheme.onBackground

    // Both image-carousel text roles copy iconBackground, so they are white in every mode; the
    // gradient below is black in every mode too.
    headlineInImageCarousel = iconBackground
    cardLabelInImageCarousel = iconBackground
    imageCarouselGradient = Color.Black

    signInDialog = systemGrey
  }

  /**
   * Identity returns true first; any non-NewsColors, null included, is unequal. After that, fields
   * are compared in declaration order and the first mismatch returns false. Private fields count
   * as well.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NewsColors) return false

    // Uses ColorScheme's own equals, so whether two distinct scheme objects with the same roles
    // compare equal depends on that class.
    if (colorScheme != other.colorScheme) return false
    if (systemGrey != other.systemGrey) return false
    if (bottomSheet != other.bottomSheet) return false
    if (group != other.group) return false
    if (garamond != other.garamond) return false
    if (text != other.text) return false
    if (feed != other.feed) return false
    if (card != other.card) return false
    if (clusterHeader != other.clusterHeader) return false
    if (onClusterHeaderTitle != other.onClusterHeaderTitle) return false
    if (onClusterHeaderSubtitle != other.onClusterHeaderSubtitle) return false
    if (clusterFooter != other.clusterFooter) return false
    if (onClusterFooter != other.onClusterFooter) return false
    if (carouselCard != other.carouselCard) return false
    if (onCarouselCard != other.onCarouselCard) return false
    if (carouselCardOutline != other.carouselCardOutline) return false
    if (carouselBookend != other.carouselBookend) return false
    if (onCarouselBookend != other.onCarouselBookend) return false
    if (alertDialog != other.alertDialog) return false
    if (onAlertDialog != other.onAlertDialog) return false
    if (dialog != other.dialog) return false
    if (onDialog != other.onDialog) return false
    if (dialogTitle != other.dialogTitle) return false
    if (divider != other.divider) return false
    if (dividerVariant != other.dividerVariant) return false
    if (topAppBarContainer != other.topAppBarContainer) return false
    if (topAppBarScrolledContainer != other.topAppBarScrolledContainer) return false
    if (onTopAppBar != other.onTopAppBar) return false
    if (onTopAppBarVariant != other.onTopAppBarVariant) return false
    if (moreOptions != other.moreOptions) return false
    if (outlinedButton != other.outlinedButton) return false
    if (outlinedButtonBorder != other.outlinedButtonBorder) return false
    if (onOutlinedButton != other.onOutlinedButton) return false
    if (followButtonContent != other.followButtonContent) return false
    if (followButtonBorder != other.followButtonBorder) return false
    if (textButton != other.textButton) return false
    if (snackbarTextButton != other.snackbarTextButton) return false
    if (iconButtonOverlay != other.iconButtonOverlay) return false
    if (onIconButtonOverlay != other.onIconButtonOverlay) return false
    if (facetChipBorder != other.facetChipBorder) return false
    if (facetChipIcon != other.facetChipIcon) return false
    if (facetContainer != other.facetContainer) return false
    if (onFacetContainer != other.onFacetContainer) return false
    if (selectedFacet != other.selectedFacet) return false
    if (onSelectedFacet != other.onSelectedFacet) return false
    if (gotItCard != other.gotItCard) return false
    if (onGotItCardPrimary != other.onGotItCardPrimary) return false
    if (onGotItCardSecondary != other.onGotItCardSecondary) return false
    if (gotItCardPrimaryButton != other.gotItCardPrimaryButton) return false
    if (onGotItCardPrimaryButton != other.onGotItCardPrimaryButton) return false
    if (onGotItCardSecondaryButton != other.onGotItCardSecondaryButton) return false
    if (gotItCardIcon != other.gotItCardIcon) return false
    if (gotItCardPill != other.gotItCardPill) return false
    if (onGotItCardPill != other.onGotItCardPill) return false
    if (gotItCardRating != other.gotItCardRating) return false
    if (placeholder != other.placeholder) return false
    if (border != other.border) return false
    if (loading != other.loading) return false
    if (headline != other.headline) return false
    if (headlineInCarousel != other.headlineInCarousel) return false
    if (iconBackground != other.iconBackground) return false
    if (cardLabel != other.cardLabel) return false
    if (headlineInImageCarousel != other.headlineInImageCarousel) return false
    if (cardLabelInImageCarousel != other.cardLabelInImageCarousel) return false
    if (imageCarouselGradient != other.imageCarouselGradient) return false
    if (signInDialog != other.signInDialog) return false

    // Reached only when every compared field matched.
    return true
  }

  /**
   * Folds the same fields as equals, in the same order, by result = 31 * result + hash, so equal
   * instances hash equally as long as both methods keep the same field list. Int overflow wraps
   * and does not throw.
   */
  override fun hashCode(): Int {
    // Seeded with colorScheme's hash: with that hash a and systemGrey's hash b, the next line
    // gives 31 * a + b.
    var result = colorScheme.hashCode()
    result = 31 * result + systemGrey.hashCode()
    result = 31 * result + bottomSheet.hashCode()
    result = 31 * result + group.hashCode()
    result = 31 * result + garamond.hashCode()
    result = 31 * result + text.hashCode()
    result = 31 * result + feed.hashCode()
    result = 31 * result + card.hashCode()
    result = 31 * result + clusterHeader.hashCode()
    result = 31 * result + onClusterHeaderTitle.hashCode()
    result = 31 * result + onClusterHeaderSubtitle.hashCode()
    result = 31 * result + clusterFooter.hashCode()
    result = 31 * result + onClusterFooter.hashCode()
    result = 31 * result + carouselCard.hashCode()
    result = 31 * result + onCarouselCard.hashCode()
    result = 31 * result + carouselCardOutline.hashCode()
    result = 31 * result + carouselBookend.hashCode()
    result = 31 * result + onCarouselBookend.hashCode()
    result = 31 * result + alertDialog.hashCode()
    result = 31 * result + onAlertDialog.hashCode()
    result = 31 * result + dialog.hashCode()
    result = 31 * result + onDialog.hashCode()
    result = 31 * result + dialogTitle.hashCode()
    result = 31 * result + divider.hashCode()
    result = 31 * result + dividerVariant.hashCode()
    result = 31 * result + topAppBarContainer.hashCode()
    result = 31 * result + topAppBarScrolledContainer.hashCode()
    result = 31 * result + onTopAppBar.hashCode()
    result = 31 * result + onTopAppBarVariant.hashCode()
    result = 31 * result + moreOptions.hashCode()
    result = 31 * result + outlinedButton.hashCode()
    result = 31 * result + outlinedButtonBorder.hashCode()
    result = 31 * result + onOutlinedButton.hashCode()
    result = 31 * result + followButtonContent.hashCode()
    result = 31 * result + followButtonBorder.hashCode()
    result = 31 * result + textButton.hashCode()
    result = 31 * result + snackbarTextButton.hashCode()
    result = 31 * result + iconButtonOverlay.hashCode()
    result = 31 * result + onIconButtonOverlay.hashCode()
    result = 31 * result + facetChipBorder.hashCode()
    result = 31 * result + facetChipIcon.hashCode()
    result = 31 * result + facetContainer.hashCode()
    result = 31 * result + onFacetContainer.hashCode()
    result = 31 * result + selectedFacet.hashCode()
    result = 31 * result + onSelectedFacet.hashCode()
    result = 31 * result + gotItCard.hashCode()
    result = 31 * result + onGotItCardPrimary.hashCode()
    result = 31 * result + onGotItCardSecondary.hashCode()
    result = 31 * result + gotItCardPrimaryButton.hashCode()
    result = 31 * result + onGotItCardPrimaryButton.hashCode()
    result = 31 * result + onGotItCardSecondaryButton.hashCode()
    result = 31 * result + gotItCardIcon.hashCode()
    result = 31 * result + gotItCardPill.hashCode()
    result = 31 * result + onGotItCardPill.hashCode()
    result = 31 * result + gotItCardRating.hashCode()
    result = 31 * result + placeholder.hashCode()
    result = 31 * result + border.hashCode()
    result = 31 * result + loading.hashCode()
    result = 31 * result + headline.hashCode()
    result = 31 * result + headlineInCarousel.hashCode()
    result = 31 * result + iconBackground.hashCode()
    result = 31 * result + cardLabel.hashCode()
    result = 31 * result + headlineInImageCarousel.hashCode()
    result = 31 * result + cardLabelInImageCarousel.hashCode()
    result = 31 * result + imageCarouselGradient.hashCode()
    result = 31 * result + signInDialog.hashCode()
    return result
  }

  /**
   * Lists fields in the same order as equals, private ones included; the scheme, bottomSheet,
   * group and garamond print through their own toString.
   */
  override fun toString(): String {
    return "NewsColors(" +
      "colorScheme=$colorScheme, " +
      "systemGrey=$systemGrey, " +
      "bottomSheet=$bottomSheet, " +
      "group=$group, " +
      "garamond=$garamond, " +
      "text=$text, " +
      "feed=$feed, " +
      "card=$card, " +
      "clusterHeader=$clusterHeader, " +
      "onClusterHeaderTitle=$onClusterHeaderTitle, " +
      "onClusterHeaderSubtitle=$onClusterHeaderSubtitle, " +
      "clusterFooter=$clusterFooter, " +
      "onClusterFooter=$onClusterFooter, " +
      "carouselCard=$carouselCard, " +
      "onCarouselCard=$onCarouselCard, " +
      "carouselCardOutline=$carouselCardOutline, " +
      "carouselBookend=$carouselBookend, " +
      "onCarouselBookend=$onCarouselBookend, " +
      "alertDialog=$alertDialog, " +
      "onAlertDialog=$onAlertDialog, " +
      "dialog=$dialog, " +
      "onDialog=$onDialog, " +
      "dialogTitle=$dialogTitle, " +
      "divider=$divider, " +
      "dividerVariant=$dividerVariant, " +
      "topAppBarContainer=$topAppBarContainer, " +
      "topAppBarScrolledContainer=$topAppBarScrolledContainer, " +
      "onTopAppBar=$onTopAppBar, " +
      "onTopAppBarVariant=$onTopAppBarVariant, " +
      "moreOptions=$moreOptions, " +
      "outlinedButton=$outlinedButton, " +
      "outlinedButtonBorder=$outlinedButtonBorder, " +
      "onOutlinedButton=$onOutlinedButton, " +
      "followButtonContent=$followButtonContent, " +
      "followButtonBorder=$followButtonBorder, " +
      "textButton=$textButton, " +
      "snackbarTextButton=$snackbarTextButton, " +
      "iconButtonOverlay=$iconButtonOverlay, " +
      "onIconButtonOverlay=$onIconButtonOverlay, " +
      "facetChipBorder=$facetChipBorder, " +
      "facetChipIcon=$facetChipIcon, " +
      "facetContainer=$facetContainer, " +
      "onFacetContainer=$onFacetContainer, " +
      "selectedFacet=$selectedFacet, " +
      "onSelectedFacet=$onSelectedFacet, " +
      "gotItCard=$gotItCard, " +
      "onGotItCardPrimary=$onGotItCardPrimary, " +
      "onGotItCardSecondary=$onGotItCardSecondary, " +
      "gotItCardPrimaryButton=$gotItCardPrimaryButton, " +
      "onGotItCardPrimaryButton=$onGotItCardPrimaryButton, " +
      "onGotItCardSecondaryButton=$onGotItCardSecondaryButton, " +
      "gotItCardIcon=$gotItCardIcon, " +
      "gotItCardPill=$gotItCardPill, " +
      "onGotItCardPill=$onGotItCardPill, " +
      "gotItCardRating=$gotItCardRating, " +
      "placeholder=$placeholder, " +
      "border=$border, " +
      "loading=$loading, " +
      "headline=$headline, " +
      "headlineInCarousel=$headlineInCarousel, " +
      "iconBackground=$iconBackground, " +
      "cardLabel=$cardLabel, " +
      "headlineInImageCarousel=$headlineInImageCarousel, " +
      "cardLabelInImageCarousel=$cardLabelInImageCarousel, " +
      "imageCarouselGradient=$imageCarouselGradient, " +
      "signInDialog=$signInDialog" +
      ")"
  }
}

/**
 * The light scheme DefaultNewsColors, NewsColorMapper and NewsThemeContent build on: the Material library's light
 * baseline tokens, with the roles NewsBaselineColorTokens names (on-background, secondary, on-secondary, surface
 * variant, on-surface variant, outline) taken from there. A role neither gives stays 0.
 */
@JvmField
val LightColorSchemeWithOverrides: ColorScheme =
  ColorScheme().also {
    // The new scheme is filled through its ColorSchemeFields view, an upcast that compiles only
    // because ColorScheme is a ColorSchemeFields. The result is one object shared by every reader
    // of this val.
    val f: ColorSchemeFields = it
    // The light background comes straight from the library tokens, while the dark scheme overrides
    // its background.
    f.background = Light.Background
    f.error = Light.Error
    f.errorContainer = Light.ErrorContainer
    f.inverseOnSurface = Light.InverseOnSurface
    f.inversePrimary = Light.InversePrimary
    f.inverseSurface = Light.InverseSurface
    // In light mode, cardLabel, onFacetContainer and the onClusterHeaderSubtitle chain in
    // NewsColors all resolve to this override.
    f.onBackground = NewsBaselineColorTokens.OnBackgroundLight
    f.onError = Light.OnError
    f.onPrimary = Light.OnPrimary
    f.onSecondary = NewsBaselineColorTokens.OnSecondaryLight
    f.onSurface = Light.OnSurface
    // In light mode, onClusterHeaderTitle, dialogTitle, onTopAppBar, onGotItCardPrimary and
    // headline all resolve to this override.
    f.onSurfaceVariant = NewsBaselineColorTokens.OnSurfaceVariantLight
    f.onTertiary = Light.OnTertiary
    f.outline = NewsBaselineColorTokens.OutlineLight
    f.outlineVariant = Light.OutlineVariant
    f.primary = Light.Primary
    f.primaryContainer = Light.PrimaryContainer
    f.scrim = Light.Scrim
    // In light mode, selectedFacet, gotItCardPill, loading and snackbarTextButton resolve to this
    // override.
    f.secondary = NewsBaselineColorTokens.SecondaryLight
    f.secondaryContainer = Light.SecondaryContainer
    f.surface = Light.Surface
    f.surfaceBright = Light.SurfaceBright
    f.surfaceContainer = Light.SurfaceContainer
    f.surfaceContainerHigh = Light.SurfaceContainerHigh
    f.surfaceContainerHighest = Light.SurfaceContainerHighest
    f.surfaceContainerLow = Light.SurfaceContainerLow
    f.surfaceContainerLowest = Light.SurfaceContainerLowest
    f.surfaceDim = Light.SurfaceDim
    // carouselBookend and alertDialog in NewsColors resolve to this override in light mode.
    f.surfaceVariant = NewsBaselineColorTokens.SurfaceVariantLight
  }

/** The dark scheme: the library's dark baseline tokens, with the dark roles NewsBaselineColorTokens names (and its background). */
@JvmField
val DarkColorSchemeWithOverrides: ColorScheme =
  ColorScheme().also {
    // Same pattern as the light scheme: library dark tokens first, then NewsBaselineColorTokens
    // for the roles it names.
    val f: ColorSchemeFields = it
    // Overridden here, so feed and every field chained from it in NewsColors get
    // NewsBaselineColorTokens.BackgroundDark in dark mode.
    f.background = NewsBaselineColorTokens.BackgroundDark
    f.error = Dark.Error
    f.errorContainer = Dark.ErrorContainer
    f.inverseOnSurface = Dark.InverseOnSurface
    f.inversePrimary = Dark.InversePrimary
    f.inverseSurface = Dark.InverseSurface
    f.onBackground = NewsBaselineColorTokens.OnBackgroundDark
    f.onError = Dark.OnError
    f.onErrorContainer = Dark.OnErrorContainer
    f.onPrimary = Dark.OnPrimary
    f.onPrimaryContainer = Dark.OnPrimaryContainer
    f.onSecondary = NewsBaselineColorTokens.OnSecondaryDark
    f.onSecondaryContainer = Dark.OnSecondaryContainer
    f.onSurface = Dark.OnSurface
    f.onSurfaceVariant = NewsBaselineColorTokens.OnSurfaceVariantDark
    f.onTertiary = Dark.OnTertiary
    f.onTertiaryContainer = Dark.OnTertiaryContainer
    // border in NewsColors reads this role.
    f.outline = NewsBaselineColorTokens.OutlineDark
    f.outlineVariant = Dark.OutlineVariant
    f.primary = Dark.Primary
    f.primaryContainer = Dark.PrimaryContainer
    f.scrim = Dark.Scrim
    f.secondary = NewsBaselineColorTokens.SecondaryDark
    f.secondaryContainer = Dark.SecondaryContainer
    f.surface = Dark.Surface
    f.surfaceBright = Dark.SurfaceBright
    f.surfaceContainer = Dark.SurfaceContainer
    f.surfaceContainerHigh = Dark.SurfaceContainerHigh
    f.surfaceContainerHighest = Dark.SurfaceContainerHighest
    f.surfaceContainerLow = Dark.SurfaceContainerLow
    f.surfaceContainerLowest = Dark.SurfaceContainerLowest
    f.surfaceDim = Dark.SurfaceDim
    // carouselBookend and alertDialog in NewsColors resolve to this override in dark mode.
    f.surfaceVariant = NewsBaselineColorTokens.SurfaceVariantDark
  }

/** The colors of the enclosing NewsTheme; reading it with no provider throws. */
val LocalNewsColors = staticCompositionLocalOf<NewsColors> {
  // Runs lazily, only when a composable reads LocalNewsColors.current with no provider above it,
  // so declaring the local never throws. Being static, a change to the provided value recomposes
  // the whole subtree under the provider, not only the readers.
  throw IllegalStateException("LocalNewsColors not provided")
}

/**
 * Turns a server ClientColor into a Color for the theme's mode; NewsTheme provides a NewsColorMapper (as
 * NewsThemeKt.java does). Reading it with no provider throws, like its siblings.
 */
val LocalClientColorMapper = staticCompositionLocalOf<(ClientColor) -> Color> {
  // colorOrFallback reads this local only for a non-null color. A null ClientColor returns the
  // fallback even with no provider, while a non-null one with no provider reaches this throw.
  throw IllegalStateException("LocalClientColorMapper not provided")
}

/** The server color mapped for the theme's mode when given, else the theme's fallback. */
@androidx.compose.runtime.Composable
fun colorOrFallback(color: ClientColor?, fallback: Color): Color =
  if (color != null) LocalClientColorMapper.current(color) else fallback
