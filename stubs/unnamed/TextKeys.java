package unnamed;

/** R8-merged holder under a renamed name: Compose UI node setters and alignments (UI host), and OkHttp's Authenticator.NONE defaults. */
public final class TextKeys {
   // ComposeUiNode.SetMeasurePolicy
   public static final NodeUpdater setPolicy = yg.p0;
   // ComposeUiNode.SetResolvedCompositionLocals
   public static final NodeUpdater setLocals = yg.o0;
   // ComposeUiNode.SetCompositeKeyHash
   public static final NodeUpdater setKeyHash = yg.q0;
   // the node's init block
   public static final NodeCallback onAttach = yg.r0;
   // ComposeUiNode.SetModifier
   public static final NodeUpdater setModifier = yg.n0;
   // Alignment.Start
   public static final ja0 iconSlotKey = yg.g0;
   // Alignment.CenterVertically
   public static final ka0 rowSlotKey = yg.e0;
   // Alignment.Start
   public static final ja0 ALIGN_START = yg.g0;
   // Alignment.Top
   public static final ka0 ALIGN_TOP = yg.d0;
   public static final ez SET_MEASURE_POLICY = yg.p0;
   public static final ez SET_LOCAL_MAP = yg.o0;
   public static final ez SET_KEY_HASH = yg.q0;
   public static final ez APPLY_KEY_HASH = yg.r0;
   public static final ez SET_MODIFIER = yg.n0;

   public static final TextKeys DEFAULT_AUTHENTICATOR = new TextKeys();
   public static final TextKeys DEFAULT_PROXY_AUTHENTICATOR = new TextKeys();

   private TextKeys() {
   }

   // Alignment.Start
   public static final ja0 start = yg.g0;
   public static final ez setMeasurePolicy = yg.p0;
   public static final ez setLocalMap = yg.o0;
   public static final ez setCompositeKeyHash = yg.q0;
   public static final ez applyKeyHash = yg.r0;

   // ComposeUiNode's setters and the init block under the names CleanupPanelContent uses
   public static final ez contentSlot = yg.p0;
   public static final ez modifierSlot = yg.o0;
   public static final ez hashSlot = yg.q0;
   public static final ez resetSlot = yg.r0;
   public static final ez layoutSlot = yg.n0;
   // Alignment.Start
   public static final ja0 imageKey = yg.g0;
   // Alignment.CenterVertically
   public static final AlignmentKey alignmentKey = yg.e0;

   // the text alignment ConstantNodeElement's nodes take: Alignment.Start
   public static final ja0 defaultAlignment = yg.g0;

   // Alignment.Start, Alignment.CenterVertically and Alignment.Center under the names DoctorCardContent reads
   public static final HorizontalAlignment horizontalAlignment = new HorizontalAlignment(-1.0F);
   public static final ka0 verticalAlignment = yg.e0;
   public static final la0 contentAlignment = yg.Y;
   // the same under the names HomeScreenContent2 reads, and Alignment.CenterHorizontally
   public static final HorizontalAlignment START = horizontalAlignment;
   public static final ka0 CENTER_VERTICALLY = yg.e0;
   public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0.0F);
   // Alignment.Start, the node's init block and Alignment.TopStart under the names SubagentSettingsContent reads
   public static final ja0 startAlignment = yg.g0;
   public static final HashSlotSetter keyHashUpdate = yg.r0;
   public static final uihost.Bias topStart = uihost.Ui.INSTANCE.getTopStart();

   // ChatContentLambda: Alignment.CenterVertically, Alignment.Center, Alignment.Start and the node setters
   public static final VerticalAlignment ROW_ALIGNMENT = new VerticalAlignment(0.0F);
   public static final la0 BOX_ALIGNMENT = yg.Y;
   public static final ja0 COLUMN_ALIGNMENT = yg.g0;
   public static final ez SET_LOCALS = yg.o0;
   public static final ez SET_HASH = yg.q0;
   public static final ez APPLY_HASH = yg.r0;

   // ScreenContent: Alignment.Top
   public static final VerticalAlignment TOP = new VerticalAlignment(-1.0F);

   // Alignment.End, Alignment.Top and Alignment.Bottom (OffsetMeasurePolicy's menu positions)
   public static final ja0 end = yg.i0;
   public static final ka0 top = yg.d0;
   public static final ka0 bottom = new ka0(1.0F);

   // WorkspaceComposable: Alignment.Start and Alignment.CenterVertically, the theme's typography and colours
   public static final ja0 startAlign = yg.g0;
   public static final ka0 centerVertical = yg.e0;

   public static Typography typography(Composer composer) {
      return (Typography) composer.k(TypographyLocal.LOCAL);
   }

   public static AppColors colors(Composer composer) {
      return (AppColors) composer.k(ColorsLocal.LOCAL);
   }

   // NewProjectContent: the node setters and Alignment.CenterVertically under its names
   public static final NodeUpdater modifierSetter = yg.n0;
   public static final KeyHashUpdater keyHashApplier = yg.r0;
   public static final NodeUpdater keyHashSetter = yg.q0;
   public static final NodeUpdater localsSetter = yg.o0;
   public static final NodeUpdater measurePolicySetter = yg.p0;
   public static final VerticalAlignment centerVertically = yg.e0;
}
