/*
 * Holds token counts for eight context categories. Each count is exposed under two field names
 * whose values are set together in the constructor, so the two names are equal by construction.
 * The total adds the eight counts. equals, hashCode and toString use only the *Tokens fields.
 */
package unnamed;

public final class ContextUsageBreakdown {
    public final int conversationTokens;
    public final int mcpTokens;
    public final int rulesTokens;
    public final int skillsTokens;
    public final int subagentTokens;
    public final int summarizedTokens;
    public final int systemPromptTokens;
    public final int toolDefinitionTokens;
    // The same counts under the names the context panel reads.
    public final int systemPrompt;
    public final int toolDefinitions;
    public final int rules;
    public final int skills;
    public final int mcpDynamic;
    public final int subagentDefinitions;
    public final int summarizedConversation;
    public final int conversation;

    /**
     * Parameter order is system prompt, tool definitions, rules, skills, MCP, subagents,
     * summarized, conversation. Each value is written to its *Tokens field and to its alias.
     */
    public ContextUsageBreakdown(int systemPromptTokens, int toolDefinitionTokens, int rulesTokens, int skillsTokens, int mcpTokens, int subagentTokens, int summarizedTokens, int conversationTokens) {
        this.systemPromptTokens = systemPromptTokens;
        this.toolDefinitionTokens = toolDefinitionTokens;
        this.rulesTokens = rulesTokens;
        this.skillsTokens = skillsTokens;
        this.mcpTokens = mcpTokens;
        this.subagentTokens = subagentTokens;
        this.summarizedTokens = summarizedTokens;
        this.conversationTokens = conversationTokens;
        this.systemPrompt = systemPromptTokens;
        this.toolDefinitions = toolDefinitionTokens;
        this.rules = rulesTokens;
        this.skills = skillsTokens;
        this.mcpDynamic = mcpTokens;
        this.subagentDefinitions = subagentTokens;
        this.summarizedConversation = summarizedTokens;
        this.conversation = conversationTokens;
    }

    /** The same sum as totalTokens(), as the context report reads it. */
    public final int getTotalTokens() {
        return totalTokens();
    }

    /**
     * The sum uses int addition, so totals above Integer.MAX_VALUE wrap to a negative number.
     */
    public final int totalTokens() {
        return this.systemPromptTokens + this.toolDefinitionTokens + this.rulesTokens + this.skillsTokens + this.mcpTokens + this.subagentTokens + this.summarizedTokens + this.conversationTokens;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextUsageBreakdown)) {
            return false;
        }
        ContextUsageBreakdown contextUsageBreakdown = (ContextUsageBreakdown) obj;
        // Only the eight *Tokens fields are compared. The aliases hold the same values, so they
        // cannot make two instances differ.
        if (this.systemPromptTokens != contextUsageBreakdown.systemPromptTokens || this.toolDefinitionTokens != contextUsageBreakdown.toolDefinitionTokens || this.rulesTokens != contextUsageBreakdown.rulesTokens || this.skillsTokens != contextUsageBreakdown.skillsTokens || this.mcpTokens != contextUsageBreakdown.mcpTokens || this.subagentTokens != contextUsageBreakdown.subagentTokens || this.summarizedTokens != contextUsageBreakdown.summarizedTokens || this.conversationTokens != contextUsageBreakdown.conversationTokens) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // StringUtils.combine calls are nested with multiplier 31, starting from
        // systemPromptTokens times 31 and folding in each later count in constructor order;
        // conversationTokens is added last.
        return Integer.hashCode(this.conversationTokens) + StringUtils.combine(this.summarizedTokens, StringUtils.combine(this.subagentTokens, StringUtils.combine(this.mcpTokens, StringUtils.combine(this.skillsTokens, StringUtils.combine(this.rulesTokens, StringUtils.combine(this.toolDefinitionTokens, Integer.hashCode(this.systemPromptTokens) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The label strings passed to the helpers name the fields in constructor order, and the
        // text is closed with ")".
        StringBuilder append = StringUtils.startBuilder(this.systemPromptTokens, this.toolDefinitionTokens, "ContextUsageBreakdown(systemPromptTokens=", ", toolDefinitionTokens=", ", rulesTokens=");
        BuilderAppends.appendPair(append, this.rulesTokens, ", skillsTokens=", this.skillsTokens, ", mcpTokens=");
        BuilderAppends.appendPair(append, this.mcpTokens, ", subagentTokens=", this.subagentTokens, ", summarizedTokens=");
        append.append(this.summarizedTokens);
        append.append(", conversationTokens=");
        append.append(this.conversationTokens);
        append.append(")");
        return append.toString();
    }
}
