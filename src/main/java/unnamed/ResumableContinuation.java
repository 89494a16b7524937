/*
 * The continuation for CapabilityCollector.collectCapabilities. Its fields give that method places
 * to keep texts, a set, options and a list across suspension. On resumption it stores the result,
 * sets the label's sign bit and re-enters with this object.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ResumableContinuation extends Continuation2 {
    public String secondText;
    public Set values;
    public RequestOptions state;
    public List items;
    public Object result;
    public int label;
    public String text;
    public final CapabilityCollector collector;

    public ResumableContinuation(CapabilityCollector capabilityCollector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = capabilityCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Only the continuation carries state into this call; the other four arguments are null.
        return this.collector.collectCapabilities(null, null, null, null, this);
    }
}
