package unnamed;

/** The pattern ValueMapFunction kind 21 takes a capture from: the first commit does not hold it, so a search fails naming it. */
public final class TextPatterns {
   public static final TextPatterns PATTERN = new TextPatterns();

   private TextPatterns() {
   }

   public RegexMatch find(CharSequence input, int startIndex) {
      new NotInFirstCommit("ValueMapFunction kind 21's pattern").invoke();
      return null;
   }
}
