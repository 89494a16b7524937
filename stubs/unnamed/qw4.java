package unnamed;

import java.util.List;

/** Stand-in for kotlin-reflect's TypeConstructorSubstitution factory under its obfuscated name. */
public interface qw4 {
   // create(typeConstructor, arguments)
   h68 i(c58 constructor, List arguments);

   // okio's Path.Companion.toPath(text), which R8 put here
   static va5 o(String path) {
      return new va5(okio.Path.get(path));
   }
}
