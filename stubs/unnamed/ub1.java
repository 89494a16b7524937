package unnamed;

import com.typesafe.config.ConfigParseOptions;

/** Stand-in for Typesafe Config's ConfigParseOptions under its obfuscated name: holds the real options. */
public final class ub1 {
   public final ConfigParseOptions options;

   public ub1(ConfigParseOptions options) {
      this.options = options;
   }
}
