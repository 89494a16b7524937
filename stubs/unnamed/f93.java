package unnamed;

/** Stand-in for kotlinx-datetime's DateTimeFormatException under its obfuscated name. */
public class f93 extends IllegalArgumentException {
   public f93(String message) {
      super(message);
   }
}
