/*
 * Composable content with three variants, chosen by the constructor used. Variant 0 is a plugin
 * row with a toggle, the name, an optional badge and the description; variant 1 forwards to
 * ScreenParts.toggleRow; variant 2 is a scrollable signing-key form whose fields are read from
 * keyState. invoke casts the three untyped value fields according to variant, so those fields only
 * make sense together with the variant set beside them. Layout nodes are opened with
 * startReusableNode, configured through Updater setters, and closed with composer.end(true) in
 * nesting order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import top.meltador.taixu.R;
import top.meltador.taixu.core.model.PluginComponent;

public final class PluginComponentContent implements TwoArgFunction {
    /**
     * 0, 1 or 2, fixed by the constructor that ran; invoke treats any value other than 0 and 1 as
     * the form variant.
     */
    public final int variant;
    /**
     * Holds the view model (variant 0), the integer (variant 1) or the key state (variant 2);
     * secondValue and thirdValue follow the same per-variant layout as the constructors set it.
     */
    public final Object firstValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object secondValue;
    public final Object thirdValue;

    /**
     * Variant 0: firstFlag becomes the toggle's first argument, and secondFlag both selects the
     * badge and feeds the toggle's fourth argument.
     */
    public PluginComponentContent(boolean z, boolean z2, ToolStoreViewModel viewModel, PluginComponent pluginComponent, State state) {
        this.variant = 0;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstValue = viewModel;
        this.secondValue = pluginComponent;
        this.thirdValue = state;
    }

    /**
     * Variant 1: both flags, the integer and both callbacks are passed straight on to toggleRow.
     */
    public PluginComponentContent(boolean z, boolean z2, Integer integer, Callback callback, Callback callback2, int i) {
        this.variant = 1;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstValue = integer;
        this.secondValue = callback;
        this.thirdValue = callback2;
    }

    /**
     * Variant 2: firstFlag goes to the store password field and secondFlag to the key password
     * field, each as its fifth argument. secondFlag also decides whether the key password hint is
     * shown.
     */
    public PluginComponentContent(MutableState keyState, boolean z, boolean z2, MutableState validityState, MutableState changedState) {
        this.variant = 2;
        this.firstValue = keyState;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.secondValue = validityState;
        this.thirdValue = changedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        NodeFactory nodeFactory = RootLayoutNode.NODE_FACTORY;
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.thirdValue;
        Object secondValue = this.secondValue;
        Object firstValue = this.firstValue;
        // The three value fields are read once above and cast inside the branch that matches
        // variant.
        switch (variant) {
            case 0: {
                ToolStoreViewModel viewModel = (ToolStoreViewModel) firstValue;
                PluginComponent pluginComponent = (PluginComponent) secondValue;
                State state = (State) thirdValue;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // Two-argument content uses mask 3 and value 2 for its skip test: flags 2 give
                // false, flags 3 give true. When shouldExecute refuses, skipToGroupEnd keeps the
                // group's earlier output.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    Modifier padded = ObjectUtils.padding(baseModifier, 10.0f);
                    VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
                    // Outer row measure policy with a spacing spec of 10 and vertical centring;
                    // the last end(true) of this branch closes it.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new PaddingSpec(10.0f, true, new CoroutineErrors(0)), centerVertically, composer, 54);
                    // The compound key hash is folded to an int with Long.hashCode and stored on
                    // the node through setCompositeKeyHash, after which keyHashApplier is applied
                    // through Updater.initialize.
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier modifierH = ComposedModifiers.materialize(composer, padded);
                    ComposeUiNode.COMPANION.getClass();
                    // A node is created when the composer is inserting and reused otherwise. The
                    // setters that follow apply the measure policy, locals, key hash and modifier
                    // to that node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
                    Updater.set(setLocalMap, composer, localMap);
                    Integer hash = iHashCode;
                    NodeSetter setKeyHash = LayoutDefaults.setCompositeKeyHash;
                    Updater.set(setKeyHash, composer, hash);
                    NodeInitializer keyHashApplier = LayoutDefaults.keyHashApplier;
                    Updater.initialize(composer, keyHashApplier);
                    NodeSetter setModifier = LayoutDefaults.setModifier;
                    Updater.set(setModifier, composer, modifierH);
                    boolean z = this.secondFlag;
                    // The toggle callback is rebuilt when secondFlag, the view model or the
                    // component changed, or when nothing was remembered yet (EMPTY); otherwise the
                    // stored one is reused.
                    boolean iH = composer.changedBoolean(z) | composer.changedInstance(viewModel) | composer.changedInstance(pluginComponent);
                    Object objQ = composer.rememberedValue();
                    if (iH || objQ == empty) {
                        objQ = new ComponentToggleActions(z, viewModel, pluginComponent, 2);
                        composer.updateRememberedValue(objQ);
                    }
                    ValueCallback onToggle = (ValueCallback) objQ;
                    // True only when state holds false and secondFlag is false: false and false
                    // give true, and either being true gives false.
                    boolean z2 = !((Boolean) state.getValue()) && !z;
                    ResultKt.toggle(this.firstFlag, onToggle, null, z2, null, composer, 0, 20);
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    // Column given weight 1 and a spacing spec of 2; it holds the name row and
                    // then the description.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new PaddingSpec(2.0f, true, new CoroutineErrors(0)), LayoutDefaults.alignStart, composer, 6);
                    int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap2 = composer.currentLocalMap();
                    Modifier modifierH2 = ComposedModifiers.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocalMap, composer, localMap2);
                    ComposeHelpers.updateKeyHash(iHashCode2, composer, setKeyHash, composer, keyHashApplier);
                    Updater.set(setModifier, composer, modifierH2);
                    // Inner row with a spacing spec of 6, holding the bold name and, when
                    // secondFlag is set, the badge.
                    RowMeasurePolicy rowPolicy2 = RowLayout.measurePolicy(new PaddingSpec(6.0f, true, new CoroutineErrors(0)), centerVertically, composer, 54);
                    int iHashCode3 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap3 = composer.currentLocalMap();
                    Modifier modifierH3 = ComposedModifiers.materialize(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy2);
                    Updater.set(setLocalMap, composer, localMap3);
                    ComposeHelpers.updateKeyHash(iHashCode3, composer, setKeyHash, composer, keyHashApplier);
                    Updater.set(setModifier, composer, modifierH3);
                    String str = pluginComponent.name;
                    CompositionLocalKey typographyKey = TypographyKey.LOCAL;
                    // The name uses the body style copied with bold weight.
                    BasicTexts.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copy(((Typography) composer.consume(typographyKey)).bodyStyle, 0L, 0L, FontWeight.BOLD, null, 0L, 0L, null, null, 16777211), composer, 0, 0, 65534);
                    if (z) {
                        // Badge surface with corner radius 4 and the primary color at 15% alpha.
                        composer.startReplaceGroup(897311435);
                        Surfaces.surface(null, Shapes.roundedCorner(4.0f), Colors.withAlpha(0.15f, ((AppDimens) composer.consume(AppSpacing.LOCAL)).primary), 0L, 0.0f, 0.0f, null, BadgeContents.BADGE_CONTENT, composer, 12582912, 121);
                        composer.end(false);
                    } else {
                        // An empty group with a different key, so both branches open and close
                        // exactly one group.
                        composer.startReplaceGroup(898247449);
                        composer.end(false);
                    }
                    // Closes the inner name row; the two end(true) calls below close the column
                    // and then the outer row, in that order.
                    composer.end(true);
                    String str2 = pluginComponent.description;
                    TextStyleSpec textStyleSpec = ((Typography) composer.consume(typographyKey)).captionStyle;
                    // The description uses the caption style and the theme's secondary text color.
                    BasicTexts.text(str2, null, ((AppDimens) composer.consume(AppSpacing.LOCAL)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleSpec, composer, 0, 0, 65530);
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Integer integer = (Integer) firstValue;
                Callback callback = (Callback) secondValue;
                Callback callback2 = (Callback) thirdValue;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 1 ignores the incoming flags and passes changedFlags(1) on instead.
                int flags = ResultKt.changedFlags(1);
                ScreenParts.toggleRow(this.firstFlag, this.secondFlag, integer, callback, callback2, composer2, flags);
                return unit;
            }
            default: {
                MutableState keyState = (MutableState) firstValue;
                State validityState = (MutableState) secondValue;
                MutableState changedState = (MutableState) thirdValue;
                Composer composer3 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer3.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // The form column scrolls vertically with a remembered scroll state and uses a
                    // spacing spec of 10.
                    Modifier scrolled = ScrollModifiers.verticalScroll(baseModifier, ScrollModifiers.rememberScrollState(composer3), true);
                    ColumnMeasurePolicy columnPolicy2 = ColumnLayout.measurePolicy(new PaddingSpec(10.0f, true, new CoroutineErrors(0)), LayoutDefaults.alignStart, composer3, 6);
                    int iHashCode4 = Long.hashCode(composer3.compoundKeyHash);
                    LocalMap localMap4 = composer3.currentLocalMap();
                    Modifier modifierH4 = ComposedModifiers.materialize(composer3, scrolled);
                    ComposeUiNode.COMPANION.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(LayoutDefaults.setMeasurePolicy, composer3, columnPolicy2);
                    Updater.set(LayoutDefaults.setLocalMap, composer3, localMap4);
                    Integer hash2 = iHashCode4;
                    Updater.set(LayoutDefaults.setCompositeKeyHash, composer3, hash2);
                    Updater.initialize(composer3, LayoutDefaults.keyHashApplier);
                    Updater.set(LayoutDefaults.setModifier, composer3, modifierH4);
                    // The form opens with a hint text in the secondary color and caption style.
                    String strQ0 = ResultKt.stringResource(R.string.workshop_signing_create_hint, composer3);
                    TextStyleSpec textStyleSpec2 = ((Typography) composer3.consume(TypographyKey.LOCAL)).captionStyle;
                    AppText.text(strQ0, null, ((AppDimens) composer3.consume(AppSpacing.LOCAL)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec2, composer3, 0, 0, 131066);
                    String strQ02 = ResultKt.stringResource(R.string.workshop_signing_field_name, composer3);
                    String str3 = ((KeyEntry) keyState.getValue()).name;
                    // Each field's change callback is remembered and rebuilt only when keyState
                    // changed or nothing was stored yet. Each field gets its own
                    // SigningFieldActions code (10 to 14), and changedState is handed to every one
                    // of them.
                    boolean zG = composer3.changed(keyState);
                    Object objQ2 = composer3.rememberedValue();
                    if (zG || objQ2 == empty) {
                        objQ2 = new SigningFieldActions(changedState, keyState, 10);
                        composer3.updateRememberedValue(objQ2);
                    }
                    AccountScreens.showTextField(strQ02, str3, false, false, false, null, (ValueCallback) objQ2, composer3, 0, 60);
                    String strQ03 = ResultKt.stringResource(R.string.workshop_signing_field_alias, composer3);
                    String str4 = ((KeyEntry) keyState.getValue()).alias;
                    boolean zG2 = composer3.changed(keyState);
                    Object objQ3 = composer3.rememberedValue();
                    if (zG2 || objQ3 == empty) {
                        objQ3 = new SigningFieldActions(changedState, keyState, 11);
                        composer3.updateRememberedValue(objQ3);
                    }
                    AccountScreens.showTextField(strQ03, str4, false, true, false, null, (ValueCallback) objQ3, composer3, 3072, 52);
                    String strQ04 = ResultKt.stringResource(R.string.workshop_signing_field_store_password, composer3);
                    String str5 = ((KeyEntry) keyState.getValue()).storePassword;
                    String strQ05 = ResultKt.stringResource(R.string.workshop_signing_password_hint, composer3);
                    boolean zG3 = composer3.changed(keyState);
                    Object objQ4 = composer3.rememberedValue();
                    if (zG3 || objQ4 == empty) {
                        objQ4 = new SigningFieldActions(changedState, keyState, 12);
                        composer3.updateRememberedValue(objQ4);
                    }
                    // The store password field gets firstFlag and the password hint; like the
                    // other fields, its text comes from keyState.
                    AccountScreens.showTextField(strQ04, str5, true, false, this.firstFlag, strQ05, (ValueCallback) objQ4, composer3, 384, 8);
                    String strQ06 = ResultKt.stringResource(R.string.workshop_signing_field_key_password, composer3);
                    String str6 = ((KeyEntry) keyState.getValue()).keyPassword;
                    boolean z3 = this.secondFlag;
                    String keyPasswordHint;
                    // With secondFlag set, the hint is read inside its own group; otherwise an
                    // empty group with a different key is opened and closed, and the hint stays
                    // null.
                    if (z3) {
                        keyPasswordHint = StringResources.groupStringResource(composer3, 1288581479, R.string.workshop_signing_password_hint, composer3, false);
                    } else {
                        composer3.startReplaceGroup(1291379117);
                        composer3.end(false);
                        keyPasswordHint = null;
                    }
                    boolean zG4 = composer3.changed(keyState);
                    Object objQ5 = composer3.rememberedValue();
                    if (zG4 || objQ5 == empty) {
                        objQ5 = new SigningFieldActions(changedState, keyState, 13);
                        composer3.updateRememberedValue(objQ5);
                    }
                    AccountScreens.showTextField(strQ06, str6, true, true, z3, keyPasswordHint, (ValueCallback) objQ5, composer3, 3456, 0);
                    String strQ07 = ResultKt.stringResource(R.string.workshop_signing_field_validity, composer3);
                    String str7 = (String) validityState.getValue();
                    // The validity field reads validityState rather than keyState, and its hint is
                    // a formatted resource with one argument.
                    String strR0 = ResultKt.formattedStringResource(R.string.workshop_signing_validity_hint, new Object[]{25}, composer3);
                    // This callback depends on both states, so a change in either one rebuilds it.
                    boolean zG5 = composer3.changed(validityState) | composer3.changed(keyState);
                    Object objQ6 = composer3.rememberedValue();
                    if (zG5 || objQ6 == empty) {
                        objQ6 = new ValidityFieldActions(changedState, validityState, keyState, 13);
                        composer3.updateRememberedValue(objQ6);
                    }
                    AccountScreens.showTextField(strQ07, str7, false, false, false, strR0, (ValueCallback) objQ6, composer3, 0, 28);
                    String strQ08 = ResultKt.stringResource(R.string.workshop_signing_field_organization, composer3);
                    String str8 = ((KeyEntry) keyState.getValue()).organization;
                    boolean zG6 = composer3.changed(keyState);
                    Object objQ7 = composer3.rememberedValue();
                    if (zG6 || objQ7 == empty) {
                        objQ7 = new SigningFieldActions(changedState, keyState, 14);
                        composer3.updateRememberedValue(objQ7);
                    }
                    AccountScreens.showTextField(strQ08, str8, false, true, false, null, (ValueCallback) objQ7, composer3, 3072, 52);
                    // Closes the form column opened above.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
