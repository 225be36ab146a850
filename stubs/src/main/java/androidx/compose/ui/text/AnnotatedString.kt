/*
 * Stand-in for Compose UI's annotated strings (androidx.compose.ui.text; Android's Compose is not served), with only
 * the members the project calls. Compose here is a plain stand-in: the string keeps its text and the styles and links
 * laid over ranges of it; nothing draws them.
 */
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** The look of a range of text (each unset look is null). */
class SpanStyle(
  val color: Color? = null,
  val fontWeight: FontWeight? = null,
  val fontStyle: FontStyle? = null,
  val textDecoration: TextDecoration? = null,
)

/** A link laid over a range of text. */
abstract class LinkAnnotation {
  /** A link that opens [url]. */
  class Url(val url: String) : LinkAnnotation()
}

/** Text with styles and links over ranges of it. */
class AnnotatedString(
  val text: String,
  val spanStyles: List<Range<SpanStyle>> = emptyList(),
  val links: List<Range<LinkAnnotation>> = emptyList(),
) : CharSequence by text {
  /** An item laid over [start, end) of the text. */
  class Range<T>(val item: T, val start: Int, val end: Int)

  override fun toString(): String = text

  companion object

  /** Builds an annotated string: text appended in order, styles and links over ranges of it. */
  class Builder {
    private val text = StringBuilder()
    private val spanStyles = mutableListOf<Range<SpanStyle>>()
    private val links = mutableListOf<Range<LinkAnnotation>>()
    private val openStyles = ArrayDeque<Pair<SpanStyle, Int>>()
    private val openLinks = ArrayDeque<Pair<LinkAnnotation, Int>>()

    /** The length of the text appended so far. */
    val length: Int
      get() = text.length

    fun append(text: String) {
      this.text.append(text)
    }

    fun addStyle(style: SpanStyle, start: Int, end: Int) {
      spanStyles.add(Range(style, start, end))
    }

    /** Starts [style] at the current end; [pop] ends it. Returns its index. */
    fun pushStyle(style: SpanStyle): Int {
      openStyles.addLast(style to text.length)
      return openStyles.size - 1
    }

    /** Starts [link] at the current end; [popLink] ends it. Returns its index. */
    fun pushLink(link: LinkAnnotation): Int {
      openLinks.addLast(link to text.length)
      return openLinks.size - 1
    }

    fun pop() {
      val (style, start) = openStyles.removeLast()
      spanStyles.add(Range(style, start, text.length))
    }

    fun popLink() {
      val (link, start) = openLinks.removeLast()
      links.add(Range(link, start, text.length))
    }

    fun toAnnotatedString(): AnnotatedString = AnnotatedString(text.toString(), spanStyles.toList(), links.toList())
  }
}

/**
 * Compose's AnnotatedString.fromHtml: the text of the HTML as the platform's HTML parser gives it; the
 * stand-in keeps no styles or links of the markup (nothing draws them).
 */
fun AnnotatedString.Companion.fromHtml(htmlString: String): AnnotatedString =
  AnnotatedString(android.text.Html.fromHtml(htmlString, android.text.Html.FROM_HTML_MODE_COMPACT).toString())

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
  AnnotatedString.Builder().apply(builder).toAnnotatedString()

/** Appends what [block] appends with [style] over it. */
inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
  pushStyle(style)
  return try {
    block(this)
  } finally {
    pop()
  }
}

/** Appends what [block] appends with [link] over it. */
inline fun <R : Any> AnnotatedString.Builder.withLink(link: LinkAnnotation, block: AnnotatedString.Builder.() -> R): R {
  pushLink(link)
  return try {
    block(this)
  } finally {
    popLink()
  }
}
