package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holder for the Item message types; it declares no fields of its own.
 */
public final class NSClient {
	public static final class Item extends MessageMicro {

		/**
		 * Groups the payload message types. Each nested class is a standalone message with its own
		 * serialization and size cache.
		 */
		public static final class Value extends MessageMicro {

		    /**
		     * YOUTUBE and VIMEO are the expected serviceType values. No setter or parser checks
		     * that a value is one of them.
		     */
		    public static final class Video extends MessageMicro {
		        public static final int YOUTUBE = 1;
		        public static final int VIMEO = 2;

		        // optional int32 serviceType = 1 [default = 1];
		        public static final int SERVICETYPE_FIELD_NUMBER = 1;

		        private boolean hasServiceType;
		        /**
		         * The default 1 equals YOUTUBE, so getServiceType reports YOUTUBE even when unset.
		         * Use hasServiceType to tell an unset field from one set explicitly.
		         */
		        private int serviceType_ = 1;

		        public boolean hasServiceType() { return hasServiceType; }

		        public int getServiceType() { return serviceType_; }

		        /**
		         * Setters mark the field present even when the value equals the default. An
		         * explicit setServiceType(1) is therefore still written, while an unset field is
		         * not.
		         */
		        public Video setServiceType(int value) {
		            hasServiceType = true;
		            serviceType_ = value;
		            return this;
		        }

		        // optional string serviceId = 2;
		        public static final int SERVICEID_FIELD_NUMBER = 2;

		        private boolean hasServiceId;
		        private String serviceId_ = "";
		        
		        public String getServiceId() { return serviceId_; }

		        public boolean hasServiceId() { return hasServiceId; }

		        public Video setServiceId(String value) {
		            hasServiceId = true;
		            serviceId_ = value;
		            return this;
		        }

		        // optional uint32 width = 3;
		        public static final int WIDTH_FIELD_NUMBER = 3;

		        private boolean hasWidth;
		        /**
		         * Stored as a Java int but encoded as uint32. Wire values above Integer.MAX_VALUE
		         * read back as negative ints.
		         */
		        private int width_ = 0;
		        
		        public int getWidth() { return width_; }

		        public boolean hasWidth() { return hasWidth; }

		        public Video setWidth(int value) {
		            hasWidth = true;
		            width_ = value;
		            return this;
		        }


		        // optional uint32 height = 4;
		        public static final int HEIGHT_FIELD_NUMBER = 4;

		        private boolean hasHeight;
		        private int height_ = 0;
		        
		        public int getHeight() { return height_; }

		        public boolean hasHeight() { return hasHeight; }

		        public Video setHeight(int value) {
		            hasHeight = true;
		            height_ = value;
		            return this;
		        }

		        // optional Image thumbnail = 5;
		        public static final int THUMBNAIL_FIELD_NUMBER = 5;

		        private boolean hasThumbnail;
		        private Image thumbnail_ = null;
		        
		        public boolean hasThumbnail() { return hasThumbnail; }

		        public Image getThumbnail() { return thumbnail_; }
		        
		        /**
		         * Null is rejected so that hasThumbnail() being true guarantees a non-null
		         * getThumbnail(). writeTo and getSerializedSize rely on this when they call the
		         * nested message.
		         */
		        public Video setThumbnail(Image value) {
		            if (value == null) {
		                throw new NullPointerException();
		            }
		            hasThumbnail = true;
		            thumbnail_= value;
		            return this;
		        }

		        /**
		         * Writes only fields whose has-flag is set, in field-number order. The field
		         * numbers and wire types here must stay in step with getSerializedSize and
		         * mergeFrom.
		         */
		        @Override
		        public void writeTo(CodedOutputStreamMicro output) throws IOException {
		            if (hasServiceType()) {
		                output.writeInt32(1, getServiceType());
		            }
		            if (hasServiceId()) {
		                output.writeString(2, getServiceId());
		            }
		            if (hasWidth()) {
		                output.writeUInt32(3, getWidth());
		            }
		            if (hasHeight()) {
		                output.writeUInt32(4, getHeight());
		            }
		            if (hasThumbnail()) {
		                output.writeMessage(5, getThumbnail());
		            }
		        }

		        /**
		         * -1 means the size has not been computed yet.
		         */
		        private int cachedSize = -1;
		        
		        /**
		         * Once computed, the size is not refreshed by setters. After any change,
		         * getSerializedSize must run again before a cached value is used as a length
		         * prefix.
		         */
		        @Override
		        public int getCachedSize() {
		            // Make sure we have the size cached.
		            if (cachedSize < 0) getSerializedSize();
		            return cachedSize;
		        }

		        /**
		         * Must test the same flags and use the same encodings as writeTo, or the length
		         * written for this message will disagree with its bytes. Example: serviceId "abc"
		         * adds 1 tag byte + 1 length byte + 3 data bytes = 5.
		         */
		        @Override
		        public int getSerializedSize() {
		            int size = 0;
		            if (hasServiceType()) {
		                size += CodedOutputStreamMicro.computeInt32Size(1, getServiceType());
		            }
		            if (hasServiceId()) {
		                size += CodedOutputStreamMicro.computeStringSize(2, getServiceId());
		            }
		            if (hasWidth()) {
		                size += CodedOutputStreamMicro.computeUInt32Size(3, getWidth());
		            }
		            if (hasHeight()) {
		                size += CodedOutputStreamMicro.computeUInt32Size(4, getHeight());
		            }
		            if (hasThumbnail()) {
		                size += CodedOutputStreamMicro.computeMessageSize(5, getThumbnail());
		            }
		            cachedSize = size;
		            return size;
		        }

		        /**
		         * Each tag is (fieldNumber << 3) | wireType. 8 = (1 << 3) | 0 is a varint, 18 = (2
		         * << 3) | 2 is length-delimited, 24 and 32 are varint fields 3 and 4, and 42 = (5
		         * << 3) | 2. Fields absent from the input keep their current values, and a field
		         * that appears twice keeps the last value.
		         */
		        @Override
		        public Video mergeFrom(CodedInputStreamMicro input) throws IOException {
		            while (true) {
		                int tag = input.readTag();
		                switch (tag) {
		                    // A tag of 0 marks the end of the input.
		                    case 0:
		                        return this;
		                    // Any tag not matched below lands here, whatever its position in the
		                    // switch. When parseUnknownField returns false, parsing stops and the
		                    // fields already read are kept.
		                    default: {
		                        if (!parseUnknownField(input, tag)) {
		                            return this;
		                        }
		                        break;
		                    }
		                    case 8: {
		                        setServiceType(input.readInt32());
		                        break;
		                    }
		                    case 18: {
		                        setServiceId(input.readString());
		                        break;
		                    }
		                    case 24: {
		                        setWidth(input.readUInt32());
		                        break;
		                    }
		                    case 32: {
		                        setHeight(input.readUInt32());
		                        break;
		                    }
		                    case 42: {
		                        // A fresh Image is built for every occurrence, so a second
		                        // thumbnail replaces the first instead of merging into it.
		                        Image value = new Image();
		                        input.readMessage(value);
		                        setThumbnail(value);
		                        break;
		                    }
		                }
		            }
		        }

		    }

			/**
			 * Message holding a single optional string, field 1.
			 */
			public static final class Url extends MessageMicro {

				// optional string href = 1;
				public static final int HREF_FIELD_NUMBER = 1;

				private boolean hasHref;
				private String href_ = "";
				
				public String getHref() {
					return href_;
				}

				public boolean hasHref() {
					return hasHref;
				}

				public Url setHref(String value) {
					hasHref = true;
					href_ = value;
					return this;
				}

				@Override
				public void writeTo(CodedOutputStreamMicro output) throws IOException {
					if (hasHref()) {
						output.writeString(1, getHref());
					}
				}

				private int cachedSize = -1;
				
				@Override
				public int getCachedSize() {
					// Make sure we have the size cached.
					if (cachedSize < 0) getSerializedSize();
					return cachedSize;
				}

				@Override
				public int getSerializedSize() {
					int size = 0;
					if (hasHref()) {
						size += CodedOutputStreamMicro.computeStringSize(1, getHref());
					}
					cachedSize = size;
					return size;
				}

				@Override
				public Url mergeFrom(CodedInputStreamMicro input) throws IOException {
					while (true) {
						int tag = input.readTag();
						switch (tag) {
							case 0:
								return this;
							default: {
								if (!parseUnknownField(input, tag)) {
									return this;
								}
								break;
							}
							// 10 = (1 << 3) | 2, the length-delimited string in field 1.
							case 10: {
								setHref(input.readString());
								break;
							}
						}
					}
				}

			}
			
			/**
			 * Message holding a single optional string, field 1, with the same encoding as Url.
			 */
			public static final class Text extends MessageMicro {

				// optional string value = 1;
				public static final int VALUE_FIELD_NUMBER = 1;

				private boolean hasValue;
				private String value_ = "";
				
				public String getValue() {
					return value_;
				}

				public boolean hasValue() {
					return hasValue;
				}

				public Text setValue(String value) {
					hasValue = true;
					value_ = value;
					return this;
				}

				@Override
				public void writeTo(CodedOutputStreamMicro output) throws IOException {
					if (hasValue()) {
						output.writeString(1, getValue());
					}
				}

				private int cachedSize = -1;
				
				@Override
				public int getCachedSize() {
					// Make sure we have the size cached.
					if (cachedSize < 0) getSerializedSize();
					return cachedSize;
				}

				@Override
				public int getSerializedSize() {
					int size = 0;
					if (hasValue()) {
						size += CodedOutputStreamMicro.computeStringSize(1, getValue());
					}
					cachedSize = size;
					return size;
				}

				@Override
				public Text mergeFrom(CodedInputStreamMicro input) throws IOException {
					while (true) {
						int tag = input.readTag();
						switch (tag) {
							case 0:
								return this;
							default: {
								if (!parseUnknownField(input, tag)) {
									return this;
								}
								break;
							}
							case 10: {
								setValue(input.readString());
								break;
							}
						}
					}
				}

			}

			/**
			 * Message holding one int64 varint. A negative value always takes 10 bytes on the
			 * wire.
			 */
			public static final class Number extends MessageMicro {

				// optional int64 value = 1;
				public static final int VALUE_FIELD_NUMBER = 1;

				private boolean hasValue;
				private long value_ = 0L;
				
				public long getValue() {
					return value_;
				}

				public boolean hasValue() {
					return hasValue;
				}

				public Number setValue(long value) {
					hasValue = true;
					value_ = value;
					return this;
				}

				@Override
				public void writeTo(CodedOutputStreamMicro output) throws IOException {
					if (hasValue()) {
						output.writeInt64(1, getValue());
					}
				}

				private int cachedSize = -1;
				
				@Override
				public int getCachedSize() {
					// Make sure we have the size cached.
					if (cachedSize < 0) getSerializedSize();
					return cachedSize;
				}

				@Override
				public int getSerializedSize() {
					int size = 0;
					if (hasValue()) {
						size += CodedOutputStreamMicro.computeInt64Size(1, getValue());
					}
					cachedSize = size;
					return size;
				}

				@Override
				public Number mergeFrom(CodedInputStreamMicro input) throws IOException {
					while (true) {
						int tag = input.readTag();
						switch (tag) {
							case 0:
								return this;
							default: {
								if (!parseUnknownField(input, tag)) {
									return this;
								}
								break;
							}
							// 8 = (1 << 3) | 0, the varint in field 1.
							case 8: {
								setValue(input.readInt64());
								break;
							}
						}
					}
				}

			}

			/**
			 * MILES and KILOMETERS are the expected unit values. Nothing here checks that unit is
			 * one of them.
			 */
			public static final class Location extends MessageMicro {
				public static final int MILES = 1;
				public static final int KILOMETERS = 2;

				// optional double latitude = 1;
				public static final int LATITUDE_FIELD_NUMBER = 1;

				private boolean hasLatitude;
				private double latitude_ = 0.0;
				
				public double getLatitude() {
					return latitude_;
				}

				public boolean hasLatitude() {
					return hasLatitude;
				}

				public Location setLatitude(double value) {
					hasLatitude = true;
					latitude_ = value;
					return this;
				}

				// optional double longitude = 2;
				public static final int LONGITUDE_FIELD_NUMBER = 2;

				private boolean hasLongitude;
				private double longitude_ = 0;
				
				public double getLongitude() {
					return longitude_;
				}

				public boolean hasLongitude() {
					return hasLongitude;
				}

				public Location setLongitude(double value) {
					hasLongitude = true;
					longitude_ = value;
					return this;
				}

				// optional string address = 3;
				public static final int ADDRESS_FIELD_NUMBER = 3;

				private boolean hasAddress;
				private String address_ = "";
				
				public String getAddress() {
					return address_;
				}

				public boolean hasAddress() {
					return hasAddress;
				}

				public Location setAddress(String value) {
					hasAddress = true;
					address_ = value;
					return this;
				}

				// optional double radius = 4;
				public static final int RADIUS_FIELD_NUMBER = 4;

				private boolean hasRadius;
				private double radius_ = 0;
				
				public double getRadius() { return radius_; }

				public boolean hasRadius() { return hasRadius; }

				public Location setRadius(double value) {
					hasRadius = true;
					radius_ = value;
					return this;
				}

				// optional int32 unit = 5 [default = MILES];
				public static final int UNIT_FIELD_NUMBER = 5;

				private boolean hasUnit;
				/**
				 * Defaults to MILES. getUnit returns MILES when the field was never set, and
				 * hasUnit stays false.
				 */
				private int unit_ = MILES;
				
				public boolean hasUnit() { return hasUnit; }

				public int getUnit() { return unit_; }

				public Location setUnit(int value) {
					hasUnit = true;
					unit_ = value;
					return this;
				}

				// optional Image thumbnail = 6;
				public static final int THUMBNAIL_FIELD_NUMBER = 6;

				private boolean hasThumbnail;
				private Image thumbnail_ = null;
				
				public boolean hasThumbnail() { return hasThumbnail; }

				public Image getThumbnail() { return thumbnail_; }
				
				public Location setThumbnail(Image value) {
					if (value == null) {
						throw new NullPointerException();
					}
					hasThumbnail = true;
					thumbnail_= value;
					return this;
				}


				@Override
				public void writeTo(CodedOutputStreamMicro output) throws IOException {
					if (hasLatitude()) {
						output.writeDouble(1, getLatitude());
					}
					if (hasLongitude()) {
						output.writeDouble(2, getLongitude());
					}
					if (hasAddress()) {
						output.writeString(3, getAddress());
					}
					if (hasRadius()) {
						output.writeDouble(4, getRadius());
					}
					if (hasUnit()) {
						output.writeInt32(5, getUnit());
					}
					if (hasThumbnail()) {
						output.writeMessage(6, getThumbnail());
					}

				}

				private int cachedSize = -1;
				
				@Override
				public int getCachedSize() {
					// Make sure we have the size cached.
					if (cachedSize < 0) getSerializedSize();
					return cachedSize;
				}

				/**
				 * Each double costs one tag byte plus 8 fixed bytes, so latitude, longitude and
				 * radius together add 27 bytes. A negative unit is sign-extended by the int32
				 * encoding and takes 11 bytes including its tag.
				 */
				@Override
				public int getSerializedSize() {
					int size = 0;
					if (hasLatitude()) {
						size += CodedOutputStreamMicro.computeDoubleSize(1, getLatitude());
					}
					if (hasLongitude()) {
						size += CodedOutputStreamMicro.computeDoubleSize(2, getLongitude());
					}
					if (hasAddress()) {
						size += CodedOutputStreamMicro.computeStringSize(3, getAddress());
					}
					if (hasRadius()) {
						size += CodedOutputStreamMicro.computeDoubleSize(4, getRadius());
					}
					if (hasUnit()) {
						size += CodedOutputStreamMicro.computeInt32Size(5, getUnit());
					}
					if (hasThumbnail()) {
						size += CodedOutputStreamMicro.computeMessageSize(6, getThumbnail());
					}

					cachedSize = size;
					return size;
				}

				@Override
				public Location mergeFrom(CodedInputStreamMicro input) throws IOException {
					while (true) {
						int tag = input.readTag();
						switch (tag) {
							case 0:
								return this;
							default: {
								if (!parseUnknownField(input, tag)) {
									return this;
								}
								break;
							}
							// 9 = (1 << 3) | 1 and 33 = (4 << 3) | 1 are 64-bit fixed doubles. 17
							// is field 2 and 26 is the string in field 3.
							case 9: {
								setLatitude(input.readDouble());
								break;
							}
							case 17: {
								setLongitude(input.readDouble());
								break;
							}
							case 26: {
								setAddress(input.readString());
								break;
							}
							case 33: {
								setRadius(input.readDouble());
								break;
							}
							case 40: {
								setUnit(input.readInt32());
								break;
							}
							// 50 = (6 << 3) | 2. As in Video, every thumbnail read replaces the
							// previous one.
							case 50: {
								Image value = new Image();
								input.readMessage(value);
								setThumbnail(value);
								break;
							}
						}
					}
				}

			}

			/**
			 * Message with two strings, three uint32 varints and an optional Image, numbered 1 to
			 * 6.
			 */
			public static final class Pdf extends MessageMicro {

				// optional string attachmentId = 1;
				public static final int ATTACHMENTID_FIELD_NUMBER = 1;

				private boolean hasAttachmentId;
				private String attachmentId_ = "";

				public String getAttachmentId() {
					return attachmentId_;
				}
				
				public boolean hasAttachmentId() {
					return hasAttachmentId;
				}

				public Pdf setAttachmentId(String value) {
					hasAttachmentId = true;
					attachmentId_ = value;
					return this;
				}

				// optional string originalUri = 2;
				public static final int ORIGINALURI_FIELD_NUMBER = 2;

				private boolean hasOriginalUri;
				private String originalUri_ = "";
				
				public String getOriginalUri() {
					return originalUri_;
				}

				public boolean hasOriginalUri() { return hasOriginalUri; }

				public Pdf setOriginalUri(String value) {
					hasOriginalUri = true;
					originalUri_ = value;
					return this;
				}

				// optional uint32 width = 3;
				public static final int WIDTH_FIELD_NUMBER = 3;

				private boolean hasWidth;
				private int width_ = 0;
				 
				public int getWidth() { return width_; }

				public boolean hasWidth() { return hasWidth; }

				public Pdf setWidth(int value) {
					hasWidth = true;
					width_ = value;
					return this;
				}

				// optional uint32 height = 4;
				public static final int HEIGHT_FIELD_NUMBER = 4;

				private boolean hasHeight;
				private int height_ = 0;
				
				public int getHeight() {
					return height_;
				}

				public boolean hasHeight() {
					return hasHeight;
				}

				public Pdf setHeight(int value) {
					hasHeight = true;
					height_ = value;
					return this;
				}

				// optional uint32 page = 5;
				public static final int PAGE_FIELD_NUMBER = 5;

				private boolean hasPage;
				private int page_ = 0;
				
				/**
				 * The uint32 page has the same int range caveat as width and height: large wire
				 * values read back negative.
				 */
				public int getPage() { return page_; }

				public boolean hasPage() { return hasPage; }

				public Pdf setPage(int value) {
					hasPage = true;
					page_ = value;
					return this;
				}

				// optional Image thumbnail = 6;
				public static final int THUMBNAIL_FIELD_NUMBER = 6;

				private boolean hasThumbnail;
				private Image thumbnail_ = null;
				
				public boolean hasThumbnail() { return hasThumbnail; }

				public Image getThumbnail() { return thumbnail_; }
				
				public Pdf setThumbnail(Image value) {
					if (value == null) {
						throw new NullPointerException();
					}
					hasThumbnail = true;
					thumbnail_= value;
					return this;
				}


				@Override
				public void writeTo(CodedOutputStreamMicro output) throws IOException {
					if (hasAttachmentId()) {
						output.writeString(1, getAttachmentId());
					}
					if (hasOriginalUri()) {
						output.writeString(2, getOriginalUri());
					}
					if (hasWidth()) {
						output.writeUInt32(3, getWidth());
					}
					if (hasHeight()) {
						output.writeUInt32(4, getHeight());
					}
					if (hasPage()) {
						output.writeUInt32(5, getPage());
					}
					if (hasThumbnail()) {
						output.writeMessage(6, getThumbnail());
					}

				}

				private int cachedSize = -1;
				
				@Override
				public int getCachedSize() {
					// Make sure we have the size cached.
					if (cachedSize < 0) getSerializedSize();
					return cachedSize;
				}
				@Override
				public int getSerializedSize() {
					int size = 0;
					if (hasAttachmentId()) {
						size += CodedOutputStreamMicro.computeStringSize(1, getAttachmentId());
					}
					if (hasOriginalUri()) {
						size += CodedOutputStreamMicro.computeStringSize(2, getOriginalUri());
					}
					if (hasWidth()) {
						size += CodedOutputStreamMicro.computeUInt32Size(3, getWidth());
					}
					if (hasHeight()) {
						size += CodedOutputStreamMicro.computeUInt32Size(4, getHeight());
					}
					if (hasPage()) {
						size += CodedOutputStreamMicro.computeUInt32Size(5, getPage());
					}
					if (hasThumbnail()) {
						size += CodedOutputStreamMicro.computeMessageSize(6, getThumbnail());
					}

					cachedSize = size;
					return size;
				}

				@Override
				public Pdf mergeFrom(CodedInputStreamMicro input) throws IOException {
					while (true) {
						int tag = input.readTag();
						switch (tag) {
							case 0:
								return this;
							default: {
								if (!parseUnknownField(input, tag)) {
									return this;
								}
								break;
							}
							// 10 and 18 are the strings in fields 1 and 2. 24, 32 and 40 are the
							// varints in fields 3 to 5.
							case 10: {
								setAttachmentId(input.readString());
								break;
							}
							case 18: {
								setOriginalUri(input.readString());
								break;
							}
							case 24: {
								setWidth(input.readUInt32());
								break;
							}
							case 32: {
								setHeight(input.readUInt32());
								break;
							}
							case 40: {
								setPage(input.readUInt32());
								break;
							}
							case 50: {
								Image value = new Image();
								input.readMessage(value);
								setThumbnail(value);
								break;
							}
						}
					}
				}

			}

		}
	}
	
}
