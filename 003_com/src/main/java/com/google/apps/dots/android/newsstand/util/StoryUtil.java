/*
 * Groups article items into relative time slots for a timeline view, putting a generated shelf
 * header before each slot. It also decides whether story features apply to an edition; both
 * edition checks require storiesEnabled, a feature flag lookup.
 */
package com.google.apps.dots.android.newsstand.util;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StoryUtil {

  private static final long ONE_DAY_MS = TimeUnit.DAYS.toMillis(1);
  private static final long ONE_WEEK_MS = TimeUnit.DAYS.toMillis(7);
  private static final long ONE_MONTH_MS = TimeUnit.DAYS.toMillis(30);

  /**
   * These formats use the default locale, so weekday and month names follow the device language.
   */
  private static final SimpleDateFormat DAY_OF_WEEK_FORMAT = new SimpleDateFormat("EEEE");
  private static final SimpleDateFormat YEAR_MONTH_FORMAT = new SimpleDateFormat("MMMM yyyy");

  public static boolean storiesEnabled() {
    return FeatureFlagUtil.isEnabled("");
  }

  public static boolean isTimelineSection(Edition edition) {
    // The title hint must be exactly "Timeline"; a null hint gives false.
    return storiesEnabled() && "Timeline".equals(edition.getTitleHint());
  }

  public static List<Data> getTimelineData(
      Context context, int digestIndexKey, List<Data> itemData) {
    // A single timestamp is taken for the whole pass, so every item is bucketed against the same
    // moment.
    long now = new Date().getTime();

    // LinkedHashMap keeps the slots in the order their first item appears, so headers follow the
    // incoming item order.
    LinkedHashMap<String, List<Data>> dataLists = new LinkedHashMap<>();

    for (Data post : itemData) {
      String timeSlot = getTimelineGroupTitle(post, now);
      // Items without an external time are left out of the result.
      if (timeSlot == null) {
        continue;
      }

      List<Data> slotData = dataLists.get(timeSlot);
      if (slotData == null) {
        slotData = new ArrayList<>();
        dataLists.put(timeSlot, slotData);
      }
      slotData.add(post);
    }

    List<Data> timelineData = new ArrayList<>();
    for (String timeSlot : dataLists.keySet()) {
      Data headerData = new Data();
      // The key is built from the slot title, so each header gets its own key.
      headerData.put(digestIndexKey, "header-for-" + timeSlot);
      ShelfHeader.fillInData(context, headerData, timeSlot, null, null, false);
      ShelfHeader.addDivider(headerData);
      timelineData.add(headerData);

      timelineData.addAll(dataLists.get(timeSlot));
    }
    return timelineData;
  }

  private static String getTimelineGroupTitle(Data post, long now) {
    if (!post.containsKey(CardArticleItem.DK_EXTERNAL_TIME)) {
      return null;
    }

    String timeSlot;
    long timeInMs = post.getAsLong(CardArticleItem.DK_EXTERNAL_TIME);
    // An item's age is now minus its time: under 1 day gives "Past 24 hours" (future times land
    // here too), under 7 days the weekday name, under 30 days "Past month", and anything older its
    // month and year; an item 3 days old is labelled with its weekday, one 45 days old with its
    // month and year.
    if (now - timeInMs < ONE_DAY_MS) {
      timeSlot = "Past 24 hours";
    } else if (now - timeInMs < ONE_WEEK_MS) {
      timeSlot = DAY_OF_WEEK_FORMAT.format(new Date(timeInMs));
    } else if (now - timeInMs < ONE_MONTH_MS) {
      timeSlot = "Past month";
    } else {
      timeSlot = YEAR_MONTH_FORMAT.format(new Date(timeInMs));
    }
    return timeSlot;
  }

  public static boolean allowStoryShortcuts(Edition edition) {
    // A null edition gives false; only curation, saved, read-history and read-now editions allow
    // shortcuts.
    return storiesEnabled()
        && edition != null
        && (edition.getType() == DotsClient$EditionProto$EditionType.CURATION
            || edition.getType() == DotsClient$EditionProto$EditionType.SAVED
            || edition.getType() == DotsClient$EditionProto$EditionType.READ_HISTORY
            || edition.getType() == DotsClient$EditionProto$EditionType.READ_NOW);
  }
}
