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
        // Index 0 copies into the archive name target. Any other index, negative included, copies
        // into the project-name target. Both store source.value.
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
}
