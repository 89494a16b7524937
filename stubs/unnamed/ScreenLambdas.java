package unnamed;

/**
 * ComposableSingletons content of ScreenContent under a renamed holder: the ADB pairing section's labels and button
 * contents and the sampling section's field labels. Their words are not in the first commit (no screen in the build
 * draws those sections): composed, they fail.
 */
public final class ScreenLambdas {
   private ScreenLambdas() {
   }

   public static final i61 HELPER_BUTTON_CONTENT = new i61(new NotInFirstCommit("the pairing helper button's content"));
   public static final i61 PAIRING_CODE_LABEL = new i61(new NotInFirstCommit("the pairing code field's label"));
   public static final i61 PAIRING_CODE_PLACEHOLDER = new i61(new NotInFirstCommit("the pairing code field's placeholder"));
   public static final i61 PAIRING_CODE_DECORATION = new i61(new NotInFirstCommit("the pairing code field's icon"));
   public static final i61 TARGET_LABEL = new i61(new NotInFirstCommit("the target field's label"));
   public static final i61 TARGET_PLACEHOLDER = new i61(new NotInFirstCommit("the target field's placeholder"));
   public static final i61 TARGET_DECORATION = new i61(new NotInFirstCommit("the target field's icon"));
   public static final i61 PAIR_BUTTON_CONTENT = new i61(new NotInFirstCommit("the pair button's content"));
   public static final i61 RESTART_BUTTON_CONTENT = new i61(new NotInFirstCommit("the restart button's content"));
   public static final i61 TEMPERATURE_LABEL = new i61(new NotInFirstCommit("the temperature field's label"));
   public static final i61 TEMPERATURE_PLACEHOLDER = new i61(new NotInFirstCommit("the temperature field's placeholder"));
   public static final i61 TOP_P_LABEL = new i61(new NotInFirstCommit("the Top P field's label"));
   public static final i61 TOP_P_PLACEHOLDER = new i61(new NotInFirstCommit("the Top P field's placeholder"));
}
