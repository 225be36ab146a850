/*
 * Copies an image URL into a reused char buffer, accepts it only when the scheme and host match a
 * fixed set of prefix and domain pairs, then splits the path into segments to find where size and
 * display options sit. Two layouts are told apart by segment count: a legacy one where options
 * fill their own path segment (or are missing), and a compact one where options follow '=' or an
 * escaped "%3D" inside one segment. modifyFifeDomainAndOptions reads the offsets that parse leaves
 * in fields and rebuilds the URL with new options, keeping a few of the old ones. All parse
 * results live in instance fields shared between calls, so both entry points are synchronized and
 * only read those fields right after their own parse.
 */
package com.google.android.libraries.social.media.url;

final class FifeUrlParser {
  private static final char[] HTTP_SCHEME_URL_PREFIX = "http://".toCharArray();
  private static final char[] HTTPS_SCHEME_URL_PREFIX = "https://".toCharArray();
  private static final char[] LIGHTHOUSE_DOMAIN_PREFIX = "lh".toCharArray();
  private static final char[] LIGHTHOUSE_DEV_URL = "photos-image-dev.corp.google.com/".toCharArray();

  private static final char[] AP_DOMAIN_PREFIX = "ap".toCharArray();
  private static final char[] YT_DOMAIN_PREFIX = "yt".toCharArray();
  private static final char[] SYNC_DOMAIN_PREFIX = "sp".toCharArray();
  private static final char[] BLOGGER_DOMAIN_PREFIX = "bp".toCharArray();
  private static final char[] CHROMECAST_PROXY_DOMAIN_PREFIX = "ccp-lh".toCharArray();
  private static final char[] WORKSPACE_DOMAIN_PREFIX = "work.fife.usercontent".toCharArray();
  private static final char[] PLAY_DOMAIN_PREFIX = "play-lh".toCharArray();
  private static final char[] PLAY_TI_DOMAIN_PREFIX = "play-ti-lh".toCharArray();
  private static final char[] GMM_ZERO_RATING_DOMAIN_PREFIX = "gz0".toCharArray();

  private static final char[] DOMAIN_GOOGLEUSERCONTENT = ".googleusercontent.com/".toCharArray();
  private static final char[] DOMAIN_VISUAL_SEARCH = "www.google.com/visualsearch/lh/".toCharArray();
  private static final char[] DOMAIN_GOOGLE_DOT_COM = ".google.com/".toCharArray();
  private static final char[] DOMAIN_SANDBOX_GOOGLE_COM = ".sandbox.google.com/".toCharArray();
  private static final char[] DOMAIN_BLOGGER = ".blogger.com/".toCharArray();
  private static final char[] DOMAIN_BLOGSPOT = ".bp.blogspot.com/".toCharArray();
  private static final char[] DOMAIN_GGPHT = ".ggpht.com/".toCharArray();

  private static final char[] SEGMENT_IMAGE = "image".toCharArray();
  private static final char[] ESCAPED_EQUAL_SIGN_UPPER_CASE = "%3D".toCharArray();
  private static final char[] ESCAPED_EQUAL_SIGN_LOWE_CASE = "%3d".toCharArray();
  /**
   * Existing option tokens carried over on a rewrite; a token is kept only when it equals one
   * entry exactly, that is, the entry is followed by '-' or the end of the options.
   */
  private static final char[][] SIGNED_OPTIONS = {
    {'O'}, {'J'}, {'U', 't'}, {'U'}, {'I'}
  };

  /**
   * Fixed buffer reused by every parse; parse rejects URLs of 2000 chars or more, so at most 1999
   * chars are ever copied here.
   */
  private final char[] mSrc = new char[2000];
  /**
   * Read cursor; match advances it, the host checks and the segment scan start from it.
   */
  private int mSrcPtr;
  private int mSrcLength;

  private boolean mIsValid = true;

  /**
   * Set by the host checks before the path is examined, so it can be true even when mIsValid ends
   * up false.
   */
  private boolean mIsFifeDomain;
  /**
   * True when options occupy (or would occupy) a whole path segment rather than following '=' in a
   * segment.
   */
  private boolean mIsLegacyUrl;
  /**
   * Position of '=' or "%3D" in the compact layout, or the segment end when there is no separator;
   * unused for legacy URLs.
   */
  private int mOptionsSeparatorOffset;
  private int mOptionsSegmentOffset;
  private int mOptionsSegmentLength;

  /**
   * Start and length of each path segment, up to 8; a ninth segment makes the URL invalid.
   */
  private final int[] mSegmentOffsets = new int[8];
  private final int[] mSegmentLengths = new int[8];
  private int mSegmentCount;

  /**
   * Compares prefix at the cursor and moves the cursor past it only on a full match, so a failed
   * match leaves the cursor in place for the next alternative in an || chain.
   */
  private boolean match(char[] prefix) {
    int prefixLength = prefix.length;
    if (mSrcPtr + prefixLength <= mSrcLength) {
      int i = mSrcPtr;
      for (int j = 0; j < prefixLength; j++, i++) {
        if (mSrc[i] != prefix[j]) {
          return false;
        }
      }
      mSrcPtr = i;
      return true;
    }

    return false;
  }

  /**
   * Same comparison as match but at a fixed offset and without moving the cursor.
   */
  private boolean matchAt(int srcOffset, char[] prefix) {
    int prefixLength = prefix.length;
    if (srcOffset + prefixLength <= mSrcLength) {
      for (int i = 0; i < prefixLength; i++) {
        if (mSrc[srcOffset + i] != prefix[i]) {
          return false;
        }
      }
      return true;
    }

    return false;
  }

  /**
   * Returns the first start index of s within [start, end), or -1; the loop bound i + s.length <
   * end means a match whose last char is at end - 1 is not reported.
   */
  private final int findString(int start, int end, char[] s) {
    int sLength = s.length;
    outer:
    for (int i = start; i + sLength < end; i++) {
      for (int j = 0; j < sLength; j++) {
        if (mSrc[i + j] != s[j]) {
          continue outer;
        }
      }
      return i;
    }
    return -1;
  }

  /**
   * Runs host detection, then segment splitting, then layout classification, overwriting all
   * fields each time; the order matters because each stage starts where the previous one left
   * mSrcPtr.
   */
  private void parse(String imageUrl) {
    mSrcLength = imageUrl.length();
    if (mSrcLength >= mSrc.length) {
      mIsValid = false;
      mIsFifeDomain = false;
      return;
    }

    imageUrl.getChars(0, mSrcLength, mSrc, 0);
    mSrcPtr = 0;

    // Reset up front since a value left by an earlier parse would otherwise survive an early
    // return.
    mIsLegacyUrl = false;

    mIsFifeDomain = false;
    // Each branch commits to the first host prefix that matches; if its digits or domain then
    // fail, no later branch is tried and the host stays rejected.
    if (match(HTTP_SCHEME_URL_PREFIX) || match(HTTPS_SCHEME_URL_PREFIX)) {
      if (match(LIGHTHOUSE_DOMAIN_PREFIX)) {
        // "lh" needs a digit 3 to 6; with digit 5 and then DOMAIN_GOOGLEUSERCONTENT the host is
        // accepted, while "lh2" falls through and is rejected.
        if (mSrc[mSrcPtr] >= '3' && mSrc[mSrcPtr] <= '6') {
          mSrcPtr++;

          // Dev and test hosts decide the result on their own, without the generic domains.
          boolean matchedTestType = false;
          char testType = mSrc[mSrcPtr];
          if (testType == '-') {
            char p1 = mSrc[mSrcPtr + 1];
            if (p1 == 'd') {
              matchedTestType = true;
              mSrcPtr += 2;
              char testDevSubType = mSrc[mSrcPtr];
              // After "-d" only one letter a to g, or z, is allowed before the domain.
              if ((testDevSubType >= 'a' && testDevSubType <= 'g') || testDevSubType == 'z') {
                mSrcPtr++;
                if (match(DOMAIN_SANDBOX_GOOGLE_COM) || match(DOMAIN_GOOGLEUSERCONTENT)) {
                  mIsFifeDomain = true;
                }
              }
            } else if (p1 == 't' && mSrc[mSrcPtr + 2] == 't') {
              matchedTestType = true;
              mSrcPtr += 3;
              if (match(DOMAIN_GOOGLEUSERCONTENT)) {
                mIsFifeDomain = true;
              }
            } else if (p1 == 't'
                && mSrc[mSrcPtr + 2] == 'e'
                && mSrc[mSrcPtr + 3] == 's'
                && mSrc[mSrcPtr + 4] == 't'
                && mSrc[mSrcPtr + 5] == 'o'
                && mSrc[mSrcPtr + 6] == 'n'
                && mSrc[mSrcPtr + 7] == 'l'
                && mSrc[mSrcPtr + 8] == 'y') {
              matchedTestType = true;
              mSrcPtr += 9;
              if (match(DOMAIN_GOOGLE_DOT_COM) || match(DOMAIN_GOOGLEUSERCONTENT)) {
                mIsFifeDomain = true;
              }
            }
          }

          // A digit followed by '-' and an unknown suffix lands here and fails, because each
          // generic domain starts with '.'.
          if (!matchedTestType) {
            if (match(DOMAIN_GOOGLE_DOT_COM) || match(DOMAIN_GOOGLEUSERCONTENT)
                || match(DOMAIN_GGPHT)) {
              mIsFifeDomain = true;
            }
          }
        } else if (mSrc[mSrcPtr] == '7') {
          mSrcPtr++;
          if (mSrc[mSrcPtr] == '-') {
            char p1 = mSrc[mSrcPtr + 1];
            if ((p1 == 'e' && mSrc[mSrcPtr + 2] == 'u') || (p1 == 'u' && mSrc[mSrcPtr + 2] == 's')) {
              mSrcPtr += 3;
              if (match(DOMAIN_GOOGLEUSERCONTENT)) {
                mIsFifeDomain = true;
              }
            }
          }
        }
      } else if (match(WORKSPACE_DOMAIN_PREFIX)) {
        if (match(DOMAIN_GOOGLE_DOT_COM)) {
          mIsFifeDomain = true;
        }
      } else if (match(LIGHTHOUSE_DEV_URL)) {
        mIsFifeDomain = true;
      } else if (match(SYNC_DOMAIN_PREFIX)) {
        // Each short prefix takes a single digit from its own range: sp 1 to 3, yt 3 to 4, ap
        // exactly 2.
        if (mSrc[mSrcPtr] >= '1' && mSrc[mSrcPtr] <= '3') {
          mSrcPtr++;
          if (match(DOMAIN_GOOGLEUSERCONTENT) || match(DOMAIN_GGPHT)) {
            mIsFifeDomain = true;
          }
        }
      } else if (match(YT_DOMAIN_PREFIX)) {
        if (mSrc[mSrcPtr] >= '3' && mSrc[mSrcPtr] <= '4') {
          mSrcPtr++;
          if (match(DOMAIN_GOOGLEUSERCONTENT) || match(DOMAIN_GGPHT)) {
            mIsFifeDomain = true;
          }
        }
      } else if (match(AP_DOMAIN_PREFIX)) {
        if (mSrc[mSrcPtr] == '2') {
          mSrcPtr++;
          if (match(DOMAIN_GOOGLEUSERCONTENT) || match(DOMAIN_GGPHT)) {
            mIsFifeDomain = true;
          }
        }
      } else if (match(CHROMECAST_PROXY_DOMAIN_PREFIX)) {
        if (match(DOMAIN_GOOGLEUSERCONTENT)) {
          mIsFifeDomain = true;
        }
      } else if (match(PLAY_DOMAIN_PREFIX) || match(PLAY_TI_DOMAIN_PREFIX)) {
        if (match(DOMAIN_GOOGLEUSERCONTENT)) {
          mIsFifeDomain = true;
        }
      } else if (match(GMM_ZERO_RATING_DOMAIN_PREFIX)) {
        if (match(DOMAIN_GOOGLEUSERCONTENT)) {
          mIsFifeDomain = true;
        }
      } else if (match(BLOGGER_DOMAIN_PREFIX)) {
        // bp takes a digit 0 to 3 and only DOMAIN_BLOGGER.
        if (mSrc[mSrcPtr] >= '0' && mSrc[mSrcPtr] <= '3') {
          mSrcPtr++;
          if (match(DOMAIN_BLOGGER)) {
            mIsFifeDomain = true;
          }
        }
      } else if (match(DOMAIN_VISUAL_SEARCH)) {
        mIsFifeDomain = true;
      } else if (mSrc[mSrcPtr] >= '1' && mSrc[mSrcPtr] <= '4') {
        mSrcPtr++;
        if (match(DOMAIN_BLOGSPOT)) {
          mIsFifeDomain = true;
        }
      }
    }

    // A rejected host ends parsing here, leaving segments and option offsets from any earlier
    // parse untouched.
    if (!mIsFifeDomain) {
      mIsValid = false;
      return;
    }

    // Every accepted domain constant ends with '/', so the cursor now sits at the first path char.
    int tokenStart = mSrcPtr;

    mSegmentCount = 0;

    // A '/' or the end closes a segment; a '/' right after another closes nothing, but reaching
    // the end right after a '/' records a zero-length last segment. A '?' closes the current
    // segment and stops, so the query is never split. Example: "a/b/c/" gives a, b, c and an empty
    // fourth segment.
    for (int index = mSrcPtr; ; index++) {
      char ch;
      if (index == mSrcLength || (ch = mSrc[index]) == '/') {
        if (index == tokenStart && index != mSrcLength) {
          tokenStart = index + 1;
          continue;
        }
        if (mSegmentCount >= mSegmentOffsets.length) {
          mIsValid = false;
          return;
        }
        mSegmentOffsets[mSegmentCount] = tokenStart;
        mSegmentLengths[mSegmentCount] = index - tokenStart;
        tokenStart = index + 1;
        mSegmentCount++;
      } else if (ch == '?') {
        if (mSegmentCount >= mSegmentOffsets.length) {
          mIsValid = false;
          return;
        }
        mSegmentOffsets[mSegmentCount] = tokenStart;
        mSegmentLengths[mSegmentCount] = index - tokenStart;
        mSegmentCount++;
        break;
      }

      if (index == mSrcLength) {
        break;
      }
    }

    // Needs at least two segments, so a lone "image" segment does not count as the prefix.
    boolean imagePrefix = mSegmentCount > 1 && mSegmentLengths[0] == SEGMENT_IMAGE.length
        && matchAt(mSegmentOffsets[0], SEGMENT_IMAGE);

    // Legacy layouts: 5 segments (6 with "image") have no options, so an empty options slot is
    // placed at the start of the last segment; 6 (7 with "image") take the next-to-last segment as
    // options. Example: "a/b/c/d/s100/x.jpg" gives options "s100" at segment 4.
    if (!imagePrefix && mSegmentCount == 5) {
      mOptionsSegmentOffset = mSegmentOffsets[4];
      mOptionsSegmentLength = 0;
      mIsLegacyUrl = true;
    } else if (imagePrefix && mSegmentCount == 6) {
      mOptionsSegmentOffset = mSegmentOffsets[5];
      mOptionsSegmentLength = 0;
      mIsLegacyUrl = true;
    } else if (!imagePrefix && mSegmentCount == 6) {
      mOptionsSegmentOffset = mSegmentOffsets[4];
      mOptionsSegmentLength = mSegmentLengths[4];
      mIsLegacyUrl = true;
    } else if (imagePrefix && mSegmentCount == 7) {
      mOptionsSegmentOffset = mSegmentOffsets[5];
      mOptionsSegmentLength = mSegmentLengths[5];
      mIsLegacyUrl = true;
    } else {
      int optionSegment = -1;
      int optionSegmentStart;
      int optionsSegmentEnd;

      if (mSegmentCount <= 0) {
        mIsValid = false;
        return;
      }

      // Unlike imagePrefix this ignores the segment count, so a single "image" segment is
      // recognised and rejected below.
      boolean isRewrittenUrl =
          mSegmentLengths[0] == SEGMENT_IMAGE.length && matchAt(mSegmentOffsets[0], SEGMENT_IMAGE);
      // Compact layouts: one non-"image" segment, any two segments (options in the second), or
      // "image" plus two more (options in the third); other counts are invalid.
      if (mSegmentCount == 1 && !isRewrittenUrl) {
        optionSegmentStart = mSegmentOffsets[0];
        optionsSegmentEnd = optionSegmentStart + mSegmentLengths[0];
      } else if (mSegmentCount == 2) {
        optionSegmentStart = mSegmentOffsets[1];
        optionsSegmentEnd = optionSegmentStart + mSegmentLengths[1];
      } else if (mSegmentCount == 3 && isRewrittenUrl) {
        optionSegmentStart = mSegmentOffsets[2];
        optionsSegmentEnd = optionSegmentStart + mSegmentLengths[2];
      } else {
        mIsValid = false;
        return;
      }

      // A literal '=' takes priority; the escaped forms are searched only when the segment has
      // none, upper case before lower case.
      int index = optionSegmentStart;
      while (index < optionsSegmentEnd && mSrc[index] != '=') {
        index++;
      }

      // Length of the separator between the base and the options: '=' or an escaped "%3D".
      int separatorLength = 1;
      if (index == optionsSegmentEnd) {
        separatorLength = ESCAPED_EQUAL_SIGN_UPPER_CASE.length;
        optionSegment = findString(optionSegmentStart, optionsSegmentEnd,
            ESCAPED_EQUAL_SIGN_UPPER_CASE);
        if (optionSegment == -1) {
          optionSegment = findString(optionSegmentStart, optionsSegmentEnd,
              ESCAPED_EQUAL_SIGN_LOWE_CASE);
        }
      } else {
        optionSegment = index;
      }

      mOptionsSeparatorOffset = optionSegment;
      // With no separator, both offsets point at the segment end and the options are empty, so a
      // rewrite appends '=' and the new options there: "abc" becomes "abc=s0".
      if (optionSegment != -1) {
        mOptionsSegmentOffset = optionSegment + separatorLength;
      } else {
        mOptionsSeparatorOffset = optionsSegmentEnd;
        mOptionsSegmentOffset = optionsSegmentEnd;
      }

      if (optionSegment != -1) {
        // Example: segment "abc=w100-h50" starting at 10 has '=' at 13, options from 14 to end 22,
        // length 8.
        mOptionsSegmentLength = optionsSegmentEnd - mOptionsSegmentOffset;
      }
      else {
        mOptionsSegmentLength = 0;
      }

      mIsLegacyUrl = false;
    }
    mIsValid = true;
  }

  /**
   * Returns the host verdict only, so a URL on an accepted host with an unusable path still gives
   * true.
   */
  synchronized boolean isFifeHostedUrl(String imageUrl) {
    parse(imageUrl);
    return mIsFifeDomain;
  }

  /**
   * Returns null when parse fails; otherwise the new options are written in a fixed order: size,
   * flag tokens, version, kept tokens, then 'f' and "iv" tokens copied from the old options.
   */
  synchronized String modifyFifeDomainAndOptions(String imageUrl, int signedOptions,
      int width, int height, int versionKey, int versionValue) {
    parse(imageUrl);
    if (!mIsValid) {
      return null;
    }

    StringBuilder sb = new StringBuilder(mSrcLength + 50);

    int baseLength;

    // The legacy base already ends with the '/' before the options slot; the compact base stops
    // before the separator and always writes '=', so an escaped "%3D" is replaced by '='.
    if (mIsLegacyUrl) {
      sb.append(mSrc, 0, mOptionsSegmentOffset);
    } else {
      sb.append(mSrc, 0, mOptionsSeparatorOffset);
      sb.append('=');
    }
    // Marks where options begin so the trailing '-' trim can tell whether anything was appended.
    baseLength = sb.length();

    // With no size at all, "s0" is written as the size option.
    if (width == 0 && height == 0) {
      sb.append("s0-");
    }

    if (width != 0) {
      sb.append('w').append(width).append('-');
    }
    if (height != 0) {
      sb.append('h').append(height).append('-');
    }

    // Flag bits map to fixed tokens and are written in this order, not in bit order: 0x20 gives
    // "rw" first, 0x8 gives "p" last.
    if ((signedOptions & 0x20) != 0) {
      sb.append("rw-");
    }
    if ((signedOptions & 0x1) != 0) {
      sb.append("c-");
    }
    if ((signedOptions & 0x2) != 0) {
      sb.append("d-");
    }
    if ((signedOptions & 0x10) != 0) {
      sb.append("k-");
    }
    if ((signedOptions & 0x4) != 0) {
      sb.append("no-");
    }
    if ((signedOptions & 0x40) != 0) {
      sb.append("nu-");
    }
    if ((signedOptions & 0x8) != 0) {
      sb.append("p-");
    }
    // Both must differ from -1; only versionValue is written, as "v" plus the number.
    if (versionKey != -1 && versionValue != -1) {
      sb.append('v').append(versionValue).append('-');
    }

    // Example: old options "w100-Ut-O-Ux" keep "Ut-" and "O-"; "Ux" is dropped because 'U' is
    // followed by 'x' rather than '-' or the end.
    for (int j = mOptionsSegmentOffset, length = mOptionsSegmentOffset + mOptionsSegmentLength;
        j < length; j++) {
      boolean found = false;
      for (int k = 0; k < SIGNED_OPTIONS.length; k++) {
        char[] signedOptionK = SIGNED_OPTIONS[k];
        found = true;
        int m = 0;
        for (; m < signedOptionK.length && j + m < length; m++) {
          if (signedOptionK[m] != mSrc[j + m]) {
            found = false;
            break;
          }
        }
        if (found && m == signedOptionK.length && (j + m == length || mSrc[j + m] == '-')) {
          sb.append(SIGNED_OPTIONS[k]).append('-');
          break;
        }
      }

      // Moves j onto the '-' so the outer j++ lands on the next token's first char.
      for (; j < length && mSrc[j] != '-'; j++) {
        // Nothing.
      }
    }

    // Copies every old token whose first char is 'f' in full, keeping their order.
    for (int j = mOptionsSegmentOffset, length = mOptionsSegmentOffset + mOptionsSegmentLength;
        j < length; j++) {
      char token = mSrc[j];
      for (; j < length; j++) {
        char optionChar = mSrc[j];
        if (optionChar == '-') {
          break;
        }
        if (token == 'f') {
          sb.append(optionChar);
        }
      }
      if (token == 'f') {
        sb.append('-');
      }
    }

    // Copies every old token beginning with "iv" in full.
    for (int j = mOptionsSegmentOffset, length = mOptionsSegmentOffset + mOptionsSegmentLength;
        j < length; j++) {
      boolean escape = mSrc[j] == 'i' && mSrc[j + 1] == 'v';
      for (; j < length; j++) {
        char optionChar = mSrc[j];
        if (optionChar == '-') {
          break;
        }
        if (escape) {
          sb.append(optionChar);
        }
      }
      if (escape) {
        sb.append('-');
      }
    }

    // Removes the '-' left after the last option written.
    if (sb.length() > baseLength) {
      sb.setLength(sb.length() - 1);
    }

    // A legacy URL without an options segment gets one inserted, so a '/' must separate it from
    // the last segment: "d/x.jpg" becomes "d/s0/x.jpg".
    if (mIsLegacyUrl && mOptionsSegmentLength == 0) {
      sb.append('/');
    }

    // Appends everything after the old options, such as the rest of the path or the query; the old
    // options text itself is not copied.
    sb.append(mSrc, mOptionsSegmentOffset + mOptionsSegmentLength,
        mSrcLength - (mOptionsSegmentOffset + mOptionsSegmentLength));

    return sb.toString();
  }
}
