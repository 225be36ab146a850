/*
 * Wraps one Autocompletion result and one chosen contact method (the destination) as a Parcelable
 * entry for display and selection. Display strings and selection keys are computed from a Context
 * on first request by synchronized set...IfNotAlreadySet methods and cached in fields, and
 * setDestination clears the caches that depend on the destination. Per-method caches are maps
 * keyed by getMethodKey, which joins a method's value and type name, so lookups, deduplication and
 * parceling all depend on that key form. getAllMethodEntries turns one completion into one entry
 * per contact method. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.libraries.social.populous.Autocompletion;
import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.sendkit.commondatatypes.ImageReference;
import com.google.android.libraries.social.sendkit.ui.SelectionKey;
import com.google.android.libraries.social.sendkit.utils.PhoneNumbers;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents the human-readable information that comprises an autocompletion, such as a name and
 * picture, for a single method.
 */
public final class AutocompleteEntry implements Parcelable {
  /**
   * Rebuilds entries through the Parcel constructor, which reads in the same order that
   * writeToParcel writes.
   */
  public static final Creator<AutocompleteEntry> CREATOR =
      new Creator<AutocompleteEntry>() {
        @Override
        public AutocompleteEntry createFromParcel(Parcel source) {
          return new AutocompleteEntry(source);
        }

        @Override
        public AutocompleteEntry[] newArray(int size) {
          return new AutocompleteEntry[size];
        }
      };

  /**
   * Null for entries built without a completion, such as those from AutocompleteEntryFactory;
   * getGroup then returns null and isGroup returns false.
   */
  public final Autocompletion autocompletion;
  public final String name;
  /** The name to display, taken from {@code name} or derived from the contact methods. */
  public String displayableName;

  /**
   * The chosen contact method, possibly null; then the destination value is "", the displayable
   * destination is "" and no destination selection key is built.
   */
  public ContactMethodField destination;
  /**
   * Cache filled by setDisplayableDestinationIfNotAlreadySet and cleared by setDestination.
   */
  private String displayableDestination;
  private SelectionKey destinationSelectionKey;
  public final ImageReference imageReference;
  private final String inAppDisplayText;
  public final String monogram;
  /**
   * The completion's sorted methods, or an empty array when there is no completion;
   * removeDuplicateContactMethodFields may replace it with a shorter array.
   */
  public ContactMethodField[] contactMethodFields;
  /**
   * Maps each method's getMethodKey string to its SelectionKey; stays null until first built, or
   * when the parcel held -1.
   */
  public ImmutableMap<CharSequence, SelectionKey> selectionKeys;
  public ImmutableMap<CharSequence, String> displayableMethodValues;
  public boolean nameHidden;
  public boolean hasProfileName;
  /**
   * Value of the first originating field of the person's first in-app target, set only by the
   * constructors; originatingFieldType keeps that field's type when it is 1 or 2, and 0 otherwise.
   */
  public String originatingField;
  public int originatingFieldType;
  public int correctionStatus$ar$edu = 2;
  public String obfuscatedGaiaId;

  /** Gets all MethodEntries for the given Autocompletion. */
  public final List<AutocompleteEntry> getAllMethodEntries() {
    // Each new entry uses one contact method as its destination but rebuilds its own
    // contactMethodFields from autocompletion. Deduplication done on this entry and its cached
    // strings therefore do not carry over.
    List<AutocompleteEntry> entries = new ArrayList<>();
    for (ContactMethodField field : contactMethodFields) {
      entries.add(
          new AutocompleteEntry(
              autocompletion, name, field, imageReference, inAppDisplayText, monogram,
              hasProfileName));
    }
    return entries;
  }

  /**
   * Returns null while destination is null, because the setter leaves the cache empty in that
   * case.
   */
  public final synchronized SelectionKey getDestinationSelectionKey(Context context) {
    setDestinationSelectionKeyIfNotAlreadySet(context);
    return destinationSelectionKey;
  }

  /** Gets number corresponding to the destination contact method type. */
  public final int getDestinationType() {
    return AutocompleteEntryType.fromContactMethodField(destination);
  }

  public final String getDestinationValue() {
    return destination != null ? destination.getValue().toString() : "";
  }

  /**
   * Type 1 returns the raw value, type 2 the value formatted by PhoneNumbers for the context, type
   * 3 the inAppDisplayText given at construction, and any other type the raw value; a null method
   * yields "".
   */
  private String getDisplayValueFromMethod(ContactMethodField method, Context context) {
    if (method == null) {
      return "";
    } else {
      switch (method.getType$ar$edu$28c803a9_0()) {
        case 1:
          return method.getValue().toString();
        case 2:
          return PhoneNumbers.toDisplayFormat(method.getValue().toString(), context);
        case 3:
          return inAppDisplayText;
      }
      return method.getValue().toString();
    }
  }

  /** Gets formatted displayable version of destination. */
  public final synchronized String getDisplayableDestination(Context context) {
    setDisplayableDestinationIfNotAlreadySet(context);
    return displayableDestination;
  }

  /** Gets formatted displayable version of given method. */
  public final synchronized String getDisplayableMethod(ContactMethodField method, Context context) {
    // Builds the cache for every method on the first call; a method that is not in
    // contactMethodFields has no key in the map, so the result is null.
    setDisplayableMethodValuesIfNotAlreadySet(context);
    return displayableMethodValues.get(getMethodKey(method));
  }

  public final synchronized String getDisplayableName(Context context) {
    setDisplayableNameIfNotAlreadySet(context);
    return displayableName;
  }

  /**
   * @return The name that should be displayed when a name is hidden, which is the destination.
   */
  public final String getDisplayableNameFromDestinationForHiddenName(Context context) {
    // If the address is an in-app notification target, use the original identifier from
    // which $autocompletion came. This may be an email address or phone number. In other
    // words, the address that was typed to trigger the autocomplete.
    if (getDestinationType() == 3
        && originatingField != null) {
      return originatingField;
    }
    // For all other cases, show the displayable destination.
    return getDisplayableDestination(context);
  }

  /**
   * Used only when name is empty. Example: a type 3 method whose first originating field has type
   * 2 and value "5551234" yields that number formatted by PhoneNumbers; with no originating fields
   * it yields "".
   */
  private String getDisplayableNameFromMethod(
      ContactMethodField contactMethodField, Context context) {
    if (contactMethodField == null) {
      return "";
    }

    switch (contactMethodField.getType$ar$edu$28c803a9_0()) {
      case 0:
        // A method of type 0 ends in a NullPointerException, as it does in fromContactMethodField.
        throw null;
      case 1:
      case 2:
        // For regular email and phone contact methods, display the formatted email address or
        // phone number.
        return contactMethodField.equals(destination)
            ? getDisplayableDestination(context)
            : getDisplayableMethod(contactMethodField, context);
      case 3:
        // For IN_APP contact methods, use the first originating field, if it exists,
        // formatted when it is a phone number.
        if (!contactMethodField.asInAppNotificationTarget().getOriginatingFields().isEmpty()) {
          return (
                  contactMethodField
                      .asInAppNotificationTarget()
                      .getOriginatingFields()
                      .get(0)
                      .getType$ar$edu$28c803a9_0()
                  == 2)
              ? PhoneNumbers.toDisplayFormat((
                          contactMethodField
                              .asInAppNotificationTarget()
                              .getOriginatingFields()
                              .get(0)
                          .getValue())
                      .toString(),
                  context)
              :
                      contactMethodField
                          .asInAppNotificationTarget()
                          .getOriginatingFields()
                          .get(0)
                  .getValue()
                  .toString();
        } else {
          return "";
        }
    }
    // Types outside 0 to 3 get an empty name.
    return "";
  }

  public final Group getGroup() {
    return autocompletion != null ? autocompletion.getGroup() : null;
  }

  /**
   * Joins value and type name with "::". For example, value "555" and type name "X" give "555::X",
   * so the same value under two types gets two keys. The builder capacity is exact: the value's
   * length, two separator characters and the type's length.
   */
  private static String getMethodKey(ContactMethodField method) {
    String value = String.valueOf(method.getValue());
    String type = method.getType().name();
    StringBuilder sb =
        new StringBuilder(String.valueOf(value).length() + 2 + type.length());
    sb.append(value);
    sb.append("::");
    sb.append(type);
    return sb.toString();
  }

  public final SelectionKey getSelectionKey(ContactMethodField contactMethodField, Context context) {
    // Returns null for a method whose key is not in the map.
    return getSelectionKeys(context).get(getMethodKey(contactMethodField));
  }

  public final synchronized Map<CharSequence, SelectionKey> getSelectionKeys(Context context) {
    setMethodSelectionKeysIfNotAlreadySet(context);
    return selectionKeys;
  }

  public final boolean isGroup() {
    // Object type 3 marks a group; an entry with no completion is never a group.
    return autocompletion != null
        && autocompletion.getObjectType$ar$edu() == 3;
  }

  /**
   * Determines if the name is hideable based on whether the name would be different from the
   * destination.
   */
  public final boolean isHideableName(Context context) {
    return (!hasProfileName
            || (getDestinationType() != 3
                && getDestinationType() != 4))
        && !"#".equals(monogram)
        && !TextUtils.equals(
            getDisplayableDestination(context), getDisplayableName(context))
        && !TextUtils.isEmpty(getDisplayableName(context));
  }

  /** Removes ContactMethodFields that have the same SelectionKey. */
  public final synchronized void removeDuplicateContactMethodFields(Context context) {
    // Keeps the first method for each SelectionKey in sorted order, judged by SelectionKey
    // equality. The cached key and display maps are built over the full array and are not rebuilt
    // after the array shrinks.
    List<ContactMethodField> resultList = new ArrayList<>();

    Set<SelectionKey> keySet = new HashSet<>();
    for (ContactMethodField field : contactMethodFields) {
      SelectionKey key = getSelectionKeys(context).get(getMethodKey(field));
      if (!keySet.contains(key)) {
        resultList.add(field);
        keySet.add(key);
      }
    }

    contactMethodFields = resultList.toArray(new ContactMethodField[resultList.size()]);
  }

  public final void setDestination(ContactMethodField destination) {
    this.destination = destination;
    // Must follow the assignment, because the id is read from the new destination's metadata.
    setGaiaForDestination();

    // Invalidate cached values that depend on destination. These will be re-calculated on demand.
    destinationSelectionKey = null;
    displayableDestination = null;
  }

  /** Sets {@code destinationSelectionKey} lazily. */
  public final synchronized void setDestinationSelectionKeyIfNotAlreadySet(Context context) {
    // Builds the key only when none is cached and a destination exists; setDestination resets it
    // to null, so the next call rebuilds it.
    if (destinationSelectionKey == null && destination != null) {
      destinationSelectionKey =
          SelectionKey.of(
              destination.getValue().toString(),
              name,
              AutocompleteEntryType.fromContactMethodField(destination),
              context);
    }
  }

  /** Sets {@code displayableDestination} lazily. */
  public final synchronized void setDisplayableDestinationIfNotAlreadySet(Context context) {
    if (displayableDestination == null) {
      displayableDestination = getDisplayValueFromMethod(destination, context);
    }
  }

  /** Sets {@code displayableMethodValues} lazily. */
  public final synchronized void setDisplayableMethodValuesIfNotAlreadySet(Context context) {
    // Covers the methods in contactMethodFields at the time of the first call.
    if (displayableMethodValues == null) {
      Map<CharSequence, String> methodMap = new HashMap<>();
      for (ContactMethodField field : contactMethodFields) {
        methodMap.put(getMethodKey(field), getDisplayValueFromMethod(field, context));
      }
      displayableMethodValues = ImmutableMap.copyOf(methodMap);
    }
  }

  /** Sets {@code displayableName} lazily. */
  public final synchronized void setDisplayableNameIfNotAlreadySet(Context context) {
    // setDestination does not clear this cache, so a name derived from an earlier destination is
    // kept.
    if (displayableName == null) {
      if (TextUtils.isEmpty(name)) {
        // Without a name, derive one from the first contact method, or else from the destination.
        ContactMethodField[] contactMethodFields = this.contactMethodFields;
        if (contactMethodFields != null && contactMethodFields.length > 0) {
          displayableName = getDisplayableNameFromMethod(contactMethodFields[0], context);
        } else {
          displayableName = getDisplayableNameFromMethod(destination, context);
        }
      } else {
        displayableName = name;
      }
    }
  }

  private void setGaiaForDestination() {
    obfuscatedGaiaId =
        destination != null
                && destination.getMetadata() != null
                && !TextUtils.isEmpty(destination.getMetadata().getEncodedProfileId())
            ? destination.getMetadata().getEncodedProfileId()
            : null;
  }

  /** Sets {@code selectionKeys} lazily. */
  public final synchronized void setMethodSelectionKeysIfNotAlreadySet(Context context) {
    // Each key is built from the method's value, the entry's name and the method's entry type.
    if (selectionKeys == null) {
      Map<CharSequence, SelectionKey> keyMap = new HashMap<>();
      for (ContactMethodField field : contactMethodFields) {
        keyMap.put(
            getMethodKey(field),
            SelectionKey.of(
                field.getValue().toString(),
                name,
                AutocompleteEntryType.fromContactMethodField(field),
                context));
      }
      selectionKeys = ImmutableMap.copyOf(keyMap);
    }
  }

  public AutocompleteEntry(
      Autocompletion autocompletion,
      String name,
      ContactMethodField destination,
      ImageReference imageReference,
      String inAppDisplayText,
      String monogram,
      boolean hasProfileName) {
    this.autocompletion = autocompletion;
    // A null name becomes "", so setDisplayableNameIfNotAlreadySet derives a name from the contact
    // methods instead.
    this.name = name == null ? "" : name;
    this.destination = destination;
    this.imageReference = imageReference;
    this.inAppDisplayText = inAppDisplayText;
    this.monogram = monogram;
    this.contactMethodFields =
        autocompletion == null ? new ContactMethodField[0] : autocompletion.getSortedContactMethods();
    this.hasProfileName = hasProfileName;
    setGaiaForDestination();
    // Each check guards the next step of the chained lookup; if any check fails, originatingField
    // stays null and originatingFieldType stays 0.
    if (autocompletion != null
        && autocompletion.getPerson() != null
        && autocompletion.getPerson().getInAppNotificationTargets().length > 0
        && autocompletion.getPerson().getInAppNotificationTargets()[0]
            .getOriginatingFields()
            .size()
            > 0) {
      ContactMethodField originatingField =
          autocompletion
                  .getPerson()
                  .getInAppNotificationTargets()[0]
                  .getOriginatingFields()
                  .get(0);
      this.originatingField = originatingField.getValue().toString();
      if (originatingField.getType$ar$edu$28c803a9_0() == 1) {
        this.originatingFieldType = 1;
      } else if (originatingField.getType$ar$edu$28c803a9_0() == 2) {
        this.originatingFieldType = 2;
      } else {
        this.originatingFieldType = 0;
      }
    }
  }

  /** Populates entity from parcel. Order is important. */
  @SuppressWarnings("unchecked")
  public AutocompleteEntry(Parcel in) {
    // Reads must mirror writeToParcel field by field, so a change on either side must be made on
    // both.
    this.autocompletion = in.readParcelable(Autocompletion.class.getClassLoader());
    this.name = in.readString();
    this.displayableName = in.readString();
    this.destination = in.readParcelable(ContactMethodField.class.getClassLoader());
    this.displayableDestination = in.readString();
    this.destinationSelectionKey = in.readParcelable(SelectionKey.class.getClassLoader());
    this.imageReference = in.readParcelable(ImageReference.class.getClassLoader());
    this.inAppDisplayText = in.readString();
    this.monogram = in.readString();
    // The array length is written before the elements.
    int contactMethodFieldsSize = in.readInt();
    this.contactMethodFields = new ContactMethodField[contactMethodFieldsSize];
    for (int i = 0; i < contactMethodFieldsSize; i++) {
      this.contactMethodFields[i] = in.readParcelable(ContactMethodField.class.getClassLoader());
    }
    int selectionKeySize = in.readInt();
    // -1 means the cache was null when written, so it stays null here and is rebuilt on demand; 0
    // gives an empty map.
    if (selectionKeySize != -1) {
      Map<CharSequence, SelectionKey> keyMap = new HashMap<>();
      for (int i = 0; i < selectionKeySize; i++) {
        keyMap.put(
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
            in.readParcelable(SelectionKey.class.getClassLoader()));
      }
      this.selectionKeys = ImmutableMap.copyOf(keyMap);
    }
    int methodEntriesSize = in.readInt();
    if (methodEntriesSize != -1) {
      Map<CharSequence, String> methodMap = new HashMap<>();
      for (int i = 0; i < methodEntriesSize; i++) {
        methodMap.put(
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
            in.readString());
      }
      this.displayableMethodValues = ImmutableMap.copyOf(methodMap);
    }
    // Each boolean travels as one byte, and a nonzero byte means true.
    this.nameHidden = (in.readByte() != 0);
    this.hasProfileName = (in.readByte() != 0);
    this.originatingField = in.readString();
    this.originatingFieldType = in.readInt();
    this.obfuscatedGaiaId = in.readString();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    // Joins name, destination value and type, image, monogram and originating field data, then the
    // raw values of all methods between ">>>" and "<<<".
    stringBuilder.append(name).append(" ");
    stringBuilder.append(getDestinationValue()).append(" ");
    stringBuilder.append(getDestinationType()).append(" ");
    stringBuilder.append(imageReference).append(" ");
    stringBuilder.append(monogram).append(" ");
    stringBuilder.append(originatingField).append(" ");
    stringBuilder.append(originatingFieldType).append(" >>>");
    for (ContactMethodField field : contactMethodFields) {
      stringBuilder.append(field.getValue().toString());
    }
    stringBuilder.append("<<<");
    return stringBuilder.toString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(autocompletion, /* flags= */ 0);
    out.writeString(name);
    out.writeString(displayableName);
    // Casting to Parcelable requires every stored ContactMethodField to be Parcelable, or the
    // write throws ClassCastException.
    out.writeParcelable((Parcelable) destination, /* flags= */ 0);
    out.writeString(displayableDestination);
    out.writeParcelable(destinationSelectionKey, /* flags= */ 0);
    out.writeParcelable(imageReference, /* flags= */ 0);
    out.writeString(inAppDisplayText);
    out.writeString(monogram);
    out.writeInt(contactMethodFields.length);
    for (ContactMethodField contactMethodField : contactMethodFields) {
      out.writeParcelable((Parcelable) contactMethodField, /* flags= */ 0);
    }
    // Writes the size and then the key/value pairs, or -1 when the map was never built.
    if (selectionKeys != null) {
      out.writeInt(selectionKeys.size());
      for (Map.Entry<CharSequence, SelectionKey> keyEntry : selectionKeys.entrySet()) {
        TextUtils.writeToParcel(keyEntry.getKey(), out, /* parcelableFlags= */ 0);
        out.writeParcelable(keyEntry.getValue(), /* parcelableFlags= */ 0);
      }
    } else {
      out.writeInt(-1);
    }
    if (displayableMethodValues != null) {
      out.writeInt(displayableMethodValues.size());
      for (Map.Entry<CharSequence, String> keyEntry : displayableMethodValues.entrySet()) {
        TextUtils.writeToParcel(keyEntry.getKey(), out, /* parcelableFlags= */ 0);
        out.writeString(keyEntry.getValue());
      }
    } else {
      out.writeInt(-1);
    }
    out.writeByte((byte) (nameHidden ? 1 : 0));
    out.writeByte((byte) (hasProfileName ? 1 : 0));
    out.writeString(originatingField);
    out.writeInt(originatingFieldType);
    out.writeString(obfuscatedGaiaId);
  }

  public final void setObfuscatedGaiaId(String obfuscatedGaiaId) {
    // Ignored while there is no destination; a later setDestination recomputes the id from
    // metadata and overwrites this value.
    if (destination != null) {
      this.obfuscatedGaiaId = obfuscatedGaiaId;
    }
  }
}
