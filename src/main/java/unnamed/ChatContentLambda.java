/*
 * Supplies the per-item content lambda for several lazy lists: invoke receives an item scope, an
 * index, a Composer and a changed-flags int, and kind picks one of eight row renderers (cases 0 to
 * 6 plus a default). Each renderer reads items.get(index) and casts data and callback to whatever
 * its row needs. Every branch first merges whether the scope and index changed into the flags,
 * then either composes the row inside its own keyed group or skips to the group end. Click
 * handlers live in the composer's remembered slot and are reused across passes, rebuilt only when
 * the slot is empty or a checked input changed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.enums.EnumEntries;

import top.meltador.taixu.core.model.PluginBundle;
import top.meltador.taixu.core.model.PluginComponent;
import top.meltador.taixu.core.model.StorageMountBinding;
import top.meltador.taixu.harness.AssistantText;
import top.meltador.taixu.harness.CapabilityEvent;
import top.meltador.taixu.harness.HarnessMessage;
import top.meltador.taixu.harness.ToolCall;
import top.meltador.taixu.harness.ToolResult;
import top.meltador.taixu.harness.UserMessage;

// Item content for several lazy lists; kind selects which list's row is rendered.
public final class ChatContentLambda implements Function4Like {
    /**
     * Selects the branch in invoke; 0 to 6 have dedicated cases and any other value, including
     * negatives, renders the installed-app row.
     */
    public final int kind;
    /**
     * Backing list indexed by the lazy-list index; for kinds 2 and 4 it must be an EnumEntries,
     * since those cases cast it to that type.
     */
    public final List items;
    /**
     * Per-kind context, cast inside invoke: the UserMessage for 0, a map from tool-call id to
     * ToolResult for 1, a MutableState holding a map for 2, a CoroutineScopeHolder for 3, the
     * selected ChatAction for 4, a ToolStoreViewModel for 5 and 6, and a Context for the default.
     */
    public final Object data;
    /**
     * Per-kind handler or state: a MutableState for 0, 2, 3 and 5, a ChatMessageEvent for 1, a
     * BuildsViewModel for 4, a FlagState holding the enabled id set for 6, and a SuspendFunction1
     * for the default.
     */
    public final Object callback;

    public ChatContentLambda(List items, Object data, Object callback, int kind) {
        this.kind = kind;
        this.items = items;
        this.data = data;
        this.callback = callback;
    }

    /**
     * Shorthand for kind 2; the second parameter holds the selected-type state and goes into
     * callback, and the third holds the grant map state and goes into data, the reverse of the
     * field order.
     */
    public ChatContentLambda(EnumEntries items, MutableState callback, MutableState data) {
        this.kind = 2;
        this.items = items;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                BoxScope2 scope = (BoxScope2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // When the caller has not already reported the scope's state (bits under mask 6
                // clear), the composer is asked and 4 is set for changed or 2 for unchanged; the
                // index uses 32 and 16 the same way under mask 48.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // The second argument to shouldExecute is false only when the masked bits equal
                // exactly 146; for example changed 128 with scope and index unchanged gives
                // 128|2|16 = 146, while changed 0 gives 18, which makes it true.
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    List imageUrls = this.items;
                    Object message = this.data;
                    String img = (String) imageUrls.get(index);
                    composer.startGroup(-1851243032);
                    // Tag combines message id and position, so message id m1 at index 2 gives
                    // chat-image-m1-2, which stays distinct per image even when the same URL
                    // appears twice.
                    String tag = "chat-image-" + ((UserMessage) message).getId() + "-" + index;
                    Object remembered = composer.rememberedValue();
                    // The StateLambda is created only on first composition, while the slot still
                    // holds the EMPTY sentinel, and the same instance is reused on every later
                    // pass.
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = new StateLambda(6, (MutableState) this.callback);
                        composer.updateRememberedValue(remembered);
                    }
                    ChatMessageViews.chatImage(img, tag, (Callback) remembered, composer, 384);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoxScope2 scope = (BoxScope2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    List renderableMessages = this.items;
                    Object results = this.data;
                    // The tool results map arrives as data so each ToolCall row can look up its
                    // result by call id.
                    HarnessMessage message = (HarnessMessage) renderableMessages.get(index);
                    composer.startGroup(-1599402453);
                    // Each message type opens a group with its own key, so the slot layout stays
                    // consistent when the message at this index changes type; UserMessage,
                    // CapabilityEvent and ToolResult open empty groups and draw nothing here.
                    if (message instanceof UserMessage) {
                        composer.startGroup(-467234446);
                        composer.end(false);
                    } else if (message instanceof AssistantText) {
                        composer.startGroup(-467232563);
                        LocalKey appSpacing = AppSpacing.LOCAL;
                        ResultKt.card(null, ((AppDimens) composer.consume(appSpacing)).cardColor, 0L, null, null, Builders.lambda(1479976197, new AssistantTextContent(0, (AssistantText) message), composer), composer, 196608, 29);
                        composer.end(false);
                    } else if (message instanceof ToolCall) {
                        composer.startGroup(-467224874);
                        // Map.get returns null when the map has no entry for this call id, so
                        // toolCallCard then receives a null ToolResult.
                        ToolCallViews.toolCallCard((ToolCall) message, (ToolResult) ((Map) results).get(((ToolCall) message).getId()), "", null, ((ChatMessageEvent) this.callback).handler, null, false, false, null, composer, 200064, 448);
                        composer.end(false);
                    } else if (message instanceof CapabilityEvent) {
                        composer.startGroup(-467212078);
                        composer.end(false);
                    } else if (message instanceof ToolResult) {
                        composer.startGroup(-467210478);
                        composer.end(false);
                    } else {
                        // Any other HarnessMessage subtype ends composition by throwing what
                        // noBranchMatched returns.
                        throw UsageEstimator.noBranchMatched(composer, -467235624, false);
                    }
                    // Closes the outer group opened before the type dispatch, after whichever
                    // inner group ran.
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BoxScope2 scope = (BoxScope2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    ExemptionType type = (ExemptionType) ((EnumEntries) this.items).get(index);
                    composer.startGroup(2049877818);
                    // Selected when the state in callback holds this exact constant; a null state
                    // value leaves every row unselected.
                    boolean isSelected = type == ((ExemptionType) ((MutableState) this.callback).getValue());
                    // Granted only when the map entry is Boolean.TRUE; a missing key or false both
                    // give false.
                    boolean granted = ObjectUtils.areEqual(((Map) ((MutableState) this.data).getValue()).get(type), Boolean.TRUE);
                    // Three types are flagged as special and the flag is handed to the item
                    // content.
                    boolean isSpecial = type == ExemptionType.BATTERY_UNRESTRICTED || type == ExemptionType.NOTIFICATION || type == ExemptionType.FLOATING_OVERLAY;
                    Modifier clipped = ObjectUtils.clip(ModifierCompanion.INSTANCE, Shapes.rounded(20.0f));
                    // Non-short-circuit | makes both checks always run; the click lambda is
                    // rebuilt when the selection state object or this type's ordinal differs from
                    // the last composition.
                    boolean invalid = composer.changed(this.callback) | composer.changedInt(type.ordinal());
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerConstants.EMPTY) {
                        remembered = new ItemClickLambda(0, type, (MutableState) this.callback);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier clickable = ObjectUtils.clickable(clipped, false, null, (Callback) remembered, 15);
                    long background;
                    // Selected rows use the theme's selected color; the rest use the idle color at
                    // half alpha.
                    if (isSelected) {
                        composer.startGroup(2050385411);
                        background = ((AppDimens) composer.consume(AppSpacing.LOCAL)).selectedColor;
                        composer.end(false);
                    } else {
                        composer.startGroup(2050497042);
                        background = Colors.withAlpha(0.5f, ((AppDimens) composer.consume(AppSpacing.LOCAL)).idleColor);
                        composer.end(false);
                    }
                    RoundedShape shape = Shapes.rounded(20.0f);
                    BorderStrokeSpec border;
                    // Only the selected row gets a border, width 1.0 in the accent color; null
                    // leaves the surface without a border.
                    if (isSelected) {
                        composer.startGroup(2050736796);
                        border = EntryPointAccessors.create(1.0f, ((AppDimens) composer.consume(AppSpacing.LOCAL)).accentColor);
                        composer.end(false);
                    } else {
                        composer.startGroup(2050882216);
                        border = null;
                        composer.end(false);
                    }
                    // The surface reuses the 20-unit rounded shape from the clip above, so the
                    // clickable area and the painted surface have the same corners.
                    Surfaces.surface(clickable, shape, background, 0L, 0.0f, 0.0f, border, Builders.lambda(477898064, new ExemptionItemContent(type, isSelected, isSpecial, granted), composer), composer, 12582912, 56);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BoxScope2 scope = (BoxScope2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same flag merging as the earlier cases, written into changed directly instead of
                // a separate dirty variable.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
                    StorageMountBinding binding = (StorageMountBinding) this.items.get(index);
                    composer.startGroup(-1602479553);
                    Modifier fullWidth = Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    LocalKey appSpacing = AppSpacing.LOCAL;
                    // Each binding gets a full-width card with a half-alpha outline border and
                    // padding values 16, 12, 16, 12; the content lambda receives the binding plus
                    // the scope holder and state shared by all rows.
                    ResultKt.card(fullWidth, ((AppDimens) composer.consume(appSpacing)).cardColor, Colors.withAlpha(0.5f, ((AppDimens) composer.consume(appSpacing)).outlineColor), null, new ContentPadding(16.0f, 12.0f, 16.0f, 12.0f), Builders.lambda(-233136918, new MountBindingContent(binding, (CoroutineScopeHolder) this.data, (MutableState) this.callback), composer), composer, 221190, 8);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BoxScope2 scope = (BoxScope2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
                    ChatAction action = (ChatAction) ((EnumEntries) this.items).get(index);
                    composer.startGroup(-423142276);
                    // The selected action comes from the final data field, so a new selection
                    // reaches these rows only through a new ChatContentLambda.
                    boolean isSelected = ((ChatAction) this.data) == action;
                    // The click handler is rebuilt when the view model instance or the action's
                    // ordinal changes.
                    boolean invalid = composer.changedInstance((BuildsViewModel) this.callback) | composer.changedInt(action.ordinal());
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerConstants.EMPTY) {
                        remembered = new ItemClickLambda(3, (BuildsViewModel) this.callback, action);
                        composer.updateRememberedValue(remembered);
                    }
                    // Chip colors come from the theme's selected and on-selected colors.
                    Chips.filterChip(isSelected, (Callback) remembered, Builders.lambda(1545880590, new ChipLabelLambda(9, action), composer), null, false, null, null, SuspendHelper.chipColors(((AppDimens) composer.consume(AppSpacing.LOCAL)).selectedColor, ((AppDimens) composer.consume(AppSpacing.LOCAL)).onSelectedColor, composer), null, null, composer, 384, 3832);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                BoxScope2 scope = (BoxScope2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
                    // Each item is a Pair of key and label; the key identifies the filter and the
                    // label is what the chip shows.
                    Pair pairValue = (Pair) this.items.get(index);
                    composer.startGroup(994549288);
                    String key = (String) pairValue.getFirst();
                    String label = (String) pairValue.getSecond();
                    // The chip is selected when the state value equals this key.
                    boolean isSelected = ObjectUtils.areEqual((String) ((MutableState) this.callback).getValue(), key);
                    // Rebuilding on a key change means a row whose index now holds a different key
                    // gets a handler bound to that key.
                    boolean invalid = composer.changedInstance((ToolStoreViewModel) this.data) | composer.changed(key);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerConstants.EMPTY) {
                        remembered = new ItemClickLambda(5, (ToolStoreViewModel) this.data, key);
                        composer.updateRememberedValue(remembered);
                    }
                    Chips.filterChip(isSelected, (Callback) remembered, Builders.lambda(-1686111397, new TextLabelLambda(label, 1), composer), null, false, null, null, SuspendHelper.chipColors(((AppDimens) composer.consume(AppSpacing.LOCAL)).selectedColor, ((AppDimens) composer.consume(AppSpacing.LOCAL)).onSelectedColor, composer), null, null, composer, 384, 3832);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                BoxScope2 scope = (BoxScope2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
                    ToolStoreViewModel viewModel = (ToolStoreViewModel) this.data;
                    PluginBundle bundle = (PluginBundle) this.items.get(index);
                    FlagState enabledIds = (FlagState) this.callback;
                    composer.startGroup(-1879666488);
                    List<PluginComponent> components = bundle.components;
                    boolean allRequiredEnabled = true;
                    int enabledCount = 0;
                    // An empty component list skips counting and leaves enabledCount at 0; the
                    // count < 0 test inside catches int overflow and throws via
                    // throwCountOverflow.
                    if (components == null || !components.isEmpty()) {
                        int count = 0;
                        for (PluginComponent component : components) {
                            if (((Set) enabledIds.getValue()).contains(component.id) && (count = count + 1) < 0) {
                                Builders.throwCountOverflow();
                                throw null;
                            }
                        }
                        enabledCount = count;
                    }
                    // Every required component must be enabled for the bundle to count as complete.
                    Iterable allComponents = bundle.components;
                    // An empty list skips the scan, so a bundle with no components counts as
                    // complete; for components A required and enabled, B optional and disabled, C
                    // required and disabled, enabledCount is 1 and allRequiredEnabled is false.
                    if (!(allComponents instanceof Collection) || !((Collection) allComponents).isEmpty()) {
                        Iterator iterator = allComponents.iterator();
                        while (iterator.hasNext()) {
                            PluginComponent component = (PluginComponent) iterator.next();
                            if (component.required && !((Set) enabledIds.getValue()).contains(component.id)) {
                                allRequiredEnabled = false;
                                break;
                            }
                        }
                    }
                    Modifier fullWidth = Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    LocalKey appSpacing = AppSpacing.LOCAL;
                    long containerColor = ((AppDimens) composer.consume(appSpacing)).cardColor;
                    long borderColor;
                    // Complete bundles get an accent border at 0.35 alpha, incomplete ones an
                    // outline border at 0.4 alpha.
                    if (allRequiredEnabled) {
                        composer.startGroup(2017583994);
                        borderColor = Colors.withAlpha(0.35f, ((AppDimens) composer.consume(appSpacing)).accentColor);
                        composer.end(false);
                    } else {
                        composer.startGroup(2017587001);
                        borderColor = Colors.withAlpha(0.4f, ((AppDimens) composer.consume(appSpacing)).outlineColor);
                        composer.end(false);
                    }
                    ContentPadding padding = new ContentPadding(14.0f, 14.0f, 14.0f, 14.0f);
                    // The card click handler is rebuilt when the view model or the bundle instance
                    // changes.
                    boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(bundle);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerConstants.EMPTY) {
                        remembered = new BundleClickLambda(viewModel, bundle, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The content lambda receives the computed count and completeness flag
                    // together with the enabled-id state, so the card body does not have to
                    // recount.
                    ResultKt.card(fullWidth, containerColor, borderColor, (Callback) remembered, padding, Builders.lambda(-510927425, new BundleCardContent(allRequiredEnabled, bundle, enabledCount, enabledIds, viewModel), composer), composer, 221190, 0);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope2 scope = (BoxScope2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
                    List installed = this.items;
                    Context context = (Context) this.data;
                    SuspendFunction1 onAppSelected = (SuspendFunction1) this.callback;
                    ApplicationInfo applicationInfo = (ApplicationInfo) installed.get(index);
                    composer.startGroup(348084003);
                    // The visible name comes from appLabel using the Context in data; the raw
                    // package name is shown beneath it.
                    String label = ViewParentsUtils.appLabel(applicationInfo, context);
                    ModifierCompanion base = ModifierCompanion.INSTANCE;
                    Modifier fullWidth = Sizing.fillMaxWidth(base, 1.0f);
                    // The row click handler is rebuilt when the callback changes or a different
                    // ApplicationInfo instance sits at this index.
                    boolean invalid = composer.changed(onAppSelected) | composer.changedInstance(applicationInfo);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerConstants.EMPTY) {
                        remembered = new ItemClickLambda(11, onAppSelected, applicationInfo);
                        composer.updateRememberedValue(remembered);
                    }
                    // clickable is applied before padding, so the 4 and 10 padding sits inside the
                    // clickable area.
                    Modifier rowModifier = ObjectUtils.padding(ObjectUtils.clickable(fullWidth, false, null, (Callback) remembered, 15), 4.0f, 10.0f);
                    VerticalAlignment rowAlignment = TextKeys.ROW_ALIGNMENT;
                    RowPolicy rowPolicy = Dialog2.measurePolicy(new PaddingSpec(12.0f, true, new CoroutineErrors(0)), rowAlignment, composer, 54);
                    // Hash, locals and materialized modifier are read before startNode so they
                    // describe this position; the node then stores them through the setters below.
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    Modifier rowMaterialized = ViewModelScopes.materialize(composer, rowModifier);
                    AppTheme.INSTANCE.getClass();
                    // Row node: app icon, name column and chevron.
                    composer.startNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and the same setters update it.
                    if (composer.inserting) {
                        composer.createNode(RootLayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.set(TextKeys.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeSlots.set(TextKeys.SET_LOCALS, composer, rowLocals);
                    ComposeSlots.set(TextKeys.SET_HASH, composer, Integer.valueOf(rowHash));
                    ComposeSlots.runUpdate(composer, TextKeys.APPLY_HASH);
                    ComposeSlots.set(TextKeys.SET_MODIFIER, composer, rowMaterialized);
                    // Icon box: 36 square clipped to 8-unit rounded corners over the theme's icon
                    // background, holding a 22-unit package icon placed with the box alignment.
                    Modifier iconClip = ObjectUtils.clip(Sizing.size(base, 36.0f), Shapes.rounded(8.0f));
                    LocalKey appSpacing = AppSpacing.LOCAL;
                    Modifier iconModifier = Builders.background(iconClip, ((AppDimens) composer.consume(appSpacing)).iconBackgroundColor, ObjectUtils.DEFAULT_SHAPE);
                    BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(TextKeys.BOX_ALIGNMENT, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap boxLocals = composer.currentLocals();
                    Modifier boxMaterialized = ViewModelScopes.materialize(composer, iconModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(RootLayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.set(TextKeys.SET_MEASURE_POLICY, composer, boxPolicy);
                    ComposeSlots.set(TextKeys.SET_LOCALS, composer, boxLocals);
                    NodeUpdates.setCompositeHash(boxHash, composer, TextKeys.SET_HASH, composer, TextKeys.APPLY_HASH);
                    ComposeSlots.set(TextKeys.SET_MODIFIER, composer, boxMaterialized);
                    AppRefresh.icon(RefreshKind.Package, Sizing.size(base, 22.0f), ((AppDimens) composer.consume(appSpacing)).secondaryColor, composer, 54, 0);
                    // Closes the icon box node; every startNode must be matched by end(true) in
                    // nesting order or the node tree goes out of step.
                    composer.end(true);
                    // Weight 1 lets the text column take the space left between the icon and the
                    // chevron.
                    ToggleSizeElement weight = new ToggleSizeElement(1.0f, true);
                    ImageSlot columnPolicy = Columns.measurePolicy(new PaddingSpec(2.0f, true, new CoroutineErrors(0)), TextKeys.COLUMN_ALIGNMENT, composer, 6);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap columnLocals = composer.currentLocals();
                    Modifier columnMaterialized = ViewModelScopes.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(RootLayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.set(TextKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposeSlots.set(TextKeys.SET_LOCALS, composer, columnLocals);
                    NodeUpdates.setCompositeHash(columnHash, composer, TextKeys.SET_HASH, composer, TextKeys.APPLY_HASH);
                    ComposeSlots.set(TextKeys.SET_MODIFIER, composer, columnMaterialized);
                    LocalKey typographyKey = TypographyKey.LOCAL;
                    AppText.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyleSpec.copyWith(((Typography) composer.consume(typographyKey)).titleMedium, 0L, 0L, FontWeights.EMPHASIS, null, 0L, 0L, null, null, 16777211), composer, 0, 24960, 110590);
                    String packageName = applicationInfo.packageName;
                    TextStyleSpec style = ((Typography) composer.consume(typographyKey)).captionStyle;
                    AppText.text(packageName, null, ((AppDimens) composer.consume(appSpacing)).secondaryColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110586);
                    // Closes the column; the chevron is then added as the row's last child.
                    composer.end(true);
                    AppRefresh.icon(RefreshKind.ChevronRight, Sizing.size(base, 18.0f), ((AppDimens) composer.consume(appSpacing)).secondaryColor, composer, 54, 0);
                    composer.end(true);
                    // The row node is closed above, so the divider is its sibling in the item
                    // group, inset 52 at the start and drawn in the outline color at half alpha.
                    ClassDescriptionBase.divider(ObjectUtils.paddingEdges(base, 52.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, Colors.withAlpha(0.5f, ((AppDimens) composer.consume(appSpacing)).outlineColor), composer, 6, 2);
                    // Closes the item group opened with key 348084003.
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
