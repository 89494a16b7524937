package unnamed;

import java.util.List;

/**
 * The context report of the open chat (TokenBudgetContinuation, case 0): the tokens used of
 * maxTokens, the fixed part (system prompt, tools, rules, skills, MCP servers, subagents), the tool
 * and message parts of the history kept in full, whether older history is compacted, the provider's
 * completion tokens and their share of its prompt tokens in percent, and the breakdown by part.
 */
public final class ModelConfig {
   public final int usedTokens;
   public final int maxTokens;
   public final int fixedTokens;
   public final int toolTokens;
   public final int messageTokens;
   public final boolean compacted;
   public final long kvCacheTokens;
   public final Integer kvCachePercent;
   public final ContextUsageBreakdown breakdown;

   public ModelConfig(int usedTokens, int maxTokens, int fixedTokens, int toolTokens, int messageTokens, boolean compacted,
         long kvCacheTokens, Integer kvCachePercent, ContextUsageBreakdown breakdown) {
      this.usedTokens = usedTokens;
      this.maxTokens = maxTokens;
      this.fixedTokens = fixedTokens;
      this.toolTokens = toolTokens;
      this.messageTokens = messageTokens;
      this.compacted = compacted;
      this.kvCacheTokens = kvCacheTokens;
      this.kvCachePercent = kvCachePercent;
      this.breakdown = breakdown;
   }

   /**
    * What the report is made from: the active model profile, the open session's messages, the
    * skills, the MCP servers and the context window setting (used when the profile sets none).
    */
   public static ContextInput estimate(AgentConfig agent, List messages, List skills, List mcpServers, int budget) {
      return new ContextInput(agent, messages, skills, mcpServers, budget);
   }
}
