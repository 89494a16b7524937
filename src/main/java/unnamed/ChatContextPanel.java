/*
 * Draws a chat context-usage panel as a vertical column. A header row holds the title and a 28-dp
 * button wired to `onButtonClick`. A summary row shows the percent-full text and "used / max"
 * tokens. Below come a usage bar, a column of eight per-category breakdown rows, and an optional
 * footer with KV-cache and compaction notices. All figures come from the `ModelConfig`. `dark`
 * switches each text colour between fixed ARGB values and theme colours. Every layout node is
 * emitted with the same sequence: start node, create or reuse, apply the four setters, emit
 * children, close.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import top.meltador.taixu.R;

/**
 * A composable body taking a scope, a composer and a change bitmask. The fields supply everything
 * it shows.
 */
public final class ChatContextPanel implements np2 {
    public final ModelConfig state;
    public final boolean dark;
    public final xo2 onButtonClick;
    /**
     * Substituted into the "context full" string as a whole number.
     */
    public final int usagePercent;

    public ChatContextPanel(ModelConfig state, boolean dark, xo2 onButtonClick, int usagePercent) {
        this.state = state;
        this.dark = dark;
        this.onButtonClick = onButtonClick;
        this.usagePercent = usagePercent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Node-update callbacks reused for every row and column below: modifier, key hash, locals
        // and measure policy.
        ez setModifier = yg.n0;
        d3 applyKeyHash = yg.r0;
        ez setKeyHash = yg.q0;
        ez setLocals = yg.o0;
        ez setMeasurePolicy = yg.p0;
        p41 scope = (p41) scopeArg;
        gr2 composer = (gr2) composerArg;
        int changed = (Integer) changedArg;
        n10 rowAlignment = ge4.f;
        ka0 rowArrangement = yg.e0;
        scope.getClass();
        // When this check fails, nothing is emitted and `composer.Y()` skips the panel's existing
        // content instead.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            po4 base = po4.e;
            so4 panelModifier = s58.e0(g27.e(base, 1.0F), s58.c0(composer), true);
            l10 panelSpacingAlignment = new l10(0);
            // 14 dp of spacing between the panel's direct children.
            q10 panelArrangement = new q10(14.0F, true, panelSpacingAlignment);
            ja0 columnAlignment = yg.g0;
            o41 panelPolicy = m41.a(panelArrangement, columnAlignment, composer, 6);
            // Each node takes the composer's current key hash just before it starts, so the hash
            // matches that node's position.
            int panelKeyHash = Long.hashCode(composer.T);
            oc5 panelLocals = composer.m();
            so4 panelNodeModifier = fc0.H(composer, panelModifier);
            q81.b.getClass();
            // Starts the node. While inserting (`composer.S`), a new node is created from
            // `nodeFactory`; otherwise the existing node is reused. The setters below must run
            // after this.
            composer.h0();
            boolean inserting = composer.S;
            mi3 nodeFactory = aw3.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, panelPolicy);
            oy2.K(setLocals, composer, panelLocals);
            // Applies the key hash through `setKeyHash`/`applyKeyHash`, alongside the setters for
            // policy, locals and modifier.
            fa1.j(panelKeyHash, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, panelNodeModifier);
            so4 headerModifier = g27.e(base, 1.0F);
            // The header row uses the shared row alignment and arrangement, as do the summary and
            // footer rows.
            d56 headerPolicy = c56.a(rowAlignment, rowArrangement, composer, 54);
            int headerKeyHash = Long.hashCode(composer.T);
            oc5 headerLocals = composer.m();
            so4 headerNodeModifier = fc0.H(composer, headerModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, headerPolicy);
            oy2.K(setLocals, composer, headerLocals);
            fa1.j(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, headerNodeModifier);
            String title = ft2.q0(R.string.chat_context_title, composer);
            l22 typographyLocal = f78.a;
            fu7 titleStyle = ((d78) composer.k(typographyLocal)).h;
            ql2 boldWeight = ql2.X;
            long titleSize = vu2.t(16);
            boolean isDark = dark;
            long titleColor;
            // Dark mode passes a fixed colour and its own group key to `s5.b`. Light mode opens a
            // group with a different key, reads theme colour `q`, and closes the group, so each
            // branch keeps a distinct group.
            if (isDark) {
                titleColor = s5.b(-693957361, 4294178038L, composer, false);
            } else {
                composer.e0(-693955801);
                titleColor = ((b41) composer.k(d41.a)).q;
                composer.r(false);
            }
            it7.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    fu7.a(titleStyle, titleColor, titleSize, boldWeight, null, 0L, 0L, null, null, 16777208), composer, 0, 0, 131070);
            u46 buttonShape = v46.a;
            long buttonColor = s31.f;
            so4 buttonModifier = g27.l(base, 28.0F);
            // The button's content lambda receives the same dark flag, so its icon colouring
            // follows the panel.
            i61 buttonContent = m31.M(1055455795, new FlagComposableLambda(isDark, 7), composer);
            // The button is 28 dp and uses `onButtonClick` directly; the panel adds no click logic
            // of its own.
            yh7.b(onButtonClick, buttonModifier, false, buttonShape, buttonColor, 0L, 0.0F, 0.0F, null, null, buttonContent, composer, 24624, 996);
            // Closes the header row so the summary row becomes the next sibling in the column.
            composer.r(true);
            so4 summaryModifier = g27.e(base, 1.0F);
            d56 summaryPolicy = c56.a(rowAlignment, rowArrangement, composer, 54);
            int summaryKeyHash = Long.hashCode(composer.T);
            oc5 summaryLocals = composer.m();
            so4 summaryNodeModifier = fc0.H(composer, summaryModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, summaryPolicy);
            oy2.K(setLocals, composer, summaryLocals);
            fa1.j(summaryKeyHash, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, summaryNodeModifier);
            String fullText = ft2.r0(R.string.chat_context_full, new Object[]{usagePercent}, composer);
            fu7 fullStyle = ((d78) composer.k(typographyLocal)).k;
            long fullSize = vu2.t(13);
            long fullColor;
            if (isDark) {
                fullColor = s5.b(-366708872, 4293257195L, composer, false);
            } else {
                composer.e0(-366707312);
                fullColor = ((b41) composer.k(d41.a)).q;
                composer.r(false);
            }
            it7.b(fullText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    fu7.a(fullStyle, fullColor, fullSize, boldWeight, null, 0L, 0L, null, null, 16777208), composer, 0, 0, 131070);
            // All remaining figures are read from one `config` snapshot taken for this
            // composition.
            ModelConfig config = this.state;
            int usedTokens = config.usedTokens;
            boolean compacted = config.compacted;
            long kvCacheTokens = config.kvCacheTokens;
            ContextUsageBreakdown breakdown = config.breakdown;
            String usedText = ChatContextUi.formatTokenCount(usedTokens);
            int maxTokens = config.maxTokens;
            // Shortens the context size to whole or one-decimal K/M units.
            String maxText;
            // Worked cases: -5 or 0 gives "0". 999 gives "999". 8000 passes 8 and "K" to `fa1.e`.
            // 8192 gives "8.2K". 1500000 gives "1.5M". 2000000 passes 2 and "M".
            if (maxTokens <= 0) {
                maxText = "0";
            } else if (maxTokens < 1000) {
                maxText = String.valueOf(maxTokens);
            } else {
                int scaled;
                String suffix;
                // 1000000 is divisible by 1000 but fails the `< 1000000` test, so it falls through
                // to the "M" branches.
                if (maxTokens % 1000 == 0 && maxTokens < 1000000) {
                    scaled = maxTokens / 1000;
                    suffix = "K";
                    maxText = fa1.e(scaled, suffix);
                } else if (maxTokens < 1000000) {
                    // `Locale.US` keeps "." as the decimal mark whatever the device locale is.
                    maxText = String.format(Locale.US, "%.1fK", Arrays.copyOf(new Object[]{Double.valueOf(maxTokens / 1000.0)}, 1));
                } else if (maxTokens % 1000000 != 0) {
                    maxText = String.format(Locale.US, "%.1fM", Arrays.copyOf(new Object[]{Double.valueOf(maxTokens / 1E06)}, 1));
                } else {
                    scaled = maxTokens / 1000000;
                    suffix = "M";
                    maxText = fa1.e(scaled, suffix);
                }
            }
            // Used tokens go through `ChatContextUi.formatTokenCount` and the maximum through the
            // rules above, so the two halves may abbreviate differently.
            String tokensText = ft2.r0(R.string.chat_context_tokens_summary, new Object[]{usedText, maxText}, composer);
            fu7 tokensStyle = ((d78) composer.k(typographyLocal)).k;
            ql2 tokensWeight = ql2.V;
            long tokensSize = vu2.t(13);
            long tokensColor;
            // The same dark/light split as the title, but the light branch reads theme colour `s`
            // rather than `q`, which sets this line apart from the percent line.
            if (isDark) {
                tokensColor = s5.b(-366686888, 4288455599L, composer, false);
            } else {
                composer.e0(-366685321);
                tokensColor = ((b41) composer.k(d41.a)).s;
                composer.r(false);
            }
            it7.b(tokensText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    fu7.a(tokensStyle, tokensColor, tokensSize, tokensWeight, null, 0L, 0L, null, null, 16777208), composer, 0, 0, 131070);
            // Closes the summary row before the usage bar, so the bar spans the panel's full
            // width.
            composer.r(true);
            // The usage bar is full width and 8 dp tall.
            ChatContextUi.ContextUsageBar(config, g27.g(g27.e(base, 1.0F), 8.0F), composer, 56);
            so4 breakdownModifier = ff3.G0(g27.e(base, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            l10 breakdownSpacingAlignment = new l10(0);
            // The breakdown column spaces its rows 10 dp apart.
            o41 breakdownPolicy = m41.a(new q10(10.0F, true, breakdownSpacingAlignment), columnAlignment, composer, 6);
            int breakdownKeyHash = Long.hashCode(composer.T);
            oc5 breakdownLocals = composer.m();
            so4 breakdownNodeModifier = fc0.H(composer, breakdownModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, breakdownPolicy);
            oy2.K(setLocals, composer, breakdownLocals);
            fa1.j(breakdownKeyHash, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, breakdownNodeModifier);
            // The entry list is remembered. It is rebuilt only when `breakdown` changes or the
            // slot still holds the empty sentinel `w81.a`, and is stored with `n0` for later
            // passes.
            boolean breakdownChanged = composer.g(breakdown);
            Object entries = composer.Q();
            if (breakdownChanged || entries == w81.a) {
                // The eight entries end up in this index order: system prompt, tool definitions,
                // rules, skills, MCP dynamic, subagent definitions, summarized conversation,
                // conversation. Each has its own fixed colour. Slot 0 is filled before the rest,
                // but the final order is as listed.
                StatEntry[] entryArray = new StatEntry[8];
                long systemPromptColor = s58.e(4287532691L);
                int systemPromptTokens = breakdown.systemPrompt;
                StatEntry systemPromptEntry = new StatEntry(R.string.chat_context_system_prompt, systemPromptTokens, systemPromptColor);
                long toolDefinitionsColor = s58.e(4289222135L);
                int toolDefinitionsTokens = breakdown.toolDefinitions;
                StatEntry toolDefinitionsEntry = new StatEntry(R.string.chat_context_tool_definitions, toolDefinitionsTokens, toolDefinitionsColor);
                long rulesColor = s58.e(4280468830L);
                int rulesTokens = breakdown.rules;
                StatEntry rulesEntry = new StatEntry(R.string.chat_context_rules, rulesTokens, rulesColor);
                long skillsColor = s58.e(4294286859L);
                int skillsTokens = breakdown.skills;
                StatEntry skillsEntry = new StatEntry(R.string.chat_context_skills, skillsTokens, skillsColor);
                long mcpDynamicColor = s58.e(4290807036L);
                entryArray[0] = systemPromptEntry;
                int mcpDynamicTokens = breakdown.mcpDynamic;
                StatEntry mcpDynamicEntry = new StatEntry(R.string.chat_context_mcp_dynamic, mcpDynamicTokens, mcpDynamicColor);
                long subagentDefinitionsColor = s58.e(4281908728L);
                int subagentDefinitionsTokens = breakdown.subagentDefinitions;
                StatEntry subagentDefinitionsEntry = new StatEntry(R.string.chat_context_subagent_definitions, subagentDefinitionsTokens, subagentDefinitionsColor);
                long summarizedConversationColor = s58.e(4294197086L);
                int summarizedConversationTokens = breakdown.summarizedConversation;
                StatEntry summarizedConversationEntry = new StatEntry(R.string.chat_context_summarized_conversation, summarizedConversationTokens, summarizedConversationColor);
                long conversationColor = s58.e(4287124594L);
                int conversationTokens = breakdown.conversation;
                StatEntry conversationEntry = new StatEntry(R.string.chat_context_conversation, conversationTokens, conversationColor);
                entryArray[1] = toolDefinitionsEntry;
                entryArray[2] = rulesEntry;
                entryArray[3] = skillsEntry;
                entryArray[4] = mcpDynamicEntry;
                entryArray[5] = subagentDefinitionsEntry;
                entryArray[6] = summarizedConversationEntry;
                entryArray[7] = conversationEntry;
                entries = m31.C(entryArray);
                composer.n0(entries);
            }
            Iterable entryList = (List) entries;
            // This group wraps the loop so the number of rows can change between passes without
            // unbalancing the groups.
            composer.e0(440956321);
            for (StatEntry entry : (Iterable<StatEntry>) entryList) {
                ChatContextUi.BreakdownRow(entry, isDark, composer, 0);
            }
            // Closes the loop group, then the breakdown column.
            composer.r(false);
            composer.r(true);
            // The footer appears only when the KV-cache count is positive or compaction is on.
            // Otherwise an empty group with its own key keeps the group structure stable.
            if (kvCacheTokens <= 0L && !compacted) {
                composer.e0(-1011557024);
                composer.r(false);
            } else {
                composer.e0(-1013058106);
                // A 4-dp spacer separates the footer from the breakdown.
                wl6.e(composer, g27.g(base, 4.0F));
                so4 footerModifier = g27.e(base, 1.0F);
                d56 footerPolicy = c56.a(rowAlignment, rowArrangement, composer, 54);
                int footerKeyHash = Long.hashCode(composer.T);
                oc5 footerLocals = composer.m();
                so4 footerNodeModifier = fc0.H(composer, footerModifier);
                q81.b.getClass();
                composer.h0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                oy2.K(setMeasurePolicy, composer, footerPolicy);
                oy2.K(setLocals, composer, footerLocals);
                fa1.j(footerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                oy2.K(setModifier, composer, footerNodeModifier);
                if (kvCacheTokens > 0L) {
                    composer.e0(1335734712);
                    String kvTokensText = ChatContextUi.formatTokenCount((int) kvCacheTokens);
                    Integer kvCachePercent = config.kvCachePercent;
                    // A missing KV-cache percent is shown as 0.
                    String kvText = ft2.r0(R.string.chat_context_kv_cache, new Object[]{kvTokensText, kvCachePercent != null ? kvCachePercent.intValue() : 0},
                            composer);
                    fu7 kvStyle = ((d78) composer.k(f78.a)).o;
                    long kvColor = ((b41) composer.k(d41.a)).a;
                    ql2 kvWeight = ql2.W;
                    it7.b(kvText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            fu7.a(kvStyle, kvColor, vu2.t(11), kvWeight, null, 0L, 0L, null, null, 16777208), composer, 0, 0, 131070);
                    composer.r(false);
                } else {
                    composer.e0(1336479487);
                    composer.r(false);
                }
                if (compacted) {
                    composer.e0(1336538077);
                    // The compacted notice uses theme colour `f` whatever the value of `dark`.
                    ft2.K(ft2.q0(R.string.chat_context_compacted_active, composer), ((b41) composer.k(d41.a)).f, null, false, composer, 0,
                            12);
                    composer.r(false);
                } else {
                    composer.e0(1336816767);
                    composer.r(false);
                }
                // Closes the footer row, then the footer group, leaving the final close for the
                // panel column.
                composer.r(true);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Y();
        }
        return p88.a;
    }
}
