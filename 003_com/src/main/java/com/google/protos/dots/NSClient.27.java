package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class NSClient {

	/**
	 * Holds an int type and optional Social and SectionData payloads under field numbers 1, 3 and
	 * 11.
	 */
	public static final class DataSource extends
			MessageMicro {
		public static final int FEED = 0;
		public static final int NEWS = 6;
		public static final int PHOTO = 4;
		public static final int SECTIONS = 5;
		public static final int SOCIAL = 1;
		public static final int TEXT_EXTRACTION = 7;
		public static final int VIDEO = 3;
		/**
		 * Holds repeated string section ids under field 1. The order of the adds is kept when
		 * writing, and the order on the wire is kept when reading.
		 */
		public static final class SectionData extends
				MessageMicro {
			private int cachedSize = -1;
			public static final int SECTIONID_FIELD_NUMBER = 1;
			private java.util.List<String> sectionId_ = java.util.Collections
					.emptyList();

			/**
			 * Returns the live backing list. It stays immutable and empty until the first
			 * addSectionId, then it is the same ArrayList that later adds grow.
			 */
			public java.util.List<String> getSectionIdList() {
				return sectionId_;
			}

			public SectionData addSectionId(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// The starting list is the shared immutable Collections.emptyList(), whose add
				// throws UnsupportedOperationException, so the first add swaps in a private
				// ArrayList.
				if (sectionId_.isEmpty()) {
					sectionId_ = new java.util.ArrayList<String>();
				}
				sectionId_.add(value);
				return this;
			}

			@Override
			public void writeTo(CodedOutputStreamMicro output)
					throws java.io.IOException {
				for (String element : getSectionIdList()) {
					output.writeString(1, element);
				}

			}

			@Override
			public int getCachedSize() {
				// -1 marks a size that was never computed. Setters and adds don't reset
				// cachedSize, so after a change the value here stays stale until getSerializedSize
				// runs again.
				if (cachedSize < 0) {
					// Force the cached serialized size to be calculated if it
					// hasn't yet.
					getSerializedSize();
				}
				return cachedSize;
			}

			@Override
			public int getSerializedSize() {
				int size = 0;
				{
					int dataSize = 0;
					for (String element : getSectionIdList()) {
						dataSize += CodedOutputStreamMicro
								.computeStringSizeNoTag(element);
					}
					size += dataSize;
					// Each element also carries a one-byte tag, since tag 10 fits in a single
					// varint byte. Two ids "ab" and "c" give (1 + 2) + (1 + 1) = 5 data bytes plus
					// 2 tag bytes, 7 in all.
					size += 1 * getSectionIdList().size();
				}
				cachedSize = size;
				return size;
			}

			@Override
			public SectionData mergeFrom(CodedInputStreamMicro input)
					throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					// readTag returns 0 at the end of the input, which ends the merge with the
					// fields read so far.
					case 0:
						return this;
					default: {
						// Unrecognized tags go to parseUnknownField. When it reports false the
						// merge stops, and the fields already read are kept.
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					// Tag 10 is field 1 shifted left three bits plus wire type 2
					// (length-delimited): 1 * 8 + 2 = 10.
					case 10: {
						addSectionId(input.readString());
						break;
					}
					}
				}
			}

		}
		private boolean hasSectionData;
		private boolean hasSocialData;
		private boolean hasType;
		private int cachedSize = -1;
		/**
		 * Holds optional fields 1 to 8. Each field's has-flag alone decides whether it is written
		 * or sized, whatever value is stored.
		 */
		public static final class Social extends
				MessageMicro {
			/**
			 * Two sets of constants share numbers here: OAUTH1 and TWITTER are both 1, and OAUTH2
			 * and PLUS are both 0. A bare int therefore doesn't tell which set it came from.
			 */
			public static final int OAUTH1 = 1;
			public static final int OAUTH2 = 0;
			public static final int TWITTER = 1;
			public static final int FACEBOOK = 2;
			public static final int CUSTOM = 3;
			public static final int PLUS = 0;
			private boolean hasSearchPhrase;
			private boolean hasSocialService;
			private boolean hasAccount;
			private boolean hasToken;
			private boolean hasName;
			private boolean hasUri;
			private boolean hasStream;
			private boolean hasTokenType;
			private int cachedSize = -1;
			public static final int SOCIALSERVICE_FIELD_NUMBER = 1;
			private int socialService_ = 0;

			public boolean hasSocialService() {
				return hasSocialService;
			}

			public int getSocialService() {
				return socialService_;
			}

			public Social setSocialService(int value) {
				hasSocialService = true;
				socialService_ = value;
				return this;
			}

			public static final int SEARCHPHRASE_FIELD_NUMBER = 2;
			private String searchPhrase_ = "";

			public String getSearchPhrase() {
				return searchPhrase_;
			}

			public boolean hasSearchPhrase() {
				return hasSearchPhrase;
			}

			public Social setSearchPhrase(String value) {
				hasSearchPhrase = true;
				searchPhrase_ = value;
				return this;
			}

			public static final int ACCOUNT_FIELD_NUMBER = 3;
			private String account_ = "";

			public String getAccount() {
				return account_;
			}

			public boolean hasAccount() {
				return hasAccount;
			}

			public Social setAccount(String value) {
				hasAccount = true;
				account_ = value;
				return this;
			}

			public static final int NAME_FIELD_NUMBER = 4;
			private String name_ = "";

			public String getName() {
				return name_;
			}

			public boolean hasName() {
				return hasName;
			}

			public Social setName(String value) {
				hasName = true;
				name_ = value;
				return this;
			}

			public static final int URI_FIELD_NUMBER = 5;
			private String uri_ = "";

			public String getUri() {
				return uri_;
			}

			public boolean hasUri() {
				return hasUri;
			}

			public Social setUri(String value) {
				hasUri = true;
				uri_ = value;
				return this;
			}

			public static final int TOKEN_FIELD_NUMBER = 6;
			private String token_ = "";

			public String getToken() {
				return token_;
			}

			public boolean hasToken() {
				return hasToken;
			}

			public Social setToken(String value) {
				hasToken = true;
				token_ = value;
				return this;
			}

			public static final int STREAM_FIELD_NUMBER = 7;
			private String stream_ = "";

			public String getStream() {
				return stream_;
			}

			public boolean hasStream() {
				return hasStream;
			}

			public Social setStream(String value) {
				hasStream = true;
				stream_ = value;
				return this;
			}

			public static final int TOKENTYPE_FIELD_NUMBER = 8;
			private int tokenType_ = 0;

			public boolean hasTokenType() {
				return hasTokenType;
			}

			public int getTokenType() {
				return tokenType_;
			}

			public Social setTokenType(int value) {
				hasTokenType = true;
				tokenType_ = value;
				return this;
			}

			@Override
			public void writeTo(CodedOutputStreamMicro output)
					throws java.io.IOException {
				if (hasSocialService()) {
					output.writeInt32(1, getSocialService());
				}
				if (hasSearchPhrase()) {
					output.writeString(2, getSearchPhrase());
				}
				if (hasAccount()) {
					output.writeString(3, getAccount());
				}
				if (hasName()) {
					output.writeString(4, getName());
				}
				if (hasUri()) {
					output.writeString(5, getUri());
				}
				if (hasToken()) {
					output.writeString(6, getToken());
				}
				if (hasStream()) {
					output.writeString(7, getStream());
				}
				if (hasTokenType()) {
					output.writeInt32(8, getTokenType());
				}

			}

			@Override
			public int getCachedSize() {
				if (cachedSize < 0) {
					// Force the cached serialized size to be calculated if it
					// hasn't yet.
					getSerializedSize();
				}
				return cachedSize;
			}

			@Override
			public int getSerializedSize() {
				int size = 0;
				if (hasSocialService()) {
					size += CodedOutputStreamMicro.computeInt32Size(1,
							getSocialService());
				}
				if (hasSearchPhrase()) {
					size += CodedOutputStreamMicro.computeStringSize(2,
							getSearchPhrase());
				}
				if (hasAccount()) {
					size += CodedOutputStreamMicro.computeStringSize(3,
							getAccount());
				}
				if (hasName()) {
					size += CodedOutputStreamMicro.computeStringSize(4,
							getName());
				}
				if (hasUri()) {
					size += CodedOutputStreamMicro.computeStringSize(5, getUri());
				}
				if (hasToken()) {
					size += CodedOutputStreamMicro.computeStringSize(6,
							getToken());
				}
				if (hasStream()) {
					size += CodedOutputStreamMicro.computeStringSize(7,
							getStream());
				}
				if (hasTokenType()) {
					size += CodedOutputStreamMicro.computeInt32Size(8,
							getTokenType());
				}
				cachedSize = size;
				return size;
			}

			@Override
			public Social mergeFrom(CodedInputStreamMicro input)
					throws java.io.IOException {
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
					// Each tag is the field number * 8 plus the wire type. 8 and 64 are varints
					// for fields 1 and 8, and 18 through 58 are strings for fields 2 to 7, for
					// example 7 * 8 + 2 = 58.
					case 8: {
						setSocialService(input.readInt32());
						break;
					}
					case 18: {
						setSearchPhrase(input.readString());
						break;
					}
					case 26: {
						setAccount(input.readString());
						break;
					}
					case 34: {
						setName(input.readString());
						break;
					}
					case 42: {
						setUri(input.readString());
						break;
					}
					case 50: {
						setToken(input.readString());
						break;
					}
					case 58: {
						setStream(input.readString());
						break;
					}
					case 64: {
						setTokenType(input.readInt32());
						break;
					}
					}
				}
			}

		}

		public static final int SECTIONDATA_FIELD_NUMBER = 11;
		private SectionData sectionData_ = null;

		public boolean hasSectionData() {
			return hasSectionData;
		}

		public SectionData getSectionData() {
			return sectionData_;
		}

		/**
		 * Rejects null, so hasSectionData is never true alongside a null value. While unset,
		 * getSectionData returns null, not an empty message.
		 */
		public DataSource setSectionData(SectionData value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasSectionData = true;
			sectionData_ = value;
			return this;
		}

		public static final int SOCIALDATA_FIELD_NUMBER = 3;
		private Social socialData_ = null;

		public boolean hasSocialData() {
			return hasSocialData;
		}

		public Social getSocialData() {
			return socialData_;
		}

		public DataSource setSocialData(Social value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasSocialData = true;
			socialData_ = value;
			return this;
		}

		public static final int TYPE_FIELD_NUMBER = 1;
		private int type_ = 0;

		public boolean hasType() {
			return hasType;
		}

		public int getType() {
			return type_;
		}

		public DataSource setType(int value) {
			hasType = true;
			type_ = value;
			return this;
		}

		/**
		 * Fields are written in ascending field-number order (1, 3, 11), and only those whose
		 * has-flag is set. A value of 0 is still written once it has been set.
		 */
		@Override
		public void writeTo(CodedOutputStreamMicro output)
				throws java.io.IOException {
			if (hasType()) {
				output.writeInt32(1, getType());
			}
			if (hasSocialData()) {
				output.writeMessage(3, getSocialData());
			}
			if (hasSectionData()) {
				output.writeMessage(11, getSectionData());
			}

		}

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				// Force the cached serialized size to be calculated if it
				// hasn't yet.
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasType()) {
				// For a type of 6 this is one tag byte plus one value byte, 2 in all.
				// computeInt32Size counts a negative int as a ten-byte varint plus the tag.
				size += CodedOutputStreamMicro
						.computeInt32Size(1, getType());
			}
			if (hasSocialData()) {
				size += CodedOutputStreamMicro
						.computeMessageSize(3, getSocialData());
			}
			if (hasSectionData()) {
				size += CodedOutputStreamMicro.computeMessageSize(11,
						getSectionData());
			}
			cachedSize = size;
			return size;
		}

		@Override
		public DataSource mergeFrom(CodedInputStreamMicro input)
				throws java.io.IOException {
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
				// Tag 8 is field 1 with wire type 0 (varint). Any int read here is stored, and
				// this class never checks it against the constants above.
				case 8: {
					setType(input.readInt32());
					break;
				}
				// Tag 26 is field 3 with wire type 2: 3 * 8 + 2 = 26. A repeated occurrence
				// replaces the earlier Social in the same way.
				case 26: {
					Social value = new Social();
					input.readMessage(value);
					setSocialData(value);
					break;
				}
				// Tag 90 is field 11 with wire type 2: 11 * 8 + 2 = 90. A second occurrence
				// replaces the earlier SectionData rather than merging into it.
				case 90: {
					SectionData value = new SectionData();
					input.readMessage(value);
					setSectionData(value);
					break;
				}
				}
			}
		}

	}

	/**
	 * Holds optional fields 1, 2 and 4. Each is written only after its setter has run.
	 */
	public static final class DataSourceCredential extends
			MessageMicro {
		public static final int SITE = 0;
		private boolean hasType;
		private boolean hasValue;
		private boolean hasVerifiedBy;
		private int cachedSize = -1;
		public static final int TYPE_FIELD_NUMBER = 1;
		private int type_ = 0;

		public boolean hasType() {
			return hasType;
		}

		public int getType() {
			return type_;
		}

		public DataSourceCredential setType(int value) {
			hasType = true;
			type_ = value;
			return this;
		}

		public static final int VALUE_FIELD_NUMBER = 2;
		private String value_ = "";

		public String getValue() {
			return value_;
		}

		public boolean hasValue() {
			return hasValue;
		}

		public DataSourceCredential setValue(String value) {
			hasValue = true;
			value_ = value;
			return this;
		}

		public static final int VERIFIEDBY_FIELD_NUMBER = 4;
		private UserWhen verifiedBy_ = null;

		public boolean hasVerifiedBy() {
			return hasVerifiedBy;
		}

		public UserWhen getVerifiedBy() {
			return verifiedBy_;
		}

		public DataSourceCredential setVerifiedBy(UserWhen value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasVerifiedBy = true;
			verifiedBy_ = value;
			return this;
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output)
				throws java.io.IOException {
			if (hasType()) {
				output.writeInt32(1, getType());
			}
			if (hasValue()) {
				output.writeString(2, getValue());
			}
			if (hasVerifiedBy()) {
				output.writeMessage(4, getVerifiedBy());
			}

		}

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				// Force the cached serialized size to be calculated if it
				// hasn't yet.
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasType()) {
				size += CodedOutputStreamMicro
						.computeInt32Size(1, getType());
			}
			if (hasValue()) {
				size += CodedOutputStreamMicro
						.computeStringSize(2, getValue());
			}
			if (hasVerifiedBy()) {
				size += CodedOutputStreamMicro.computeMessageSize(4,
						getVerifiedBy());
			}
			cachedSize = size;
			return size;
		}

		@Override
		public DataSourceCredential mergeFrom(CodedInputStreamMicro input)
				throws java.io.IOException {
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
				case 8: {
					setType(input.readInt32());
					break;
				}
				case 18: {
					setValue(input.readString());
					break;
				}
				// Tag 34 is field 4 with wire type 2: 4 * 8 + 2 = 34. A later occurrence replaces
				// the earlier UserWhen.
				case 34: {
					UserWhen value = new UserWhen();
					input.readMessage(value);
					setVerifiedBy(value);
					break;
				}
				}
			}
		}

	}

	/**
	 * Holds one optional AppFamilySummary as field 1 and any number of ApplicationSummary entries
	 * as field 2. Each tag-18 record read appends one entry.
	 */
	public static final class AppFamilySummaryResult extends
			MessageMicro {
		public static final int APPFAMILYSUMMARY_FIELD_NUMBER = 1;
		private boolean hasAppFamilySummary;
		private int cachedSize = -1;
		private AppFamilySummary appFamilySummary_ = null;

		public boolean hasAppFamilySummary() {
			return hasAppFamilySummary;
		}

		public AppFamilySummary getAppFamilySummary() {
			return appFamilySummary_;
		}

		public AppFamilySummaryResult setAppFamilySummary(
				AppFamilySummary value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasAppFamilySummary = true;
			appFamilySummary_ = value;
			return this;
		}

		public static final int APPSUMMARY_FIELD_NUMBER = 2;
		private java.util.List<ApplicationSummary> appSummary_ = java.util.Collections
				.emptyList();

		public java.util.List<ApplicationSummary> getAppSummaryList() {
			return appSummary_;
		}

		/**
		 * Rejects null before the list is allocated, so a failed add leaves an empty list
		 * unchanged.
		 */
		public AppFamilySummaryResult addAppSummary(
				ApplicationSummary value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (appSummary_.isEmpty()) {
				appSummary_ = new java.util.ArrayList<ApplicationSummary>();
			}
			appSummary_.add(value);
			return this;
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output)
				throws java.io.IOException {
			if (hasAppFamilySummary()) {
				output.writeMessage(1, getAppFamilySummary());
			}
			for (ApplicationSummary element : getAppSummaryList()) {
				output.writeMessage(2, element);
			}

		}

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				// Force the cached serialized size to be calculated if it
				// hasn't yet.
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasAppFamilySummary()) {
				size += CodedOutputStreamMicro.computeMessageSize(1,
						getAppFamilySummary());
			}
			// Each element adds its own tag, length prefix and body. An empty list adds nothing.
			for (ApplicationSummary element : getAppSummaryList()) {
				size += CodedOutputStreamMicro.computeMessageSize(2, element);
			}
			cachedSize = size;
			return size;
		}

		@Override
		public AppFamilySummaryResult mergeFrom(
				CodedInputStreamMicro input) throws java.io.IOException {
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
					AppFamilySummary value = new AppFamilySummary();
					input.readMessage(value);
					setAppFamilySummary(value);
					break;
				}
				case 18: {
					ApplicationSummary value = new ApplicationSummary();
					input.readMessage(value);
					addAppSummary(value);
					break;
				}
				}
			}
		}

	}

	/**
	 * Wraps a repeated field 1 of AppFamilySummaryResult. An empty list serializes to 0 bytes, and
	 * reading it back gives the immutable empty list.
	 */
	public static final class AppFamilySummaryResults
			extends MessageMicro {
		public static final int RESULT_FIELD_NUMBER = 1;
		private java.util.List<AppFamilySummaryResult> result_ = java.util.Collections
				.emptyList();
		private int cachedSize = -1;

		public java.util.List<AppFamilySummaryResult> getResultList() {
			return result_;
		}

		public AppFamilySummaryResults addResult(
				AppFamilySummaryResult value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (result_.isEmpty()) {
				result_ = new java.util.ArrayList<AppFamilySummaryResult>();
			}
			result_.add(value);
			return this;
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output)
				throws java.io.IOException {
			for (AppFamilySummaryResult element : getResultList()) {
				output.writeMessage(1, element);
			}

		}

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				// Force the cached serialized size to be calculated if it
				// hasn't yet.
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			for (AppFamilySummaryResult element : getResultList()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}
			cachedSize = size;
			return size;
		}

		@Override
		public AppFamilySummaryResults mergeFrom(
				CodedInputStreamMicro input) throws java.io.IOException {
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
					AppFamilySummaryResult value = new AppFamilySummaryResult();
					input.readMessage(value);
					addResult(value);
					break;
				}
				}
			}
		}

	}

}
