/*
 * Parses a Type 1 font program held in a byte buffer, which may start with a six-byte binary
 * segment header beginning with 0x80, and turns its glyph charstrings into android Path outlines.
 * parseFont scans the clear-text header line by line for the font name, matrix scale and encoding,
 * then eexec-decrypts the rest and hands it to parseSections, which fills subrs, glyphNames and
 * charStrings with individually decrypted charstrings. initGlyphs then sizes the glyph tables, and
 * loadGlyph runs executeCharString for one glyph at a time. The interpreter keeps its operand
 * stack, current point, subpath start and flex flag in fields, so nested subroutine and accent
 * calls read and update the same state.
 */
package com.cylevex.pdf.lib.program;

import android.graphics.Path;

import com.cylevex.pdf.lib.document.StandardEncodings;

public class Type1Font extends FontBase {

	/**
	 * Multiplier and addend of the Type 1 decryption key update, shared by the eexec pass in
	 * parseFont and the per-charstring pass in decrypt.
	 */
	static private final int ENCRYPT_C1 = 52845;
	static private final int ENCRYPT_C2 = 22719;

	/**
	 * Sentinel returned by parseNumber when a token holds a non-digit; callers compare against it
	 * before using a count or size.
	 */
	static private final int INVALID_NUMBER = -32001;
	/**
	 * Seven slots cover the largest operand groups handled here: rrcurveto needs six, and seac and
	 * the flex end need five.
	 */
	static private final int MAX_OPERANDS = 7;

	/**
	 * Filled by readOperand and indexed by stackCount; div writes its result into an existing
	 * slot, and the flex end overwrites two slots in place.
	 */
	private StackEntry operandStack[] = new StackEntry[MAX_OPERANDS];

	private String fontName = null;
	private String encoding[] = null;

	/**
	 * Parses on first use; the result may be the shared StandardEncodings.names array itself
	 * rather than a copy.
	 */
	public String[] getEncoding() {
		if (! parsed) parseFont();
		return encoding;
	}

	private byte[][] charStrings = null;
	private byte[][] subrs;

	Type1Font(byte data[], int limit) {
		super(data, limit);
	}
	public static Type1Font create(byte data[], int limit) {
		return new Type1Font(data, limit);
	}
	public static Type1Font fromString(String content) {
		byte[] data = toBytes(content);

		if (data != null) {
			return new Type1Font(data, data.length);
		}
		return null;
	}

	private boolean parsed = false;

	/**
	 * Runs once per instance through parsed; if the very first byte cannot be read, it returns
	 * early with parsed still false, so the next getter call parses again.
	 */
	public void parseFont() {
		scale = 0.0f;

		int pos = 0;
		boolean binarySegments = false;

		int checks = 1;
		try {
			// A first byte of 0x80 marks a binary segment header, whose six bytes are skipped
			// before the clear text.
			if (charAt(pos) == (char) 0x80) {
				pos += 6;
				binarySegments = true;
			}
		} catch (FontParseException eofex) {
			return;
		}

		// At most 100 lines are inspected; the loop also stops early once name, scale, encoding
		// and charstrings are all set.
		while (checks <= 100 && pos < this.length) {
			checks++;

			if (fontName != null && scale != 0.0f && encoding != null && charStrings != null)
				break;

			int nextPos = pos;

			if (fontName == null && matchesAt(pos, "/FontName")) {

				int namePos = pos + 9;
				try {
					while (charAt(namePos) != '/')
						namePos++;

					int startPos = namePos + 1;
					int endPos = startPos;
					while (true) {
						char ch = charAt(endPos);
						if (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r')
							break;
						endPos++;
					}
					fontName = this.substring(startPos, endPos - startPos);
				} catch (FontParseException e) {
					fontName = null;
				}
				nextPos = skipToNextLine(pos);
			} else if (scale == 0.0f && matchesAt(pos, "/FontMatrix")) {

				// The limit is set to the end of this line so readToken cannot run into the next
				// one; 11 is the length of "/FontMatrix".
				nextPos = skipToNextLine(pos);
				pos += 11;

				try {
					this.pos = pos;
					this.limit = nextPos;
					// readToken drops '[', so "[0.001 0 0 0.001 0 0]" yields "0.001", which gives
					// a scale of 1000.
					String tok = readToken();

					// Non-positive values and parse errors leave scale at 0, so a later
					// /FontMatrix line can still set it.
					double d = Double.parseDouble(tok);
					if (d > 0)
						scale = (float) (1 / d);
				} catch (Exception ex) {
				}

			} else if (encoding == null && matchesAt(pos, "/Encoding StandardEncoding def")) {

				// Assigns the shared array itself, so anything that writes into the returned
				// encoding changes StandardEncodings.names.
				encoding = StandardEncodings.names;
			}

			else if (encoding == null && matchesAt(pos, "/Encoding 256 array")) {

				// Codes that no "dup" line names stay null.
				encoding = new String[256];
				for (int ii = 0; ii < 256; ii++) encoding[ii] = null;

				int loopCount = 0;
				nextPos = skipToNextLine(pos);

				while (true) {
					loopCount++;

					// Stops after 300 lines, at end of data, or on the "def" line, whichever comes
					// first.
					if (loopCount > 300)
						break;

					if (nextPos >= this.length)
						break;

					int lineEnd = skipToNextLine(nextPos);

					if (lineEnd >= this.length)
						break;

					try {
						this.pos = nextPos;
						this.limit = lineEnd;
						String tok = readToken();

						if (tok != null && tok.equals("dup")) {

							String idx = readToken();
							int i;
							// A PostScript radix number such as "8#101" is read as octal, giving
							// code 65.
							if ((idx.length() > 2) && (idx.charAt(0) == '8') && (idx.charAt(1) == '#'))
								i = Integer.parseInt(idx.substring(2), 8);
							else
								i = Integer.parseInt(idx);

							// Codes outside 0..255 are ignored; a NumberFormatException from a bad
							// code skips only that line.
							if (i >= 0 && i < 256) {
								tok = readToken();

								if (tok != null && tok.startsWith("/"))
									encoding[i] = tok.substring(1);
							}

						} else {
							// the closing "def" may stand alone or follow another token on its line
							if (tok == null || !tok.equals("def"))
								tok = readToken();
							if (tok != null && tok.equals("def"))
								break;
						}
					} catch (NumberFormatException ex) {
					}

					nextPos = lineEnd;
				}
			}

			else if (matchesAt(pos, "currentfile eexec")) {

				byte encrypted[];
				int i = 0;

				// "currentfile eexec" is 17 bytes, so 18 skips it plus one line-end byte; 24 also
				// skips the six-byte header of the next binary segment.
				int start = binarySegments ? 24 : 18;
				encrypted = new byte[this.length - (pos + start)];

				int len = this.length - (pos + start);
				// Initial eexec key; every remaining byte to the end of the buffer is decrypted,
				// and each cipher byte advances the key.
				int rc = 55665;
				pos += start;

				for (i = 0; i < len; i++) {
					char ch;
					try {
						ch = charAt(pos);
					} catch (FontParseException ex) {
						// A read failure sets the count to zero, so the partial result is
						// discarded and parseSections is not called.
						i = 0;
						break;
					}
					pos++;

					encrypted[i] = (byte) ((rc >> 8) ^ ch);
					rc = (((int) ch + rc) * ENCRYPT_C1 + ENCRYPT_C2) & 0xFFFF;
				}

				if (i > 0)
					parseSections(encrypted, i);

				// pos now sits at the end of the data, so the outer loop ends after this step.
				nextPos = pos;
			} else
				nextPos = skipToNextLine(pos);

			pos = nextPos;
		}

		// With no usable /FontMatrix the scale defaults to 1000 units.
		if (this.scale == 0.0f)
			this.scale = 1000.0f;

		if (charStrings != null)
			initGlyphs();

		parsed = true;
	}

	boolean matchesAt(int pos, String str) {
		try {
			for (int i = 0; i < str.length(); i++)
				if (charAt(pos + i) != str.charAt(i))
					return false;

			return true;
		} catch (FontParseException e) {
			return false;
		}
	}

	/**
	 * Counts bytes up to the first space, tab, CR or LF before endpos; zero means the position is
	 * already on whitespace or at the end.
	 */
	int tokenLength(byte data[], int pos, int endpos) {
		int i;
		for (i = pos; i < endpos; i++) {
			if (data[i] == ' ' || data[i] == '\t' || data[i] == '\r' || data[i] == '\n')
				break;
		}
		return i - pos;
	}

	int skipSpaces(byte data[], int pos, int endpos) {
		while (pos < endpos) {
			if (data[pos] == ' ' || data[pos] == '\t')
				pos++;
			else
				break;
		}
		return pos;
	}

	/**
	 * Moves past the rest of the current line and then past every following CR and LF, so blank
	 * lines are skipped too.
	 */
	int skipLine(byte data[], int pos, int endpos) {
		while (pos < endpos && (data[pos] != '\r' && data[pos] != '\n'))
			pos++;
		while (pos < endpos && (data[pos] == '\r' || data[pos] == '\n'))
			pos++;
		return pos;
	}

	/**
	 * Accepts CR, LF or CRLF as the line end and never returns more than length.
	 */
	int skipToNextLine(int index) {
		while (index < this.length && fontData[dataOffset + index] != '\n' && fontData[dataOffset + index] != '\r')
			index++;
		if (index < this.length && fontData[dataOffset + index] == '\r')
			index++;
		if (index < this.length && fontData[dataOffset + index] == '\n')
			index++;
		return index;
	}

	/**
	 * Reads only unsigned decimal digits; a sign or any other byte gives INVALID_NUMBER, and len 0
	 * gives 0.
	 */
	int parseNumber(byte data[], int pos, int len) {
		int value = 0;

		int endpos = pos + len;
		while (pos < endpos) {
			if (data[pos] < '0' || data[pos] > '9') {
				value = INVALID_NUMBER;
				break;
			} else {
				value = value * 10 + (data[pos] - '0');
				pos++;
			}
		}
		return value;
	}

	/**
	 * Returns null when the data is no longer than the lenIV prefix; otherwise, for example, size
	 * 10 with len 4 yields 6 plain bytes.
	 */
	byte[] decrypt(byte data[], int pos, int size, int len) {
		if (size <= len) {
			return null;
		}

		byte out[] = new byte[size - len];

		// Charstring key 4330; i starts at -len so the first len plain bytes are dropped while
		// their cipher bytes still advance the key.
		int rc = 4330;
		int i = -len;
		for (int x = 0; x < size; x++) {
			int ch = (int) data[pos + x] & 0x00FF;
			if (i >= 0)
				out[i] = (byte) (ch ^ (rc >> 8));
			i++;
			rc = ((ch + rc) * ENCRYPT_C1 + ENCRYPT_C2) & 0xFFFF;
		}
		return out;
	}

	String bytesToString(byte data[], int pos, int len) {
		StringBuffer buf = new StringBuffer(len);
		for (int i = 0; i < len; i++) {
			buf.append((char) (data[pos + i] & 0x00FF));
		}
		return buf.toString();
	}

	/** current position of readToken */
	private int pos;

	/** end position of readToken */
	private int limit;

	/**
	 * Current point, start of the open subpath, and operand count, shared by every nested
	 * executeCharString call.
	 */
	private int startX, startY, curX, curY, stackCount;

	private boolean pathOpen;

	/**
	 * Set while a flex sequence runs; movetos then only move the current point and do not close or
	 * restart the subpath.
	 */
	private boolean flexing;

	/**
	 * Walks the decrypted private section line by line; endpos is the number of valid bytes, not
	 * the array length.
	 */
	void parseSections(byte data[], int endpos) {
		// the first four decrypted bytes are random
		int pos = 4;
		int len, ii; 
		boolean done = false;

		// Charstrings default to four leading random bytes; a /lenIV value outside 0..4 or a
		// non-number ends parsing.
		int lenIV = 4;

		while (!done) {
			{
				if (data[pos] == '%') {
					// comment line, skipped
				}

				else if (charStrings != null && data[pos] == 'e' && data[pos + 1] == 'n' && data[pos + 2] == 'd') {
					done = true;
					continue;
				}

				else {
					boolean leaveLoop = false;
					while (true) {
						// Scans the tokens of one line; leaveLoop moves on to the next line once a
						// key has been handled or an unknown '/' token is seen.
						len = tokenLength(data, pos, endpos);
						if (len <= 0 || leaveLoop || done)
							break;

						if (data[pos] == '/') {

							if (data[pos + 1] == 'l' && data[pos + 2] == 'e' && data[pos + 3] == 'n' && data[pos + 4] == 'I' && data[pos + 5] == 'V') {
								// pos + len + 1 skips the key token and one separator before the
								// value.
								pos = skipSpaces(data, pos + len + 1, endpos);
								len = tokenLength(data, pos, endpos);
								if (len > 0) {
									ii = parseNumber(data, pos, len);
									if (ii == INVALID_NUMBER || ii < 0 || ii > 4) {
										done = true;
									} else
										lenIV = ii;
								}
								leaveLoop = true;
								continue;
							}

							else if (data[pos + 1] == 'S' && data[pos + 2] == 'u' && data[pos + 3] == 'b' && data[pos + 4] == 'r' && data[pos + 5] == 's') {
								pos = skipSpaces(data, pos + len + 1, endpos);

								len = tokenLength(data, pos, endpos);
								if (len <= 0) {
									leaveLoop = true;
									continue;
								}

								ii = parseNumber(data, pos, len);
								if (ii == INVALID_NUMBER || ii < 0) {
									done = true;
									leaveLoop = true;
									continue;
								}

								// Sized by the declared count; indices no "dup" line supplies stay
								// null, and callsubr skips them.
								this.subrs = new byte[ii][];

								pos = skipLine(data, pos, endpos);

								for (int subrIdx = 0; subrIdx < ii; subrIdx++) {
									len = tokenLength(data, pos, endpos);
									// Each entry reads "dup index size token binary", and the
									// first line not starting with "dup" ends the list.
									if (!(len == 3 && data[pos] == 'd' && data[pos + 1] == 'u' && data[pos + 2] == 'p'))
										break;

									int idx, sz;
									pos = skipSpaces(data, pos + len, endpos);
									len = tokenLength(data, pos, endpos);
									idx = parseNumber(data, pos, len);

									pos = skipSpaces(data, pos + len, endpos);
									len = tokenLength(data, pos, endpos);
									sz = parseNumber(data, pos, len);
									if (sz == INVALID_NUMBER || sz < 0) {
										done = true;
										continue;
									}

									pos = skipSpaces(data, pos + len, endpos);
									len = tokenLength(data, pos, endpos);
									// Skips the token after the size and exactly one byte after
									// it, since the sz binary bytes follow directly.
									pos += (len + 1);

									// An out-of-range index is not stored, but its bytes are still
									// skipped by the skipLine below.
									if (idx >= 0 && idx < ii)
										this.subrs[idx] = decrypt(data, pos, sz, lenIV);

									pos = skipLine(data, pos + sz, endpos);
									if (pos == endpos) {
										done = true;
										break;
									}
								}

								leaveLoop = true;
								continue;
							}

							else if (data[pos + 1] == 'C' && data[pos + 2] == 'h' && data[pos + 3] == 'a' && data[pos + 4] == 'r' && data[pos + 5] == 'S' && data[pos + 6] == 't' && data[pos + 7] == 'r' && data[pos + 8] == 'i' && data[pos + 9] == 'n' && data[pos + 10] == 'g' && data[pos + 11] == 's') {

								pos = skipSpaces(data, pos + len + 1, endpos);
								len = tokenLength(data, pos, endpos);

								ii = parseNumber(data, pos, len);
								// Counts above 1000, negative or non-numeric end parsing without
								// creating any glyph tables.
								if (ii == INVALID_NUMBER || ii < 0 || ii > 1000) {
									done = true;
									leaveLoop = true;
									continue;
								}

								this.charStrings = new byte[ii][];
								this.glyphNames = new String[ii];

								pos = skipLine(data, pos, endpos);
								if (pos == endpos) {
									done = true;
								}

								for (int i = 0; i < ii && done == false; i++) {
									// Each entry starts with '/'; the name is stored without it,
									// and glyphNames[i] pairs with charStrings[i].
									if (data[pos] != '/')
										break;

									String tok;
									int sz;
									pos++;

									len = tokenLength(data, pos, endpos);

									tok = bytesToString(data, pos, len);
									glyphNames[i] = tok;

									pos = skipSpaces(data, pos + len, endpos);
									len = tokenLength(data, pos, endpos);
									sz = parseNumber(data, pos, len);
									if (sz == INVALID_NUMBER || sz < 0) {
										done = true;
										break;
									}

									pos = skipSpaces(data, pos + len, endpos);
									len = tokenLength(data, pos, endpos);
									pos += (len + 1);

									byte charString[] = decrypt(data, pos, sz, lenIV);
									this.charStrings[i] = charString;

									pos = skipLine(data, pos + sz, endpos);
									if (pos == endpos) {
										done = true;
										break;
									}
								}

								// After the CharStrings list, parsing stops whatever follows.
								done = true;
								continue;
							}

							else {
								leaveLoop = true;
								continue;
							}
						}

						if (!leaveLoop) {
							pos = skipSpaces(data, pos + len, endpos);
						}

					}
				}
			}

			pos = skipLine(data, pos, endpos);

			if (pos == endpos) {
				break;
			}
		}
	}

	/**
	 * With reset a new path is built from the origin; with neither flag, as for a seac component,
	 * the given path is extended starting at (leftSideX, advanceX); with isSubr the caller's path
	 * and current state are continued unchanged.
	 */
	private Path executeCharString(byte data[], int len, byte subrs[][], boolean reset, boolean isSubr, Path path_tpp, int leftSideX, int advanceX) {
		int op;
		int pos;
		int x, y, x1, x2, y1, y2;
		Path path = null;

		if (reset) {
			path = new Path();

			stackCount = 0;
			pathOpen = false;
			curX = 0;
			curY = 0;
			startX = curX;
			startY = curY;
			flexing = false;
		} 
		else if (!isSubr) {
			path = path_tpp;

			stackCount = 0;
			pathOpen = false;
			curX = leftSideX;
			curY = advanceX;
			startX = curX;
			startY = curY;
			flexing = false;
		} 
		else {
			path = path_tpp;
		}

		pos = 0;

		while (pos < len) {
			try {
				pos = readOperand(data, pos, len);
			} catch (FontParseException ex) {
				break;
			}

			// Numbers stay on the stack; an operator entry is popped and its code selects the case
			// below.
			if (operandStack[stackCount - 1].isNumber)
				continue;

			stackCount--;
			op = operandStack[stackCount].op;

			switch (op) {

			case 1: // hstem
				stackCount = 0;
				break;

			case 3: // vstem
				stackCount = 0;
				break;

			case 4: // vmoveto

				// A moveto closes an open subpath by a straight line back to its start, unless
				// flexing or already there.
				if (pathOpen && !flexing) {
					
					if (curX != startX || curY != startY) {
						path.lineTo(startX, startY);
					}
					pathOpen = false;
				}

				if (stackCount != 1)
					; 

				y = operandStack[0].value;

				curY += y;

				if (!flexing) {
					startX = curX;
					startY = curY;
				}

				stackCount = 0; 
				break;

			case 5: { // rlineto

				if (stackCount != 2)
					; 

				// Any drawing operator starts a subpath at the current point if none is open.
				if (!pathOpen) {
					path.moveTo(curX, curY);
					pathOpen = true;
				}

				x = operandStack[0].value;
				y = operandStack[1].value;

				curX += x;
				curY += y;

				path.lineTo(curX, curY);

				stackCount = 0; 
				break;
			}

			case 6: { // hlineto

				if (stackCount != 1)
					; 

				if (!pathOpen) {
					path.moveTo(curX, curY);
					pathOpen = true;
				}

				x = operandStack[0].value;
				if (x != 0) {
					curX += x;
					path.lineTo(curX, curY);
				}

				stackCount = 0; 
				break;
			}

			case 7: { // vlineto

				if (stackCount != 1)
					; 

				if (!pathOpen) {
					path.moveTo(curX, curY);
					pathOpen = true;
				}

				y = operandStack[0].value;
				if (y != 0) {
					curY += y;
					path.lineTo(curX, curY);
				}

				stackCount = 0; 
				break;
			}

			case 8: { // rrcurveto

				if (stackCount != 6)
					; 

				if (!pathOpen) {
					path.moveTo(curX, curY);
					pathOpen = true;
				}

				// Each of the three pairs is relative to the point before it: two control points,
				// then the end point.
				x = operandStack[0].value;
				y = operandStack[1].value;

				curX += x;
				curY += y;
				x1 = curX;
				y1 = curY;

				x = operandStack[2].value;
				y = operandStack[3].value;

				curX += x;
				curY += y;
				x2 = curX;
				y2 = curY;

				x = operandStack[4].value;
				y = operandStack[5].value;

				curX += x;
				curY += y;

				path.cubicTo(x1, y1, x2, y2, curX, curY);

				stackCount = 0; 
				break;
			}

			case 9: // closepath

				if (pathOpen) {
					
					if (curX != startX || curY != startY) {
						path.lineTo(startX, startY);
					}
					pathOpen = false;
				}

				stackCount = 0; 
				break;

			// Pops the subroutine index and runs it against the same path and current point;
			// missing or out-of-range subroutines are ignored.
			case 10: // callsubr
				if (stackCount >= 1) {
					int idx = operandStack[stackCount - 1].value;
					stackCount--;

					if (subrs != null && idx >= 0 && idx < subrs.length && subrs[idx] != null)
						executeCharString(subrs[idx], subrs[idx].length, subrs, false, true, path, 0, 0);
				}
				break;

			// Nothing to do; a subroutine ends when its bytes run out.
			case 11: // return
				break;

			// Only the side bearing moves the start point; the width operand is not used.
			case 13: // hsbw
				curX += operandStack[0].value;

				stackCount = 0; 
				break;

			case 14: // endchar

				if (pathOpen) {
					
					if (curX != startX || curY != startY) {
						path.lineTo(startX, startY);
					}
					pathOpen = false;
				}

				stackCount = 0;
				break;

			case 21: // rmoveto

				if (pathOpen && !flexing) { 

					if (curX != startX || curY != startY) {
						path.lineTo(startX, startY);
					}
					pathOpen = false;
				}

				if (stackCount != 2) {
					
				}
				x = operandStack[0].value;
				y = operandStack[1].value;
				curX += x;
				curY += y;

				if (!flexing) {
					startX = curX;
					startY = curY;
				}

				stackCount = 0; 
				break;

			case 22: // hmoveto

				if (pathOpen && !flexing) {
					
					if (curX != startX || curY != startY) {
						path.lineTo(startX, startY);
					}
					pathOpen = false;
				}

				if (stackCount != 1)
					; 

				x = operandStack[0].value;

				curX += x;

				if (!flexing) {
					startX = curX;
					startY = curY;
				}

				stackCount = 0; 
				break;

			case 30: { // vhcurveto

				if (stackCount != 4)
					; 

				if (!pathOpen) {
					path.moveTo(curX, curY);
					pathOpen = true;
				}

				// The first control point is vertical from the current point and the end point
				// horizontal from the second, matching vhcurveto.
				y = operandStack[0].value;
				curY += y;
				x1 = curX;
				y1 = curY;

				x = operandStack[1].value;
				y = operandStack[2].value;

				curX += x;
				curY += y;

				x2 = curX;
				y2 = curY;
				x = operandStack[3].value;

				curX += x;

				path.cubicTo(x1, y1, x2, y2, curX, curY);

				stackCount = 0; 
				break;
			}

			case 31: { // hvcurveto

				if (stackCount != 4)
					; 

				if (!pathOpen) {
					path.moveTo(curX, curY);
					pathOpen = true;
				}

				// The first control point is horizontal and the end point vertical, the mirror of
				// vhcurveto.
				x = operandStack[0].value;
				curX += x;
				x1 = curX;
				y1 = curY;

				x = operandStack[1].value;
				y = operandStack[2].value;

				curX += x;
				curY += y;

				x2 = curX;
				y2 = curY;
				y = operandStack[3].value;

				curY += y;

				path.cubicTo(x1, y1, x2, y2, curX, curY);

				stackCount = 0; 
				break;
			}

			case 3072: // dotsection
				stackCount = 0;
				break;

			case 3073: // vstem3

			case 3074: // hstem3
				stackCount = 0;
				break;

			// The dlx/dly/dax/acco/ldx operands are read from the stack top; acco's glyph is drawn
			// from the origin, then ldx's glyph from (xx + dly - dlx, dax), where xx is curX
			// before either.
			case 3078: { // seac
				if (stackCount != 5)
					; 

				int xx = curX; 

				int dlx = operandStack[stackCount - 5].value; 
				int dly = operandStack[stackCount - 4].value;
				int dax = operandStack[stackCount - 3].value; 
				int acco = operandStack[stackCount - 2].value; 
				int ldx = operandStack[stackCount - 1].value; 

				int index;

				// Character codes become glyph indices through the standard encoding names; only
				// indices above zero are drawn.
				index = findGlyphIndex(acco);
				if (index > 0)
					executeCharString(charStrings[index], charStrings[index].length, subrs, false, false, path, 0, 0);

				index = findGlyphIndex(ldx);
				if (index > 0)
					executeCharString(charStrings[index], charStrings[index].length, subrs, false, false, path, xx + dly - dlx, dax);

				stackCount = 0; 
				break;
			}

			case 3079: // sbw
				curX += operandStack[0].value;
				curY += operandStack[1].value;
				stackCount = 0;
				break;

			case 3084: { // div
				int num = operandStack[stackCount - 2].value;
				int den = operandStack[stackCount - 1].value;
				// Integer division truncating toward zero; a zero divisor gives 0 instead of
				// throwing.
				if (den != 0)
					operandStack[stackCount - 2].value = num / den;
				else
					operandStack[stackCount - 2].value = 0;

				stackCount--;
				break;
			}

			case 3088: // callothersubr
				// With the stack exactly "a x y 3 0", dropping the 0 leaves four entries; a and x
				// become curX and curY, so two later pops leave them in slots 0 and 1 for
				// setcurrentpoint, and a straight line reaches that point.
				if (stackCount >= 5 && operandStack[stackCount - 1].value == 0) {
					// end of flex: hand the current point back to the subroutine
					stackCount--;
					operandStack[stackCount - 4].value = curX;
					operandStack[stackCount - 3].value = curY;
					path.lineTo(curX, curY);
					flexing = false;
					break;
				}
				// Othersubr numbers below 3 drop the number and argument count and enter flex
				// mode, so the following movetos only move the point.
				if (stackCount >= 2 && operandStack[stackCount - 1].value < 3) {
					stackCount -= 2;
					flexing = true;
					break;
				}
				stackCount -= 2;
				break;

			case 3089: // pop
				stackCount--;
				break;

			// Sets the current point absolutely from the two bottom stack slots.
			case 3105: { // setcurrentpoint

				x = operandStack[0].value;
				y = operandStack[1].value;

				curX = x;
				curY = y;
				stackCount = 0; 
				break;
			}

			default:
				stackCount = 0;
				break;
			}
		}

		// A glyph that drew nothing yields null, so callers see null rather than an empty Path.
		if (reset) {
			if (path.isEmpty()) {
				path = null;
			}
		}

		return path;
	}

	/**
	 * Decodes one charstring token: 32..246 gives v-139 (139 is 0), 247..250 and 251..254 are
	 * two-byte positives and negatives (247 0 is 108), 255 is a four-byte big-endian integer, and
	 * 12 escapes to 3072+next byte (12 6 is seac, 3078).
	 */
	private int readOperand(byte[] data, int pos, int len) throws FontParseException {
		char ch;
		StackEntry t;
		ch = (char) (data[pos++] & 0x00FF);

		t = new StackEntry();
		t.isNumber = true;

		if ((int) ch >= 32 && (int) ch <= 246) {
			t.value = ((int) ch - 139);
		} else if ((int) ch >= 247 && (int) ch <= 250) {
			t.value = (((int) ch - 247) << 8) + ((int) data[pos++] & 0x00FF) + 108;
		} else if ((int) ch >= 251 && (int) ch <= 254) {
			t.value = -(((int) ch - 251) << 8) - ((int) data[pos++] & 0x00FF) - 108;
		} else if ((int) ch == 255) {
			t.value = ((int) data[pos++] & 0x00FF) << 8;
			t.value = (t.value | ((int) data[pos++] & 0x00FF)) << 8;
			t.value = (t.value | ((int) data[pos++] & 0x00FF)) << 8;
			t.value |= ((int) data[pos++] & 0x00FF);
		} else {
			t.isNumber = false;
			if ((int) ch == 12) {
				ch = (char) (data[pos++] & 0x00FF);
				t.op = ((int) ch + 3072);
			} else
				t.op = ((int) ch);
		}
		// When all seven slots are full the new entry is dropped and not pushed.
		if (stackCount < MAX_OPERANDS)
			operandStack[stackCount++] = t;
		return pos;
	}




	/**
	 * Indices beyond glyphCount return without being marked loaded; other exceptions are
	 * swallowed, also leaving the flag unset, while deep subroutine recursion ending in
	 * StackOverflowError marks the glyph loaded with no outline.
	 */
	@Override
	public void loadGlyph(int glyphIndex) {
		
		Path orgpath = null;

		try {
			if (glyphIndex >= glyphCount)
				return;

			if (this.charStrings != null && this.charStrings[glyphIndex] != null) {
				orgpath = executeCharString(charStrings[glyphIndex], charStrings[glyphIndex].length, subrs, true, false, null, 0, 0); 
				this.glyphs[glyphIndex] = orgpath;
			}
			loaded[glyphIndex] = true;
		} 
		catch (Exception e) { 
		}
		catch (StackOverflowError e) {
			loaded[glyphIndex] = true;
		}
	}




	/**
	 * Builds an identity map from code to glyph index; the map has at least 256 entries, and those
	 * past glyphCount stay 0.
	 */
	public void initGlyphs() {
		glyphCount = charStrings.length;
		int maxGlyphCount = Math.max(256, glyphCount);

		glyphIndex = new int[maxGlyphCount];
		glyphs = new Path[glyphCount];
		loaded = new boolean[glyphCount];

		for (int i = 0; i < glyphCount; i++) {
			glyphIndex[i] = i;
		}
	}

	/**
	 * Resolves a standard-encoding code to the first charstring whose name matches, by linear
	 * search; unknown codes or names give -1.
	 */
	public int findGlyphIndex(int code) {
		int i;
		if (code < 0 || code >= StandardEncodings.names.length)
			return -1;
		String name = StandardEncodings.names[code];

		if (name != null) {
			for (i = 0; i < glyphNames.length; i++) {
				if (name.compareTo(glyphNames[i]) == 0) {
					return i;
				}
			}
		}

		return -1;
	}

	/**
	 * Reads the next token between this.pos and limit, skipping leading spaces and tabs; '[' and
	 * ']' are dropped and a '/' after the first byte ends the token, so "/a/b" yields "/a"; null
	 * means no token or a read failure.
	 */
	String readToken() {
		String tok = null;

		StringBuffer buf = new StringBuffer();

		try {
			while (this.pos < limit && (charAt(this.pos) == ' ' || charAt(this.pos) == '\t'))
				this.pos++;

			if (this.pos >= this.limit)
				return null;

			int startPos = this.pos;
			while (this.pos < limit && !(charAt(this.pos) == ' ' || charAt(this.pos) == '\t' || charAt(this.pos) == '\r' || charAt(this.pos) == '\n')) {
				char ch = charAt(this.pos);

				// brackets are skipped, a later '/' starts the next token
				if (ch == '[' || ch == ']' || (ch == '/' && this.pos != startPos)) {
					if (ch == '/')
						break;
				} else {
					buf.append(ch);
				}
				this.pos++;
			}
			tok = buf.toString();
		} 
		catch (FontParseException e) {}

		return tok;
	}


	/**
	 * Parses on first use; null when no /FontName line was found or its name could not be read.
	 */
	public String getFontName() {
		if (! parsed) parseFont();
		return fontName;
	}



}
