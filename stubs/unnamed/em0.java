package unnamed;

/** Stand-in for kotlin-reflect's ClassDescriptor under its obfuscated name (R8 copied kotlin-reflect code into ComposeHelpers). */
public interface em0 {
   it4 getName();

   // getDefaultType()
   sm1 h_2();
}
