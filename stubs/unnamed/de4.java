package unnamed;

import java.util.regex.MatchResult;

/** Stand-in for kotlin.text.MatchResult under its obfuscated name: a match of a java.util.regex pattern. */
public final class de4 implements Parser, RegexMatch, ae4 {
   private final MatchResult match;

   public de4(MatchResult match) {
      this.match = match;
   }

   // groupValues: every group's text, "" for a group that did not take part
   public be4 a() {
      be4 values = new be4();
      for (int i = 0; i <= this.match.groupCount(); i++) {
         String group = this.match.group(i);
         values.add(group != null ? group : "");
      }
      return values;
   }

   // ValueMapFunction: groupValues under the RegexMatch name
   @Override
   public java.util.List groupValues() {
      return a();
   }

   // range: the match's first (e) and last (U) index
   public MatchRange b() {
      return new MatchRange(this.match.start(), this.match.end() - 1);
   }

   public static final class MatchRange {
      public final int e;
      public final int U;

      MatchRange(int first, int last) {
         this.e = first;
         this.U = last;
      }
   }
}
