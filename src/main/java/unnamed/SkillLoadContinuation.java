/*
 * Continuation for a suspending call on ChatDraftCache. invokeSuspend stores the resumed value in
 * result, sets the sign bit of coroutineState, and calls owner.a again with null and this object.
 */
package unnamed;

import top.meltador.taixu.core.model.AgentSkill;

public final class SkillLoadContinuation extends gf1 {
    public Object result;
    public int coroutineState;
    public AgentSkill skill;
    public final ChatDraftCache owner;

    public SkillLoadContinuation(ChatDraftCache owner, gf1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.coroutineState |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
