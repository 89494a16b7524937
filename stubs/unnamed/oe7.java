package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for R8-merged kotlin StringsKt helpers under an obfuscated name. */
public final class oe7 {
   private oe7() {
   }

   // String.substringBefore(delimiter)
   public static String f1(String text, String delimiter) {
      return StringsKt.substringBefore(text, delimiter, text);
   }

   // String.removePrefix(prefix), prefix first
   public static String M0(String prefix, String text) {
      return StringsKt.removePrefix(text, prefix);
   }

   // CharSequence.contains(other, ignoreCase)
   public static boolean n0(CharSequence text, CharSequence other, boolean ignoreCase) {
      return StringsKt.contains(text, other, ignoreCase);
   }

   // CharSequence.isBlank()
   public static boolean C0(CharSequence text) {
      return StringsKt.isBlank(text);
   }

   // CharSequence.contains(char)
   public static boolean o0(CharSequence text, char ch) {
      return StringsKt.contains(text, ch, false);
   }

   // String.substringAfterLast(delimiter, missing): R8 put the char first
   public static String c1(char delimiter, String text, String missing) {
      return StringsKt.substringAfterLast(text, delimiter, missing);
   }

   // String.substringBeforeLast(delimiter, missing): R8 put the char first
   public static String g1(char delimiter, String text, String missing) {
      return StringsKt.substringBeforeLast(text, delimiter, missing);
   }

   // trim()
   public static CharSequence l1(String text) {
      return kotlin.text.StringsKt.trim(text);
   }

   // take(n)
   public static String i1(int n, String text) {
      return kotlin.text.StringsKt.take(text, n);
   }

   // CharSequence.lineSequence()
   public static kotlin.sequences.Sequence<String> H0(CharSequence text) {
      return StringsKt.lineSequence(text);
   }

   // String.substringBefore(delimiter) for a char
   public static String e1(String text, char delimiter) {
      return StringsKt.substringBefore(text, delimiter, text);
   }

   // String.removeSurrounding("\"")
   public static String O0(String text) {
      return StringsKt.removeSurrounding(text, (CharSequence) "\"");
   }

   // split$default(text, delimiters, ignoreCase, limit, mask): R8 dropped ignoreCase (false)
   public static java.util.List<String> T0(CharSequence text, char[] delimiters, int limit, int mask) {
      return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
   }

   // String.lines()
   public static java.util.List I0(String text) {
      return kotlin.text.StringsKt.lines(text);
   }

   // CharSequence.indexOf(other, startIndex, ignoreCase) with its defaults' mask (2: startIndex 0)
   public static int A0(String text, String other, int startIndex, boolean ignoreCase, int mask) {
      return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, ignoreCase);
   }

   // CharSequence.lastIndexOf(other, startIndex), not ignoring case (mask 4)
   public static int E0(String text, String other, int startIndex, int mask) {
      return kotlin.text.StringsKt.lastIndexOf(text, other, startIndex, false);
   }

   // ChatFunctionReference: trimStart() (a guess from the call shape)
   public static CharSequence p1(String text) {
      return kotlin.text.StringsKt.trimStart((CharSequence) text);
   }

   // String.trim(char): the char taken off both ends
   public static String m1(String text, char ch) {
      return StringsKt.trim(text, new char[] {ch});
   }

   // CharSequence.startsWith(char)
   public static boolean X0(CharSequence text, char ch) {
      return StringsKt.startsWith(text, ch, false);
   }
}
