// Stand-in for the people back end (the peoplestack autocomplete service) that populous' GrpcLoader
// calls over gRPC: this machine has no such server, so this one answers the same calls from a local
// list of people. Autocomplete matches the query against names, emails and phone numbers and ranks
// by affinity; Lookup finds people by email, phone or profile id; Warmup does nothing.
package com.google.android.libraries.social.populous.dependencies.rpc.grpc;

import com.google.peoplestack.Affinity;
import com.google.peoplestack.Affinity$Builder;
import com.google.peoplestack.AutocompleteRequest;
import com.google.peoplestack.AutocompleteResponse;
import com.google.peoplestack.AutocompleteResponse$Builder;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.Autocompletion$Builder;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.ContactMethod$Builder;
import com.google.peoplestack.DisplayInfo;
import com.google.peoplestack.DisplayInfo$Builder;
import com.google.peoplestack.Email;
import com.google.peoplestack.Email$Builder;
import com.google.peoplestack.InAppTarget;
import com.google.peoplestack.LookupId;
import com.google.peoplestack.LookupRequest;
import com.google.peoplestack.LookupResponse;
import com.google.peoplestack.LookupResponse$Builder;
import com.google.peoplestack.LookupResponse$Match;
import com.google.peoplestack.LookupResponse$Match$Builder;
import com.google.peoplestack.Name;
import com.google.peoplestack.Name$Builder;
import com.google.peoplestack.Person;
import com.google.peoplestack.Person$Builder;
import com.google.peoplestack.Phone;
import com.google.peoplestack.Phone$Builder;
import com.google.peoplestack.WarmupResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import io.grpc.Status;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps people in a copy-on-write list, so a call reads a snapshot while other threads add or
 * clear. handle() counts each call, throws the status set by setFailure if there is one, and
 * otherwise dispatches on the text after the last '/' of the method name. Autocomplete splits each
 * person's names and emails into words and falls back to phone digits; Lookup returns one match
 * per requested id, in request order. For example, the query "ann 555" finds a person named "Ann
 * Lee" with phone "(555) 123": "ann" starts the word "ann", and " 555123" contains " 555".
 */
public final class LocalPeopleStackBackend {
  /** The back end the library's default channel talks to. */
  public static final LocalPeopleStackBackend DEFAULT = new LocalPeopleStackBackend();

  /** At most this many autocompletions per response. */
  public static final int MAX_RESULTS = 50;

  private final List<Person> people = new CopyOnWriteArrayList<>();
  private volatile Status failure;
  private final java.util.concurrent.atomic.AtomicInteger calls = new java.util.concurrent.atomic.AtomicInteger();

  public void addPerson(Person person) {
    people.add(person);
  }

  public void clear() {
    people.clear();
    failure = null;
  }

  /** Makes every call fail with the status (e.g. UNAVAILABLE); null serves again. */
  public void setFailure(Status status) {
    failure = status;
  }

  /** How many calls reached this back end (failed ones included). */
  public int callCount() {
    return calls.get();
  }

  /** Answers one unary call of the peoplestack service. */
  Object handle(String fullMethodName, Object request) {
    calls.incrementAndGet();
    Status status = failure;
    if (status != null) {
      throw status.asRuntimeException();
    }
    String method = fullMethodName.substring(fullMethodName.lastIndexOf('/') + 1);
    switch (method) {
      case "Autocomplete":
        return autocomplete((AutocompleteRequest) request);
      case "Lookup":
        return lookup((LookupRequest) request);
      case "Warmup":
        return WarmupResponse.DEFAULT_INSTANCE;
      default:
        throw Status.UNIMPLEMENTED.withDescription("Method not found: " + fullMethodName)
            .asRuntimeException();
    }
  }

  /**
   * The people whose every query word starts one of their name words or emails, or whose phone
   * number starts with the query's digits; an empty query gives everyone. Ranked by affinity,
   * highest first, then by name.
   */
  public AutocompleteResponse autocomplete(AutocompleteRequest request) {
    String query = request.query_ == null ? "" : request.query_.trim().toLowerCase(Locale.ROOT);
    List<String> words = query.isEmpty() ? Collections.emptyList() : Arrays.asList(query.split("\\s+"));
    List<Person> matches = new ArrayList<>();
    for (Person person : people) {
      if (matches(person, words)) {
        matches.add(person);
      }
    }
    // Ties on affinity fall back to the first display name, and a person without an affinity
    // counts as 0.
    matches.sort(Comparator.comparingDouble(LocalPeopleStackBackend::affinityOf).reversed()
        .thenComparing(LocalPeopleStackBackend::nameOf));
    AutocompleteResponse$Builder builder =
        (AutocompleteResponse$Builder) AutocompleteResponse.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    AutocompleteResponse response = (AutocompleteResponse) builder.instance;
    List<Autocompletion> results = new ArrayList<>();
    // Only the first MAX_RESULTS people after sorting are returned, so 60 matches give 50 results.
    for (Person person : matches.subList(0, Math.min(MAX_RESULTS, matches.size()))) {
      results.add(autocompletion(person));
    }
    response.results_ = GeneratedMessageLite.mutableCopy(GeneratedMessageLite.emptyProtobufList());
    response.results_.addAll(results);
    return (AutocompleteResponse) builder.build();
  }

  /** One match per id: the person with that email, phone or profile id, or a failure. */
  public LookupResponse lookup(LookupRequest request) {
    LookupResponse$Builder builder =
        (LookupResponse$Builder) LookupResponse.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    LookupResponse response = (LookupResponse) builder.instance;
    response.matches_ = GeneratedMessageLite.mutableCopy(GeneratedMessageLite.emptyProtobufList());
    for (Object idObject : request.ids_) {
      LookupId id = (LookupId) idObject;
      String value = String.valueOf(id.id_);
      Person found = null;
      for (Person person : people) {
        if (hasId(person, id.idCase_, value)) {
          found = person;
          break;
        }
      }
      LookupResponse$Match$Builder match =
          (LookupResponse$Match$Builder) LookupResponse$Match.DEFAULT_INSTANCE.createBuilder();
      match.copyOnWrite();
      LookupResponse$Match instance = (LookupResponse$Match) match.instance;
      instance.id_ = id;
      instance.bitField0_ |= 1;
      if (found != null) {
        instance.result_ = autocompletion(found);
        instance.resultCase_ = 2;
      } else {
        instance.result_ = 1;  // not found
        instance.resultCase_ = 3;
      }
      response.matches_.add(match.build());
    }
    return (LookupResponse) builder.build();
  }

  private static boolean hasId(Person person, int idCase, String value) {
    for (Object object : person.contactMethods_) {
      ContactMethod method = (ContactMethod) object;
      // Emails compare ignoring case, and phones compare by digits alone, so the id "+1 (555)"
      // finds a stored "1-555".
      if (idCase == 1 && method.valueCase_ == 2
          && ((Email) method.value_).value_.equalsIgnoreCase(value)) {
        return true;
      }
      if (idCase == 2 && method.valueCase_ == 3
          && digits(((Phone) method.value_).displayValue_).equals(digits(value))) {
        return true;
      }
      if (idCase == 3 && method.valueCase_ == 4
          && ((InAppTarget) method.value_).profileId_.equals(value)) {
        return true;
      }
    }
    return false;
  }

  private static boolean matches(Person person, List<String> words) {
    List<String> tokens = new ArrayList<>();
    String phoneDigits = "";
    for (Object object : person.contactMethods_) {
      ContactMethod method = (ContactMethod) object;
      if (method.displayInfo_ != null && method.displayInfo_.name_ != null) {
        tokens.addAll(Arrays.asList(method.displayInfo_.name_.value_.toLowerCase(Locale.ROOT).split("[\\s,.-]+")));
      }
      if (method.valueCase_ == 2) {
        String email = ((Email) method.value_).value_.toLowerCase(Locale.ROOT);
        tokens.add(email);
        tokens.addAll(Arrays.asList(email.split("[@.]")));
      } else if (method.valueCase_ == 3) {
        phoneDigits += " " + digits(((Phone) method.value_).displayValue_);
      }
    }
    for (String word : words) {
      boolean found = false;
      for (String token : tokens) {
        if (token.startsWith(word)) {
          found = true;
          break;
        }
      }
      String wordDigits = digits(word);
      // A word is tried against phones only if, once spaces, parentheses, '+' and '-' are removed,
      // nothing but digits is left: "5a5" keeps a letter and so never matches a phone.
      if (!found && !wordDigits.isEmpty() && wordDigits.length() == word.replaceAll("[\\s()+-]", "").length()) {
        // Each phone number is stored after a space, so the digits must start a number, not merely
        // appear inside one.
        found = phoneDigits.contains(" " + wordDigits);
      }
      if (!found) {
        return false;
      }
    }
    return true;
  }

  private static String digits(String s) {
    return s == null ? "" : s.replaceAll("[^0-9]", "");
  }

  private static double affinityOf(Person person) {
    return person.affinity_ == null ? 0 : person.affinity_.value_;
  }

  private static String nameOf(Person person) {
    for (Object object : person.contactMethods_) {
      ContactMethod method = (ContactMethod) object;
      if (method.displayInfo_ != null && method.displayInfo_.name_ != null) {
        return method.displayInfo_.name_.value_;
      }
    }
    return "";
  }

  private static Autocompletion autocompletion(Person person) {
    Autocompletion$Builder builder = (Autocompletion$Builder) Autocompletion.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    Autocompletion instance = (Autocompletion) builder.instance;
    instance.data_ = person;
    instance.dataCase_ = 1;
    return (Autocompletion) builder.build();
  }

  /**
   * A person of the list: a name, an affinity (0 to 1, higher ranks first) and contact methods,
   * each an email (with '@') or a phone number.
   */
  public static Person person(String name, double affinity, String... contactMethods) {
    Name$Builder nameBuilder = (Name$Builder) Name.DEFAULT_INSTANCE.createBuilder();
    nameBuilder.copyOnWrite();
    ((Name) nameBuilder.instance).value_ = name;
    ((Name) nameBuilder.instance).bitField0_ |= 1;
    Affinity$Builder affinityBuilder = (Affinity$Builder) Affinity.DEFAULT_INSTANCE.createBuilder();
    affinityBuilder.copyOnWrite();
    ((Affinity) affinityBuilder.instance).value_ = affinity;
    ((Affinity) affinityBuilder.instance).bitField0_ |= 2;
    Affinity builtAffinity = (Affinity) affinityBuilder.build();
    DisplayInfo$Builder displayBuilder = (DisplayInfo$Builder) DisplayInfo.DEFAULT_INSTANCE.createBuilder();
    displayBuilder.copyOnWrite();
    ((DisplayInfo) displayBuilder.instance).name_ = (Name) nameBuilder.build();
    ((DisplayInfo) displayBuilder.instance).affinity_ = builtAffinity;
    ((DisplayInfo) displayBuilder.instance).bitField0_ |= 2 | 4;
    DisplayInfo displayInfo = (DisplayInfo) displayBuilder.build();

    Person$Builder personBuilder = (Person$Builder) Person.DEFAULT_INSTANCE.createBuilder();
    personBuilder.copyOnWrite();
    Person instance = (Person) personBuilder.instance;
    instance.affinity_ = builtAffinity;
    instance.bitField0_ |= 1;
    instance.contactMethods_ = GeneratedMessageLite.mutableCopy(GeneratedMessageLite.emptyProtobufList());
    for (String value : contactMethods) {
      ContactMethod$Builder methodBuilder =
          (ContactMethod$Builder) ContactMethod.DEFAULT_INSTANCE.createBuilder();
      methodBuilder.copyOnWrite();
      ContactMethod method = (ContactMethod) methodBuilder.instance;
      method.displayInfo_ = displayInfo;
      method.bitField0_ |= 1;
      if (value.contains("@")) {
        Email$Builder emailBuilder = (Email$Builder) Email.DEFAULT_INSTANCE.createBuilder();
        emailBuilder.copyOnWrite();
        ((Email) emailBuilder.instance).value_ = value;
        ((Email) emailBuilder.instance).bitField0_ |= 1;
        method.value_ = emailBuilder.build();
        method.valueCase_ = 2;
      } else {
        Phone$Builder phoneBuilder = (Phone$Builder) Phone.DEFAULT_INSTANCE.createBuilder();
        phoneBuilder.copyOnWrite();
        ((Phone) phoneBuilder.instance).displayValue_ = value;
        ((Phone) phoneBuilder.instance).bitField0_ |= 1;
        method.value_ = phoneBuilder.build();
        method.valueCase_ = 3;
      }
      instance.contactMethods_.add(methodBuilder.build());
    }
    return (Person) personBuilder.build();
  }
}
