/*
 * Runs one of three actions on a ChangeHolder, chosen by opcode: 0 reports whether it is unlocked,
 * 1 selects all of its text, and any other value forwards to its optional callback.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateAction3 implements ActionCallback {
    public final int opcode;
    public final ChangeHolder target;

    public StateUpdateAction3(ChangeHolder target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0:
                return Boolean.valueOf(!this.target.locked);
            case 1:
                // Select the whole text
                EditValue editValue = ChangeHolder.createValue(this.target.getState().content, MathUtil.packRange(0, this.target.getState().content.text.length()));
                // Listeners get the new value before the holder records lastSelection and its own
                // value, and refresh(true) runs last.
                this.target.onValueChange.invoke(editValue);
                this.target.lastSelection = new ActionId(editValue.selection);
                this.target.value = EditValue.copy(this.target.value, null, editValue.selection, 5);
                this.target.refresh(true);
                return Unit.INSTANCE;
            default:
                ActionCallback actionCallback = this.target.callback;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
