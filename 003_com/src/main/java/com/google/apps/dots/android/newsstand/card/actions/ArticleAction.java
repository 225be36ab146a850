/*
 * Base class for actions a user can take on one article, holding the article's identifier and a
 * MessageAction proto that supplies the title, icon enum and dismiss flag. Subclasses supply
 * onExecute. Callers go through execute, which runs onExecute and then, if the proto asks to
 * dismiss its parent, blacklists the post locally. Parcelling writes the identifier and then the
 * serialized proto bytes, and the Parcel constructor reads them back in that same order.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon;
import com.google.common.base.Objects;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.apps.dots.proto.DotsShared$MessageAction;

/**
 * ArticleAction represents an action the user can take on an article. It can optionally contain
 * an icon and text.
 */
public abstract class ArticleAction implements Parcelable {

  protected final ArticleIdentifier articleIdentifier;
  protected final DotsShared$MessageAction messageAction;
  /**
   * Fallback icon returned when the proto's icon enum maps to no ClientDefinedIcon; it is 0 unless
   * assigned.
   */
  private int iconDrawableResId;

  protected ArticleAction(ArticleIdentifier articleIdentifier,
      DotsShared$MessageAction messageAction) {
    this.articleIdentifier = Preconditions.checkNotNull(articleIdentifier);
    this.messageAction = Preconditions.checkNotNull(messageAction);
  }

  /**
   * Reads in the order writeToParcel writes: identifier first, then proto bytes. Unlike the other
   * constructor, it has no null checks, and malformed bytes throw InvalidProtocolBufferException.
   */
  protected ArticleAction(Parcel in) throws InvalidProtocolBufferException {
    articleIdentifier =
        in.readParcelable(ArticleIdentifier.class.getClassLoader());
    messageAction =
        DotsShared$MessageAction.parseFrom(in.createByteArray());
  }

  protected abstract void onExecute(NSActivity activity, View view,
      String tag, boolean isUndo);

  public int getIconDrawableResId() {
    ClientDefinedIcon definedIcon =
        ClientDefinedIcon.fromProto$ar$edu$7085544d_0(messageAction.getIconEnum());
    // A known client icon wins over the stored fallback; its inactivated variant is the one used.
    return definedIcon == null ? iconDrawableResId : definedIcon.inactivatedResId;
  }

  /** The action's row in the action dialog. */
  public A2Path getA2Path() {
    return A2Elements.create(DotsConstants$ElementType.ARTICLE_ACTION_ITEM);
  }

  public String getLabelText() {
    return messageAction.getTitle();
  }

  /**
   * Final so that no subclass can skip the dismiss step, which always runs after onExecute.
   */
  public final void execute(NSActivity activity, View view,
      String tag, boolean isUndo) {
    onExecute(activity, view, tag, isUndo);

    // Also take local action if requested by the messageaction.
    if (shouldDismissCardAfterExecute()) {
      ArticleActionUtil.blacklistPostLocally(articleIdentifier);
    }
  }

  protected final boolean shouldDismissCardAfterExecute() {
    return messageAction.getDismissParent();
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(articleIdentifier, messageAction);
  }

  @Override
  public boolean equals(Object obj) {
    // Equality uses only the identifier and the proto, matching hashCode, so two different
    // subclasses with equal fields compare equal.
    if (obj instanceof ArticleAction) {
      ArticleAction other = (ArticleAction) obj;
      return articleIdentifier.equals(other.articleIdentifier) &&
          messageAction.equals(other.messageAction);
    }
    return false;
  }

  // Parcelable
  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(articleIdentifier, flags);
    dest.writeByteArray(messageAction.toByteArray());
  }

}
