/*
 * Runs its Work once. A normal result, or a WorkResult wrapping whatever the work threw, is put on
 * queue.results, but only while the work is still listed in queue.pending. execute returns -1.
 */
package unnamed;

public final class OneShotTask extends NamedTask {
    public final Work task;
    public final TaskQueue queue;

    public OneShotTask(String str, Work work, TaskQueue taskQueue) {
        super(str, true);
        this.task = work;
        this.queue = taskQueue;
    }

    @Override
    public final long execute() {
        try {
            Work work = this.task;
            WorkResult value;
            try {
                value = work.run();
            } catch (Throwable th) {
                // A throwing task is wrapped as a WorkResult with 2 as the third argument instead
                // of being propagated.
                value = new WorkResult(work, th, 2);
            }
            TaskQueue taskQueue = this.queue;
            // Work removed from pending before it finishes has its result dropped.
            if (taskQueue.pending.contains(work)) {
                taskQueue.results.put(value);
            }
            return -1L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows checked exceptions that execute() does not declare
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
