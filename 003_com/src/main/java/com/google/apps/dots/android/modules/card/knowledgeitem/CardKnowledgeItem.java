/*
 * Knowledge card on a card linear layout, whose static bindKnowledgeItem fills a property bag from
 * a KnowledgeData for one of five layouts. Optional fields are copied only when their mask is set
 * in data.flags. An action state is put when the item has an action flag, a topic or a detail bar.
 * Details go either to the detail bar or inline under up to five detail keys, and a map provider
 * is added when its flag is set.
 */
package com.google.apps.dots.android.modules.card.knowledgeitem;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

import j$.time.Instant;

import java.util.Arrays;
import java.util.List;

import unnamed.CardDefaults;
import unnamed.DateFormatter;
import unnamed.DateValue;
import unnamed.DetailItem;
import unnamed.DetailText;
import unnamed.FieldTypes;
import unnamed.GroupState;
import unnamed.ItemKeys;
import unnamed.ItemSource;
import unnamed.KnowledgeData;
import unnamed.KnowledgeState;
import unnamed.LayoutTypes;
import unnamed.MapPayload;
import unnamed.MapProvider;
import unnamed.MetadataKeys;
import unnamed.PropertyBag;
import unnamed.PropertyKey;
import unnamed.ShelfPropertyKeys;

public class CardKnowledgeItem extends CardLinearLayout {

  public static final PropertyKey titleKey = new PropertyKey(R.id.dots_shelf_card_knowledge_item_title);
  public static final PropertyKey subtitleKey = new PropertyKey(R.id.dots_shelf_card_knowledge_item_subtitle);
  public static final PropertyKey actionKey = new PropertyKey(R.id.dots_shelf_card_knowledge_item_action);
  public static final PropertyKey labelKey = new PropertyKey(R.id.dots_shelf_card_knowledge_item_label);
  public static final PropertyKey imageKey = new PropertyKey(R.id.dots_shelf_card_knowledge_item_image);
  public static final PropertyKey dateKey = new PropertyKey(R.id.dots_shelf_card_knowledge_item_date);
  public static final PropertyKey mapKey = new PropertyKey(R.id.dots_shelf_card_knowledge_item_map_provider);
  /**
   * Detail i is written under entry i, so at most five details can be placed inline; any further
   * details are not placed.
   */
  private static final List detailKeys = Arrays.asList(new PropertyKey[]{
      new PropertyKey(R.id.dots_shelf_card_knowledge_item_detail0),
      new PropertyKey(R.id.dots_shelf_card_knowledge_item_detail1),
      new PropertyKey(R.id.dots_shelf_card_knowledge_item_detail2),
      new PropertyKey(R.id.dots_shelf_card_knowledge_item_detail3),
      new PropertyKey(R.id.dots_shelf_card_knowledge_item_detail4)});
  /**
   * Layout ids a caller passes as layout; bindKnowledgeItem compares them by value against
   * defaultLayout and wideLayout.
   */
  public static final int defaultLayout = R.layout.shelf_card_knowledge_item_default;
  public static final int highlightLayout = R.layout.shelf_card_knowledge_item_highlight;
  public static final int compactLayout = R.layout.shelf_card_knowledge_item_compact;
  public static final int listLayout = R.layout.shelf_card_knowledge_item_list;
  public static final int wideLayout = R.layout.shelf_card_knowledge_item_wide;
  /**
   * There are no style attributes, yet the empty array is still put under the style key.
   */
  public static final int[] styleAttributes = new int[0];

  public CardKnowledgeItem(Context context) {
    super(context);
  }

  public CardKnowledgeItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardKnowledgeItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public static void bindKnowledgeItem(PropertyBag bag, String itemId, KnowledgeData data, int layout) {
    boolean showDetailBar;
    bag.put(ShelfPropertyKeys.layoutKey, layout);
    bag.put(ShelfPropertyKeys.styleKey, styleAttributes);
    // The default layout is also given the highlight layout as its variant.
    if (layout == defaultLayout) {
      bag.put(CardDefaults.variantKey, highlightLayout);
    }
    bag.put(titleKey, data.title);
    if ((data.flags & 4) != 0) {
      bag.put(subtitleKey, data.subtitle);
    }
    if ((data.flags & 16) != 0) {
      bag.put(labelKey, data.label);
    }
    if ((data.flags & 64) != 0) {
      bag.put(imageKey, data.image);
    }
    // Mask 128 puts a date even when none is stored, using the default instance.
    if ((data.flags & 128) != 0) {
      DateValue dateValue = data.date;
      if (dateValue == null) {
        dateValue = DateValue.defaultInstance;
      }
      bag.put(dateKey, dateValue);
    }
    // No details means no detail bar. Outside the default layout, any details give a bar; in the
    // default layout the condition reduces to typeOf != 2, so only that layout type lists details
    // inline.
    if (data.details.size() > 0) {
      if (layout == defaultLayout) {
        int typeOf = LayoutTypes.layoutOf(data.layoutType);
        showDetailBar = typeOf == 0 || typeOf != 2;
      } else {
        showDetailBar = true;
      }
    } else {
      showDetailBar = false;
    }
    // One ItemSource object serves both the entity and the metadata keys.
    ItemSource source = new ItemSource(itemId);
    bag.put(ItemKeys.entityKey, source);
    bag.put(MetadataKeys.metadataKey, source);
    GroupState group = data.group;
    // A topic needs mask 2 on the group, with a missing group read as the default instance, and is
    // never shown in the wide layout.
    boolean hasTopic = ((group == null ? GroupState.defaultInstance : group).bits & 2) != 0 && layout != wideLayout;
    KnowledgeState state = new KnowledgeState(data, hasTopic, showDetailBar);
    // The state is built every time but put only when one of the three conditions holds.
    if ((data.flags & 32) != 0 || hasTopic || showDetailBar) {
      bag.put(actionKey, state);
    }
    if (data.details.size() > 0 && !showDetailBar) {
      // Details beyond the fifth are dropped, as the loop stops at the number of detail keys.
      for (int i = 0; i < data.details.size() && i < detailKeys.size(); i++) {
        DetailItem item = (DetailItem) data.details.get(i);
        String value = item.value;
        int typeOf2 = FieldTypes.typeOf(item.valueType);
        // The condition reduces to typeOf2 == 3. The value is then parsed as epoch milliseconds
        // and formatted; a value that is not a long keeps its raw text.
        if (typeOf2 != 0 && typeOf2 == 3) {
          try {
            value = DateFormatter.formatDate(Instant.ofEpochMilli(Long.parseLong(value)));
          } catch (NumberFormatException e) {
            // Not a timestamp; show the raw value.
          }
        }
        bag.put((PropertyKey) detailKeys.get(i), new DetailText(value, item.label));
      }
    }
    // Mask 8 adds a map built from the item id and the group, again defaulting a missing group.
    if ((data.flags & 8) != 0) {
      GroupState group2 = data.group;
      if (group2 == null) {
        group2 = GroupState.defaultInstance;
      }
      bag.put(mapKey, new MapProvider(new MapPayload(itemId, group2)));
    }
  }
}
