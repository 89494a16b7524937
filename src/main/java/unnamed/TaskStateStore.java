/*
 * Keeps per-task state keyed by task id and mirrors the entries of the repository's current task
 * into single-value flows. Statuses and inputs are immutable maps in MutableStateFlows, replaced
 * through compareAndSet loops. Outputs and enabled flags are per-task MutableStateFlows held in
 * ConcurrentHashMaps. Each setter updates the per-task store first and then, if the id equals
 * getCurrentTaskId(), the matching current flow. The $delegate fields are read-only views of the
 * same flows.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TaskStateStore {
    public final MutableStateFlow currentEnabled;
    public final StateFlow currentEnabled$delegate;
    public final MutableStateFlow currentInput;
    public final StateFlow currentInput$delegate;
    public final MutableStateFlow currentOutput;
    public final StateFlow currentOutput$delegate;
    public final ConcurrentHashMap enabledFlags;
    public final StateFlow inputs$delegate;
    public final MutableStateFlow inputsFlow;
    public final ConcurrentHashMap outputs;
    public final MutableStateFlow running;
    public final StateFlow running$delegate;
    public final TaskRepository repository;
    public final MutableStateFlow statuses;
    public final StateFlow statuses$delegate;
    public final ConcurrentHashMap waiters;

    public TaskStateStore(TaskRepository repository) {
        this.repository = repository;
        Map empty = j72.e;
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(empty);
        this.statuses = mutableStateFlow;
        this.statuses$delegate = FlowKt.asStateFlow(mutableStateFlow);
        MutableStateFlow mutableStateFlow2 = StateFlowKt.MutableStateFlow(empty);
        this.inputsFlow = mutableStateFlow2;
        this.inputs$delegate = FlowKt.asStateFlow(mutableStateFlow2);
        this.outputs = new ConcurrentHashMap();
        this.enabledFlags = new ConcurrentHashMap();
        this.waiters = new ConcurrentHashMap();
        Boolean bool = Boolean.FALSE;
        MutableStateFlow mutableStateFlow3 = StateFlowKt.MutableStateFlow(bool);
        this.running = mutableStateFlow3;
        this.running$delegate = FlowKt.asStateFlow(mutableStateFlow3);
        MutableStateFlow mutableStateFlow4 = StateFlowKt.MutableStateFlow(null);
        this.currentOutput = mutableStateFlow4;
        this.currentOutput$delegate = FlowKt.asStateFlow(mutableStateFlow4);
        MutableStateFlow mutableStateFlow5 = StateFlowKt.MutableStateFlow(null);
        this.currentInput = mutableStateFlow5;
        this.currentInput$delegate = FlowKt.asStateFlow(mutableStateFlow5);
        MutableStateFlow mutableStateFlow6 = StateFlowKt.MutableStateFlow(bool);
        this.currentEnabled = mutableStateFlow6;
        this.currentEnabled$delegate = FlowKt.asStateFlow(mutableStateFlow6);
    }

    /**
     * Returns whether the task was waiting for approval. In both cases it turns the task's enabled
     * flag off and, for the current task, clears running and currentEnabled. The stored status is
     * not changed. The input is kept only when waiting: WAITING_APPROVAL returns true and keeps
     * the input, while RUNNING returns false and removes it.
     */
    public final boolean consumeWaitingApproval(String str) {
        // A missing entry compares as not waiting, so unknown ids take the clearing path.
        boolean z = ((Map) this.statuses.getValue()).get(str) == TaskStatus.WAITING_APPROVAL;
        if (!z) {
            setInput(str, null);
        }
        TaskRepository taskRepository = this.repository;
        taskRepository.getClass();
        if (str.equals(taskRepository.getCurrentTaskId())) {
            Boolean bool = Boolean.FALSE;
            this.running.setValue(bool);
            if (!z) {
                this.currentInput.setValue(null);
            }
            this.currentEnabled.setValue(bool);
        }
        MutableStateFlow mutableStateFlow = (MutableStateFlow) this.enabledFlags.get(str);
        // Tasks that never had setEnabled called have no flag, and none is created here.
        if (mutableStateFlow != null) {
            mutableStateFlow.setValue(Boolean.FALSE);
        }
        return z;
    }

    /**
     * The per-task flow starts at null and holds the last output; currentOutput changes only when
     * the id is the current task's.
     */
    public final void setOutput(String str, String str2) {
        ConcurrentHashMap concurrentHashMap = this.outputs;
        Object obj = concurrentHashMap.get(str);
        // Create the per-task flow once, keeping whichever one wins a race.
        if (obj == null) {
            obj = StateFlowKt.MutableStateFlow(null);
            Object existing = concurrentHashMap.putIfAbsent(str, obj);
            if (existing != null) {
                obj = existing;
            }
        }
        ((MutableStateFlow) obj).setValue(str2);
        TaskRepository taskRepository = this.repository;
        taskRepository.getClass();
        if (str.equals(taskRepository.getCurrentTaskId())) {
            this.currentOutput.setValue(str2);
        }
    }

    public final void setInput(String str, String str2) {
        // Null, or any text for which oe7.C0 is true, becomes null, and null means the entry is
        // removed.
        if (str2 == null || oe7.C0(str2)) {
            str2 = null;
        }
        boolean areEqual = ff3.P(((Map) this.inputsFlow.getValue()).get(str), str2);
        TaskRepository taskRepository = this.repository;
        MutableStateFlow mutableStateFlow = this.currentInput;
        // When the stored value already matches, the map is left alone, but currentInput is still
        // resynced for the current task if it differs.
        if (areEqual) {
            taskRepository.getClass();
            if (str.equals(taskRepository.getCurrentTaskId()) && !ff3.P(mutableStateFlow.getValue(), str2)) {
                mutableStateFlow.setValue(str2);
                return;
            }
            return;
        }
        MutableStateFlow mutableStateFlow2 = this.inputsFlow;
        Object value;
        Map map;
        // Retry loop: the new map is built from the value just read and published only if no other
        // thread replaced it meanwhile; a lost race rebuilds from the newer map. Removal copies
        // into a LinkedHashMap first, so the published map is never mutated in place.
        do {
            value = mutableStateFlow2.getValue();
            Map current = (Map) value;
            if (str2 == null) {
                LinkedHashMap copy = new LinkedHashMap(current);
                copy.remove(str);
                map = od4.E0(copy);
            } else {
                map = od4.G0(current, new w85(str, str2));
            }
        } while (!mutableStateFlow2.compareAndSet(value, map));
        taskRepository.getClass();
        if (str.equals(taskRepository.getCurrentTaskId())) {
            mutableStateFlow.setValue(str2);
        }
    }

    public final void setStatus(String str, TaskStatus taskStatus) {
        MutableStateFlow mutableStateFlow;
        Object value;
        // Same compare-and-set retry as setInput, adding or replacing the status for this id.
        do {
            mutableStateFlow = this.statuses;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, od4.G0((Map) value, new w85(str, taskStatus))));
        TaskRepository taskRepository = this.repository;
        taskRepository.getClass();
        // running follows only the current task and is true just for RUNNING; any other status,
        // WAITING_APPROVAL included, sets it false.
        if (str.equals(taskRepository.getCurrentTaskId())) {
            this.running.setValue(Boolean.valueOf(taskStatus == TaskStatus.RUNNING));
        }
    }

    /**
     * Works like setOutput, but a new per-task flow starts at FALSE before the given value is
     * written.
     */
    public final void setEnabled(String str, boolean z) {
        ConcurrentHashMap concurrentHashMap = this.enabledFlags;
        Object obj = concurrentHashMap.get(str);
        if (obj == null) {
            obj = StateFlowKt.MutableStateFlow(Boolean.FALSE);
            Object existing = concurrentHashMap.putIfAbsent(str, obj);
            if (existing != null) {
                obj = existing;
            }
        }
        ((MutableStateFlow) obj).setValue(Boolean.valueOf(z));
        TaskRepository taskRepository = this.repository;
        taskRepository.getClass();
        if (str.equals(taskRepository.getCurrentTaskId())) {
            this.currentEnabled.setValue(Boolean.valueOf(z));
        }
    }
}
