package com.google.apps.dots.android.modules.calcium

import android.content.Context
import android.text.TextUtils
import android.text.TextUtils.TruncateAt
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.apps.magazines.R
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemBridge
import com.google.apps.dots.android.modules.model.EditionUtilShim
import com.google.apps.dots.android.modules.navigation.WebViewIntentBuilderFactory
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator
import javax.inject.Inject

/**
 * A TextView subclass whose measuring clips the text off at the end of a word and adds an
 * ellipsis afterwards if it exceeds `maxLines`.
 *
 * Only ellipsize=end is supported.
 */
class CalciumBulletBodyTextView
@JvmOverloads
constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) :
    Hilt_CalciumBulletBodyTextView(context, attrs, defStyle) {
  // Trimmed copy of the last text passed to setText, or null. onMeasure always lays out from this,
  // not from the text currently shown.
  private var fullText: CharSequence? = null
  @Inject lateinit var articleRenderingEvaluator: ArticleRenderingEvaluator
  @Inject lateinit var cardArticleItemBridge: CardArticleItemBridge
  @Inject lateinit var editionUtil: EditionUtilShim
  @Inject lateinit var webViewIntentBuilderFactory: WebViewIntentBuilderFactory

  override fun setEllipsize(ellipsize: TruncateAt) {
    if (ellipsize != TruncateAt.END) {
      throw UnsupportedOperationException(
          "This class does not support ellipsize modes other than TruncateAt.END.")
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // First, set the full text so that the regular measuring routine runs on it.
    super.setText(fullText)
    // Measuring the untrimmed layout makes lineCount reflect the whole text, which the maxLines
    // check below depends on.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val layout = layout
    // Without a layout, or when the text fits, the full text is kept.
    if (layout == null ||
        length() == 0 ||
        maxLines <= 0 ||
        TextUtils.isEmpty(fullText) ||
        layout.lineCount <= maxLines) {
      return
    }
    // The text is too large to display (line count exceeds maxLines), so clip it.
    val ellipsisStr = context.getString(R.string.ellipsis)
    // start with the last allowed line and get its end offset
    var endOffsetOfLine = layout.getLineVisibleEnd(maxLines - 1)
    // determine the width of the ellipsis
    val ellipsisWidth = layout.paint.measureText(ellipsisStr)
    var lineTooBig = layout.width < layout.getLineMax(maxLines - 1) + ellipsisWidth
    if (lineTooBig) {
      // move to the next character offset, if there is one
      if (endOffsetOfLine + 1 < fullText!!.length) {
        endOffsetOfLine++
      }
    }
    // find the previous start of a whitespace run before the offset; when the line is too big,
    // one more such position is skipped
    var i = endOffsetOfLine
    // If no qualifying whitespace is found, endOffsetOfLine keeps its value and the text is cut
    // there.
    while (i >= 0) {
      val currentChar = fullText!![i]
      if (Character.isWhitespace(currentChar)) {
        val prevChar = if (i == 0) null else fullText!![i - 1]
        val prevCharIsWhitespace = prevChar != null && Character.isWhitespace(prevChar)
        // Only the first character of a whitespace run counts, so a run of several spaces removes
        // one word, not one per space.
        if (!prevCharIsWhitespace) {
          if (lineTooBig) {
            lineTooBig = false
          } else {
            endOffsetOfLine = i
            break
          }
        }
      }
      i--
    }
    // add back in the ellipsis
    val keptFullText = fullText
    super.setText(TextUtils.concat(fullText!!.subSequence(0, endOffsetOfLine), ellipsisStr))
    fullText = keptFullText
  }

  // Every text assignment passes through here, including the one from CardCalciumBullet. The
  // trimmed copy is kept for measuring, while the untrimmed text is shown until the next measure.
  override fun setText(text: CharSequence?, type: TextView.BufferType) {
    fullText =
        if (text != null) {
          ignoreWhiteSpaceAtStartAndEnd(text)
        } else {
          null
        }
    super.setText(text, type)
  }

  // Return the passed in CharSequence but with end and start characters in the whitespace character
  // set removed.  So, " \n\t  This is text \t\n" becomes "This is text".
  private fun ignoreWhiteSpaceAtStartAndEnd(text: CharSequence): CharSequence {
    var scanStart = 0
    var scanEnd = text.length - 1
    var scanningEnd = false
    while (scanStart <= scanEnd) {
      val charPos = if (scanningEnd) scanEnd else scanStart
      val c = text[charPos]
      // isSpaceChar also catches non-breaking spaces, which Character.isWhitespace rejects.
      val isWSorBlank = Character.isWhitespace(c) || Character.isSpaceChar(c)
      if (scanningEnd) {
        if (isWSorBlank) {
          scanEnd--
        } else {
          break
        }
      } else {
        if (isWSorBlank) {
          scanStart++
        } else {
          scanningEnd = true
        }
      }
    }
    // All-whitespace or empty input ends with scanStart = scanEnd + 1, giving an empty sequence.
    return text.subSequence(scanStart, scanEnd + 1)
  }

  override fun scrollTo(x: Int, y: Int) {
    // Scrolling is disabled for this view.
  }
}
