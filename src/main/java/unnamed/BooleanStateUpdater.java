/*
 * Two callbacks on c62 that both replace taskSet.U: a() puts back the shared fn3.f4 value, while
 * b() first sets state to true and then stores a new y83 built from true.
 */
package unnamed;

public final class BooleanStateUpdater extends c62 {

    public final cs4 state;
    public final TaskSet taskSet;
    public BooleanStateUpdater(cs4 state, TaskSet taskSet) {
        this.state = state;
        this.taskSet = taskSet;
    }

    @Override
    public final void a() {
        this.taskSet.U = fn3.f4;
    }

    @Override
    public final void b() {
        this.state.setValue(Boolean.TRUE);
        y83 value = new y83(true);
        this.taskSet.U = value;
    }
}
