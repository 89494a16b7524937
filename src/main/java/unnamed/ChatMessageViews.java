/*
 * Renders the chat rows: an assistant reply, a capability event, a user message with its images,
 * an icon card, a task checklist and a collapsible reasoning block. Each render method takes a
 * composer and a changed bitmask, probes its arguments into a dirty mask, and ends by storing a
 * restart object built from its original arguments. renderAssistantMessage drives most of the
 * flow. It derives an image flag and a task list from the content, draws the reasoning block and
 * checklist through the methods below, then the body text and a footer of timing, token counts and
 * buttons. A value read with composer.Q is rebuilt and written back with composer.n0 when it
 * equals w81.a or a probe reports true. The two static LruCaches are shared by every call, and
 * userMessage and chatImage forward to renderUserMessage and renderUserImage unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.meltador.taixu.R;
import top.meltador.taixu.harness.AssistantText;
import top.meltador.taixu.harness.CapabilityEvent;
import top.meltador.taixu.harness.CapabilityEvent.Kind;
import top.meltador.taixu.harness.UserMessage;

public abstract class ChatMessageViews {

    // Whether a message content holds an inline data image, keyed by "id:length".
    public static final LruCache dataUrlCache = new LruCache<>(64);

    // Parsed task items, keyed by the message content.
    public static final LruCache taskListCache = new LruCache<>(200);

    /**
     * Draws a column of optional parts in this order: reasoning block, task checklist, body text
     * or a streaming preview, then a footer row. A streaming message gets no checklist and no
     * footer.
     */
    public static final void renderAssistantMessage(AssistantText message, boolean reasoningExpanded, boolean isStreaming,
            boolean canRegenerate, xo2 onRegenerate, xo2 onBranch, gr2 composer, int changed) {
        ez setModifier = yg.n0;
        d3 keyHashUpdate = yg.r0;
        ez setKeyHash = yg.q0;
        ez setLocals = yg.o0;
        ez setMeasurePolicy = yg.p0;
        Integer inputTokens = message.inputTokens;
        String id = message.getId();
        String content = message.content;
        composer.f0(1552006306);
        // Each parameter takes two bits: the low value when its probe returns false and the
        // doubled value when it returns true. That gives message 2/4, reasoningExpanded 16/32,
        // isStreaming 128/256, canRegenerate 1024/2048, onRegenerate 8192/16384 and onBranch
        // 65536/131072.
        int dirty = changed | (composer.i(message) ? 4 : 2) | (composer.h(reasoningExpanded) ? 32 : 16)
                | (composer.h(isStreaming) ? 256 : 128) | (composer.h(canRegenerate) ? 2048 : 1024)
                | (composer.i(onRegenerate) ? 16384 : 8192) | (composer.i(onBranch) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the six low bits, and 74898 is 0x12492. So the test is false
        // only when bit 0 is clear and every probe returned false, and then the composer.Y branch
        // runs instead of the body.
        if (composer.V(dirty & 1, (dirty & 0x12493) != 74898)) {
            String reasoning = message.reasoning;
            Context context = (Context) composer.k(ak.b);
            int length = content.length();
            // The single | makes both probes run on every pass instead of stopping at the first
            // true one.
            boolean keyChanged = composer.g(id) | composer.e(length);
            Object imageFlagState = composer.Q();
            te8 empty = w81.a;
            if (keyChanged || imageFlagState == empty) {
                // For id "m1" and a 120-character content the key is "m1:120".
                String key = id + ":" + content.length();
                LruCache cache = ChatMessageViews.dataUrlCache;
                Boolean hit = (Boolean) cache.get(key);
                boolean hasImage;
                if (hit != null) {
                    hasImage = hit;
                } else {
                    // Reached only on a cache miss; the computed flag is stored so other rows with
                    // the same key skip the scan.
                    hasImage = oe7.n0(content, "data:image/", true);
                    cache.put(key, hasImage);
                }
                imageFlagState = hasImage;
                composer.n0(imageFlagState);
            }
            boolean hasImage = (Boolean) imageFlagState;
            // The copy action captures context and message, so it is rebuilt whenever either probe
            // reports true.
            boolean copyChanged = composer.i(context) | composer.i(message);
            Object copyAction = composer.Q();
            if (copyChanged || copyAction == empty) {
                copyAction = new o4(14, context, message);
                composer.n0(copyAction);
            }
            xo2 onCopy = (xo2) copyAction;
            po4 modifierCompanion = po4.e;
            so4 fillWidth = g27.e(modifierCompanion, 1.0F);
            o41 columnPolicy = m41.a(new q10(3.0F, true, new l10(0)), yg.g0, composer, 6);
            // The same column setup (policy, locals, key hash, modifier) is repeated for every row
            // and box below, each closed later by composer.r(true).
            int keyHash = Long.hashCode(composer.T);
            oc5 locals = composer.m();
            so4 columnModifier = fc0.H(composer, fillWidth);
            composer.h0();
            boolean inserting = composer.S;
            mi3 nodeFactory = aw3.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, columnPolicy);
            oy2.K(setLocals, composer, locals);
            oy2.K(setKeyHash, composer, keyHash);
            oy2.I(composer, keyHashUpdate);
            oy2.K(setModifier, composer, columnModifier);
            // The reasoning block needs a non-null string that passes the oe7.C0 check. The else
            // branch still opens and closes a group, so both sides make the same number of
            // composer calls.
            if (reasoning != null && !oe7.C0(reasoning)) {
                composer.e0(235283038);
                // Shifting dirty left by 3 moves reasoningExpanded bits 16/32 to 128/256 and
                // isStreaming bits 128/256 to 1024/2048. Masking with 0x1f80 keeps only those,
                // which land in the callee's 0x180 and 0xc00 slots, so it does not probe them
                // again.
                renderReasoningBlock(message.getId(), reasoning, reasoningExpanded, isStreaming, composer, dirty << 3 & 0x1f80, 0);
                composer.r(false);
            } else {
                composer.e0(235479082);
                composer.r(false);
            }
            // The checklist is skipped while streaming and whenever the content carries the image
            // flag.
            if (!isStreaming && !hasImage) {
                composer.e0(235531968);
                boolean contentChanged = composer.g(content);
                Object taskState = composer.Q();
                if (contentChanged || taskState == empty) {
                    LruCache cache = ChatMessageViews.taskListCache;
                    taskState = (List) cache.get(content);
                    if (taskState == null) {
                        // Collect markdown task lines such as "- [x] text" or "1. [ ] text".
                        List lines = oe7.I0(content);
                        ArrayList items = new ArrayList<>();
                        Pattern pattern = Pattern.compile("^(\\s*[-*]|\\s*\\d+[\\.\\)])?\\s*\\[([ xX])\\]\\s*(.+)");
                        // Numbers only accepted items, starting at 1, so a rejected line does not
                        // leave a gap.
                        int index = 1;
                        for (String line : (List<String>) lines) {
                            String trimmed = oe7.l1(line).toString();
                            Matcher matcher = pattern.matcher(trimmed);
                            de4 match = ml2.z(matcher, 0, trimmed);
                            if (match != null) {
                                // Compared with "x" with the flag true, so "X" and "x" both mark
                                // the item done, and the space does not.
                                boolean done = ve7.a0((String) ((be4) match.a()).get(2), "x", true);
                                String taskText = oe7.l1((String) ((be4) match.a()).get(3)).toString();
                                // A task whose trimmed text fails the oe7.C0 check is dropped and
                                // does not advance index.
                                if (!oe7.C0(taskText)) {
                                    items.add(new TaskItem(taskText, index, done));
                                    index++;
                                }
                            }
                        }
                        cache.put(content, items);
                        taskState = items;
                    }
                    composer.n0(taskState);
                }
                List taskItems = (List) taskState;
                // A single task line is left to the body text; the card appears only from two
                // items up.
                if (taskItems.size() >= 2) {
                    composer.e0(235655627);
                    renderTaskList(taskItems, null, composer, 0);
                    composer.r(false);
                } else {
                    composer.e0(235716170);
                    composer.r(false);
                }
                // Closes the group opened for the non-streaming branch after the inner checklist
                // group.
                composer.r(false);
            } else {
                composer.e0(235726090);
                composer.r(false);
            }
            if (!oe7.C0(content)) {
                composer.e0(235852167);
                if (isStreaming) {
                    composer.e0(235862800);
                    boolean contentChanged = composer.g(content);
                    Object imageIndexState = composer.Q();
                    if (contentChanged || imageIndexState == empty) {
                        // Recomputed only when the content probe reports true; a negative result
                        // selects the plain streaming renderer below.
                        imageIndexState = oe7.A0(content, "data:image/", 0, true, 2);
                        composer.n0(imageIndexState);
                    }
                    int imageIndex = ((Number) imageIndexState).intValue();
                    if (imageIndex >= 0) {
                        // While an image is streaming, show only the text before it plus a placeholder.
                        composer.e0(236049296);
                        boolean prefixChanged = composer.g(content) | composer.e(imageIndex);
                        Object prefixState = composer.Q();
                        if (prefixChanged || prefixState == empty) {
                            // When oe7.E0 gives a non-negative position, the prefix ends there;
                            // otherwise it ends at the image index itself.
                            int markdownStart = oe7.E0(content, "![", imageIndex, 4);
                            Integer cut = markdownStart;
                            if (markdownStart < 0) {
                                cut = null;
                            }
                            // The chosen prefix is trimmed with oe7.l1 and then passed to oe7.i1
                            // together with 8000.
                            prefixState = oe7.i1(8000,
                                    oe7.l1(content.substring(0, cut != null ? cut.intValue() : imageIndex)).toString());
                            composer.n0(prefixState);
                        }
                        String prefix = (String) prefixState;
                        // A prefix that fails the oe7.C0 check draws nothing, but the placeholder
                        // below is still drawn.
                        if (!oe7.C0(prefix)) {
                            composer.e0(236408679);
                            q25.a(null, m31.M(-918753697, new ub(prefix, 10), composer), composer, 48);
                            composer.r(false);
                        } else {
                            composer.e0(236749834);
                            composer.r(false);
                        }
                        long placeholderColor = ((b41) composer.k(d41.a)).I;
                        u46 placeholderShape = v46.b(14.0F);
                        yh7.a(g27.m(modifierCompanion, 260.0F, 180.0F), placeholderShape, placeholderColor, 0L, 0.0F, 0.0F,
                                null, fn3.w0, composer, 12582918, 120);
                        composer.r(false);
                    } else {
                        composer.e0(237751692);
                        // Without an image marker the whole message goes to the streaming renderer
                        // built from yt0.
                        q25.a(null, m31.M(-175702003, new yt0(message), composer), composer, 48);
                        composer.r(false);
                    }
                    composer.r(false);
                } else {
                    composer.e0(238119817);
                    // The extra key is only passed for image-bearing content and reuses the
                    // "id:length" form with an "assistant:" prefix, for example
                    // "assistant:m1:120".
                    yd4.e(message.content, g27.e(modifierCompanion, 1.0F),
                            hasImage ? "assistant:" + id + ":" + content.length() : null, composer, 48, 0);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.e0(238499722);
                composer.r(false);
            }
            // The footer needs a finished message with content that passes the oe7.C0 check.
            if (!isStreaming && !oe7.C0(content)) {
                composer.e0(238683459);
                so4 rowModifier = g27.e(modifierCompanion, 1.0F);
                ka0 centerVertically = yg.e0;
                d56 rowPolicy = c56.a(new q10(8.0F, true, new l10(0)), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                oc5 rowLocals = composer.m();
                so4 rowMaterialized = fc0.H(composer, rowModifier);
                composer.h0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                oy2.K(setMeasurePolicy, composer, rowPolicy);
                oy2.K(setLocals, composer, rowLocals);
                oy2.K(setKeyHash, composer, rowKeyHash);
                oy2.I(composer, keyHashUpdate);
                oy2.K(setModifier, composer, rowMaterialized);
                Number elapsed = message.elapsed;
                es2 fontWeight = rk2.d;
                // A null elapsed value leaves out the timing text but keeps the row.
                if (elapsed == null) {
                    composer.e0(221375143);
                    composer.r(false);
                } else {
                    composer.e0(221375144);
                    String elapsedText = ft2.r0(R.string.chat_elapsed,
                            new Object[]{ChatFormat.formatDuration(elapsed.longValue())}, composer);
                    fu7 elapsedStyle = ((d78) composer.k(f78.a)).o;
                    it7.b(elapsedText, null, ((b41) composer.k(d41.a)).s, 0L, null, fontWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, null, elapsedStyle, composer, 0, 0, 130938);
                    composer.r(false);
                }
                // Token usage: input, output and cached (with its share of the input).
                c54 stats = new c54();
                if (inputTokens != null) {
                    // Input tokens are shown after an up arrow, output tokens after a down arrow
                    // and cached tokens after a lightning sign, each formatted by
                    // ChatFormat.formatCount.
                    stats.add("\u2191" + ChatFormat.formatCount(inputTokens.intValue()));
                }
                Number outputTokens = message.outputTokens;
                if (outputTokens != null) {
                    stats.add("\u2193" + ChatFormat.formatCount(outputTokens.intValue()));
                }
                Number cachedTokens = message.cachedTokens;
                if (cachedTokens != null) {
                    // Zero or negative cached counts are treated as absent and add no entry.
                    if (cachedTokens.intValue() <= 0) {
                        cachedTokens = null;
                    }
                    if (cachedTokens != null) {
                        int cached = cachedTokens.intValue();
                        int input;
                        if (inputTokens != null) {
                            input = inputTokens;
                        } else {
                            input = 0;
                        }
                        Integer percent;
                        if (input > 0) {
                            // The multiplication is done in long, so cached values above about 21
                            // million cannot overflow int. For 300 cached of 1200 input tokens the
                            // raw value is 300 * 100 / 1200 = 25, which ml2.t gets with the bounds
                            // 1 and 100.
                            percent = ml2.t((int) (cached * 100L / input), 1, 100);
                        } else {
                            percent = null;
                        }
                        // Without input tokens, or with 0, the cached entry has no percentage.
                        if (percent != null) {
                            stats.add("\u26a1" + ChatFormat.formatCount(cached) + " (" + percent + "%)");
                        } else {
                            stats.add("\u26a1" + ChatFormat.formatCount(cached));
                        }
                    }
                }
                c54 statsList = stats.l();
                // With no token fields set the list is empty, and no stats text is drawn.
                if (!statsList.isEmpty()) {
                    composer.e0(222632225);
                    // The entries are joined with single spaces in the order input, output,
                    // cached.
                    String statsText = l31.s0(statsList, " ", null, null, null, 62);
                    fu7 statsStyle = ((d78) composer.k(f78.a)).o;
                    it7.b(statsText, null, s31.b(0.85F, ((b41) composer.k(d41.a)).s), 0L, null, fontWeight, 0L, null,
                            null, 0L, 0, false, 0, 0, null, statsStyle, composer, 0, 0, 130938);
                    composer.r(false);
                } else {
                    composer.e0(222943186);
                    composer.r(false);
                }
                wl6.e(composer, new sw3(1.0F, true));
                if (canRegenerate) {
                    composer.e0(223035411);
                    // dirty >> 12 & 0xe moves onRegenerate's bits 8192/16384 to 2/4, the
                    // first-parameter slot of ft2.v.
                    ft2.v(onRegenerate, g27.l(modifierCompanion, 26.0F), false,
                            ft2.q0(R.string.chat_regenerate, composer), fn3.x0, composer,
                            dirty >> 12 & 0xe | 0x6030, 4);
                    composer.r(false);
                } else {
                    composer.e0(223341970);
                    composer.r(false);
                }
                // The branch and copy buttons are always shown in the footer; only regenerate
                // depends on canRegenerate. dirty >> 15 & 0xe moves onBranch's bits 65536/131072
                // to 2/4.
                ft2.v(onBranch, g27.l(modifierCompanion, 26.0F), false,
                        ft2.q0(R.string.chat_branch_from_here, composer), fn3.y0, composer,
                        dirty >> 15 & 0xe | 0x6030, 4);
                ft2.v(onCopy, g27.l(modifierCompanion, 24.0F), false, ft2.q0(R.string.chat_copy, composer), fn3.z0,
                        composer, 24624, 4);
                // Closes the footer row, then the footer branch group.
                composer.r(true);
                composer.r(false);
            } else {
                composer.e0(241529290);
                composer.r(false);
            }
            // Closes the outer column opened before the reasoning block.
            composer.r(true);
        } else {
            composer.Y();
        }
        qu5 scope = composer.v();
        if (scope != null) {
            // The restart object gets the caller's changed value, not dirty, so a rerun probes
            // every argument again.
            scope.d = new zt0(message, reasoningExpanded, isStreaming, canRegenerate, onRegenerate, onBranch, changed);
        }
    }

    /**
     * Draws one row: a 16-unit box with a Brain icon for Kind.SKILL and a Cpu icon for any other
     * kind, a formatted label and an optional detail.
     */
    public static final void renderCapabilityEvent(CapabilityEvent event, gr2 composer, int changed) {
        String detail = event.detail;
        composer.f0(1174094901);
        // Only the event is probed, 4 when the probe is true and 2 otherwise.
        int dirty = changed | (composer.i(event) ? 4 : 2);
        // The body is skipped only when bit 0 is clear and the event probe returned false.
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            boolean isSkill = event.kind == Kind.SKILL;
            po4 modifierCompanion = po4.e;
            so4 rowModifier = ff3.E0(g27.e(modifierCompanion, 1.0F), 0.0F, 1.0F, 1);
            ka0 centerVertically = yg.e0;
            d56 rowPolicy = c56.a(new q10(6.0F, true, new l10(0)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            oc5 locals = composer.m();
            so4 rowMaterialized = fc0.H(composer, rowModifier);
            composer.h0();
            boolean inserting = composer.S;
            mi3 nodeFactory = aw3.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ez setMeasurePolicy = yg.p0;
            oy2.K(setMeasurePolicy, composer, rowPolicy);
            ez setLocals = yg.o0;
            oy2.K(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ez setKeyHash = yg.q0;
            oy2.K(setKeyHash, composer, keyHashValue);
            d3 keyHashUpdate = yg.r0;
            oy2.I(composer, keyHashUpdate);
            ez setModifier = yg.n0;
            oy2.K(setModifier, composer, rowMaterialized);
            so4 iconBoxModifier = g27.l(modifierCompanion, 16.0F);
            zi4 boxPolicy = rc0.c(yg.Y, false);
            int boxKeyHash = Long.hashCode(composer.T);
            oc5 boxLocals = composer.m();
            so4 boxMaterialized = fc0.H(composer, iconBoxModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, boxPolicy);
            oy2.K(setLocals, composer, boxLocals);
            // fa1.j takes the box key hash and key-hash setters that the row above passed through
            // oy2.K and oy2.I.
            fa1.j(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            oy2.K(setModifier, composer, boxMaterialized);
            IconKind icon = isSkill ? IconKind.Brain : IconKind.Cpu;
            so4 iconModifier = g27.l(modifierCompanion, 13.0F);
            l22 colorSchemeLocal = d41.a;
            AppRefresh.draw(icon, iconModifier, s31.b(0.8F, ((b41) composer.k(colorSchemeLocal)).a), composer, 48, 0);
            composer.r(true);
            // The skill format string and the mcp format string both take event.name as their only
            // argument.
            String label = ft2.r0(isSkill ? R.string.chat_capability_skill_fmt : R.string.chat_capability_mcp_fmt,
                    new Object[]{event.name}, composer);
            l22 typographyLocal = f78.a;
            fu7 labelStyle = fu7.a(((d78) composer.k(typographyLocal)).o, 0L, vu2.s(11.5), ql2.W, null, 0L, 0L, null,
                    null, 16777209);
            it7.b(label, null, ((b41) composer.k(colorSchemeLocal)).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, labelStyle, composer, 0, 0, 131066);
            // The detail is shown only when it passes the oe7.C0 check, prefixed with "· ", in a
            // dimmer color at 0.7 alpha.
            if (!oe7.C0(detail)) {
                composer.e0(-1089943290);
                String detailText = "\u00b7 ".concat(detail);
                fu7 detailStyle = fu7.a(((d78) composer.k(typographyLocal)).l, 0L, vu2.t(11), null, null, 0L, 0L, null,
                        null, 16777213);
                long detailColor = s31.b(0.7F, ((b41) composer.k(colorSchemeLocal)).s);
                it7.b(detailText, new sw3(1.0F, true), detailColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, detailStyle, composer, 0, 24960, 110584);
                composer.r(false);
            } else {
                composer.e0(-1089592215);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Y();
        }
        qu5 scope = composer.v();
        if (scope != null) {
            // Stores the event and the caller's changed value for a rerun.
            scope.d = new pn(event, changed, 4);
        }
    }

    /**
     * Draws a 130-unit square image with 12-unit rounded corners and a border. It is clickable
     * only when onClick is not null.
     */
    public static final void renderUserImage(String source, String cacheKey, xo2 onClick, gr2 composer, int changed) {
        composer.f0(-1527231002);
        // source gives 2/4 and cacheKey 16/32; onClick is never probed.
        int dirty = (composer.g(source) ? 4 : 2) | changed | (composer.g(cacheKey) ? 32 : 16);
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 0x92. Bit 7 is never set here, so the body is
        // skipped only when the caller's changed already holds 128 and both probes returned false.
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            l22 contextLocal = ak.b;
            Context context = (Context) composer.k(contextLocal);
            // The 130 units are converted to pixels by P0, so the request size follows the screen
            // density.
            int sizePx = ((mq1) composer.k(x91.h)).P0(130.0F);
            // (dirty & 0xe) == 4 reads the source probe and (dirty & 0x70) == 32 the cacheKey
            // probe. A change to either, or to the pixel size, rebuilds the request.
            boolean requestChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer.e(sizePx);
            Object requestState = composer.Q();
            if (requestChanged || requestState == w81.a) {
                // Local paths load from disk, anything else is handed over as is.
                Object data;
                if (ve7.g0(source, "file://", false)) {
                    String path = oe7.M0("file://", source);
                    data = new File(path);
                } else {
                    data = ve7.g0(source, "/", false) ? new File(source) : source;
                }
                c83 builder = new c83(context);
                builder.c = data;
                ov1.a(sizePx);
                // Width and height are the same pixel value, so the request asks for a square.
                ov1 width = new ov1(sizePx);
                ov1.a(sizePx);
                ov1 height = new ov1(sizePx);
                y17 size = new y17(width, height);
                builder.k = new zt5(size);
                // The same cacheKey is written into both builder fields e and g.
                builder.e = cacheKey;
                builder.g = cacheKey;
                requestState = builder.a();
                composer.n0(requestState);
            }
            f83 request = (f83) requestState;
            String description = ft2.q0(R.string.chat_user_image, composer);
            so4 modifierCompanion = po4.e;
            so4 clipped = ff3.Z(g27.m(modifierCompanion, 130.0F, 130.0F), v46.b(12.0F));
            l22 colorSchemeLocal = d41.a;
            so4 imageModifier = s58.t(m31.j(clipped, ((b41) composer.k(colorSchemeLocal)).G, ff3.f), 1.0F,
                    s31.b(0.6F, ((b41) composer.k(colorSchemeLocal)).B), v46.b(12.0F))
                    .F(onClick != null ? ff3.Y(modifierCompanion, false, null, onClick, 15) : modifierCompanion);
            la0 center = yg.Y;
            rt5 imageLoader = s17.a((Context) composer.k(contextLocal));
            o30 previewHandler = (o30) composer.k(b64.a);
            l07.b(new z30(request, previewHandler, imageLoader), description, imageModifier, v30.o0, null, center,
                    fe1.a, composer, 1572864, 0);
        } else {
            composer.Y();
        }
        qu5 scope = composer.v();
        if (scope != null) {
            // onClick is stored for the rerun even though it is not part of dirty.
            scope.d = new ju0(source, cacheKey, onClick, changed);
        }
    }

    /**
     * Draws a full-width clickable surface with the theme's shape and color slot G; its content
     * comes from q4 built from icon, title and subtitle.
     */
    public static final void renderIconCard(int changed, xo2 onClick, gr2 composer, IconKind icon, String title,
            String subtitle) {
        composer.f0(218754935);
        // Probes title (2/4), subtitle (16/32) and onClick (1024/2048); icon is not probed.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16)
                | (composer.i(onClick) ? 2048 : 1024);
        // 0x493 keeps bits 0, 1, 4, 7 and 10, against 0x492. Bit 7 can only come from the caller's
        // changed, since no probe here sets it.
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            u46 shape = ((xy6) composer.k(yy6.a)).c;
            long containerColor = ((b41) composer.k(d41.a)).G;
            yh7.b(onClick, g27.e(po4.e, 1.0F), false, shape, containerColor, 0L, 0.0F, 0.0F, null, null,
                    m31.M(1049137730, new q4(icon, title, subtitle, 13), composer), composer,
                    dirty >> 9 & 0xe | 0x30, 996);
        } else {
            composer.Y();
        }
        qu5 scope = composer.v();
        if (scope != null) {
            scope.d = new ArgumentBinder(title, subtitle, icon, onClick, changed);
        }
    }

    /**
     * Draws the checklist as a clickable bordered card; tapping it flips an expanded flag that
     * starts true. The card body gets the progress, the done count, the items and the flag.
     */
    public static final void renderTaskList(List taskItems, so4 modifier, gr2 composer, int changed) {
        composer.f0(842878368);
        // 0x30 is always set, so modifier's slot counts as known and is never probed.
        int dirty = (composer.g(taskItems) ? 4 : 2) | changed | 0x30;
        so4 resolvedModifier;
        // 0x13 keeps bits 0, 1 and 4, and bit 4 is always set, so skipping depends only on bit 0
        // and a false probe of taskItems.
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            Object expandedState = composer.Q();
            te8 empty = w81.a;
            if (expandedState == empty) {
                // Created once on the first pass and never keyed to the items, so the expanded
                // flag survives a change of list.
                expandedState = vu2.y(Boolean.TRUE);
                composer.n0(expandedState);
            }
            cs4 expanded = (cs4) expandedState;
            int doneCount;
            if (taskItems.isEmpty()) {
                doneCount = 0;
            } else {
                Iterator iterator = taskItems.iterator();
                doneCount = 0;
                while (iterator.hasNext()) {
                    if (((TaskItem) iterator.next()).done && ++doneCount < 0) {
                        m31.Q();
                        throw null;
                    }
                }
            }
            // Three done items out of four give 0.75; an empty list gives 0 instead of dividing by
            // zero.
            float progress = !taskItems.isEmpty() ? (float) doneCount / taskItems.size() : 0.0F;
            tu2 feedback = (tu2) composer.k(x91.l);
            resolvedModifier = po4.e;
            so4 clipped = ff3.Z(g27.e(resolvedModifier, 1.0F), v46.b(12.0F));
            boolean feedbackChanged = composer.i(feedback);
            Object toggle = composer.Q();
            if (feedbackChanged || toggle == empty) {
                // The toggle captures feedback and the expanded state; only a feedback probe
                // reporting true rebuilds it.
                toggle = new cu0(feedback, expanded, 0);
                composer.n0(toggle);
            }
            so4 clickable = ff3.Y(clipped, false, null, (xo2) toggle, 15);
            l22 colorSchemeLocal = d41.a;
            long containerColor = ((b41) composer.k(colorSchemeLocal)).I;
            sb0 border = zj.a(1.0F, s31.b(0.35F, ((b41) composer.k(colorSchemeLocal)).a));
            yh7.a(clickable, v46.b(12.0F), containerColor, 0L, 0.0F, 0.0F, border,
                    m31.M(-635525147, new du0(progress, doneCount, taskItems, expanded), composer), composer,
                    12582912, 56);
        } else {
            composer.Y();
            // A skipped pass hands the given modifier to the restart object; a composed pass hands
            // po4.e.
            resolvedModifier = modifier;
        }
        qu5 scope = composer.v();
        if (scope != null) {
            scope.d = new ji2(changed, 17, taskItems, resolvedModifier);
        }
    }

    /**
     * Draws a clickable header row (indicator or icon, title, copy button when expanded, chevron)
     * above an animated body holding the reasoning text. Tapping anywhere in the column toggles
     * the expanded state.
     */
    public static final void renderReasoningBlock(String messageId, String reasoning, boolean initiallyExpanded,
            boolean isStreaming, gr2 composer, int changed, int defaults) {
        composer.f0(217980578);
        int dirty;
        // A probe runs only when the caller left that parameter's slot bits at zero.
        // renderAssistantMessage fills the 0x180 and 0xc00 slots, so here only messageId and
        // reasoning are probed.
        if ((changed & 6) == 0) {
            dirty = (composer.g(messageId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(reasoning) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(initiallyExpanded) ? 256 : 128;
        }
        // Bit 8 of defaults marks isStreaming as not supplied: its slot is filled with 0xc00 and
        // the value is forced to false inside the body.
        int streamingDefault = defaults & 8;
        if (streamingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(isStreaming) ? 2048 : 1024;
        }
        // 0x493 keeps bits 0, 1, 4, 7 and 10, compared with 0x492, so the body is skipped only
        // when all four slots report their low bit and bit 0 is clear.
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            if (streamingDefault != 0) {
                isStreaming = false;
            }
            Object[] inputs = {messageId};
            // 0x380 covers bits 7 to 9, and the result is true only when bit 8 alone is set,
            // meaning initiallyExpanded was reported as changed.
            boolean expandedChanged = (dirty & 0x380) == 256;
            Object initialState = composer.Q();
            te8 empty = w81.a;
            if (expandedChanged || initialState == empty) {
                initialState = new xt0(initiallyExpanded);
                composer.n0(initialState);
            }
            // The expanded state is passed messageId as its only input, so switching to another
            // message gets fresh state seeded from initiallyExpanded.
            cs4 expanded = (cs4) ar2.L(inputs, (xo2) initialState, composer, 0);
            Context context = (Context) composer.k(ak.b);
            tu2 feedback = (tu2) composer.k(x91.l);
            // (dirty & 0x70) == 32 reads the reasoning probe, so the copy action always captures
            // the current reasoning text.
            boolean copyChanged = (dirty & 0x70) == 32 | composer.i(context);
            Object copyAction = composer.Q();
            if (copyChanged || copyAction == empty) {
                copyAction = new bu0(0, context, reasoning);
                composer.n0(copyAction);
            }
            xo2 onCopy = (xo2) copyAction;
            po4 modifierCompanion = po4.e;
            so4 fillWidth = g27.e(modifierCompanion, 1.0F);
            // The toggle is rebuilt when feedback or the expanded state object changes; it is the
            // same cu0 type the task list uses, with the last argument 1.
            boolean toggleChanged = composer.i(feedback) | composer.g(expanded);
            Object toggle = composer.Q();
            if (toggleChanged || toggle == empty) {
                toggle = new cu0(feedback, expanded, 1);
                composer.n0(toggle);
            }
            so4 clickable = ff3.Y(fillWidth, false, null, (xo2) toggle, 15);
            o41 columnPolicy = m41.a(new q10(2.0F, true, new l10(0)), yg.g0, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            oc5 locals = composer.m();
            so4 columnMaterialized = fc0.H(composer, clickable);
            composer.h0();
            boolean inserting = composer.S;
            mi3 nodeFactory = aw3.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ez setMeasurePolicy = yg.p0;
            oy2.K(setMeasurePolicy, composer, columnPolicy);
            ez setLocals = yg.o0;
            oy2.K(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ez setKeyHash = yg.q0;
            oy2.K(setKeyHash, composer, keyHashValue);
            d3 keyHashUpdate = yg.r0;
            oy2.I(composer, keyHashUpdate);
            ez setModifier = yg.n0;
            oy2.K(setModifier, composer, columnMaterialized);
            ka0 centerVertically = yg.e0;
            q10 rowSpacing = new q10(6.0F, true, new l10(0));
            so4 rowFill = g27.e(modifierCompanion, 1.0F);
            ta7 expandedValue = expanded;
            so4 rowModifier = ff3.E0(rowFill, 0.0F, 1.0F, 1);
            d56 rowPolicy = c56.a(rowSpacing, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            oc5 rowLocals = composer.m();
            so4 rowMaterialized = fc0.H(composer, rowModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, rowPolicy);
            oy2.K(setLocals, composer, rowLocals);
            fa1.j(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            oy2.K(setModifier, composer, rowMaterialized);
            so4 iconBoxModifier = g27.l(modifierCompanion, 16.0F);
            zi4 boxPolicy = rc0.c(yg.Y, false);
            int boxKeyHash = Long.hashCode(composer.T);
            oc5 boxLocals = composer.m();
            so4 boxMaterialized = fc0.H(composer, iconBoxModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, boxPolicy);
            oy2.K(setLocals, composer, boxLocals);
            fa1.j(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            oy2.K(setModifier, composer, boxMaterialized);
            // While streaming the 12-unit box holds the ft2.t indicator in the scheme's slot a;
            // once done it holds a dimmed Brain icon.
            if (isStreaming) {
                composer.e0(-1038742810);
                ft2.t(g27.l(modifierCompanion, 12.0F), yg.k(composer).a, 0L, 1.5F, composer, 3078, 4);
                composer.r(false);
            } else {
                composer.e0(-1038501072);
                so4 iconModifier = g27.l(modifierCompanion, 13.0F);
                long iconColor = s31.b(0.7F, yg.k(composer).s);
                AppRefresh.draw(IconKind.Brain, iconModifier, iconColor, composer, 54, 0);
                composer.r(false);
            }
            composer.r(true);
            // The title string and its color both switch on isStreaming, color slot a while
            // streaming and slot s afterwards.
            String title = ft2.q0(isStreaming ? R.string.chat_deep_reasoning : R.string.chat_reasoning_process, composer);
            fu7 titleStyle = fu7.a(yg.m(composer).o, 0L, vu2.s(11.5), ql2.W, null, 0L, 0L, null, null, 16777209);
            long titleColor;
            if (isStreaming) {
                composer.e0(-746980381);
                titleColor = yg.k(composer).a;
            } else {
                composer.e0(-746979124);
                titleColor = yg.k(composer).s;
            }
            composer.r(false);
            it7.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 131066);
            wl6.e(composer, new sw3(1.0F, true));
            // The copy button appears only while the block is expanded.
            if ((Boolean) expandedValue.getValue()) {
                composer.e0(-1681402096);
                ft2.v(onCopy, g27.l(modifierCompanion, 22.0F), false, ft2.q0(R.string.chat_copy_reasoning, composer),
                        fn3.A0, composer, 24624, 4);
                composer.r(false);
            } else {
                composer.e0(-1680919674);
                composer.r(false);
            }
            // The chevron points down when expanded and right when collapsed.
            AppRefresh.draw(((Boolean) expandedValue.getValue()).booleanValue() ? IconKind.ChevronDown : IconKind.ChevronRight,
                    g27.l(modifierCompanion, 11.0F), s31.b(0.6F, yg.k(composer).s), composer, 48, 0);
            composer.r(true);
            boolean isExpanded = (Boolean) expandedValue.getValue();
            // Both transitions combine two l82 effects; the body built from cp gets isStreaming
            // and the reasoning text.
            q82 enterTransition = l82.d(null, 15).a(l82.e(null, 3));
            ub2 exitTransition = l82.i(null, 15).a(l82.f(null, 3));
            i61 body = m31.M(1104384368, new cp(isStreaming, reasoning, 1), composer);
            vv8.b(p41.a, isExpanded, null, enterTransition, exitTransition, null, body, composer, 1600518, 18);
            composer.r(true);
        } else {
            composer.Y();
        }
        qu5 scope = composer.v();
        if (scope != null) {
            // Stores changed and defaults as given, so a rerun applies the same defaulting to
            // isStreaming.
            scope.d = new n21(changed, defaults, messageId, reasoning, initiallyExpanded, isStreaming);
        }
    }

    /**
     * Draws an end-aligned column with an image row, a text bubble or a menu button, and a
     * dropdown menu. It also shows a confirm dialog or an edit dialog when their flags are true.
     * The menu, the confirm flag and the edit flag are three separate states owned here.
     */
    public static final void renderUserMessage(UserMessage message, List versionList, xo2 onEdit, xo2 onConfirm,
            xo2 onVersionClick, ip2 onEditSubmit, gr2 composer, int changed) {
        Collection images = message.images;
        composer.f0(-1064703655);
        // Probes six parameters into the same 2/4, 16/32 … 65536/131072 slot layout as
        // renderAssistantMessage.
        int dirty = changed | (composer.i(message) ? 4 : 2) | (composer.g(versionList) ? 32 : 16)
                | (composer.i(onEdit) ? 256 : 128) | (composer.i(onConfirm) ? 2048 : 1024)
                | (composer.i(onVersionClick) ? 16384 : 8192) | (composer.i(onEditSubmit) ? 131072 : 65536);
        if (composer.V(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.k(ak.b);
            Object menuState = composer.Q();
            te8 empty = w81.a;
            // The menu flag starts false and is created only once.
            if (menuState == empty) {
                menuState = vu2.y(Boolean.FALSE);
                composer.n0(menuState);
            }
            cs4 menuExpanded = (cs4) menuState;
            Object[] confirmInputs = new Object[0];
            Object confirmInit = composer.Q();
            if (confirmInit == empty) {
                confirmInit = new zs0(5);
                composer.n0(confirmInit);
            }
            // Both dialog flags are passed no inputs, so their values are never reset by a change
            // of message.
            cs4 showConfirmDialog = (cs4) ar2.L(confirmInputs, (xo2) confirmInit, composer, 48);
            Object[] editInputs = new Object[0];
            Object editInit = composer.Q();
            if (editInit == empty) {
                editInit = new zs0(6);
                composer.n0(editInit);
            }
            cs4 showEditDialog = (cs4) ar2.L(editInputs, (xo2) editInit, composer, 48);
            boolean copyChanged = composer.i(context) | composer.i(message);
            Object copyAction = composer.Q();
            if (copyChanged || copyAction == empty) {
                copyAction = new o4(13, context, message);
                composer.n0(copyAction);
            }
            xo2 onCopy = (xo2) copyAction;
            po4 modifierCompanion = po4.e;
            so4 fillWidth = g27.e(modifierCompanion, 1.0F);
            zi4 boxPolicy = rc0.c(yg.Z, false);
            int keyHash = Long.hashCode(composer.T);
            oc5 locals = composer.m();
            so4 boxMaterialized = fc0.H(composer, fillWidth);
            composer.h0();
            boolean inserting = composer.S;
            mi3 nodeFactory = aw3.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ez setMeasurePolicy = yg.p0;
            oy2.K(setMeasurePolicy, composer, boxPolicy);
            ez setLocals = yg.o0;
            oy2.K(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ez setKeyHash = yg.q0;
            oy2.K(setKeyHash, composer, keyHashValue);
            d3 keyHashUpdate = yg.r0;
            oy2.I(composer, keyHashUpdate);
            ez setModifier = yg.n0;
            oy2.K(setModifier, composer, boxMaterialized);
            ja0 alignEnd = yg.i0;
            // The inner column aligns its children to the end with 4-unit spacing.
            o41 columnPolicy = m41.a(new q10(4.0F, true, new l10(0)), alignEnd, composer, 54);
            int columnKeyHash = Long.hashCode(composer.T);
            oc5 columnLocals = composer.m();
            so4 columnMaterialized = fc0.H(composer, modifierCompanion);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setMeasurePolicy, composer, columnPolicy);
            oy2.K(setLocals, composer, columnLocals);
            fa1.j(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            oy2.K(setModifier, composer, columnMaterialized);
            // The image row is drawn only for a non-empty image collection; the row content from
            // jk0 gets the message and the menu state.
            if (!images.isEmpty()) {
                composer.e0(196385763);
                q10 imageSpacing = new q10(6.0F, true, new l10(0));
                so4 imageRowModifier = ff3.G0(modifierCompanion, 0.0F, 0.0F, 0.0F, 2.0F, 7);
                boolean messageChanged = composer.i(message);
                Object imageItems = composer.Q();
                if (messageChanged || imageItems == empty) {
                    imageItems = new jk0(3, message, menuExpanded);
                    composer.n0(imageItems);
                }
                wl6.d(imageRowModifier, null, null, imageSpacing, null, null, false, null, (ip2) imageItems, composer,
                        24582, 494);
                composer.r(false);
            } else {
                composer.e0(197024301);
                composer.r(false);
            }
            // Text that passes the oe7.C0 check gets a bubble at most 560 units wide with a
            // smaller top-right corner; tapping it opens the menu.
            if (!oe7.C0(message.text)) {
                composer.e0(197147495);
                long bubbleColor = ((b41) composer.k(d41.a)).c;
                u46 bubbleShape = v46.c(16.0F, 4.0F, 16.0F, 16.0F);
                so4 bubbleModifier = g27.r(modifierCompanion, 0.0F, 560.0F, 1);
                Object openMenu = composer.Q();
                if (openMenu == empty) {
                    openMenu = new jt0(3, menuExpanded);
                    composer.n0(openMenu);
                }
                yh7.a(ff3.Y(bubbleModifier, false, null, (xo2) openMenu, 15), bubbleShape, bubbleColor, 0L, 0.0F, 0.0F,
                        null, m31.M(957739074, new ji2(message, versionList), composer), composer, 12582912, 120);
                composer.r(false);
            } else if (!images.isEmpty()) {
                // Image-only messages get a small button to open the menu.
                composer.e0(198292418);
                long buttonColor = ((b41) composer.k(d41.a)).G;
                u46 buttonShape = v46.a;
                so4 buttonModifier = g27.l(modifierCompanion, 28.0F);
                Object openMenu = composer.Q();
                if (openMenu == empty) {
                    openMenu = new jt0(4, menuExpanded);
                    composer.n0(openMenu);
                }
                yh7.b((xo2) openMenu, buttonModifier, false, buttonShape, buttonColor, 0L, 0.0F, 0.0F, null, null,
                        fn3.e0, composer, 54, 996);
                composer.r(false);
            } else {
                composer.e0(198870413);
                composer.r(false);
            }
            composer.r(true);
            boolean isMenuExpanded = (Boolean) menuExpanded.getValue();
            Object dismissMenu = composer.Q();
            if (dismissMenu == empty) {
                dismissMenu = new jt0(5, menuExpanded);
                composer.n0(dismissMenu);
            }
            // The menu gets the copy, edit and version callbacks plus both dialog flags and its
            // own flag from the ec5 content.
            ln.a(isMenuExpanded, (xo2) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                    m31.M(2087913220, new ec5(onCopy, onEdit, onVersionClick, showEditDialog, showConfirmDialog,
                            menuExpanded), composer), composer, 48);
            composer.r(true);
            // The confirm dialog passes onConfirm to its confirm content through au0; its dismiss
            // action jt0 is rebuilt when the flag object changes.
            if ((Boolean) showConfirmDialog.getValue()) {
                composer.e0(-247342150);
                boolean dialogChanged = composer.g(showConfirmDialog);
                Object dismissDialog = composer.Q();
                if (dialogChanged || dismissDialog == empty) {
                    dismissDialog = new jt0(1, showConfirmDialog);
                    composer.n0(dismissDialog);
                }
                ft2.o((xo2) dismissDialog, m31.M(-1855718066, new au0(showConfirmDialog, onConfirm), composer), null,
                        m31.M(1031523280, new vc(9, showConfirmDialog), composer), fn3.r0, fn3.s0, composer, 224304, 68);
                composer.r(false);
            } else {
                composer.e0(-246251415);
                composer.r(false);
            }
            // The edit dialog hands onEditSubmit to its content through xs0, and its dismiss
            // action mirrors the confirm dialog's.
            if ((Boolean) showEditDialog.getValue()) {
                composer.e0(-246129554);
                boolean dialogChanged = composer.g(showEditDialog);
                Object dismissDialog = composer.Q();
                if (dialogChanged || dismissDialog == empty) {
                    dismissDialog = new jt0(2, showEditDialog);
                    composer.n0(dismissDialog);
                }
                ft2.o((xo2) dismissDialog, fn3.t0, null, m31.M(-576469497, new vc(10, showEditDialog), composer),
                        fn3.v0, m31.M(-486409207, new xs0(showEditDialog, onEditSubmit), composer), composer, 224304, 68);
                composer.r(false);
            } else {
                composer.e0(-244258487);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        qu5 scope = composer.v();
        if (scope != null) {
            // All six arguments and the caller's changed value are kept for the rerun.
            scope.d = new vs0(message, versionList, onEdit, onConfirm, onVersionClick, onEditSubmit, changed);
        }
    }

    public static final void setStateValue(cs4 state, boolean value) {
        // Writes the boolean into the given state; setFlagValue below has the same body.
        state.setValue(value);
    }

    public static final void setFlagValue(cs4 state, boolean value) {
        state.setValue(value);
    }

    /** renderUserMessage under the name ComposeLambda2 (kind 1) calls. */
    public static final void userMessage(UserMessage message, List versionList, xo2 onEdit, xo2 onConfirm, xo2 onVersionClick, ip2 onEditSubmit,
            gr2 composer, int changed) {
        // Passes every argument through unchanged, including the caller's changed bits.
        renderUserMessage(message, versionList, onEdit, onConfirm, onVersionClick, onEditSubmit, composer, changed);
    }

    // ChatContentLambda's name for a user message's image (renderUserImage)
    public static final void chatImage(String source, String cacheKey, Callback onClick, gr2 composer, int changed) {
        // onClick is handed to renderUserImage's xo2 parameter as is.
        renderUserImage(source, cacheKey, onClick, composer, changed);
    }
}
