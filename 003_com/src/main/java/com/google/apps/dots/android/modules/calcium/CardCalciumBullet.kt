/*
 * Builds a bullet card's body from the HTML in its bound data and turns each link into a tap
 * handler that opens a matching post or web page. After inflation the card finds its body text
 * view. Each data update then parses DK_BODY and matches each link to a DK_LINKS entry. It builds
 * a listener from the body view's injected dependencies and swaps the link span for a clickable
 * one. The companion holds the data keys.
 */
package com.google.apps.dots.android.modules.calcium

import android.content.Context
import android.support.v4.view.ViewCompat
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.text.HtmlCompat
import com.google.android.apps.magazines.R
import com.google.android.libraries.bind.data.Data
import com.google.android.libraries.bind.data.`Data$Key` as Key
import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout
import com.google.apps.dots.proto.`DotsSharedGroup$CalciumBullet$LinkInfo` as LinkInfo

/**
 * Card that shows the body text of a single bullet point, with its links made clickable.
 */
class CardCalciumBullet
@JvmOverloads
constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CardLinearLayout(context, attrs, defStyle) {
  // Set in onFinishInflate and read by onDataUpdated, so inflation must finish before data is
  // bound.
  private lateinit var body: CalciumBulletBodyTextView

  override fun onDataUpdated(data: Data?) {
    super.onDataUpdated(data)
    if (data == null) return
    val bulletBodyText = data.get(DK_BODY)
    val bulletLinks = data.get(DK_LINKS)
    val edition = data.get(DK_READING_EDITION)

    // Legacy mode parses the HTML, and the builder copy lets spans be replaced below.
    val spanned = HtmlCompat.fromHtml(bulletBodyText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val spannedBuilder = SpannableStringBuilder(spanned)

    // Add the click listeners to any URLSpans in the body text.
    val spans = spannedBuilder.getSpans(0, spanned.length, URLSpan::class.java)
    // The spans array is a snapshot, so adding and removing spans inside the loop does not change
    // which spans are visited.
    for (span in spans) {
      val start = spannedBuilder.getSpanStart(span)
      val end = spannedBuilder.getSpanEnd(span)
      val spanFlags = spannedBuilder.getSpanFlags(span)
      val linkKey = span.url
      // The URL of each URLSpan serves as a key into DK_LINKS, and the first entry with that key
      // wins. With no match both targets stay null, but the key is still passed to the listener.
      val link = bulletLinks.firstOrNull { it.hasKey() && it.key == linkKey }
      val postTarget =
          if (link != null && link.hasPostSummary())
              link.postSummary
          else null
      val webPageTarget =
          if (link != null && link.hasWebPageSummary())
              link.webPageSummary
          else null

      val listener =
          body.cardArticleItemBridge.makeWebOrPostArticleOnClickListener(
              postTarget,
              webPageTarget,
              linkKey,
              edition,
              body.editionUtil,
              R.layout.card_calcium_bullet_item,
              body.articleRenderingEvaluator,
              body.webViewIntentBuilderFactory,
          )

      val clickable =
          object : ClickableSpan() {
            override fun onClick(widget: View) {
              listener.onClick(widget)
            }
          }
      // The new span keeps the old range and flags, and the URLSpan is removed so that only the
      // listener handles taps.
      spannedBuilder.setSpan(clickable, start, end, spanFlags)
      spannedBuilder.removeSpan(span)
    }
    // This goes through the body view's setText, which also keeps a trimmed copy for its clipping.
    body.text = spannedBuilder
    body.movementMethod = LinkMovementMethod.getInstance()
    ViewCompat.enableAccessibleClickableSpanSupport(body)

    // Setting a movement method makes a TextView clickable, so these flags are reset afterwards
    // and taps are left to the spans.
    body.isClickable = false
    body.isLongClickable = false
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    body = findViewById(R.id.calcium_body)
  }

  companion object {
    @JvmField
    val DK_TITLE: Key<String?> =
        Data.key(R.id.CardCalciumBullet_title)
    @JvmField
    val DK_BODY: Key<String> =
        Data.key(R.id.CardCalciumBullet_body)
    @JvmField
    val DK_IS_NEW: Key<Boolean> =
        Data.key(R.id.CardCalciumBullet_isNew)
    @JvmField
    val DK_LINKS: Key<List<LinkInfo>> =
        Data.key(R.id.CardCalciumBullet_links)
    @JvmField
    val DK_READING_EDITION: Key<Edition> =
        Data.key(R.id.CardCalciumBullet_readingEdition)

    /**
     * Only the title, body and new-flag keys are listed here, and the links and edition keys are
     * not.
     */
    @JvmField
    val EQUALITY_FIELDS =
        intArrayOf(
            DK_TITLE.key,
            DK_BODY.key,
            DK_IS_NEW.key,
        )
  }
}
