/*
 * Runs one of thirty two-argument callbacks, chosen by the case index fixed at construction, over
 * the captured object and the two arguments. Most branches take a ComposerImpl and an Integer flag
 * word and either delegate to a content function or build rows and columns of text inline. The
 * other branches compare rectangles, filter a Long, finish a future, compute sheet anchors, pick a
 * text range, or notify channels from a shared table under its lock. Every call of invoke reads
 * only the two final fields, so one instance always runs the same branch.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.future.FutureKt;

import top.meltador.taixu.core.model.McpToolInfo;
import top.meltador.taixu.core.model.RepairProgress;
import top.meltador.taixu.harness.CapabilityEvent;
import top.meltador.taixu.runtime.browser.CapturedRequest;

/**
 * Each instance stores one branch number and one captured value; invoke casts the capture to
 * whatever type that branch expects, so pairing a case index with a capture of another type fails
 * with ClassCastException on the first call.
 */
public final class ComposeLambdaHandler implements mp2 {
    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and any other value,
     * negative ones included, runs the default branch, which expects a PendingAction capture.
     */
    public final int caseIndex;
    /**
     * Receives a different type per branch, such as RectComparison for 0, CompletableDeferred for
     * 13, Job for 14 and ObserverRegistry for 26.
     */
    public final Object capture;

    /**
     * Ignores its middle int argument; only index and capture are kept, the same as with the
     * two-argument constructor, which takes them in the other order.
     */
    public ComposeLambdaHandler(Object capture, int unused, int index) {
        this.caseIndex = index;
        this.capture = capture;
    }

    public ComposeLambdaHandler(int index, Object capture) {
        this.caseIndex = index;
        this.capture = capture;
    }

    /**
     * Casts the capture and both arguments to the types of the selected branch; most branches
     * return Unit.a, while 0, 2, 9, 13, 14, 24 and 25 return a value computed from the inputs.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0: {
                RectComparison comparison = (RectComparison) capture;
                RectF rect = (RectF) first;
                RectF other = (RectF) second;
                OptionalValue optional = ContinuationIntercepts.fromRect(rect);
                OptionalValue otherOptional = ContinuationIntercepts.fromRect(other);
                boolean result;
                // Mode 5 asks whether the two rectangles overlap; any other mode asks whether the
                // second rectangle contains the centre of the first, so the order of arguments
                // matters only in that case.
                switch (comparison.mode) {
                    case 5:
                        result = optional.overlaps(otherOptional);
                        break;
                    default:
                        result = otherOptional.contains(optional.center());
                        break;
                }
                return result;
            }
            case 1: {
                FlowState state = (FlowState) capture;
                // The Integer in second is not used for its value; the cast plus getClass throws
                // if second is null or not an Integer, before ft2.y0(1) is passed to the content
                // function.
                ComposerImpl composer = (ComposerImpl) first;
                ((Integer) second).getClass();
                FlowStatePane.content(state, composer, ft2.y0(1));
                return Unit.a;
            }
            case 2: {
                ValueFilter filter = (ValueFilter) capture;
                // The FilterScope argument is cast but never read; only the Long matters.
                FilterScope scope = (FilterScope) first;
                Long value = (Long) second;
                // Returns the same Long object when the filter accepts its value and null
                // otherwise; a null second argument throws on longValue.
                return ValueFilters.accepts(filter, value.longValue()) ? value : null;
            }
            case 3: {
                ResultHolder2 holder = (ResultHolder2) capture;
                ComposerImpl composer = (ComposerImpl) first;
                int flags = (Integer) second;
                // Both V arguments come from the low two bits of flags: for flags 2 the second
                // argument is false, for flags 3 it is true; when V returns false the else branch
                // calls Y and emits no text.
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    String text = holder.text;
                    TextStyleSpec style = TextStyleSpec.copy(((Typography) composer.k(TypographyKey.local)).o, 0L, StateKt.sp(10), null, null, 0L, 0L, null, null, 16777213);
                    long spacing = ((AppDimens) composer.k(AppSpacing.local)).secondaryColor;
                    AppText.text(text, ff3.D0(po4.e, 4.0F, 1.0F), spacing, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 48, 24960, 110584);
                } else {
                    composer.Y();
                }
                return Unit.a;
            }
            case 4: {
                CapabilityEvent event = (CapabilityEvent) capture;
                ComposerImpl composer = (ComposerImpl) first;
                ((Integer) second).getClass();
                CoroutineErrors.eventRow(event, composer, ft2.y0(1));
                return Unit.a;
            }
            case 5: {
                CommandEvent command = (CommandEvent) capture;
                ComposerImpl composer = (ComposerImpl) first;
                int flags = (Integer) second;
                // Builds a row holding the command's icon and a column of title and subtitle; each
                // h0/l-or-q0 block below is followed by the same key writes for measure policy,
                // local map, key hash, init and modifier.
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    po4 color = po4.e;
                    Modifier modifier = ff3.D0(color, 12.0F, 10.0F);
                    ka0 alignment = TextKeys.centerAlignment;
                    SpacingAlignment errors = new SpacingAlignment(0);
                    IconSlot iconSlot = Dialog2.rowPolicy(new PaddingSpec(10.0F, true, errors), alignment, composer, 54);
                    // The key hash is read from composer.T before h0 and written into the node
                    // after it, so this read must stay ahead of the node opening.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    oc5 currentModifier = composer.m();
                    Modifier boxModifier = ViewModelScopes.materialize(composer, modifier);
                    AppTheme.instance.getClass();
                    ComposeFactory factory = RootLayoutNode.factory;
                    composer.h0();
                    // When composer.S is true a node is created through the factory with l;
                    // otherwise q0 is called instead, and in both cases the key writes below
                    // follow.
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    NodeKey contentKey = TextKeys.setMeasurePolicy;
                    BaseHolder.set(contentKey, composer, iconSlot);
                    NodeKey modifierKey = TextKeys.setLocalMap;
                    BaseHolder.set(modifierKey, composer, currentModifier);
                    Integer boxedKeyHash = compositeKeyHash;
                    NodeKey countKey = TextKeys.setKeyHash;
                    BaseHolder.set(countKey, composer, boxedKeyHash);
                    InitKey initKey = TextKeys.applyInit;
                    BaseHolder.init(composer, initKey);
                    NodeKey alignKey = TextKeys.setModifier;
                    BaseHolder.set(alignKey, composer, boxModifier);
                    IconKind iconKind = command.icon;
                    Modifier paddedModifier = SizeModifiers.size(color, 16.0F);
                    LocalKey spacingKey = AppSpacing.local;
                    // The icon is drawn at size 16 with contentColor from AppDimens, ahead of the
                    // column, so it appears first in the row.
                    AppRefresh.icon(iconKind, paddedModifier, ((AppDimens) composer.k(spacingKey)).contentColor, composer, 48, 0);
                    ToggleSizeElement toggle = new ToggleSizeElement(1.0F, true);
                    ImageSlot image = ImageSlots.columnPolicy(ge4.c, TextKeys.startAlignment, composer, 0);
                    int imageKeyHash = Long.hashCode(composer.T);
                    oc5 imageModifier = composer.m();
                    Modifier toggleModifier = ViewModelScopes.materialize(composer, toggle);
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    BaseHolder.set(contentKey, composer, image);
                    BaseHolder.set(modifierKey, composer, imageModifier);
                    // Performs the key-hash write and the init for the inner column in one call,
                    // in place of the separate set and init calls used for the outer row.
                    StringFormat.setKeyHash(imageKeyHash, composer, countKey, composer, initKey);
                    BaseHolder.set(alignKey, composer, toggleModifier);
                    String titleText = command.title;
                    LocalKey typographyKey = TypographyKey.local;
                    TextStyleSpec titleStyle = ((Typography) composer.k(typographyKey)).n;
                    AppText.text(titleText, null, ((AppDimens) composer.k(spacingKey)).contentColor, 0L, null, rk2.d, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130938);
                    String subtitleText = command.subtitle;
                    TextStyleSpec subtitleStyle = ((Typography) composer.k(typographyKey)).l;
                    AppText.text(subtitleText, null, ((AppDimens) composer.k(spacingKey)).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
                    // Two r(true) calls, equal in number to the two h0 blocks opened above; adding
                    // or removing a node block means changing this count too.
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return Unit.a;
            }
            case 6: {
                HarnessHashable hashable = (HarnessHashable) capture;
                ComposerImpl composer = (ComposerImpl) first;
                ((Integer) second).getClass();
                DetailPanes.hashableContent(hashable, composer, ft2.y0(1));
                return Unit.a;
            }
            case 7: {
                ContentItem content = (ContentItem) capture;
                ComposerImpl composer = (ComposerImpl) first;
                ((Integer) second).getClass();
                DetailPanes.itemContent(content, composer, ft2.y0(1));
                return Unit.a;
            }
            case 8: {
                ChangeHolder holder = (ChangeHolder) capture;
                ComposerImpl composer = (ComposerImpl) first;
                ((Integer) second).getClass();
                Builders.changeContent(holder, composer, ft2.y0(1));
                return Unit.a;
            }
            case 9: {
                LabeledEntry entry = (LabeledEntry) capture;
                ComposerImpl composer = (ComposerImpl) first;
                ((Integer) second).getClass();
                // The label is read between e0 with a fixed key and r(false), and returned as the
                // result instead of Unit.a.
                composer.e0(666084174);
                String label = entry.label;
                composer.r(false);
                return label;
            }
            case 10: {
                CleanupTarget dialog = (CleanupTarget) capture;
                ComposerImpl composer = (ComposerImpl) first;
                int flags = (Integer) second;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // The title is the kind's enum name placed between two fixed string pieces
                    // joined by di5.l; only name() of the kind is used, so renaming an enum
                    // constant changes the displayed text.
                    ClassDescriptionBase.title(di5.l("\u6e05\u7406 ", dialog.kind.name(), "\uff1f"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Y();
                }
                return Unit.a;
            }
            case 11: {
                SlotContent handler = (SlotContent) capture;
                ComposerImpl composer = (ComposerImpl) first;
                ((Integer) second).getClass();
                // Passes the argument of ft2.y0(1) first and the composer second, the reverse of
                // the order used by the content functions in the other branches.
                handler.render(ft2.y0(1), composer);
                return Unit.a;
            }
            case 12: {
                ActionOwner owner = (ActionOwner) capture;
                ComposerImpl composer = (ComposerImpl) first;
                int flags = (Integer) second;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // A new qu1 bound to consumeMessage of the owner is built only when i(owner)
                    // is true or Q returns Sentinel.empty, and is then handed to n0; otherwise the
                    // object returned by Q is reused.
                    boolean changed = composer.i(owner);
                    Object remembered = composer.Q();
                    if (changed || remembered == Sentinel.empty) {
                        remembered = new qu1(0, owner, ActionOwner.class, "consumeMessage", "consumeMessage()V", 0, 4);
                        composer.n0(remembered);
                    }
                    ft2.C(1572864, 62, null, (ActionCallback) (LifecycleScope) remembered, ComposeDefaults.messageContent, composer, null, null, null, false);
                } else {
                    composer.Y();
                }
                return Unit.a;
            }
            case 13:
                // The second argument is cast to Throwable, so null passes through but any other
                // non-Throwable value throws ClassCastException.
                return FutureKt.e((CompletableDeferred) capture, first, (Throwable) second);
            case 14:
                return FutureKt.c((Job) capture, first, (Throwable) second);
            case 15: {
                RepairProgress progress = (RepairProgress) capture;
                ComposerImpl composer = (ComposerImpl) first;
                int flags = (Integer) second;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // The column scrolls with state from ArrayUtils2.rememberScroll, so the list
                    // of log lines can grow beyond the visible height.
                    Modifier modifier = ArrayUtils2.scroll(ff3.C0(SizeModifiers.fillWidth(po4.e, 1.0F), 8.0F), ArrayUtils2.rememberScroll(composer), true);
                    ImageSlot image = ImageSlots.columnPolicy(ge4.c, TextKeys.startAlignment, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    oc5 currentModifier = composer.m();
                    Modifier boxModifier = ViewModelScopes.materialize(composer, modifier);
                    AppTheme.instance.getClass();
                    ComposeFactory factory = RootLayoutNode.factory;
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    BaseHolder.set(TextKeys.setMeasurePolicy, composer, image);
                    BaseHolder.set(TextKeys.setLocalMap, composer, currentModifier);
                    Integer boxedKeyHash = compositeKeyHash;
                    BaseHolder.set(TextKeys.setKeyHash, composer, boxedKeyHash);
                    BaseHolder.init(composer, TextKeys.applyInit);
                    BaseHolder.set(TextKeys.setModifier, composer, boxModifier);
                    composer.e0(-1503382579);
                    // Only the lines in the list that l31.O0 returns for logLines and 20 are
                    // drawn, each in monospaced-family rk2.d at size 11.
                    for (String line : (List<String>) l31.O0(progress.logLines, 20)) {
                        TextStyleSpec baseStyle = ((Typography) composer.k(TypographyKey.local)).o;
                        FontFamilyRef fontFamily = rk2.d;
                        TextStyleSpec lineStyle = TextStyleSpec.copy(baseStyle, 0L, StateKt.sp(11), null, fontFamily, 0L, 0L, null, null, 16777181);
                        long lineColor;
                        // A line beginning with "ERR:" takes errorColor, any other line takes
                        // secondaryColor; each branch opens its own e0 key, and the single
                        // r(false) after the if runs for either branch.
                        if (StringNumberParser.startsWith(line, "ERR:", false)) {
                            composer.e0(-1576761179);
                            lineColor = ((AppDimens) composer.k(AppSpacing.local)).errorColor;
                        } else {
                            composer.e0(-1576759984);
                            lineColor = ((AppDimens) composer.k(AppSpacing.local)).secondaryColor;
                        }
                        composer.r(false);
                        AppText.text(line, null, lineColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineStyle, composer, 0, 0, 131066);
                    }
                    // Closes the e0 group opened before the loop, then r(true) follows for the
                    // column node opened above.
                    composer.r(false);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return Unit.a;
            }
            case 16: {
                MessageOwner message = (MessageOwner) capture;
                ComposerImpl composer = (ComposerImpl) first;
                int flags = (Integer) second;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.i(message);
                    Object callback = composer.Q();
                    if (changed || callback == Sentinel.empty) {
                        // Same construction as branch 12 except for the last argument, 10 instead
                        // of 4, and ByteUtils.messageContent as content.
                        callback = new qu1(0, message, MessageOwner.class, "consumeMessage", "consumeMessage()V", 0, 10);
                        composer.n0(callback);
                    }
                    ft2.C(1572864, 62, null, (ActionCallback) (LifecycleScope) callback, ByteUtils.messageContent, composer, null, null, null, false);
                } else {
                    composer.Y();
                }
                return Unit.a;
            }
            case 17: {
                ValueConsumer consumer = (ValueConsumer) capture;
                // The PointerSample argument is cast but unused; only the SizeHolder value reaches
                // the consumer.
                PointerSample pointer = (PointerSample) first;
                consumer.accept(((SizeHolder) second).value);
                return Unit.a;
            }
            case 18: {
                PanelState state = (PanelState) capture;
                ComposerImpl composer = (ComposerImpl) first;
                ((Integer) second).getClass();
                PanelPanes.stateContent(state, composer, ft2.y0(1));
                return Unit.a;
            }
            case 19: {
                PanelBar bar = (PanelBar) capture;
                ComposerImpl composer = (ComposerImpl) first;
                ((Integer) second).getClass();
                PanelPanes.barContent(bar, composer, ft2.y0(1));
                return Unit.a;
            }
            case 20: {
                PanelSection section = (PanelSection) capture;
                ComposerImpl composer = (ComposerImpl) first;
                ((Integer) second).getClass();
                PanelPanes.sectionContent(section, composer, ft2.y0(1));
                return Unit.a;
            }
            case 21: {
                PanelFooter footer = (PanelFooter) capture;
                ComposerImpl composer = (ComposerImpl) first;
                ((Integer) second).getClass();
                PanelPanes.footerContent(footer, composer, ft2.y0(1));
                return Unit.a;
            }
            case 22: {
                McpToolInfo info = (McpToolInfo) capture;
                ComposerImpl composer = (ComposerImpl) first;
                int flags = (Integer) second;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    Modifier modifier = ff3.C0(po4.e, 8.0F);
                    SpacingAlignment errors = new SpacingAlignment(0);
                    // Children of this column are spaced by a PaddingSpec of 2, so the name and
                    // description sit close together.
                    ImageSlot image = ImageSlots.columnPolicy(new PaddingSpec(2.0F, true, errors), TextKeys.startAlignment, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    oc5 currentModifier = composer.m();
                    Modifier boxModifier = ViewModelScopes.materialize(composer, modifier);
                    AppTheme.instance.getClass();
                    ComposeFactory factory = RootLayoutNode.factory;
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    BaseHolder.set(TextKeys.setMeasurePolicy, composer, image);
                    BaseHolder.set(TextKeys.setLocalMap, composer, currentModifier);
                    Integer boxedKeyHash = compositeKeyHash;
                    BaseHolder.set(TextKeys.setKeyHash, composer, boxedKeyHash);
                    BaseHolder.init(composer, TextKeys.applyInit);
                    BaseHolder.set(TextKeys.setModifier, composer, boxModifier);
                    String nameText = info.name;
                    LocalKey typographyKey = TypographyKey.local;
                    // The name is styled with FontWeight.Y and font family rk2.d over the base
                    // style o; the description below uses style l at size 11.
                    TextStyleSpec nameStyle = TextStyleSpec.copy(((Typography) composer.k(typographyKey)).o, 0L, 0L, FontWeight.Y, rk2.d, 0L, 0L, null, null, 16777179);
                    LocalKey spacingKey = AppSpacing.local;
                    BigEndian.text(nameText, null, ((AppDimens) composer.k(spacingKey)).primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65530);
                    String descText = info.description;
                    TextStyleSpec descStyle = TextStyleSpec.copy(((Typography) composer.k(typographyKey)).l, 0L, StateKt.sp(11), null, null, 0L, 0L, null, null, 16777213);
                    BigEndian.text(descText, null, ((AppDimens) composer.k(spacingKey)).secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descStyle, composer, 0, 0, 65530);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return Unit.a;
            }
            case 23: {
                SheetContent sheet = (SheetContent) capture;
                ComposerImpl composer = (ComposerImpl) first;
                ((Integer) second).getClass();
                sheet.render(ft2.y0(1), composer);
                return Unit.a;
            }
            case 24: {
                SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                SheetValue expanded = SheetValue.Expanded;
                PageSource page = (PageSource) capture;
                SizeValue size = (SizeValue) first;
                // Anchors are offsets from the top of the available height: hidden sits at
                // maxHeight, the full offset, and the other states sit closer to zero.
                float maxHeight = ConstraintsValue.maxHeight(((ConstraintsValue) second).value);
                Map anchors = new LinkedHashMap();
                SheetValue hidden = SheetValue.Hidden;
                anchors.put(hidden, maxHeight);
                // The sheet height is the low 32 bits of size.packed read as an int; the
                // LinkedHashMap keeps insertion order hidden, partially expanded, expanded.
                float sheetHeight = (int) (size.packed & 0xFFFFFFFFL);
                float halfHeight = maxHeight / 2;
                // A partial anchor at half height is added only when the sheet is taller than half
                // and the page does not skip it; with maxHeight 1000 and height 800 it sits at
                // 500, with height 300 it is absent.
                if (sheetHeight > halfHeight && !page.skipPartial) {
                    anchors.put(partiallyExpanded, halfHeight);
                }
                int sheetInt = (int) (size.packed & 0xFFFFFFFFL);
                if (sheetInt != 0) {
                    // A sheet of height 0 gets no expanded anchor; with maxHeight 1000 and height
                    // 800 expanded sits at 200, and a sheet taller than maxHeight is clamped to 0.
                    anchors.put(expanded, Math.max(0.0f, maxHeight - sheetInt));
                }
                MapDraggableAnchors draggable = new MapDraggableAnchors(anchors);

                // Pick the target anchor for the current value, falling back to an anchor that exists
                int ordinal = ((SheetValue) page.sheetState.currentValue.getValue()).ordinal();
                // Ordinal 0 maps to hidden; ordinal 1 maps to expanded when that anchor exists,
                // else hidden; ordinal 2 prefers partially expanded, then expanded, then hidden;
                // so the returned target always has an entry in anchors.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal reports through ErrorReporter.noBranch and makes
                            // invoke return null instead of a pair.
                            ErrorReporter.noBranch();
                            return null;
                        }
                        if (!anchors.containsKey(partiallyExpanded)) {
                            if (anchors.containsKey(expanded)) {
                                partiallyExpanded = expanded;
                            } else {
                                partiallyExpanded = hidden;
                            }
                        }
                        expanded = partiallyExpanded;
                    } else if (!anchors.containsKey(expanded)) {
                        expanded = hidden;
                    }
                } else {
                    expanded = hidden;
                }
                return new ActionPair2(draggable, expanded);
            }
            case 25: {
                OptionsHolder options = (OptionsHolder) capture;
                LayoutHolder layout = (LayoutHolder) first;
                ((Boolean) second).getClass();
                // With text "abc", reversed gives range(3, 0) and otherwise range(0, 3); the
                // Boolean argument is checked by the cast but has no effect.
                return options.reversed ? layout.range(layout.state.input.annotated.text.length(), 0) : layout.range(0, layout.state.input.annotated.text.length());
            }
            case 26: {
                ObserverRegistry cache = (ObserverRegistry) capture;
                Set keys = (Set) first;
                SnapshotHandle unused = (SnapshotHandle) second;
                ResultHolder holder = new ResultHolder();
                // The scan of cache.changed and the sends to channels all happen while holding
                // cache.lock, so the table cannot change between reading and notifying.
                synchronized (cache.lock) {
                    ElementSet table = cache.changed;
                    // The action gets the changed keys, the registry and the holder, and is
                    // applied to each element found in the table; whatever it leaves in
                    // holder.value is read after the scan.
                    LambdaDispatcher2 action = new LambdaDispatcher2(keys, cache, holder, 22);
                    ArrayUtils2.register(1, action);
                    Object[] slots = table.elements;
                    long[] metadata = table.metadata;
                    // Metadata holds one word per group of eight slots plus one extra word, hence
                    // length minus 2 as the last group; with three words, groups 0 and 1 are
                    // scanned.
                    int last = metadata.length - 2;
                    // Visit every occupied slot, eight metadata bytes per group
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // When the mask test matches for every byte of the word, the whole
                            // group is skipped without looking at single slots.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For groups before the last, group minus last is negative, its
                                // complement is non-negative and shifts to 0, giving 8 slots; for
                                // the last group the complement of 0 shifts to 1, giving 7.
                                int occupied = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < occupied; slot++) {
                                    // A metadata byte below 128 marks an occupied slot; the
                                    // element index is group times eight plus slot, so group 1,
                                    // slot 2 reads element 10.
                                    if ((0xffL & word) < 128L) {
                                        action.invoke(slots[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Only the last group yields a count other than 8, so this ends
                                // the scan after that group's slots.
                                if (occupied != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                    // When the action left nothing in holder.value, no channel is sent to;
                    // otherwise each SendChannel in the list gets a trySend of Unit.a.
                    List channels = (List) holder.value;
                    if (channels != null) {
                        int size = channels.size();
                        for (int group = 0; group < size; group++) {
                            ((SendChannel) channels.get(group)).trySend_JP2dKIU(Unit.a);
                        }
                    }
                }
                return Unit.a;
            }
            case 27: {
                ItemValue item = (ItemValue) capture;
                ComposerImpl composer = (ComposerImpl) first;
                int flags = (Integer) second;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // The item's content is invoked with the composer and 0 as its flag word,
                    // inside the same V check the other inline branches use.
                    item.getContent().invoke(composer, Integer.valueOf(0));
                } else {
                    composer.Y();
                }
                return Unit.a;
            }
            case 28: {
                CapturedRequest request = (CapturedRequest) capture;
                ComposerImpl composer = (ComposerImpl) first;
                int flags = (Integer) second;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    po4 color = po4.e;
                    Modifier baseModifier = ff3.D0(color, 8.0F, 5.0F);
                    ka0 alignment = TextKeys.centerAlignment;
                    SpacingAlignment errors = new SpacingAlignment(0);
                    IconSlot iconSlot = Dialog2.rowPolicy(new PaddingSpec(8.0F, true, errors), alignment, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    oc5 currentModifier = composer.m();
                    Modifier boxModifier = ViewModelScopes.materialize(composer, baseModifier);
                    AppTheme.instance.getClass();
                    ComposeFactory factory = RootLayoutNode.factory;
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    NodeKey contentKey = TextKeys.setMeasurePolicy;
                    BaseHolder.set(contentKey, composer, iconSlot);
                    NodeKey modifierKey = TextKeys.setLocalMap;
                    BaseHolder.set(modifierKey, composer, currentModifier);
                    Integer boxedKeyHash = compositeKeyHash;
                    NodeKey countKey = TextKeys.setKeyHash;
                    BaseHolder.set(countKey, composer, boxedKeyHash);
                    InitKey initKey = TextKeys.applyInit;
                    BaseHolder.init(composer, initKey);
                    NodeKey alignKey = TextKeys.setModifier;
                    BaseHolder.set(alignKey, composer, boxModifier);
                    // The first text shows request.method, despite the variable name, in a box at
                    // least 44 wide, and its colour comes from the method switch below.
                    String url = request.method;
                    int statusCode = request.statusCode;
                    String errorText = request.source;
                    LocalKey typographyKey = TypographyKey.local;
                    TextStyleSpec baseStyle = ((Typography) composer.k(typographyKey)).o;
                    long methodFontSize = StateKt.sp(10);
                    FontWeight fontWeight = FontWeight.Y;
                    FontFamilyRef fontFamily = rk2.d;
                    TextStyleSpec methodStyle = TextStyleSpec.copy(baseStyle, 0L, methodFontSize, fontWeight, fontFamily, 0L, 0L, null, null, 16777177);
                    // The method is uppercased with Locale.ROOT so "post" and "POST" both match
                    // the POST case; PUT and PATCH share one colour constant, and any method not
                    // listed takes the default.
                    String methodName = request.method.toUpperCase(Locale.ROOT);
                    methodName.getClass();
                    long methodColor;
                    switch (methodName) {
                        case "GET":
                            methodColor = ArrayUtils2.color(4282355711L);
                            break;
                        case "PUT":
                            methodColor = ArrayUtils2.color(4291398187L);
                            break;
                        case "POST":
                            methodColor = ArrayUtils2.color(4282361455L);
                            break;
                        case "PATCH":
                            methodColor = ArrayUtils2.color(4291398187L);
                            break;
                        case "DELETE":
                            methodColor = ArrayUtils2.color(4292432719L);
                            break;
                        default:
                            methodColor = ArrayUtils2.color(4287269530L);
                            break;
                    }
                    AppText.text(url, SizeModifiers.widthIn(color, 44.0F, 0.0F, 2), methodColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, methodStyle, composer, 48, 24576, 114680);
                    // Any status of 200 or more prints as its number; below 200, including 0, the
                    // text is "—" when ff3.P on source and "native" is true and "✕" otherwise.
                    String statusText = (200 <= statusCode ? statusCode < 300 : false) || (300 <= statusCode ? statusCode < 400 : false) || statusCode >= 400 ? String.valueOf(statusCode) : ff3.P(errorText, "native") ? "—" : "✕";
                    TextStyleSpec statusStyle = TextStyleSpec.copy(((Typography) composer.k(typographyKey)).o, 0L, StateKt.sp(11), fontWeight, fontFamily, 0L, 0L, null, null, 16777177);
                    // The 2xx colour is the POST constant, 3xx the PUT constant, and 400 and above
                    // the DELETE constant; status 0 from a source other than "native" also takes
                    // the DELETE constant, and the remaining cases take the default.
                    long statusColor = 200 <= statusCode && statusCode < 300 ? ArrayUtils2.color(4282361455L) : 300 <= statusCode && statusCode < 400 ? ArrayUtils2.color(4291398187L) : statusCode >= 400 ? ArrayUtils2.color(4292432719L) : statusCode == 0 && !ff3.P(errorText, "native") ? ArrayUtils2.color(4292432719L) : ArrayUtils2.color(4287269530L);
                    AppText.text(statusText, SizeModifiers.widthIn(color, 32.0F, 0.0F, 2), statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, statusStyle, composer, 48, 24576, 114680);
                    ToggleSizeElement fill = new ToggleSizeElement(1.0F, true);
                    ImageSlot image = ImageSlots.columnPolicy(ge4.c, TextKeys.startAlignment, composer, 0);
                    int imageKeyHash = Long.hashCode(composer.T);
                    oc5 imageModifier = composer.m();
                    Modifier fillModifier = ViewModelScopes.materialize(composer, fill);
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    BaseHolder.set(contentKey, composer, image);
                    BaseHolder.set(modifierKey, composer, imageModifier);
                    // Performs the key-hash write and init for the column holding the URL and the
                    // summary row.
                    StringFormat.setKeyHash(imageKeyHash, composer, countKey, composer, initKey);
                    BaseHolder.set(alignKey, composer, fillModifier);
                    AppText.text(request.url, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer.k(typographyKey)).l, composer, 0, 24960, 110590);
                    SpacingAlignment errors2 = new SpacingAlignment(0);
                    IconSlot iconSlot2 = Dialog2.rowPolicy(new PaddingSpec(6.0F, true, errors2), TextKeys.topAlignment, composer, 6);
                    int slotKeyHash = Long.hashCode(composer.T);
                    oc5 slotModifier2 = composer.m();
                    Modifier slotModifier = ViewModelScopes.materialize(composer, color);
                    composer.h0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    BaseHolder.set(contentKey, composer, iconSlot2);
                    BaseHolder.set(modifierKey, composer, slotModifier2);
                    StringFormat.setKeyHash(slotKeyHash, composer, countKey, composer, initKey);
                    BaseHolder.set(alignKey, composer, slotModifier);
                    long durationMs = request.durationMs;
                    Number durationNumber = durationMs;
                    // A duration of zero or less is left out of the summary, so durationText stays
                    // null.
                    if (durationMs <= 0L) durationNumber = null;
                    String durationText = durationNumber != null ? StateNames.withUnit(durationNumber.longValue(), "ms") : null;
                    long sizeBytes = request.sizeBytes;
                    Number sizeNumber = sizeBytes;
                    if (sizeBytes <= 0L) sizeNumber = null;
                    String sizeText;
                    if (sizeNumber != null) {
                        long bytes = sizeNumber.longValue();
                        // With 1572864 bytes the text is "1.5M", with 1536 bytes "1.5K", and with
                        // 500 bytes withUnit(500, "B"); String.format uses the default locale, so
                        // the decimal separator can differ.
                        sizeText = bytes >= 1048576 ? String.format("%.1fM", Arrays.copyOf(new Object[]{Float.valueOf((bytes / 1024f) / 1024f)}, 1)) : bytes >= 1024 ? String.format("%.1fK", Arrays.copyOf(new Object[]{Float.valueOf(bytes / 1024f)}, 1)) : StateNames.withUnit(bytes, "B");
                    } else {
                        sizeText = null;
                    }
                    String summary = request.summary;
                    // Duration, size, the summary when not blank, and source are passed to n20.o0
                    // in that order, and l31.s0 joins the result with " · ".
                    String summaryLine = l31.s0(n20.o0(new String[]{durationText, sizeText, !StringUtils2.isBlank(summary) ? summary : null, errorText}), " · ", null, null, null, 62);
                    TextStyleSpec summaryStyle = TextStyleSpec.copy(((Typography) composer.k(typographyKey)).o, 0L, StateKt.sp(9), null, null, 0L, 0L, null, null, 16777213);
                    AppText.text(summaryLine, null, ((AppDimens) composer.k(AppSpacing.local)).secondaryColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, summaryStyle, composer, 0, 24960, 110586);
                    // The three true values match the three h0 node blocks opened in this branch:
                    // the outer row, the column and the inner summary row.
                    StateNames.endNodes(composer, true, true, true);
                } else {
                    composer.Y();
                }
                return Unit.a;
            }
            default: {
                PendingAction action = (PendingAction) capture;
                ComposerImpl composer = (ComposerImpl) first;
                ((Integer) second).getClass();
                // Passes ft2.y0(9) rather than the ft2.y0(1) used by the other delegating
                // branches.
                ActionMenus.actionContent(action, composer, ft2.y0(9));
                return Unit.a;
            }
        }
    }
}
