/*
 * Toggles a collapsible feed group between expanded and collapsed when its header button is
 * tapped, and logs the change. Both constructors read the group id and the server default from the
 * message action's collapse details through the shared init step. On execution the current state
 * is read through CollapsibleGroupFilter, the opposite state is saved in the current account's
 * preferences, and two analytics records are sent: an A2 button-press event and a semantic event
 * that carries a CollapsibleGroupChanged proto.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.analytics.trackable.CollapsibleGroupButtonPressEvent;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.datasource.filter.CollapsibleGroupFilter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$CollapseDetails;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$CollapseDetails$DefaultState;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.logs.proto.g_news.CollapsibleGroupChanged;
import com.google.protos.logs.proto.g_news.CollapsibleGroupChanged$Builder;
import com.google.protos.logs.proto.g_news.SemanticMetadata;
import com.google.protos.logs.proto.g_news.SemanticMetadata$Builder;

/**
 * Card action whose state lives in account preferences under collapsibleId, so every card built
 * from the same id shares one collapsed or expanded state.
 */
public class CollapseAction extends BaseAction {

  /**
   * Key for the stored module state, filled by init; an absent collapse details message yields the
   * default instance's id.
   */
  private String collapsibleId;
  /**
   * Server-supplied default, used by the filter when no state has been stored for this id yet.
   */
  private boolean collapsedByServer;

  public CollapseAction(DotsShared$MessageAction action, String analyticsScreenName) {
    super(action, analyticsScreenName);
    init(action);
  }

  /**
   * Rebuilds instances from a Parcel through the constructor that reads the proto back from the
   * parcel.
   */
  public static final Parcelable.Creator<CollapseAction> CREATOR = new CollapseActionCreator();

  /**
   * Parcel path: the superclass restores messageAction, then the collapse details are checked
   * before init reads the same fields.
   */
  public CollapseAction(Parcel in) throws InvalidProtocolBufferException {
    super(in);
    DotsShared$MessageAction$Target target = messageAction.target_;
    if (target == null) {
      target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    }
    // Details case 14 holds the collapse details.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(target.detailsCase_ == 14
        ? (DotsShared$MessageAction$Target$CollapseDetails) target.details_
        : DotsShared$MessageAction$Target$CollapseDetails.DEFAULT_INSTANCE);
    init(messageAction);
  }

  /**
   * Shared by both constructors, so parceled and freshly built actions derive identical fields
   * from the proto.
   */
  private void init(DotsShared$MessageAction action) {
    DotsShared$MessageAction$Target target = action.target_;
    if (target == null) {
      target = DotsShared$MessageAction$Target.DEFAULT_INSTANCE;
    }
    DotsShared$MessageAction$Target$CollapseDetails collapseDetails = target.detailsCase_ == 14
        ? (DotsShared$MessageAction$Target$CollapseDetails) target.details_
        : DotsShared$MessageAction$Target$CollapseDetails.DEFAULT_INSTANCE;
    collapsibleId = collapseDetails.collapsibleId_;
    // Only a default-state number of 3 sets collapsedByServer; every other number, including one
    // the enum does not recognize, leaves it false.
    int defaultState = DotsShared$MessageAction$Target$CollapseDetails$DefaultState
        .forNumber$ar$edu$65291f0a_0(collapseDetails.defaultState_);
    // An unrecognized default state (0) counts as not collapsed.
    collapsedByServer = (defaultState != 0 && defaultState == 3);
  }

  @Override
  public boolean allowInHeader() {
    return true;
  }

  @Override
  public int getIconDrawableResId() {
    return R.drawable.quantum_ic_keyboard_arrow_down_vd_theme_24;
  }

  @Override
  public void onExecute(NSActivity activity, View view) {
    Preferences prefs = NSInject.get(Preferences.class);
    boolean isExpanded = CollapsibleGroupFilter.isModuleCollapsed(prefs, collapsibleId, collapsedByServer);
    if (isExpanded) {
      ((AccountPreferencesImpl) prefs.forCurrentAccount()).setModuleState$ar$ds(collapsibleId, "EXPANDED");
    } else {
      ((AccountPreferencesImpl) prefs.forCurrentAccount()).setModuleState$ar$ds(collapsibleId, "COLLAPSED");
    }

    // Tags the button's A2 path with EXPAND_GROUP when the group is being expanded and
    // COLLAPSE_GROUP otherwise.
    A2Path buttonA2Path = A2Elements.create(DotsConstants$ElementType.COLLAPSIBLE_GROUP_BUTTON);
    NSInject.get(A2Elements.class).setActionType$ar$ds$fb0f55b5_0(buttonA2Path,
        isExpanded ? DotsConstants$ActionType.EXPAND_GROUP : DotsConstants$ActionType.COLLAPSE_GROUP);

    new CollapsibleGroupButtonPressEvent(collapsibleId, isExpanded, analyticsScreenName)
        .fromViewExtendedByA2Path$ar$class_merging(view, buttonA2Path).track$ar$ds$26e7d567_0(false);

    SemanticLogger logger = SemanticEventUtil.getSemanticLogger();
    // The semantic event carries the current account's auth side channel plus metadata built
    // below.
    final SemanticEvent$Builder eventBuilder = SemanticEvent.builder(117482);
    eventBuilder.addSideChannel$ar$ds(
        DotsVisualElements.getAuthSideChannel(NSInject.get(Preferences.class).global().getCurrentAccount()));
    DotsSemanticEventLogger dotsSemanticLogger = SemanticEventUtil.getDotsSemanticLogger();
    SemanticMetadata$Builder metadataBuilder =
        (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    CollapsibleGroupChanged$Builder changedBuilder =
        (CollapsibleGroupChanged$Builder) CollapsibleGroupChanged.DEFAULT_INSTANCE.createBuilder();
    // Lite-proto builder pattern: copyOnWrite must precede each direct write to builder.instance,
    // and instance is re-read afterwards because copyOnWrite may replace it.
    changedBuilder.copyOnWrite();
    CollapsibleGroupChanged changedInstance = (CollapsibleGroupChanged) changedBuilder.instance;
    // Throws NullPointerException if collapsibleId is null, before the field is written.
    collapsibleId.getClass();
    // Bit 1 marks collapsibleId as present; bit 2 below does the same for collapseState, so unset
    // bits make those fields read as absent.
    changedInstance.bitField0_ |= 1;
    changedInstance.collapsibleId_ = collapsibleId;
    // Collapse state number: 2 when the group gets expanded, 3 when it gets collapsed; stored one lower.
    int collapseState = isExpanded ? 2 : 3;
    changedBuilder.copyOnWrite();
    changedInstance = (CollapsibleGroupChanged) changedBuilder.instance;
    // For example, expanding gives 2 and stores 1, collapsing gives 3 and stores 2.
    changedInstance.collapseState_ = collapseState - 1;
    changedInstance.bitField0_ |= 2;
    metadataBuilder.copyOnWrite();
    SemanticMetadata metadataInstance = (SemanticMetadata) metadataBuilder.instance;
    CollapsibleGroupChanged changed = (CollapsibleGroupChanged) changedBuilder.build();
    changed.getClass();
    metadataInstance.data_ = changed;
    // dataCase_ 2 records which oneof member data_ now holds and must be set together with data_.
    metadataInstance.dataCase_ = 2;
    // The metadata is converted to interaction info before being attached, and the event is logged
    // only after all fields are set.
    eventBuilder.addMetadata$ar$ds(dotsSemanticLogger.semanticMetadataBuilderToInteractionInfo(metadataBuilder));
    logger.logSemanticEvent(eventBuilder.build());
  }
}
