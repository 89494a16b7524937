package unnamed;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Stand-in for kotlin.io.FilesKt under a renamed name. */
public final class FileUtils {
   private FileUtils() {
   }

   public static String readText(File file, Charset charset) {
      return FilesKt.readText(file, charset);
   }

   public static void writeText(File file, String text, Charset charset) {
      FilesKt.writeText(file, text, charset);
   }

   public static void writeTextDefault(File file, String text) {
      FilesKt.writeText(file, text, Charsets.UTF_8);
   }

   public static boolean deleteRecursively(File file) {
      return FilesKt.deleteRecursively(file);
   }

   // invalidateSemantics on a modifier node (Compose, UI host): the host applies nodes afresh on each composition
   public static void invalidate(ro4 node) {
   }

   // ValueMapFunction: the four strings joined
   public static String concat(String first, String second, String third, String fourth) {
      return first + second + third + fourth;
   }

   // SuspendWorkflowTask.kt: FilesKt.toRelativeString(file, base)
   public static String relativePath(File file, File base) {
      return FilesKt.toRelativeString(file, base);
   }

   // SuspendWorkflowTask.kt: FilesKt.getExtension(file)
   public static String extension(File file) {
      return FilesKt.getExtension(file);
   }

   // SuspendWorkflowTask.kt: FilesKt.copyTo(file, target, overwrite) with the default buffer size
   public static File copy(File file, File target, boolean overwrite) {
      return FilesKt.copyTo(file, target, overwrite, 8192);
   }

   // QualifiedPath: prefix + text + suffix (a name wrapped in backticks)
   public static String surround(char prefix, String suffix, String text) {
      return prefix + text + suffix;
   }
}
