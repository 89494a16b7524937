/*
 * Zero-argument action that writes into one state holder, in a mode chosen by the constructor.
 * With a ResultHolder, invoke copies the holder's value into the target, and index 0 and every
 * other index do the same write. Without one, invokeOnTarget acts by kind: it closes a dialog,
 * clears the delete selection, or builds the validity text from the target's KeyEntry.
 */
package unnamed;

import kotlin.Unit;

public final class ValueSetter implements xo2 {

    public final int switching_field;
    public final ResultHolder source;
    public final cs4 target;

    public ValueSetter(ResultHolder source, cs4 target, int index) {
        this.switching_field = index;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // A null source selects kind mode, so a null ResultHolder given to the first constructor
        // also ends up here.
        if (this.source == null) {
            return this.invokeOnTarget();
        }
        return this.switching_field != 0 ? setProjectName(this.source, this.target) : setArchiveName(this.source, this.target);
    }

    private static Unit setArchiveName(ResultHolder archiveName, cs4 workspaceSidebarVisible) {
        workspaceSidebarVisible.setValue(archiveName.value);
        return p88.a;
    }

    private static Unit setProjectName(ResultHolder projectName, cs4 itemToDelete) {
        itemToDelete.setValue(projectName.value);
        return p88.a;
    }

    // AccountScreens: the signing keys page's actions on one state, by kind
    public ValueSetter(int kind, cs4 target) {
        this.switching_field = kind;
        this.source = null;
        this.target = target;
    }

    private Object invokeOnTarget() {
        switch (this.switching_field) {
            case 12:
            case 13:
                // closes the create (12) or import (13) dialog
                this.target.setValue(Boolean.FALSE);
                return p88.a;
            case 15:
                // closes the delete dialog
                this.target.setValue(null);
                return p88.a;
            case 16:
                // the validity field's text, from the form's years
                return vu2.y(String.valueOf(((KeyEntry) this.target.getValue()).validityYears));
            // Any kind other than 12, 13, 15 or 16 throws, and the message names the kind.
            default:
                throw new IllegalArgumentException("ValueSetter kind " + this.switching_field);
        }
    }
}
