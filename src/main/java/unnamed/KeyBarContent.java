/*
 * Composable content that lays out one outer node holding two children. The first child is a
 * bordered surface filling the width, whose content is a TerminalScreen built from this object's
 * captured fields. The second child is a node holding a fixed sequence of shortcut key buttons.
 * Every field is set once in the constructor and only read inside invoke. Each button takes its
 * enabled flag from keysEnabled and uses a KeyAction cached in the composition.
 */
package unnamed;

import kotlin.Unit;

public final class KeyBarContent implements Lambda3 {
    /**
     * Color of the 1-unit border stroke drawn around the surface; it is the only colour not passed
     * on to TerminalScreen.
     */
    public final long borderColor;
    /**
     * Background color of the surface, also handed to TerminalScreen.
     */
    public final long surfaceColor;
    public final long accentColor;
    public final KeyboardState keyboardState;
    public final ReadableState actionState;
    public final ActionCallback onKeyUp;
    public final long statusBarHeight;
    public final ActionCallback onKeyDown;
    public final ItemOverlay firstOverlay;
    public final ItemOverlay secondOverlay;
    public final ItemOverlay thirdOverlay;
    public final TextStyleProvider textStyleProvider;
    public final FontFamilyHolder fontFamilyHolder;
    public final cs4 ctrlLatched;
    public final cs4 cursorVisible;
    public final ScopeHolder scopeHolder;
    public final ReadableState highContrastMode;
    public final String keyboardType;
    public final cs4 valueState;
    public final cs4 ctrlModifierLatched;
    public final cs4 resizeState;
    /**
     * Read again for each key button, so every button takes the value current at that point.
     */
    public final ReadableState keysEnabled;

    public KeyBarContent(long borderColor, long surfaceColor, long accentColor, KeyboardState keyboardState, cs4 actionState, ActionCallback onKeyUp, long statusBarHeight, ActionCallback onKeyDown, ItemOverlay firstOverlay, ItemOverlay secondOverlay, ItemOverlay thirdOverlay, TextStyleProvider textStyleProvider, FontFamilyHolder fontFamilyHolder, cs4 ctrlLatched, cs4 cursorVisible, ScopeHolder scopeHolder, cs4 highContrastMode, String keyboardType, cs4 valueState, cs4 ctrlModifierLatched, cs4 resizeState, cs4 keysEnabled) {
        this.borderColor = borderColor;
        this.surfaceColor = surfaceColor;
        this.accentColor = accentColor;
        this.keyboardState = keyboardState;
        this.actionState = actionState;
        this.onKeyUp = onKeyUp;
        this.statusBarHeight = statusBarHeight;
        this.onKeyDown = onKeyDown;
        this.firstOverlay = firstOverlay;
        this.secondOverlay = secondOverlay;
        this.thirdOverlay = thirdOverlay;
        this.textStyleProvider = textStyleProvider;
        this.fontFamilyHolder = fontFamilyHolder;
        this.ctrlLatched = ctrlLatched;
        this.cursorVisible = cursorVisible;
        this.scopeHolder = scopeHolder;
        this.highContrastMode = highContrastMode;
        this.keyboardType = keyboardType;
        this.valueState = valueState;
        this.ctrlModifierLatched = ctrlModifierLatched;
        this.resizeState = resizeState;
        this.keysEnabled = keysEnabled;
    }

    /**
     * Receives the layout scope, the composer and a changed-flags int. Bits masked by 6 record
     * whether scope is known to have changed. When neither bit is set, the composer is asked and
     * sets 4 for changed or 2 for unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope scope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // shouldRender gets the low flag bit and whether flags & 19 differs from 18. Example:
        // incoming flags 0 with an unchanged scope become 2, and 2 & 19 is 2, not 18, so the
        // second argument is true.
        if (composer.shouldRender(flags & 1, (flags & 19) != 18)) {
            // The outer modifier aligns within the given scope and then adds padding of 10 and 6.
            Modifier rowModifier = ModifierOps.prepare(ObjectUtils.paddingHV(ObjectUtils.align(ModifierExt.INSTANCE, scope), 10.0f, 6.0f));
            // The layout policy for the outer node is built from a PaddingSpec of 8 and the icon
            // slot key.
            ImageSlot rowPolicy = ImageSlots.create(new PaddingSpec(8.0f, true, new CoroutineErrors(0)), TextKeys.iconSlotKey, composer, 6);
            // The composer's compound key hash is captured now and stored on the node through
            // setKeyHash below.
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalsMap locals = composer.currentLocals();
            Modifier layoutModifier = ViewModelScopes.resolve(composer, rowModifier);
            LayoutNodeFactory.DEFAULT.getClass();
            // This starts the outer node. It stays open until the second endNode(true) at the end,
            // so both the surface and the key row are emitted inside it.
            composer.startNode();
            NodeConstructor constructor = RootLayoutNode.FACTORY;
            // A node is created only while the composer is inserting; on later passes the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Policy, locals, key hash, attach callback and modifier are applied to the node just
            // started; the key row repeats the same sequence.
            NodeUpdater setPolicy = TextKeys.setPolicy;
            BaseHolder.set(setPolicy, composer, rowPolicy);
            NodeUpdater setLocals = TextKeys.setLocals;
            BaseHolder.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater setKeyHash = TextKeys.setKeyHash;
            BaseHolder.set(setKeyHash, composer, boxedKeyHash);
            NodeCallback onAttach = TextKeys.onAttach;
            BaseHolder.init(composer, onAttach);
            NodeUpdater setModifier = TextKeys.setModifier;
            // The resolved outer modifier and setModifier go into applyWeight with weight 1. Its
            // result, stretched to full width, becomes the surface modifier.
            Modifier cardModifier = ModifierExt.fillWidth(UsageEstimator.applyWeight(composer, layoutModifier, setModifier, 1.0f, true), 1.0f);
            WeakMap shape = DragStates.of(14.0f);
            BorderStrokeSpec borderStroke = EntryPointAccessors.border(1.0f, this.borderColor);
            KeyboardState keyboardState = this.keyboardState;
            long surfaceColor = this.surfaceColor;
            // TerminalScreen receives every captured field except borderColor and keysEnabled,
            // wrapped as a composable lambda under a fixed key.
            ContentFunction content = Builders.composableLambda(534410134, new TerminalScreen(this.accentColor, keyboardState, this.actionState, this.onKeyUp, this.statusBarHeight, this.onKeyDown, this.firstOverlay, this.secondOverlay, this.thirdOverlay, this.textStyleProvider, this.fontFamilyHolder, this.ctrlLatched, this.cursorVisible, surfaceColor, this.scopeHolder, this.highContrastMode, this.keyboardType, this.valueState, this.ctrlModifierLatched, this.resizeState), composer);
            // Draws the surface with the shape from DragStates.of(14), surfaceColor and the border
            // stroke, with the TerminalScreen content inside.
            SurfaceCalls.surface(cardModifier, shape, surfaceColor, 0L, 0.0f, 0.0f, borderStroke, content, composer, 12582912, 56);
            // The key-row modifier fills the width and applies the scroll state returned by
            // rememberScroll for this composer.
            Modifier keysModifier = ArrayUtils2.withScroll(ModifierExt.fillWidth(ModifierBase.EMPTY, 1.0f), ArrayUtils2.rememberScroll(composer), false);
            // The key row's policy comes from a PaddingSpec of 6 and the row slot key.
            IconSlot keysPolicy = Dialog2.create(new PaddingSpec(6.0f, true, new CoroutineErrors(0)), TextKeys.rowSlotKey, composer, 6);
            int keyHash2 = Long.hashCode(composer.compoundKey);
            LocalsMap locals2 = composer.currentLocals();
            Modifier layoutModifier2 = ViewModelScopes.resolve(composer, keysModifier);
            // This second node is nested inside the outer one. It reuses the same node
            // constructor, so the inserting-or-reuse rule applies to it as well.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseHolder.set(setPolicy, composer, keysPolicy);
            BaseHolder.set(setLocals, composer, locals2);
            fa1.j(keyHash2, composer, setKeyHash, composer, onAttach);
            BaseHolder.set(setModifier, composer, layoutModifier2);
            ReadableState keysEnabled = this.keysEnabled;
            // Each key remembers its action and rebuilds it when the keyboard state changes
            boolean enabled = (Boolean) keysEnabled.getValue();
            boolean changed = composer.changedInstance(keyboardState);
            Object action = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            // Besides a changed keyboardState instance, the EMPTY marker means nothing has been
            // stored in this slot yet, as on the first composition. In both cases a new KeyAction
            // is created and stored.
            if (changed || action == empty) {
                // The KeyAction codes run 9 to 17 for ESC through the right arrow, then 1 to 8 for
                // the pipe key through Clear.
                action = new KeyAction(keyboardState, 9);
                composer.updateRememberedValue(action);
            }
            // ESC and Tab pass true as the second argument and Ctrl+C passes true as the third;
            // every later key passes false for both.
            KeyButtons.keyButton("ESC", true, false, enabled, (ActionCallback) action, composer, 54, 4);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 10);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("Tab", true, false, enabled, (ActionCallback) action, composer, 54, 4);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 11);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("Ctrl+C", false, true, enabled, (ActionCallback) action, composer, 390, 2);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 12);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("Ctrl+D", false, false, enabled, (ActionCallback) action, composer, 6, 6);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 13);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("Ctrl+Z", false, false, enabled, (ActionCallback) action, composer, 6, 6);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 14);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("↑", false, false, enabled, (ActionCallback) action, composer, 6, 6);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 15);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("↓", false, false, enabled, (ActionCallback) action, composer, 6, 6);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 16);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("←", false, false, enabled, (ActionCallback) action, composer, 6, 6);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 17);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("→", false, false, enabled, (ActionCallback) action, composer, 6, 6);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 1);
                composer.updateRememberedValue(action);
            }
            // From here to Clear the buttons insert shell symbols or commands rather than control
            // keys, still one cached KeyAction per button.
            KeyButtons.keyButton("|", false, false, enabled, (ActionCallback) action, composer, 6, 6);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 2);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("/", false, false, enabled, (ActionCallback) action, composer, 6, 6);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 3);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("-", false, false, enabled, (ActionCallback) action, composer, 6, 6);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 4);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("~", false, false, enabled, (ActionCallback) action, composer, 6, 6);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 5);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("$", false, false, enabled, (ActionCallback) action, composer, 6, 6);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 6);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("&&", false, false, enabled, (ActionCallback) action, composer, 6, 6);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 7);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("cd ..", false, false, enabled, (ActionCallback) action, composer, 6, 6);
            enabled = (Boolean) keysEnabled.getValue();
            changed = composer.changedInstance(keyboardState);
            action = composer.rememberedValue();
            if (changed || action == empty) {
                action = new KeyAction(keyboardState, 8);
                composer.updateRememberedValue(action);
            }
            KeyButtons.keyButton("Clear", false, false, enabled, (ActionCallback) action, composer, 6, 6);
            // Closes the key-row node first and then the outer node, the reverse of their start
            // order, which keeps the nesting balanced.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            // When shouldRender declines, skipRendering is called and this pass emits no nodes and
            // creates no actions.
            composer.skipRendering();
        }
        return Unit.INSTANCE;
    }
}
