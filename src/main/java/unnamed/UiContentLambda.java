/*
 * Emits one of many Compose UI bodies, picked by the integer id stored when the object is built,
 * each time it is called with a Composer and a changed-flags integer. Each constructor stores up
 * to four captured values in the slots first, second, third and fourth, and each uses its own
 * mapping from parameter to slot. invoke copies the slots into locals once and casts them back to
 * the types its switch branch expects. Ids 5, 20, 21, 22, 25, 26 and 27 go to private render
 * methods; ids 0 through 27 otherwise run inline, and any other id falls to the default branch.
 * Callbacks handed to child composables are kept in the composer's remembered slots and rebuilt
 * only when the inputs they are keyed on change.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.AgentSkill;
import top.meltador.taixu.core.model.McpServerConfig;
import top.meltador.taixu.core.model.QuickPhrase;
import top.meltador.taixu.core.model.workflow.WorkflowNode;
import top.meltador.taixu.ui.navigation.ModelEditorDestination;
import top.meltador.taixu.ui.navigation.WorkspaceExplorerDestination;

/**
 * Composable lambda bodies shared by several screens; {@link #lambdaId} selects which body runs
 * and the four captured values are interpreted accordingly.
 */
public final class UiContentLambda implements Lambda2 {
    /**
     * Chooses the branch of invoke's switch and is fixed for the life of the instance. The values
     * 0 through 27 each have a case; any other value, negative ones included, reaches the default
     * branch, which casts the slots as ChatViewModel, WorkspaceEntry, MutableState and
     * ObservedState.
     */
    public final int lambdaId;
    /**
     * The type of this slot depends entirely on lambdaId. If a constructor is paired with an id
     * whose branch expects another type, the cast in invoke or in a render method throws
     * ClassCastException when the body first runs, not at construction.
     */
    public final Object first;
    /**
     * Some constructors fill this slot out of parameter order: the list-panel constructor stores
     * its fourth parameter here, and the six-argument variants store their fourth parameter here.
     */
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * Always builds id 4. Case 4 reads content from first, the modifier from second, the state
     * from third and the actions slot from fourth, so these assignments must stay in step with
     * that branch.
     */
    public UiContentLambda(Modifier modifier, MutableState state, ContentFunction content, ActionsSlot actions) {
        lambdaId = 4;
        second = modifier;
        third = state;
        first = content;
        fourth = actions;
    }

    /**
     * Always builds id 23; the flags argument is dropped. The node goes to third and the callback
     * to second, which is the order case 23 reads them back in before forwarding to
     * WorkflowNodeCard.render.
     */
    public UiContentLambda(WorkflowState state, WorkflowNode node, WorkflowCallback callback, Lambda1 onChange, int flags) {
        lambdaId = 23;
        first = state;
        third = node;
        second = callback;
        fourth = onChange;
    }

    /**
     * The caller supplies the id and flags is dropped. onChange goes to fourth and the two Lambda0
     * actions go to second and third, the same layout that case 1 (skill, onEdit, onDelete,
     * onToggle) and case 16 (phrase, actions, onChange) read back.
     */
    public UiContentLambda(Object value, Lambda1 onChange, Lambda0 firstAction, Lambda0 secondAction, int flags, int id) {
        lambdaId = id;
        first = value;
        fourth = onChange;
        second = firstAction;
        third = secondAction;
    }

    /**
     * The caller supplies the id and flags is dropped. The Lambda1 goes to fourth and the last
     * object to third. This matches case 11, which reads a config, a tool pack, an action from
     * third and onChange from fourth, and case 24, which reads a value, an options list, an action
     * and onChange in the same slots.
     */
    public UiContentLambda(Object value, Object extra, Lambda1 onChange, Object last, int flags, int id) {
        lambdaId = id;
        first = value;
        second = extra;
        fourth = onChange;
        third = last;
    }

    /**
     * Plain positional mapping: the captures land in first to fourth in parameter order, and the
     * id picks how invoke reads them.
     */
    public UiContentLambda(Object capture1, Object capture2, Object capture3, Object capture4, int id) {
        lambdaId = id;
        first = capture1;
        second = capture2;
        third = capture3;
        fourth = capture4;
    }

    /**
     * Stores the same positional mapping as the five-argument constructor. Its extra flags
     * parameter is never stored, so the two differ only in signature.
     */
    public UiContentLambda(Object capture1, Object capture2, Object capture3, Object capture4, int flags, int id) {
        lambdaId = id;
        first = capture1;
        second = capture2;
        third = capture3;
        fourth = capture4;
    }

    /**
     * Always builds id 22. onFirst is stored in fourth and onSecond in third. renderListPanel
     * reads them back from those slots and then forwards them to PhraseListContent in parameter
     * order, list, text, onFirst, onSecond.
     */
    public UiContentLambda(List list, String text, Lambda1 onFirst, Lambda1 onSecond) {
        lambdaId = 22;
        first = list;
        second = text;
        fourth = onFirst;
        third = onSecond;
    }

    /**
     * Always builds id 9; flags is dropped. onChange goes to fourth, the two actions to first and
     * second, and the view model to third. Case 9 undoes that mapping before calling
     * BrowserSettings.section.
     */
    public UiContentLambda(Lambda1 onChange, Lambda0 firstAction, Lambda0 secondAction, BrowserViewModel viewModel, int flags) {
        lambdaId = 9;
        fourth = onChange;
        first = firstAction;
        second = secondAction;
        third = viewModel;
    }

    /**
     * Body for id 5. It builds a column with a header row (spacer, title and description of the
     * chosen entry, close button), then a rounded pill row with one clickable option per list
     * entry, then a surface with fixed content. Slots hold the DepthEntry list (first), the
     * selected index as an IntState (second), the close action (third) and a Lambda2 selection
     * callback (fourth). Colours and labels are chosen by index: 0, 1 to 4, and anything else each
     * take a different path.
     */
    private final Object renderChatPanel(Object composerArg, Object changedArg) {
        // The node setters and shape are read into locals once so every node opened below reuses
        // the same objects.
        RectShape rectangleShape = ObjectUtils.RECTANGLE_SHAPE;
        NodeSetter setModifier = UiDefaults.SET_MODIFIER;
        NodeCheck nodeCheck = UiDefaults.NODE_CHECK;
        NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
        NodeSetter setLocals = UiDefaults.SET_LOCALS;
        NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
        List list = (List) first;
        IntState selectedDepth = (IntState) second;
        Lambda0 onClose = (Lambda0) third;
        Lambda2 onSelect = (Lambda2) fourth;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        BoxAlignment center = UiDefaults.CENTER;
        // The second argument is true unless the low two bits of changed equal 2. When the
        // composer decides not to execute, the else branch calls skipToGroupEnd so the nodes
        // emitted on the last pass stay as they are. Every inline branch in invoke uses the same
        // test.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier panelModifier = ObjectUtils.paddingHV(modifierCompanion, 16.0F, 14.0F);
            HorizontalAlignment centerHorizontally = UiDefaults.CENTER_HORIZONTALLY;
            // Outer column: 16 by 14 padding, 10 spacing between children, and children centred
            // horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, new ArrangementAlignment(0)), centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, panelModifier);
            // Opens a reusable layout node. On first composition (inserting) a new node is built
            // from the factory; on recomposition the existing node is reused. The four setters
            // then push measure policy, composition locals, key hash and materialized modifier.
            // The key hash and locals are captured before the node is opened, and every node
            // opened here must be closed by a matching endGroup(true) further down.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            ComposeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer, nodeCheck);
            NodeUpdater.set(setModifier, composer, materialized);
            int depth = selectedDepth.intValue();
            // Out-of-range selections fall back to the entry at index 2.
            DepthEntry entry = (DepthEntry) (depth >= 0 && depth < list.size() ? list.get(depth) : (DepthEntry) list.get(2));
            Modifier headerModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            VerticalAlignment centerVertically = UiDefaults.CENTER_VERTICALLY;
            ConstantObject spaceBetween = Arrangements.SPACE_BETWEEN;
            RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            Modifier headerMaterialized = ComposedModifiers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            ComposeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer, nodeCheck);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            // Gives the SPACE_BETWEEN header row a leading child, so the title column sits in the
            // middle slot and the close button at the end.
            Layouts.spacer(composer, SizeModifiers.size(modifierCompanion, 20.0F));
            ColumnMeasurePolicy titlePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(2.0F, true, new ArrangementAlignment(0)), centerHorizontally, composer, 54);
            int titleKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap titleLocals = composer.currentLocalMap();
            Modifier titleMaterialized = ComposedModifiers.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
            NodeUpdater.set(setLocals, composer, titleLocals);
            ComposeHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer, nodeCheck);
            NodeUpdater.set(setModifier, composer, titleMaterialized);
            String title = (String) entry.title;
            LocalKey typographyLocal = TypographyLocal.LOCAL;
            TextStyle titleMedium = ((Typography) composer.consume(typographyLocal)).titleMedium;
            FontWeight semiBold = FontWeight.SEMI_BOLD;
            TextStyle titleStyle = TextStyle.copy(titleMedium, 0L, TextKit.sp(16), semiBold, null, 0L, 0L, null, null, 16777209);
            // The selected index is read again here instead of reusing depth. Index 0 takes the
            // theme's onSurfaceVariant, indices 1 to 4 each take a fixed colour through
            // colorGroup, and any other value takes primary. Example: selectedDepth 9 shows the
            // text of list entry 2 but in primary, not in entry 2's fixed colour. Each branch
            // opens a group under its own key, so changing the depth replaces that group rather
            // than reusing another branch's slots.
            int currentDepth = selectedDepth.intValue();
            long titleColor;
            if (currentDepth != 0) {
                if (currentDepth != 1) {
                    if (currentDepth != 2) {
                        if (currentDepth != 3) {
                            if (currentDepth != 4) {
                                composer.startReplaceGroup(694152144);
                                titleColor = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).primary;
                                composer.endGroup(false);
                            } else {
                                titleColor = GroupHelpers.colorGroup(694149594, 4293675161L, composer, false);
                            }
                        } else {
                            titleColor = GroupHelpers.colorGroup(694147962, 4287323382L, composer, false);
                        }
                    } else {
                        titleColor = GroupHelpers.colorGroup(694146330, 4282090230L, composer, false);
                    }
                } else {
                    titleColor = GroupHelpers.colorGroup(694144698, 4279286145L, composer, false);
                }
            } else {
                composer.startReplaceGroup(694143097);
                titleColor = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).onSurfaceVariant;
                composer.endGroup(false);
            }
            // The title is drawn in the chosen colour with titleMedium copied at size 16 and
            // semi-bold weight.
            Texts.text(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String description = (String) entry.description;
            // The description uses bodySmall copied at size 11 and always takes onSurfaceVariant,
            // whatever the depth.
            TextStyle descriptionStyle = TextStyle.copy(((Typography) composer.consume(typographyLocal)).bodySmall, 0L, TextKit.sp(11), null, null, 0L, 0L, null, null, 16777213);
            LocalKey colorSchemeLocal = ColorSchemeLocal.LOCAL;
            Texts.text(description, null, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0,
                    131066);
            // Closes the title column; the next endGroup(true) closes the header row, after the
            // close button has been added to it.
            composer.endGroup(true);
            ProvidedLocal providedLocal = ProvidedLocals.DEFAULT;
            // The close button's label comes from the chat_close string resource, and tapping it
            // runs the onClose slot.
            Widgets.iconButton(onClose, BaseModifier.INSTANCE, false, Widgets.stringResource(R.string.chat_close, composer), ComposableSingletons.CLOSE_ICON, composer, 24624, 4);
            composer.endGroup(true);
            // Selector track: full width and 44 high, clipped to a 22 radius (half the height, so
            // both ends are fully round), filled with surfaceContainerLow and padded by 4 on both
            // axes before its content.
            Modifier selectorModifier = ObjectUtils.paddingHV(ComposeExt.background(ObjectUtils.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 44.0F), Shapes.rounded(22.0F)), ((ColorScheme) composer.consume(colorSchemeLocal)).surfaceContainerLow, rectangleShape), 4.0F,
                    4.0F);
            BoxMeasurePolicy selectorPolicy = BoxLayout.measurePolicy(center, false);
            int selectorKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap selectorLocals = composer.currentLocalMap();
            Modifier selectorMaterialized = ComposedModifiers.materialize(composer, selectorModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, selectorPolicy);
            NodeUpdater.set(setLocals, composer, selectorLocals);
            ComposeHelpers.setKeyHash(selectorKeyHash, composer, setKeyHash, composer, nodeCheck);
            NodeUpdater.set(setModifier, composer, selectorMaterialized);
            Modifier optionsModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The options row inside the selector box spreads its children with SPACE_BETWEEN and
            // centres them vertically.
            RowMeasurePolicy optionsPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int optionsKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap optionsLocals = composer.currentLocalMap();
            Modifier optionsMaterialized = ComposedModifiers.materialize(composer, optionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, optionsPolicy);
            NodeUpdater.set(setLocals, composer, optionsLocals);
            ComposeHelpers.setKeyHash(optionsKeyHash, composer, setKeyHash, composer, nodeCheck);
            NodeUpdater.set(setModifier, composer, optionsMaterialized);
            // The loop below emits as many children as the list has entries, so it is wrapped in
            // one replace group whose contents can change size from pass to pass.
            composer.startReplaceGroup(-141562362);
            // Walks indices 0 to size minus 1 through the IndexIterator cast and stops once
            // hasMore is false. An empty list emits no options at all.
            Iterator iterator = ComposeExt.indices(list).iterator();
            while (true) {
                IndexIterator indexIterator = (IndexIterator) iterator;
                if (!indexIterator.hasMore) {
                    break;
                }
                int index = indexIterator.nextInt();
                int selectedFlag;
                // selectedFlag is 1 only for the option whose index equals the current selection,
                // so an out-of-range selection highlights none.
                if (index == selectedDepth.intValue()) {
                    selectedFlag = 1;
                } else {
                    selectedFlag = 0;
                }
                long labelColor;
                // The label colour follows the same index rule as the title, except that index 0
                // uses onSurface instead of onSurfaceVariant. Unselected options override this
                // further down.
                if (index != 0) {
                    int groupKey;
                    long argb;
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    composer.startReplaceGroup(-1061346392);
                                    labelColor = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).primary;
                                    composer.endGroup(false);
                                } else {
                                    groupKey = -1061348942;
                                    argb = 4293675161L;
                                    labelColor = GroupHelpers.colorGroup(groupKey, argb, composer, false);
                                }
                            } else {
                                groupKey = -1061350574;
                                argb = 4287323382L;
                                labelColor = GroupHelpers.colorGroup(groupKey, argb, composer, false);
                            }
                        } else {
                            groupKey = -1061352206;
                            argb = 4282090230L;
                            labelColor = GroupHelpers.colorGroup(groupKey, argb, composer, false);
                        }
                    } else {
                        groupKey = -1061353838;
                        argb = 4279286145L;
                        labelColor = GroupHelpers.colorGroup(groupKey, argb, composer, false);
                    }
                } else {
                    composer.startReplaceGroup(-1061355222);
                    labelColor = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).onSurface;
                    composer.endGroup(false);
                }
                // Each option gets weight 1 in the row, so all options share the width equally,
                // and is 36 high and clipped to an 18 radius.
                Modifier optionModifier = ObjectUtils.clip(SizeModifiers.height(new WeightModifier(1.0F, true), 36.0F), Shapes.rounded(18.0F));
                long backgroundColor;
                // Only the selected option gets a background. Index 0 uses surfaceContainerHigh,
                // indices 1 to 4 use their fixed colour at 25% alpha, and other indices use
                // primary at 25% alpha. The outer group keyed 1458422407 wraps this choice, and
                // the unselected branch opens and closes its own empty group before taking
                // transparent, so both paths leave the same group shape.
                if (selectedFlag != 0) {
                    composer.startReplaceGroup(1458422407);
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        composer.startReplaceGroup(-1061316044);
                                        backgroundColor = Colors.withAlpha(0.25F, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).primary);
                                        composer.endGroup(false);
                                    } else {
                                        backgroundColor = Colors.withAlpha(0.25F, GroupHelpers.colorGroup(-1061319436, 4293675161L, composer, false));
                                    }
                                } else {
                                    backgroundColor = Colors.withAlpha(0.25F, GroupHelpers.colorGroup(-1061322220, 4287323382L, composer, false));
                                }
                            } else {
                                backgroundColor = Colors.withAlpha(0.25F, GroupHelpers.colorGroup(-1061325004, 4282090230L, composer, false));
                            }
                        } else {
                            backgroundColor = Colors.withAlpha(0.25F, GroupHelpers.colorGroup(-1061327788, 4279286145L, composer, false));
                        }
                    } else {
                        composer.startReplaceGroup(-1061330479);
                        backgroundColor = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).surfaceContainerHigh;
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1061312500);
                    composer.endGroup(false);
                    backgroundColor = Colors.TRANSPARENT;
                }
                Modifier backgroundModifier = ComposeExt.background(optionModifier, backgroundColor, rectangleShape);
                // The four change checks are joined with | rather than ||, so every changed call
                // runs and reads its own slot on every pass. A short-circuit would skip slots and
                // shift the ones read after it.
                boolean optionChanged = composer.changed(selectedDepth) | composer.changedInt(index) | composer.changed(list) | composer.changed(onSelect);
                Object onClick = composer.rememberedValue();
                if (optionChanged || onClick == ComposerKeys.EMPTY) {
                    // DepthSelectAction captures the option's index, the list, the callback and
                    // the selection state, and is used as the option's click handler. It is
                    // rebuilt only when one of those four inputs changes.
                    onClick = new DepthSelectAction(index, list, onSelect, selectedDepth);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickableModifier = ObjectUtils.clickable(backgroundModifier, false, null, (Lambda0) onClick, 15);
                BoxMeasurePolicy optionPolicy = BoxLayout.measurePolicy(center, false);
                int optionKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap optionLocals = composer.currentLocalMap();
                Modifier optionMaterialized = ComposedModifiers.materialize(composer, clickableModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, optionPolicy);
                NodeUpdater.set(setLocals, composer, optionLocals);
                ComposeHelpers.setKeyHash(optionKeyHash, composer, setKeyHash, composer, nodeCheck);
                NodeUpdater.set(setModifier, composer, optionMaterialized);
                String label;
                // Labels come from string resources by index: 0 chat_depth_off, 1
                // chat_depth_light, 2 chat_depth_medium, 3 chat_depth_deep, 4 chat_depth_extreme.
                // Each lookup sits in its own keyed group.
                if (index != 0) {
                    int groupKey;
                    int labelRes;
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Indices above 4 get an empty label, with an empty group that
                                // keeps the group sequence matched to the other branches.
                                if (index != 4) {
                                    composer.startReplaceGroup(-405676861);
                                    composer.endGroup(false);
                                    label = "";
                                } else {
                                    groupKey = -705825786;
                                    labelRes = R.string.chat_depth_extreme;
                                    label = GroupHelpers.stringGroup(composer, groupKey, labelRes, composer, false);
                                }
                            } else {
                                groupKey = -705828413;
                                labelRes = R.string.chat_depth_deep;
                                label = GroupHelpers.stringGroup(composer, groupKey, labelRes, composer, false);
                            }
                        } else {
                            groupKey = -705831099;
                            labelRes = R.string.chat_depth_medium;
                            label = GroupHelpers.stringGroup(composer, groupKey, labelRes, composer, false);
                        }
                    } else {
                        groupKey = -705833756;
                        labelRes = R.string.chat_depth_light;
                        label = GroupHelpers.stringGroup(composer, groupKey, labelRes, composer, false);
                    }
                } else {
                    label = GroupHelpers.stringGroup(composer, -705836350, R.string.chat_depth_off, composer, false);
                }
                TextStyle labelSmall = ((Typography) composer.consume(TypographyLocal.LOCAL)).labelSmall;
                // The selected option's label is semi-bold and the others normal, all on
                // labelSmall copied at size 11.5.
                FontWeight labelWeight = selectedFlag != 0 ? FontWeight.SEMI_BOLD : FontWeight.NORMAL;
                TextStyle labelStyle = TextStyle.copy(labelSmall, 0L, TextKit.spDecimal(11.5), labelWeight, null, 0L, 0L, null, null, 16777209);
                // Unselected labels replace the index colour with onSurfaceVariant at 65% alpha;
                // the selected label keeps its index colour. Example: five entries with
                // selectedDepth 3 give option 3 the chat_depth_deep text, semi-bold, in its fixed
                // colour over a 25% tint of that colour, while the other four are dim on a
                // transparent background.
                if (selectedFlag != 0) {
                    composer.startReplaceGroup(-705811100);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-705809234);
                    labelColor = Colors.withAlpha(0.65F, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).onSurfaceVariant);
                    composer.endGroup(false);
                }
                Texts.text(label, null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                // Closes this option's box node before the next index is emitted.
                composer.endGroup(true);
            }
            // Sits where the loop's replace group, the options row and the selector box all have
            // to close, so that the surface below is added to the outer column.
            GroupEnds.endGroups(composer, false, true, true);
            long surfaceColor = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).surfaceContainerHigh;
            RoundedShape surfaceShape = Shapes.rounded(12.0F);
            // Below the selector, a full-width surface with a 12 radius on surfaceContainerHigh
            // hosts the fixed DEPTH_PANEL_CONTENT; the last endGroup(true) then closes the outer
            // column.
            Surfaces.surface(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), surfaceShape, surfaceColor, 0L, 0.0F, 0.0F, null, ComposableSingletons.DEPTH_PANEL_CONTENT, composer, 12582918, 120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 20. Slots hold the destination (first), nav controller (second), settings view
     * model (third) and selection state (fourth). It builds back and saved callbacks and shows
     * ModelEditor.screen for the destination's modelId.
     */
    private final Object renderModelEditor(Object composerArg, Object changedArg) {
        ModelEditorDestination destination = (ModelEditorDestination) first;
        NavHostController navController = (NavHostController) second;
        SettingsViewModel viewModel = (SettingsViewModel) third;
        MutableState selectedState = (MutableState) fourth;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String modelId = destination.modelId;
            boolean navChanged = composer.changedInstance(navController);
            Object onBack = composer.rememberedValue();
            ConstantObject empty = ComposerKeys.EMPTY;
            // EditorNavAction 24 becomes the back callback and 25 the saved callback. Both are
            // keyed only on the nav controller instance; selectedState is captured when an action
            // is built but is not compared, so a new state object on its own does not rebuild
            // them.
            if (navChanged || onBack == empty) {
                onBack = new EditorNavAction(navController, selectedState, 24);
                composer.updateRememberedValue(onBack);
            }
            // The remembered object is cast through FunctionRef to Lambda0, so EditorNavAction
            // must be usable as both.
            Lambda0 backAction = (Lambda0) (FunctionRef) onBack;
            boolean navChanged2 = composer.changedInstance(navController);
            Object onSaved = composer.rememberedValue();
            if (navChanged2 || onSaved == empty) {
                onSaved = new EditorNavAction(navController, selectedState, 25);
                composer.updateRememberedValue(onSaved);
            }
            ModelEditor.screen(modelId, backAction, (Lambda0) (FunctionRef) onSaved, viewModel, composer, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 21. It builds one value callback and five navigation callbacks and passes them,
     * with the view model, to SettingsRows.toolList in a fixed order.
     */
    private final Object renderToolActions(Object composerArg, Object changedArg) {
        MutableState valueState = (MutableState) first;
        NavHostController navController = (NavHostController) second;
        SettingsViewModel viewModel = (SettingsViewModel) third;
        MutableState selectedState = (MutableState) fourth;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean stateChanged = composer.changed(valueState);
            Object onValueChange = composer.rememberedValue();
            ConstantObject empty = ComposerKeys.EMPTY;
            if (stateChanged || onValueChange == empty) {
                // The value callback is StateSetAction 2 bound to the first slot's MutableState,
                // and it is rebuilt when that state object changes.
                onValueChange = new StateSetAction(2, valueState);
                composer.updateRememberedValue(onValueChange);
            }
            Lambda1 valueAction = (Lambda1) (FunctionRef) onValueChange;
            boolean navChanged = composer.changedInstance(navController);
            Object action1 = composer.rememberedValue();
            if (navChanged || action1 == empty) {
                // ToolNavAction ids 9 to 13 give five distinct navigation callbacks, each keyed
                // only on the nav controller instance. The five rememberedValue reads must keep
                // this order on every pass, since each one reads the next remembered slot.
                action1 = new ToolNavAction(navController, selectedState, 9);
                composer.updateRememberedValue(action1);
            }
            Lambda0 navAction1 = (Lambda0) action1;
            boolean navChanged2 = composer.changedInstance(navController);
            Object action2 = composer.rememberedValue();
            if (navChanged2 || action2 == empty) {
                action2 = new ToolNavAction(navController, selectedState, 10);
                composer.updateRememberedValue(action2);
            }
            Lambda0 navAction2 = (Lambda0) action2;
            boolean navChanged3 = composer.changedInstance(navController);
            Object action3 = composer.rememberedValue();
            if (navChanged3 || action3 == empty) {
                action3 = new ToolNavAction(navController, selectedState, 11);
                composer.updateRememberedValue(action3);
            }
            Lambda0 navAction3 = (Lambda0) action3;
            boolean navChanged4 = composer.changedInstance(navController);
            Object action4 = composer.rememberedValue();
            if (navChanged4 || action4 == empty) {
                action4 = new ToolNavAction(navController, selectedState, 12);
                composer.updateRememberedValue(action4);
            }
            Lambda0 navAction4 = (Lambda0) action4;
            boolean navChanged5 = composer.changedInstance(navController);
            Object action5 = composer.rememberedValue();
            if (navChanged5 || action5 == empty) {
                action5 = new ToolNavAction(navController, selectedState, 13);
                composer.updateRememberedValue(action5);
            }
            // The position of each callback decides which row it serves: the value callback first,
            // then actions 9 to 13, then the view model.
            SettingsRows.toolList(valueAction, navAction1, navAction2, navAction3, navAction4, (Lambda0) action5, viewModel, composer, 2097152);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 22. A full-width column, at most 380 high, shows an optional banner and then a
     * lazy list built from the list, the text and the two callbacks.
     */
    private final Object renderListPanel(Object composerArg, Object changedArg) {
        List list = (List) first;
        String text = (String) second;
        Lambda1 onFirst = (Lambda1) fourth;
        Lambda1 onSecond = (Lambda1) third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // heightIn with minimum 0 and maximum 380 caps the panel, so a long list scrolls
            // inside the lazy column instead of growing the panel.
            Modifier panelModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 380.0F, 1);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment(0)), UiDefaults.START, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(UiDefaults.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer, boxedHash);
            NodeUpdater.check(composer, UiDefaults.NODE_CHECK);
            NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, materialized);
            // Only a list of exactly one item shows the SINGLE_ITEM_BANNER surface. Any other
            // size, zero included, takes the else branch, whose empty group under a different key
            // keeps the group structure valid when the size crosses one.
            if (list.size() == 1) {
                composer.startReplaceGroup(-320713675);
                long surfaceColor = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).surfaceContainerHighest;
                RoundedShape surfaceShape = Shapes.rounded(8.0F);
                Surfaces.surface(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), surfaceShape, surfaceColor, 0L, 0.0F, 0.0F, null, PhraseSingletons.SINGLE_ITEM_BANNER, composer, 12582918, 120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-319743468);
                composer.endGroup(false);
            }
            // Weight 1 without fill lets the lazy list take whatever height is left under the
            // banner inside the capped column.
            Modifier listModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F).then(new WeightModifier(1.0F, false));
            SpacedArrangement arrangement = new SpacedArrangement(6.0F, true, new ArrangementAlignment(0));
            // The list is compared by identity with changedInstance and the text and callbacks
            // with changed. A list mutated in place, keeping the same instance, does not rebuild
            // the content lambda.
            boolean contentChanged = composer.changedInstance(list) | composer.changed(text) | composer.changed(onFirst) | composer.changed(onSecond);
            Object content = composer.rememberedValue();
            if (contentChanged || content == ComposerKeys.EMPTY) {
                // PhraseListContent with id 12 captures list, text, onFirst and onSecond; it is
                // the item content passed to lazyColumn.
                content = new PhraseListContent((Object) list, (Object) text, (Object) onFirst, (Object) onSecond, 12);
                composer.updateRememberedValue(content);
            }
            // The lazy column spaces its items 6 apart and uses the weighted modifier built above.
            Layouts.lazyColumn(listModifier, null, null, arrangement, null, null, false, null, (Lambda1) content, composer, 24576, 494);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 25. It forwards the four slots straight to ListScreens.listEditor, does no skip
     * test of its own, ignores changedArg and always passes updateChangedFlags(7).
     */
    private final Object renderNavigationBar(Object composerArg, Object changedArg) {
        String text = (String) first;
        String secondText = (String) second;
        List list = (List) third;
        Lambda1 onChange = (Lambda1) fourth;
        Composer composer = (Composer) composerArg;
        ListScreens.listEditor(text, secondText, list, onChange, composer, Widgets.updateChangedFlags(7));
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 26: forwards an entry and three actions to ListScreens.itemCard with
     * updateChangedFlags(1), ignoring changedArg.
     */
    private final Object renderAgentSkill(Object composerArg, Object changedArg) {
        ListEntry entry = (ListEntry) first;
        Lambda0 action1 = (Lambda0) second;
        Lambda0 action2 = (Lambda0) third;
        Lambda0 action3 = (Lambda0) fourth;
        Composer composer = (Composer) composerArg;
        ListScreens.itemCard(entry, action1, action2, action3, composer, Widgets.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Body for id 27: forwards a workspace entry and three actions to WorkspaceItems.entryRow with
     * updateChangedFlags(1), ignoring changedArg.
     */
    private final Object renderWorkspaceItem(Object composerArg, Object changedArg) {
        WorkspaceEntry item = (WorkspaceEntry) first;
        Lambda0 action1 = (Lambda0) second;
        Lambda0 action2 = (Lambda0) third;
        Lambda0 action3 = (Lambda0) fourth;
        Composer composer = (Composer) composerArg;
        WorkspaceItems.entryRow(item, action1, action2, action3, composer, Widgets.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Reads the id and the four slots once into locals and shares a few constants across the
        // branches. Every branch returns UnitValue.INSTANCE.
        int id = this.lambdaId;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        ConstantObject empty = ComposerKeys.EMPTY;
        // alwaysFalse never changes, so `x ? true : alwaysFalse` equals x. Cases 7, 18 and the
        // default therefore apply the same skip test as the other branches.
        boolean alwaysFalse = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object fourthValue = fourth;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        switch (id) {
            // Case 0: a full-size column with a drag-handle strip, a header row (tinted icon,
            // title, collapse button), a divider, and then the caller's content. Slots hold the
            // content function, node style, workflow node and collapse callback.
            case 0:
                {
                    ContentFunction content = (ContentFunction) firstValue;
                    WorkflowNodeStyle style = (WorkflowNodeStyle) secondValue;
                    WorkflowNode node = (WorkflowNode) thirdValue;
                    Lambda1 onCollapse = (Lambda1) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        Modifier panelModifier = ModifierElements.of(fillMaxSize);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, UiDefaults.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, panelModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiDefaults.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, boxedHash);
                        NodeCheck nodeCheck = UiDefaults.NODE_CHECK;
                        NodeUpdater.check(composer, nodeCheck);
                        NodeSetter setModifier = UiDefaults.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // Handle area: a full-width padded box that centres a 36 by 4 bar in
                        // onSurfaceVariant at 35% alpha, drawn with the circle shape so its ends
                        // are round.
                        Modifier handleAreaModifier = ObjectUtils.paddingEdges(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 8.0F, 0.0F, 4.0F, 5);
                        BoxMeasurePolicy handlePolicy = BoxLayout.measurePolicy(UiDefaults.CENTER, false);
                        int handleKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap handleLocals = composer.currentLocalMap();
                        Modifier handleMaterialized = ComposedModifiers.materialize(composer, handleAreaModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, handlePolicy);
                        NodeUpdater.set(setLocals, composer, handleLocals);
                        ComposeHelpers.setKeyHash(handleKeyHash, composer, setKeyHash, composer, nodeCheck);
                        NodeUpdater.set(setModifier, composer, handleMaterialized);
                        BoxLayout.box(ComposeExt.background(SizeModifiers.sizeWH(modifierCompanion, 36.0F, 4.0F), Colors.withAlpha(0.35F, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).onSurfaceVariant), Shapes.CIRCLE), composer, 0);
                        // Closes the handle box so the header row that follows is added to the
                        // column, not to the box.
                        composer.endGroup(true);
                        Modifier headerModifier = ObjectUtils.paddingHV(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 14.0F, 6.0F);
                        VerticalAlignment centerVertically = UiDefaults.CENTER_VERTICALLY;
                        RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment(0)), centerVertically, composer, 54);
                        int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap headerLocals = composer.currentLocalMap();
                        Modifier headerMaterialized = ComposedModifiers.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                        NodeUpdater.set(setLocals, composer, headerLocals);
                        ComposeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer, nodeCheck);
                        NodeUpdater.set(setModifier, composer, headerMaterialized);
                        // The icon sits on a surface with a 6 radius, tinted with the node style's
                        // colour at 16% alpha. NodeIconContent is wrapped in composableLambda
                        // under a fixed key so its group is stable between passes.
                        long iconBackground = Colors.withAlpha(0.16F, style.color);
                        Surfaces.surface(null, Shapes.rounded(6.0F), iconBackground, 0L, 0.0F, 0.0F, null, ComposeExt.composableLambda(403302576, new NodeIconContent(style, 1), composer), composer,
                                12582912, 121);
                        String title = node.title;
                        TextStyle titleSmall = ((Typography) composer.consume(TypographyLocal.LOCAL)).titleSmall;
                        FontWeight medium = FontWeight.MEDIUM;
                        // The node title takes weight 1, filling the space between the icon
                        // surface and the collapse button.
                        Texts.text(title, new WeightModifier(1.0F, true), 0L, 0L, medium, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleSmall,
                                composer, 1572864, 24960, 110524);
                        boolean collapseChanged = composer.changed(onCollapse);
                        Object collapseAction = composer.rememberedValue();
                        if (collapseChanged || collapseAction == empty) {
                            // CollapseAction 3 wraps onCollapse and is rebuilt only when
                            // onCollapse changes. The 32-size button carries a literal text label
                            // instead of a string resource.
                            collapseAction = new CollapseAction(3, onCollapse);
                            composer.updateRememberedValue(collapseAction);
                        }
                        Widgets.iconButton((Lambda0) collapseAction, SizeModifiers.size(modifierCompanion, 32.0F), false, "收起面板", ComposableSingletons.COLLAPSE_ICON, composer, 27696, 4);
                        composer.endGroup(true);
                        Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                        // After the header and divider, the caller's content is invoked with the
                        // fill-max-size element as its first argument and flag 6; the following
                        // endGroup(true) closes the column.
                        content.invoke(fillMaxSize, composer, Integer.valueOf(6));
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 1 forwards the skill and its toggle, edit and delete callbacks to
            // SkillEditor.skillCard with updateChangedFlags(1), with no skip test.
            case 1:
                {
                    AgentSkill skill = (AgentSkill) firstValue;
                    Lambda1 onToggle = (Lambda1) fourthValue;
                    Lambda0 onEdit = (Lambda0) secondValue;
                    Lambda0 onDelete = (Lambda0) thirdValue;
                    Composer composer = (Composer) composerArg;
                    SkillEditor.skillCard(skill, onToggle, onEdit, onDelete, composer, Widgets.updateChangedFlags(1));
                    return unit;
                }
            // Case 2: a vertically scrolling form of four outlined text fields bound to the id,
            // name, description and prompt states.
            case 2:
                {
                    MutableState skillId = (MutableState) firstValue;
                    MutableState skillName = (MutableState) secondValue;
                    MutableState skillDescription = (MutableState) thirdValue;
                    MutableState skillPrompt = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The scroll state is remembered inside this branch, so the position
                        // survives recomposition for as long as this group stays in place.
                        Modifier formModifier = UiFunctions.verticalScroll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), UiFunctions.rememberScrollState(composer), true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, new ArrangementAlignment(0)), UiDefaults.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, formModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(UiDefaults.SET_LOCALS, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer, boxedHash);
                        NodeUpdater.check(composer, UiDefaults.NODE_CHECK);
                        NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, materialized);
                        String idValue = (String) skillId.getValue();
                        Modifier idModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        // Each field's ValueSetAction is remembered only on the first pass, with
                        // no change check; if a new state object is passed later, the old callback
                        // keeps writing to the state captured first. The four reads must stay in
                        // this order because each takes the next remembered slot.
                        Object onIdChange = composer.rememberedValue();
                        if (onIdChange == empty) {
                            onIdChange = new ValueSetAction(10, skillId);
                            composer.updateRememberedValue(onIdChange);
                        }
                        TextKit.outlinedTextField(idValue, (Lambda1) onIdChange, idModifier, false, false, null, SkillEditor.ID_LABEL, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        String nameValue = (String) skillName.getValue();
                        Modifier nameModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        Object onNameChange = composer.rememberedValue();
                        if (onNameChange == empty) {
                            onNameChange = new ValueSetAction(11, skillName);
                            composer.updateRememberedValue(onNameChange);
                        }
                        TextKit.outlinedTextField(nameValue, (Lambda1) onNameChange, nameModifier, false, false, null, SkillEditor.NAME_LABEL, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        String descriptionValue = (String) skillDescription.getValue();
                        Modifier descriptionModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        Object onDescriptionChange = composer.rememberedValue();
                        if (onDescriptionChange == empty) {
                            onDescriptionChange = new ValueSetAction(12, skillDescription);
                            composer.updateRememberedValue(onDescriptionChange);
                        }
                        TextKit.outlinedTextField(descriptionValue, (Lambda1) onDescriptionChange, descriptionModifier, false, false, null, SkillEditor.DESCRIPTION_LABEL, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        String promptValue = (String) skillPrompt.getValue();
                        Modifier promptModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        Object onPromptChange = composer.rememberedValue();
                        if (onPromptChange == empty) {
                            onPromptChange = new ValueSetAction(13, skillPrompt);
                            composer.updateRememberedValue(onPromptChange);
                        }
                        // The prompt field passes different layout arguments and flags from the
                        // other three fields, so it can be laid out differently.
                        TextKit.outlinedTextField(promptValue, (Lambda1) onPromptChange, promptModifier, false, false, null, SkillEditor.PROMPT_LABEL, null, null, null, null, false, null,
                                null, null, false, 8, 4, null, null, composer, 1573296, 905969664, 7602104);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 3: terminal settings. It shows a theme section with four swatches, a divider, a
            // font size section with a slider and its bounds, another divider and a haptics switch
            // row. Slots hold the view model, theme value, font size and haptics flag.
            case 3:
                {
                    SettingsViewModel viewModel = (SettingsViewModel) firstValue;
                    ObservedState themeState = (ObservedState) secondValue;
                    FloatState fontSize = (FloatState) thirdValue;
                    ObservedState hapticsState = (ObservedState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier themeSectionModifier = ObjectUtils.paddingAll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 14.0F);
                        SpacedArrangement themeSpacing = new SpacedArrangement(10.0F, true, new ArrangementAlignment(0));
                        HorizontalAlignment start = UiDefaults.START;
                        ColumnMeasurePolicy themePolicy = ColumnLayout.measurePolicy(themeSpacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, themeSectionModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, themePolicy);
                        NodeSetter setLocals = UiDefaults.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, boxedHash);
                        NodeCheck nodeCheck = UiDefaults.NODE_CHECK;
                        NodeUpdater.check(composer, nodeCheck);
                        NodeSetter setModifier = UiDefaults.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        String colorSchemeLabel = Widgets.stringResource(R.string.settings_terminal_color_scheme, composer);
                        TextStyle titleSmall = UiDefaults.typography(composer).titleSmall;
                        FontWeight medium = FontWeight.MEDIUM;
                        TextStyle sectionStyle = TextStyle.copy(titleSmall, 0L, 0L, medium, null, 0L, 0L, null, null, 16777211);
                        Texts.text(colorSchemeLabel, null, UiDefaults.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 0,
                                0, 131066);
                        Modifier themeRowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        SpacedArrangement themeRowSpacing = new SpacedArrangement(8.0F, true, new ArrangementAlignment(0));
                        VerticalAlignment top = UiDefaults.TOP;
                        // Theme options sit in a row with 8 spacing, aligned to the top.
                        RowMeasurePolicy themeRowPolicy = RowLayout.measurePolicy(themeRowSpacing, top, composer, 6);
                        int themeRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap themeRowLocals = composer.currentLocalMap();
                        Modifier themeRowMaterialized = ComposedModifiers.materialize(composer, themeRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, themeRowPolicy);
                        NodeUpdater.set(setLocals, composer, themeRowLocals);
                        ComposeHelpers.setKeyHash(themeRowKeyHash, composer, setKeyHash, composer, nodeCheck);
                        NodeUpdater.set(setModifier, composer, themeRowMaterialized);
                        String obsidianLabel = Widgets.stringResource(R.string.settings_terminal_theme_obsidian, composer);
                        long obsidianBackground = UiFunctions.color(4279177495L);
                        long obsidianForeground = UiFunctions.color(4293059305L);
                        // A swatch is selected when the theme state's string equals its literal
                        // id. When the value matches none of "obsidian", "matrix", "amber" or
                        // "aurora", no swatch is highlighted.
                        boolean obsidianSelected = ObjectUtils.areEqual((String) themeState.getValue(), "obsidian");
                        boolean obsidianChanged = composer.changedInstance(viewModel);
                        Object obsidianAction = composer.rememberedValue();
                        if (obsidianChanged || obsidianAction == empty) {
                            // ThemeSelectAction ids 5 to 8 map one-to-one to the four swatches;
                            // each is keyed only on the view model instance.
                            obsidianAction = new ThemeSelectAction(viewModel, 5);
                            composer.updateRememberedValue(obsidianAction);
                        }
                        Lambda0 onObsidian = (Lambda0) obsidianAction;
                        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                        // Every swatch gets weight 1 with fill, so the four share the row width
                        // equally.
                        TerminalSettings.themeOption(obsidianLabel, obsidianBackground, obsidianForeground, obsidianSelected, onObsidian, rowScope.weight(modifierCompanion, 1.0F, true), composer, 432);
                        String matrixLabel = Widgets.stringResource(R.string.settings_terminal_theme_matrix, composer);
                        long matrixBackground = UiFunctions.color(4278849293L);
                        long matrixForeground = UiFunctions.color(4279286145L);
                        boolean matrixSelected = ObjectUtils.areEqual((String) themeState.getValue(), "matrix");
                        boolean matrixChanged = composer.changedInstance(viewModel);
                        Object matrixAction = composer.rememberedValue();
                        if (matrixChanged || matrixAction == empty) {
                            matrixAction = new ThemeSelectAction(viewModel, 6);
                            composer.updateRememberedValue(matrixAction);
                        }
                        TerminalSettings.themeOption(matrixLabel, matrixBackground, matrixForeground, matrixSelected, (Lambda0) matrixAction, rowScope.weight(modifierCompanion, 1.0F, true), composer, 432);
                        String amberLabel = Widgets.stringResource(R.string.settings_terminal_theme_amber, composer);
                        long amberBackground = UiFunctions.color(4279504650L);
                        long amberForeground = UiFunctions.color(4294286859L);
                        boolean amberSelected = ObjectUtils.areEqual((String) themeState.getValue(), "amber");
                        boolean amberChanged = composer.changedInstance(viewModel);
                        Object amberAction = composer.rememberedValue();
                        if (amberChanged || amberAction == empty) {
                            amberAction = new ThemeSelectAction(viewModel, 7);
                            composer.updateRememberedValue(amberAction);
                        }
                        TerminalSettings.themeOption(amberLabel, amberBackground, amberForeground, amberSelected, (Lambda0) amberAction, rowScope.weight(modifierCompanion, 1.0F, true), composer, 432);
                        String auroraLabel = Widgets.stringResource(R.string.settings_terminal_theme_aurora, composer);
                        long auroraBackground = UiFunctions.color(4279047204L);
                        long auroraForeground = UiFunctions.color(4281908728L);
                        boolean auroraSelected = ObjectUtils.areEqual((String) themeState.getValue(), "aurora");
                        boolean auroraChanged = composer.changedInstance(viewModel);
                        Object auroraAction = composer.rememberedValue();
                        if (auroraChanged || auroraAction == empty) {
                            auroraAction = new ThemeSelectAction(viewModel, 8);
                            composer.updateRememberedValue(auroraAction);
                        }
                        TerminalSettings.themeOption(auroraLabel, auroraBackground, auroraForeground, auroraSelected, (Lambda0) auroraAction, rowScope.weight(modifierCompanion, 1.0F, true), composer, 432);
                        // These two closes end the theme row and then the theme column; the
                        // divider that follows belongs to the caller's group.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        // The divider uses outlineVariant at 50% alpha; the same style separates
                        // the font section from the haptics row.
                        Dividers.horizontal(null, 0.0F, Colors.withAlpha(0.5F, UiDefaults.colors(composer).outlineVariant), composer, 0, 3);
                        Modifier fontSectionModifier = ObjectUtils.paddingAll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 14.0F);
                        ColumnMeasurePolicy fontPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, new ArrangementAlignment(0)), start, composer, 6);
                        int fontKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap fontLocals = composer.currentLocalMap();
                        Modifier fontMaterialized = ComposedModifiers.materialize(composer, fontSectionModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, fontPolicy);
                        NodeUpdater.set(setLocals, composer, fontLocals);
                        ComposeHelpers.setKeyHash(fontKeyHash, composer, setKeyHash, composer, nodeCheck);
                        NodeUpdater.set(setModifier, composer, fontMaterialized);
                        Modifier fontHeaderModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        ConstantObject spaceBetween = Arrangements.SPACE_BETWEEN;
                        RowMeasurePolicy fontHeaderPolicy = RowLayout.measurePolicy(spaceBetween, UiDefaults.CENTER_VERTICALLY, composer, 54);
                        int fontHeaderKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap fontHeaderLocals = composer.currentLocalMap();
                        Modifier fontHeaderMaterialized = ComposedModifiers.materialize(composer, fontHeaderModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, fontHeaderPolicy);
                        NodeUpdater.set(setLocals, composer, fontHeaderLocals);
                        ComposeHelpers.setKeyHash(fontHeaderKeyHash, composer, setKeyHash, composer, nodeCheck);
                        NodeUpdater.set(setModifier, composer, fontHeaderMaterialized);
                        String fontSizeLabel = Widgets.stringResource(R.string.settings_terminal_font_size, composer);
                        TextStyle fontLabelStyle = TextStyle.copy(UiDefaults.typography(composer).titleSmall, 0L, 0L, medium, null, 0L, 0L, null, null, 16777211);
                        Texts.text(fontSizeLabel, null, UiDefaults.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontLabelStyle, composer,
                                0, 0, 131066);
                        // The value shown is the font size rounded to an integer with " sp"
                        // appended: 13.6 shows "14 sp" and 10.2 shows "10 sp".
                        String fontSizeText = ComposeHelpers.concat(Arrangements.roundToInt(fontSize.floatValue()), " sp");
                        TextStyle fontValueStyle = TextStyle.copy(UiDefaults.typography(composer).labelMedium, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, 0L, null, null, 16777211);
                        Texts.text(fontSizeText, null, UiDefaults.colors(composer).primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontValueStyle, composer,
                                0, 0, 131066);
                        composer.endGroup(true);
                        float currentSize = fontSize.floatValue();
                        // The slider range is 10 to 24. The literal "10 sp" and "24 sp" labels in
                        // the bounds row repeat these ends and must change with them.
                        FloatRange sizeRange = new FloatRange(10.0F, 24.0F);
                        Modifier sliderModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        boolean sizeChanged = composer.changed(fontSize);
                        Object onSizeChange = composer.rememberedValue();
                        if (sizeChanged || onSizeChange == empty) {
                            // FontSizeSetter 6 is the slider's value callback, rebuilt when the
                            // font size state changes. FontSizeCommit, passed as the later Lambda0
                            // argument, captures both the view model and the state and is keyed on
                            // both.
                            onSizeChange = new FontSizeSetter(fontSize, 6);
                            composer.updateRememberedValue(onSizeChange);
                        }
                        Lambda1 sizeAction = (Lambda1) onSizeChange;
                        boolean commitChanged = composer.changedInstance(viewModel) | composer.changed(fontSize);
                        Object onSizeCommit = composer.rememberedValue();
                        if (commitChanged || onSizeCommit == empty) {
                            onSizeCommit = new FontSizeCommit(viewModel, fontSize, 0);
                            composer.updateRememberedValue(onSizeCommit);
                        }
                        Widgets.slider(currentSize, sizeAction, sliderModifier, false, sizeRange, 13, (Lambda0) onSizeCommit, null, composer, 196992, 136);
                        Modifier boundsModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        RowMeasurePolicy boundsPolicy = RowLayout.measurePolicy(spaceBetween, top, composer, 6);
                        int boundsKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap boundsLocals = composer.currentLocalMap();
                        Modifier boundsMaterialized = ComposedModifiers.materialize(composer, boundsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boundsPolicy);
                        NodeUpdater.set(setLocals, composer, boundsLocals);
                        ComposeHelpers.setKeyHash(boundsKeyHash, composer, setKeyHash, composer, nodeCheck);
                        NodeUpdater.set(setModifier, composer, boundsMaterialized);
                        TextStyle minStyle = UiDefaults.typography(composer).labelSmall;
                        Texts.text("10 sp", null, UiDefaults.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, minStyle,
                                composer, 6, 0, 131066);
                        TextStyle maxStyle = UiDefaults.typography(composer).labelSmall;
                        Texts.text("24 sp", null, UiDefaults.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, maxStyle,
                                composer, 6, 0, 131066);
                        composer.endGroup(true);
                        // Closes the font column after the bounds row has been closed by the line
                        // before.
                        composer.endGroup(true);
                        Dividers.horizontal(null, 0.0F, Colors.withAlpha(0.5F, UiDefaults.colors(composer).outlineVariant), composer, 0, 3);
                        String hapticsLabel = Widgets.stringResource(R.string.settings_terminal_haptics, composer);
                        String hapticsDescription = Widgets.stringResource(R.string.settings_terminal_haptics_description, composer);
                        boolean hapticsEnabled = (Boolean) hapticsState.getValue();
                        boolean hapticsChanged = composer.changedInstance(viewModel);
                        Object onHapticsChange = composer.rememberedValue();
                        if (hapticsChanged || onHapticsChange == empty) {
                            // A function-reference lambda bound to this view model's
                            // setTerminalHapticsEnabled, which takes a boolean. It is rebuilt when
                            // the view model instance changes.
                            onHapticsChange = new FunctionRefLambda(1, viewModel, SettingsViewModel.class, "setTerminalHapticsEnabled", "setTerminalHapticsEnabled(Z)V",
                                    0, 18);
                            composer.updateRememberedValue(onHapticsChange);
                        }
                        Lambda1 hapticsAction = (Lambda1) (FunctionRef) onHapticsChange;
                        // The switch row is added directly under the caller's group, after the
                        // second divider, not inside a node opened by this branch.
                        SettingsRows.switchRow(AppIcon.Vibrate, hapticsLabel, hapticsDescription, hapticsEnabled, hapticsAction, false, composer, 6, 32);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 4: a box whose layout is reported into the state slot, holding the caller's
            // content followed by an actions slot that receives a callback bound to the same
            // state.
            case 4:
                {
                    Modifier modifier = (Modifier) secondValue;
                    MutableState state = (MutableState) thirdValue;
                    ContentFunction content = (ContentFunction) firstValue;
                    ActionsSlot actions = (ActionsSlot) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object onLayout = composer.rememberedValue();
                        if (onLayout == empty) {
                            // ValueSetAction 18 bound to the state is remembered once and passed
                            // to onLayout, so every layout pass of the box feeds that state.
                            onLayout = new ValueSetAction(18, state);
                            composer.updateRememberedValue(onLayout);
                        }
                        Modifier observedModifier = ModifierHooks.onLayout(modifier, (Lambda1) onLayout);
                        // The box aligns its children to the top start.
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(UiDefaults.TOP_START, true);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, observedModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, boxPolicy);
                        NodeUpdater.set(UiDefaults.SET_LOCALS, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer, boxedHash);
                        NodeUpdater.check(composer, UiDefaults.NODE_CHECK);
                        NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, materialized);
                        // The content runs first with flag 0, then the actions slot, so the
                        // actions are emitted after the content inside the same box.
                        content.invoke(composer, Integer.valueOf(0));
                        Object stateAction = composer.rememberedValue();
                        if (stateAction == empty) {
                            // StateAction 16 is also bound to the state and remembered once;
                            // actions.render gets it together with flag 6.
                            stateAction = new StateAction(16, state);
                            composer.updateRememberedValue(stateAction);
                        }
                        actions.render((Lambda0) stateAction, composer, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 5 uses the depth-selector panel render method.
            case 5:
                return renderChatPanel(composerArg, changedArg);
            case 6:
                {
                    // Case 6 forwards two strings, a Lambda2 and an action to OptionCards.card
                    // with updateChangedFlags(1).
                    String text = (String) firstValue;
                    String secondText = (String) secondValue;
                    Lambda2 onSelect = (Lambda2) thirdValue;
                    Lambda0 action = (Lambda0) fourthValue;
                    Composer composer = (Composer) composerArg;
                    OptionCards.card(text, secondText, onSelect, action, composer, Widgets.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    // Case 7: a text button whose click confirms with the captured callback, name
                    // and description.
                    Lambda2 onConfirm = (Lambda2) firstValue;
                    String name = (String) secondValue;
                    String description = (String) thirdValue;
                    MutableState confirmState = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // The key compares onConfirm, name and description only. confirmState is
                        // captured by ConfirmAction 2 but a new state object does not rebuild the
                        // action.
                        boolean confirmChanged = composer.changed(onConfirm) | composer.changed(name) | composer.changed(description);
                        Object confirmAction = composer.rememberedValue();
                        if (confirmChanged || confirmAction == empty) {
                            ConfirmAction newAction = new ConfirmAction(onConfirm, name, confirmState, description, 2);
                            composer.updateRememberedValue(newAction);
                            confirmAction = newAction;
                        }
                        // This textButton takes its flags first and its label content
                        // (CONFIRM_LABEL) in the middle, so arguments cannot be reordered to match
                        // other button calls.
                        Widgets.textButton(1572864, 62, null, (Lambda0) confirmAction, ListScreens.CONFIRM_LABEL, composer, null, null, null, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8 forwards two strings, an action and the chat view model to
                    // ToolRows.row.
                    String text = (String) firstValue;
                    String secondText = (String) secondValue;
                    Lambda0 action = (Lambda0) thirdValue;
                    ChatViewModel viewModel = (ChatViewModel) fourthValue;
                    Composer composer = (Composer) composerArg;
                    ToolRows.row(text, secondText, action, viewModel, composer, Widgets.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    // Case 9 restores the constructor's slot mapping: onChange from fourth, the
                    // actions from first and second, the view model from third.
                    Lambda1 onChange = (Lambda1) fourthValue;
                    Lambda0 firstAction = (Lambda0) firstValue;
                    Lambda0 secondAction = (Lambda0) secondValue;
                    BrowserViewModel viewModel = (BrowserViewModel) thirdValue;
                    Composer composer = (Composer) composerArg;
                    BrowserSettings.section(onChange, firstAction, secondAction, viewModel, composer, Widgets.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    // Case 10: a settings card with a literal title, the open action and the model
                    // name. Its body is LocalModelContent 0 over the model state and the mutable
                    // state, wrapped in composableLambda under a fixed key.
                    Lambda0 onOpen = (Lambda0) firstValue;
                    String model = (String) secondValue;
                    LocalModelState modelState = (LocalModelState) thirdValue;
                    MutableState state = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        Widgets.settingsCard("本地 LLM", onOpen, model, null, ComposeExt.composableLambda(1271416513, new LocalModelContent(modelState, state, 0), composer), composer, 24582, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Case 11 reads the action from third and the callback from fourth, the
                    // six-argument constructor's layout, and forwards them to
                    // McpScreens.serverCard.
                    McpServerConfig config = (McpServerConfig) firstValue;
                    McpToolPack toolPack = (McpToolPack) secondValue;
                    Lambda1 onChange = (Lambda1) fourthValue;
                    Lambda0 action = (Lambda0) thirdValue;
                    Composer composer = (Composer) composerArg;
                    McpScreens.serverCard(config, toolPack, onChange, action, composer, Widgets.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    // Case 12 forwards the server state, two actions and the callback to
                    // McpScreens.statusCard with updateChangedFlags(49).
                    McpServerState serverState = (McpServerState) firstValue;
                    Lambda0 firstAction = (Lambda0) secondValue;
                    Lambda0 secondAction = (Lambda0) thirdValue;
                    Lambda1 onChange = (Lambda1) fourthValue;
                    Composer composer = (Composer) composerArg;
                    McpScreens.statusCard(serverState, firstAction, secondAction, onChange, composer, Widgets.updateChangedFlags(49));
                    return unit;
                }
            case 13:
                {
                    // Case 13 passes the same shape to McpScreens.serverRow, also with flags 49.
                    McpServerConfig config = (McpServerConfig) firstValue;
                    Lambda0 firstAction = (Lambda0) secondValue;
                    Lambda0 secondAction = (Lambda0) thirdValue;
                    Lambda1 onChange = (Lambda1) fourthValue;
                    Composer composer = (Composer) composerArg;
                    McpScreens.serverRow(config, firstAction, secondAction, onChange, composer, Widgets.updateChangedFlags(49));
                    return unit;
                }
            case 14:
                {
                    // Case 14 calls ModelEditor.screen with callbacks already built by the caller.
                    // Case 20, by contrast, derives them from a nav controller.
                    String modelId = (String) firstValue;
                    Lambda0 onBack = (Lambda0) secondValue;
                    Lambda0 onSaved = (Lambda0) thirdValue;
                    SettingsViewModel viewModel = (SettingsViewModel) fourthValue;
                    Composer composer = (Composer) composerArg;
                    ModelEditor.screen(modelId, onBack, onSaved, viewModel, composer, Widgets.updateChangedFlags(4097));
                    return unit;
                }
            case 15:
                {
                    // Case 15 forwards two actions, a callback and the settings view model to
                    // TerminalSettings.togglesSection with updateChangedFlags(4097).
                    Lambda0 firstAction = (Lambda0) firstValue;
                    Lambda0 secondAction = (Lambda0) secondValue;
                    Lambda1 onChange = (Lambda1) fourthValue;
                    SettingsViewModel viewModel = (SettingsViewModel) thirdValue;
                    Composer composer = (Composer) composerArg;
                    TerminalSettings.togglesSection(firstAction, secondAction, onChange, viewModel, composer, Widgets.updateChangedFlags(4097));
                    return unit;
                }
            case 16:
                {
                    // Case 16 forwards a quick phrase with its change callback and two actions to
                    // QuickPhraseRows.row.
                    QuickPhrase phrase = (QuickPhrase) firstValue;
                    Lambda1 onChange = (Lambda1) fourthValue;
                    Lambda0 firstAction = (Lambda0) secondValue;
                    Lambda0 secondAction = (Lambda0) thirdValue;
                    Composer composer = (Composer) composerArg;
                    QuickPhraseRows.row(phrase, onChange, firstAction, secondAction, composer, Widgets.updateChangedFlags(1));
                    return unit;
                }
            case 17:
                {
                    // Case 17 forwards an icon, two strings and a modifier to Widgets.iconLabelRow
                    // with updateChangedFlags(3079).
                    AppIcon icon = (AppIcon) firstValue;
                    String text = (String) secondValue;
                    String secondText = (String) thirdValue;
                    Modifier modifier = (Modifier) fourthValue;
                    Composer composer = (Composer) composerArg;
                    Widgets.iconLabelRow(icon, text, secondText, modifier, composer, Widgets.updateChangedFlags(3079));
                    return unit;
                }
            case 18:
                {
                    // Case 18: a settings row for the privilege mode, showing the active mode and
                    // whether it differs from the preferred one.
                    MutableState dialogState = (MutableState) firstValue;
                    ObservedState preferredMode = (ObservedState) secondValue;
                    ObservedState activeMode = (ObservedState) thirdValue;
                    ObservedState modeStatus = (ObservedState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // The modes are compared by reference. Example: preferred A and active B
                        // give a description built from A's label and the status reason, and a
                        // value of B's label with the literal suffix. When they are the same mode,
                        // the description is a fixed literal and the value is the mode's plain
                        // label.
                        String description = (PrivilegeMode) preferredMode.getValue() != (PrivilegeMode) activeMode.getValue()
                                ? Strings.concat4("首选 ", ((PrivilegeMode) preferredMode.getValue()).label, " 暂不可用：",
                                ((PrivilegeStatus) modeStatus.getValue()).reason)
                                : "PRoot 用户态沙箱 · Shizuku · Root";
                        String value = (PrivilegeMode) preferredMode.getValue() == (PrivilegeMode) activeMode.getValue() ? ((PrivilegeMode) activeMode.getValue()).label
                                : ((PrivilegeMode) activeMode.getValue()).label.concat("（已降级）");
                        boolean dialogChanged = composer.changed(dialogState);
                        Object onClick = composer.rememberedValue();
                        if (dialogChanged || onClick == empty) {
                            // ModeDialogAction 18 bound to the dialog state is the row's click
                            // handler and is rebuilt when that state changes.
                            onClick = new ModeDialogAction(18, dialogState);
                            composer.updateRememberedValue(onClick);
                        }
                        Lambda0 clickAction = (Lambda0) onClick;
                        SettingsRows.valueRow(AppIcon.Key, "系统运行特权模式", description, value, clickAction, null, composer, 54, 32);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    // Case 19: the workspace explorer for a destination's path and title. Back
                    // navigation uses the outer nav controller, while the two entry actions use
                    // the second controller.
                    WorkspaceExplorerDestination destination = (WorkspaceExplorerDestination) firstValue;
                    NavHostController navController = (NavHostController) secondValue;
                    NavHostController entryNavController = (NavHostController) thirdValue;
                    MutableState selectedState = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String path = destination.path;
                        String title = destination.title;
                        boolean navChanged = composer.changedInstance(navController);
                        Object onBack = composer.rememberedValue();
                        // ExplorerBackAction 8 is keyed only on the outer nav controller;
                        // selectedState is captured but not compared.
                        if (navChanged || onBack == empty) {
                            onBack = new ExplorerBackAction(navController, selectedState, 8);
                            composer.updateRememberedValue(onBack);
                        }
                        Lambda0 backAction = (Lambda0) (FunctionRef) onBack;
                        // ExplorerAction 0 and 1 are the two Lambda1 callbacks. Each is keyed on
                        // the entry nav controller's identity and on destination equality, so a
                        // new destination value rebuilds both.
                        boolean openChanged = composer.changedInstance(entryNavController) | composer.changed(destination);
                        Object onOpen = composer.rememberedValue();
                        if (openChanged || onOpen == empty) {
                            onOpen = new ExplorerAction(entryNavController, destination, selectedState, 0);
                            composer.updateRememberedValue(onOpen);
                        }
                        Lambda1 openAction = (Lambda1) onOpen;
                        boolean secondChanged = composer.changedInstance(entryNavController) | composer.changed(destination);
                        Object onSecond = composer.rememberedValue();
                        if (secondChanged || onSecond == empty) {
                            onSecond = new ExplorerAction(entryNavController, destination, selectedState, 1);
                            composer.updateRememberedValue(onSecond);
                        }
                        // The sixth argument is passed as null and the flags as 0.
                        WorkspaceItems.explorerScreen(path, title, backAction, openAction, (Lambda1) onSecond, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                return renderModelEditor(composerArg, changedArg);
            case 21:
                return renderToolActions(composerArg, changedArg);
            case 22:
                return renderListPanel(composerArg, changedArg);
            case 23:
                {
                    // Case 23 reads the node from third and the callback from second, the mapping
                    // the workflow constructor wrote, and renders WorkflowNodeCard with
                    // updateChangedFlags(9).
                    WorkflowState state = (WorkflowState) firstValue;
                    WorkflowNode node = (WorkflowNode) thirdValue;
                    WorkflowCallback callback = (WorkflowCallback) secondValue;
                    Lambda1 onChange = (Lambda1) fourthValue;
                    Composer composer = (Composer) composerArg;
                    WorkflowNodeCard.render(state, node, callback, onChange, composer, Widgets.updateChangedFlags(9));
                    return unit;
                }
            case 24:
                {
                    String value = (String) firstValue;
                    List options = (List) secondValue;
                    Lambda1 onChange = (Lambda1) fourthValue;
                    Lambda0 action = (Lambda0) thirdValue;
                    Composer composer = (Composer) composerArg;
                    // DropdownFields.field takes the flags first and the value and options last,
                    // unlike the slot order, so each argument here is placed by hand.
                    DropdownFields.field(Widgets.updateChangedFlags(1), action, onChange, composer, value, options);
                    return unit;
                }
            case 25:
                return renderNavigationBar(composerArg, changedArg);
            case 26:
                return renderAgentSkill(composerArg, changedArg);
            case 27:
                return renderWorkspaceItem(composerArg, changedArg);
            // Default branch: reached for any id other than 0 to 27. It shows an edit text button
            // for a workspace entry, disabled while loading.
            default:
                {
                    ChatViewModel viewModel = (ChatViewModel) firstValue;
                    WorkspaceEntry item = (WorkspaceEntry) secondValue;
                    MutableState editingState = (MutableState) thirdValue;
                    ObservedState loadingState = (ObservedState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // EditAction 25 is keyed on the view model and item instances; the editing
                        // state is captured but not part of the key.
                        boolean editChanged = composer.changedInstance(viewModel) | composer.changedInstance(item);
                        Object onEdit = composer.rememberedValue();
                        if (editChanged || onEdit == empty) {
                            onEdit = new EditAction(viewModel, item, editingState, 25);
                            composer.updateRememberedValue(onEdit);
                        }
                        Lambda0 editAction = (Lambda0) onEdit;
                        // The button is enabled only when WorkspaceItems.isLoading reports false
                        // for the loading state. Its label is OverrideContent 17 over the same
                        // state, so the label can follow loading too.
                        boolean enabled = !WorkspaceItems.isLoading(loadingState);
                        Widgets.textButton(1572864, 58, null, editAction, ComposeExt.composableLambda(2089324785, new OverrideContent(loadingState, 17), composer), composer, null, null, null, enabled);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
