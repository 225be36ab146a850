// Stand-in for Play services' GoogleHelp: what a help request carries to the help screen (the help
// context, the fallback support page, the account, the feedback report and the overflow menu
// items). Parcelled into the help intent with the fields this program reads back.
package com.google.android.gms.googlehelp;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.BaseFeedbackProductSpecificData;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.ThemeSettings;

import java.util.ArrayList;
import java.util.List;

public class GoogleHelp implements Parcelable {
  /** One item the help screen adds to its overflow menu: an id, a title and what it starts. */
  public static final class OverflowMenuItem {
    public final int id;
    public final String title;
    public final Intent intent;

    OverflowMenuItem(int id, String title, Intent intent) {
      this.id = id;
      this.title = title;
      this.intent = intent;
    }
  }

  public final int version;
  /** The help center context the help screen opens in. */
  public final String helpCenterContext;
  public Uri fallbackSupportUri;
  public ThemeSettings themeSettings;
  public Account googleAccount;
  public BaseFeedbackProductSpecificData feedbackPsd;
  public ErrorReport feedbackErrorReport;
  public final List<OverflowMenuItem> overflowMenuItems = new ArrayList<>();

  /**
   * The shrunk form of GoogleHelp.newInstance(context): the version, the help center context,
   * then the remaining fields' initial values in order, which this stand-in does not keep.
   */
  public GoogleHelp(int version, String helpCenterContext, Object... initialFields) {
    this.version = version;
    this.helpCenterContext = helpCenterContext;
  }

  public void addAdditionalOverflowMenuItem$ar$ds(int id, String title, Intent intent) {
    overflowMenuItems.add(new OverflowMenuItem(id, title, intent));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(version);
    parcel.writeString(helpCenterContext);
    parcel.writeParcelable(fallbackSupportUri, flags);
    parcel.writeParcelable(themeSettings, flags);
    parcel.writeParcelable(googleAccount, flags);
  }

  public static final Parcelable.Creator<GoogleHelp> CREATOR = new Parcelable.Creator<GoogleHelp>() {
    @Override
    public GoogleHelp createFromParcel(Parcel parcel) {
      GoogleHelp help = new GoogleHelp(parcel.readInt(), parcel.readString());
      help.fallbackSupportUri = parcel.readParcelable(Uri.class.getClassLoader());
      help.themeSettings = parcel.readParcelable(ThemeSettings.class.getClassLoader());
      help.googleAccount = parcel.readParcelable(Account.class.getClassLoader());
      return help;
    }

    @Override
    public GoogleHelp[] newArray(int size) {
      return new GoogleHelp[size];
    }
  };
}
