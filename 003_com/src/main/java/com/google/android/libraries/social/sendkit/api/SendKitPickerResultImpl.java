/*
 * Carries a picker result as a Parcelable made of a Data$Config proto, a builder holding the
 * selected SendTarget list, a PeopleSession with its parcelable state, and one ContactMethodField
 * slot per target. It is built either from a live session and targets or from a Parcel written by
 * writeToParcel. The Parcel constructor reads back in the same order it was written: config
 * length, config bytes, target bytes, then session state. Both constructors end by deriving
 * contactMethodFields from the targets, so entry i matches target i.
 */
package com.google.android.libraries.social.sendkit.api;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.$AutoValue_InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.Email$Builder;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.Phone;
import com.google.android.libraries.social.populous.core.Phone$Builder;
import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets$Builder;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.libraries.social.sendkit.proto.SendTarget$Type;
import com.google.android.libraries.social.sendkit.utils.PeopleSession;
import com.google.android.libraries.social.sendkit.utils.PeopleSessionSingleton;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SendKitPickerResultImpl implements SendKitPickerResult {

  /**
   * Rebuilds instances through the Parcel constructor, so unparcelled results come back with
   * hydrated set to false.
   */
  @SuppressWarnings("rawtypes")
  public static final Parcelable.Creator<SendKitPickerResultImpl> CREATOR =
      new Parcelable.Creator() {

        @Override
        public final SendKitPickerResultImpl createFromParcel(
            Parcel parcel) {
          return new SendKitPickerResultImpl(parcel);
        }

        @Override
        public final SendKitPickerResultImpl[] newArray(int len) {
          return new SendKitPickerResultImpl[len];
        }
      };

  private Data$Config config;
  private SelectedSendTargets$Builder targetsBuilder;
  public PeopleSession session;
  /**
   * Holds one entry per selected target, left null where a target yields no email, in-app or phone
   * field.
   */
  private ContactMethodField[] contactMethodFields;
  /**
   * Set to true when built from a live session, and to false after being read from a Parcel.
   */
  public boolean hydrated;
  /**
   * Holds the last known session state; writeToParcel keeps it unless the session reports a
   * non-null one.
   */
  public Parcelable sessionState;

  public SendKitPickerResultImpl(PeopleSession session, SelectedSendTargets targets,
      Data$Config config) {
    this.session = session;
    if (session != null) {
      this.sessionState = session.getParcelableState();
    }
    // Works on a builder of its own, filled by merging the given targets, which
    // getSelectedSendTargets later builds from.
    GeneratedMessageLite$Builder builder =
        (GeneratedMessageLite$Builder) targets.dynamicMethod$ar$edu(5);
    builder.internalMergeFrom(targets);
    this.targetsBuilder = (SelectedSendTargets$Builder) builder;
    this.hydrated = true;
    this.config = config;
    createContactMethodFields();
  }

  public SendKitPickerResultImpl(Parcel parcel) {
    // The explicit length sizes the buffer that readByteArray fills, and it must match the length
    // that writeByteArray stored.
    int configSize = parcel.readInt();
    byte[] configBytes = new byte[configSize];
    parcel.readByteArray(configBytes);
    try {
      ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getGeneratedRegistry();
      this.config = GeneratedMessageLite.parseFrom(Data$Config.DEFAULT_INSTANCE,
          configBytes, extensionRegistryLite);
      // The targets were written without an explicit length, so createByteArray reads them using
      // the Parcel's own length prefix.
      this.targetsBuilder =
        (SelectedSendTargets$Builder) ((SelectedSendTargets$Builder)
            SelectedSendTargets.DEFAULT_INSTANCE.createBuilder()).mergeFrom(
                parcel.createByteArray(), ExtensionRegistryLite.getGeneratedRegistry());
    } catch (InvalidProtocolBufferException ipbe) {
    }
    // The session itself is not parcelled; it is looked up again by the account name, client id
    // and client app name in the config, and only its state follows in the Parcel.
    session = PeopleSessionSingleton.getInstance(null, config.accountName_, config.clientId_,
        config.clientAppName_);
    sessionState = session.readParcelableState(parcel);
    createContactMethodFields();
    hydrated = false;
  }

  private final void createContactMethodFields() {
    // Runs only once, so later calls keep the existing array even if the builder's targets change.
    if (contactMethodFields == null) {
      contactMethodFields =
          new ContactMethodField[((SelectedSendTargets) targetsBuilder.instance).target_.size()];
      for (int i = 0; i < ((SelectedSendTargets) targetsBuilder.instance).target_.size(); i++) {
        ContactMethodField field = null;
        SendTarget target = ((SelectedSendTargets) targetsBuilder.instance).target_.get(i);
        // A target without bit 0x1 of bitField0_ leaves its slot null.
        if ((target.bitField0_ & 0x1) != 0) {
          ClientId clientId = ClientId.CLIENTID_UNKNOWN;
          // An unknown type (0) maps to -1 here and produces no field.
          switch (SendTarget$Type.forNumber$ar$edu$8d57019b_0(target.type_) - 1) {
            // For example, a type whose forNumber value is 2 becomes 1 after the subtraction,
            // lands here, and becomes an Email holding the target's value.
            case 1:
              Email$Builder builder = Email.builder();
              builder.setValue$ar$ds$338dbae1_0(target.value_);
              field = builder.build();
              break;
            // Cases 2 and 3 both build an InAppNotificationTarget from the value and differ only
            // in the targetType they set.
            case 2:
              InAppNotificationTarget$Builder builder2 = InAppNotificationTarget.builder();
              (($AutoValue_InAppNotificationTarget$Builder) builder2).targetType$ar$edu = 3;
              builder2.setValue$ar$ds$41e38e91_0(target.value_);
              field = builder2.build();
              break;
            case 3:
              InAppNotificationTarget$Builder builder3 = InAppNotificationTarget.builder();
              (($AutoValue_InAppNotificationTarget$Builder) builder3).targetType$ar$edu = 2;
              builder3.setValue$ar$ds$41e38e91_0(target.value_);
              field = builder3.build();
              break;
            case 4:
              Phone$Builder builder4 = Phone.builder();
              builder4.setValue$ar$ds$88165cc5_0(target.value_);
              field = builder4.build();
              break;
          }

        }
        contactMethodFields[i] = field;
      }
    }
  }

  @Override
  public final void reportProceed(Context context) {
    throw null;
  }

  @Override
  public final void reportSend(Context context) {
    throw null;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The int length goes before the config bytes because the reader must allocate its buffer
    // before calling readByteArray.
    byte[] configByteArray = this.config.toByteArray();
    parcel.writeInt(configByteArray.length);
    parcel.writeByteArray(configByteArray);
    parcel.writeByteArray(
        ((SelectedSendTargets) this.targetsBuilder.build()).toByteArray());
    PeopleSession peopleSession = this.session;
    // Prefers fresh state from the session; if the session reports null, the state captured at
    // construction or unparcelling is written instead.
    if (peopleSession.getParcelableState() != null) {
      this.sessionState = peopleSession.getParcelableState();
    }
    Parcelable stateParcelable = this.sessionState;
    parcel.writeParcelable(stateParcelable, 0);
  }

  @Override
  public final SelectedSendTargets getSelectedSendTargets() {
    // Builds a new message from the builder on each call.
    return (SelectedSendTargets) this.targetsBuilder.build();
  }
}
