package unnamed;

/** Stand-in for Typesafe Config's Container under its obfuscated name: g replaces a child, f tells a descendant. */
public interface od1 {
   u1 g(u1 child, u1 replacement);

   boolean f(u1 descendant);
}
