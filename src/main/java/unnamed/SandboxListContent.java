/*
 * Composable content for a list of installed sandboxes, in three variants. Variant 0 is a header
 * row with the item count and a button. Variant 1 is a zero-padding surface whose content is a new
 * variant 2 instance. Variant 2 draws one row per sandbox with dividers between them. All variants
 * read the same sandboxes state and hand actionState to the callbacks they build.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class SandboxListContent implements ThreeArgFunction {
    public final int variant;
    public final MutableState actionState;
    public final State sandboxes;

    /**
     * The variant is given explicitly here; the two-argument constructor below always builds
     * variant 0.
     */
    public SandboxListContent(State sandboxes, MutableState actionState, int variant) {
        this.variant = variant;
        this.sandboxes = sandboxes;
        this.actionState = actionState;
    }

    public SandboxListContent(MutableState actionState, State sandboxes) {
        this.variant = 0;
        this.actionState = actionState;
        this.sandboxes = sandboxes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        MutableState actionState = this.actionState;
        State sandboxes = this.sandboxes;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Three-argument content skips when the flags masked by 17 equal 16 and
                // shouldExecute refuses; skipToGroupEnd then keeps the earlier output.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier fullWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                    // Full-width row that spreads its children with spaceBetween and centres them
                    // vertically, placing the title and the button apart.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, LayoutDefaults.centerVertically, composer, 54);
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier modifierH = ComposedModifiers.materialize(composer, fullWidth);
                    ComposeUiNode.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(RootLayoutNode.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutDefaults.setMeasurePolicy, composer, rowPolicy);
                    Updater.set(LayoutDefaults.setLocalMap, composer, localMap);
                    Integer hash = iHashCode;
                    Updater.set(LayoutDefaults.setCompositeKeyHash, composer, hash);
                    Updater.initialize(composer, LayoutDefaults.keyHashApplier);
                    Updater.set(LayoutDefaults.setModifier, composer, modifierH);
                    // Heading text with the current list size inside parentheses: with 3 sandboxes
                    // the count reads 3, and with an empty list it reads 0.
                    String strH = TextFormat.surround(((List) sandboxes.getValue()).size(), "已安装沙箱 (", ")");
                    TextStyleSpec textStyleSpecA = TextStyleSpec.copy(((Typography) composer.consume(TypographyKey.LOCAL)).titleStyle, 0L, 0L, FontWeight.BOLD, null, 0L, 0L, null, null, 16777211);
                    BasicTexts.text(strH, null, ((AppDimens) composer.consume(AppSpacing.LOCAL)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleSpecA, composer, 0, 0, 65530);
                    // The button's ClickActions is rebuilt only when actionState changed or
                    // nothing was remembered yet (EMPTY).
                    boolean zG = composer.changed(actionState);
                    Object objQ = composer.rememberedValue();
                    if (zG || objQ == empty) {
                        objQ = new ClickActions(23, actionState);
                        composer.updateRememberedValue(objQ);
                    }
                    // Button with padding insets 12, 6, 12, 6, corner radius 8 and the shared
                    // label content; the end(true) below closes the header row.
                    ResultKt.button((Callback) objQ, null, false, false, new PaddingInsets(12.0f, 6.0f, 12.0f, 6.0f), Shapes.roundedCorner(8.0f), null, null, ScreenParts.LABEL_CONTENT, composer, 100687872, 206);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Zero insets on every side; the content lambda keyed 480254181 builds variant
                    // 2 over the same two states.
                    ResultKt.surface(null, 0L, 0L, null, new PaddingInsets(0.0f, 0.0f, 0.0f, 0.0f), Builders.composableLambda(480254181, new SandboxListContent(sandboxes, actionState, 2), composer2), composer2, 221184, 15);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // An empty list draws nothing; each item is cast to SandboxInfo.
                    Iterator it = ((List) sandboxes.getValue()).iterator();
                    int i4 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i5 = i4 + 1;
                        // The counter is checked before use: once it wraps past Integer.MAX_VALUE
                        // it turns negative, and throwIndexOverflow aborts with an exception.
                        if (i4 < 0) {
                            Builders.throwIndexOverflow();
                            throw null;
                        }
                        SandboxInfo sandbox = (SandboxInfo) next;
                        // Each row's callback is remembered per sandbox instance, so a row whose
                        // sandbox object changed gets a new SandboxItemActions.
                        boolean zM = composer3.changedInstance(sandbox);
                        Object objQ2 = composer3.rememberedValue();
                        if (zM || objQ2 == empty) {
                            objQ2 = new SandboxItemActions(sandbox, actionState, 0);
                            composer3.updateRememberedValue(objQ2);
                        }
                        AccountScreens.sandboxRow(sandbox, (Callback) objQ2, composer3, 0);
                        // Divider between items, none after the last one
                        if (i4 != Builders.lastIndex((List) sandboxes.getValue())) {
                            // The last index is re-read from the state for each item; with 3 items
                            // lastIndex is 2, so dividers follow items 0 and 1.
                            composer3.startReplaceGroup(718153434);
                            // The divider uses the theme's divider color.
                            ClassDescriptionBase.horizontalDivider(null, 0.0f, ((AppDimens) composer3.consume(AppSpacing.LOCAL)).divider, composer3, 0, 3);
                        } else {
                            composer3.startReplaceGroup(787984363);
                        }
                        // Both branches open a replace group with a key of their own, and this
                        // call closes whichever one was opened.
                        composer3.end(false);
                        i4 = i5;
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
