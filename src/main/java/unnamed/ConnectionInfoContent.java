/*
 * Builds the Compose UI for two connection-info cards, and the kind field picks the branch. Kind 1
 * draws a section title plus a full-width card whose body is a new instance of this class with
 * kind 0. Any kind other than 0, 1 or 2 draws a different title plus a card whose body is a new
 * instance with kind 2. Kind 0 lays out a spaced column of copyable rows read from an
 * FtpServerState held in the shared MutableState. Kind 2 shows a command from an
 * SshConnectionState, a hint and a button. Each click handler is a remembered callback, rebuilt
 * only when the context instance or the state changes.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class stands in for several composable lambdas: kind selects the body, and context and state
 * are captured for the callbacks and read on every composition.
 */
public final class ConnectionInfoContent implements SuspendFunction3 {
    public final Context context;
    public final MutableState state;
    /**
     * Kinds 0 and 2 are card bodies whose first argument is a ColumnScope. Kind 1 and every other
     * value are list items whose first argument is an ItemScope; a mismatch fails at the cast.
     */
    public final int kind;

    public ConnectionInfoContent(int kind, MutableState state, Context context) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        NodeFactory nodeFactory = UiNodes.NODE_CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        MutableState state = this.state;
        Context context = this.context;
        boolean z = false;
        switch (kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                // The second argument is false only when the masked flags equal 16. For example,
                // changed = 0x10 masks to 0x10 and gives false, while changed = 0x11 masks to 0x11
                // and gives true. The composer then decides whether the body runs or is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Vertical column with 10-unit spacing between children, aligned to the start
                    // edge.
                    MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, new IndexedFunction(0)), ComposeConstants.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
                    ComposeNode.COMPANION.getClass();
                    // startReusableNode has to come first. A new layout node is created only while
                    // the composer is inserting; otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, local map, key hash and modifier are applied to the current
                    // node before any text or row is emitted inside it.
                    NodeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer, localMap);
                    Integer boxedHash = keyHash;
                    NodeUpdater.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
                    NodeUpdater.update(composer, ComposeConstants.UPDATE_COMPOSITE_KEY);
                    NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                    CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelMedium;
                    FontWeight weight = FontWeight.SEMI_BOLD;
                    // The label style gets only its weight changed, to semi-bold. The URL heading
                    // further down builds the same style again.
                    TextStyle headingStyle = TextStyle.copyWith(labelStyle, 0L, 0L, weight, null, 0L, 0L, null, null, 16777211);
                    CompositionLocal colorsLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
                    TextComposables.text("\u5916\u90e8 App \u8fde\u63a5\u53c2\u6570 (\u5206\u9879\u586b\u5165)\uff1a", null,
                            ((ColorScheme) composer.consume(colorsLocal)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 6, 0,
                            65530);
                    // The port is read from the current state value on each composition, so the
                    // row follows state updates.
                    String portText = String.valueOf(((FtpServerState) state.getValue()).port);
                    // The non-short-circuit | runs both checks, so the composer records both
                    // context and state for this group even when the first check already reports a
                    // change.
                    boolean portChanged = composer.changedInstance(context) | composer.changed(state);
                    Object portAction = composer.rememberedValue();
                    // The callback is rebuilt when an input changed or the slot still holds the
                    // empty marker on first composition; otherwise the stored one is reused. Each
                    // row passes its own kind number: 2 here, 3 to 6 for the later rows, and 14
                    // for the command button.
                    if (portChanged || portAction == empty) {
                        portAction = new StateContextCallback(2, state, context);
                        composer.updateRememberedValue(portAction);
                    }
                    InfoRows.copyableRow("\u670d\u52a1\u7aef\u53e3 (Port)", portText, (Function0) portAction, null, true, composer, 24582, 8);
                    boolean contextChanged = composer.changedInstance(context);
                    Object localHostAction = composer.rememberedValue();
                    // This callback captures only the context, so only a new context forces a new
                    // instance.
                    if (contextChanged || localHostAction == empty) {
                        localHostAction = new ContextCallback(context, 1);
                        composer.updateRememberedValue(localHostAction);
                    }
                    // The host row shows the fixed loopback address, not a value from the state.
                    InfoRows.copyableRow("\u672c\u673a\u4e3b\u673a IP (Host - \u624b\u673a\u5176\u4ed6 App \u8fde\u63a5)",
                            "127.0.0.1", (Function0) localHostAction, null, true, composer, 24630, 8);
                    ((FtpServerState) state.getValue()).getClass();
                    // lanAddress is called on the class, not on the state value. The getClass call
                    // just before it only dereferences the value.
                    String lanAddress = FtpServerState.lanAddress();
                    boolean lanChanged = composer.changedInstance(context) | composer.changed(state);
                    Object lanAction = composer.rememberedValue();
                    if (lanChanged || lanAction == empty) {
                        lanAction = new StateContextCallback(3, state, context);
                        composer.updateRememberedValue(lanAction);
                    }
                    InfoRows.copyableRow("\u5c40\u57df\u7f51\u4e3b\u673a IP (Host - \u7535\u8111/\u5916\u90e8\u8bbe\u5907\u8fde\u63a5)",
                            lanAddress, (Function0) lanAction, null, false, composer, 6, 24);
                    String username = ((FtpServerState) state.getValue()).username;
                    boolean usernameChanged = composer.changedInstance(context) | composer.changed(state);
                    Object usernameAction = composer.rememberedValue();
                    if (usernameChanged || usernameAction == empty) {
                        usernameAction = new StateContextCallback(4, state, context);
                        composer.updateRememberedValue(usernameAction);
                    }
                    InfoRows.copyableRow("\u767b\u5f55\u7528\u6237\u540d (Username)", username, (Function0) usernameAction, null, false, composer, 6, 24);
                    // A divider in the outline-variant colour at 35% alpha separates the parameter
                    // rows from the URL rows.
                    InfoRows.divider(null, 0.0F, ColorUtils.withAlpha(0.35F, ((ColorScheme) composer.consume(colorsLocal)).outlineVariant), composer, 0, 3);
                    TextStyle urlHeadingStyle = TextStyle.copyWith(((Typography) composer.consume(typographyLocal)).labelMedium, 0L, 0L, weight, null, 0L, 0L, null, null, 16777211);
                    TextComposables.text("\u5feb\u901f\u8fde\u63a5 URL\uff1a", null, ((ColorScheme) composer.consume(colorsLocal)).onSurface, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, urlHeadingStyle, composer, 6, 0, 65530);
                    String lanUrl = ((FtpServerState) state.getValue()).lanUrl();
                    boolean lanUrlChanged = composer.changedInstance(context) | composer.changed(state);
                    Object lanUrlAction = composer.rememberedValue();
                    if (lanUrlChanged || lanUrlAction == empty) {
                        lanUrlAction = new StateContextCallback(5, state, context);
                        composer.updateRememberedValue(lanUrlAction);
                    }
                    InfoRows.copyableRow("\u5c40\u57df\u7f51 / \u7535\u8111\u8bbf\u95ee URL", lanUrl, (Function0) lanUrlAction, null, false, composer, 6, 24);
                    String localUrl = ((FtpServerState) state.getValue()).localUrl();
                    boolean localUrlChanged = composer.changedInstance(context) | composer.changed(state);
                    Object localUrlAction = composer.rememberedValue();
                    if (localUrlChanged || localUrlAction == empty) {
                        localUrlAction = new StateContextCallback(6, state, context);
                        composer.updateRememberedValue(localUrlAction);
                    }
                    InfoRows.copyableRow("\u624b\u673a\u672c\u673a\u5176\u4ed6 App \u8bbf\u95ee URL", localUrl, (Function0) localUrlAction, null, false,
                            composer, 6, 24);
                    int port = ((FtpServerState) state.getValue()).port;
                    ((FtpServerState) state.getValue()).getClass();
                    // The hint embeds the current port and the LAN address, and both are
                    // recomputed on every composition.
                    String hint = "\u4f7f\u7528\u63d0\u793a\uff1a\u5728\u624b\u673a\u7b2c\u4e09\u65b9\u6587\u4ef6\u7ba1\u7406\u5668 (\u5982 MT\u7ba1\u7406\u5668/Solid Explorer/CX\u6587\u4ef6\u7ba1\u7406\u5668) \u4e2d\u6dfb\u52a0 FTP \u65f6\uff0c\u4e3b\u673a\u586b\u5199 127.0.0.1\uff0c\u7aef\u53e3\u586b "
                            + port + "\uff1b\u540c\u4e00 Wi-Fi \u4e0b\u7535\u8111\u8fde\u63a5\u4e3b\u673a\u586b "
                            + FtpServerState.lanAddress() + "\u3002";
                    TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                    TextComposables.text(hint, null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer,
                            0, 0, 65530);
                    // Closes the node group opened by startReusableNode. Each executing branch
                    // pairs the two calls.
                    composer.endNodeGroup(true);
                } else {
                    // The body did not run, so the composer jumps past this group's stored slots
                    // to keep them aligned.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ItemScope scope = (ItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    InfoRows.sectionTitle("\u8fde\u63a5\u5730\u5740\u4e0e\u5ba2\u6237\u7aef\u914d\u7f6e\u53c2\u6570", composer, 6);
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    CompositionLocal colorsLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
                    // The card fills the width, uses the lowest surface-container colour and a 45%
                    // alpha outline. Its body is a remembered lambda under a fixed key, wrapping a
                    // kind-0 instance that shares this state and context.
                    Surfaces.card(fillWidth, ((ColorScheme) composer.consume(colorsLocal)).surfaceContainerLowest, ColorUtils.withAlpha(0.45F, ((ColorScheme) composer.consume(colorsLocal)).outlineVariant), null, null,
                            ComposableLambdas.remember(-1709868389, new ConnectionInfoContent(0, state, context), composer), composer, 196614, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, new IndexedFunction(0)), ComposeConstants.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
                    ComposeNode.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer, localMap);
                    Integer boxedHash = keyHash;
                    NodeUpdater.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
                    NodeUpdater.update(composer, ComposeConstants.UPDATE_COMPOSITE_KEY);
                    NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                    // Here the state must hold an SshConnectionState, whereas kind 0 casts the
                    // same state to FtpServerState. Each card therefore has to be used with the
                    // matching state type.
                    String command = ((SshConnectionState) state.getValue()).command();
                    CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // The command is drawn bold and monospace in the primary colour.
                    TextStyle commandStyle = TextStyle.copyWith(((Typography) composer.consume(typographyLocal)).bodyMedium, 0L, 0L, FontWeight.BOLD, FontFamily.MONOSPACE, 0L, 0L, null, null, 16777179);
                    CompositionLocal colorsLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
                    TextComposables.text(command, null, ((ColorScheme) composer.consume(colorsLocal)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, commandStyle, composer,
                            0, 0, 65530);
                    TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                    TextComposables.text("\u9996\u6b21\u8fde\u63a5\u8f93\u5165 yes \u786e\u8ba4\u670d\u52a1\u5668\u6307\u7eb9\uff0c\u7136\u540e\u8f93\u5165 root \u767b\u5f55\u5bc6\u7801",
                            null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6,
                            0, 65530);
                    boolean commandChanged = composer.changedInstance(context) | composer.changed(state);
                    Object commandAction = composer.rememberedValue();
                    if (commandChanged || commandAction == empty) {
                        commandAction = new StateContextCallback(14, state, context);
                        composer.updateRememberedValue(commandAction);
                    }
                    Function0 onClick = (Function0) commandAction;
                    HorizontalAlignment centerHorizontally = ComposeConstants.CENTER_HORIZONTALLY;
                    // The button is centred horizontally, uses the kind-14 handler and takes its
                    // content from a shared singleton lambda.
                    Surfaces.button(onClick, new HorizontalAlignElement(centerHorizontally), false, null, null, null, null, ComposableSingletons.BUTTON_CONTENT, composer, 12582912, 124);
                    composer.endNodeGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemScope scope = (ItemScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                scope.getClass();
                // This is the same skip test as in the other branches. Because z is false, the
                // ternary equals the plain comparison.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : z)) {
                    SshSection.sectionTitle("\u8fde\u63a5", composer, 6);
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    CompositionLocal colorsLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
                    Surfaces.card(fillWidth, ((ColorScheme) composer.consume(colorsLocal)).surfaceContainerLowest, ColorUtils.withAlpha(0.45F, ((ColorScheme) composer.consume(colorsLocal)).outlineVariant), null, null,
                            ComposableLambdas.remember(679293856, new ConnectionInfoContent(2, state, context), composer), composer, 196614, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
