/*
 * Draws small pieces of UI content: badges, icons, dialog titles and bodies, plus row and column
 * blocks for disk cleanup, terminal session and plugin screens. The piece is chosen by an integer
 * variant fixed at construction. The single entry point invoke receives a composer and a change
 * bitmask and switches on the variant. Each branch either emits into the composer or tells it to
 * skip to the end of the current group. Variants 22 to 28 hand off to private render helpers, and
 * any value outside 0 to 28 falls to a placeholder label. Compound variants open a replaceable
 * group, create or reuse a layout node, fill its slots, emit children and close the group, in that
 * fixed order.
 */
package unnamed;

import top.meltador.taixu.R;

/**
 * One instance stands for one piece of content. The framework calls invoke with the composer and a
 * boxed Integer of change flags. The instance keeps no state besides the variant, so calling it
 * again with the same variant emits the same tree.
 */
public final class CleanupPanelContent implements ComposableContent {
    /**
     * Picks the branch in invoke. It is not validated: 0 to 28 each select a specific piece, and
     * every other value, negative ones included, selects the default link-placeholder label.
     */
    public final int variant;

    /**
     * Stores the selector as given, with no range check. An out-of-range value does not fail here
     * or later; it simply renders the default branch.
     */
    public CleanupPanelContent(int i) {
        variant = i;
    }

    /**
     * Draws the small badge that marks a required base item. It uses the same gate-then-emit
     * pattern as the other helpers, and its style and padding match the ready, active and applied
     * badges, so these labels line up when shown side by side.
     */
    private final Object renderRequiredBase(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        // The gate passes the low bit of changed and whether its low two bits differ from 2. For
        // changed = 2 or 6 that gives (0, false), which lets the composer skip. For changed = 1 it
        // gives (1, true) and for changed = 0 it gives (0, true), and the composer then decides to
        // emit.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Derives a style from the theme's bodyMedium by replacing only the font size with 9
            // sp. The long trailing argument tells copy$default which parameters to keep from the
            // original, so its value has to change if another field is supplied.
            TextStyleSpec style = TextStyleSpec.copy$default(((AppTypography) composer.consume(TypographyKey.KEY)).bodyMedium, 0L,
                    TextUnits.sp(9), null, null, 0L, 0L, null, null, 16777213);
            // Reads the current AppDimens through the AppSpacing.KEY local on every execution
            // rather than caching it, so a theme change reaches this badge on the next
            // recomposition.
            long color = ((AppDimens) composer.consume(AppSpacing.KEY)).primaryColor;
            // Wraps the label in symmetric padding of 4 and 1 on an empty modifier. The trailing
            // integers are the call's change and default flags and must stay consistent with which
            // arguments are passed.
            AppLabel.label$default("必选基座", PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 4.0F, 1.0F), color, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
        } else {
            // When the gate refuses, nothing is emitted. The composer keeps what this group
            // produced last time, which is what makes skipping cheap.
            composer.skipToGroupEnd();
        }
        // Returns the shared UnitValue instance, like every other path in this class, so callers
        // never receive null.
        return UnitValue.INSTANCE;
    }

    /**
     * Same badge as the required-base one but with a different text and the success colour.
     * Changing the size or padding here without the sibling helpers makes the badges misalign.
     */
    private final Object renderReady(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyleSpec style = TextStyleSpec.copy$default(((AppTypography) composer.consume(TypographyKey.KEY)).bodyMedium, 0L,
                    TextUnits.sp(9), null, null, 0L, 0L, null, null, 16777213);
            // Gets the success colour from ThemeColors using the composer, not from the AppDimens
            // local that the other badges read.
            long color = ThemeColors.successColor(composer);
            AppLabel.label$default("✓ 已就绪", PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 4.0F, 1.0F), color, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits a 15-unit trash icon in the subdued colour, without text. Because it has no label, its
     * size alone sets how much room it takes in the enclosing row.
     */
    private final Object renderTrashIcon(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier modifier = ModifierFactory.sized(EmptyModifier.INSTANCE, 15.0F);
            long color = ((AppDimens) composer.consume(AppSpacing.KEY)).subduedColor;
            AppRefresh.icon(RefreshKind.Trash, modifier, color, composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The only helper badge with a 10 sp font and padding of 6 and 2, which makes it a little
     * larger than the 9 sp badges. It uses the muted rather than the primary colour.
     */
    private final Object renderAiPlugin(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyleSpec style = TextStyleSpec.copy$default(((AppTypography) composer.consume(TypographyKey.KEY)).bodyMedium, 0L,
                    TextUnits.sp(10), null, null, 0L, 0L, null, null, 16777213);
            long color = ((AppDimens) composer.consume(AppSpacing.KEY)).mutedColor;
            AppLabel.label$default("AI 插件", PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 6.0F, 2.0F), color, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Status badge in the primary colour and the 9 sp style, identical in layout to the
     * required-base badge apart from its text.
     */
    private final Object renderActive(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyleSpec style = TextStyleSpec.copy$default(((AppTypography) composer.consume(TypographyKey.KEY)).bodyMedium, 0L,
                    TextUnits.sp(9), null, null, 0L, 0L, null, null, 16777213);
            long color = ((AppDimens) composer.consume(AppSpacing.KEY)).primaryColor;
            AppLabel.label$default("当前活跃", PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 4.0F, 1.0F), color, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Applied-state badge. Like renderReady, it takes the success colour from ThemeColors, so the
     * two badges stay the same colour as each other.
     */
    private final Object renderApplied(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyleSpec style = TextStyleSpec.copy$default(((AppTypography) composer.consume(TypographyKey.KEY)).bodyMedium, 0L,
                    TextUnits.sp(9), null, null, 0L, 0L, null, null, 16777213);
            long color = ThemeColors.successColor(composer);
            AppLabel.label$default("已应用", PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 4.0F, 1.0F), color, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits a 16-unit copy icon in the primary colour. It is one unit larger than the trash icon,
     * so neighbouring icon buttons differ slightly in size.
     */
    private final Object renderCopyIcon(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier modifier = ModifierFactory.sized(EmptyModifier.INSTANCE, 16.0F);
            long color = ((AppDimens) composer.consume(AppSpacing.KEY)).primaryColor;
            AppRefresh.icon(RefreshKind.Copy, modifier, color, composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on variant. Each case casts the arguments itself, so passing anything other than
     * a UiComposer and an Integer fails with ClassCastException at the first cast. A null
     * changedObject fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Hoisted once per call because several compound cases need the node constructor, the
        // empty modifier and the unit result. Cases that never use them pay only for three static
        // reads.
        NodeFactory nodeFactory = RootLayoutNode.CONSTRUCTOR;
        EmptyModifier empty = EmptyModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        // Cases 0 to 21 are written inline and 22 to 28 delegate to helpers. The helper cases
        // return directly, so no branch falls through into the next.
        switch (variant) {
            // A plain label with all defaults. Because no style or colour is passed, it takes
            // whatever the surrounding theme and the label component supply.
            case 0:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppLabel.label$default("/storage/emulated/0/...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Caption-only label with default styling, in the same form as case 0.
            case 1:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppLabel.label$default("容器挂载路径 (Linux)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Example path label with default styling.
            case 2:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppLabel.label$default("/mnt/my_folder", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Uses AppText rather than AppLabel. The two take different argument lists, visible in
            // the trailing mask arguments, so they cannot be swapped by changing only the name.
            case 3:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppText.text$default("执行一键安全清理？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Builds a bordered column that lists what the safe cleanup removes. It must follow
            // the same node protocol as the other compound cases: open a group, create or reuse
            // the node, write the slots, emit the children, then end the group.
            case 4:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Combines a 1-unit border modifier with a value resolved from the
                        // composer and the flag true, giving the modifier that is later
                        // materialised onto the node.
                        UiModifier scrollModifier = ArrayUtils2.modifierOf(ModifierFactory.bordered(empty, 1.0F),
                                ArrayUtils2.resolveLayout(composer), true);
                        // The measure policy is remembered through the composer, so recompositions
                        // reuse it instead of building a new one. The spacing of 6 in PaddingSpec
                        // sets the gap between the column's children.
                        ColumnMeasure measure = ColumnPolicy.rememberPolicy(new PaddingSpec(6.0F, true, new SpacingStart(0)),
                                TextKeys.imageKey, composer, 6);
                        // Folds the composer's 64-bit key hash into an int with Long.hashCode,
                        // which XORs the high and low halves. For 0x0000000500000003L that gives 5
                        // ^ 3 = 6.
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        // Captures the current local values before the group opens, so the node
                        // records the locals in effect at its own position.
                        LocalValueMap locals = composer.currentModifier();
                        // Materialises the modifier against the composer before the node exists.
                        // The result is only written into the node's slot further down.
                        UiModifier materialized = ViewModelScopes.withLayout(composer, scrollModifier);
                        // Opens the group that the endGroup(true) call below closes. Leaving
                        // either call out unbalances the composer's group stack.
                        composer.startReplaceableGroup();
                        // On the first composition the composer is inserting, so a new node is
                        // built from the factory. On later passes the existing node at this
                        // position is reused, which keeps its state.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Slot writes come after the node is created or reused because they target
                        // that node. Content, locals and hash are written first, then a reset,
                        // then the materialised modifier, and the cases keep this sequence
                        // identical.
                        ComposeSlots.set(TextKeys.contentSlot, composer, measure);
                        ComposeSlots.set(TextKeys.modifierSlot, composer, locals);
                        ComposeSlots.set(TextKeys.hashSlot, composer, Integer.valueOf(hashCode));
                        // Runs the reset slot action between the hash and modifier writes,
                        // matching the order used in every other compound case.
                        ComposeSlots.reset(composer, TextKeys.resetSlot);
                        ComposeSlots.set(TextKeys.layoutSlot, composer, materialized);
                        // The typography local is read twice in this block, once for the heading
                        // and once for the closing note, so it is held in a variable.
                        LocalKey typographyKey = TypographyKey.KEY;
                        TextStyleSpec bodySmall = ((AppTypography) composer.consume(typographyKey)).bodySmall;
                        // Heading line drawn in bodySmall with medium weight. Its flag value
                        // differs from the plain bullets because it passes a weight and a style.
                        AppText.text$default("将清理以下无风险临时数据：", null, 0L, 0L, AppFontWeight.MEDIUM, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, bodySmall, composer, 1572870, 0, 131006);
                        // Bullet lines passed with only the text and default styling, so they
                        // inherit the column's ambient style. Adding a bullet means adding another
                        // call here, in display order.
                        AppText.text$default("• APT、Pip、NPM、Cargo、Gradle 与 Pub 依赖下载缓存", null, 0L, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                        AppText.text$default("• Android 系统缓存 (context.cacheDir) 与 JIT 编译缓存", null, 0L, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                        AppText.text$default("• 历史版本回滚镜像 (rootfs.previous) 与升级暂存目录", null, 0L, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                        AppText.text$default("• Linux 沙箱 /tmp 与宿主临时文件", null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 262142);
                        AppText.text$default("• 历史运行与系统日志", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 262142);
                        // A 4-unit spacer that sets the closing note apart from the bullet list,
                        // on top of the column's own 6-unit spacing.
                        Spacers.spacer(composer, ModifierFactory.spaced(empty, 4.0F));
                        // The closing reassurance uses labelSmall and the primary colour, so it
                        // stands out from the bullets above it.
                        TextStyleSpec labelSmall = ((AppTypography) composer.consume(typographyKey)).labelSmall;
                        AppText.text$default("清理后完全不影响任何项目源代码、已配置环境与核心功能。", null,
                                ((AppDimens) composer.consume(AppSpacing.KEY)).primaryColor, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, labelSmall, composer, 6, 0, 131066);
                        // Closes the replaceable group opened above and finishes the node. Every
                        // compound case ends with this call.
                        composer.endGroup(true);
                    } else {
                        // The skip path bypasses the whole node block, so no group is opened and
                        // none needs to be closed.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Confirmation title for the build-artifact cleanup, drawn as plain text with default
            // styling.
            case 5:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppText.text$default("清理所有项目编译产物？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Bordered column describing the build-artifact cleanup. It uses the same border,
            // 6-unit spacing and node protocol as case 4, so the two dialogs look alike.
            case 6:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier scrollModifier = ArrayUtils2.modifierOf(ModifierFactory.bordered(empty, 1.0F),
                                ArrayUtils2.resolveLayout(composer), true);
                        ColumnMeasure measure = ColumnPolicy.rememberPolicy(new PaddingSpec(6.0F, true, new SpacingStart(0)),
                                TextKeys.imageKey, composer, 6);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentModifier();
                        UiModifier materialized = ViewModelScopes.withLayout(composer, scrollModifier);
                        composer.startReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlots.set(TextKeys.contentSlot, composer, measure);
                        ComposeSlots.set(TextKeys.modifierSlot, composer, locals);
                        ComposeSlots.set(TextKeys.hashSlot, composer, Integer.valueOf(hashCode));
                        ComposeSlots.reset(composer, TextKeys.resetSlot);
                        ComposeSlots.set(TextKeys.layoutSlot, composer, materialized);
                        TextStyleSpec bodySmall = ((AppTypography) composer.consume(TypographyKey.KEY)).bodySmall;
                        // Heading line in bodySmall with medium weight, the same pairing of style
                        // and weight as case 4's heading.
                        AppText.text$default("将扫描并删除 /workspace 中所有项目的构建产物文件夹：", null, 0L, 0L,
                                AppFontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer,
                                1572870, 0, 131006);
                        AppText.text$default("• build / target / .dart_tool / dist / .gradle / .cxx 目录", null, 0L, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                        // 4-unit gap before the two closing notes, as in case 4.
                        Spacers.spacer(composer, ModifierFactory.spaced(empty, 4.0F));
                        // The colours local is read once per note. The first note uses the primary
                        // colour and the second the muted colour, which ranks the kept-data note
                        // above the regeneration note.
                        LocalKey colorsKey = AppSpacing.KEY;
                        AppText.text$default("• 保留全部源代码、静态资源与项目配置文件。", null,
                                ((AppDimens) composer.consume(colorsKey)).primaryColor, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 262138);
                        AppText.text$default("• 下次编译或运行项目时会自动重新生成构建产物。", null,
                                ((AppDimens) composer.consume(colorsKey)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 262138);
                        // Closes the group opened at the start of this case.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Padded row that puts a check icon before a zero-risk caption. The padding is 8 and 4
            // and the spacing between children is 4, with children centred vertically by the
            // alignment key.
            case 7:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier padded = PaddingModifiers.paddingSymmetric(empty, 8.0F, 4.0F);
                        AlignmentKey centerVertically = TextKeys.alignmentKey;
                        RowMeasure measure = RowPolicy.rememberPolicy(new PaddingSpec(4.0F, true, new SpacingStart(0)),
                                centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentModifier();
                        UiModifier materialized = ViewModelScopes.withLayout(composer, padded);
                        composer.startReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlots.set(TextKeys.contentSlot, composer, measure);
                        ComposeSlots.set(TextKeys.modifierSlot, composer, locals);
                        ComposeSlots.set(TextKeys.hashSlot, composer, Integer.valueOf(hashCode));
                        ComposeSlots.reset(composer, TextKeys.resetSlot);
                        ComposeSlots.set(TextKeys.layoutSlot, composer, materialized);
                        UiModifier iconModifier = ModifierFactory.sized(empty, 12.0F);
                        // The same literal colour value is used for the icon here and for the text
                        // below. Changing one without the other makes them mismatch.
                        long iconColor = ArrayUtils2.colorOf(4279148398L);
                        // The 12-unit icon is emitted before the text, so it appears first in the
                        // row.
                        AppRefresh.icon(RefreshKind.Check, iconModifier, iconColor, composer, 438, 0);
                        // Caption style derived from bodyMedium with an 11 sp font size. Semi-bold
                        // weight is added separately in the text call.
                        TextStyleSpec style = TextStyleSpec.copy$default(((AppTypography) composer.consume(TypographyKey.KEY)).bodyMedium,
                                0L, TextUnits.sp(11), null, null, 0L, 0L, null, null, 16777213);
                        AppFontWeight semiBold = AppFontWeight.SEMI_BOLD;
                        AppText.text$default("零风险 · 不影响代码与配置", null, ArrayUtils2.colorOf(4279148398L), 0L, semiBold,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1573254, 0, 131002);
                        // Ends the row's group after both children are emitted.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same padded row layout as case 7, with an info icon and a caution caption. Only the
            // icon kind, the colour literal and the text differ, so layout changes should be made
            // to both cases together.
            case 8:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier padded = PaddingModifiers.paddingSymmetric(empty, 8.0F, 4.0F);
                        AlignmentKey centerVertically = TextKeys.alignmentKey;
                        RowMeasure measure = RowPolicy.rememberPolicy(new PaddingSpec(4.0F, true, new SpacingStart(0)),
                                centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentModifier();
                        UiModifier materialized = ViewModelScopes.withLayout(composer, padded);
                        composer.startReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlots.set(TextKeys.contentSlot, composer, measure);
                        ComposeSlots.set(TextKeys.modifierSlot, composer, locals);
                        ComposeSlots.set(TextKeys.hashSlot, composer, Integer.valueOf(hashCode));
                        ComposeSlots.reset(composer, TextKeys.resetSlot);
                        ComposeSlots.set(TextKeys.layoutSlot, composer, materialized);
                        UiModifier iconModifier = ModifierFactory.sized(empty, 12.0F);
                        // One colour literal shared by the icon and the caption, as in case 7.
                        // Keep both uses in step.
                        long iconColor = ArrayUtils2.colorOf(4290211328L);
                        AppRefresh.icon(RefreshKind.Info, iconModifier, iconColor, composer, 438, 0);
                        TextStyleSpec style = TextStyleSpec.copy$default(((AppTypography) composer.consume(TypographyKey.KEY)).bodyMedium,
                                0L, TextUnits.sp(11), null, null, 0L, 0L, null, null, 16777213);
                        AppFontWeight semiBold = AppFontWeight.SEMI_BOLD;
                        AppText.text$default("谨慎清理 · 编译时重新生成", null, ArrayUtils2.colorOf(4290211328L), 0L, semiBold,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1573254, 0, 131002);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Emits a single glyph with default styling, for example as a dropdown marker.
            case 9:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppText.text$default("▾", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Standalone 20-unit list icon in the primary colour.
            case 10:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier iconModifier = ModifierFactory.sized(empty, 20.0F);
                        long color = ((AppDimens) composer.consume(AppSpacing.KEY)).primaryColor;
                        AppRefresh.icon(RefreshKind.List, iconModifier, color, composer, 54, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Unpadded row with a gap of 8 that shows a terminal icon next to the bold new-session
            // title. The empty modifier is materialised directly because there is no padding.
            case 11:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AlignmentKey centerVertically = TextKeys.alignmentKey;
                        RowMeasure measure = RowPolicy.rememberPolicy(new PaddingSpec(8.0F, true, new SpacingStart(0)),
                                centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentModifier();
                        UiModifier materialized = ViewModelScopes.withLayout(composer, empty);
                        composer.startReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlots.set(TextKeys.contentSlot, composer, measure);
                        ComposeSlots.set(TextKeys.modifierSlot, composer, locals);
                        ComposeSlots.set(TextKeys.hashSlot, composer, Integer.valueOf(hashCode));
                        ComposeSlots.reset(composer, TextKeys.resetSlot);
                        ComposeSlots.set(TextKeys.layoutSlot, composer, materialized);
                        UiModifier iconModifier = ModifierFactory.sized(empty, 20.0F);
                        long color = ((AppDimens) composer.consume(AppSpacing.KEY)).primaryColor;
                        AppRefresh.icon(RefreshKind.Terminal, iconModifier, color, composer, 54, 0);
                        // The title text comes from the R.string resource table, so its wording
                        // follows the device locale rather than a literal in the code.
                        AppText.text$default(Names.stringResource(R.string.terminal_new_session, composer), null, 0L, 0L,
                                AppFontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0,
                                262078);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Hint text from resources with default styling and a zero flag value, meaning none of
            // the later arguments are treated as changed.
            case 12:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppText.text$default(Names.stringResource(R.string.terminal_label_hint, composer), null, 0L, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Row with padding of 8 on all sides and a gap of 6, holding an alert icon and the
            // explanation for the single-session case.
            case 13:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier padded = PaddingModifiers.paddingAll(empty, 8.0F);
                        AlignmentKey centerVertically = TextKeys.alignmentKey;
                        RowMeasure measure = RowPolicy.rememberPolicy(new PaddingSpec(6.0F, true, new SpacingStart(0)),
                                centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentModifier();
                        UiModifier materialized = ViewModelScopes.withLayout(composer, padded);
                        composer.startReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlots.set(TextKeys.contentSlot, composer, measure);
                        ComposeSlots.set(TextKeys.modifierSlot, composer, locals);
                        ComposeSlots.set(TextKeys.hashSlot, composer, Integer.valueOf(hashCode));
                        ComposeSlots.reset(composer, TextKeys.resetSlot);
                        ComposeSlots.set(TextKeys.layoutSlot, composer, materialized);
                        UiModifier iconModifier = ModifierFactory.sized(empty, 14.0F);
                        // The colours local is read twice: the primary colour for the icon and the
                        // muted colour for the text.
                        LocalKey colorsKey = AppSpacing.KEY;
                        long iconColor = ((AppDimens) composer.consume(colorsKey)).primaryColor;
                        AppRefresh.icon(RefreshKind.Alert, iconModifier, iconColor, composer, 54, 0);
                        // The hint is resolved from resources before the style lookup. The call
                        // order inside the group stays fixed across recompositions, which the
                        // composer relies on to match slots.
                        String hint = Names.stringResource(R.string.terminal_only_session_hint, composer);
                        TextStyleSpec bodyMedium = ((AppTypography) composer.consume(TypographyKey.KEY)).bodyMedium;
                        AppText.text$default(hint, null, ((AppDimens) composer.consume(colorsKey)).mutedColor, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 131066);
                        // Ends the row's group.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Current-session marker drawn with AppText rather than AppLabel. It uses the same 4
            // and 1 padding as the badges but a 10 sp font.
            case 14:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String label = Names.stringResource(R.string.terminal_current, composer);
                        TextStyleSpec style = TextStyleSpec.copy$default(((AppTypography) composer.consume(TypographyKey.KEY)).bodyMedium,
                                0L, TextUnits.sp(10), null, null, 0L, 0L, null, null, 16777213);
                        long color = ((AppDimens) composer.consume(AppSpacing.KEY)).primaryColor;
                        AppText.text$default(label, PaddingModifiers.paddingSymmetric(empty, 4.0F, 1.0F), color, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Standalone 18-unit power icon in the primary colour.
            case 15:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier iconModifier = ModifierFactory.sized(empty, 18.0F);
                        long color = ((AppDimens) composer.consume(AppSpacing.KEY)).primaryColor;
                        AppRefresh.icon(RefreshKind.PowerSettingsNew, iconModifier, color, composer, 54, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // 16-unit close icon in the danger colour, the only use of that colour in this class.
            case 16:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier iconModifier = ModifierFactory.sized(empty, 16.0F);
                        long color = ((AppDimens) composer.consume(AppSpacing.KEY)).dangerColor;
                        AppRefresh.icon(RefreshKind.Close, iconModifier, color, composer, 54, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Close-confirmation title. Its style is derived from titleSmall with only the weight
            // changed to bold.
            case 17:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppText.text$default(Names.stringResource(R.string.terminal_close_confirm_title, composer), null, 0L,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyleSpec.copy$default(((AppTypography) composer.consume(TypographyKey.KEY)).titleSmall, 0L, 0L,
                                        AppFontWeight.BOLD, null, 0L, 0L, null, null, 16777211),
                                composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Close-confirmation message in bodySmall and the muted colour, so it reads as
            // secondary to the case 17 title.
            case 18:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String message = Names.stringResource(R.string.terminal_close_confirm_message, composer);
                        TextStyleSpec bodySmall = ((AppTypography) composer.consume(TypographyKey.KEY)).bodySmall;
                        AppText.text$default(message, null, ((AppDimens) composer.consume(AppSpacing.KEY)).mutedColor, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // 20-unit open-folder icon in the muted colour.
            case 19:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier iconModifier = ModifierFactory.sized(empty, 20.0F);
                        long color = ((AppDimens) composer.consume(AppSpacing.KEY)).mutedColor;
                        AppRefresh.icon(RefreshKind.FolderOpen, iconModifier, color, composer, 54, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Unpadded row with a gap of 8: a 22-unit extension icon and a bold label confirming a
            // local plugin install.
            case 20:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AlignmentKey centerVertically = TextKeys.alignmentKey;
                        RowMeasure measure = RowPolicy.rememberPolicy(new PaddingSpec(8.0F, true, new SpacingStart(0)),
                                centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentModifier();
                        UiModifier materialized = ViewModelScopes.withLayout(composer, empty);
                        composer.startReplaceableGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlots.set(TextKeys.contentSlot, composer, measure);
                        ComposeSlots.set(TextKeys.modifierSlot, composer, locals);
                        ComposeSlots.set(TextKeys.hashSlot, composer, Integer.valueOf(hashCode));
                        ComposeSlots.reset(composer, TextKeys.resetSlot);
                        ComposeSlots.set(TextKeys.layoutSlot, composer, materialized);
                        UiModifier iconModifier = ModifierFactory.sized(empty, 22.0F);
                        long color = ((AppDimens) composer.consume(AppSpacing.KEY)).primaryColor;
                        AppRefresh.icon(RefreshKind.Extension, iconModifier, color, composer, 54, 0);
                        // Uses AppLabel with an explicit bold weight, which is why its flag values
                        // differ from the plain labels in cases 0 to 2.
                        AppLabel.label$default("确认安装本地插件", null, 0L, 0L, AppFontWeight.BOLD, null, 0L, null, 0L, 0, false,
                                0, 0, null, null, composer, 196614, 0, 131038);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Plain label that titles the development-kit install log, with default styling.
            case 21:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppLabel.label$default("开发套件安装日志", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 22 to 28 hand off to the private helpers and pass both arguments through
            // unchanged, so each helper does its own casting and gate check.
            case 22:
                return renderRequiredBase(composerObject, changedObject);
            case 23:
                return renderReady(composerObject, changedObject);
            case 24:
                return renderTrashIcon(composerObject, changedObject);
            case 25:
                return renderAiPlugin(composerObject, changedObject);
            case 26:
                return renderActive(composerObject, changedObject);
            case 27:
                return renderApplied(composerObject, changedObject);
            case 28:
                return renderCopyIcon(composerObject, changedObject);
            // Reached for any variant outside 0 to 28. It draws a placeholder label, telling the
            // user that links will appear here once the gateway starts, in an 11 sp monospace
            // style derived from labelSmall, with padding of 12 on each axis and the muted colour.
            default:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyleSpec style = TextStyleSpec.copy$default(((AppTypography) composer.consume(TypographyKey.KEY)).labelSmall,
                                0L, TextUnits.sp(11), null, AppFontFamily.MONOSPACE, 0L, 0L, null, null, 16777181);
                        long color = ((AppDimens) composer.consume(AppSpacing.KEY)).mutedColor;
                        AppLabel.label$default("启动网关后此处将展示可访问链接", PaddingModifiers.paddingSymmetric(empty, 12.0F, 12.0F),
                                color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
