/*
 * Builds, once at class initialization, a read-only lookup from short option key strings such as
 * "s", "rw" or "nt0" to lists of ImageUrlOptionAttributes, each pairing an ImageUrlOptionsEnum
 * constant with the ImageUrlOptionType of its value. Each block first checks a TreeMap of
 * ImmutableList.Builder objects: an existing key gets its builder extended, and a new key gets a
 * fresh builder. After all 108 entries are registered across 99 distinct keys, every builder is
 * built, sorted into an ImmutableList and copied into a second TreeMap. That map is published
 * through INSTANCE as an unmodifiable view. Nine keys end up holding two attributes; the rest hold
 * one.
 */
package com.google.photos.base;

import com.google.common.collect.ImmutableList;

import j$.util.DesugarCollections;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** A class for getting an ImmutableList of ImageUrlOptionAttributes from an option key. */
final class ImageUrlOptionAttributesMap {
  /**
   * Raw Map whose keys are String and whose values are ImmutableList of ImageUrlOptionAttributes,
   * so callers must cast both. Lookup is an exact, case-sensitive TreeMap match: get("S") or
   * get("px") returns null, not a near match. get(null) throws NullPointerException, because
   * TreeMap with natural String ordering cannot compare null. The field is final and assigned once
   * inside the static block, so class initialization finishes the map before any thread can read
   * it.
   */
  public static final Map INSTANCE;

  static {
    // Several options share a key, so each key collects a list of attributes.
    TreeMap mutableMap =
        new TreeMap();
    // Every block below follows this same two-way pattern. If the key already has a builder, the
    // new attribute is added to it. Otherwise a builder is created, given the attribute and
    // stored. The check matters because nine keys are registered twice. An unconditional put for
    // the second "s" entry would replace the builder holding SIZE and silently drop it, leaving
    // "s" with STRETCH alone.
    if (mutableMap.containsKey("s")) {
      ((ImmutableList.Builder) mutableMap.get("s"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.SIZE, ImageUrlOptionType.INTEGER));
    } else {
      // First time "s" is seen, so this branch runs and starts the key's list with the
      // SIZE/INTEGER pair. Later blocks for "s" find this builder through containsKey and extend
      // it instead of replacing it.
      ImmutableList.Builder builder = new ImmutableList.Builder();
      builder.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.SIZE, ImageUrlOptionType.INTEGER));
      // The map holds the builder itself, not a finished list, so later blocks can still add to
      // it. Builders are turned into immutable lists only in the copy loop at the end, and no
      // builder reaches INSTANCE.
      mutableMap.put("s", builder);
    }
    // "w" maps only to WIDTH with an INTEGER value. No other block uses "w", so its final list has
    // exactly one element. If a block for "w" were added above this one, this block's first branch
    // would append WIDTH to it instead of overwriting it.
    if (mutableMap.containsKey("w")) {
      ((ImmutableList.Builder) mutableMap.get("w"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.WIDTH, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder2 = new ImmutableList.Builder();
      builder2.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.WIDTH, ImageUrlOptionType.INTEGER));
      mutableMap.put("w", builder2);
    }
    // First registration of "c", with CROP as a BOOLEAN. A second block further down adds
    // BORDER_COLOR as PREFIX_HEX under the same key, so the final "c" list holds two attributes
    // with different value types.
    if (mutableMap.containsKey("c")) {
      ((ImmutableList.Builder) mutableMap.get("c"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.CROP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder3 = new ImmutableList.Builder();
      builder3.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.CROP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("c", builder3);
    }
    // "d" is registered once, with DOWNLOAD as a BOOLEAN. Keys are matched whole, so "d" has no
    // link to the two-letter keys "dv", "dc" and "df" registered later. Each of those gets its own
    // separate list.
    if (mutableMap.containsKey("d")) {
      ((ImmutableList.Builder) mutableMap.get("d"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.DOWNLOAD, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder4 = new ImmutableList.Builder();
      builder4.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.DOWNLOAD, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("d", builder4);
    }
    // First registration of "h", with HEIGHT as an INTEGER. The next block but one adds HTML as a
    // BOOLEAN to this same builder, so a lookup of "h" alone yields two candidates whose value
    // types differ.
    if (mutableMap.containsKey("h")) {
      ((ImmutableList.Builder) mutableMap.get("h"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.HEIGHT, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder5 = new ImmutableList.Builder();
      builder5.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.HEIGHT, ImageUrlOptionType.INTEGER));
      mutableMap.put("h", builder5);
    }
    // Second block for "s". containsKey is now true because the SIZE block stored a builder, so
    // STRETCH/BOOLEAN is added to that builder. The final "s" list has two elements, SIZE with
    // INTEGER and STRETCH with BOOLEAN. Their final order comes from the sort in the copy loop,
    // not from the order of these blocks.
    if (mutableMap.containsKey("s")) {
      ((ImmutableList.Builder) mutableMap.get("s"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.STRETCH, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder6 = new ImmutableList.Builder();
      builder6.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.STRETCH, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("s", builder6);
    }
    // Second block for "h", taking the first branch and adding HTML/BOOLEAN to the builder that
    // already holds HEIGHT/INTEGER. After the sort, which of the two comes first depends on the
    // ordering of ImageUrlOptionAttributes, not on the order of this file.
    if (mutableMap.containsKey("h")) {
      ((ImmutableList.Builder) mutableMap.get("h"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.HTML, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder7 = new ImmutableList.Builder();
      builder7.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.HTML, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("h", builder7);
    }
    // First of two registrations of "p", starting the list with SMART_CROP as a BOOLEAN.
    // FOCAL_PLANE with an INTEGER value is added to this key much further down.
    if (mutableMap.containsKey("p")) {
      ((ImmutableList.Builder) mutableMap.get("p"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.SMART_CROP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder8 = new ImmutableList.Builder();
      builder8.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.SMART_CROP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("p", builder8);
    }
    // "pp" is its own TreeMap key, unrelated to "p". get("pp") returns only the SMART_CROP_NO_CLIP
    // entry, and get("p") never includes it, because TreeMap compares whole strings rather than
    // prefixes.
    if (mutableMap.containsKey("pp")) {
      ((ImmutableList.Builder) mutableMap.get("pp"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.SMART_CROP_NO_CLIP,
                  ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder9 = new ImmutableList.Builder();
      builder9.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.SMART_CROP_NO_CLIP,
              ImageUrlOptionType.BOOLEAN));
      mutableMap.put("pp", builder9);
    }
    // "pf" is a separate exact key with one BOOLEAN attribute. Like "pp", it shares only a first
    // letter with "p". TreeMap sorts "p" before "pf" before "pp", so that is the order in which
    // the copy loop visits them.
    if (mutableMap.containsKey("pf")) {
      ((ImmutableList.Builder) mutableMap.get("pf"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.SMART_CROP_USE_FACE,
                  ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder10 = new ImmutableList.Builder();
      builder10.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.SMART_CROP_USE_FACE,
              ImageUrlOptionType.BOOLEAN));
      mutableMap.put("pf", builder10);
    }
    // "n" has a single CENTER_CROP/BOOLEAN entry. The two-letter keys that start with "n" ("nw",
    // "no", "ns", "nu", "nd", "nc", "ng", "nt0", "ngm", "ntm") are all distinct keys and never
    // merge into this list.
    if (mutableMap.containsKey("n")) {
      ((ImmutableList.Builder) mutableMap.get("n"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.CENTER_CROP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder11 = new ImmutableList.Builder();
      builder11.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.CENTER_CROP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("n", builder11);
    }
    // First registration of "r", with ROTATE as an INTEGER. The very next block reuses "r", so
    // this builder is extended straight away.
    if (mutableMap.containsKey("r")) {
      ((ImmutableList.Builder) mutableMap.get("r"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.ROTATE, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder12 = new ImmutableList.Builder();
      builder12.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.ROTATE, ImageUrlOptionType.INTEGER));
      mutableMap.put("r", builder12);
    }
    // Second "r" block. containsKey returns true because the block just above stored a builder, so
    // SKIP_REFERER_CHECK as a BOOLEAN joins ROTATE. The final "r" list has two elements of
    // different value types.
    if (mutableMap.containsKey("r")) {
      ((ImmutableList.Builder) mutableMap.get("r"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.SKIP_REFERER_CHECK,
                  ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder13 = new ImmutableList.Builder();
      builder13.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.SKIP_REFERER_CHECK,
              ImageUrlOptionType.BOOLEAN));
      mutableMap.put("r", builder13);
    }
    // First registration of "o", with OVERLAY as a BOOLEAN. The following block adds a second
    // attribute to the same key.
    if (mutableMap.containsKey("o")) {
      ((ImmutableList.Builder) mutableMap.get("o"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.OVERLAY, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder14 = new ImmutableList.Builder();
      builder14.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.OVERLAY, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("o", builder14);
    }
    // Second "o" block, adding OBJECT_ID as FIXED_LENGTH_BASE_64 to the builder that holds
    // OVERLAY. "o" is the only key that pairs a BOOLEAN with a FIXED_LENGTH_BASE_64 attribute. "j"
    // also uses FIXED_LENGTH_BASE_64, but alone.
    if (mutableMap.containsKey("o")) {
      ((ImmutableList.Builder) mutableMap.get("o"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.OBJECT_ID,
                  ImageUrlOptionType.FIXED_LENGTH_BASE_64));
    } else {
      ImmutableList.Builder builder15 = new ImmutableList.Builder();
      builder15.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.OBJECT_ID,
              ImageUrlOptionType.FIXED_LENGTH_BASE_64));
      mutableMap.put("o", builder15);
    }
    // "j" is registered once, for FRAME_ID with the FIXED_LENGTH_BASE_64 type. Its list therefore
    // has a single element.
    if (mutableMap.containsKey("j")) {
      ((ImmutableList.Builder) mutableMap.get("j"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.FRAME_ID,
                  ImageUrlOptionType.FIXED_LENGTH_BASE_64));
    } else {
      ImmutableList.Builder builder16 = new ImmutableList.Builder();
      builder16.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.FRAME_ID,
              ImageUrlOptionType.FIXED_LENGTH_BASE_64));
      mutableMap.put("j", builder16);
    }
    // "x", "y" and "z" are three independent single-entry keys, TILE_X, TILE_Y and TILE_ZOOM, all
    // INTEGER. Each has its own builder; nothing groups them together in the resulting map.
    if (mutableMap.containsKey("x")) {
      ((ImmutableList.Builder) mutableMap.get("x"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.TILE_X, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder17 = new ImmutableList.Builder();
      builder17.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.TILE_X, ImageUrlOptionType.INTEGER));
      mutableMap.put("x", builder17);
    }
    if (mutableMap.containsKey("y")) {
      ((ImmutableList.Builder) mutableMap.get("y"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.TILE_Y, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder18 = new ImmutableList.Builder();
      builder18.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.TILE_Y, ImageUrlOptionType.INTEGER));
      mutableMap.put("y", builder18);
    }
    if (mutableMap.containsKey("z")) {
      ((ImmutableList.Builder) mutableMap.get("z"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.TILE_ZOOM, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder19 = new ImmutableList.Builder();
      builder19.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.TILE_ZOOM, ImageUrlOptionType.INTEGER));
      mutableMap.put("z", builder19);
    }
    // "g" holds TILE_GENERATION as a BOOLEAN. The later "fg" key holds FORCE_TILE_GENERATION
    // separately, and "gm", "gd" and "gce" are also unrelated exact keys.
    if (mutableMap.containsKey("g")) {
      ((ImmutableList.Builder) mutableMap.get("g"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.TILE_GENERATION,
                  ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder20 = new ImmutableList.Builder();
      builder20.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.TILE_GENERATION,
              ImageUrlOptionType.BOOLEAN));
      mutableMap.put("g", builder20);
    }
    // "e" holds EXPIRATION_TIME as an INTEGER. EXPIRATION_TIME_IN_MINUTES lives under the separate
    // key "em", so a lookup of "e" returns only this one attribute.
    if (mutableMap.containsKey("e")) {
      ((ImmutableList.Builder) mutableMap.get("e"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.EXPIRATION_TIME,
                  ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder21 = new ImmutableList.Builder();
      builder21.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.EXPIRATION_TIME,
              ImageUrlOptionType.INTEGER));
      mutableMap.put("e", builder21);
    }
    // "f" maps to IMAGE_FILTER with a STRING value, one of the few STRING-typed entries. The
    // others are under "q", "nt0", "mm", "vf", "pt" and "gce".
    if (mutableMap.containsKey("f")) {
      ((ImmutableList.Builder) mutableMap.get("f"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.IMAGE_FILTER, ImageUrlOptionType.STRING));
    } else {
      ImmutableList.Builder builder22 = new ImmutableList.Builder();
      builder22.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.IMAGE_FILTER, ImageUrlOptionType.STRING));
      mutableMap.put("f", builder22);
    }
    // First registration of "k", with KILL_ANIMATION as a BOOLEAN. A block much further down adds
    // FOCUS_BLUR with an INTEGER value under the same key.
    if (mutableMap.containsKey("k")) {
      ((ImmutableList.Builder) mutableMap.get("k"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.KILL_ANIMATION, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder23 = new ImmutableList.Builder();
      builder23.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.KILL_ANIMATION, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("k", builder23);
    }
    // "u" and "ut" are different keys. UNFILTERED sits alone under "u", and
    // UNFILTERED_WITH_TRANSFORMS alone under "ut". TreeMap keeps them adjacent in key order ("u"
    // before "ut") but never combines their lists.
    if (mutableMap.containsKey("u")) {
      ((ImmutableList.Builder) mutableMap.get("u"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.UNFILTERED, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder24 = new ImmutableList.Builder();
      builder24.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.UNFILTERED, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("u", builder24);
    }
    if (mutableMap.containsKey("ut")) {
      ((ImmutableList.Builder) mutableMap.get("ut"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.UNFILTERED_WITH_TRANSFORMS, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder25 = new ImmutableList.Builder();
      builder25.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.UNFILTERED_WITH_TRANSFORMS, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("ut", builder25);
    }
    // "i" holds INCLUDE_METADATA as a BOOLEAN. INCLUDE_PUBLIC_METADATA is registered later under
    // "ip", an exact key of its own, so each list has one element.
    if (mutableMap.containsKey("i")) {
      ((ImmutableList.Builder) mutableMap.get("i"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.INCLUDE_METADATA,
                  ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder26 = new ImmutableList.Builder();
      builder26.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.INCLUDE_METADATA,
              ImageUrlOptionType.BOOLEAN));
      mutableMap.put("i", builder26);
    }
    // First registration of "a", with ES_PORTRAIT_APPROVED_ONLY as a BOOLEAN. SELECT_FRAME_NUMBER
    // as an INTEGER joins this key far below. "al" is a different key and is not affected.
    if (mutableMap.containsKey("a")) {
      ((ImmutableList.Builder) mutableMap.get("a"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.ES_PORTRAIT_APPROVED_ONLY,
                  ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder27 = new ImmutableList.Builder();
      builder27.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.ES_PORTRAIT_APPROVED_ONLY,
              ImageUrlOptionType.BOOLEAN));
      mutableMap.put("a", builder27);
    }
    // First registration of "b", with BYPASS_TAKEDOWN as a BOOLEAN. The immediately following
    // block reuses "b".
    if (mutableMap.containsKey("b")) {
      ((ImmutableList.Builder) mutableMap.get("b"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.BYPASS_TAKEDOWN,
                  ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder28 = new ImmutableList.Builder();
      builder28.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.BYPASS_TAKEDOWN,
              ImageUrlOptionType.BOOLEAN));
      mutableMap.put("b", builder28);
    }
    // Second "b" block. It finds the builder from the block above and adds BORDER_SIZE as an
    // INTEGER, giving "b" two attributes. The related BORDER_RADIUS and BACKGROUND_COLOR are
    // registered under "br" and "bc", not here.
    if (mutableMap.containsKey("b")) {
      ((ImmutableList.Builder) mutableMap.get("b"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.BORDER_SIZE, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder29 = new ImmutableList.Builder();
      builder29.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.BORDER_SIZE, ImageUrlOptionType.INTEGER));
      mutableMap.put("b", builder29);
    }
    // Second "c" block. The CROP builder created near the top is found through containsKey, so
    // BORDER_COLOR as PREFIX_HEX is appended to it. After this block, "c" holds CROP/BOOLEAN and
    // BORDER_COLOR/PREFIX_HEX.
    if (mutableMap.containsKey("c")) {
      ((ImmutableList.Builder) mutableMap.get("c"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.BORDER_COLOR, ImageUrlOptionType.PREFIX_HEX));
    } else {
      ImmutableList.Builder builder30 = new ImmutableList.Builder();
      builder30.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.BORDER_COLOR, ImageUrlOptionType.PREFIX_HEX));
      mutableMap.put("c", builder30);
    }
    // "q" maps only to QUERY_STRING, typed STRING.
    if (mutableMap.containsKey("q")) {
      ((ImmutableList.Builder) mutableMap.get("q"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.QUERY_STRING, ImageUrlOptionType.STRING));
    } else {
      ImmutableList.Builder builder31 = new ImmutableList.Builder();
      builder31.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.QUERY_STRING, ImageUrlOptionType.STRING));
      mutableMap.put("q", builder31);
    }
    // "fh" and "fv" are two separate exact keys, each holding one BOOLEAN attribute. Neither is
    // related to the single-letter "f", which holds IMAGE_FILTER.
    if (mutableMap.containsKey("fh")) {
      ((ImmutableList.Builder) mutableMap.get("fh"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.HORIZONTAL_FLIP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder32 = new ImmutableList.Builder();
      builder32.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.HORIZONTAL_FLIP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("fh", builder32);
    }
    if (mutableMap.containsKey("fv")) {
      ((ImmutableList.Builder) mutableMap.get("fv"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VERTICAL_FLIP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder33 = new ImmutableList.Builder();
      builder33.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VERTICAL_FLIP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("fv", builder33);
    }
    if (mutableMap.containsKey("fg")) {
      ((ImmutableList.Builder) mutableMap.get("fg"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FORCE_TILE_GENERATION, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder34 = new ImmutableList.Builder();
      builder34.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FORCE_TILE_GENERATION, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("fg", builder34);
    }
    if (mutableMap.containsKey("ci")) {
      ((ImmutableList.Builder) mutableMap.get("ci"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.IMAGE_CROP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder35 = new ImmutableList.Builder();
      builder35.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.IMAGE_CROP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("ci", builder35);
    }
    // "rw", "rwu" and "rwa" are three independent keys, compared as whole strings. For example,
    // get("rwu") returns only REQUEST_WEBP_UNLESS_MAYBE_TRANSPARENT and never REQUEST_WEBP. In
    // TreeMap order they sort "rw", "rwa", "rwu".
    if (mutableMap.containsKey("rw")) {
      ((ImmutableList.Builder) mutableMap.get("rw"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_WEBP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder36 = new ImmutableList.Builder();
      builder36.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_WEBP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("rw", builder36);
    }
    if (mutableMap.containsKey("rwu")) {
      ((ImmutableList.Builder) mutableMap.get("rwu"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_WEBP_UNLESS_MAYBE_TRANSPARENT, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder37 = new ImmutableList.Builder();
      builder37.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_WEBP_UNLESS_MAYBE_TRANSPARENT, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("rwu", builder37);
    }
    if (mutableMap.containsKey("rwa")) {
      ((ImmutableList.Builder) mutableMap.get("rwa"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_ANIMATED_WEBP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder38 = new ImmutableList.Builder();
      builder38.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_ANIMATED_WEBP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("rwa", builder38);
    }
    // "nw" holds only NO_WEBP as a BOOLEAN, kept apart from the "rw" family because lookups are
    // exact.
    if (mutableMap.containsKey("nw")) {
      ((ImmutableList.Builder) mutableMap.get("nw"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_WEBP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder39 = new ImmutableList.Builder();
      builder39.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_WEBP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("nw", builder39);
    }
    if (mutableMap.containsKey("rh")) {
      ((ImmutableList.Builder) mutableMap.get("rh"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_H264, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder40 = new ImmutableList.Builder();
      builder40.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_H264, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("rh", builder40);
    }
    if (mutableMap.containsKey("no")) {
      ((ImmutableList.Builder) mutableMap.get("no"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_OVERLAY, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder41 = new ImmutableList.Builder();
      builder41.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_OVERLAY, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("no", builder41);
    }
    if (mutableMap.containsKey("ns")) {
      ((ImmutableList.Builder) mutableMap.get("ns"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_SILHOUETTE, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder42 = new ImmutableList.Builder();
      builder42.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_SILHOUETTE, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("ns", builder42);
    }
    // Second "k" block. KILL_ANIMATION's builder already exists, so FOCUS_BLUR as an INTEGER is
    // appended. The final "k" list pairs a BOOLEAN with an INTEGER attribute.
    if (mutableMap.containsKey("k")) {
      ((ImmutableList.Builder) mutableMap.get("k"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FOCUS_BLUR, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder43 = new ImmutableList.Builder();
      builder43.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FOCUS_BLUR, ImageUrlOptionType.INTEGER));
      mutableMap.put("k", builder43);
    }
    // Second "p" block, appending FOCAL_PLANE as an INTEGER to the builder that holds SMART_CROP
    // as a BOOLEAN. "pp" and "pf" stay single-entry lists of their own.
    if (mutableMap.containsKey("p")) {
      ((ImmutableList.Builder) mutableMap.get("p"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FOCAL_PLANE, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder44 = new ImmutableList.Builder();
      builder44.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FOCAL_PLANE, ImageUrlOptionType.INTEGER));
      mutableMap.put("p", builder44);
    }
    // "l" (QUALITY_LEVEL) and "v" (QUALITY_BUCKET) are each single INTEGER entries under their own
    // one-letter keys.
    if (mutableMap.containsKey("l")) {
      ((ImmutableList.Builder) mutableMap.get("l"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.QUALITY_LEVEL, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder45 = new ImmutableList.Builder();
      builder45.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.QUALITY_LEVEL, ImageUrlOptionType.INTEGER));
      mutableMap.put("l", builder45);
    }
    if (mutableMap.containsKey("v")) {
      ((ImmutableList.Builder) mutableMap.get("v"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.QUALITY_BUCKET, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder46 = new ImmutableList.Builder();
      builder46.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.QUALITY_BUCKET, ImageUrlOptionType.INTEGER));
      mutableMap.put("v", builder46);
    }
    if (mutableMap.containsKey("nu")) {
      ((ImmutableList.Builder) mutableMap.get("nu"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_UPSCALE, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder47 = new ImmutableList.Builder();
      builder47.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_UPSCALE, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("nu", builder47);
    }
    if (mutableMap.containsKey("ft")) {
      ((ImmutableList.Builder) mutableMap.get("ft"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FORCE_TRANSFORMATION, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder48 = new ImmutableList.Builder();
      builder48.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FORCE_TRANSFORMATION, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("ft", builder48);
    }
    if (mutableMap.containsKey("cc")) {
      ((ImmutableList.Builder) mutableMap.get("cc"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.CIRCLE_CROP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder49 = new ImmutableList.Builder();
      builder49.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.CIRCLE_CROP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("cc", builder49);
    }
    if (mutableMap.containsKey("nd")) {
      ((ImmutableList.Builder) mutableMap.get("nd"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_DEFAULT_IMAGE, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder50 = new ImmutableList.Builder();
      builder50.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_DEFAULT_IMAGE, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("nd", builder50);
    }
    if (mutableMap.containsKey("ip")) {
      ((ImmutableList.Builder) mutableMap.get("ip"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.INCLUDE_PUBLIC_METADATA, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder51 = new ImmutableList.Builder();
      builder51.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.INCLUDE_PUBLIC_METADATA, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("ip", builder51);
    }
    if (mutableMap.containsKey("nc")) {
      ((ImmutableList.Builder) mutableMap.get("nc"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_CORRECT_EXIF_ORIENTATION, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder52 = new ImmutableList.Builder();
      builder52.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_CORRECT_EXIF_ORIENTATION, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("nc", builder52);
    }
    // Second "a" block, found through containsKey, adding SELECT_FRAME_NUMBER as an INTEGER next
    // to ES_PORTRAIT_APPROVED_ONLY. This is the last of the nine keys that receive two attributes.
    // Every block after this one introduces a fresh key.
    if (mutableMap.containsKey("a")) {
      ((ImmutableList.Builder) mutableMap.get("a"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.SELECT_FRAME_NUMBER,
                  ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder53 = new ImmutableList.Builder();
      builder53.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.SELECT_FRAME_NUMBER,
              ImageUrlOptionType.INTEGER));
      mutableMap.put("a", builder53);
    }
    if (mutableMap.containsKey("rj")) {
      ((ImmutableList.Builder) mutableMap.get("rj"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_JPEG, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder54 = new ImmutableList.Builder();
      builder54.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_JPEG, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("rj", builder54);
    }
    if (mutableMap.containsKey("rp")) {
      ((ImmutableList.Builder) mutableMap.get("rp"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_PNG, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder55 = new ImmutableList.Builder();
      builder55.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_PNG, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("rp", builder55);
    }
    if (mutableMap.containsKey("rg")) {
      ((ImmutableList.Builder) mutableMap.get("rg"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_GIF, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder56 = new ImmutableList.Builder();
      builder56.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_GIF, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("rg", builder56);
    }
    if (mutableMap.containsKey("pd")) {
      ((ImmutableList.Builder) mutableMap.get("pd"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.PAD, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder57 = new ImmutableList.Builder();
      builder57.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.PAD, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("pd", builder57);
    }
    if (mutableMap.containsKey("pa")) {
      ((ImmutableList.Builder) mutableMap.get("pa"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.PRESERVE_ASPECT_RATIO, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder58 = new ImmutableList.Builder();
      builder58.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.PRESERVE_ASPECT_RATIO, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("pa", builder58);
    }
    if (mutableMap.containsKey("m")) {
      ((ImmutableList.Builder) mutableMap.get("m"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VIDEO_FORMAT, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder59 = new ImmutableList.Builder();
      builder59.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VIDEO_FORMAT, ImageUrlOptionType.INTEGER));
      mutableMap.put("m", builder59);
    }
    // "vb" and "vl" use the LONG option type; "iv" further down is the only other LONG entry. All
    // three keys hold a single attribute.
    if (mutableMap.containsKey("vb")) {
      ((ImmutableList.Builder) mutableMap.get("vb"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VIDEO_BEGIN, ImageUrlOptionType.LONG));
    } else {
      ImmutableList.Builder builder60 = new ImmutableList.Builder();
      builder60.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VIDEO_BEGIN, ImageUrlOptionType.LONG));
      mutableMap.put("vb", builder60);
    }
    if (mutableMap.containsKey("vl")) {
      ((ImmutableList.Builder) mutableMap.get("vl"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VIDEO_LENGTH, ImageUrlOptionType.LONG));
    } else {
      ImmutableList.Builder builder61 = new ImmutableList.Builder();
      builder61.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VIDEO_LENGTH, ImageUrlOptionType.LONG));
      mutableMap.put("vl", builder61);
    }
    if (mutableMap.containsKey("lf")) {
      ((ImmutableList.Builder) mutableMap.get("lf"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.LOOSE_FACE_CROP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder62 = new ImmutableList.Builder();
      builder62.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.LOOSE_FACE_CROP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("lf", builder62);
    }
    if (mutableMap.containsKey("mv")) {
      ((ImmutableList.Builder) mutableMap.get("mv"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.MATCH_VERSION, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder63 = new ImmutableList.Builder();
      builder63.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.MATCH_VERSION, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("mv", builder63);
    }
    if (mutableMap.containsKey("id")) {
      ((ImmutableList.Builder) mutableMap.get("id"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.IMAGE_DIGEST, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder64 = new ImmutableList.Builder();
      builder64.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.IMAGE_DIGEST, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("id", builder64);
    }
    if (mutableMap.containsKey("al")) {
      ((ImmutableList.Builder) mutableMap.get("al"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.AUTOLOOP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder65 = new ImmutableList.Builder();
      builder65.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.AUTOLOOP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("al", builder65);
    }
    if (mutableMap.containsKey("ic")) {
      ((ImmutableList.Builder) mutableMap.get("ic"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.INTERNAL_CLIENT, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder66 = new ImmutableList.Builder();
      builder66.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.INTERNAL_CLIENT, ImageUrlOptionType.INTEGER));
      mutableMap.put("ic", builder66);
    }
    if (mutableMap.containsKey("pg")) {
      ((ImmutableList.Builder) mutableMap.get("pg"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.TILE_PYRAMID_AS_PROTO, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder67 = new ImmutableList.Builder();
      builder67.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.TILE_PYRAMID_AS_PROTO, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("pg", builder67);
    }
    if (mutableMap.containsKey("mo")) {
      ((ImmutableList.Builder) mutableMap.get("mo"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.MONOGRAM, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder68 = new ImmutableList.Builder();
      builder68.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.MONOGRAM, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("mo", builder68);
    }
    // "nt0" contains a digit and is still an ordinary exact TreeMap key. A lookup must supply all
    // three characters, and "nt" alone returns null.
    if (mutableMap.containsKey("nt0")) {
      ((ImmutableList.Builder) mutableMap.get("nt0"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VERSIONED_TOKEN, ImageUrlOptionType.STRING));
    } else {
      ImmutableList.Builder builder69 = new ImmutableList.Builder();
      builder69.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VERSIONED_TOKEN, ImageUrlOptionType.STRING));
      mutableMap.put("nt0", builder69);
    }
    if (mutableMap.containsKey("iv")) {
      ((ImmutableList.Builder) mutableMap.get("iv"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.IMAGE_VERSION, ImageUrlOptionType.LONG));
    } else {
      ImmutableList.Builder builder70 = new ImmutableList.Builder();
      builder70.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.IMAGE_VERSION, ImageUrlOptionType.LONG));
      mutableMap.put("iv", builder70);
    }
    // "pi", "ya", "ro" and "fo" are the only FLOAT-typed entries, one attribute per key. "ro" is a
    // distinct key from "r", so it does not join the ROTATE/SKIP_REFERER_CHECK list.
    if (mutableMap.containsKey("pi")) {
      ((ImmutableList.Builder) mutableMap.get("pi"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.PITCH_DEGREES, ImageUrlOptionType.FLOAT));
    } else {
      ImmutableList.Builder builder71 = new ImmutableList.Builder();
      builder71.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.PITCH_DEGREES, ImageUrlOptionType.FLOAT));
      mutableMap.put("pi", builder71);
    }
    if (mutableMap.containsKey("ya")) {
      ((ImmutableList.Builder) mutableMap.get("ya"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.YAW_DEGREES, ImageUrlOptionType.FLOAT));
    } else {
      ImmutableList.Builder builder72 = new ImmutableList.Builder();
      builder72.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.YAW_DEGREES, ImageUrlOptionType.FLOAT));
      mutableMap.put("ya", builder72);
    }
    if (mutableMap.containsKey("ro")) {
      ((ImmutableList.Builder) mutableMap.get("ro"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.ROLL_DEGREES, ImageUrlOptionType.FLOAT));
    } else {
      ImmutableList.Builder builder73 = new ImmutableList.Builder();
      builder73.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.ROLL_DEGREES, ImageUrlOptionType.FLOAT));
      mutableMap.put("ro", builder73);
    }
    if (mutableMap.containsKey("fo")) {
      ((ImmutableList.Builder) mutableMap.get("fo"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FOV_DEGREES, ImageUrlOptionType.FLOAT));
    } else {
      ImmutableList.Builder builder74 = new ImmutableList.Builder();
      builder74.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FOV_DEGREES, ImageUrlOptionType.FLOAT));
      mutableMap.put("fo", builder74);
    }
    if (mutableMap.containsKey("df")) {
      ((ImmutableList.Builder) mutableMap.get("df"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.DETECT_FACES, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder75 = new ImmutableList.Builder();
      builder75.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.DETECT_FACES, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("df", builder75);
    }
    if (mutableMap.containsKey("mm")) {
      ((ImmutableList.Builder) mutableMap.get("mm"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VIDEO_MULTI_FORMAT, ImageUrlOptionType.STRING));
    } else {
      ImmutableList.Builder builder76 = new ImmutableList.Builder();
      builder76.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VIDEO_MULTI_FORMAT, ImageUrlOptionType.STRING));
      mutableMap.put("mm", builder76);
    }
    if (mutableMap.containsKey("sg")) {
      ((ImmutableList.Builder) mutableMap.get("sg"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.STRIP_GOOGLE_DATA, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder77 = new ImmutableList.Builder();
      builder77.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.STRIP_GOOGLE_DATA, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("sg", builder77);
    }
    if (mutableMap.containsKey("gd")) {
      ((ImmutableList.Builder) mutableMap.get("gd"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.PRESERVE_GOOGLE_DATA, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder78 = new ImmutableList.Builder();
      builder78.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.PRESERVE_GOOGLE_DATA, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("gd", builder78);
    }
    if (mutableMap.containsKey("fm")) {
      ((ImmutableList.Builder) mutableMap.get("fm"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FORCE_MONOGRAM, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder79 = new ImmutableList.Builder();
      builder79.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FORCE_MONOGRAM, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("fm", builder79);
    }
    if (mutableMap.containsKey("ba")) {
      ((ImmutableList.Builder) mutableMap.get("ba"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.BADGE, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder80 = new ImmutableList.Builder();
      builder80.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.BADGE, ImageUrlOptionType.INTEGER));
      mutableMap.put("ba", builder80);
    }
    if (mutableMap.containsKey("br")) {
      ((ImmutableList.Builder) mutableMap.get("br"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.BORDER_RADIUS, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder81 = new ImmutableList.Builder();
      builder81.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.BORDER_RADIUS, ImageUrlOptionType.INTEGER));
      mutableMap.put("br", builder81);
    }
    // "bc", "pc" and "sc" each hold one PREFIX_HEX attribute. With the second "c" entry, these are
    // all the PREFIX_HEX registrations in the map.
    if (mutableMap.containsKey("bc")) {
      ((ImmutableList.Builder) mutableMap.get("bc"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.BACKGROUND_COLOR, ImageUrlOptionType.PREFIX_HEX));
    } else {
      ImmutableList.Builder builder82 = new ImmutableList.Builder();
      builder82.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.BACKGROUND_COLOR, ImageUrlOptionType.PREFIX_HEX));
      mutableMap.put("bc", builder82);
    }
    if (mutableMap.containsKey("pc")) {
      ((ImmutableList.Builder) mutableMap.get("pc"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.PAD_COLOR, ImageUrlOptionType.PREFIX_HEX));
    } else {
      ImmutableList.Builder builder83 = new ImmutableList.Builder();
      builder83.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.PAD_COLOR, ImageUrlOptionType.PREFIX_HEX));
      mutableMap.put("pc", builder83);
    }
    if (mutableMap.containsKey("sc")) {
      ((ImmutableList.Builder) mutableMap.get("sc"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.SUBSTITUTION_COLOR, ImageUrlOptionType.PREFIX_HEX));
    } else {
      ImmutableList.Builder builder84 = new ImmutableList.Builder();
      builder84.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.SUBSTITUTION_COLOR, ImageUrlOptionType.PREFIX_HEX));
      mutableMap.put("sc", builder84);
    }
    if (mutableMap.containsKey("dv")) {
      ((ImmutableList.Builder) mutableMap.get("dv"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.DOWNLOAD_VIDEO, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder85 = new ImmutableList.Builder();
      builder85.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.DOWNLOAD_VIDEO, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("dv", builder85);
    }
    if (mutableMap.containsKey("md")) {
      ((ImmutableList.Builder) mutableMap.get("md"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.MONOGRAM_DOGFOOD, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder86 = new ImmutableList.Builder();
      builder86.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.MONOGRAM_DOGFOOD, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("md", builder86);
    }
    if (mutableMap.containsKey("cp")) {
      ((ImmutableList.Builder) mutableMap.get("cp"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.COLOR_PROFILE, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder87 = new ImmutableList.Builder();
      builder87.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.COLOR_PROFILE, ImageUrlOptionType.INTEGER));
      mutableMap.put("cp", builder87);
    }
    if (mutableMap.containsKey("sm")) {
      ((ImmutableList.Builder) mutableMap.get("sm"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.STRIP_METADATA, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder88 = new ImmutableList.Builder();
      builder88.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.STRIP_METADATA, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("sm", builder88);
    }
    if (mutableMap.containsKey("cv")) {
      ((ImmutableList.Builder) mutableMap.get("cv"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FACE_CROP_VERSION, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder89 = new ImmutableList.Builder();
      builder89.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FACE_CROP_VERSION, ImageUrlOptionType.INTEGER));
      mutableMap.put("cv", builder89);
    }
    if (mutableMap.containsKey("ng")) {
      ((ImmutableList.Builder) mutableMap.get("ng"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.STRIP_GEOINFO, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder90 = new ImmutableList.Builder();
      builder90.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.STRIP_GEOINFO, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("ng", builder90);
    }
    if (mutableMap.containsKey("il")) {
      ((ImmutableList.Builder) mutableMap.get("il"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.IGNORE_LOW_RES_PROFILE_PHOTO, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder91 = new ImmutableList.Builder();
      builder91.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.IGNORE_LOW_RES_PROFILE_PHOTO, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("il", builder91);
    }
    if (mutableMap.containsKey("lo")) {
      ((ImmutableList.Builder) mutableMap.get("lo"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.LOSSY, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder92 = new ImmutableList.Builder();
      builder92.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.LOSSY, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("lo", builder92);
    }
    if (mutableMap.containsKey("vm")) {
      ((ImmutableList.Builder) mutableMap.get("vm"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VIDEO_MANIFEST, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder93 = new ImmutableList.Builder();
      builder93.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VIDEO_MANIFEST, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("vm", builder93);
    }
    // "dc" is the only key using the FIFE_SAFE_BASE_64 type, with DEEP_CROP as its single
    // attribute.
    if (mutableMap.containsKey("dc")) {
      ((ImmutableList.Builder) mutableMap.get("dc"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.DEEP_CROP,
                  ImageUrlOptionType.FIFE_SAFE_BASE_64));
    } else {
      ImmutableList.Builder builder94 = new ImmutableList.Builder();
      builder94.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.DEEP_CROP,
              ImageUrlOptionType.FIFE_SAFE_BASE_64));
      mutableMap.put("dc", builder94);
    }
    if (mutableMap.containsKey("rf")) {
      ((ImmutableList.Builder) mutableMap.get("rf"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_VIDEO_FAST, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder95 = new ImmutableList.Builder();
      builder95.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_VIDEO_FAST, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("rf", builder95);
    }
    if (mutableMap.containsKey("vf")) {
      ((ImmutableList.Builder) mutableMap.get("vf"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VIDEO_FORMAT_FILTERS, ImageUrlOptionType.STRING));
    } else {
      ImmutableList.Builder builder96 = new ImmutableList.Builder();
      builder96.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.VIDEO_FORMAT_FILTERS, ImageUrlOptionType.STRING));
      mutableMap.put("vf", builder96);
    }
    if (mutableMap.containsKey("ra")) {
      ((ImmutableList.Builder) mutableMap.get("ra"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_AVIF, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder97 = new ImmutableList.Builder();
      builder97.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.REQUEST_AVIF, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("ra", builder97);
    }
    // "ckm" is one of the few three-letter keys, along with "rwu", "rwa", "nt0", "ngm", "gce" and
    // "ntm". Length makes no difference to lookup: the TreeMap compares the whole string.
    if (mutableMap.containsKey("ckm")) {
      ((ImmutableList.Builder) mutableMap.get("ckm"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.DUMMY_CACHE_KEY_MODIFIER, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder98 = new ImmutableList.Builder();
      builder98.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.DUMMY_CACHE_KEY_MODIFIER, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("ckm", builder98);
    }
    if (mutableMap.containsKey("gm")) {
      ((ImmutableList.Builder) mutableMap.get("gm"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.GAIN_MAP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder99 = new ImmutableList.Builder();
      builder99.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.GAIN_MAP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("gm", builder99);
    }
    // "gm" and "ngm" are separate keys with GAIN_MAP and NO_GAIN_MAP respectively. Lookups return
    // exactly one of them; the map itself does nothing to reconcile the two flags.
    if (mutableMap.containsKey("ngm")) {
      ((ImmutableList.Builder) mutableMap.get("ngm"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_GAIN_MAP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder100 = new ImmutableList.Builder();
      builder100.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_GAIN_MAP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("ngm", builder100);
    }
    if (mutableMap.containsKey("em")) {
      ((ImmutableList.Builder) mutableMap.get("em"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.EXPIRATION_TIME_IN_MINUTES, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder101 = new ImmutableList.Builder();
      builder101.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.EXPIRATION_TIME_IN_MINUTES, ImageUrlOptionType.INTEGER));
      mutableMap.put("em", builder101);
    }
    if (mutableMap.containsKey("cr")) {
      ((ImmutableList.Builder) mutableMap.get("cr"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FORCE_COOKIE_REDIRECT, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder102 = new ImmutableList.Builder();
      builder102.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.FORCE_COOKIE_REDIRECT, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("cr", builder102);
    }
    if (mutableMap.containsKey("sl")) {
      ((ImmutableList.Builder) mutableMap.get("sl"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.STORYBOARD_LEVEL, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder103 = new ImmutableList.Builder();
      builder103.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.STORYBOARD_LEVEL, ImageUrlOptionType.INTEGER));
      mutableMap.put("sl", builder103);
    }
    // "sl" and "sb" each hold one INTEGER attribute, STORYBOARD_LEVEL and STORYBOARD_MOSAIC. "s"
    // remains the SIZE/STRETCH key.
    if (mutableMap.containsKey("sb")) {
      ((ImmutableList.Builder) mutableMap.get("sb"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(
                  ImageUrlOptionsEnum.STORYBOARD_MOSAIC, ImageUrlOptionType.INTEGER));
    } else {
      ImmutableList.Builder builder104 = new ImmutableList.Builder();
      builder104.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(
              ImageUrlOptionsEnum.STORYBOARD_MOSAIC, ImageUrlOptionType.INTEGER));
      mutableMap.put("sb", builder104);
    }
    if (mutableMap.containsKey("pt")) {
      ((ImmutableList.Builder) mutableMap.get("pt"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.PREGEN_TIMESTAMPS, ImageUrlOptionType.STRING));
    } else {
      ImmutableList.Builder builder105 = new ImmutableList.Builder();
      builder105.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.PREGEN_TIMESTAMPS, ImageUrlOptionType.STRING));
      mutableMap.put("pt", builder105);
    }
    if (mutableMap.containsKey("gce")) {
      ((ImmutableList.Builder) mutableMap.get("gce"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.CLIENT_EXPERIMENT_LABEL, ImageUrlOptionType.STRING));
    } else {
      ImmutableList.Builder builder106 = new ImmutableList.Builder();
      builder106.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.CLIENT_EXPERIMENT_LABEL, ImageUrlOptionType.STRING));
      mutableMap.put("gce", builder106);
    }
    if (mutableMap.containsKey("tm")) {
      ((ImmutableList.Builder) mutableMap.get("tm"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.TONE_MAP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder107 = new ImmutableList.Builder();
      builder107.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.TONE_MAP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("tm", builder107);
    }
    // Last registration block. "ntm" is new, so its builder is created here. Any new option must
    // be added before the copy loop below, because the builders are only read there, and INSTANCE
    // cannot be changed after assignment.
    if (mutableMap.containsKey("ntm")) {
      ((ImmutableList.Builder) mutableMap.get("ntm"))
          .add$ar$ds$4f674a09_0(
              new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_TONE_MAP, ImageUrlOptionType.BOOLEAN));
    } else {
      ImmutableList.Builder builder108 = new ImmutableList.Builder();
      builder108.add$ar$ds$4f674a09_0(
          new ImageUrlOptionAttributes(ImageUrlOptionsEnum.NO_TONE_MAP, ImageUrlOptionType.BOOLEAN));
      mutableMap.put("ntm", builder108);
    }
    // A second TreeMap is needed because mutableMap holds builders, while the published map must
    // hold finished lists. Using TreeMap again keeps keys in natural String order, for example "a"
    // before "al" before "b" before "ba", and gives the same null-key and exact-match behavior.
    TreeMap builder109 = new TreeMap();
    // Visits each of the 99 keys once, in sorted key order. Each value is cast back to
    // ImmutableList.Builder, which holds because every put above stores a builder. After this
    // loop, mutableMap is no longer referenced and its builders cannot leak into INSTANCE.
    for (Map.Entry entry : (Set<Map.Entry>) mutableMap.entrySet()) {
      // build() freezes the attributes added for the key, and ImmutableList.sortedCopyOf then
      // sorts them by the natural ordering of ImageUrlOptionAttributes, so that type must be
      // Comparable. For "s", the result has two elements whose order comes from that ordering
      // rather than from which block came first. Duplicates would be kept: the same attribute
      // added twice would appear twice.
      builder109.put((String) entry.getKey(), ImmutableList.sortedCopyOf(((ImmutableList.Builder) entry.getValue()).build()));
    }
    // The unmodifiable wrapper makes put, remove and clear through INSTANCE throw
    // UnsupportedOperationException. The lists inside are ImmutableList, so neither the map nor
    // its values can be changed by callers. If any constructor above threw, class initialization
    // would fail with ExceptionInInitializerError and INSTANCE would never be set.
    INSTANCE = DesugarCollections.unmodifiableMap(builder109);
  }
}
