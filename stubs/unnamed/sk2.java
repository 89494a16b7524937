package unnamed;

/** Stand-in for Compose text's platform font family resolver under its obfuscated name: b resolves a family, weight, style and synthesis to a typeface result: y68 when it is ready, else a pending one. */
public interface sk2 {
   Object b(rk2 family, ql2 weight, int style, int synthesis);
}
