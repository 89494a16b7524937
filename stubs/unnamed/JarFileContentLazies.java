package unnamed;

import io.ktor.server.http.content.JarFileContent;
import java.lang.reflect.Method;

/**
 * Stand-in for the bodies of Ktor's JarFileContent lazies (jarEntry, jar, isFile), which R8 made
 * static members of the copied class: each calls Ktor's own private lambda.
 */
public final class JarFileContentLazies {
   private JarFileContentLazies() {
   }

   private static Object call(String name, JarFileContent content) {
      try {
         Method method = JarFileContent.class.getDeclaredMethod(name, JarFileContent.class);
         method.setAccessible(true);
         return method.invoke(null, content);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   // the jar entry of the resource path
   public static Object a(JarFileContent content) {
      return call("jarEntry_delegate$lambda$0", content);
   }

   // whether that entry is a file
   public static Object b(JarFileContent content) {
      return call("isFile_delegate$lambda$0", content);
   }

   // the opened jar file
   public static Object c(JarFileContent content) {
      return call("jar_delegate$lambda$0", content);
   }
}
