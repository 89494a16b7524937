package unnamed;

/** Stand-in for Typesafe Config's SimpleIncluder.NameSource under its obfuscated name. */
public interface vi8 {
   // nameToParseable(name, parseOptions)
   ea5 d(String name, ub1 options);
}
