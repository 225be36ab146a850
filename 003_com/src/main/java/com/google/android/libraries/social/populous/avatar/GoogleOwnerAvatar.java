/*
 * Wraps a future of the owner's Optional photo URL with an executor, and puts that photo on an
 * autocompletion entry. useGoogleOwnerPhotoUrlForSelf waits for the URL and, when there is one,
 * rebuilds the entry's person proto through withPhoto, then moves the wrapper's metadata from the
 * old person to the new one. The protos are immutable, so each change is made on a builder copy
 * and the original entry is left as it was.
 */
package com.google.android.libraries.social.populous.avatar;

import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.Autocompletion$Builder;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.ContactMethod$Builder;
import com.google.peoplestack.DisplayInfo;
import com.google.peoplestack.DisplayInfo$Builder;
import com.google.peoplestack.Person;
import com.google.peoplestack.Person$Builder;
import com.google.peoplestack.Photo;
import com.google.peoplestack.Photo$Builder;
import com.google.protobuf.GeneratedMessageLite;
import java.util.concurrent.Executor;

/** The account owner's avatar, shown for the owner's own entries ("self"). */
public final class GoogleOwnerAvatar {
  /** The owner's photo URL, as a future Optional. */
  public final ListenableFuture photoUrl;
  private final Executor executor;

  public GoogleOwnerAvatar(ListenableFuture photoUrl, Executor executor) {
    this.photoUrl = photoUrl;
    this.executor = executor;
  }

  /** The entry with the owner's photo on each of its contact methods, once the URL is known. */
  public ListenableFuture useGoogleOwnerPhotoUrlForSelf(
      PeopleStackAutocompletionWrapper wrapper, AutocompleteExtensionLoggingIds loggingIds) {
    // Any Exception from the URL future becomes an absent Optional, so a failed photo load returns
    // the wrapper unchanged instead of a failed future.
    return Futures.transform(Futures.catching(photoUrl, Exception.class, e -> Optional.absent(), executor),
        url -> {
          Optional optional = (Optional) url;
          // With no URL, or a wrapper without a person proto, the same wrapper object is returned;
          // withPhoto is reached only after hasPersonProto returns true.
          if (!optional.isPresent() || !wrapper.hasPersonProto()) {
            return wrapper;
          }
          Autocompletion old = (Autocompletion) wrapper.proto.get();
          Autocompletion updated = withPhoto(old, (String) optional.get());
          com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper$Builder builder = wrapper.toBuilder();
          builder.setProto$ar$ds(updated);
          // Metadata keyed to the old person is moved to the rebuilt one, since the rebuilt person
          // is a different object.
          builder.reassignMetadata$ar$ds(old.data_, updated.data_);
          return builder.build();
        },
        executor);
  }

  /**
   * Returns a copy of the autocompletion whose person has every contact method's display photo set
   * to url, replacing any photo already there and keeping the methods in their order.
   */
  private static Autocompletion withPhoto(Autocompletion autocompletion, String url) {
    Person person = (Person) autocompletion.data_;
    Person$Builder personBuilder = (Person$Builder) Person.DEFAULT_INSTANCE.createBuilder(person);
    // copyOnWrite makes the builder's instance a private copy before its fields are written
    // directly, so the original person is never changed.
    personBuilder.copyOnWrite();
    Person personInstance = (Person) personBuilder.instance;
    // The contact method list is replaced by an empty mutable list and refilled below; without
    // this, rebuilt methods would be added after the old ones.
    personInstance.contactMethods_ = GeneratedMessageLite.mutableCopy(GeneratedMessageLite.emptyProtobufList());
    for (Object object : person.contactMethods_) {
      ContactMethod method = (ContactMethod) object;
      Photo$Builder photo = (Photo$Builder) Photo.DEFAULT_INSTANCE.createBuilder();
      photo.copyOnWrite();
      ((Photo) photo.instance).url_ = url;
      ((Photo) photo.instance).bitField0_ |= 1;
      // A method without display info starts from the default instance, so it still gains a photo;
      // setting bit 1 of bitField0_ marks each written field as present.
      DisplayInfo display = method.displayInfo_ == null ? DisplayInfo.DEFAULT_INSTANCE : method.displayInfo_;
      DisplayInfo$Builder displayBuilder = (DisplayInfo$Builder) DisplayInfo.DEFAULT_INSTANCE.createBuilder(display);
      displayBuilder.copyOnWrite();
      ((DisplayInfo) displayBuilder.instance).photo_ = (Photo) photo.build();
      ((DisplayInfo) displayBuilder.instance).bitField0_ |= 1;
      ContactMethod$Builder methodBuilder = (ContactMethod$Builder) ContactMethod.DEFAULT_INSTANCE.createBuilder(method);
      methodBuilder.copyOnWrite();
      ((ContactMethod) methodBuilder.instance).displayInfo_ = (DisplayInfo) displayBuilder.build();
      ((ContactMethod) methodBuilder.instance).bitField0_ |= 1;
      // Each rebuilt method is added in turn, so a person with three contact methods ends up with
      // three, all showing the same URL.
      personInstance.contactMethods_.add(methodBuilder.build());
    }
    Autocompletion$Builder builder = (Autocompletion$Builder) Autocompletion.DEFAULT_INSTANCE.createBuilder(autocompletion);
    builder.copyOnWrite();
    ((Autocompletion) builder.instance).data_ = personBuilder.build();
    ((Autocompletion) builder.instance).dataCase_ = 1;
    return (Autocompletion) builder.build();
  }
}
