/*
 * Merges affinities between server and device autocompletion results that share contact methods.
 * populateMetadata runs once per result list and builds a ContactMetadata for each result. It also
 * fills a fields map, shared across its calls and keyed by contact-method key, with the server and
 * device indices and the best affinity from each side. Both lists must be populated before
 * constructMixedResult runs, because that method adds the other side's best affinity into the
 * result's metadata and tags its provenances. COMPARATOR then orders the results by mixed
 * affinity, falling back to proto affinity.
 */
package com.google.android.libraries.social.populous.suggestions.mixer;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.MutablePeopleStackContactMethodMetadataImpl;
import com.google.android.libraries.social.populous.core.MutablePeopleStackMetadataImpl;
import com.google.android.libraries.social.populous.core.PeopleStackMetadata;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.base.Optional;
import com.google.peoplestack.Affinity;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.Autocompletion$DataCase;
import com.google.peoplestack.ContactLabel;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.ContactMethod$ValueCase;
import com.google.peoplestack.DisplayInfo;
import com.google.peoplestack.Email;
import com.google.peoplestack.Group;
import com.google.peoplestack.InAppTarget;
import com.google.peoplestack.Name;
import com.google.peoplestack.Person;
import com.google.peoplestack.Phone;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLite;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Implementation of {@link LeanResultMixer}. */
public final class LeanResultMixerImpl implements LeanResultMixer {

  public final MetricLogger metricLogger;

  public LeanResultMixerImpl(MetricLogger metricLogger) {
    this.metricLogger = metricLogger;
  }

  /**
   * Orders wrappers by descending affinity: the mixed affinity if present, else the proto
   * affinity, with ties broken by descending proto affinity. Example: A has mixed 0.9 and proto
   * 0.4, B has no mixed value and proto 0.9. The first comparison ties at 0.9, then compare(0.9,
   * 0.4) is positive, so B sorts before A.
   */
  public static final Comparator COMPARATOR = (p1, p2) -> {
    PeopleStackAutocompletionWrapper autocompletion1 = (PeopleStackAutocompletionWrapper) p1;
    PeopleStackAutocompletionWrapper autocompletion2 = (PeopleStackAutocompletionWrapper) p2;
    final boolean hasMixedAffinity1 = hasTopLevelMixedAffinity(autocompletion1);
    final double affinity1 = hasMixedAffinity1
        ? getTopLevelMixedAffinity(autocompletion1)
        : getTopLevelProtoAffinity(autocompletion1);
    final double protoAffinity1 = getTopLevelProtoAffinity(autocompletion1);
    final boolean hasMixedAffinity2 = hasTopLevelMixedAffinity(autocompletion2);
    final double affinity2 = hasMixedAffinity2
        ? getTopLevelMixedAffinity(autocompletion2)
        : getTopLevelProtoAffinity(autocompletion2);
    final double protoAffinity2 = getTopLevelProtoAffinity(autocompletion2);

    // The second value is passed first so that higher affinities sort earlier.
    final int compare = Double.compare(affinity2, affinity1);
    return compare == 0 ? Double.compare(protoAffinity2, protoAffinity1) : compare;
  };

  /**
   * Mutates the metadata of the contact's own wrapper and returns that same wrapper; nothing is
   * copied.
   */
  public static PeopleStackAutocompletionWrapper constructMixedResult(
      ContactMetadata contactMetadata) {
    PeopleStackAutocompletionWrapper result = contactMetadata.result;

    // With no comparable result recorded, the wrapper is returned untouched unless at least one of
    // its fields was also seen on the other side.
    if (contactMetadata.highestAffinityComparableResult == null) {
      boolean found = false;
      for (Object value : contactMetadata.fields.values()) {
        FieldMetadata fieldMetadata = (FieldMetadata) value;
        // A server contact looks for device indices on its fields, and a device contact looks for
        // server indices.
        if (contactMetadata.isServerResult) {
          if (!fieldMetadata.deviceContactIndices.isEmpty()) {
            found = true;
          }
        } else {
          if (!fieldMetadata.serverContactIndices.isEmpty()) {
            found = true;
          }
        }
      }
      if (!found) {
        return result;
      }
    }

    // Only person autocompletions are mixed; a group or label result passes through unchanged.
    if (result.hasPersonProto()) {
      Autocompletion autocompletion = (Autocompletion) result.proto.get();
      Person person = autocompletion.dataCase_ == 1 ? (Person) autocompletion.data_ : Person.DEFAULT_INSTANCE;
      for (ContactMethod contactMethod : (Internal$ProtobufList<ContactMethod>) person.contactMethods_) {
        String fieldKey = getFieldKey(contactMethod);
        // Contact methods that were never recorded for this contact get no FieldMetadata here and
        // are skipped. These include methods outside the configured categories and methods with a
        // null key.
        FieldMetadata fieldMetadata = (FieldMetadata) contactMetadata.fields.get(fieldKey);
        if (fieldMetadata != null) {
          // The affinity is taken from the opposite side. Example: a server method with affinity
          // 0.3, whose field has a highest device affinity of 0.5, gets a mixed affinity of 0.8.
          final double maxAffinity =
              contactMetadata.isServerResult
                  ? fieldMetadata.highestDeviceAffinity
                  : fieldMetadata.highestServerAffinity;

          // The highest affinities start at 0.0 and only rise on larger values, so a field seen
          // only on this contact's side stays at 0.0 and is not mixed.
          if (maxAffinity > 0.0) {
            // If this proto is from the server, then the mixed affinity is mixing client +
            // server side. Likewise, if this proto is from the client, then the mixed affinity
            // is mixing client + server side.
            final DisplayInfo displayInfo = contactMethod.displayInfo_ == null ? DisplayInfo.DEFAULT_INSTANCE : contactMethod.displayInfo_;
            final Affinity affinity = displayInfo.affinity_ == null ? Affinity.DEFAULT_INSTANCE : displayInfo.affinity_;
            double mixedAffinity = affinity.value_ + maxAffinity;
            mixPeopleStackMetadata(
                result,
                contactMethod,
                mixedAffinity);
          }
        }
      }

      // The person's own affinity plus the best comparable affinity; null when no comparable
      // result was recorded, which leaves the mixed affinity absent.
      final Double maxComparableAffinity;
      if (contactMetadata.highestComparableAffinity != null) {
        final Affinity affinity = person.affinity_ == null ? Affinity.DEFAULT_INSTANCE : person.affinity_;
        maxComparableAffinity = affinity.value_ + contactMetadata.highestComparableAffinity;
      } else {
        maxComparableAffinity = null;
      }
      // The value is written on both the person and the whole autocompletion message.
      // getTopLevelMixedAffinity reads it back from the person's metadata.
      mixPeopleStackMetadata(
          result,
          person,
          maxComparableAffinity);
      mixPeopleStackMetadata(
          result,
          (MessageLite) result.proto.get(),
          maxComparableAffinity);
      return result;
    }
    return result;
  }

  /**
   * Builds the key used to match contact methods across lists. Email uses its value. Phone uses
   * its canonical or display value. An in-app target uses "iant:" plus its profile id or origin
   * string. Any other case gives null. A case number that maps to 0 throws NullPointerException.
   */
  private static String getFieldKey(ContactMethod contactMethod) {

    // The value case is numbered from 1; 0 is not a valid case.
    final int valueCase = ContactMethod$ValueCase.forNumber$ar$edu$484c78fe_0(contactMethod.valueCase_);
    if (valueCase == 0) {
      throw new NullPointerException();
    }
    // Shifts the case to a zero-based switch index.
    switch (valueCase - 1) {
      case 0:
        Email email = contactMethod.valueCase_ == 2 ? (Email) contactMethod.value_ : Email.DEFAULT_INSTANCE;
        return email.value_;
      case 1:
        Phone phone = contactMethod.valueCase_ == 3 ? (Phone) contactMethod.value_ : Phone.DEFAULT_INSTANCE;
        // The canonical value is used when bit 0x2 of bitField0_ is set; otherwise the display
        // value is used.
        return (phone.bitField0_ & 0x00000002) != 0
            ? (contactMethod.valueCase_ == 3 ? (Phone) contactMethod.value_ : Phone.DEFAULT_INSTANCE).canonicalValue_
            : (contactMethod.valueCase_ == 3 ? (Phone) contactMethod.value_ : Phone.DEFAULT_INSTANCE).displayValue_;
      case 2:
        InAppTarget inAppTarget = contactMethod.valueCase_ == 4 ? (InAppTarget) contactMethod.value_ : InAppTarget.DEFAULT_INSTANCE;
        // The profile id takes precedence over either origin form.
        if ((inAppTarget.bitField0_ & 0x00000001) != 0) {
          return "iant:" + inAppTarget.profileId_;
        } else if (inAppTarget.originCase_ == 2) {
          return "iant:" + (String) inAppTarget.origin_;
        } else if (inAppTarget.originCase_ == 3) {
          return "iant:" + (String) inAppTarget.origin_;
        }
        // An in-app target with neither a profile id nor origin case 2 or 3 yields null and is
        // left out of the fields map.
        break;
      default:
        break;
    }
    return null;
  }

  /**
   * True only for a person autocompletion whose person metadata exists and carries a mixed
   * affinity.
   */
  public static boolean hasTopLevelMixedAffinity(PeopleStackAutocompletionWrapper p) {
    if (p.hasPersonProto()) {
      Autocompletion autocompletion = (Autocompletion) p.proto.get();
      Person person = autocompletion.dataCase_ == 1 ? (Person) autocompletion.data_ : Person.DEFAULT_INSTANCE;
      Optional optionalMetadata = p.getMetadata(person);
      if (optionalMetadata.isPresent()) {
        PeopleStackMetadata metadata = (PeopleStackMetadata) optionalMetadata.get();
        return metadata.getMixedAffinity().isPresent();
      }
    }
    return false;
  }

  public static double getTopLevelMixedAffinity(PeopleStackAutocompletionWrapper p) {
    if (p.hasPersonProto()) {
      Autocompletion autocompletion = (Autocompletion) p.proto.get();
      Person person = autocompletion.dataCase_ == 1 ? (Person) autocompletion.data_ : Person.DEFAULT_INSTANCE;
      Optional optionalMetadata = p.getMetadata(person);
      if (optionalMetadata.isPresent()) {
        PeopleStackMetadata metadata = (PeopleStackMetadata) optionalMetadata.get();
        // An absent mixed affinity reads as 0.0, the same value returned when there is no person
        // proto or no metadata.
        return (Double) metadata.getMixedAffinity().or(Double.valueOf(0.0));
      }
    }
    return 0.0;
  }

  /**
   * For a person this returns the person's affinity; for a group or contact label it returns the
   * affinity in the display info. Missing submessages fall back to their default instances, and a
   * wrapper without a proto gives 0.0. A case number that maps to 0 throws NullPointerException.
   */
  public static double getTopLevelProtoAffinity(PeopleStackAutocompletionWrapper p) {
    if (p.hasProto()) {
      Autocompletion autocompletion = (Autocompletion) p.proto.get();
      // The data case is numbered from 1; 0 is not a valid case.
      final int dataCase = Autocompletion$DataCase.forNumber$ar$edu$2f92bdb8_0(autocompletion.dataCase_);
      if (dataCase == 0) {
        throw new NullPointerException();
      }
      switch (dataCase - 1) {
        case 0:
          Person person = autocompletion.dataCase_ == 1 ? (Person) autocompletion.data_ : Person.DEFAULT_INSTANCE;
          Affinity affinity1 = person.affinity_;
          if (affinity1 == null) {
            affinity1 = Affinity.DEFAULT_INSTANCE;
          }
          return affinity1.value_;
        case 1:
          Group group = autocompletion.dataCase_ == 2 ? (Group) autocompletion.data_ : Group.DEFAULT_INSTANCE;
          DisplayInfo displayInfo2 = group.displayInfo_;
          if (displayInfo2 == null) {
            displayInfo2 = DisplayInfo.DEFAULT_INSTANCE;
          }
          Affinity affinity2 = displayInfo2.affinity_;
          if (affinity2 == null) {
            affinity2 = Affinity.DEFAULT_INSTANCE;
          }
          return affinity2.value_;
        case 2:
          ContactLabel contactLabel = autocompletion.dataCase_ == 3 ? (ContactLabel) autocompletion.data_ : ContactLabel.DEFAULT_INSTANCE;
          DisplayInfo displayInfo = contactLabel.displayInfo_;
          if (displayInfo == null) {
            displayInfo = DisplayInfo.DEFAULT_INSTANCE;
          }
          Affinity affinity = displayInfo.affinity_;
          if (affinity == null) {
            affinity = Affinity.DEFAULT_INSTANCE;
          }
          return affinity.value_;
        default:
          return 0.0;
      }
    }
    return 0.0;
  }

  /**
   * Fills contacts[i] for each position i in autocompletions, so contacts must be at least that
   * long. Indices are positions within this call's list and go to the server or device set
   * according to isServerResult. fields persists across calls, so populating the server list and
   * then the device list merges keys common to both.
   */
  public static void populateMetadata(
      ClientConfigInternal clientConfig,
      List autocompletions,
      ContactMetadata[] contacts,
      boolean isServerResult,
      int numServerResults,
      Map fields) {
    for (int i = 0; i < autocompletions.size(); i++) {
      PeopleStackAutocompletionWrapper p = (PeopleStackAutocompletionWrapper) autocompletions.get(i);

      // numServerResults sets the length of the contact's comparableResults array.
      ContactMetadata contactMetadata = new ContactMetadata(p, i, isServerResult, numServerResults);
      contacts[i] = contactMetadata;

      if (p.hasPersonProto()) {
        // Only contact methods in the client's configured autocompletion categories are indexed.
        Iterable<ContactMethod> contactMethods =
            p.getContactMethodsInCategories(clientConfig.autocompletionCategories);
        for (ContactMethod contactMethod : contactMethods) {
          FieldMetadata fieldMetadata;
          String fieldKey = getFieldKey(contactMethod);
          // A contact method without a key cannot be matched across lists and is skipped.
          if (fieldKey == null) {
            fieldMetadata = null;
          } else {
            fieldMetadata = (FieldMetadata) fields.get(fieldKey);
            if (fieldMetadata == null) {
              fieldMetadata = new FieldMetadata(fieldKey);
              fields.put(fieldKey, fieldMetadata);
            }
          }
          if (fieldMetadata != null) {
            if (isServerResult) {
              fieldMetadata.serverContactIndices.add(i);
              final DisplayInfo displayInfo = contactMethod.displayInfo_ == null ? DisplayInfo.DEFAULT_INSTANCE : contactMethod.displayInfo_;
              final Affinity affinity = displayInfo.affinity_ == null ? Affinity.DEFAULT_INSTANCE : displayInfo.affinity_;
              double value = affinity.value_;
              // This keeps a running maximum that starts at 0.0, so negative affinities never
              // change it.
              if (value > fieldMetadata.highestServerAffinity) {
                fieldMetadata.highestServerAffinity = value;
              }
            } else {
              fieldMetadata.deviceContactIndices.add(i);
              final DisplayInfo displayInfo = contactMethod.displayInfo_ == null ? DisplayInfo.DEFAULT_INSTANCE : contactMethod.displayInfo_;
              final Affinity affinity = displayInfo.affinity_ == null ? Affinity.DEFAULT_INSTANCE : displayInfo.affinity_;
              double value = affinity.value_;
              if (value > fieldMetadata.highestDeviceAffinity) {
                fieldMetadata.highestDeviceAffinity = value;
              }
            }
            // The contact's map holds the same FieldMetadata instance as the shared map, so
            // updates made later from the other list are visible through it.
            contactMetadata.fields.put(fieldMetadata.fieldKey, fieldMetadata);

            final DisplayInfo displayInfo = contactMethod.displayInfo_ == null ? DisplayInfo.DEFAULT_INSTANCE : contactMethod.displayInfo_;
            final Name name = displayInfo.name_ == null ? Name.DEFAULT_INSTANCE : displayInfo.name_;
            // A name is recorded only when bit 0x1 of the name's bitField0_ is set; the set drops
            // duplicate names.
            if ((name.bitField0_ & 0x00000001) != 0) {
              contactMetadata.names.add(name.value_);
            }
          }
        }
      }
    }
  }

  /**
   * Gets or creates the metadata for the message and sets mixedAffinity, which is absent when
   * null. It adds DEVICE and PAPI_TOPN to the contact-method provenances, then stores the metadata
   * back on the wrapper.
   */
  private static void mixPeopleStackMetadata(
      PeopleStackAutocompletionWrapper p, MessageLite message, Double mixedAffinity) {

    MutablePeopleStackMetadataImpl metadata = p.getOrCreateMetadata$ar$class_merging(message);
    metadata.mixedAffinity = Optional.fromNullable(mixedAffinity);
    MutablePeopleStackContactMethodMetadataImpl contactMethodMetadata = metadata.getOrCreateContactMethodMetadata$ar$class_merging();
    contactMethodMetadata.provenances.add(Provenance.DEVICE);
    contactMethodMetadata.provenances.add(Provenance.PAPI_TOPN);
    p.putMetadata(message, metadata);
  }
}
