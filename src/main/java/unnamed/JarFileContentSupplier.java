/*
 * Defers one of three lookups on a JarFileContent until invoke is called. The index fixed at
 * construction chooses which JarFileContentLazies function runs.
 */
package unnamed;

import io.ktor.server.http.content.JarFileContent;

public final class JarFileContentSupplier implements Callback {
   public final int index;
   public final JarFileContent content;

   public JarFileContentSupplier(JarFileContent content, int index) {
      this.index = index;
      this.content = content;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      JarFileContent content = this.content;
      // Index 0 picks a, 1 picks c, and any other value picks b.
      switch (index) {
         case 0:
            return JarFileContentLazies.a(content);
         case 1:
            return JarFileContentLazies.c(content);
         default:
            return JarFileContentLazies.b(content);
      }
   }
}
