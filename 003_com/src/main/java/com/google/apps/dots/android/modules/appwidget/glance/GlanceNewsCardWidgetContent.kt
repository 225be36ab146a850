/*
 * Renders a news card app widget with Glance. The entry composable takes the article at the index
 * stored in the scheduler and shows it as a clickable body. Below that it shows the following
 * article in a footer with a full-coverage action. The body picks a horizontal, vertical or
 * text-only layout from whether the item has a bitmap and from a boolean resource, and those
 * layouts share the title and image helpers. The index is read from the scheduler on each
 * composition and reset through the scheduler when it no longer fits the list.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.BitmapImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.FontFamily
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ResourceColorProvider
import com.google.android.apps.magazines.R
import com.google.android.libraries.androidatgoogle.widgets.logging.`AppWidgetLogger$Companion`
import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContentItem
import com.google.apps.dots.android.modules.appwidget.glance.proto.storyInfoOrNull
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim
import com.google.apps.dots.android.modules.util.proto.ProtoUtil

@Composable
fun GlanceNewsCardWidgetContent(
  news: List<NewsContentItem>,
  activityReturnIntent: Intent,
  shareUrisUtilShim: ShareUrisUtilShim?,
  glanceNewsWidgetWorkerScheduler: GlanceNewsWidgetWorkerScheduler
) {
  // With an empty list this logs a warning and draws nothing, which also keeps the modulo below
  // from dividing by zero.
  if (news.isEmpty()) {
    GlanceNewsWidgetWorker.logger
      .atWarning()
      .log("No news articles present")
    return
  }

  val newsCount = news.size
  // The index comes straight from the scheduler's delegate; only values at or above the list size
  // are corrected here, not negative ones.
  var index = glanceNewsWidgetWorkerScheduler.`articleIndex$delegate$ar$class_merging`.intValue
  // Start over from the first article when the stored index is out of range.
  if (index >= newsCount) {
    // The local index is set to 0 so this composition shows the first article, and the scheduler's
    // stored index is reset through its own method as well.
    index = 0
    glanceNewsWidgetWorkerScheduler.`resetArticleIndex$java_com_google_apps_dots_android_modules_appwidget_glance_glance`()
  }
  // The footer previews the next article, wrapping around: with 5 items and index 4 the next index
  // is (4 + 1) % 5 = 0, and with a single item the body and footer both show item 0.
  val nextArticleIndex = (index + 1) % newsCount

  Column(
    modifier = widgetContainer(
      GlanceModifier
    ),
  ) {
    // The body gets the default weight so it fills the height left over after the footer, which
    // only takes the room its content needs.
    Body(news[index], activityReturnIntent, shareUrisUtilShim, GlanceModifier.defaultWeight(), index)
    Footer(news[nextArticleIndex], activityReturnIntent)
  }
}

@Composable
fun Body(
  newsItem: NewsContentItem,
  activityReturnIntent: Intent,
  shareUrisUtilShim: ShareUrisUtilShim?,
  modifier: GlanceModifier,
  index: Int
) {
  val context = LocalContext.current
  // The helper builds the reading intent for this item, and the "updateCardWidget" extra carries
  // the index of the article being shown.
  val intent = GlanceNewsWidgetHelper.`getArticleReadingIntent$java_com_google_apps_dots_android_modules_appwidget_glance_glance`(context, newsItem, shareUrisUtilShim, activityReturnIntent, "quickViewNewsArticle")
    .putExtra("updateCardWidget", index)

  Column(
    modifier = modifier.clickable(
      actionStartActivity(
        intent,
      )
    )
  ) {
    // There are three layouts. With a bitmap, a boolean resource (which can differ by
    // configuration) picks image beside title or image under title; without one, only the title is
    // drawn.
    if (newsItem.hasImageBitmap()) {
      if (context.resources.getBoolean(R.bool.news_card_widget_title_with_image_is_horizontal)) {
        TitleAndImageHorizontal(
          newsItem = newsItem,
          modifier = GlanceModifier.defaultWeight()
        )
      } else {
        TitleAndImageVertical(
          newsItem = newsItem,
          modifier = GlanceModifier.defaultWeight()
        )
      }
    } else {
      TitleWithoutImage(
        newsItem = newsItem,
        modifier = GlanceModifier.defaultWeight()
      )
    }
  }
}

@Composable
fun TitleAndImageHorizontal(
  newsItem: NewsContentItem,
  modifier: GlanceModifier,
) {
  Row(
    modifier = modifier,
  ) {
    TitleText(
      newsItem,
      modifier = GlanceModifier
        .fillMaxWidth()
        .defaultWeight(),
    )
    Spacer(modifier = GlanceModifier.width(8.dp))
    // The image has no weight here, so the title takes all remaining width.
    Image(newsItem, GlanceModifier)
  }
}

@Composable
fun TitleAndImageVertical(
  newsItem: NewsContentItem,
  modifier: GlanceModifier,
) {
  Column(
    modifier = modifier,
  ) {
    TitleText(
      newsItem,
      modifier = GlanceModifier
        .fillMaxWidth()
        .defaultWeight(),
    )
    Spacer(modifier = GlanceModifier.height(8.dp))
    // Here both the title and the image carry the default weight, so they split the column height
    // left after the 8dp spacer.
    Image(newsItem, GlanceModifier.defaultWeight())
  }
}

@Composable
internal fun TitleText(
  newsItem: NewsContentItem,
  modifier: GlanceModifier,
) {
  val context = LocalContext.current
  // The line limit comes from an integer resource that the footer title also uses, so both titles
  // wrap the same way.
  Text(
    text = newsItem.title,
    modifier = modifier,
    style = TextStyle(
      color = ResourceColorProvider(R.color.news_widget_title_color),
      fontSize = 14.sp,
      fontWeight = FontWeight(400),
      textAlign = TextAlign.Start,
      fontFamily = FontFamily(),
    ),
    maxLines = context.resources.getInteger(R.integer.news_card_widget_title_max_lines),
  )
}

@Composable
fun TitleWithoutImage(
  newsItem: NewsContentItem,
  modifier: GlanceModifier,
) {
  Column(
    modifier = modifier,
  ) {
    TitleText(
      newsItem,
      modifier = GlanceModifier
        .fillMaxWidth()
        .defaultWeight(),
    )
  }
}

@Composable
internal fun Image(
  newsItem: NewsContentItem,
  modifier: GlanceModifier,
) {
  if (newsItem.hasImageBitmap()) {
    // The proto bitmap goes through BitmapConverter; if that yields null, nothing is drawn and
    // nothing is logged. Crop scaling fills the given bounds and cuts off any overflow instead of
    // leaving empty bands.
    val localBitmap = BitmapConverter.INSTANCE.convert(newsItem.imageBitmap) as Bitmap?
    if (localBitmap != null) {

      val imageProvider = BitmapImageProvider(localBitmap)
      Image(
        provider = imageProvider,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
      )
    }
  } else {
    GlanceNewsWidgetWorker.logger.atInfo().log("Card does not have bitmap image")
  }
}

@Composable
fun Footer(
  newsItem: NewsContentItem,
  activityReturnIntent: Intent,
) {
  val context = LocalContext.current
  val localStoryInfo = newsItem.storyInfoOrNull
  val intent: Intent
  // Without story info the tap falls back to the return intent. The same intent object, not a
  // copy, is handed to the helper to add the "fullCoverageButton" event extras.
  if (localStoryInfo == null) {
    GlanceNewsWidgetWorker.logger.atWarning()
      .log("story info is null")
    intent = activityReturnIntent
    GlanceNewsWidgetHelper.addWidgetEventExtras(intent, "fullCoverageButton")
  } else {
    val uri = Uri.Builder()
      .scheme("newsstand")
      .authority("news.google.com")
      .appendPath("widget")
      .build()
    intent = Intent("android.intent.action.VIEW", uri)
    intent.setPackage(context.packageName)
    intent.putExtra("contentType", "story")
    intent.putExtra("contentInfo", ProtoUtil.encodeBase64(localStoryInfo))
    `AppWidgetLogger$Companion`.`bundleTappedEvent$ar$ds$f9832852_0`(intent, WidgetLogging.widgetName, "fullCoverageButton")
  }
  Row(
    modifier = GlanceModifier
      .fillMaxWidth()
      .wrapContentHeight(),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The weighted spacers above and below the title center it vertically inside its column.
    Column(
      modifier = GlanceModifier.wrapContentWidth(),
    ) {
      Spacer(modifier = GlanceModifier.defaultWeight())
      Text(
        text = newsItem.title,
        modifier = GlanceModifier,
        style = TextStyle(
          color = ResourceColorProvider(R.color.news_widget_story_cluster_title_color),
          fontSize = 14.sp,
          fontWeight = FontWeight(400),
          textAlign = TextAlign.Start,
          fontFamily = FontFamily(),
        ),
        maxLines = LocalContext.current.resources.getInteger(R.integer.news_card_widget_title_max_lines),
      )
      Spacer(modifier = GlanceModifier.defaultWeight())
    }
    // This keeps a 4dp gap between the footer title and the action label.
    Spacer(modifier = GlanceModifier.width(4.dp))
    val actionText = LocalContext.current.getString(R.string.widget_full_coverage)

    // Only the full-coverage label is clickable, not the footer title; the label is held to one
    // line and aligned to the end.
    Column(
      modifier = GlanceModifier
        .wrapContentWidth()
        .clickable(actionStartActivity(intent)),
    ) {
      Spacer(modifier = GlanceModifier.defaultWeight())
      Text(
          text = actionText,
          modifier = GlanceModifier,
          style = TextStyle(
          color = ResourceColorProvider(R.color.news_widget_story_cluster_action_color),
          fontSize = 14.sp,
          fontWeight = FontWeight(400),
          textAlign = TextAlign.End,
          fontFamily = FontFamily(),
        ),
      maxLines = 1,
      )
      Spacer(modifier = GlanceModifier.defaultWeight())
    }
  }
}
