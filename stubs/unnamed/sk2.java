package unnamed;

/** Stand-in for Compose text's platform font family resolver under its obfuscated name: b resolves a family, weight, style and synthesis to a typeface result. */
public interface sk2 {
   y68 b(rk2 family, ql2 weight, int style, int synthesis);
}
