package unnamed;

/** Stand-in for kotlin-reflect's DeserializedContainerSource under its obfuscated name: f is its presentable string. */
public interface ut1 {
   String f();
}
