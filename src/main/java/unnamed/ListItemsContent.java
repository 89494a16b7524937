/*
 * Composes a horizontal strip of item cells inside a constraints scope. In order, it emits a
 * draggable track box, a selection box one item wide, a row layout node holding one clickable
 * icon-and-label column per item, and a pointer-input box one item wide driven by a DragHandler.
 * The width per item is the scope's max width minus density.toPx(8.0f), split evenly across the
 * list. Every block and callback is held in the composer's remembered slots and rebuilt only when
 * a value it is keyed on reports a change or the slot is empty. The animatable and mutable states
 * passed in are captured by reference and shared by these callbacks across passes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

public final class ListItemsContent implements SuspendFunction3 {
    /**
     * Converts the 8.0 inset to pixels for the width math and is captured by the derived flag
     * state.
     */
    public final Density density;
    public final AnimatableHolder progressState;
    public final Motion motion;
    public final DragState dragState;
    public final AnimatableHolder selectedState;
    /**
     * Keys the OffsetBlock and the OffsetWidthBlock; a new value rebuilds both.
     */
    public final long itemOffset;
    public final AnimatableHolder expandedState;
    public final AnimatableHolder hoverState;
    public final AnimatableHolder pressState;
    /**
     * Captured by the OffsetWidthBlock and by every cell's ItemOffsetBlock, and compared on each
     * pass.
     */
    public final long containerWidth;
    /**
     * Its size splits the width and its iteration order sets the cells; with zero items the float
     * divisions yield Infinity.
     */
    public final ItemList items;
    public final MutableState listState;
    public final CoroutineScope scope;
    public final SuspendFunction1 onClick;
    /**
     * Passed as the long argument to each cell's icon and label, and captured by each
     * ItemOffsetBlock.
     */
    public final long itemSpacing;
    public final ItemKind itemKind;
    public final ItemListState itemStyle;
    public final MutableState startState;
    public final MutableState endState;
    public final MutableState bottomState;
    public final ItemSlot itemSlot;
    public final ItemOverlay itemOverlay;

    /**
     * Stores every argument as given; nothing is copied or checked here.
     */
    public ListItemsContent(Density density, AnimatableHolder animatableHolder, Motion motion, DragState dragState, AnimatableHolder animatableHolder2, long j, AnimatableHolder animatableHolder3, AnimatableHolder animatableHolder4, AnimatableHolder animatableHolder5, long j2, ItemListImpl itemList, MutableState mutableState, CoroutineScope coroutineScope, SuspendFunction1 suspendFunction1, long j3, ItemKind itemKind, ItemListState itemListState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, ItemSlot itemSlot, ItemOverlay itemOverlay) {
        this.density = density;
        this.progressState = animatableHolder;
        this.motion = motion;
        this.dragState = dragState;
        this.selectedState = animatableHolder2;
        this.itemOffset = j;
        this.expandedState = animatableHolder3;
        this.hoverState = animatableHolder4;
        this.pressState = animatableHolder5;
        this.containerWidth = j2;
        this.items = itemList;
        this.listState = mutableState;
        this.scope = coroutineScope;
        this.onClick = suspendFunction1;
        this.itemSpacing = j3;
        this.itemKind = itemKind;
        this.itemStyle = itemListState;
        this.startState = mutableState2;
        this.endState = mutableState3;
        this.bottomState = mutableState4;
        this.itemSlot = itemSlot;
        this.itemOverlay = itemOverlay;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeSetter setModifier = TextKeys.setModifier;
        NodeUpdate applyKeyHash = TextKeys.applyKeyHash;
        NodeSetter setKeyHash = TextKeys.setKeyHash;
        NodeSetter setLocalMap = TextKeys.setLocalMap;
        NodeSetter setMeasurePolicy = TextKeys.setMeasurePolicy;
        ConstraintsScope constraintsScope = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        VerticalAlign rowAlignment = TextKeys.rowAlignment;
        long constraints = constraintsScope.constraints;
        // When bits 1-2 of the flags are both clear, the composer is asked whether the scope
        // changed, and the answer is recorded as 4 (changed) or 2 (unchanged).
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(constraintsScope) ? 4 : 2;
        }
        // Skips the whole body when shouldExecute returns false. Flags 16 become 18 after an
        // unchanged scope, and 18 & 19 == 18 makes the second argument false. Flags 17 become 19
        // and make it true.
        if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        float maxWidth = ConstraintsUtil.maxWidth(constraints);
        Density density = this.density;
        // Example: a max width of 1080 with density.toPx(8.0f) giving 24 leaves 1056, and four
        // items give an itemWidth of 264.
        float available = maxWidth - density.toPx(8.0f);
        ItemList itemList = this.items;
        // width of a single item slot
        float itemWidth = available / ((BaseList) itemList).size();
        AnimatableHolder progressState = this.progressState;
        float progress = ((Number) progressState.getValue()).floatValue();
        int maxWidthPx = ConstraintsUtil.maxWidth(constraints);
        // The derived flag state is rebuilt only when the animated progress value or the integer
        // max width differs from the last pass. The non-short-circuit | makes both changed checks
        // run every time.
        boolean progressChanged = composer.changedFloat(progress);
        boolean invalid = composer.changedInt(maxWidthPx) | progressChanged;
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = EmptyHolder.empty;
        if (invalid || remembered == empty) {
            remembered = DerivedStates.derive(new StateLambda(progressState, constraintsScope, density, 2));
            composer.updateRememberedValue(remembered);
        }
        // Read back as a FlagState whether fresh or reused; it keys the track's StateBlock, the
        // ExpandBlock and the row's StateBlock below.
        FlagState flagState = (FlagState) remembered;
        boolean flagChanged = composer.changed(flagState);
        Object remembered2 = composer.rememberedValue();
        if (flagChanged || remembered2 == empty) {
            remembered2 = new StateBlock(flagState, 3);
            composer.updateRememberedValue(remembered2);
        }
        SuspendFunction1 flagBlock = (SuspendFunction1) remembered2;
        Color base = Color.INSTANCE;
        Modifier handleModifier = ObjectUtils.layer(base, flagBlock);
        DragState dragState = this.dragState;
        boolean dragChanged = composer.changed(dragState);
        Object remembered3 = composer.rememberedValue();
        if (dragChanged || remembered3 == empty) {
            remembered3 = new DragCallback(0, dragState);
            composer.updateRememberedValue(remembered3);
        }
        Callback callback = (Callback) remembered3;
        Object remembered4 = composer.rememberedValue();
        // Captures nothing that can change, so it is built on the first pass and reused on every
        // later one.
        if (remembered4 == empty) {
            remembered4 = new ConstBlock(1);
            composer.updateRememberedValue(remembered4);
        }
        SuspendFunction1 suspendFunction1 = (SuspendFunction1) remembered4;
        AnimatableHolder selectedState = this.selectedState;
        boolean selectedChanged = composer.changedInstance(selectedState);
        Object remembered5 = composer.rememberedValue();
        if (selectedChanged || remembered5 == empty) {
            remembered5 = new SelectedBlock(selectedState, 1);
            composer.updateRememberedValue(remembered5);
        }
        SuspendFunction1 suspendFunction12 = (SuspendFunction1) remembered5;
        long itemOffset = this.itemOffset;
        boolean offsetChanged = composer.changedLong(itemOffset);
        Object remembered6 = composer.rememberedValue();
        if (offsetChanged || remembered6 == empty) {
            remembered6 = new OffsetBlock(itemOffset, 4);
            composer.updateRememberedValue(remembered6);
        }
        SuspendFunction1 offsetBlock = (SuspendFunction1) remembered6;
        Motion motion = this.motion;
        // The track: handleModifier made draggable with the motion, DragCallback, ConstBlock,
        // SelectedBlock variant 1 and OffsetBlock. It is then set 64 high, given full width and
        // padded 4 on every side.
        Boxes.box(ObjectUtils.padAll(SizeModifiers.fillWidth(SizeModifiers.height(DragModifiers.draggable(handleModifier, motion, callback, suspendFunction1, null, null, null, suspendFunction12, offsetBlock, 3000), 64.0f), 1.0f), 4.0f), composer, 0);
        BoxAlignment boxAlignment = TextKeys.boxAlignment;
        // Starting point of rowModifier: aligned by boxAlignment and padded 4 horizontally.
        Modifier rowBase = ObjectUtils.padSymmetric(constraintsScope.align(base, boxAlignment), 4.0f, 0.0f, 2);
        AnimatableHolder expandedState = this.expandedState;
        // The ExpandBlock captures the expanded, hover and press holders, itemWidth and flagState,
        // and is keyed on all five.
        boolean invalid1 = composer.changedInstance(expandedState) | composer.changedFloat(itemWidth) | composer.changed(flagState);
        AnimatableHolder hoverState = this.hoverState;
        boolean invalid2 = invalid1 | composer.changedInstance(hoverState);
        AnimatableHolder pressState = this.pressState;
        boolean invalid3 = invalid2 | composer.changedInstance(pressState);
        Object remembered7 = composer.rememberedValue();
        if (invalid3 || remembered7 == empty) {
            remembered7 = new ExpandBlock(expandedState, itemWidth, hoverState, pressState, flagState, 1);
            composer.updateRememberedValue(remembered7);
        }
        // rowModifier is reused twice, as the base of both the selection box and the pointer-input
        // box.
        Modifier rowModifier = ObjectUtils.layer(rowBase, (SuspendFunction1) remembered7);
        boolean dragChanged2 = composer.changed(dragState);
        Object remembered8 = composer.rememberedValue();
        if (dragChanged2 || remembered8 == empty) {
            // A second DragCallback in its own slot, so the selection box gets its own instance
            // rather than the track's.
            remembered8 = new DragCallback(0, dragState);
            composer.updateRememberedValue(remembered8);
        }
        Callback callback2 = (Callback) remembered8;
        // This SelectedBlock and the three SelectedCallbacks after it differ only in class and
        // variant number. All four are keyed only on the selectedState instance, so they are
        // rebuilt together.
        boolean selectedChanged2 = composer.changedInstance(selectedState);
        Object remembered9 = composer.rememberedValue();
        if (selectedChanged2 || remembered9 == empty) {
            remembered9 = new SelectedBlock(selectedState, 2);
            composer.updateRememberedValue(remembered9);
        }
        SuspendFunction1 suspendFunction13 = (SuspendFunction1) remembered9;
        boolean selectedChanged3 = composer.changedInstance(selectedState);
        Object remembered10 = composer.rememberedValue();
        if (selectedChanged3 || remembered10 == empty) {
            remembered10 = new SelectedCallback(selectedState, 2);
            composer.updateRememberedValue(remembered10);
        }
        Callback callback3 = (Callback) remembered10;
        boolean selectedChanged4 = composer.changedInstance(selectedState);
        Object remembered11 = composer.rememberedValue();
        if (selectedChanged4 || remembered11 == empty) {
            remembered11 = new SelectedCallback(selectedState, 0);
            composer.updateRememberedValue(remembered11);
        }
        Callback callback4 = (Callback) remembered11;
        boolean selectedChanged5 = composer.changedInstance(selectedState);
        Object remembered12 = composer.rememberedValue();
        if (selectedChanged5 || remembered12 == empty) {
            remembered12 = new SelectedCallback(selectedState, 1);
            composer.updateRememberedValue(remembered12);
        }
        Callback callback5 = (Callback) remembered12;
        boolean offsetChanged2 = composer.changedLong(itemOffset);
        long containerWidth = this.containerWidth;
        boolean invalid4 = offsetChanged2 | composer.changedLong(containerWidth) | composer.changedInstance(selectedState);
        Object remembered13 = composer.rememberedValue();
        // Rebuilt when the offset, the container width or the selected holder changes.
        if (invalid4 || remembered13 == empty) {
            remembered13 = new OffsetWidthBlock(itemOffset, containerWidth, selectedState, 1);
            composer.updateRememberedValue(remembered13);
        }
        // Selection box modifier: rowModifier made draggable with the second DragCallback,
        // SelectedBlock 2, the three SelectedCallbacks and the OffsetWidthBlock, at height 56.
        Modifier selectionModifier = SizeModifiers.height(DragModifiers.draggable(rowModifier, motion, callback2, suspendFunction13, callback3, callback4, callback5, null, (SuspendFunction1) remembered13, 3008), 56.0f);
        BaseList itemCount = (BaseList) itemList;
        // Fills 1/size of the width, for example 0.25 with four items, so the box spans one cell.
        Boxes.box(SizeModifiers.fillWidth(selectionModifier, 1.0f / itemCount.size()), composer, 0);
        Modifier alignedBase = constraintsScope.align(base, boxAlignment);
        boolean flagChanged2 = composer.changed(flagState);
        Object remembered14 = composer.rememberedValue();
        if (flagChanged2 || remembered14 == empty) {
            remembered14 = new StateBlock(flagState, 2);
            composer.updateRememberedValue(remembered14);
        }
        // Row layout modifier: aligned, layered with StateBlock variant 2, 56 high, full width and
        // padded 4 horizontally.
        Modifier rowLayoutModifier = ObjectUtils.padSymmetric(SizeModifiers.fillWidth(SizeModifiers.height(ObjectUtils.layer(alignedBase, (SuspendFunction1) remembered14), 56.0f), 1.0f), 4.0f, 0.0f, 2);
        // The measure policy, key hash, local map and materialized modifier are prepared before
        // the node starts, because the setters below install them on it.
        RowPolicy rowPolicy = RowPolicies.create(Arrangements.defaultArrangement, rowAlignment, composer, 48);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap localMap = composer.currentLocalMap();
        Modifier materialized = ComposeUtils.materialize(composer, rowLayoutModifier);
        // emit the row node that holds the items
        composer.startReusableNode();
        NodeConstructor nodeConstructor = NodeConstructors.layoutNode;
        // A new layout node is created only while inserting; otherwise the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        Updaters.set(setMeasurePolicy, composer, rowPolicy);
        Updaters.set(setLocalMap, composer, localMap);
        Updaters.set(setKeyHash, composer, keyHash);
        Updaters.apply(composer, applyKeyHash);
        Updaters.set(setModifier, composer, materialized);
        // This group wraps the cell loop and is closed by end(false) after it; end(true) then
        // closes the row node.
        composer.startReplaceGroup(1446218330);
        CoroutineScope scope = this.scope;
        SuspendFunction1 onClick = this.onClick;
        MutableState startState = this.startState;
        MutableState endState = this.endState;
        MutableState bottomState = this.bottomState;
        long itemSpacing = this.itemSpacing;
        // index is counted by hand alongside the iterator and can turn negative only through int
        // overflow, which is reported by throwIndexOverflow.
        Iterator it = itemList.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                Builders.throwIndexOverflow();
                throw null;
            }
            ItemKind itemKind2 = (ItemKind) next;
            // Each cell fills the row's height, takes part in dragState's drag and carries weight
            // 1.0, so all cells get the same weight.
            Modifier cellBase = SizeModifiers.fillHeight(ObjectUtils.withDrag(base, dragState), 1.0f).then(new WeightModifier(1.0f, true));
            // The per-cell offset block is also keyed on this cell's index, so each cell keeps its
            // own block.
            boolean invalid5 = composer.changedInstance(expandedState) | composer.changedInt(index);
            boolean invalid6 = invalid5 | composer.changedLong(itemSpacing) | composer.changedLong(containerWidth);
            Object remembered15 = composer.rememberedValue();
            if (invalid6 || remembered15 == empty) {
                remembered15 = new ItemOffsetBlock(expandedState, index, itemSpacing, containerWidth);
                composer.updateRememberedValue(remembered15);
            }
            Modifier cellModifier = ObjectUtils.layer(cellBase, (SuspendFunction1) remembered15);
            ItemKind itemKind = this.itemKind;
            boolean invalid7 = composer.changedInt(itemKind.ordinal()) | composer.changedInstance(itemList);
            ItemListState itemStyle = this.itemStyle;
            // The click callback captures both the strip's itemKind and this cell's kind. The
            // start, end and bottom states it also captures are not compared, so only the listed
            // values trigger a rebuild.
            boolean invalid8 = invalid7 | composer.changedInstance(itemStyle) | composer.changed(onClick) | composer.changedInstance(scope) | composer.changedInstance(selectedState) | composer.changedInstance(hoverState) | composer.changedInstance(pressState) | composer.changedInstance(expandedState);
            boolean invalid9 = composer.changedInt(itemKind2.ordinal()) | invalid8;
            Object remembered16 = composer.rememberedValue();
            if (invalid9 || remembered16 == empty) {
                remembered16 = new ItemClickCallback(itemKind2, itemKind, itemList, itemStyle, onClick, scope, startState, endState, bottomState, expandedState, selectedState, hoverState, pressState);
                composer.updateRememberedValue(remembered16);
            }
            Modifier clickableModifier = ObjectUtils.clickable(cellModifier, null, null, false, null, (Callback) remembered16, 28);
            // Column with 2.0 spacing between the icon and the label.
            ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(2.0f, false, new ArrangementAlign(0)), TextKeys.columnAlignment, composer, 54);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocalMap();
            Modifier materialized2 = ComposeUtils.materialize(composer, clickableModifier);
            // emit one column node per item: icon above its label
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, localMap2);
            Updaters.set(setKeyHash, composer, keyHash2);
            Updaters.apply(composer, applyKeyHash);
            Updaters.set(setModifier, composer, materialized2);
            // A size-22 icon and then an 11 sp label, both taken from this cell's kind.
            Icons.icon(itemKind2.icon, SizeModifiers.size(base, 22.0f), itemSpacing, composer, 48, 0);
            Texts.text(StringResources.string(itemKind2.labelRes, composer), null, itemSpacing, TextUnits.sp(11), FontWeight.labelWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245674);
            // Closes this cell's node before the loop moves to the next item.
            composer.end(true);
            index = nextIndex;
        }
        composer.end(false);
        composer.end(true);
        // Same shape as the selection box: rowModifier at height 56 and one item's share of the
        // width.
        Modifier handleBox = SizeModifiers.fillWidth(SizeModifiers.height(rowModifier, 56.0f), 1.0f / itemCount.size());
        // itemWidth serves as the pointer-input key, tying the handler to the current width.
        Float key = itemWidth;
        MutableState listState = this.listState;
        // The DragHandler captures fifteen values but is keyed on only ten of them. itemOverlay,
        // itemSlot and the start, end and bottom states are captured without being compared.
        boolean invalid10 = composer.changed(listState) | composer.changedInstance(scope) | composer.changedInstance(expandedState) | composer.changedInstance(progressState) | composer.changedInstance(selectedState) | composer.changedInstance(hoverState) | composer.changedInstance(pressState) | composer.changedFloat(itemWidth) | composer.changedInstance(itemList) | composer.changed(onClick);
        Object remembered17 = composer.rememberedValue();
        if (invalid10 || remembered17 == empty) {
            remembered17 = new DragHandler(itemWidth, expandedState, progressState, selectedState, hoverState, pressState, itemList, onClick, listState, endState, bottomState, startState, this.itemOverlay, this.itemSlot, scope);
            composer.updateRememberedValue(remembered17);
        }
        // Last emitted child: the box that receives pointer input through the remembered
        // DragHandler.
        Boxes.box(PointerInputs.pointerInput(handleBox, key, (PointerInputEventHandler) remembered17), composer, 0);
        return Unit.INSTANCE;
    }
}
