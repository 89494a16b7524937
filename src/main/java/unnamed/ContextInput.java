package unnamed;

import java.util.List;

/** What the context report (TokenBudgetContinuation, case 0) is made from; see ModelConfig.estimate. */
public final class ContextInput {
   public final AgentConfig config;
   public final List messages;
   public final List skills;
   public final List mcpServers;
   public final int defaultBudget;

   public ContextInput(AgentConfig config, List messages, List skills, List mcpServers, int defaultBudget) {
      this.config = config;
      this.messages = messages;
      this.skills = skills;
      this.mcpServers = mcpServers;
      this.defaultBudget = defaultBudget;
   }

   /** The report, older history counted as compacted when [autoCompact] is on. */
   public final ModelConfig withConfig(boolean autoCompact) {
      return (ModelConfig) new TokenBudgetContinuation(3, null, 0).invoke(this, autoCompact, null);
   }
}
