/*
 * Gathers settings for a PeopleKitConfigImpl in public mutable fields. The defaults are entry
 * point UNKNOWN, with in-app targets, phone numbers and multi-selection chips switched on. The
 * no-argument setters switch single options to fixed values. build passes the builder to the
 * PeopleKitConfigImpl constructor, which reads only some of these fields.
 */
package com.google.android.libraries.social.peoplekit.configs;

import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.sendkit.proto.EntryPoint;
import com.google.common.base.Preconditions;

public final class PeopleKitConfigImpl$Builder {
  public String accountName;
  public String accountOid;
  public int clientId$ar$edu;
  public String defaultMimeType;
  public EntryPoint entryPoint = EntryPoint.UNKNOWN;
  public int iconResId;
  public String inAppLabel;
  public PeopleKitVisualElementPath visualElementPath;
  public boolean sendButtonInActionBar;
  public boolean filterToGmailAccounts;
  public boolean doGaiaLookups;
  public boolean showContactNameControls;
  public boolean displayInAppTargets = true;
  public boolean displayPhoneNumbers = true;
  public boolean useMultiSelectionChips = true;

  public final void setDoGaiaLookups$ar$ds() {
    this.doGaiaLookups = true;
  }

  public final void setSendButtonInActionBar$ar$ds() {
    this.sendButtonInActionBar = true;
  }

  /**
   * Sets the wildcard text MIME type. If this is never called, the field stays null and the built
   * config stores an empty string.
   */
  public final void setDefaultMimeType$ar$ds() {
    this.defaultMimeType = "text/*";
  }

  /**
   * Each call makes a fresh path holding only the given element, so it replaces the path from an
   * earlier call rather than extending it.
   */
  public final void setVisualElementPath$ar$ds(VisualElementPath visualElementPath) {
    PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath();
    this.visualElementPath = peopleKitVisualElementPath;
    peopleKitVisualElementPath.add$ar$ds$618223e2_0(visualElementPath);
  }

  public final PeopleKitConfigImpl build() {
    Preconditions.checkArgument(true, "sendButtonInActionBar and hideSendButton cannot both be set.");
    return new PeopleKitConfigImpl(this);
  }
}
