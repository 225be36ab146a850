/*
 * Holds a protobuf nano message with eleven fields: nested nano messages, nested lite messages, a
 * string, and an enum stored as a number. mergeFrom decodes wire bytes into these fields. writeTo
 * and computeSerializedSize encode them back in field-number order, followed by any kept unknown
 * fields. clone, equals and hashCode copy and compare the same set of fields. The string and the
 * enum carry presence bits in bitField0_, while a message field counts as present only when it is
 * non-null. Unknown tags and unrecognized enum numbers are kept, so they survive a parse and write
 * round trip.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$PersonalizedGreeting;
import com.google.apps.dots.proto.DotsShared$TtsNarrative;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator$BookendType;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharedGroup$GroupDecorator extends ExtendableMessageNano<DotsSharedGroup$GroupDecorator> implements Cloneable {
   /**
    * Presence bits: value 1 marks preview_ as set and value 2 marks bookendType_ as set. mergeFrom
    * sets them, and writeTo, computeSerializedSize and equals read them.
    */
   public int bitField0_ = 0;
   private DotsShared$PersonalizedGreeting personalizedGreeting = null;
   public DotsShared$SportsScore sportsScore = null;
   private DotsShared$WeatherForecast forecast = null;
   private DotsShared$TtsNarrative ttsNarrative = null;
   /**
    * Written to the wire only when bit 1 of bitField0_ is set, whatever the string holds.
    */
   public String preview_ = "";
   private DotsShared$Item$Value$Image imagePreview = null;
   private DotsSharedGroup$BriefingGroupOptions briefingOptions = null;
   public DotsSharedGroup$PagerLinks pagerLinks = null;
   public DotsShared$Item$Value$Image wideLogo = null;
   private DotsShared$Item$Value$Image wideLogoForDarkBg = null;
   /**
    * Starts as the number of the UNKNOWN constant. mergeFrom only ever stores 0, 1 or 2 here, and
    * sets bit 2 of bitField0_ when it does.
    */
   private Integer bookendType_ = DotsSharedGroup$GroupDecorator$BookendType.UNKNOWN != null ? Integer.valueOf(DotsSharedGroup$GroupDecorator$BookendType.UNKNOWN.value) : null;

   /**
    * Reads tags until tag 0 marks the end of input, or until storeUnknownField declines a tag.
    * Each tag packs field number and wire type as number * 8 + type, so 10 is field 1
    * length-delimited, 80 is field 10 as a varint, and 90 is field 11 length-delimited. A repeated
    * nano submessage merges into the existing instance. A lite submessage is parsed fresh and
    * replaces the previous value.
    */
   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
         int tag = input.readTag();
         switch (tag) {
            case 0:
               return this;
            case 10:
               Parser greetingParser = DotsShared$PersonalizedGreeting.DEFAULT_INSTANCE.getParserForType();
               this.personalizedGreeting = (DotsShared$PersonalizedGreeting)input.readMessageLite(greetingParser);
               break;
            case 18:
               // The nano instance is created only on first sight, so a second field-2 record
               // merges its contents into the first instead of discarding it.
               if (this.sportsScore == null) {
                  this.sportsScore = new DotsShared$SportsScore();
               }

               input.readMessage(this.sportsScore);
               break;
            case 26:
               if (this.forecast == null) {
                  this.forecast = new DotsShared$WeatherForecast();
               }

               input.readMessage(this.forecast);
               break;
            case 34:
               Parser narrativeParser = DotsShared$TtsNarrative.DEFAULT_INSTANCE.getParserForType();
               this.ttsNarrative = (DotsShared$TtsNarrative)input.readMessageLite(narrativeParser);
               break;
            case 42:
               // A later field-5 record overwrites the earlier string, and the presence bit stays
               // set.
               this.preview_ = input.readString();
               this.bitField0_ |= 1;
               break;
            case 50:
               Parser imagePreviewParser = DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType();
               this.imagePreview = (DotsShared$Item$Value$Image)input.readMessageLite(imagePreviewParser);
               break;
            case 58:
               if (this.briefingOptions == null) {
                  this.briefingOptions = new DotsSharedGroup$BriefingGroupOptions();
               }

               input.readMessage(this.briefingOptions);
               break;
            case 66:
               if (this.pagerLinks == null) {
                  this.pagerLinks = new DotsSharedGroup$PagerLinks();
               }

               input.readMessage(this.pagerLinks);
               break;
            case 74:
               Parser wideLogoParser = DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType();
               this.wideLogo = (DotsShared$Item$Value$Image)input.readMessageLite(wideLogoParser);
               break;
            case 80:
               // The position is saved before the varint so the raw bytes can be re-read as an
               // unknown field if the number is unrecognized.
               int position = input.getPosition();
               int value = input.readRawVarint32();
               // Example: a varint of 2 is stored and sets bit 2. A varint of 7 rewinds, and the
               // tag plus value go into unknown data, leaving bookendType_ and its bit unchanged.
               switch (value) {
                  case 0:
                  case 1:
                  case 2:
                     this.bookendType_ = value;
                     this.bitField0_ |= 2;
                     break;
                  default:
                     // Unrecognized enum values are kept as unknown fields.
                     input.rewindToPosition(position);
                     storeUnknownField(input, tag);
                     break;
               }
               break;
            case 90:
               Parser wideLogoForDarkBgParser = DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType();
               this.wideLogoForDarkBg = (DotsShared$Item$Value$Image)input.readMessageLite(wideLogoForDarkBgParser);
               break;
            // Any other tag is kept in unknownFieldData so writeTo re-emits it; a false result
            // ends parsing and returns this message as filled so far.
            default:
               if (!super.storeUnknownField(input, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * Maps the stored number back to the enum, falling back to UNKNOWN only when no number is
    * stored. This getter does not look at the presence bit, so an unset field reads the same as
    * its initial value.
    */
   public final DotsSharedGroup$GroupDecorator$BookendType getBookendType() {
      DotsSharedGroup$GroupDecorator$BookendType bookendType;
      if (this.bookendType_ == null) {
         bookendType = DotsSharedGroup$GroupDecorator$BookendType.UNKNOWN;
      } else {
         bookendType = DotsSharedGroup$GroupDecorator$BookendType.forNumber(this.bookendType_.intValue());
      }

      return bookendType;
   }

   /**
    * -1 marks the serialized size as not yet computed, per the nano message convention.
    */
   public DotsSharedGroup$GroupDecorator() {
      this.cachedSize = -1;
   }

   /**
    * Starts from super.clone, then replaces the four nano submessages (sportsScore, forecast,
    * briefingOptions, pagerLinks) with their own clones, so a later merge into the copy does not
    * reach this instance. The lite submessages and the string are shared by reference. Presence
    * bits and the enum number travel with the copy.
    */
   @Override
   public final DotsSharedGroup$GroupDecorator clone() {
      try {
         DotsSharedGroup$GroupDecorator decorator;
         try {
            // This class implements Cloneable, so the AssertionError path is not expected to run.
            decorator = super.clone();
         } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
         }

         if (this.personalizedGreeting != null) {
            DotsShared$PersonalizedGreeting greeting = this.personalizedGreeting;
            decorator.personalizedGreeting = greeting;
         }

         if (this.sportsScore != null) {
            DotsShared$SportsScore score = this.sportsScore.clone();
            decorator.sportsScore = score;
         }

         if (this.forecast != null) {
            DotsShared$WeatherForecast weatherForecast = this.forecast.clone();
            decorator.forecast = weatherForecast;
         }

         if (this.ttsNarrative != null) {
            DotsShared$TtsNarrative narrative = this.ttsNarrative;
            decorator.ttsNarrative = narrative;
         }

         if (this.imagePreview != null) {
            DotsShared$Item$Value$Image preview = this.imagePreview;
            decorator.imagePreview = preview;
         }

         if (this.briefingOptions != null) {
            DotsSharedGroup$BriefingGroupOptions options = this.briefingOptions.clone();
            decorator.briefingOptions = options;
         }

         if (this.pagerLinks != null) {
            DotsSharedGroup$PagerLinks links = this.pagerLinks.clone();
            decorator.pagerLinks = links;
         }

         if (this.wideLogo != null) {
            DotsShared$Item$Value$Image logo = this.wideLogo;
            decorator.wideLogo = logo;
         }

         if (this.wideLogoForDarkBg != null) {
            DotsShared$Item$Value$Image darkLogo = this.wideLogoForDarkBg;
            decorator.wideLogoForDarkBg = darkLogo;
         }

         return decorator;
      } catch (Throwable t) {
         // Any other throwable, checked or not, leaves through rethrow unchanged; the throw
         // keyword here only satisfies the compiler that the method ends.
         throw rethrow(t);
      }
   }

   /**
    * Two messages are equal when every submessage, the string, the enum number and both presence
    * bits match. Null and empty unknown-field data count as the same, so a message that parsed no
    * unknown tags equals one with an empty store.
    */
   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof DotsSharedGroup$GroupDecorator)) {
         return false;
      } else {
         DotsSharedGroup$GroupDecorator other = (DotsSharedGroup$GroupDecorator)o;
         if (this.personalizedGreeting == null) {
            if (other.personalizedGreeting != null) {
               return false;
            }
         } else if (!this.personalizedGreeting.equals(other.personalizedGreeting)) {
            return false;
         }

         if (this.sportsScore == null) {
            if (other.sportsScore != null) {
               return false;
            }
         } else if (!this.sportsScore.equals(other.sportsScore)) {
            return false;
         }

         if (this.forecast == null) {
            if (other.forecast != null) {
               return false;
            }
         } else if (!this.forecast.equals(other.forecast)) {
            return false;
         }

         if (this.ttsNarrative == null) {
            if (other.ttsNarrative != null) {
               return false;
            }
         } else if (!this.ttsNarrative.equals(other.ttsNarrative)) {
            return false;
         }

         // The bit is compared before the value, so an explicitly set preview_ and an unset one
         // differ even when the strings match.
         if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
         }

         if (!this.preview_.equals(other.preview_)) {
            return false;
         }

         if (this.imagePreview == null) {
            if (other.imagePreview != null) {
               return false;
            }
         } else if (!this.imagePreview.equals(other.imagePreview)) {
            return false;
         }

         if (this.briefingOptions == null) {
            if (other.briefingOptions != null) {
               return false;
            }
         } else if (!this.briefingOptions.equals(other.briefingOptions)) {
            return false;
         }

         if (this.pagerLinks == null) {
            if (other.pagerLinks != null) {
               return false;
            }
         } else if (!this.pagerLinks.equals(other.pagerLinks)) {
            return false;
         }

         if (this.wideLogo == null) {
            if (other.wideLogo != null) {
               return false;
            }
         } else if (!this.wideLogo.equals(other.wideLogo)) {
            return false;
         }

         if (this.wideLogoForDarkBg == null) {
            if (other.wideLogoForDarkBg != null) {
               return false;
            }
         } else if (!this.wideLogoForDarkBg.equals(other.wideLogoForDarkBg)) {
            return false;
         }

         // Same rule for the enum: a parsed bookend number differs from the never-set initial one
         // even when both hold the same number.
         if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
            return false;
         }

         if (!this.bookendType_.equals(other.bookendType_)) {
            return false;
         }

         if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
         }

         return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      }
   }

   /**
    * Mixes each field into a running value with multiplier 31, starting from 527 plus the
    * class-name hash, in the same field order as equals; a null submessage contributes 0. Presence
    * bits are not mixed in, which still keeps hashes equal for equal messages, because equals
    * demands matching values too.
    */
   @Override
   public final int hashCode() {
      int result = this.getClass().getName().hashCode() + 527;
      DotsShared$PersonalizedGreeting greeting = this.personalizedGreeting;
      int greetingHash;
      if (greeting == null) {
         greetingHash = 0;
      } else {
         greetingHash = this.personalizedGreeting.hashCode();
      }

      result = result * 31 + greetingHash;
      DotsShared$SportsScore score = this.sportsScore;
      int scoreHash;
      if (score == null) {
         scoreHash = 0;
      } else {
         scoreHash = this.sportsScore.hashCode();
      }

      result = result * 31 + scoreHash;
      DotsShared$WeatherForecast weatherForecast = this.forecast;
      int forecastHash;
      if (weatherForecast == null) {
         forecastHash = 0;
      } else {
         forecastHash = this.forecast.hashCode();
      }

      result = result * 31 + forecastHash;
      DotsShared$TtsNarrative narrative = this.ttsNarrative;
      int narrativeHash;
      if (narrative == null) {
         narrativeHash = 0;
      } else {
         narrativeHash = this.ttsNarrative.hashCode();
      }

      // Two steps are folded into one line: the narrative hash is added, then the value is
      // multiplied again and the preview_ string hash is added.
      result = (result * 31 + narrativeHash) * 31 + this.preview_.hashCode();
      DotsShared$Item$Value$Image preview = this.imagePreview;
      int previewHash;
      if (preview == null) {
         previewHash = 0;
      } else {
         previewHash = this.imagePreview.hashCode();
      }

      result = result * 31 + previewHash;
      DotsSharedGroup$BriefingGroupOptions options = this.briefingOptions;
      int optionsHash;
      if (options == null) {
         optionsHash = 0;
      } else {
         optionsHash = this.briefingOptions.hashCode();
      }

      result = result * 31 + optionsHash;
      DotsSharedGroup$PagerLinks links = this.pagerLinks;
      int linksHash;
      if (links == null) {
         linksHash = 0;
      } else {
         linksHash = this.pagerLinks.hashCode();
      }

      result = result * 31 + linksHash;
      DotsShared$Item$Value$Image logo = this.wideLogo;
      int logoHash;
      if (logo == null) {
         logoHash = 0;
      } else {
         logoHash = this.wideLogo.hashCode();
      }

      result = result * 31 + logoHash;
      DotsShared$Item$Value$Image darkLogo = this.wideLogoForDarkBg;
      int darkLogoHash;
      if (darkLogo == null) {
         darkLogoHash = 0;
      } else {
         darkLogoHash = this.wideLogoForDarkBg.hashCode();
      }

      result = result * 31 + darkLogoHash;
      // When bookendType_ is null, this whole step is skipped, including the multiplication by 31,
      // rather than adding 0.
      if (this.bookendType_ != null) {
         result = result * 31 + this.bookendType_.intValue();
      }

      result = result * 31;
      int unknownHash;
      // Empty unknown-field data hashes like null, matching how equals treats the two.
      if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         unknownHash = this.unknownFieldData.hashCode();
      } else {
         unknownHash = 0;
      }

      return result + unknownHash;
   }

   /**
    * Writes present fields in ascending field number, 1 through 11, using writeMessageLite for
    * lite submessages and writeMessage for nano ones. Any field added here needs a matching term
    * in computeSerializedSize so the two agree on the byte count.
    */
   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.personalizedGreeting != null) {
         output.writeMessageLite(1, this.personalizedGreeting);
      }

      if (this.sportsScore != null) {
         output.writeMessage(2, this.sportsScore);
      }

      if (this.forecast != null) {
         output.writeMessage(3, this.forecast);
      }

      if (this.ttsNarrative != null) {
         output.writeMessageLite(4, this.ttsNarrative);
      }

      // The bit, not the string contents, decides whether field 5 is written.
      if ((this.bitField0_ & 1) != 0) {
         output.writeString(5, this.preview_);
      }

      if (this.imagePreview != null) {
         output.writeMessageLite(6, this.imagePreview);
      }

      if (this.briefingOptions != null) {
         output.writeMessage(7, this.briefingOptions);
      }

      if (this.pagerLinks != null) {
         output.writeMessage(8, this.pagerLinks);
      }

      if (this.wideLogo != null) {
         output.writeMessageLite(9, this.wideLogo);
      }

      // The enum is written only when its presence bit is set, so the initial UNKNOWN number that
      // was never parsed stays off the wire.
      if ((this.bitField0_ & 2) != 0 && this.bookendType_ != null) {
         output.writeInt32(10, this.bookendType_.intValue());
      }

      if (this.wideLogoForDarkBg != null) {
         output.writeMessageLite(11, this.wideLogoForDarkBg);
      }

      // Emits the unknown fields kept by mergeFrom, including rejected bookend numbers, after the
      // known ones.
      super.writeTo(output);
   }

   /**
    * Sums the same terms writeTo emits, each counting the tag, any length prefix and the payload.
    * Lite submessages are sized through CodedOutputStream and nano ones through
    * CodedOutputByteBufferNano.
    */
   @Override
   protected final int computeSerializedSize() {
      // Starting from super's size accounts for the unknown fields that super.writeTo appends.
      int size = super.computeSerializedSize();
      if (this.personalizedGreeting != null) {
         int greetingSize = CodedOutputStream.computeMessageSize(1, this.personalizedGreeting);
         size += greetingSize;
      }

      if (this.sportsScore != null) {
         int scoreSize = CodedOutputByteBufferNano.computeMessageSize(2, this.sportsScore);
         size += scoreSize;
      }

      if (this.forecast != null) {
         int forecastSize = CodedOutputByteBufferNano.computeMessageSize(3, this.forecast);
         size += forecastSize;
      }

      if (this.ttsNarrative != null) {
         int narrativeSize = CodedOutputStream.computeMessageSize(4, this.ttsNarrative);
         size += narrativeSize;
      }

      // Gated on the presence bit exactly as in writeTo, so an unset preview_ adds nothing.
      if ((this.bitField0_ & 1) != 0) {
         int previewSize = CodedOutputByteBufferNano.computeStringSize(5, this.preview_);
         size += previewSize;
      }

      if (this.imagePreview != null) {
         int imagePreviewSize = CodedOutputStream.computeMessageSize(6, this.imagePreview);
         size += imagePreviewSize;
      }

      if (this.briefingOptions != null) {
         int optionsSize = CodedOutputByteBufferNano.computeMessageSize(7, this.briefingOptions);
         size += optionsSize;
      }

      if (this.pagerLinks != null) {
         int linksSize = CodedOutputByteBufferNano.computeMessageSize(8, this.pagerLinks);
         size += linksSize;
      }

      if (this.wideLogo != null) {
         int logoSize = CodedOutputStream.computeMessageSize(9, this.wideLogo);
         size += logoSize;
      }

      // Same gate as writeTo, so the size matches the bytes actually written.
      if ((this.bitField0_ & 2) != 0 && this.bookendType_ != null) {
         int bookendSize = CodedOutputByteBufferNano.computeInt32Size(10, this.bookendType_.intValue());
         size += bookendSize;
      }

      if (this.wideLogoForDarkBg != null) {
         int darkLogoSize = CodedOutputStream.computeMessageSize(11, this.wideLogoForDarkBg);
         size += darkLogoSize;
      }

      return size;
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at runtime, so the original throwable propagates as is.
      // The declared RuntimeException return type lets callers write throw rethrow(t) and keep the
      // compiler's flow checks satisfied.
      throw (T) thrown;
   }
}
