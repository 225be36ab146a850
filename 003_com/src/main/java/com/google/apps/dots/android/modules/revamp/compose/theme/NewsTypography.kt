/*
 * Gathers the text styles the news UI uses into one value, and hands that value to composables
 * through a composition local. Each role in NewsTypography defaults to a style from NewsStyles,
 * and its baseline defaults to a Material 3 Typography rebuilt from the library's default styles.
 * DefaultNewsTypography is one prebuilt instance with all those defaults. The composition local
 * has no fallback, so a caller must provide a NewsTypography, such as DefaultNewsTypography or a
 * copy with some roles overridden, above any composable that reads LocalNewsTypography.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import com.google.android.libraries.material.compose.GoogleMaterial3Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * Holds one TextStyle per screen role, plus a Material 3 Typography in baseline. Several roles
 * default to the same style: clusterFooterButton, fullCoverageButton, homeTabChip,
 * bottomSheetDoneButton and garamondFollowButton all start as NewsStyles.Label.Button. They are
 * still separate fields, so copy can restyle one role without changing the others. A few defaults
 * are changed copies of a shared style. For example, forYouSignInDialogDetailsTitle is
 * Title.Dialog at SemiBold and 14 sp, and weatherBottomSheetLabelLarge is Label.Medium at 28 sp.
 * facetChip is Label.Button with its text centred and the extra line height trimmed at top and
 * bottom. The private fields can't be read from outside the class, but they still count in equals
 * and hashCode.
 */
data class NewsTypography(
  val baseline: Typography = BaselineNewsTypography,
  val publisher: TextStyle = NewsStyles.Label.Publisher,
  val kicker: TextStyle = NewsStyles.Label.Kicker,
  val headlineSmall: TextStyle = NewsStyles.Title.HeadlineSmall,
  val headlineMedium: TextStyle = NewsStyles.Title.HeadlineMedium,
  val headlineLarge: TextStyle = NewsStyles.Title.HeadlineLarge,
  val headlineExtraLarge: TextStyle = NewsStyles.Title.HeadlineExtraLarge,
  val snippet: TextStyle = NewsStyles.Body.Snippet,
  val categoryTag: TextStyle = NewsStyles.Label.CardWeighted,
  val cardLabel: TextStyle = NewsStyles.Label.Card,
  val clusterHeader: TextStyle = NewsStyles.Title.ClusterHeader,
  val clusterHeaderLarge: TextStyle = NewsStyles.Headline.ClusterHeaderLarge,
  val clusterSubtitle: TextStyle = NewsStyles.Label.ClusterSubtitle,
  val clusterFooterButton: TextStyle = NewsStyles.Label.Button,
  val fullCoverageButton: TextStyle = NewsStyles.Label.Button,
  val tweetAuthor: TextStyle = NewsStyles.Title.TweetAuthor,
  val tweetHandle: TextStyle = NewsStyles.Label.TweetHandle,
  val tweetBody: TextStyle = NewsStyles.Body.TweetLarge,
  val tweetBodyWithMedia: TextStyle = NewsStyles.Body.TweetSmall,
  val carouselBookend: TextStyle = NewsStyles.Label.CarouselBookend,
  val cardLabelInImageCarousel: TextStyle = NewsStyles.Label.MediumNormal,
  val appBar: TextStyle = NewsStyles.Headline.AppBarWeighted,
  private val appBarOnScroll: TextStyle = NewsStyles.Headline.AppBar,
  val appBarOnScrollSmall: TextStyle = NewsStyles.Title.AppBarSmallLongText,
  private val appBarSubtitle: TextStyle = NewsStyles.Body.Medium,
  private val bottomBarMessage: TextStyle = NewsStyles.Label.MediumNormal,
  val homeTabChip: TextStyle = NewsStyles.Label.Button,
  val facetChip: TextStyle =
    NewsStyles.Label.Button.copy(
      lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)
    ),
  val bottomSheetTitle: TextStyle = NewsStyles.Title.BottomSheet,
  val bottomSheetMenu: TextStyle = NewsStyles.Label.BottomSheetMenuItem,
  val bottomSheetMenuSecondary: TextStyle = NewsStyles.Label.BottomSheetMenuItemSecondary,
  val bottomSheetDisclaimer: TextStyle = NewsStyles.Label.CardWeighted,
  val bottomSheetDoneButton: TextStyle = NewsStyles.Label.Button,
  val dialogTitle: TextStyle = NewsStyles.Title.Dialog,
  val dialogSubtitle: TextStyle = NewsStyles.Label.DialogSubtitle,
  val dialogBody: TextStyle = NewsStyles.Body.Dialog,
  val signInDialogBody: TextStyle = NewsStyles.Title.Large.copy(fontWeight = FontWeight.SemiBold),
  val forYouSignInDialogDetailsTitle: TextStyle =
    NewsStyles.Title.Dialog.copy(fontWeight = FontWeight.SemiBold, fontSize = 14.sp),
  val fullCoverageLabel: TextStyle = NewsStyles.Label.FullCoverageButton,
  val faqQuestion: TextStyle = NewsStyles.Title.FAQ,
  val preludeTitle: TextStyle = NewsStyles.Title.Prelude,
  val preludeBody: TextStyle = NewsStyles.Body.Prelude,
  val preludeFooter: TextStyle = NewsStyles.Label.Card,
  val feedErrorOrMessage: TextStyle = NewsStyles.Title.FeedError,
  val feedErrorSmall: TextStyle = NewsStyles.Label.FeedErrorSmall,
  private val interestPickerGroupHeader: TextStyle = NewsStyles.Title.Medium,
  val editionIconLabel: TextStyle = NewsStyles.Label.EditionIcon,
  val placeholderHeadline: TextStyle = NewsStyles.Title.HeadlineSmall,
  val placeholderPublisher: TextStyle = NewsStyles.Label.Publisher,
  val placeholderTimestamp: TextStyle = NewsStyles.Label.Card,
  private val placeholderFollowingCarouselChipTitle: TextStyle = NewsStyles.Label.Medium,
  val placeholderClusterHeaderTitle: TextStyle = NewsStyles.Label.Large,
  val placeholderClusterHeaderSubtitle: TextStyle = NewsStyles.Label.Medium,

  val weatherButton: TextStyle = NewsStyles.Label.LargeNormal,

  val weatherBottomSheetLabel: TextStyle = NewsStyles.Label.Small,
  val weatherBottomSheetLocation: TextStyle = NewsStyles.Label.Medium,
  val weatherBottomSheetLabelLarge: TextStyle = NewsStyles.Label.Medium.copy(fontSize = 28.sp),
  val gotItCardTitle: TextStyle = NewsStyles.Title.GotItCard,
  val gotItCardBody: TextStyle = NewsStyles.Body.GotItCard,
  val disclaimer: TextStyle = NewsStyles.Label.Disclaimer,

  val searchBarHint: TextStyle = NewsStyles.Label.SearchHintText,
  val followedItemTitle: TextStyle = NewsStyles.Title.Small,
  val followedItemSubtitle: TextStyle = NewsStyles.Label.SmallNormal,
  // Garamond
  val garamondOverline: TextStyle = NewsStyles.Label.Small,
  val garamondFollowButton: TextStyle = NewsStyles.Label.Button,
  val garamondSingleStoryOverline: TextStyle = NewsStyles.Label.Large,
  val garamondHeroHeadline: TextStyle = NewsStyles.Title.GaramondHeroHeadline,
  val garamondAuthor: TextStyle = NewsStyles.Label.GaramondAuthor,
  private val garamondAuthorSmall: TextStyle = NewsStyles.Label.GaramondAuthorSmall,
)

/** Every style takes the library default. */
private val BaselineTypography: Typography = GoogleMaterial3Typography()

/** The fifteen styles of the default set. */
val BaselineNewsTypography: Typography =
  GoogleMaterial3Typography(
    BaselineTypography.displayLarge,
    BaselineTypography.displayMedium,
    BaselineTypography.displaySmall,
    BaselineTypography.headlineLarge,
    BaselineTypography.headlineMedium,
    BaselineTypography.headlineSmall,
    BaselineTypography.titleLarge,
    BaselineTypography.titleMedium,
    BaselineTypography.titleSmall,
    BaselineTypography.bodyLarge,
    BaselineTypography.bodyMedium,
    BaselineTypography.bodySmall,
    BaselineTypography.labelLarge,
    BaselineTypography.labelMedium,
    BaselineTypography.labelSmall,
  )

/**
 * Kotlin initialises top-level properties in the same file in the order they are written. The
 * default baseline argument reads BaselineNewsTypography, so this line must stay below that
 * declaration. If it moved above, the constructor would run before the baseline is set.
 */
val DefaultNewsTypography: NewsTypography = NewsTypography()

/** A static local: reading it with no provider throws. */
val LocalNewsTypography = staticCompositionLocalOf<NewsTypography> {
  // This lambda runs only when a composable reads the local and no provider sits above it, so a
  // missing provider fails at once with this message. Because the local is static, providing a new
  // value recomposes the whole subtree under that provider. Reads are not tracked one by one.
  throw IllegalStateException("LocalNewsTypography not provided")
}
