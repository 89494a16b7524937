package unnamed;

/** Stand-in for the app theme's typography local under a renamed holder (UI host): KEY = TypographyLocal's local. */
public final class TypographyKey {
   public static final LocalKey KEY = TypographyLocal.LOCAL;

   private TypographyKey() {
   }

   // the same local under the name NodeRunStatusContent reads
   public static final LocalKey INSTANCE = KEY;

   // Material3's LocalTypography (f78.a), whose TypeScale AppUtilities reads
   public static final LocalKey LOCAL_TYPE_SCALE = f78.a;

   // the same local under the name HomeScreenContent2 reads
   public static final LocalKey LOCAL = TypographyLocal.LOCAL;
   // Material3's LocalTypography under the name SubagentSettingsContent reads
   public static final LocalKey current = LOCAL_TYPE_SCALE;
   // the same local under the name LabeledLambda reads
   public static final LocalKey LocalTypography = LOCAL;
}
