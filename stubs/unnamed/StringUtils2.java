package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt under a renamed name. */
public final class StringUtils2 {
   private StringUtils2() {
   }

   public static String stripSuffix(String text, CharSequence suffix) {
      return StringsKt.removeSuffix(text, suffix);
   }

   // R8 put the prefix first.
   public static String removePrefix(CharSequence prefix, String text) {
      return StringsKt.removePrefix(text, prefix);
   }

   // limit, then the leaked default mask of split$default
   public static java.util.List split(CharSequence text, char[] delimiters, int limit, int defaultMask) {
      return StringsKt.split(text, delimiters, false, limit);
   }

   public static String substringAfter(String text, String delimiter, String missing) {
      return StringsKt.substringAfter(text, delimiter, missing);
   }

   public static String trim(String text, char... chars) {
      return StringsKt.trim(text, chars);
   }

   public static boolean isBlank(CharSequence text) {
      return StringsKt.isBlank(text);
   }

   // R8 put the count first.
   public static String take(int n, String text) {
      return StringsKt.take(text, n);
   }

   public static String truncate(int n, String text) {
      return StringsKt.take(text, n);
   }

   public static boolean isNullOrEmpty(CharSequence text) {
      return text == null || text.length() == 0;
   }

   // StringsKt.contains(text, other, ignoreCase)
   public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
      return StringsKt.contains(text, other, ignoreCase);
   }

   // StringsKt.lines(text)
   public static java.util.List lines(CharSequence text) {
      return StringsKt.lines(text);
   }

   // String.substringBeforeLast(delimiter, missing): R8 put the char first
   public static String substringBeforeLast(char delimiter, String text, String missing) {
      return StringsKt.substringBeforeLast(text, delimiter, missing);
   }

   // ComposeSectionLambda: StringsKt.isBlank
   public static boolean C0(String text) {
      return StringsKt.isBlank(text);
   }

   // BreakpointFileOperation: StringsKt.contains(text, char, ignoreCase false)
   public static boolean contains(CharSequence text, char c) {
      return StringsKt.contains(text, c, false);
   }

   // BreakpointFileOperation: StringsKt.trim(text), the whitespace trimmed
   public static CharSequence trim(CharSequence text) {
      return StringsKt.trim(text);
   }

   // NewProjectContent: trim(), isNullOrBlank()
   public static CharSequence trimText(String text) {
      return StringsKt.trim(text);
   }

   public static boolean isNullOrBlank(String text) {
      return text == null || StringsKt.isBlank(text);
   }

   // WorkspaceComposable: trim(char)
   public static String trimChar(String text, char c) {
      return StringsKt.trim(text, new char[]{c});
   }
}
