package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** R8 outlines of data-class toString and hashCode under a renamed name. */
public final class StringUtils {
   private StringUtils() {
   }

   public static StringBuilder builderOf(String start, Object first, String middle, Object second, String end) {
      return new StringBuilder(start).append(first).append(middle).append(second).append(end);
   }

   public static void appendFields(StringBuilder builder, Object first, String middle, Object second, String end) {
      builder.append(first).append(middle).append(second).append(end);
   }

   public static String finish(StringBuilder builder, Object value, String end) {
      return builder.append(value).append(end).toString();
   }

   public static int mixInt(int value, int hash, int multiplier) {
      return (hash + value) * multiplier;
   }

   public static StringBuilder startBuilder(String start, Object first, String middle, Object second, String end) {
      return new StringBuilder(start).append(first).append(middle).append(second).append(end);
   }

   public static void appendPair(StringBuilder builder, Object first, String middle, Object second, String end) {
      builder.append(first).append(middle).append(second).append(end);
   }

   public static int hashInt(int value, int hash, int multiplier) {
      return (hash + Integer.hashCode(value)) * multiplier;
   }

   // Kotlin's parameter null checks for five non-null parameters.
   public static void checkNotNull(Object first, Object second, Object third, Object fourth, Object fifth) {
      Intrinsics.checkNotNullParameter(first, "first");
      Intrinsics.checkNotNullParameter(second, "second");
      Intrinsics.checkNotNullParameter(third, "third");
      Intrinsics.checkNotNullParameter(fourth, "fourth");
      Intrinsics.checkNotNullParameter(fifth, "fifth");
   }

   // Dagger's scoped switching provider: DoubleCheck.provider(new SwitchingProvider(component, id))
   public static dagger.internal.Provider createProvider(ComponentRegistry registry, int id) {
      return dagger.internal.DoubleCheck.provider(new ComponentProvider(registry, id));
   }

   // string concatenation outline: the parts joined
   public static String concat(String... parts) {
      return String.join("", parts);
   }

   // "prefix" + value + "suffix" (data-class toString outline)
   public static String format(int value, String prefix, String suffix) {
      return prefix + value + suffix;
   }

   public static int mixHash(int value, int hash, int multiplier) {
      return (hash + value) * multiplier;
   }

   public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first).append(second).append(third).append(fourth);
   }

   // The same step as mixInt
   public static int combine(int value, int hash, int multiplier) {
      return (hash + value) * multiplier;
   }

   // startBuilder with the two int values first
   public static StringBuilder startBuilder(int first, int second, String start, String middle, String end) {
      return new StringBuilder(start).append(first).append(middle).append(second).append(end);
   }

   // An R8 outline of an unboxed enum's ordinal (R8 keeps an enum as its ordinal plus one)
   public static int ordinal(int kind) {
      return kind - 1;
   }

   // a string and a value concatenated
   public static String concat(String first, Object second) {
      return first + second;
   }

   // Kotlin's CharSequence.isBlank()
   public static boolean isBlank(CharSequence text) {
      return kotlin.text.StringsKt.isBlank(text);
   }

   // Intrinsics.areEqual and the Compose modifiers clickable (as ff3.Y), padding (as ObjectUtils.padding) and clip, which
   // ComposeLambda2 calls here
   public static boolean equal(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   public static so4 clickable(Object modifier, boolean enabled, Object role, kotlin.jvm.functions.Function0 onClick, int defaults) {
      return ff3.Y((so4) modifier, enabled, role, onClick, defaults);
   }

   public static so4 padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
      return ObjectUtils.padding(modifier, start, top, end, bottom, defaults);
   }

   public static so4 clip(Object modifier, Object shape) {
      return ff3.Z((so4) modifier, (u46) shape);
   }

   // SuspendWorkflowTask.kt: a value between two strings
   public static String surround(int value, String prefix, String suffix) {
      return prefix + value + suffix;
   }

   // prefix + count + suffix
   public static String wrap(int count, String prefix, String suffix) {
      return prefix + count + suffix;
   }
}
