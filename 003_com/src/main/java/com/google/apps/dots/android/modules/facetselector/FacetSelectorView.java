/*
 * Renders a horizontal row of Material chips for a FacetSet and records the chosen chip in
 * FacetSelectorStore. bind rebuilds the chips only when the bound FacetSet differs from the
 * current one. It then checks the chip matching the set's selected chip, or falls back to the
 * first chip and stores its id. onFinishInflate must run before bind, because it finds the chip
 * group that every chip is added to. Each injected helper must be set before its getter runs.
 * onAttachedToWindow requires a BindRecyclerView parent and passes the selection key, tab id and
 * location to a BindTask.
 */
package com.google.apps.dots.android.modules.facetselector;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;

import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BaseFacetSelectorView;
import unnamed.BindTask;
import unnamed.CheckChangeListener;
import unnamed.ChipDrawable;
import unnamed.ChipFactory;
import unnamed.ClickListenerAdapter;
import unnamed.ColorAttr;
import unnamed.ColorHelper;
import unnamed.ColorStates;
import unnamed.ContainerBuilder;
import unnamed.DefaultConstructorMarker;
import unnamed.DrawableLoader;
import unnamed.FacetChip;
import unnamed.FacetChipClick;
import unnamed.FacetLocation;
import unnamed.FacetSelectorStore;
import unnamed.FacetSet;
import unnamed.ImpressionTracker;
import unnamed.Intrinsics;
import unnamed.InteractionLogger;
import unnamed.LayoutUtil;
import unnamed.Lists;
import unnamed.LogRequest;
import unnamed.NotificationInfo;
import unnamed.ProtoBuilder2;
import unnamed.ProtoExtensions;
import unnamed.ProtoMessage;
import unnamed.PropertyBag;
import unnamed.PropertyKey;
import unnamed.ScrollToChip;
import unnamed.SeparatorClick;
import unnamed.UserPreferences;
import unnamed.VeBuilder;
import unnamed.VeFactory;
import unnamed.VeIndex;
import unnamed.VeMetadata;
import unnamed.ViewBinder;

/**
 * A FacetSelectorView is responsible for displaying {@link FacetChip}s owned by a specific {@link
 * FacetSet} for selection by the user. It is also responsible for ensuring that the user's most
 * recent selection is remembered.
 */
public final class FacetSelectorView extends BaseFacetSelectorView {
  /**
   * bind reads this FacetSet key, and a change in its value by equals is what triggers a full chip
   * rebuild.
   */
  public static final PropertyKey FACETS_KEY = new PropertyKey(R.id.facet_selector_facets_key);
  /**
   * bind reads this key as a boolean into singleSelect, defaulting to false, and
   * onAttachedToWindow passes it to BindTask.
   */
  public static final PropertyKey SHOW_ALL_KEY =
      new PropertyKey(R.id.facet_selector_show_all_key);
  /**
   * bind reads this key into location. It decides the phone top margin and is passed to BindTask
   * on attach.
   */
  public static final PropertyKey LOCATION_KEY =
      new PropertyKey(R.id.facet_selector_location_key);
  /**
   * Checked and unchecked color attributes. addChip builds a custom-colored chip only when both
   * are set; otherwise it uses ChipFactory.
   */
  public static final PropertyKey CHECKED_COLOR_KEY =
      new PropertyKey(R.id.facet_selector_checked_color_key);
  public static final PropertyKey UNCHECKED_COLOR_KEY =
      new PropertyKey(R.id.facet_selector_unchecked_color_key);
  // Click listener for the extra chip added after all facet chips
  public static final PropertyKey LISTENER_KEY =
      new PropertyKey(R.id.facet_selector_listener_key);
  public static final PropertyKey TAB_KEY =
      new PropertyKey(R.id.facet_selector_tab_key);
  /**
   * Holds a dimension resource id. bind applies it as horizontal padding on paddingContainer,
   * while vertical padding is copied from the chip group.
   */
  public static final PropertyKey PADDING_KEY =
      new PropertyKey(R.id.facet_selector_padding_key);

  /**
   * Injected dependencies. Each one is read through a getter that fails when the field is still
   * null.
   */
  public InteractionLogger interactionLogger;
  public ImpressionTracker viewVisualElements;
  public VeFactory visualElements;
  public FacetSelectorStore facetSelectorStore;
  public UserPreferences preferences;
  public ColorHelper colorHelper;

  /**
   * bind sets these and onAttachedToWindow reads them. Attach does nothing further while facets,
   * singleSelect or location is null.
   */
  private Boolean singleSelect;
  private FacetLocation location;
  private ColorAttr checkedColorAttr;
  private ColorAttr uncheckedColorAttr;
  public FacetSet facets;
  /**
   * Chip views from the last rebuild, in add order, including the extra listener chip. Separator
   * views are never stored here, so the selection search never sees them.
   */
  private List chips;
  public HorizontalScrollView scrollView;
  public ChipGroup chipGroup;
  private ViewGroup paddingContainer;

  /**
   * This listener is attached to chips only after bind's selection step, so the setChecked calls
   * made while rebuilding happen before it is installed.
   */
  private final CompoundButton.OnCheckedChangeListener checkChangeListener =
      new CheckChangeListener(this);

  public FacetSelectorView(
      Context context,
      AttributeSet attrs,
      int defStyle,
      int mask,
      DefaultConstructorMarker defaultConstructorMarker) {
    // The 2 bit of mask drops attrs and the 4 bit resets defStyle to 0. Example: the one-argument
    // constructor passes 6, so both defaults apply.
    this(
      context,
      (mask & 2) != 0 ? (AttributeSet) null: attrs,
      (mask & 4) != 0 ? 0: defStyle);
  }

  /**
   * Inflates the separator layout against chipGroup without attaching it, then adds it explicitly
   * at the current end of the row.
   */
  private void addSeparatorChip() {
    LayoutInflater from = LayoutInflater.from(this.getContext());
    ChipGroup chipGroup = this.chipGroup;
    ChipGroup group = null;
    if (chipGroup == null) {
      Intrinsics.throwUninitializedPropertyAccessException("chipGroup");
      chipGroup = null;
    }

    View view = from.inflate(
        2131558770,
        chipGroup,
        false);
    ChipGroup currentGroup = this.chipGroup;
    if (currentGroup == null) {
      Intrinsics.throwUninitializedPropertyAccessException("chipGroup");
    } else {
      group = currentGroup;
    }

    group.addView(view);
  }

  private void addChip(FacetChip chipDef, List chips) {
    Chip chip;
    // Both color attributes are needed for the custom styling; if either is missing, the default
    // chip from ChipFactory is used.
    if (this.checkedColorAttr == null || this.uncheckedColorAttr == null) {
      Context ctx = this.getContext();
      chip = ChipFactory.createChip(ctx);
    } else {
      Context context = this.getContext();
      int checkedColor = this.getColorHelper().resolveColor(this.checkedColorAttr);
      int uncheckedColor = this.getColorHelper().resolveColor(this.uncheckedColorAttr);
      chip = new Chip(context);
      // -/+ android.R.attr.state_checked
      int[][] states = new int[][] {
        new int[]{-16842912},
        new int[]{16842912}
      };
      // In each color array, index 0 applies to the unchecked state and index 1 to the checked
      // state. Here the checked text uses the resolved checkedColor.
      int[] colors = new int[] {
        context.getResources().getColor(2131099784),
        checkedColor
      };
      ColorStateList textColors = new ColorStateList(states, colors);
      colors = new int[]{
        context.getResources().getColor(2131099782),
        uncheckedColor
      };
      ColorStateList backgroundColors = new ColorStateList(states, colors);
      colors = new int[]{
        context.getResources().getColor(2131099783),
        context.getResources().getColor(2131101203)
      };
      ColorStateList rippleColors = new ColorStateList(states, colors);
      chip.setTextColor(textColors);
      chip.g(backgroundColors);
      // The chip's drawable field can be null, so the background list is applied to it only when
      // present.
      ChipDrawable chipDrawable = chip.c;
      if (chipDrawable != null) {
        chipDrawable.s(backgroundColors);
      }

      chip.n();
      chip.k(rippleColors);
      chip.r();
      chip.s();
    }

    chip.setText(chipDef.text);
    // The tag links the view to its FacetChip. bind finds the selected chip by comparing tags, and
    // the fallback path reads the tag back to store its id.
    chip.setTag(chipDef);
    String chipContentDescription = chipDef.contentDescription;
    if (chipContentDescription != null) {
      chip.setContentDescription(chipContentDescription);
    }

    Number resId = chipDef.iconRes;
    if (resId != null) {
      int iconResId = resId.intValue();
      Drawable icon = this.getContext().getDrawable(iconResId);
      if (icon != null) {
        ColorAttr checkedAttr = this.checkedColorAttr;
        // The icon tint follows the checked color attribute when it is set, and otherwise a fixed
        // resource color.
        int tintColor = checkedAttr != null ? this.getColorHelper().resolveColor(checkedAttr)
            : this.getContext().getColor(2131099779);
        icon.setTint(tintColor);
        chip.h(icon);
      }
    }

    // The chip's impression index is the list size before it is added. Example: the third chip
    // added gets index 2.
    int index = chips.size();
    VeBuilder elementBuilder = this.getVisualElements().create(97529)
        .withParams(
            ProtoExtensions.fromId(
                this.getPreferences().getCurrentAccount().getId()));
    String chipId = chipDef.id;
    // The chip id's hashCode is logged as metadata, and the full id goes into the NotificationInfo
    // tag below, so each impression carries the chip's id.
    VeBuilder builder = elementBuilder.with(VeMetadata.of((long) chipId.hashCode()))
        .with(VeIndex.of(index));
    ContainerBuilder containerBuilder = (ContainerBuilder) NotificationInfo.DEFAULT_INSTANCE.newBuilder();
    ProtoBuilder2 builder2 = (ProtoBuilder2) ProtoMessage.DEFAULT_INSTANCE.newBuilder();
    builder2.makeMutable();
    ((ProtoMessage) builder2.message).bitField |= 4;
    ((ProtoMessage) builder2.message).tag = chipId;
    ProtoMessage tag = (ProtoMessage) builder2.build();
    containerBuilder.makeMutable();
    tag.getClass();
    ((NotificationInfo) containerBuilder.message).elementInfo = tag;
    ((NotificationInfo) containerBuilder.message).bitField |= 8;
    NotificationInfo notificationInfo = (NotificationInfo) containerBuilder.build();
    VeBuilder finalBuilder = builder.with(
        ProtoExtensions.fromProto(notificationInfo));
    this.getViewVisualElements().track(chip, (LogRequest) finalBuilder);

    // Clicks are routed through FacetChipClick, which holds this view.
    FacetChipClick click = new FacetChipClick(this);
    chip.setOnClickListener(new ClickListenerAdapter(click));
    chips.add(chip);
    ChipGroup group = this.chipGroup;
    if (group == null) {
      Intrinsics.throwUninitializedPropertyAccessException("chipGroup");
      group = null;
    }

    group.addView(chip);
  }

  @Override
  public final void bind(PropertyBag properties) {
    super.bind(properties);
    // A null property bag leaves all existing state and chips as they were.
    if (properties != null) {
      this.singleSelect = properties.getBoolean(SHOW_ALL_KEY, false);
      this.location = (FacetLocation) properties.get(LOCATION_KEY);
      this.checkedColorAttr = (ColorAttr) properties.get(CHECKED_COLOR_KEY);
      this.uncheckedColorAttr = (ColorAttr) properties.get(UNCHECKED_COLOR_KEY);
      FacetSet newFacets = (FacetSet) properties.get(FACETS_KEY);
      // If the FacetSet is equal to the current one, the existing chips are kept and only the
      // selection and padding steps below run.
      boolean facetsMatch = Intrinsics.areEqual(newFacets, this.facets);
      if (!facetsMatch) {
        View.OnClickListener listener = (View.OnClickListener) properties.getOrDefault(LISTENER_KEY,
            this.getContext(), null);
        this.facets = newFacets;
        ChipGroup localSource = this.chipGroup;
        if (localSource == null) {
          Intrinsics.throwUninitializedPropertyAccessException("chipGroup");
          localSource = null;
        }

        // Clearing the group also removes the old separators, so every rebuild starts from an
        // empty row.
        localSource.removeAllViews();
        List chips = new ArrayList();
        if (newFacets != null) {
          // Build order: the leading chip and a separator, then the trailing chip, the primary
          // chips, a separator if secondary chips follow, the secondary chips, and finally the
          // listener chip with a separator on each side.
          FacetChip leadingChipDef = newFacets.leadingChip;
          if (leadingChipDef != null) {
            this.addChip(leadingChipDef, chips);
            this.addSeparatorChip();
          }
        }

        if (newFacets != null) {
          FacetChip trailingChipDef = newFacets.trailingChip;
          if (trailingChipDef != null) {
            this.addChip(trailingChipDef, chips);
          }
        }

        if (newFacets != null) {
          for (Object chipDef : newFacets.primaryChips) {
            this.addChip((FacetChip) chipDef, chips);
          }
        }

        // Example: two primary chips and one secondary chip get a separator between them. With no
        // primary and no trailing chip, no separator is added before the secondaries.
        if (newFacets != null
            && (!newFacets.primaryChips.isEmpty() || newFacets.trailingChip != null)
            && !newFacets.secondaryChips.isEmpty()) {
          this.addSeparatorChip();
        }

        if (newFacets != null) {
          Iterator secondaryChipDefs = newFacets.secondaryChips.iterator();
          while (secondaryChipDefs.hasNext()) {
            this.addChip((FacetChip) secondaryChipDefs.next(), chips);
          }
        }

        // The extra chip is added only when at least one facet chip exists and a listener was
        // bound under LISTENER_KEY.
        if (chips.size() > 0 && listener != null) {
          this.addSeparatorChip();
          SeparatorClick clickListener = new SeparatorClick(listener, this);
          View.OnClickListener separatorChipClickListener = new ClickListenerAdapter(clickListener);
          Context chipContext = this.getContext();
          Chip separatorChip = new Chip(chipContext);
          separatorChip.g(ColorStates.getColorStateList(chipContext, 2131099776));
          separatorChip.k(ColorStates.getColorStateList(chipContext, 2131099780));
          separatorChip.s();
          separatorChip.m(0.0F);
          separatorChip.l(0.0F);
          separatorChip.setContentDescription(this.getContext().getString(2131952352));
          separatorChip.h(DrawableLoader.getDrawable(this.getContext(), 2131231343));
          separatorChip.setOnClickListener(separatorChipClickListener);
          // Its impression index equals the number of chips before it, so it comes after every
          // facet chip's index.
          int chipCount = chips.size();
          VeBuilder elementBuilder = this.getVisualElements().create(135709)
              .withParams(
                  ProtoExtensions.fromId(this.getPreferences().getCurrentAccount().getId()))
              .with(VeMetadata.of(-1068727455L))
              .with(VeIndex.of(chipCount));
          this.getViewVisualElements().track(separatorChip, (LogRequest) elementBuilder);
          chips.add(separatorChip);
          ChipGroup group = this.chipGroup;
          if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chipGroup");
            group = null;
          }

          group.addView(separatorChip);
          this.addSeparatorChip();
        }

        // The list is replaced only here, so an unchanged FacetSet keeps the chip views from the
        // previous bind.
        this.chips = chips;
      }

      if (newFacets != null) {
        String key = newFacets.selectionKey;
        FacetChip selectedChipDef = newFacets.getSelectedChip();
        Chip selectedChip = null;
        List chipViews = this.chips;
        if (chipViews != null) {
          Iterator chipIterator = chipViews.iterator();

          Object candidate;
          // Finds the first chip whose tag equals the set's selected FacetChip; selectedChip stays
          // null when none matches.
          while (true) {
            if (chipIterator.hasNext()) {
              candidate = chipIterator.next();
              if (!Intrinsics.areEqual(((Chip) candidate).getTag(), selectedChipDef)) {
                continue;
              }
            } else {
              candidate = null;
            }

            selectedChip = (Chip) candidate;
            break;
          }
        }

        if (selectedChip != null) {
          ChipGroup checkedGroup = this.chipGroup;
          if (checkedGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chipGroup");
            checkedGroup = null;
          }

          // The chip is checked, stored and scrolled to only when the group's a.a() value differs
          // from its id.
          if (checkedGroup.a.a() != selectedChip.getId()) {
            selectedChip.setChecked(true);
            this.selectChip(selectedChip, selectedChipDef, key);
          }
        }

        // Nothing matches the stored selection: fall back to the first chip.
        if (selectedChip == null) {
          // The first chip's FacetChip id is stored before the chip is checked, and selectChip
          // then stores the FacetChip itself under the same key. An empty or missing list selects
          // nothing.
          List allChips = this.chips;
          Chip firstChip;
          if (allChips != null) {
            firstChip = (Chip) Lists.first(allChips);
          } else {
            firstChip = null;
          }

          if (firstChip != null) {
            FacetSelectorStore store = this.getFacetSelectorStore();
            Object firstTag = firstChip.getTag();
            firstTag.getClass();
            store.setSelectedChipId(key, ((FacetChip) firstTag).id);
            firstChip.setChecked(true);
            Object tag = firstChip.getTag();
            tag.getClass();
            this.selectChip(firstChip, (FacetChip) tag, key);
          }
        }

        // The shared listener is assigned to each chip's d field only after a rebuild; chips kept
        // from an earlier bind already hold it.
        if (!facetsMatch) {
          List allChips = this.chips;
          if (allChips != null) {
            Iterator chipIterator = allChips.iterator();
            while (chipIterator.hasNext()) {
              ((Chip) chipIterator.next()).d = this.checkChangeListener;
            }
          }
        }

        // Padding is applied only when the bag has PADDING_KEY and the layout has a padding
        // container.
        if (properties.contains(PADDING_KEY) && this.paddingContainer != null) {
          Resources resources = this.getContext().getResources();
          Object padding = properties.getWithContext(PADDING_KEY, this.getContext());
          padding.getClass();
          // getDimension converts the resource id to pixels, and the cast truncates the value to
          // an int.
          int paddingHorizontal = (int) resources.getDimension(((Number) padding).intValue());
          ChipGroup topGroup = this.chipGroup;
          if (topGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chipGroup");
            topGroup = null;
          }

          int paddingTop = topGroup.getPaddingTop();
          ChipGroup bottomGroup = this.chipGroup;
          if (bottomGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chipGroup");
            bottomGroup = null;
          }

          int paddingBottom = bottomGroup.getPaddingBottom();
          this.paddingContainer.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom);
        }
      }
    }
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    ViewParent parent = this.getParent();
    // BindTask needs the recycler view, so any other parent throws instead of binding.
    if (!(parent instanceof BindRecyclerView)) {
      throw new IllegalArgumentException("The view must have a BindRecyclerView as its parent");
    }

    BindRecyclerView rv = (BindRecyclerView) parent;
    FacetSet currentFacets = this.facets;
    if (currentFacets != null) {
      // Nothing more happens until bind has supplied facets, singleSelect and location.
      Boolean singleSelectValue = this.singleSelect;
      if (singleSelectValue != null) {
        boolean singleSelectVal = singleSelectValue;
        FacetLocation locationVal = this.location;
        if (locationVal != null) {
          // Only on non-tablet layouts at the home location is a fixed top margin set. The cast
          // expects margin-capable layout params.
          if (!LayoutUtil.isTablet(this.getContext()) && locationVal == FacetLocation.HOME_LOCATION) {
            ViewGroup.LayoutParams params = this.getLayoutParams();
            params.getClass();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) params;
            layoutParams.topMargin = (int) this.getContext().getResources().getDimension(2131166053);
            this.setLayoutParams(layoutParams);
          }

          String tabId = currentFacets.tabId;
          // Passes the selection key, recycler view, tab id, singleSelect and location to a
          // BindTask run by ViewBinder for this view.
          ViewBinder.bind(new BindTask(currentFacets.selectionKey, rv, tabId, singleSelectVal, locationVal), this);
        }
      }
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // scroll_view and chip_group must exist in the inflated layout, or the null checks throw.
    // padding_container is optional, and bind skips padding when it is absent.
    View childView = this.findViewById(R.id.scroll_view);
    childView.getClass();
    this.scrollView = (HorizontalScrollView) childView;
    childView = this.findViewById(R.id.chip_group);
    childView.getClass();
    this.chipGroup = (ChipGroup) childView;
    this.paddingContainer = (ViewGroup) this.findViewById(R.id.padding_container);
  }

  /**
   * Each getter passes its field's name to Intrinsics.throwUninitializedPropertyAccessException
   * when that dependency is still null.
   */
  public final InteractionLogger getInteractionLogger() {
    InteractionLogger logger = this.interactionLogger;
    if (logger == null) {
      Intrinsics.throwUninitializedPropertyAccessException("interactionLogger");
      logger = null;
    }

    return logger;
  }

  public final ImpressionTracker getViewVisualElements() {
    ImpressionTracker tracker = this.viewVisualElements;
    if (tracker == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewVisualElements");
      tracker = null;
    }

    return tracker;
  }

  public final VeFactory getVisualElements() {
    VeFactory factory = this.visualElements;
    if (factory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("visualElements");
      factory = null;
    }

    return factory;
  }

  public final FacetSelectorStore getFacetSelectorStore() {
    FacetSelectorStore store = this.facetSelectorStore;
    if (store == null) {
      Intrinsics.throwUninitializedPropertyAccessException("facetSelectorStore");
      store = null;
    }

    return store;
  }

  public final UserPreferences getPreferences() {
    UserPreferences prefs = this.preferences;
    if (prefs == null) {
      Intrinsics.throwUninitializedPropertyAccessException("preferences");
      prefs = null;
    }

    return prefs;
  }

  public final ColorHelper getColorHelper() {
    ColorHelper helper = this.colorHelper;
    if (helper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("colorHelper");
      helper = null;
    }

    return helper;
  }

  /**
   * Stores the FacetChip under the selection key. The ScrollToChip task is posted to the view's
   * message queue, so it runs later instead of inside bind.
   */
  public final void selectChip(View chipView, FacetChip selectedChipDef, String key) {
    this.getFacetSelectorStore().setSelectedChip(key, selectedChipDef);
    this.post(new ScrollToChip(this, chipView));
  }


  /**
   * Mask 4 keeps attrs and resets defStyle to 0.
   */
  public FacetSelectorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public FacetSelectorView(Context context) {
    this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
  }

  /**
   * The masked constructor delegates here, and all arguments pass straight to
   * BaseFacetSelectorView.
   */
  public FacetSelectorView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
