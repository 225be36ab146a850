package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The Kotlin form of the text styles the Java files NewsStyles$Body, $Label, $Title and $Headline hold (their
 * decompiled forms), statement for statement; the typography's defaults read them as NewsStyles.Label.Publisher etc.
 */
object NewsStyles {
  object Body {
    /** Added to the prelude font size to get Snippet's line height: a 16sp prelude gives 18sp. */
    private val SnippetExtraSpacing = 2.sp
    val Medium: TextStyle = BaselineNewsTypography.bodyMedium
    private val Large: TextStyle = BaselineNewsTypography.bodyLarge
    val GotItCard: TextStyle = Medium
    val Dialog: TextStyle = Medium
    val Prelude: TextStyle = Large
    val TweetLarge: TextStyle = Large
    val TweetSmall: TextStyle = GotItCard
    val Snippet: TextStyle = Prelude.copy(lineHeight = (Prelude.fontSize.value + SnippetExtraSpacing.value).sp)
  }

  object Label {
    val Small: TextStyle = BaselineNewsTypography.labelMedium
    val SmallNormal: TextStyle = Small.copy(fontWeight = FontWeight.Normal)
    val Medium: TextStyle = BaselineNewsTypography.labelLarge
    val MediumNormal: TextStyle = Medium.copy(fontWeight = FontWeight.Normal)
    /** labelLarge with a 16sp font size. */
    val Large: TextStyle = BaselineNewsTypography.labelLarge.copy(fontSize = 16.sp)
    val LargeNormal: TextStyle = Large.copy(fontWeight = FontWeight.Normal)
    val BottomSheetMenuItem: TextStyle = MediumNormal
    val BottomSheetMenuItemSecondary: TextStyle = SmallNormal
    val Publisher: TextStyle = SmallNormal
    val CardWeighted: TextStyle = Small
    val Kicker: TextStyle = CardWeighted
    val EditionIcon: TextStyle = BottomSheetMenuItem
    val Card: TextStyle = BottomSheetMenuItemSecondary
    val TweetHandle: TextStyle = SmallNormal
    val ClusterSubtitle: TextStyle = BottomSheetMenuItem
    val Disclaimer: TextStyle = Medium
    val GaramondAuthor: TextStyle = EditionIcon
    val Button: TextStyle = Medium
    val DialogSubtitle: TextStyle = Button
    val FeedErrorSmall: TextStyle = Disclaimer
    val FullCoverageButton: TextStyle = FeedErrorSmall
    val CarouselBookend: TextStyle = BottomSheetMenuItem
    val GaramondAuthorSmall: TextStyle = Card
    /** labelLarge (through FeedErrorSmall, Disclaimer and Medium) in ExtraLight. */
    val SearchHintText: TextStyle = FullCoverageButton.copy(fontWeight = FontWeight.ExtraLight)
  }

  object Title {
    /** titleLarge's family, reapplied to Small, Medium and Large. */
    private val FontFamily: FontFamily? = BaselineNewsTypography.titleLarge.fontFamily
    /** The line height equals the font size; Medium does the same. */
    val Small: TextStyle =
      BaselineNewsTypography.titleSmall.copy(
        fontFamily = FontFamily,
        lineHeight = BaselineNewsTypography.titleSmall.fontSize,
      )
    val Medium: TextStyle =
      BaselineNewsTypography.titleMedium.copy(
        fontFamily = FontFamily,
        lineHeight = BaselineNewsTypography.titleMedium.fontSize,
      )
    private val MediumNormal: TextStyle = Medium.copy(fontWeight = FontWeight.Normal)
    /** titleMedium at an 18sp font size with an 18sp line height. */
    val Large: TextStyle =
      BaselineNewsTypography.titleMedium.copy(fontSize = 18.sp, fontFamily = FontFamily, lineHeight = 18.sp)
    /** titleLarge at 20sp size and line height in Medium weight. */
    private val ExtraLarge: TextStyle =
      BaselineNewsTypography.titleLarge.copy(fontSize = 20.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)
    private val ExtraExtraLarge: TextStyle = ExtraLarge.copy(fontSize = 24.sp, lineHeight = 24.sp)
    val AppBarSmallLongText: TextStyle = Large
    val BottomSheet: TextStyle = Medium
    val HeadlineMedium: TextStyle = BottomSheet
    val ClusterHeader: TextStyle = AppBarSmallLongText
    val Dialog: TextStyle = ClusterHeader
    val Prelude: TextStyle = Dialog
    val GotItCard: TextStyle = Prelude
    val FeedError: TextStyle = Prelude
    val HeadlineLarge: TextStyle = GotItCard
    val HeadlineExtraLarge: TextStyle = ExtraLarge
    val GaramondHeroHeadline: TextStyle = ExtraExtraLarge
    val HeadlineSmall: TextStyle = Small
    /** Medium in SemiBold. */
    val TweetAuthor: TextStyle = HeadlineMedium.copy(fontWeight = FontWeight.SemiBold)
    val FAQ: TextStyle = MediumNormal
  }

  object Headline {
    /** The line height is pinned to headlineSmall's own font size. */
    val AppBar: TextStyle =
      BaselineNewsTypography.headlineSmall.copy(lineHeight = BaselineNewsTypography.headlineSmall.fontSize)
    val AppBarWeighted: TextStyle = AppBar.copy(fontWeight = FontWeight.Medium)
    val ClusterHeaderLarge: TextStyle =
      BaselineNewsTypography.headlineSmall.copy(
        fontWeight = FontWeight.SemiBold,
        lineHeight = BaselineNewsTypography.headlineSmall.fontSize,
      )
  }
}
