package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnsiTerminalBuffer {

   public static final long[] ansiNormalColors = {4278190080L, 4291559424L, 4283341318L, 4291076096L, 4281623972L, 4285878395L, 4278622362L, 4292073423L};
   public static final long[] ansiBrightColors = {4283782995L, 4293863721L, 4287291956L, 4294764879L, 4285702095L, 4289560488L, 4281656034L, 4293848812L};
   public static final long[] ansiAllColors = {
           4278190080L, 4291559424L, 4283341318L, 4291076096L, 4281623972L, 4285878395L, 4278622362L, 4292073423L, 4283782995L, 4293863721L,
           4287291956L, 4294764879L, 4285702095L, 4289560488L, 4281656034L, 4293848812L
   };

   public int columns = MathUtil.clamp(120, 20, 400);
   public AnsiParseState state = AnsiParseState.NORMAL;
   public final StringBuilder sequenceBuffer = new StringBuilder();
   public final ArrayList mainBuffer = new ArrayList<>();
   public final ArrayList altBuffer = new ArrayList<>();
   public ArrayList activeBuffer;

   public int cursorRow;
   public int cursorCol;
   public int savedRow;
   public int savedCol;
   public Long foreground;
   public Long background;
   public boolean bold;
   public boolean faint;
   public boolean italic;
   public boolean underline;
   public boolean inverse;
   public boolean strikethrough;
   public boolean autoWrap;
   public boolean bracketedPaste;
   public int altSavedRow;
   public int altSavedCol;
   public Character pendingChar;

   public AnsiTerminalBuffer() {
      super();
      this.activeBuffer = this.mainBuffer;
      this.autoWrap = true;
      this.mainBuffer.add(new ArrayList());
      this.altBuffer.add(new ArrayList());
   }

   public static int csiParamOrOne(int index, ArrayList params) {
      Integer value = (Integer) l31.p0(params, index);
      if (value != null) {
         value = value > 0 ? value : null;
         if (value != null) {
            return value;
         }
      }

      return 1;
   }

   public static long color256ToArgb(int colorIndex) {
      int clamped = MathUtil.clamp(colorIndex, 0, 255);
      if (clamped < 16) {
         return ansiAllColors[clamped];
      } else if (clamped < 232) {
         // 6x6x6 color cube
         int cubeIndex = clamped - 16;
         return ((long) (cubeIndex / 36 * 51) << 16) | 0xFF000000L | ((long) (cubeIndex / 6 % 6 * 51) << 8) | (cubeIndex % 6 * 51);
      } else {
         // grayscale ramp
         long gray = (clamped - 232) * 10 + 8;
         return (gray << 16) | 0xFF000000L | (gray << 8) | gray;
      }
   }

   public final void processChar(char ch) {
      int ordinal = this.state.ordinal();
      if (ordinal != 0) {
         AnsiParseState oscState = AnsiParseState.OSC;
         AnsiParseState normalState = AnsiParseState.NORMAL;
         ArrayList main = this.mainBuffer;
         ArrayList alt = this.altBuffer;
         StringBuilder sequence = this.sequenceBuffer;
         if (ordinal == 1) {
            // character following ESC
            if (ch == '7') {
               this.savedRow = this.cursorRow;
               this.savedCol = this.cursorCol;
               this.state = normalState;
            } else if (ch == '8') {
               this.cursorRow = MathUtil.clamp(this.savedRow, 0, Builders.lastIndex(this.activeBuffer));
               this.cursorCol = MathUtil.clamp(this.savedCol, 0, this.columns);
               this.state = normalState;
            } else if (ch == '[') {
               sequence.setLength(0);
               this.state = AnsiParseState.CSI;
            } else if (ch == ']') {
               sequence.setLength(0);
               this.state = oscState;
            } else if (ch == 'c') {
               main.clear();
               main.add(new ArrayList());
               alt.clear();
               alt.add(new ArrayList());
               this.activeBuffer = main;
               this.cursorRow = 0;
               this.cursorCol = 0;
               this.savedRow = 0;
               this.savedCol = 0;
               this.altSavedRow = 0;
               this.altSavedCol = 0;
               this.autoWrap = true;
               this.pendingChar = null;
               this.foreground = null;
               this.background = null;
               this.bold = false;
               this.faint = false;
               this.italic = false;
               this.underline = false;
               this.inverse = false;
               this.strikethrough = false;
               this.bracketedPaste = false;
               this.state = normalState;
            } else {
               this.state = normalState;
            }
         } else if (ordinal == 2) {
            // CSI: collect parameters until the final byte
            if ('@' <= ch && ch < '\u007f') {
               String text = sequence.toString();
               boolean isPrivate = StringNumberParser.startsWith(text, "?", false);
               Iterable parts = StringUtils2.split(StringUtils2.removePrefix("?", text), new char[]{';'}, 0, 6);
               ArrayList params = new ArrayList<>(Builders.collectionSizeOrDefault(parts, 10));

               for (String part : (Iterable<String>) parts) {
                  Integer number = StringNumberParser.toIntOrNull(part);
                  params.add(number != null ? number : 0);
               }

               switch (ch) {
                  case 'A': {
                     int row = this.cursorRow - csiParamOrOne(0, params);
                     this.cursorRow = row < 0 ? 0 : row;
                     break;
                  }
                  case 'B':
                  case 'e': {
                     int row = csiParamOrOne(0, params) + this.cursorRow;
                     int lastRow = Builders.lastIndex(this.activeBuffer);
                     this.cursorRow = row > lastRow ? lastRow : row;
                     break;
                  }
                  case 'C':
                  case 'a': {
                     int col = csiParamOrOne(0, params) + this.cursorCol;
                     this.cursorCol = col > this.columns ? this.columns : col;
                     break;
                  }
                  case 'D': {
                     int col = this.cursorCol - csiParamOrOne(0, params);
                     this.cursorCol = col < 0 ? 0 : col;
                     break;
                  }
                  case 'G':
                  case '`':
                     this.cursorCol = MathUtil.clamp(csiParamOrOne(0, params) - 1, 0, this.columns);
                     break;
                  case 'H':
                  case 'f':
                     this.cursorRow = MathUtil.clamp(csiParamOrOne(0, params) - 1, 0, Builders.lastIndex(this.activeBuffer));
                     this.cursorCol = MathUtil.clamp(csiParamOrOne(1, params) - 1, 0, this.columns);
                     break;
                  case 'd':
                     this.cursorRow = MathUtil.clamp(csiParamOrOne(0, params) - 1, 0, Builders.lastIndex(this.activeBuffer));
                     break;
                  case 'J': {
                     Integer first = (Integer) l31.o0(params);
                     int mode = first != null ? first : 0;
                     if (mode < 0) {
                        mode = 0;
                     }

                     if (mode == 1) {
                        int lastRow = this.cursorRow;
                        int maxRow = Builders.lastIndex(this.activeBuffer);
                        if (lastRow > maxRow) {
                           lastRow = maxRow;
                        }

                        if (lastRow >= 0) {
                           int row = 0;

                           while (true) {
                              List line = (List) this.activeBuffer.get(row);
                              int end;
                              if (row == this.cursorRow) {
                                 end = this.cursorCol + 1;
                              } else {
                                 end = line.size();
                              }

                              if (end > line.size()) {
                                 end = line.size();
                              }

                              for (int col = 0; col < end; col++) {
                                 line.set(col, new TerminalCell(" ", 1022));
                              }

                              if (row == lastRow) {
                                 break;
                              }

                              row++;
                           }
                        }
                     } else if (mode == 2 || mode == 3) {
                        this.activeBuffer.clear();
                        this.activeBuffer.add(new ArrayList());
                        this.cursorRow = 0;
                        this.cursorCol = 0;
                     } else {
                        this.eraseInLine(0);

                        for (int row = this.cursorRow + 1; row < this.activeBuffer.size(); row++) {
                           ((List) this.activeBuffer.get(row)).clear();
                        }
                     }
                     break;
                  }
                  case 'K': {
                     Integer first = (Integer) l31.o0(params);
                     int mode = first != null ? first : 0;
                     if (mode < 0) {
                        mode = 0;
                     }

                     this.eraseInLine(mode);
                     break;
                  }
                  case 'h':
                  case 'l':
                     if (isPrivate) {
                        Integer first = (Integer) l31.o0(params);
                        int mode = first != null ? first : 0;

                        if (mode == 7) {
                           this.autoWrap = ch == 'h';
                        } else if (mode == 47 || mode == 1047 || mode == 1049) {
                           if (ch == 'h') {
                              this.altSavedRow = this.cursorRow;
                              this.altSavedCol = this.cursorCol;
                              this.activeBuffer = alt;
                              alt.clear();
                              alt.add(new ArrayList());
                              this.cursorRow = 0;
                              this.cursorCol = 0;
                           } else {
                              this.activeBuffer = main;
                              this.cursorRow = MathUtil.clamp(this.altSavedRow, 0, main.size() - 1);
                              this.cursorCol = MathUtil.clamp(this.altSavedCol, 0, this.columns);
                           }
                        } else if (mode == 2004) {
                           this.bracketedPaste = ch == 'h';
                        }
                     }
                     break;
                  case 's':
                     this.savedRow = this.cursorRow;
                     this.savedCol = this.cursorCol;
                     break;
                  case 'u':
                     this.cursorRow = MathUtil.clamp(this.savedRow, 0, Builders.lastIndex(this.activeBuffer));
                     this.cursorCol = MathUtil.clamp(this.savedCol, 0, this.columns);
                     break;
                  case 'm': {
                     List sgrParams = params;
                     if (params.isEmpty()) {
                        sgrParams = Builders.listOf(0);
                     }

                     for (int index = 0; index < sgrParams.size(); index++) {
                        int code = ((Number) sgrParams.get(index)).intValue();
                        if (code == 0) {
                           this.foreground = null;
                           this.background = null;
                           this.bold = false;
                           this.faint = false;
                           this.italic = false;
                           this.underline = false;
                           this.inverse = false;
                           this.strikethrough = false;
                        } else if (code == 1) {
                           this.bold = true;
                        } else if (code == 2) {
                           this.faint = true;
                        } else if (code == 3) {
                           this.italic = true;
                        } else if (code == 4) {
                           this.underline = true;
                        } else if (code == 7) {
                           this.inverse = true;
                        } else if (code == 9) {
                           this.strikethrough = true;
                        } else if (code == 21 || code == 24) {
                           this.underline = false;
                        } else if (code == 22) {
                           this.bold = false;
                           this.faint = false;
                        } else if (code == 23) {
                           this.italic = false;
                        } else if (code == 27) {
                           this.inverse = false;
                        } else if (code == 29) {
                           this.strikethrough = false;
                        } else if (30 <= code && code < 38) {
                           this.foreground = ansiNormalColors[code - 30];
                        } else if (code == 39) {
                           this.foreground = null;
                        } else if (90 <= code && code < 98) {
                           this.foreground = ansiBrightColors[code - 90];
                        } else if (40 <= code && code < 48) {
                           this.background = ansiNormalColors[code - 40];
                        } else if (code == 49) {
                           this.background = null;
                        } else if (100 <= code && code < 108) {
                           this.background = ansiBrightColors[code - 100];
                        } else if (code == 38 || code == 48) {
                           // extended color: 5;n (256 colors) or 2;r;g;b (true color)
                           int next = index + 1;
                           if (next < sgrParams.size() && ((Number) sgrParams.get(next)).intValue() == 5) {
                              index += 2;
                              Integer colorIndex = (Integer) l31.p0(sgrParams, index);
                              if (colorIndex != null) {
                                 if (code == 38) {
                                    this.foreground = color256ToArgb(colorIndex);
                                 } else {
                                    this.background = color256ToArgb(colorIndex);
                                 }
                              }
                           } else {
                              int blueIndex = index + 4;
                              if (blueIndex < sgrParams.size() && ((Number) sgrParams.get(next)).intValue() == 2) {
                                 Integer red = (Integer) l31.p0(sgrParams, index + 2);
                                 Integer green = (Integer) l31.p0(sgrParams, index + 3);
                                 Integer blue = (Integer) l31.p0(sgrParams, blueIndex);
                                 if (red != null && green != null && blue != null) {
                                    Long rgb = (long) red.intValue() << 16 | 0xFF000000L | (long) green.intValue() << 8 | blue.intValue();
                                    if (code == 38) {
                                       this.foreground = rgb;
                                    } else {
                                       this.background = rgb;
                                    }
                                 }

                                 index = blueIndex;
                              }
                           }
                        }
                     }
                     break;
                  }
                  default:
                     break;
               }

               sequence.setLength(0);
               this.state = normalState;
            } else if (sequence.length() < 64) {
               sequence.append(ch);
            }
         } else if (ordinal == 3) {
            // OSC: ends with BEL or ESC \
            if (ch == '\u0007') {
               this.state = normalState;
            } else if (ch == '\u001b') {
               this.state = AnsiParseState.OSC_ESCAPE;
            }
         } else if (ordinal == 4) {
            if (ch == '\\') {
               this.state = normalState;
            } else {
               this.state = oscState;
            }
         } else {
            ErrorReporter.reportUnexpectedState();
         }
      } else if (ch == '\r') {
         this.cursorCol = 0;
      } else if (ch == '\u001b') {
         this.state = AnsiParseState.ESCAPE;
      } else if (ch == '\n') {
         this.newLine();
      } else if (ch == '\b') {
         int col = this.cursorCol - 1;
         this.cursorCol = col >= 0 ? col : 0;
      } else if (ch == '\t') {
         this.cursorCol = (this.cursorCol / 8 + 1) * 8;
      } else if (!Character.isISOControl(ch)) {
         if (Character.isHighSurrogate(ch)) {
            this.pendingChar = ch;
         } else if (Character.isLowSurrogate(ch) && this.pendingChar != null) {
            char high = this.pendingChar;
            this.pendingChar = null;
            this.putString(new String(new char[]{high, ch}));
         } else {
            this.pendingChar = null;
            this.putString(String.valueOf(ch));
         }
      }
   }

   public final void eraseInLine(int mode) {
      List line = (List) this.activeBuffer.get(this.cursorRow);
      if (mode != 1) {
         if (mode != 2) {
            for (int col = this.cursorCol; col < line.size(); col++) {
               line.set(col, new TerminalCell(" ", 1022));
            }
         } else {
            for (int col = 0; col < line.size(); col++) {
               line.set(col, new TerminalCell(" ", 1022));
            }
         }
      } else {
         int lastCol = Builders.lastIndex(line);
         int end = this.cursorCol;
         if (end > lastCol) {
            end = lastCol;
         }

         if (end < 0) {
            return;
         }

         int col = 0;

         while (true) {
            line.set(col, new TerminalCell(" ", 1022));
            if (col == end) {
               return;
            }

            col++;
         }
      }
   }

   public final void newLine() {
      this.cursorCol = 0;
      this.cursorRow += 1;
      if (this.cursorRow >= this.activeBuffer.size()) {
         this.activeBuffer.add(new ArrayList());
      }

      if (this.activeBuffer.size() > 2000) {
         this.activeBuffer.remove(0);
         this.cursorRow -= 1;
      }

   }

   public final ArrayList toLines() {
      ArrayList rows = this.activeBuffer;
      ArrayList lines = new ArrayList<>(Builders.collectionSizeOrDefault(rows, 10));
      int index = 0;

      for (Object row : rows) {
         if (index < 0) {
            Builders.throwIndexOverflow();
            throw null;
         }

         ArrayList cells = new ArrayList<>((List) row);
         int keep;
         if (index == this.cursorRow) {
            keep = this.cursorCol;
            if (keep > cells.size()) {
               keep = cells.size();
            }
         } else {
            keep = 0;
         }

         // drop trailing blanks, but not those before the cursor
         int end = cells.size();

         while (end > keep && ff3.P(((TerminalCell) cells.get(end - 1)).text, " ")) {
            --end;
         }

         List trimmed = l31.R0(cells.subList(0, end));
         lines.add(new TerminalLine(trimmed));
         index++;
      }

      return lines;
   }

   public final void putString(String text) {
      int codePoint = text.codePointAt(0);
      // combining marks and variation selectors take no column, wide characters take two
      int width;
      if (codePoint == 0 || (768 <= codePoint && codePoint < 880) || (65024 <= codePoint && codePoint < 65040)) {
         width = 0;
      } else if ((4352 <= codePoint && codePoint < 4448) || (9001 <= codePoint && codePoint < 9003) || (11904 <= codePoint && codePoint < 42192) || (44032 <= codePoint && codePoint < 55204) || (63744 <= codePoint && codePoint < 64256) || (65040 <= codePoint && codePoint < 65136) || (65281 <= codePoint && codePoint < 65377) || (65504 <= codePoint && codePoint < 65511) || codePoint >= 127744) {
         width = 2;
      } else {
         width = 1;
      }

      if (this.cursorCol + width > this.columns) {
         if (this.autoWrap) {
            this.newLine();
            this.cursorCol = 0;
         } else {
            this.cursorCol = this.columns - width;
         }
      }

      List line = (List) this.activeBuffer.get(this.cursorRow);

      while (line.size() <= this.cursorCol) {
         line.add(new TerminalCell(" ", 1022));
      }

      if (width == 0 && this.cursorCol > 0 && this.cursorCol - 1 < line.size()) {
         TerminalCell previous = (TerminalCell) line.get(this.cursorCol - 1);
         int previousCol = this.cursorCol - 1;
         String merged = di5.k(previous.text, text);
         Long cellForeground = previous.foreground;
         Long cellBackground = previous.background;
         boolean cellBold = previous.bold;
         boolean cellFaint = previous.faint;
         boolean cellItalic = previous.italic;
         boolean cellUnderline = previous.underline;
         boolean cellInverse = previous.inverse;
         boolean cellStrikethrough = previous.strikethrough;
         int cellWidth = previous.width;
         line.set(previousCol, new TerminalCell(merged, cellForeground, cellBackground, cellBold, cellFaint, cellItalic, cellUnderline, cellInverse, cellStrikethrough, cellWidth));
      } else {
         line.set(this.cursorCol, new TerminalCell(text, this.foreground, this.background, this.bold, this.faint, this.italic, this.underline, this.inverse, this.strikethrough, width));
         if (width == 2) {
            if (this.cursorCol + 1 < line.size()) {
               line.set(this.cursorCol + 1, new TerminalCell("", 510));
            } else {
               while (line.size() <= this.cursorCol + 1) {
                  line.add(new TerminalCell("", 510));
               }
            }
         }

         this.cursorCol += width;
      }

   }
}
