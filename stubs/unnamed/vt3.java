package unnamed;

import java.util.List;

/** Stand-in for kotlin-reflect's KotlinType under its obfuscated name. */
public interface vt3 extends zt3 {
   // getConstructor()
   c58 e0();

   // getArguments()
   List c0();

   // isMarkedNullable()
   boolean f0();

   // unwrap()
   n98 h0();
}
