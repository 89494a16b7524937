/*
 * Acts as one callback whose meaning comes from kind, with first, second and third as untyped
 * slots that invoke casts differently per branch. Kind 0 adds an id to or removes it from a list
 * held in state, but only while a name read from state is blank. Kind 1 runs editor action 9
 * unless flag is set, then hands a default kind to a callback. Any other kind forwards a selection
 * and, only when flag is set, a key.
 */
package unnamed;

import java.util.List;

public final class DeferredAction implements ActionCallback {
    /**
     * Chooses the branch in invoke: 0 and 1 come only through the general constructor, while the
     * selection constructor always sets 2.
     */
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DeferredAction(SelectionKeyCallback action, boolean flag, KeyEntry key, cs4 selection) {
        this.kind = 2;
        this.first = action;
        this.flag = flag;
        // The selection goes into second and the key into third, which is the slot order the
        // default branch of invoke reads.
        this.second = selection;
        this.third = key;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object third = this.third;

        boolean flag = this.flag;
        Object first = this.first;

        switch (kind) {
            case 0:
                String planId = (String) first;
                ReadableState planName = (cs4) second;
                cs4 stepOrder = (cs4) third;

                String name = (String) planName.getValue();
                // The list is left untouched whenever the name holds text.
                if (StringUtils2.isBlank(name)) {
                    List list = (List) stepOrder.getValue();
                    // With flag true the id is removed, with flag false it is added; the new list
                    // is then written back in full.
                    if (flag) {
                        list = ListUtils.minus(list, planId);
                    } else {
                        list = ListUtils.plus(list, planId);
                    }
                    stepOrder.setValue(list);
                }
                return unit;
            case 1:
                ItemListEditor editor = (ItemListEditor) first;
                ItemKindCallback callback = (ItemKindCallback) second;
                ItemKind defaultKind = (ItemKind) third;

                // When flag is false the editor must be a DefaultItemListEditor, or the cast fails
                // before the callback runs.
                if (!flag) {
                    ((DefaultItemListEditor) editor).perform(9);
                }
                callback.invoke(defaultKind);
                return unit;
            // Covers kind 2 and every other value not matched above.
            default:
                SelectionKeyCallback callback2 = (SelectionKeyCallback) first;
                KeyEntry key = (KeyEntry) third;
                callback2.invoke((Selection) ((cs4) second).getValue(), flag ? key : null);
                return unit;
        }
    }
}
