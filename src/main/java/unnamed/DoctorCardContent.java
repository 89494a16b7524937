/*
 * Builds a collapsible doctor-card header inside a column with Jetpack Compose runtime calls. The
 * header holds an icon badge, a title, a status line, a spinner or retry button, and a chevron. An
 * animated section below it takes its content from HomeScreenContent2. Each call either emits the
 * whole node tree or, when the composer allows it, skips to the end of its group. The report
 * (null, all clear or with pending items) picks the badge colours, the icon and part of the status
 * text. The repairing, checking and ready flags pick the rest of the wording and the trailing
 * control. expandedState drives the chevron rotation, the status colour and whether the section is
 * visible.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.DoctorReport;
import top.meltador.taixu.core.model.RepairProgress;

/**
 * Holds every value the card reads, so the column can invoke it with just its scope, the composer
 * and the change bits.
 */
public final class DoctorCardContent implements SuspendFunction3 {
    public final boolean isRepairing;
    public final DoctorReport report;
    public final boolean isChecking;
    public final boolean isReady;
    public final MutableState expandedState;
    public final ActionCallback onRetry;
    public final RepairProgress progress;
    public final ActionCallback onRepair;
    public final MutableState onOpenSandbox;
    public final ActionCallback onShowDetails;
    public final MutableState onDismiss;
    public final Context context;
    public final ActionCallback onStart;
    public final ActionCallback onStop;

    public DoctorCardContent(boolean isRepairing, DoctorReport report, boolean isChecking, boolean isReady, MutableState expandedState, ActionCallback onRetry, RepairProgress progress, ActionCallback onRepair, MutableState onOpenSandbox, ActionCallback onShowDetails, MutableState onDismiss, Context context, ActionCallback onStart, ActionCallback onStop) {
        this.isRepairing = isRepairing;
        this.report = report;
        this.isChecking = isChecking;
        this.isReady = isReady;
        this.expandedState = expandedState;
        this.onRetry = onRetry;
        this.progress = progress;
        this.onRepair = onRepair;
        this.onOpenSandbox = onOpenSandbox;
        this.onShowDetails = onShowDetails;
        this.onDismiss = onDismiss;
        this.context = context;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object changed) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) rawComposer;
        int intValue = (Integer) changed;
        columnScope.getClass();
        // The second argument is false only when the masked bits equal exactly 16. For example,
        // changed=0x10 gives false, while 0x11 or 0 give true. The composer uses this together
        // with bit 0 to decide between emitting and taking the skip branch at the end.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            // The outer column spaces its children 12 units apart, with no error handler in the
            // spec.
            PaddingSpec paddingSpec = new PaddingSpec(12.0f, true, new CoroutineErrors(0));
            HorizontalAlignment textAlign = TextKeys.horizontalAlignment;
            ImageSlot elevation = MaterialDefaults.columnMeasurePolicy(paddingSpec, textAlign, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Modifier modifier = composer.currentCompositionLocalMap();
            Color color = Color.EMPTY;
            BoxState boxState = ColorScheme.materialize(composer, color);
            AppTheme.COMPANION.getClass();
            // Every node below follows the same order. A reusable node is started, then created
            // when the composer is inserting for the first time or reused otherwise, then given
            // its measure policy, local map, key hash and modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory setter = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(TextKeys.setMeasurePolicy, composer, elevation);
            ComposeSlots.set(TextKeys.setLocalMap, composer, modifier);
            Integer integer = hashCode;
            ComposeSlots.set(TextKeys.setKeyHash, composer, integer);
            HashUpdate slot = TextKeys.applyKeyHash;
            ComposeSlots.update(composer, slot);
            ComposeSlots.set(TextKeys.setModifier, composer, boxState);
            // The header row fills the full width and centres its children vertically.
            BoxState fillState = Sizes.fill(color, 1.0f);
            DecodingSpec decoding = Arrangements.rowArrangement;
            Alignment alignment = TextKeys.verticalAlignment;
            Scope scope1 = RowLayouts.rowMeasurePolicy(decoding, alignment, composer, 54);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            Modifier modifier1 = composer.currentCompositionLocalMap();
            BoxState boxState1 = ColorScheme.materialize(composer, fillState);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(TextKeys.setMeasurePolicy, composer, scope1);
            ComposeSlots.set(TextKeys.setLocalMap, composer, modifier1);
            FlagState.updateKeyHash(hashCode1, composer, TextKeys.setKeyHash, composer, slot);
            ComposeSlots.set(TextKeys.setModifier, composer, boxState1);
            // The weight is the constant 1.0, so it passes the greater-than-zero check and stays
            // unchanged under the Float.MAX_VALUE cap.
            if (!(1.0f > 0.0)) {
                ArrayUtils2.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ToggleSizeElement sizeElement = new ToggleSizeElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            // The inner row places the icon badge and the text column 10 units apart.
            Scope scope2 = RowLayouts.rowMeasurePolicy(new PaddingSpec(10.0f, true, new CoroutineErrors(0)), alignment, composer, 54);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            Modifier modifier2 = composer.currentCompositionLocalMap();
            BoxState boxState2 = ColorScheme.materialize(composer, sizeElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(TextKeys.setMeasurePolicy, composer, scope2);
            ComposeSlots.set(TextKeys.setLocalMap, composer, modifier2);
            FlagState.updateKeyHash(hashCode2, composer, TextKeys.setKeyHash, composer, slot);
            ComposeSlots.set(TextKeys.setModifier, composer, boxState2);
            // The badge is a 36-unit square clipped to corners of radius 10.
            BoxState padded = ObjectUtils.clip(Sizes.size(color, 36.0f), PaddingSpecKt.roundedShape(10.0f));
            DoctorReport report = this.report;
            long reportColor;
            // An all-clear report tints the badge with the accent colour at 15% alpha. A null or
            // not-clear report uses the theme container colour. The distinct replace-group keys
            // keep each branch's slot state separate.
            if (report != null && report.isAllClear()) {
                composer.startReplaceGroup(-1424887367);
                reportColor = ColorUtils.withAlpha(0.15f, ThemeColors.accentColor(composer));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1424884714);
                reportColor = ((AppDimens) composer.consume(AppSpacing.local)).container;
                composer.endGroup(false);
            }
            BoxState background = Builders.background(padded, reportColor, ObjectUtils.RECTANGLE);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(TextKeys.contentAlignment, false);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            Modifier modifier3 = composer.currentCompositionLocalMap();
            BoxState boxState3 = ColorScheme.materialize(composer, background);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(TextKeys.setMeasurePolicy, composer, boxPolicy);
            ComposeSlots.set(TextKeys.setLocalMap, composer, modifier3);
            FlagState.updateKeyHash(hashCode3, composer, TextKeys.setKeyHash, composer, slot);
            ComposeSlots.set(TextKeys.setModifier, composer, boxState3);
            // Shows the Check icon only for an all-clear report; a null report falls to Shield
            // like a report with findings.
            RefreshKind kind = report != null && report.isAllClear() ? RefreshKind.Check : RefreshKind.Shield;
            BoxState iconSize = Sizes.size(color, 20.0f);
            long iconColor;
            if (report != null && report.isAllClear()) {
                composer.startReplaceGroup(529661684);
                iconColor = ThemeColors.accentColor(composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(529663346);
                iconColor = ((AppDimens) composer.consume(AppSpacing.local)).onContainer;
                composer.endGroup(false);
            }
            AppRefresh.draw(kind, iconSize, iconColor, composer, 48, 0);
            // Closes the badge box before the text column opens beside it.
            composer.endGroup(true);
            if (!(1.0f > 0.0)) {
                ArrayUtils2.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ToggleSizeElement sizeElement1 = new ToggleSizeElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            // The text column stacks the title over the status line.
            ImageSlot elevation1 = MaterialDefaults.columnMeasurePolicy(Arrangements.columnArrangement, textAlign, composer, 0);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            Modifier modifier4 = composer.currentCompositionLocalMap();
            BoxState boxState4 = ColorScheme.materialize(composer, sizeElement1);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(TextKeys.setMeasurePolicy, composer, elevation1);
            ComposeSlots.set(TextKeys.setLocalMap, composer, modifier4);
            FlagState.updateKeyHash(hashCode4, composer, TextKeys.setKeyHash, composer, slot);
            ComposeSlots.set(TextKeys.setModifier, composer, boxState4);
            String title = ContentSlots.stringResource(R.string.home_doctor_title, composer);
            LocalKey key = AppTypography.local;
            TextStyle textStyle = TextStyle.copy(((Typography) composer.consume(key)).title, 0L, 0L, FontWeight.EMPHASIS, null, 0L, 0L, null, null, 16777211);
            LocalKey key1 = AppSpacing.local;
            AppText.text(title, null, ((AppDimens) composer.consume(key1)).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            boolean repairing = this.isRepairing;
            boolean checking = isChecking;
            boolean ready = isReady;
            int groupKey;
            int stringId;
            String statusText;
            // The status wording follows a fixed priority: repairing, then checking, then no
            // report (ready or waiting for the sandbox), then a report that is not all clear
            // (pending count or complete), and finally development ready for an all-clear report.
            if (repairing) {
                groupKey = -779285570;
                stringId = R.string.home_doctor_repairing;
                statusText = StringFormat.stringInGroup(composer, groupKey, stringId, composer, false);
            } else if (checking) {
                groupKey = -779282595;
                stringId = R.string.home_doctor_checking;
                statusText = StringFormat.stringInGroup(composer, groupKey, stringId, composer, false);
            } else if (report == null) {
                composer.startReplaceGroup(-779279473);
                statusText = ContentSlots.stringResource(ready ? R.string.home_doctor_ready : R.string.home_waiting_sandbox, composer);
                composer.endGroup(false);
            } else if (!report.isAllClear()) {
                if (report.hasPendingItems()) {
                    composer.startReplaceGroup(-779271483);
                    Object[] args = new Object[1];
                    // The pending count adds failures and warnings, so 2 failed and 1 warning give
                    // the argument 3.
                    args[0] = report.failedCount + report.warningCount;
                    statusText = ContentSlots.formattedStringResource(R.string.home_doctor_pending, args, composer);
                    composer.endGroup(false);
                } else {
                    statusText = StringFormat.stringInGroup(composer, -779267491, R.string.home_doctor_complete, composer, false);
                }
            } else {
                groupKey = -779274689;
                stringId = R.string.home_development_ready;
                statusText = StringFormat.stringInGroup(composer, groupKey, stringId, composer, false);
            }
            TextStyle statusStyle = ((Typography) composer.consume(key)).body;
            State expanded = expandedState;
            long statusColor;
            // The accent colour draws attention only while pending items exist and the card is
            // collapsed; once expanded, the text turns secondary.
            if (report != null && report.hasPendingItems() && !(Boolean) expanded.getValue()) {
                composer.startReplaceGroup(-779259209);
                statusColor = ((AppDimens) composer.consume(key1)).accent;
            } else {
                composer.startReplaceGroup(-779257952);
                statusColor = ((AppDimens) composer.consume(key1)).textSecondary;
            }
            // This single endGroup closes whichever replace group the branch above started.
            composer.endGroup(false);
            AppText.text(statusText, null, statusColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, statusStyle, composer, 0, 24960, 110586);
            // The first call closes the text column and the second closes the inner row.
            composer.endGroup(true);
            composer.endGroup(true);
            // The trailing row spaces its controls 4 units apart.
            Scope scope4 = RowLayouts.rowMeasurePolicy(new PaddingSpec(4.0f, true, new CoroutineErrors(0)), alignment, composer, 54);
            int hashCode5 = Long.hashCode(composer.compoundKeyHash);
            Modifier modifier5 = composer.currentCompositionLocalMap();
            BoxState boxState5 = ColorScheme.materialize(composer, color);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposeSlots.set(TextKeys.setMeasurePolicy, composer, scope4);
            ComposeSlots.set(TextKeys.setLocalMap, composer, modifier5);
            FlagState.updateKeyHash(hashCode5, composer, TextKeys.setKeyHash, composer, slot);
            ComposeSlots.set(TextKeys.setModifier, composer, boxState5);
            // While checking, an 18-unit spinner with stroke width 2 replaces the retry button.
            // The empty group in the last branch keeps the group structure the same in every
            // state.
            if (checking) {
                composer.startReplaceGroup(-1733650332);
                ContentSlots.progressIndicator(Sizes.size(color, 18.0f), ((AppDimens) composer.consume(key1)).accent, 0L, 2.0f, composer, 3078, 4);
                composer.endGroup(false);
            } else if (ready) {
                composer.startReplaceGroup(-1733333202);
                // The retry button stays visible during a repair but is disabled until the repair
                // ends.
                boolean notRepairing = !repairing;
                BoxState buttonSize = Sizes.size(color, 32.0f);
                ActionCallback onRetryCallback = onRetry;
                // The wrapping lambda is rebuilt only when onRetry changes or the slot is still
                // empty; otherwise the remembered one is reused across recompositions.
                boolean changedRetry = composer.changed(onRetryCallback);
                Object retryValue = composer.rememberedValue();
                if (changedRetry || retryValue == RememberSlots.EMPTY) {
                    retryValue = new Lambda(5, onRetryCallback);
                    composer.updateRememberedValue(retryValue);
                }
                ContentSlots.iconButton((ActionCallback) retryValue, buttonSize, notRepairing, null, ViewModelScopes.retryIcon, composer, 24624, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1732814541);
                composer.endGroup(false);
            }
            // The chevron points down when collapsed and turns 180 degrees when expanded.
            BoxState chevronSize = Transforms.rotate(Sizes.size(color, 20.0f), ((Boolean) expanded.getValue()).booleanValue() ? 180.0f : 0.0f);
            long chevronColor = ColorUtils.withAlpha(0.7f, ((AppDimens) composer.consume(key1)).textSecondary);
            AppRefresh.draw(RefreshKind.ChevronDown, chevronSize, chevronColor, composer, 6, 0);
            // The first call closes the trailing row and the second closes the header row.
            composer.endGroup(true);
            composer.endGroup(true);
            // The section also stays shown while repairing, so repair progress remains visible
            // even when the card is collapsed.
            boolean showContent = (Boolean) expanded.getValue() || repairing;
            // The section fades and expands in on entry, and fades and shrinks out on exit.
            ShapeSpec enter = ShapeSpecKt.fadeIn(null, 15).plus(ShapeSpecKt.expandIn(null, 3));
            ExitSpec exit = ShapeSpecKt.fadeOut(null, 15).plus(ShapeSpecKt.shrinkOut(null, 3));
            // The body lambda gets the repair, report, readiness and callback state that the
            // section content needs.
            ContentFunction content = Builders.composableLambda(270608502, new HomeScreenContent2(repairing, progress, report, onRepair, ready, onOpenSandbox, onShowDetails, onDismiss, context, onStart, onStop), composer);
            ViewModelScopes.animatedVisibility(ColumnScope.INSTANCE, showContent, null, enter, exit, null, content, composer, 1600518, 18);
            // Closes the outer column opened at the start.
            composer.endGroup(true);
        } else {
            // In the skip branch nothing new is emitted, and the previously composed output is
            // kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
