/*
 * Two suspendable three-argument functions share this class and are chosen by caseIndex. Case 0
 * estimates how a conversation uses its context window. It adds fixed token costs for the system
 * prompt, tool definitions, rules, enabled skills, enabled MCP servers and subagents, resolves a
 * budget, optionally trims leading messages into a summary, counts the remaining messages, and
 * totals provider-reported prompt and completion tokens into a ModelConfig. Case 1 rebuilds a
 * PromptSection with its last field taken from the boolean argument. invoke builds a fresh
 * instance holding the arguments, then runs invokeSuspend, which has no suspension point.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import top.meltador.taixu.core.model.AgentSkill;
import top.meltador.taixu.core.model.McpServerConfig;
import top.meltador.taixu.harness.AssistantText;
import top.meltador.taixu.harness.CapabilityEvent;
import top.meltador.taixu.harness.HarnessMessage;
import top.meltador.taixu.harness.ToolCall;
import top.meltador.taixu.harness.ToolResult;
import top.meltador.taixu.harness.UserMessage;

public final class TokenBudgetContinuation extends SuspendLambda implements SuspendFunction3 {

    /**
     * 0 selects the context-usage estimate and any other value the PromptSection rebuild; invoke
     * copies it into the fresh instance it creates.
     */
    public final int caseIndex;
    /**
     * Argument slots that invoke fills before invokeSuspend reads them; trimEnabled acts as the
     * trimming switch in case 0 and as the overflowed flag in case 1.
     */
    public Object input;
    public boolean trimEnabled;
    public TokenBudgetContinuation(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object subject, final Object enabled, final Object continuation) {
        switch (caseIndex) {
            case 0 -> {
                ContextInput contextInput = (ContextInput) subject;
                boolean flag = (Boolean) enabled;
                TokenBudgetContinuation lambda = new TokenBudgetContinuation(3, (Continuation) continuation, 0);
                lambda.input = contextInput;
                lambda.trimEnabled = flag;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                PromptSection promptSection = (PromptSection) subject;
                boolean flag = (Boolean) enabled;
                TokenBudgetContinuation lambda = new TokenBudgetContinuation(3, (Continuation) continuation, 1);
                lambda.input = promptSection;
                lambda.trimEnabled = flag;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }

    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        switch (caseIndex) {
            case 0 -> {

                ContextInput contextInput = (ContextInput) this.input;
                boolean trimEnabled = this.trimEnabled;

                // Rethrows if the resumed result is a failure, following the coroutine resume
                // convention.
                ResultKt.throwOnFailure($result);
                AgentConfig config = contextInput.config;

                List messages = contextInput.messages;

                int systemPromptTokens = 0;
                int ruleTokens = 0;
                int skillTokens = 0;
                int mcpToolTokens = 0;
                int subagentTokens = 0;
                // A contextDisabled config zeroes every fixed category. A contextMode matching
                // "disabled" while contextDisabled is false zeroes only the tool-definition and
                // subagent costs. A null config leaves every category on.
                boolean disabled = config != null && config.contextDisabled;
                boolean toolsDisabled = disabled || StringNumberParser.equals(config != null ? config.contextMode : null, "disabled", true);
                int toolDefinitionTokens = toolsDisabled ? 0 : 3600;
                if (!disabled) {
                    systemPromptTokens = 576;
                    ruleTokens = 1400;
                }
                if (!disabled) {
                    int sum = 0;
                    List enabledSkills = new ArrayList();

                    // Only enabled skills count, each by the estimated size of its content.
                    for (Object element : (Iterable) contextInput.skills) {
                        if (((AgentSkill) element).enabled) {
                            enabledSkills.add(element);
                        }
                    }
                    for (AgentSkill agentSkill : (Iterable<AgentSkill>) enabledSkills) {
                        sum += TokenEstimator.estimate(agentSkill.content);
                    }
                    skillTokens = sum;
                }
                if (!disabled) {
                    int sum = 0;
                    List enabledServers = new ArrayList();

                    for (Object element : (Iterable) contextInput.mcpServers) {
                        if (((McpServerConfig) element).enabled) {
                            enabledServers.add(element);
                        }
                    }
                    for (Object element : enabledServers) {
                        McpServerConfig server = (McpServerConfig) element;
                        // Each enabled server is costed as its name, command, url and space-joined
                        // args, joined with newlines.
                        sum += TokenEstimator.estimate(server.name + "\n" + server.command + "\n" + server.url + "\n" + ListUtils.joinToString(server.args, " ", null, null, null, 62));
                    }
                    mcpToolTokens = sum;
                }
                if (!toolsDisabled) {
                    subagentTokens = 1100;
                }
                int fixedTokens = systemPromptTokens + toolDefinitionTokens + ruleTokens + skillTokens + mcpToolTokens + subagentTokens;
                int budget;
                Integer tokenLimit;
                // A configured tokenLimit overrides defaultBudget. The result is raised to at
                // least 1, so a limit of 0 or -5 becomes 1.
                if (config != null && (tokenLimit = config.tokenLimit) != null) {
                    budget = tokenLimit;
                } else {
                    budget = contextInput.defaultBudget;
                }
                if (budget < 1) {
                    budget = 1;
                }

                // project returns how many leading messages to cut for this budget and fixed cost;
                // with trimming off nothing is cut.
                int trimmedMessages = trimEnabled ? TokenEstimator.project(budget, fixedTokens, messages) : 0;

                int summaryTokens = 0;
                int recentMessageTokens = 0;
                int recentToolTokens = 0;
                if (trimmedMessages > 0) {

                    // The cut messages are rendered into one text, and its estimate becomes the
                    // summary cost; the messages after the cut are counted one by one below.
                    List trimmed = ListUtils.take(messages, trimmedMessages);

                    summaryTokens = TokenEstimator.estimate(TokenEstimator.render(trimmed));
                }
                // CapabilityEvent costs nothing. A user message adds 1000 per attachment on top of
                // its text, so 200 text tokens with 2 attachments count 2200. Any other message
                // type goes to Failures.noMatchingBranch.
                for (HarnessMessage msg : (Iterable<HarnessMessage>) ListUtils.drop(messages, trimmedMessages)) {
                    if (msg instanceof CapabilityEvent) {
                        continue;
                    }
                    if (msg instanceof UserMessage userMessage) {
                        recentMessageTokens += TokenEstimator.estimate(userMessage.content) + (1000 * userMessage.attachments.size());
                        continue;
                    }
                    if (msg instanceof AssistantText assistantText) {
                        // Assistant content is sanitized before estimating; reasoning is added
                        // separately and counts as empty when absent.
                        recentMessageTokens += TokenEstimator.estimate(TokenEstimator.sanitize(assistantText.content)) + TokenEstimator.estimate(assistantText.reasoning != null ? assistantText.reasoning : "");
                        continue;
                    }
                    if (msg instanceof ToolCall toolCall) {
                        // A tool call costs its arguments' string form plus its output, with a
                        // missing output counted as empty.
                        recentToolTokens += TokenEstimator.estimate(toolCall.arguments.toString()) + TokenEstimator.estimate(toolCall.output != null ? toolCall.output : "");
                        continue;
                    }
                    if (msg instanceof ToolResult toolResult) {
                        recentToolTokens += TokenEstimator.estimate(toolResult.output);
                        continue;
                    }
                    Failures.noMatchingBranch();
                    return null;
                }
                // With every category at zero, the whole fixed cost is reported as system prompt.
                int reportedSystemTokens = ((systemPromptTokens == 0 && toolDefinitionTokens == 0 && ruleTokens == 0 && skillTokens == 0 && mcpToolTokens == 0 && subagentTokens == 0) && fixedTokens > 0) ? fixedTokens : systemPromptTokens;
                // Post-cut messages and tool traffic are reported together as one recent category.
                ContextUsageBreakdown breakdown = new ContextUsageBreakdown(reportedSystemTokens, toolDefinitionTokens, ruleTokens, skillTokens, mcpToolTokens, subagentTokens, summaryTokens, recentMessageTokens + recentToolTokens);
                int usedTokens = breakdown.getTotalTokens() > 0 ? breakdown.getTotalTokens() : UsageEstimator.estimateTotal(fixedTokens, recentMessageTokens, recentToolTokens, summaryTokens);
                List assistantTexts = new ArrayList();
                // Prompt and completion totals come only from assistant texts, skip texts with no
                // reported count, and are summed as long values.
                for (Object element : messages) {
                    if (element instanceof AssistantText) {
                        assistantTexts.add(element);
                    }
                }
                List promptTokenCounts = new ArrayList();

                for (AssistantText text : (Iterable<AssistantText>) assistantTexts) {
                    Integer promptTokens = text.promptTokens;
                    Long count = promptTokens != null ? Long.valueOf(promptTokens.intValue()) : null;
                    if (count != null) {
                        promptTokenCounts.add(count);
                    }
                }
                long providerPromptTokens = 0L;
                for (Number number : (Iterable<Number>) promptTokenCounts) {
                    providerPromptTokens += number.longValue();
                }
                List assistantTexts2 = new ArrayList();
                for (Object element : messages) {
                    if (element instanceof AssistantText) {
                        assistantTexts2.add(element);
                    }
                }
                List completionTokenCounts = new ArrayList();

                for (AssistantText text : (Iterable<AssistantText>) assistantTexts2) {
                    Integer completionTokens = text.completionTokens;
                    Long count = completionTokens != null ? Long.valueOf(completionTokens.intValue()) : null;
                    if (count != null) {
                        completionTokenCounts.add(count);
                    }
                }
                long providerCompletionTokens = 0L;
                for (Number number : (Iterable<Number>) completionTokenCounts) {
                    providerCompletionTokens += number.longValue();
                }
                // A completion-to-prompt percentage: 300 completion over 1200 prompt gives 100 *
                // 300 / 1200 = 25. It is passed to coerceIn with bounds 1 and 100, and is null
                // when either total is zero.
                Integer providerCacheHitRate = (providerPromptTokens <= 0 || providerCompletionTokens <= 0) ? null : MathUtil.coerceIn((int) (100 * providerCompletionTokens / providerPromptTokens), 1, 100);
                // trimmedMessages > 0 is passed as whether any messages were cut.
                return new ModelConfig(usedTokens, budget, fixedTokens, recentToolTokens, recentMessageTokens, trimmedMessages > 0, providerCompletionTokens, providerCacheHitRate, breakdown);
            }
            default -> {

                // Copies name, required, priority, content and cacheable unchanged; only the final
                // constructor argument comes from the boolean passed to invoke.
                PromptSection promptSection = (PromptSection) this.input;
                boolean overflowed = this.trimEnabled;

                ResultKt.throwOnFailure($result);
                String name = promptSection.name;

                boolean required = promptSection.required;

                int priority = promptSection.priority;

                String content = promptSection.content;

                boolean cacheable = promptSection.cacheable;
                return new PromptSection(name, required, priority, content, cacheable, overflowed);
            }
        }

    }
}
