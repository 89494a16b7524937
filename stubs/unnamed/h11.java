package unnamed;

/** Stand-in for kotlinx-datetime's parsed date-time components under their obfuscated name: toInstant. */
public interface h11 {
   fd3 toInstant();
}
