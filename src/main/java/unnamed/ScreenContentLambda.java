/*
 * Bundles up to three captured values with an integer selector in one np2 implementation, whose
 * three-argument invoke switches on that selector to run one of thirty bodies: cases 0 to 28 and a
 * default. Most bodies cast p2 to gr2 and p3 to an Integer flag word, test the low bits, then call
 * layout and widget helpers and return p88.a. Kinds 3 and 12 draw nothing: kind 3 forwards to
 * ChannelLambdas.c and kind 12 builds a ToolMessageItem. The constructors only decide which field
 * gets which argument, and the matching casts in invoke must agree with that placement. A
 * recurring step reuses the object Q returns unless an input check reports true or Q yields w81.a,
 * and only then builds a new handler and stores it with n0.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.McpServerConfig;
import top.meltador.taixu.core.model.RepairProgress;
import top.meltador.taixu.harness.HarnessMessage;
import top.meltador.taixu.harness.ToolResult;
import top.meltador.taixu.template.ProjectTemplateVariable;
import top.meltador.taixu.template.ProjectTemplateVariableOption;
import top.meltador.taixu.ui.navigation.BrowserDestination;

/**
 * Three-argument body shared by several screens; {@link #kind} selects which body runs.
 */
public final class ScreenContentLambda implements np2 {
    /**
     * Selects the body run by invoke. Values 0 to 28 each have a case, and any other value,
     * negative ones included, falls to the default body, which reads a title, an item list and a
     * click callback.
     */
    public final int kind;
    /**
     * First captured value. Its runtime type depends on kind and is cast without checks: kind 8
     * expects a McpServerConfig, kind 15 a cs4 and kind 24 an np2. A mismatched value therefore
     * fails only as a ClassCastException inside invoke, never at construction.
     */
    public final Object payload;
    /**
     * Second captured value, often a state holder read with getValue or a list. In kind 2 it holds
     * the ta7 flag, and in kind 26 it holds the cs4 passed last to that constructor.
     */
    public final Object state;
    /**
     * Third captured value, most often the action that a body wires into click handlers. In kind 3
     * it is the BufferedChannel and in kind 12 the source id string.
     */
    public final Object callback;

    // The boolean only distinguishes this overload from the one taking the kind last.
    public ScreenContentLambda(int kind, Object payload, Object state, Object callback, boolean overloadMarker) {
        // Stores the three values in the fields named by the parameters. Only kind decides how
        // invoke later casts them.
        this.kind = kind;
        this.payload = payload;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Fixes kind to 2 and crosses the slots over: toolList goes to payload, flagState to state and
     * scopeHolder to callback, matching the casts in case 2.
     */
    public ScreenContentLambda(ta7 flagState, ToolListState toolList, CoroutineScopeHolder scopeHolder) {
        this.kind = 2;
        this.state = flagState;
        this.payload = toolList;
        this.callback = scopeHolder;
    }

    /**
     * Arguments come in the order payload, callback, state, kind, unlike the marker overload,
     * where state comes before callback. Swapping the middle two at a call site puts the wrong
     * type in both fields, and this shows up only when invoke runs.
     */
    public ScreenContentLambda(Object payload, Object callback, Object state, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Fixes kind to 26. renderSkillList reads payload back as an ArrayList of SkillEntry, callback
     * as the ip2 select action and state as this cs4.
     */
    public ScreenContentLambda(ip2 callback, ArrayList list, cs4 state) {
        this.kind = 26;
        this.callback = callback;
        this.payload = list;
        this.state = state;
    }

    /**
     * Kind 8 draws one server row as three nested blocks: a full-width row, a weighted column
     * inside it and a title row inside that, with an ip2 toggle after the column. Each h0 here is
     * matched by a later r(true) in reverse order: the title row closes at the first r(true), then
     * the column, then the outer row.
     */
    private final Object renderMcpServer(Object p1, Object p2, Object p3) {
        McpServerConfig config = (McpServerConfig) payload;
        ip2 onToggle = (ip2) callback;
        McpServerStatus status = (McpServerStatus) state;
        p41 scope = (p41) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // The second argument is false only when bit 0x10 is set and bit 0x01 is clear. For
        // example, changed 16 gives false, while 17 or 0 give true. When V returns false, only Y
        // runs and nothing in the body is emitted.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            po4 emptyModifier = po4.e;
            so4 modifier = g27.e(emptyModifier, 1.0F);
            ka0 centerVertically = yg.e0;
            d56 rowPolicy = c56.a(ge4.f, centerVertically, composer, 54);
            // The hash of composer.T is taken before m and H. It is written through yg.q0 after
            // the node is created or reused.
            int keyHash = Long.hashCode(composer.T);
            oc5 localMap = composer.m();
            so4 materialized = fc0.H(composer, modifier);
            q81.b.getClass();
            composer.h0();
            boolean inserting = composer.S;
            mi3 nodeFactory = aw3.L0;
            // S chooses between l with aw3.L0 and q0. Both paths then run the same oy2.K setters,
            // so policy, locals, key hash and modifier are applied either way.
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ez setPolicy = yg.p0;
            oy2.K(setPolicy, composer, rowPolicy);
            ez setLocals = yg.o0;
            oy2.K(setLocals, composer, localMap);
            Integer boxedHash = keyHash;
            ez setKeyHash = yg.q0;
            oy2.K(setKeyHash, composer, boxedHash);
            d3 applyKeyHash = yg.r0;
            oy2.I(composer, applyKeyHash);
            ez setModifier = yg.n0;
            oy2.K(setModifier, composer, materialized);
            if (!(1.0F > 0.0)) {
                ua3.a("invalid weight; must be greater than zero");
            }
            // This column gets an sw3 weight of 1.0, so the text shares the outer row by weight
            // with the trailing toggle. ff3.G0 adds the 12.0 value on one side of it.
            so4 textColumnModifier = ff3.G0(new sw3(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 0.0F,
                    0.0F, 12.0F, 0.0F, 11);
            o41 columnPolicy = m41.a(new q10(4.0F, true, new l10(0)), yg.g0, composer, 6);
            int keyHash1 = Long.hashCode(composer.T);
            oc5 localMap1 = composer.m();
            so4 materialized1 = fc0.H(composer, textColumnModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setPolicy, composer, columnPolicy);
            oy2.K(setLocals, composer, localMap1);
            fa1.j(keyHash1, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, materialized1);
            so4 titleRowModifier = g27.e(emptyModifier, 1.0F);
            d56 titleRowPolicy = c56.a(new q10(6.0F, true, new l10(0)), centerVertically, composer, 54);
            int keyHash2 = Long.hashCode(composer.T);
            oc5 localMap2 = composer.m();
            so4 materialized2 = fc0.H(composer, titleRowModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setPolicy, composer, titleRowPolicy);
            oy2.K(setLocals, composer, localMap2);
            fa1.j(keyHash2, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, materialized2);
            // The title row shows config.b first, then InfoRows.n with the status and config.j,
            // then a yh7 surface whose content is an iw0 built over config.
            String name = config.b;
            l22 typographyLocal = f78.a;
            fu7 nameStyle = fu7.a(((d78) composer.k(typographyLocal)).i, 0L, 0L, ql2.Y, null, 0L, 0L, null, null,
                    16777211);
            l22 colorsLocal = d41.a;
            long nameColor = ((b41) composer.k(colorsLocal)).q;
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                ua3.a("invalid weight; must be greater than zero");
            }
            q15.d(name, new sw3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), nameColor, 0L, null, null,
                    0L, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120, 55288);
            // config.j feeds both this status row and the trailing toggle below, so the two always
            // render from the same field value.
            InfoRows.n(status, config.j, composer, 0);
            yh7.a(null, v46.b(4.0F), ((b41) composer.k(colorsLocal)).c, 0L, 0.0F, 0.0F, null,
                    m31.M(725071195, new iw0(config, 1), composer), composer, 12582912, 121);
            composer.r(true);
            // The description line is emitted only when oe7.C0(config.c) is false. Both branches
            // open a group with e0 under different keys and close it with r(false), so either
            // branch leaves one balanced pair.
            if (!oe7.C0(config.c)) {
                composer.e0(360772369);
                String description = config.c;
                fu7 descriptionStyle = ((d78) composer.k(typographyLocal)).l;
                q15.d(description, null, ((b41) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 2, false,
                        2, 0, null, descriptionStyle, composer, 0, 3120, 55290);
                composer.r(false);
            } else {
                composer.e0(361089096);
                composer.r(false);
            }
            composer.r(true);
            // The toggle gets config.j as its value and onToggle as its action. The two r(true)
            // calls around it close the column and then the outer row.
            ft2.B(config.j, onToggle, null, false, null, composer, 0, 60);
            composer.r(true);
        } else {
            composer.Y();
        }
        // Returns p88.a, held elsewhere in this class as a kotlin Unit, whether or not anything
        // was drawn.
        return p88.a;
    }

    /**
     * Kind 9 draws a detected local server as a row: a weighted column with the name and a
     * tool-count summary, an 8.0 spacer, then either a fixed label when the server is already
     * added or a button that adds it.
     */
    private final Object renderVerifiedTools(Object p1, Object p2, Object p3) {
        DetectedLocalMcpServer server = (DetectedLocalMcpServer) payload;
        ip2 onAdd = (ip2) callback;
        // state is cast to cs4 and held as ta7, so cs4 must be assignable to ta7, and its value
        // must be a Set that can be tested for the server id.
        ta7 addedIds = (cs4) state;
        p41 scope = (p41) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            ka0 centerVertically = yg.e0;
            d56 rowPolicy = c56.a(ge4.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            oc5 localMap = composer.m();
            po4 emptyModifier = po4.e;
            so4 materialized = fc0.H(composer, emptyModifier);
            q81.b.getClass();
            composer.h0();
            boolean inserting = composer.S;
            mi3 nodeFactory = aw3.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ez setPolicy = yg.p0;
            oy2.K(setPolicy, composer, rowPolicy);
            ez setLocals = yg.o0;
            oy2.K(setLocals, composer, localMap);
            Integer boxedHash = keyHash;
            ez setKeyHash = yg.q0;
            oy2.K(setKeyHash, composer, boxedHash);
            d3 applyKeyHash = yg.r0;
            oy2.I(composer, applyKeyHash);
            ez setModifier = yg.n0;
            sw3 weighted = s5.e(composer, materialized, setModifier, 1.0F, true);
            o41 columnPolicy = m41.a(new q10(3.0F, true, new l10(0)), yg.g0, composer, 6);
            int keyHash1 = Long.hashCode(composer.T);
            oc5 localMap1 = composer.m();
            so4 materialized1 = fc0.H(composer, weighted);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setPolicy, composer, columnPolicy);
            oy2.K(setLocals, composer, localMap1);
            fa1.j(keyHash1, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, materialized1);
            // server.a.h is the text shown as the name, while server.a.a is the id tested against
            // the added set further down.
            String name = server.a.h;
            l22 typographyLocal = f78.a;
            q15.d(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    fu7.a(((d78) composer.k(typographyLocal)).o, 0L, 0L, null, rk2.d, 0L, 0L, null, null, 16777183),
                    composer, 0, 3120, 55294);
            // di5.h receives server.b and two literals to form the summary line shown under the
            // name in colours field s.
            String summary = di5.h(server.b, "\u5df2\u9a8c\u8bc1 \u00b7 ", " \u4e2a\u5de5\u5177");
            fu7 summaryStyle = ((d78) composer.k(typographyLocal)).l;
            l22 colorsLocal = d41.a;
            q15.d(summary, null, ((b41) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, summaryStyle, composer, 0, 0, 65530);
            // Closes the inner column. The r(true) at the end of the branch closes the outer row.
            composer.r(true);
            wl6.e(composer, g27.p(emptyModifier, 8.0F));
            // Tests the id against the Set currently in addedIds. The same addedIds is captured by
            // the jb handler below, so the check and the handler work on one state object.
            if (((Set) addedIds.getValue()).contains(server.a.a)) {
                composer.e0(-230858855);
                fu7 addedStyle = ((d78) composer.k(typographyLocal)).o;
                q15.d("\u5df2\u6dfb\u52a0", null, ((b41) composer.k(colorsLocal)).a, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, addedStyle, composer, 6, 0, 65530);
                composer.r(false);
            } else {
                composer.e0(-230697345);
                // The jb handler, tagged 20, is rebuilt only when g(onAdd) or i(server) reports
                // true or Q yields w81.a. Otherwise the object Q returned is reused, so its
                // captured values stay as they were when it was stored.
                boolean invalid = composer.g(onAdd) | composer.i(server);
                Object onClick = composer.Q();
                if (invalid || onClick == w81.a) {
                    onClick = new jb(onAdd, server, addedIds, 20);
                    composer.n0(onClick);
                }
                ft2.x((xo2) onClick, null, false, null, null, null, new r75(10.0F, 4.0F, 10.0F, 4.0F), rc1.y,
                        composer, 14155776, 62);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 11 emits one chip per category string, in list order. The chip that matches the
     * selected value gets s31.b with 0.15 over colours field a as fill and field a as border. The
     * others get field G as fill and s31.b with 0.35 over field B as border.
     */
    private final Object renderCategoryChips(Object p1, Object p2, Object p3) {
        Iterable categories = (List) payload;
        ModelSetupViewModel viewModel = (ModelSetupViewModel) callback;
        ta7 selectedCategory = (ta7) state;
        wi2 scope = (wi2) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            for (String category : (Iterable<String>) categories) {
                // ff3.P compares the current selected value, first argument, with this chip's
                // category, second argument. It is evaluated once and reused for fill, border and
                // label.
                boolean selected = ff3.P((String) selectedCategory.getValue(), category);
                l22 colorsLocal;
                long background;
                if (selected) {
                    composer.e0(-210801734);
                    colorsLocal = d41.a;
                    background = s31.b(0.15F, ((b41) composer.k(colorsLocal)).a);
                } else {
                    composer.e0(-210800101);
                    colorsLocal = d41.a;
                    background = ((b41) composer.k(colorsLocal)).G;
                }
                // Both fill branches open a group with e0 and leave it open. This single r(false)
                // after the if closes whichever one ran; the border choice below follows the same
                // pattern.
                composer.r(false);
                u46 shape = v46.b(8.0F);
                long borderColor;
                if (selected) {
                    composer.e0(-210791186);
                    borderColor = ((b41) composer.k(colorsLocal)).a;
                } else {
                    composer.e0(-210789446);
                    borderColor = s31.b(0.35F, ((b41) composer.k(colorsLocal)).B);
                }
                composer.r(false);
                sb0 border = zj.a(1.0F, borderColor);
                // The nu1 handler, tagged 20, captures viewModel and this category. It is rebuilt
                // when i(viewModel) or g(category) reports true or Q yields w81.a.
                boolean invalid = composer.i(viewModel) | composer.g(category);
                Object onClick = composer.Q();
                if (invalid || onClick == w81.a) {
                    onClick = new nu1(20, viewModel, category);
                    composer.n0(onClick);
                }
                xo2 clickAction = (xo2) onClick;
                // ff3.Y makes the surface clickable with the handler. The t20 content, tagged 6,
                // receives selected and category so the label follows the same selection test.
                yh7.a(ff3.Y(po4.e, false, null, clickAction, 15), shape, background, 0L, 0.0F, 0.0F, border,
                        m31.M(-263829374, new t20(selected, category, 6), composer), composer, 12582912, 56);
            }
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 12 builds a ToolMessageItem instead of drawing. p1 is the item id, p2 the original turn
     * index as a Long and p3 a title, while payload holds the HarnessMessage, callback the source
     * id and state the tool name.
     */
    private final Object buildToolMessage(Object p1, Object p2, Object p3) {
        HarnessMessage message = (HarnessMessage) payload;
        String sourceId = (String) callback;
        String toolName = (String) state;
        String id = (String) p1;
        // Unboxing p2 throws NullPointerException if it is null, and the cast throws
        // ClassCastException unless it is a Long.
        long originalTurnIndex = (Long) p2;
        String title = (String) p3;
        // getClass throws NullPointerException on a null id or title, before any field is read or
        // anything is built.
        id.getClass();
        title.getClass();
        boolean isResult = message instanceof ToolResult;
        Long noValue = null;
        ToolResult result;
        if (isResult) {
            result = (ToolResult) message;
        } else {
            result = null;
        }
        String callId;
        // The call id comes from ToolResult.c when the message is a ToolResult with a non-null c,
        // and from message.getId() in every other case.
        if (result == null || (callId = result.c) == null) {
            callId = message.getId();
        }
        // Example: a plain HarnessMessage with a null tool name gives name tool, success true and
        // metrics null. A ToolResult with d false and f 42 under tool name shell gives name shell,
        // success false and metrics 42.
        String name = toolName == null ? "tool" : toolName;
        boolean success = result != null ? result.d : true;
        Long metrics = result != null ? result.f : noValue;
        return new ToolMessageItem(id, originalTurnIndex, sourceId, callId, name, success, metrics);
    }

    /**
     * Kind 13 emits one ou4.b item per entry of McpKind.a0 and marks as selected the entry
     * identical to payload. Every item gets the same hu4 colour set, built from colour-scheme
     * fields with fallbacks taken from a default hu4 cached on the scheme.
     */
    private final Object renderSubagentRoles(Object p1, Object p2, Object p3) {
        McpKind currentRole = (McpKind) payload;
        SettingsState settings = (SettingsState) state;
        ip2 onSelect = (ip2) callback;
        e56 rowScope = (e56) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        rowScope.getClass();
        // When neither bit 0x2 nor 0x4 is set, the scope is checked with g: 4 is added when it
        // reports true, and 2 otherwise. For example, changed 0 with g false becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.g(rowScope) ? 4 : 2;
        }
        // The mask here is 0x13 against 18, so bit 0x2 also counts. changed 18 gives false, while
        // 2 or 19 give true.
        if (composer.V(changed & 1, (changed & 0x13) != 18)) {
            for (McpKind role : (Iterable<McpKind>) McpKind.a0) {
                boolean selected;
                // The comparison is by identity. If payload is null or not one of the entries, no
                // item is marked selected.
                if (role == currentRole) {
                    selected = true;
                } else {
                    selected = false;
                }
                // The ad handler is rebuilt when any of h(selected), i(settings), g(onSelect) or
                // e(ordinal) reports true, or when Q yields w81.a. Otherwise the object Q returned
                // is reused.
                boolean invalid = composer.h(selected) | composer.i(settings) | composer.g(onSelect)
                        | composer.e(role.ordinal());
                Object onClick = composer.Q();
                if (invalid || onClick == w81.a) {
                    ad action = new ad(1, settings, onSelect, role, selected);
                    composer.n0(action);
                    onClick = action;
                }
                xo2 clickAction = (xo2) onClick;
                i61 icon = m31.M(-1537990227, new g25(4, role), composer);
                i61 label = m31.M(437158410, new nu0(role, selected, 6), composer);
                l22 colorsLocal = d41.a;
                long selectedIcon = ((b41) composer.k(colorsLocal)).i;
                long selectedText = ((b41) composer.k(colorsLocal)).q;
                long indicator = ((b41) composer.k(colorsLocal)).h;
                long unselectedIcon = ((b41) composer.k(colorsLocal)).s;
                long unselectedText = ((b41) composer.k(colorsLocal)).s;
                long unspecified = s31.g;
                b41 scheme = (b41) composer.k(colorsLocal);
                hu4 defaults = scheme.h0;
                // Default item colors are built once and cached on the color scheme.
                if (defaults == null) {
                    c41 iconToken;
                    c41 textToken;
                    // The defaults are built in one pass from seven d41.d lookups. The last two
                    // are vv8.o0 and vv8.p0 read again and passed through s31.b with 0.38.
                    defaults = new hu4(d41.d(scheme, vv8.k0), d41.d(scheme, vv8.n0), d41.d(scheme, vv8.l0),
                            d41.d(scheme, iconToken = vv8.o0), d41.d(scheme, textToken = vv8.p0),
                            s31.b(0.38F, d41.d(scheme, iconToken)), s31.b(0.38F, d41.d(scheme, textToken)));
                    scheme.h0 = defaults;
                }
                // Any colour equal to 16L is replaced by its default: selectedIcon takes field a
                // and selectedText field b. The three lines below do the same with fields c, d and
                // e for the indicator, unselected icon and unselected text.
                if (selectedIcon == 16L) {
                    selectedIcon = defaults.a;
                }
                if (selectedText == 16L) {
                    selectedText = defaults.b;
                }
                long indicatorColor = indicator != 16L ? indicator : defaults.c;
                long unselectedIconColor = unselectedIcon != 16L ? unselectedIcon : defaults.d;
                long unselectedTextColor = unselectedText != 16L ? unselectedText : defaults.e;
                // Both disabled slots start from s31.g. When it equals 16L they fall back to
                // defaults f and g; otherwise s31.g is used for both.
                long disabledIconColor = unspecified != 16L ? unspecified : defaults.f;
                long disabledTextColor = unspecified != 16L ? unspecified : defaults.g;
                // changed & 0xe keeps bits 0x2 to 0x8 of the incoming flags, including the bit set
                // above for rowScope, and ORs them with the constant 0xd80c00 before passing them
                // on.
                ou4.b(rowScope, selected, clickAction, icon, null, false, label,
                        new hu4(selectedIcon, selectedText, indicatorColor, unselectedIconColor, unselectedTextColor,
                                disabledIconColor, disabledTextColor),
                        composer, changed & 0xe | 0xd80c00);
            }
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 14 draws a full-width row whose title carries the scratchpad size. An extra action
     * button follows only when the list has items.
     */
    private final Object renderScratchpad(Object p1, Object p2, Object p3) {
        List scratchpad = (List) payload;
        SettingsState settings = (SettingsState) callback;
        cs4 showDialog = (cs4) state;
        zw3 scope = (zw3) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            ka0 centerVertically = yg.e0;
            q10 spacing = new q10(6.0F, true, new l10(0));
            so4 modifier = g27.e(po4.e, 1.0F);
            d56 rowPolicy = c56.a(spacing, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            oc5 localMap = composer.m();
            so4 materialized = fc0.H(composer, modifier);
            q81.b.getClass();
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, rowPolicy);
            oy2.K(yg.o0, composer, localMap);
            Integer boxedHash = keyHash;
            oy2.K(yg.q0, composer, boxedHash);
            oy2.I(composer, yg.r0);
            oy2.K(yg.n0, composer, materialized);
            // The size is boxed into the format arguments of R.string.chat_scratchpad_section, so
            // an empty list still gets a title, formatted with 0.
            String sectionTitle = ft2.r0(R.string.chat_scratchpad_section, new Object[]{scratchpad.size()}, composer);
            sw3 weight = new sw3(1.0F, true);
            SectionTitles.l(IconKind.Copy, sectionTitle, weight, composer, 6, 0);
            // The cu0 handler, tagged 4, captures settings and showDialog. It is rebuilt when
            // i(settings) or g(showDialog) reports true or Q yields w81.a, and it is not built at
            // all for an empty list.
            if (!scratchpad.isEmpty()) {
                composer.e0(755950471);
                boolean invalid = composer.i(settings) | composer.g(showDialog);
                Object onClick = composer.Q();
                if (invalid || onClick == w81.a) {
                    onClick = new cu0(settings, showDialog, 4);
                    composer.n0(onClick);
                }
                s58.l(805306368, 510, null, (xo2) onClick, l07.B0, composer, null, null, null, false);
                composer.r(false);
            } else {
                composer.e0(756534759);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 16 draws a heading literal styled from typography field m with ql2.X, followed by
     * SettingsComponents.m. The content of that call is an on4, tagged 10, that receives the
     * Context, the xo2 from callback and the cs4 from state.
     */
    private final Object renderCommunityLinks(Object p1, Object p2, Object p3) {
        Context context = (Context) payload;
        xo2 onClick = (xo2) callback;
        cs4 showDialog = (cs4) state;
        zw3 scope = (zw3) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            fu7 style = fu7.a(((d78) composer.k(f78.a)).m, 0L, 0L, ql2.X, null, 0L, 0L, null, null, 16777211);
            long color = ((b41) composer.k(d41.a)).s;
            q15.d("\u5b98\u65b9\u793e\u533a\u4e0e\u5f00\u6e90", ff3.G0(po4.e, 4.0F, 0.0F, 0.0F, 4.0F, 6), color,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
            SettingsComponents.m(m31.M(1180622442, new on4(context, onClick, showDialog, 10), composer), composer, 6);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 15 uses the same heading style as kind 16, but its on4 takes the three-argument form
     * with the two cs4 values and the Context. Here payload and callback are both cs4 and state is
     * the Context, so this kind's fields hold different types from kind 16.
     */
    private final Object renderSponsorship(Object p1, Object p2, Object p3) {
        cs4 showWeChat = (cs4) payload;
        cs4 showAli = (cs4) callback;
        Context context = (Context) state;
        zw3 scope = (zw3) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            fu7 style = fu7.a(((d78) composer.k(f78.a)).m, 0L, 0L, ql2.X, null, 0L, 0L, null, null, 16777211);
            long color = ((b41) composer.k(d41.a)).s;
            q15.d("\u8d5e\u52a9\u65b9\u5f0f", ff3.G0(po4.e, 4.0F, 0.0F, 0.0F, 4.0F, 6), color, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
            SettingsComponents.m(m31.M(-1211285261, new on4(showWeChat, showAli, context), composer), composer, 6);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 17 draws a single SettingsComponents.l entry with the Palette icon and two fixed text
     * lines. Its third line is built from the theme string in payload and the number in state.
     */
    private final Object renderThemeSettings(Object p1, Object p2, Object p3) {
        String currentTheme = (String) payload;
        xo2 onClick = (xo2) callback;
        ta7 fontScale = (ta7) state;
        zw3 scope = (zw3) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            // Both colours start from the same s58.e constant; the background passes it through
            // s31.b with 0.12.
            long iconColor = s58.e(4287323382L);
            long iconBackground = s31.b(0.12F, s58.e(4287323382L));
            // intValue truncates, so a state value of 14.6 shows as 14. The value must be a
            // Number, or the cast fails.
            int fontSize = ((Number) fontScale.getValue()).intValue();
            // The text is currentTheme, a separator literal, the size and sp; for a size of 16 it
            // ends in 16sp. A null currentTheme makes the StringBuilder constructor throw
            // NullPointerException.
            String description = new StringBuilder(currentTheme).append(" \u00b7 ").append(fontSize).append("sp")
                    .toString();
            SettingsComponents.l(IconKind.Palette, iconColor, iconBackground,
                    "\u5916\u89c2\u3001\u5b57\u53f7\u4e0e\u7ec8\u7aef\u5b9a\u5236",
                    "\u6df1\u6d45\u8272\u4e3b\u9898 \u00b7 \u5e94\u7528\u5b57\u53f7\u7f29\u653e \u00b7 \u7ec8\u7aef\u914d\u8272\u4e0e\u5b57\u4f53",
                    description, onClick, null, composer, 28086);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 18 draws a full-width row with the title and an optional trailing mp2, then content
     * below the row. Both are invoked with the composer and 0.
     */
    private final Object renderDialogSection(Object p1, Object p2, Object p3) {
        i61 content = (i61) payload;
        String title = (String) callback;
        mp2 trailing = (mp2) state;
        p41 scope = (p41) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        Integer zero = 0;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            so4 modifier = g27.e(po4.e, 1.0F);
            d56 rowPolicy = c56.a(ge4.f, yg.e0, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            oc5 localMap = composer.m();
            so4 materialized = fc0.H(composer, modifier);
            q81.b.getClass();
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, rowPolicy);
            oy2.K(yg.o0, composer, localMap);
            Integer boxedHash = keyHash;
            oy2.K(yg.q0, composer, boxedHash);
            oy2.I(composer, yg.r0);
            oy2.K(yg.n0, composer, materialized);
            fu7 baseStyle = ((d78) composer.k(f78.a)).h;
            ql2 weight = ql2.X;
            // The title style copies typography field h with the vu2.t(15) value and ql2.X passed
            // in.
            fu7 style = fu7.a(baseStyle, 0L, vu2.t(15), weight, null, 0L, 0L, null, null, 16777209);
            it7.b(title, null, ((b41) composer.k(d41.a)).q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 131066);
            // A null trailing still opens and closes a group under its own key, so each branch
            // leaves one e0 and r(false) pair.
            if (trailing != null) {
                composer.e0(760880948);
                trailing.invoke(composer, zero);
                composer.r(false);
            } else {
                composer.e0(760921310);
                composer.r(false);
            }
            composer.r(true);
            // content runs after the r(true) that pairs with the row's h0, so it is emitted
            // outside the row.
            content.invoke(composer, zero);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 19 passes pkg.k, pkg.l and the status string to BuildsComponents.c, together with two
     * md7 handlers over the same viewModel, tagged 0 and 1.
     */
    private final Object renderStatusBanner(Object p1, Object p2, Object p3) {
        StorageUsage pkg = (StorageUsage) payload;
        String statusMessage = (String) callback;
        BuildsViewModel viewModel = (BuildsViewModel) state;
        zw3 scope = (zw3) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            long first = pkg.k;
            long second = pkg.l;
            boolean invalid = composer.i(viewModel);
            Object onFirst = composer.Q();
            te8 empty = w81.a;
            // Each handler has its own Q slot and check. Each is rebuilt when i(viewModel) reports
            // true or its slot yields w81.a.
            if (invalid || onFirst == empty) {
                onFirst = new md7(viewModel, 0);
                composer.n0(onFirst);
            }
            xo2 firstAction = (xo2) onFirst;
            boolean invalid1 = composer.i(viewModel);
            Object onSecond = composer.Q();
            if (invalid1 || onSecond == empty) {
                onSecond = new md7(viewModel, 1);
                composer.n0(onSecond);
            }
            BuildsComponents.c(first, second, statusMessage, firstAction, (xo2) onSecond, composer, 0);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 20 draws a column that starts with an mn0.d divider, then has one BuildsComponents.f
     * row per entry of process.items, with an inset divider between consecutive rows.
     */
    private final Object renderProcessList(Object p1, Object p2, Object p3) {
        StorageCategory process = (StorageCategory) payload;
        String sandboxId = (String) state;
        ip2 onOpen = (ip2) callback;
        ls itemScope = (ls) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        itemScope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            po4 emptyModifier = po4.e;
            so4 modifier = ff3.G0(g27.e(emptyModifier, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
            o41 columnPolicy = m41.a(ge4.c, yg.g0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            oc5 localMap = composer.m();
            so4 materialized = fc0.H(composer, modifier);
            q81.b.getClass();
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, columnPolicy);
            oy2.K(yg.o0, composer, localMap);
            Integer boxedHash = keyHash;
            oy2.K(yg.q0, composer, boxedHash);
            oy2.I(composer, yg.r0);
            oy2.K(yg.n0, composer, materialized);
            mn0.d(null, 0.0F, s31.b(0.4F, ((b41) composer.k(d41.a)).B), composer, 0, 3);
            composer.e0(-844659804);
            Iterator iterator = process.items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only on int overflow. In that case m31.R runs and throw null
                // raises NullPointerException.
                if (index < 0) {
                    m31.R();
                    throw null;
                }
                ProcessRow row = (ProcessRow) next;
                boolean invalid = composer.g(onOpen) | composer.i(row);
                Object onClick = composer.Q();
                if (invalid || onClick == w81.a) {
                    // The a47 handler, tagged 2, binds onOpen to this row. It is rebuilt when
                    // g(onOpen) or i(row) reports true or Q yields w81.a.
                    onClick = new a47(2, onOpen, row);
                    composer.n0(onClick);
                }
                BuildsComponents.f(row, sandboxId, (xo2) onClick, composer, 0);
                // The last row gets no divider. With three items, rows 0 and 1 get one and row 2
                // does not; size is read again on every pass.
                if (index < process.items.size() - 1) {
                    composer.e0(2020688642);
                    mn0.d(ff3.G0(emptyModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                            s31.b(0.25F, ((b41) composer.k(d41.a)).B), composer, 6, 2);
                    composer.r(false);
                } else {
                    composer.e0(2020940424);
                    composer.r(false);
                }
                index = nextIndex;
            }
            // Closes the group opened before the loop, then r(true) closes the column.
            composer.r(false);
            composer.r(true);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 21 draws one surface per e48 subagent, coloured by role and linked to the best matching
     * subagent chat message. A link together with a non-null onOpen makes the surface clickable.
     */
    private final Object renderSubagents(Object p1, Object p2, Object p3) {
        Iterable subagents = (List) payload;
        Iterable messages = (List) state;
        ip2 onOpen = (ip2) callback;
        wi2 scope = (wi2) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            for (e48 subagent : (Iterable<e48>) subagents) {
                // e48 field e supplies the title and field U the role text. A null U makes
                // toLowerCase throw NullPointerException.
                String title = (String) subagent.e;
                String kind = (String) subagent.U;
                // Locale.ROOT keeps lowercasing the same on every device locale, so the
                // comparisons below do not depend on locale.
                String role = kind.toLowerCase(Locale.ROOT);
                role.getClass();
                int hashCode = role.hashCode();
                w85 roleColorAndIcon;
                roleStyle: {
                    // The hashCode tests narrow the choice and equals confirms it. Only
                    // researcher, coder and tester get fixed colours and the File, Terminal and
                    // Code icons. Any other role, assistant included, falls through to colours
                    // field a and the Logs icon, inside its own e0 and r(false) group.
                    if (hashCode != -877169473) {
                        if (hashCode != 94834725) {
                            if (hashCode == 2091635592 && role.equals("researcher")) {
                                long color = s5.b(-1562883994, 4282090230L, composer, false);
                                s31 boxedColor = new s31(color);
                                roleColorAndIcon = new w85(boxedColor, IconKind.File);
                                break roleStyle;
                            }
                        } else if (role.equals("coder")) {
                            long color = s5.b(-1562881526, 4279286145L, composer, false);
                            s31 boxedColor = new s31(color);
                            roleColorAndIcon = new w85(boxedColor, IconKind.Terminal);
                            break roleStyle;
                        }
                    } else if (role.equals("tester")) {
                        long color = s5.b(-1562878906, 4294286859L, composer, false);
                        s31 boxedColor = new s31(color);
                        roleColorAndIcon = new w85(boxedColor, IconKind.Code);
                        break roleStyle;
                    }
                    composer.e0(-1562876522);
                    long primary = ((b41) composer.k(d41.a)).a;
                    s31 boxedColor = new s31(primary);
                    roleColorAndIcon = new w85(boxedColor, IconKind.Logs);
                    composer.r(false);
                }
                // Unpacks the pair built above: field e holds the boxed colour and field U the
                // icon.
                long accent = ((s31) roleColorAndIcon.e).a;
                RefreshKind icon = (RefreshKind) roleColorAndIcon.U;
                int groupKey;
                int labelRes;
                String roleLabel;
                // The switch is on the lowercased role, and any other role shows the original kind
                // text unchanged. For example, kind Coder shows the coder string resource, while
                // kind Planner shows Planner as typed.
                switch (role) {
                    case "tester":
                        groupKey = -1562863761;
                        labelRes = R.string.chat_subagent_role_tester;
                        roleLabel = s5.j(composer, groupKey, labelRes, composer, false);
                        break;
                    case "coder":
                        groupKey = -1562866514;
                        labelRes = R.string.chat_subagent_role_coder;
                        roleLabel = s5.j(composer, groupKey, labelRes, composer, false);
                        break;
                    case "assistant":
                        groupKey = -1562860878;
                        labelRes = R.string.chat_subagent_role_assistant;
                        roleLabel = s5.j(composer, groupKey, labelRes, composer, false);
                        break;
                    case "researcher":
                        groupKey = -1562869389;
                        labelRes = R.string.chat_subagent_role_researcher;
                        roleLabel = s5.j(composer, groupKey, labelRes, composer, false);
                        break;
                    default:
                        composer.e0(-1562858175);
                        composer.r(false);
                        roleLabel = kind;
                        break;
                }
                // The link search runs again only when g reports true for messages, title or kind,
                // or when Q yields w81.a. Its result, which may be null, is stored with n0 and
                // read back on later runs.
                boolean invalid = composer.g(messages) | composer.g(title) | composer.g(kind);
                Object linkedMessage = composer.Q();
                te8 empty = w81.a;
                if (invalid || linkedMessage == empty) {
                    ArrayList candidates = new ArrayList<>();
                    // Candidates are messages whose h is AgentKind.SUBAGENT and whose tag c is
                    // non-null with oe7.C0 false. Their order follows messages.
                    for (Object element : messages) {
                        ChatMessageEvent message = (ChatMessageEvent) element;
                        if (message.h == AgentKind.SUBAGENT) {
                            String taskTag = message.c;
                            if (taskTag != null && !oe7.C0(taskTag)) {
                                candidates.add(element);
                            }
                        }
                    }
                    // Prefer a match on both role and title, then role only, then title only.
                    if (!candidates.isEmpty()) {
                        Iterator iterator = candidates.iterator();
                        Object found;
                        ChatMessageEvent candidate;
                        String taskTag;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            candidate = (ChatMessageEvent) found;
                            candidate.getClass();
                            taskTag = candidate.c;
                            if (taskTag == null) {
                                taskTag = "";
                            }
                        } while (!oe7.e1(oe7.M0("subagent:", taskTag), ':').equalsIgnoreCase(kind)
                                || !ff3.P(oe7.l1(oe7.f1(candidate.b, " \u00b7 ")).toString(),
                                        oe7.l1(title).toString()));
                        linkedMessage = (ChatMessageEvent) found;
                        // Second pass: the first candidate whose role key matches, whatever its
                        // title.
                        if (linkedMessage == null) {
                            Iterator roleIterator = candidates.iterator();
                            Object roleMatch;
                            String roleTag;
                            do {
                                if (!roleIterator.hasNext()) {
                                    roleMatch = null;
                                    break;
                                }
                                roleMatch = roleIterator.next();
                                ChatMessageEvent roleCandidate = (ChatMessageEvent) roleMatch;
                                roleCandidate.getClass();
                                roleTag = roleCandidate.c;
                                if (roleTag == null) {
                                    roleTag = "";
                                }
                            } while (!oe7.e1(oe7.M0("subagent:", roleTag), ':').equalsIgnoreCase(kind));
                            ChatMessageEvent roleMessage = (ChatMessageEvent) roleMatch;
                            if (roleMessage != null) {
                                linkedMessage = roleMessage;
                            } else {
                                // Third pass: the first candidate whose title key matches,
                                // whatever its role. If this also finds nothing, linkedMessage
                                // stays null.
                                Iterator titleIterator = candidates.iterator();
                                Object titleMatch;
                                do {
                                    if (!titleIterator.hasNext()) {
                                        titleMatch = null;
                                        break;
                                    }
                                    titleMatch = titleIterator.next();
                                } while (!ff3.P(oe7.l1(oe7.f1(((ChatMessageEvent) titleMatch).b, " \u00b7 "))
                                        .toString(), oe7.l1(title).toString()));
                                linkedMessage = (ChatMessageEvent) titleMatch;
                            }
                        }
                    } else {
                        linkedMessage = null;
                    }
                    composer.n0(linkedMessage);
                }
                ChatMessageEvent message = (ChatMessageEvent) linkedMessage;
                boolean clickable;
                // Both values must be present. With no linked message, or with a null onOpen, the
                // surface is drawn without a click.
                if (message != null && onOpen != null) {
                    clickable = true;
                } else {
                    clickable = false;
                }
                u46 shape = v46.b(6.0F);
                // Fill and border derive from the role accent: s31.b with 0.1 for the fill, and
                // s31.b with 0.3 for a 0.5 border.
                long background = s31.b(0.1F, accent);
                sb0 border = zj.a(0.5F, s31.b(0.3F, accent));
                boolean invalidClick = composer.i(message) | composer.g(onOpen);
                Object onClick = composer.Q();
                if (invalidClick || onClick == empty) {
                    // ay0 is still built when the surface is not clickable, capturing message and
                    // onOpen as they are, even when one is null.
                    onClick = new ay0(message, onOpen);
                    composer.n0(onClick);
                }
                xo2 clickAction = (xo2) onClick;
                yh7.a(ff3.Y(po4.e, clickable, null, clickAction, 14), shape, background, 0L, 0.0F, 0.0F, border,
                        m31.M(1261983906, new yo(icon, accent, roleLabel, title, clickable), composer), composer,
                        12582912, 56);
            }
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 22 requires p1 to be a non-null BrowserDestination, since getClass throws otherwise. It
     * passes the tt4 from payload and BrowserDestination.INSTANCE to vv8.f, with an on4, tagged
     * 17, that captures that tt4, the qh0 and the cs4.
     */
    private final Object renderBrowserDestination(Object p1, Object p2, Object p3) {
        tt4 graphBuilder = (tt4) payload;
        qh0 navController = (qh0) callback;
        cs4 selectedDestination = (cs4) state;
        BrowserDestination destination = (BrowserDestination) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        destination.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            vv8.f(graphBuilder, BrowserDestination.INSTANCE,
                    m31.M(-1906546940, new on4(graphBuilder, navController, selectedDestination, 17), composer),
                    composer, 54);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 23 emits one ln.b item per option in variable.g, in list order. variable.g must hold
     * only ProjectTemplateVariableOption values, or the loop cast fails.
     */
    private final Object renderTemplateVariables(Object p1, Object p2, Object p3) {
        ProjectTemplateVariable variable = (ProjectTemplateVariable) payload;
        mp2 onValueChange = (mp2) callback;
        cs4 expanded = (cs4) state;
        p41 scope = (p41) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            for (ProjectTemplateVariableOption option : (List<ProjectTemplateVariableOption>) variable.g) {
                i61 text = m31.M(865091969, new g25(18, option), composer);
                // The ok handler, tagged 10, gets onValueChange, the variable, this option and
                // expanded. It is rebuilt when any of the four checks reports true or Q yields
                // w81.a.
                boolean invalid = composer.g(onValueChange) | composer.i(variable) | composer.i(option)
                        | composer.g(expanded);
                Object onClick = composer.Q();
                if (invalid || onClick == w81.a) {
                    ok action = new ok(onValueChange, variable, option, expanded, 10);
                    composer.n0(action);
                    onClick = action;
                }
                ln.b(text, (xo2) onClick, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 24 draws a row with an icon and a two-line text column, then an 8.0 spacer and a
     * button. The button's gc5 handler, tagged 11, captures the np2 from payload, the
     * SettingsAction and the cs4.
     */
    private final Object renderEnvironmentCheck(Object p1, Object p2, Object p3) {
        np2 onRepair = (np2) payload;
        SettingsAction viewModel = (SettingsAction) callback;
        cs4 settingsState = (cs4) state;
        p41 scope = (p41) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            po4 emptyModifier = po4.e;
            so4 modifier = g27.e(emptyModifier, 1.0F);
            n10 spaceBetween = ge4.f;
            ka0 centerVertically = yg.e0;
            d56 rowPolicy = c56.a(spaceBetween, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            oc5 localMap = composer.m();
            so4 materialized = fc0.H(composer, modifier);
            q81.b.getClass();
            composer.h0();
            boolean inserting = composer.S;
            mi3 nodeFactory = aw3.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ez setPolicy = yg.p0;
            oy2.K(setPolicy, composer, rowPolicy);
            ez setLocals = yg.o0;
            oy2.K(setLocals, composer, localMap);
            Integer boxedHash = keyHash;
            ez setKeyHash = yg.q0;
            oy2.K(setKeyHash, composer, boxedHash);
            d3 applyKeyHash = yg.r0;
            oy2.I(composer, applyKeyHash);
            ez setModifier = yg.n0;
            oy2.K(setModifier, composer, materialized);
            q10 spacing = new q10(10.0F, true, new l10(0));
            sw3 weight = new sw3(1.0F, true);
            d56 innerRowPolicy = c56.a(spacing, centerVertically, composer, 54);
            int keyHash1 = Long.hashCode(composer.T);
            oc5 localMap1 = composer.m();
            so4 materialized1 = fc0.H(composer, weight);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setPolicy, composer, innerRowPolicy);
            oy2.K(setLocals, composer, localMap1);
            fa1.j(keyHash1, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, materialized1);
            so4 iconModifier = g27.l(emptyModifier, 24.0F);
            l22 colorsLocal = d41.a;
            // The icon and the first text line both use colours field w.
            long errorColor = ((b41) composer.k(colorsLocal)).w;
            AppIcons.a(IconKind.Brain, iconModifier, errorColor, composer, 54, 0);
            o41 columnPolicy = m41.a(new q10(2.0F, true, new l10(0)), yg.g0, composer, 6);
            int keyHash2 = Long.hashCode(composer.T);
            oc5 localMap2 = composer.m();
            so4 materialized2 = fc0.H(composer, emptyModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            oy2.K(setPolicy, composer, columnPolicy);
            oy2.K(setLocals, composer, localMap2);
            fa1.j(keyHash2, composer, setKeyHash, composer, applyKeyHash);
            oy2.K(setModifier, composer, materialized2);
            l22 typographyLocal = f78.a;
            fu7 titleStyle = fu7.a(((d78) composer.k(typographyLocal)).i, 0L, 0L, ql2.Y, null, 0L, 0L, null, null,
                    16777211);
            q15.d("\u5de5\u5177\u5b89\u88c5/\u73af\u5883\u81ea\u68c0\u672a\u901a\u8fc7", null,
                    ((b41) composer.k(colorsLocal)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 6, 0, 65530);
            // The second line shows field g of the held SettingsHolder when it is non-null. Only a
            // null g selects the fixed literal, and an empty g is shown as it is.
            String reason = ((SettingsHolder) settingsState.getValue()).g;
            String detail = reason == null
                    ? "\u53ef\u547c\u53eb\u592a\u589f Agent \u5728 PRoot \u6c99\u7bb1\u5185\u81ea\u4e3b\u6392\u67e5\u4e0e\u81ea\u6108"
                    : reason;
            fu7 detailStyle = ((d78) composer.k(typographyLocal)).l;
            q15.d(detail, null, ((b41) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                    detailStyle, composer, 0, 3120, 55290);
            // These two r(true) calls close the text column and then the inner row, in that order.
            // The r(true) after the button closes the outer row.
            composer.r(true);
            composer.r(true);
            wl6.e(composer, g27.p(emptyModifier, 8.0F));
            u46 shape = v46.b(8.0F);
            r75 contentPadding = new r75(12.0F, 6.0F, 12.0F, 6.0F);
            // The handler is rebuilt when g(onRepair), i(viewModel) or g(settingsState) reports
            // true or Q yields w81.a.
            boolean invalid = composer.g(onRepair) | composer.i(viewModel) | composer.g(settingsState);
            Object onClick = composer.Q();
            if (invalid || onClick == w81.a) {
                onClick = new gc5(onRepair, viewModel, settingsState, 11);
                composer.n0(onClick);
            }
            ft2.q((xo2) onClick, null, false, false, contentPadding, shape, null, null, fn3.g2, composer, 100687872,
                    206);
            composer.r(true);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 25 emits one ln.b item per key of options, in the map's key iteration order. The keys
     * must be Strings, or the loop cast fails.
     */
    private final Object renderKeyedSection(Object p1, Object p2, Object p3) {
        Map options = (Map) payload;
        Map selections = (Map) callback;
        cs4 expanded = (cs4) state;
        p41 scope = (p41) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            for (String key : (Set<String>) options.keySet()) {
                i61 text = m31.M(-532948804, new lw6(key, 18), composer);
                // The ok handler, tagged 12, captures options, the key, selections and expanded.
                // It is rebuilt when i(options), g(key) or i(selections) reports true, or when Q
                // yields w81.a.
                boolean invalid = composer.i(options) | composer.g(key) | composer.i(selections);
                Object onClick = composer.Q();
                if (invalid || onClick == w81.a) {
                    ok action = new ok(options, key, selections, expanded, 12);
                    composer.n0(action);
                    onClick = action;
                }
                ln.b(text, (xo2) onClick, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 26 emits a fixed l07.R0 item first, whose nc handler, tagged 19, captures onSelect and
     * expanded. It then emits one item per skill, whose gc5 handler, tagged 22, also captures that
     * skill.
     */
    private final Object renderSkillList(Object p1, Object p2, Object p3) {
        ip2 onSelect = (ip2) callback;
        ArrayList skills = (ArrayList) payload;
        cs4 expanded = (cs4) state;
        p41 scope = (p41) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            i61 noneText = l07.R0;
            boolean invalid = composer.g(onSelect);
            Object onNone = composer.Q();
            te8 empty = w81.a;
            // The first handler is checked only against g(onSelect) and the w81.a value, and a
            // separate Q slot serves each skill below.
            if (invalid || onNone == empty) {
                onNone = new nc(onSelect, expanded, 19);
                composer.n0(onNone);
            }
            ln.b(noneText, (xo2) onNone, null, null, false, null, null, composer, 6, 508);
            // skills must hold only SkillEntry values, or the loop cast fails. An empty list still
            // shows the first item.
            for (SkillEntry skill : (ArrayList<SkillEntry>) skills) {
                i61 skillText = m31.M(-1493446185, new ap8(skill, 0), composer);
                boolean invalidSkill = composer.g(onSelect) | composer.i(skill);
                Object onClick = composer.Q();
                if (invalidSkill || onClick == empty) {
                    onClick = new gc5(onSelect, skill, expanded, 22);
                    composer.n0(onClick);
                }
                ln.b(skillText, (xo2) onClick, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 27 draws a full-width row of two buttons with equal weight. The first is drawn with
     * ft2.x and the second with ft2.q, and each is wired to a zo8 over its own cs4. Both are
     * disabled while busy holds true.
     */
    private final Object renderToggles(Object p1, Object p2, Object p3) {
        cs4 firstAction = (cs4) payload;
        cs4 secondAction = (cs4) callback;
        ta7 busy = (ta7) state;
        zw3 scope = (zw3) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            so4 modifier = g27.e(po4.e, 1.0F);
            d56 rowPolicy = c56.a(new q10(10.0F, true, new l10(0)), yg.d0, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            oc5 localMap = composer.m();
            so4 materialized = fc0.H(composer, modifier);
            q81.b.getClass();
            composer.h0();
            if (composer.S) {
                composer.l(aw3.L0);
            } else {
                composer.q0();
            }
            oy2.K(yg.p0, composer, rowPolicy);
            oy2.K(yg.o0, composer, localMap);
            Integer boxedHash = keyHash;
            oy2.K(yg.q0, composer, boxedHash);
            oy2.I(composer, yg.r0);
            oy2.K(yg.n0, composer, materialized);
            // Unboxing throws NullPointerException if busy holds null. busy is read once for each
            // button.
            boolean enabled = !(Boolean) busy.getValue();
            if (!(1.0F > 0.0)) {
                ua3.a("invalid weight; must be greater than zero");
            }
            sw3 weight = new sw3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            boolean invalid = composer.g(firstAction);
            Object onFirst = composer.Q();
            te8 empty = w81.a;
            if (invalid || onFirst == empty) {
                // The zo8 tags 11 and 14 separate the two handlers. Each is rebuilt only when g on
                // its own cs4 reports true or Q yields w81.a.
                onFirst = new zo8(11, firstAction);
                composer.n0(onFirst);
            }
            ft2.x((xo2) onFirst, weight, enabled, null, null, null, null, rc1.m1, composer, 12582912, 120);
            boolean enabled1 = !(Boolean) busy.getValue();
            if (!(1.0F > 0.0)) {
                ua3.a("invalid weight; must be greater than zero");
            }
            sw3 weight1 = new sw3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            boolean invalid1 = composer.g(secondAction);
            Object onSecond = composer.Q();
            if (invalid1 || onSecond == empty) {
                onSecond = new zo8(14, secondAction);
                composer.n0(onSecond);
            }
            ft2.q((xo2) onSecond, weight1, enabled1, false, null, null, null, null, rc1.n1, composer, 100663296, 248);
            composer.r(true);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Kind 28 emits two ln.b items labelled by ef3.b2 and ef3.d2, with ef3.c2 and ef3.e2 in their
     * fourth slot. Their is0 handlers, tagged 16 and 17, each capture one xo2 together with
     * expanded.
     */
    private final Object renderActionButtons(Object p1, Object p2, Object p3) {
        xo2 onFirst = (xo2) payload;
        xo2 onSecond = (xo2) callback;
        cs4 expanded = (cs4) state;
        p41 scope = (p41) p1;
        gr2 composer = (gr2) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            i61 firstText = ef3.b2;
            boolean invalid = composer.g(onFirst);
            Object firstClick = composer.Q();
            te8 empty = w81.a;
            if (invalid || firstClick == empty) {
                firstClick = new is0(onFirst, expanded, 16);
                composer.n0(firstClick);
            }
            ln.b(firstText, (xo2) firstClick, null, ef3.c2, false, null, null, composer, 3078, 500);
            i61 secondText = ef3.d2;
            boolean invalid1 = composer.g(onSecond);
            Object secondClick = composer.Q();
            if (invalid1 || secondClick == empty) {
                secondClick = new is0(onSecond, expanded, 17);
                composer.n0(secondClick);
            }
            ln.b(secondText, (xo2) secondClick, null, ef3.e2, false, null, null, composer, 3078, 500);
        } else {
            composer.Y();
        }
        return p88.a;
    }

    /**
     * Dispatches on kind. Kinds 0 to 7 and 10 are handled inline, the other numbers up to 28 call
     * the private methods, and anything else reaches the default. The fields are cast on every
     * call, so a wrong type fails here and not at construction.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // These shared values serve the inline cases only. The private methods read the same
        // constants themselves.
        int kind = this.kind;
        po4 emptyModifier = po4.e;
        mi3 nodeFactory = aw3.L0;
        te8 empty = w81.a;
        Unit unit = p88.a;
        Object payload = this.payload;
        Object callback = this.callback;
        Object state = this.state;
        // fallback is never set to true, so the default case's condition reduces to the same
        // (changed & 0x11) != 16 test the other bodies use.
        boolean fallback = false;
        switch (kind) {
            // Kind 0 draws a padded column: a leading ft2.r block, a fixed heading pair, four
            // InfoRows.l entries, an optional error banner, an 8.0 spacer, a 48.0-high full-width
            // start button and a 16.0 bottom spacer.
            case 0:
                {
                    // This is the value ORed in when g(innerPadding) reports false; a true result
                    // adds 4 instead.
                    int unchangedFlag = 2;
                    CollapseState viewModel = (CollapseState) payload;
                    ip2 onStart = (ip2) callback;
                    ta7 uiState = (ta7) state;
                    p75 innerPadding = (p75) p1;
                    gr2 composer = (gr2) p2;
                    int changed = (Integer) p3;
                    innerPadding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.g(innerPadding) ? 4 : unchangedFlag;
                    }
                    // Mask 0x13 against 18, because bit 0x2 may just have been set above. For
                    // example, changed 18 skips the body and changed 2 draws it.
                    if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                        so4 modifier = ff3.D0(s58.e0(ff3.B0(g27.c, innerPadding), s58.c0(composer), true), 16.0F,
                                12.0F);
                        l10 alignment = new l10(0);
                        o41 columnPolicy = m41.a(new q10(16.0F, true, alignment), yg.g0, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        oc5 localMap = composer.m();
                        so4 materialized = fc0.H(composer, modifier);
                        q81.b.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(yg.p0, composer, columnPolicy);
                        oy2.K(yg.o0, composer, localMap);
                        Integer boxedHash = keyHash;
                        oy2.K(yg.q0, composer, boxedHash);
                        oy2.I(composer, yg.r0);
                        oy2.K(yg.n0, composer, materialized);
                        ft2.r(g27.e(emptyModifier, 1.0F), 0L, 0L, null, null, ef3.o0, composer, 196614, 30);
                        ft2.G("\u6838\u5fc3\u80fd\u529b\u77e9\u9635",
                                "\u4e00\u6b21\u51c6\u5907\uff0c\u6301\u7eed\u5171\u5efa", null, null, composer, 54, 12);
                        l22 colorsLocal = d41.a;
                        InfoRows.l("\u9694\u79bb\u8fed\u4ee3\u5de5\u4f5c\u533a",
                                "\u72ec\u7acb\u8def\u5f84 ~/custom_taixu\uff0c\u6240\u6709\u4fee\u6539\u4e0e\u5bbf\u4e3b\u73af\u5883\u5b8c\u5168\u7269\u7406\u9694\u79bb\u3002",
                                ((b41) composer.k(colorsLocal)).a, composer, 54);
                        InfoRows.l("\u4e13\u5c5e Agent \u89c4\u8303 Skill",
                                "\u5185\u7f6e taixu-custom-iteration Skill\uff0c\u4e25\u683c\u9075\u5faa\u591a\u6a21\u5757\u3001Compose \u4e0e\u5b89\u5168\u89c4\u5219\u3002",
                                ((b41) composer.k(colorsLocal)).f, composer, 54);
                        InfoRows.l("GitHub Actions \u4e91\u7aef CI \u6784\u5efa",
                                "\u514d\u53bb\u624b\u673a\u7aef\u7e41\u7410\u7f16\u8bd1\uff0c\u81ea\u52a8\u5316\u751f\u6210 TaiXuDev\uff08com.example.taixu.dev\uff09\u72ec\u7acb APK\u3002",
                                ((b41) composer.k(colorsLocal)).j, composer, 54);
                        InfoRows.l("\u53cc\u5305\u5171\u5b58\u4e0e\u5f00\u6e90 PR \u95ed\u73af",
                                "\u6d4b\u8bd5\u7248\u4e0e\u6b63\u5f0f\u7248\u5b8c\u7f8e\u5171\u5b58\uff0c\u529f\u80fd\u9a8c\u8bc1\u5b8c\u6bd5\u540e\u4e00\u952e\u63d0\u4ea4\u6807\u51c6 PR \u53c2\u4e0e\u793e\u533a\u5171\u5efa\u3002",
                                ((b41) composer.k(colorsLocal)).a, composer, 54);
                        // The banner shows only when UiState.d is non-null. d is read again for
                        // the text, and a null second read becomes an empty string.
                        if (((UiState) uiState.getValue()).d != null) {
                            composer.e0(-1211563076);
                            String error = ((UiState) uiState.getValue()).d;
                            if (error == null) {
                                error = "";
                            }
                            boolean invalidVm = composer.i(viewModel);
                            Object dismiss = composer.Q();
                            if (invalidVm || dismiss == empty) {
                                // p7, tagged 21, receives viewModel, CollapseState.class and the
                                // dismissError name and descriptor strings. It is rebuilt when
                                // i(viewModel) reports true or Q yields w81.a.
                                dismiss = new p7(0, viewModel, CollapseState.class, "dismissError", "dismissError()V", 0,
                                        21);
                                composer.n0(dismiss);
                            }
                            ft2.m(error, null, true, (xo2) (ln3) dismiss, composer, 384, 2);
                            composer.r(false);
                        } else {
                            composer.e0(-1211361266);
                            composer.r(false);
                        }
                        wl6.e(composer, g27.g(emptyModifier, 8.0F));
                        // The start button is disabled while UiState.a holds true.
                        boolean enabled = !((UiState) uiState.getValue()).a;
                        so4 buttonModifier = g27.g(g27.e(emptyModifier, 1.0F), 48.0F);
                        u46 shape = v46.b(12.0F);
                        boolean invalid = composer.i(viewModel) | composer.g(onStart);
                        Object onClick = composer.Q();
                        if (invalid || onClick == empty) {
                            // o4, tagged 26, captures viewModel and onStart and is rebuilt when
                            // i(viewModel) or g(onStart) reports true. The button label is an lb
                            // over uiState.
                            onClick = new o4(26, viewModel, onStart);
                            composer.n0(onClick);
                        }
                        ft2.q((xo2) onClick, buttonModifier, enabled, false, null, shape, null, null,
                                m31.M(144299363, new lb(uiState, 4), composer), composer, 100663344, 216);
                        wl6.e(composer, g27.g(emptyModifier, 16.0F));
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Kind 1 draws a row with a yh7 surface that lists summaryItems through mz tag 0. It
            // also draws a d01.d menu whose visibility follows the Boolean in expanded and whose
            // entries come from menuItems through mz tag 1.
            case 1:
                {
                    ArrayList summaryItems = (ArrayList) payload;
                    cs4 expanded = (cs4) callback;
                    ArrayList menuItems = (ArrayList) state;
                    zw3 scope = (zw3) p1;
                    gr2 composer = (gr2) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        l10 alignment = new l10(0);
                        d56 rowPolicy = c56.a(new q10(8.0F, true, alignment), yg.e0, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        oc5 localMap = composer.m();
                        so4 materialized = fc0.H(composer, emptyModifier);
                        q81.b.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(yg.p0, composer, rowPolicy);
                        oy2.K(yg.o0, composer, localMap);
                        Integer boxedHash = keyHash;
                        oy2.K(yg.q0, composer, boxedHash);
                        oy2.I(composer, yg.r0);
                        oy2.K(yg.n0, composer, materialized);
                        yh7.a(null, v46.b(8.0F), s31.b(0.6F, ((b41) composer.k(d41.a)).h), 0L, 0.0F, 0.0F, null,
                                m31.M(-205284796, new mz(summaryItems, 0, (byte) 0), composer), composer, 12582912,
                                121);
                        // Unboxing expects a non-null Boolean in expanded.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        // Unlike the other handlers, this j7 is built only when Q yields w81.a and
                        // no input is checked. The first j7 stored keeps being reused on later
                        // runs.
                        Object onDismiss = composer.Q();
                        if (onDismiss == empty) {
                            onDismiss = new j7(13, expanded);
                            composer.n0(onDismiss);
                        }
                        d01.d(isExpanded, (xo2) onDismiss, m31.M(-782472276, new mz(menuItems, 1, (byte) 0), composer),
                                null, false, null, null, null, null, null, composer, 432, 4088);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Kind 2 draws a heading from R.string.settings_chengming_background, styled from
            // typography field m with ql2.X. It then calls SettingsComponents.m with a q4, tagged
            // 6, over the flag, toolList and scopeHolder.
            case 2:
                {
                    ta7 flagState = (ta7) state;
                    ToolListState toolList = (ToolListState) payload;
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) callback;
                    zw3 scope = (zw3) p1;
                    gr2 composer = (gr2) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        String title = ft2.q0(R.string.settings_chengming_background, composer);
                        fu7 style = fu7.a(((d78) composer.k(f78.a)).m, 0L, 0L, ql2.X, null, 0L, 0L, null, null,
                                16777211);
                        long color = ((b41) composer.k(d41.a)).s;
                        it7.b(title, ff3.G0(po4.e, 4.0F, 0.0F, 0.0F, 4.0F, 6), color, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                        SettingsComponents.m(m31.M(-1530112729, new q4(flagState, toolList, scopeHolder, 6), composer),
                                composer, 6);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Kind 3 draws nothing. It passes payload, the channel from callback, the
            // SelectInstance from state, p1 as the Throwable, p2 unchanged and p3 as the
            // CoroutineContext to ChannelLambdas.c, and returns that call's result.
            case 3:
                {
                    BufferedChannel channel = (BufferedChannel) callback;
                    SelectInstance instance = (SelectInstance) state;
                    Throwable cause = (Throwable) p1;
                    CoroutineContext context = (CoroutineContext) p3;
                    return ChannelLambdas.c(this.payload, channel, instance, cause, p2, context);
                }
            // Kind 4 passes fields l and m of source to DetailComponents.g, or two nulls when
            // source is null. It adds a ds0 confirm wrapper over onConfirm and a j7, tagged 21,
            // over visible for dismissal.
            case 4:
                {
                    AdaptedFunction source = (AdaptedFunction) payload;
                    mp2 onConfirm = (mp2) callback;
                    cs4 visible = (cs4) state;
                    ls itemScope = (ls) p1;
                    gr2 composer = (gr2) p2;
                    int changed = (Integer) p3;
                    itemScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        String first = source != null ? source.l : null;
                        String second = source != null ? source.m : null;
                        // Each handler has its own Q slot and is rebuilt only when g on its own
                        // captured value reports true or the slot yields w81.a.
                        boolean invalid = composer.g(onConfirm);
                        Object confirmAction = composer.Q();
                        if (invalid || confirmAction == empty) {
                            confirmAction = new ds0(onConfirm, 0, (byte) 0);
                            composer.n0(confirmAction);
                        }
                        mp2 confirm = (mp2) confirmAction;
                        boolean invalid1 = composer.g(visible);
                        Object dismissAction = composer.Q();
                        if (invalid1 || dismissAction == empty) {
                            dismissAction = new j7(21, visible);
                            composer.n0(dismissAction);
                        }
                        DetailComponents.g(first, second, confirm, (xo2) dismissAction, composer, 0);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Kind 5 draws a padded column: a header row with the title and a close action, a hint
            // line, and three selectable cards for REQUEST, ASSISTED and FULL_ACCESS in that fixed
            // order.
            case 5:
                {
                    xo2 onClose = (xo2) payload;
                    ApprovalKind currentMode = (ApprovalKind) state;
                    ip2 onSelect = (ip2) callback;
                    p41 scope = (p41) p1;
                    gr2 composer = (gr2) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        so4 modifier = ff3.G0(ff3.E0(g27.e(emptyModifier, 1.0F), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                                32.0F, 7);
                        l10 alignment = new l10(0);
                        o41 columnPolicy = m41.a(new q10(12.0F, true, alignment), yg.g0, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        oc5 localMap = composer.m();
                        so4 materialized = fc0.H(composer, modifier);
                        q81.b.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        ez setPolicy = yg.p0;
                        oy2.K(setPolicy, composer, columnPolicy);
                        ez setLocals = yg.o0;
                        oy2.K(setLocals, composer, localMap);
                        Integer boxedHash = keyHash;
                        ez setKeyHash = yg.q0;
                        oy2.K(setKeyHash, composer, boxedHash);
                        d3 applyKeyHash = yg.r0;
                        oy2.I(composer, applyKeyHash);
                        ez setModifier = yg.n0;
                        oy2.K(setModifier, composer, materialized);
                        so4 headerModifier = g27.e(emptyModifier, 1.0F);
                        ka0 centerVertically = yg.e0;
                        d56 rowPolicy = c56.a(ge4.f, centerVertically, composer, 54);
                        int keyHash1 = Long.hashCode(composer.T);
                        oc5 localMap1 = composer.m();
                        so4 materialized1 = fc0.H(composer, headerModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setPolicy, composer, rowPolicy);
                        oy2.K(setLocals, composer, localMap1);
                        fa1.j(keyHash1, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, materialized1);
                        String title = ft2.q0(R.string.chat_menu_approval_mode, composer);
                        l22 typographyLocal = f78.a;
                        fu7 titleStyle = ((d78) composer.k(typographyLocal)).h;
                        it7.b(title, null, 0L, 0L, ql2.Y, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 1572864, 0, 131006);
                        // The close action uses the xo2 from payload directly, with
                        // R.string.chat_close passed as its text.
                        ft2.v(onClose, null, false, ft2.q0(R.string.chat_close, composer), c78.h, composer, 24576, 6);
                        composer.r(true);
                        String hint = ft2.q0(R.string.chat_approval_mode_hint, composer);
                        fu7 hintStyle = ((d78) composer.k(typographyLocal)).l;
                        it7.b(hint, null, ((b41) composer.k(d41.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, hintStyle, composer, 0, 0, 131066);
                        composer.e0(356098849);
                        // The three options are built on every run from string resources and
                        // wrapped with m31.C before iteration. The e48 fields e, U and V carry
                        // mode, title and description.
                        e48[] options = new e48[3];
                        String requestTitle = ft2.q0(R.string.chat_approval_request_title, composer);
                        String requestDescription = ft2.q0(R.string.chat_approval_request_description, composer);
                        ApprovalKind request = ApprovalKind.REQUEST;
                        options[0] = new e48(request, requestTitle, requestDescription);
                        String assistedTitle = ft2.q0(R.string.chat_approval_assisted_title, composer);
                        String assistedDescription = ft2.q0(R.string.chat_approval_assisted_description, composer);
                        ApprovalKind assisted = ApprovalKind.ASSISTED;
                        options[1] = new e48(assisted, assistedTitle, assistedDescription);
                        String fullAccessTitle = ft2.q0(R.string.chat_approval_full_access_title, composer);
                        String fullAccessDescription = ft2.q0(R.string.chat_approval_full_access_description,
                                composer);
                        ApprovalKind fullAccess = ApprovalKind.FULL_ACCESS;
                        options[2] = new e48(fullAccess, fullAccessTitle, fullAccessDescription);
                        for (e48 option : (List<e48>) m31.C(options)) {
                            ApprovalKind mode = (ApprovalKind) option.e;
                            String optionTitle = (String) option.U;
                            String optionDescription = (String) option.V;
                            boolean selected;
                            // The comparison is by identity with state. If currentMode is none of
                            // the three modes, no card is selected.
                            if (mode == currentMode) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            u46 shape = v46.b(14.0F);
                            l22 colorsLocal;
                            long background;
                            // The fill branches each close their own group, while the border
                            // branches share the r(false) after them. Both forms leave one e0 per
                            // r(false).
                            if (selected) {
                                composer.e0(-1015401466);
                                colorsLocal = d41.a;
                                background = s31.b(0.6F, ((b41) composer.k(colorsLocal)).c);
                                composer.r(false);
                            } else {
                                composer.e0(-1015399224);
                                colorsLocal = d41.a;
                                background = ((b41) composer.k(colorsLocal)).G;
                                composer.r(false);
                            }
                            long borderColor;
                            if (selected) {
                                composer.e0(-1015394085);
                                borderColor = ((b41) composer.k(colorsLocal)).a;
                            } else {
                                composer.e0(-1015392346);
                                borderColor = s31.b(0.4F, ((b41) composer.k(colorsLocal)).B);
                            }
                            composer.r(false);
                            sb0 border = zj.a(1.0F, borderColor);
                            so4 cardModifier = g27.e(emptyModifier, 1.0F);
                            // sc, tagged 1, binds onSelect to this mode. It is rebuilt when
                            // g(onSelect) or e on the mode ordinal reports true, or when Q yields
                            // w81.a.
                            boolean invalid = composer.g(onSelect) | composer.e(mode.ordinal());
                            Object onClick = composer.Q();
                            if (invalid || onClick == empty) {
                                onClick = new sc(onSelect, mode, 1);
                                composer.n0(onClick);
                            }
                            yh7.b((xo2) onClick, cardModifier, false, shape, background, 0L, 0.0F, 0.0F, border, null,
                                    m31.M(1736658537, new lw0(selected, 0, optionTitle, optionDescription), composer),
                                    composer, 48, 740);
                        }
                        // Closes the e0 opened before the three cards were built, then r(true)
                        // closes the column.
                        composer.r(false);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Kind 6 draws a section header with a refresh handler and a count subtitle, then a
            // 14.0 spacer. After that comes either a fixed empty-state line or one row per
            // PluginInfo with a stop button.
            case 6:
                {
                    ProcessState viewModel = (ProcessState) payload;
                    ta7 processes = (ta7) state;
                    ta7 busy = (ta7) callback;
                    p41 scope = (p41) p1;
                    gr2 composer = (gr2) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // The subtitle comes from fa1.e over the list size and a literal, so it is
                        // rebuilt from each list value.
                        String subtitle = fa1.e(((List) processes.getValue()).size(),
                                " \u4e2a\u6d3b\u52a8\u8fdb\u7a0b");
                        boolean invalidVm = composer.i(viewModel);
                        Object refresh = composer.Q();
                        if (invalidVm || refresh == empty) {
                            // p7, tagged 25, receives viewModel, ProcessState.class and the
                            // refreshProcesses name and descriptor strings. It is rebuilt when
                            // i(viewModel) reports true or Q yields w81.a.
                            refresh = new p7(0, viewModel, ProcessState.class, "refreshProcesses",
                                    "refreshProcesses()V", 0, 25);
                            composer.n0(refresh);
                        }
                        SectionHeaders.d(54, (xo2) (ln3) refresh, composer, IconKind.Cpu, "\u540e\u53f0\u8fdb\u7a0b",
                                subtitle);
                        wl6.e(composer, g27.g(emptyModifier, 14.0F));
                        // processes is read through getValue separately for the size, the
                        // emptiness test and the iteration.
                        if (((List) processes.getValue()).isEmpty()) {
                            composer.e0(-690193320);
                            fu7 emptyStyle = ((d78) composer.k(f78.a)).k;
                            mn0.e("\u5f53\u524d\u6ca1\u6709\u767b\u8bb0\u4e2d\u7684\u540e\u53f0\u8fdb\u7a0b\u3002",
                                    null, ((b41) composer.k(d41.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                    emptyStyle, composer, 6, 0, 65530);
                            composer.r(false);
                        } else {
                            composer.e0(-690027284);
                            Iterator iterator = ((List) processes.getValue()).iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // index goes negative only on int overflow, and then m31.R runs
                                // and throw null raises NullPointerException.
                                if (index < 0) {
                                    m31.R();
                                    throw null;
                                }
                                PluginInfo process = (PluginInfo) next;
                                // A divider goes before every row except the first, so n rows get
                                // n - 1 dividers. The first row still opens and closes an empty
                                // group under its own key.
                                if (index > 0) {
                                    composer.e0(1954081648);
                                    mn0.d(ff3.E0(emptyModifier, 0.0F, 10.0F, 1), 0.0F, ((b41) composer.k(d41.a)).B,
                                            composer, 6, 2);
                                } else {
                                    composer.e0(447087929);
                                }
                                composer.r(false);
                                so4 rowModifier = g27.e(emptyModifier, 1.0F);
                                ka0 centerVertically = yg.e0;
                                d56 rowPolicy = c56.a(ge4.a, centerVertically, composer, 48);
                                int keyHash = Long.hashCode(composer.T);
                                oc5 localMap = composer.m();
                                so4 materialized = fc0.H(composer, rowModifier);
                                q81.b.getClass();
                                composer.h0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.q0();
                                }
                                ez setPolicy = yg.p0;
                                oy2.K(setPolicy, composer, rowPolicy);
                                ez setLocals = yg.o0;
                                oy2.K(setLocals, composer, localMap);
                                Integer boxedHash = keyHash;
                                ez setKeyHash = yg.q0;
                                oy2.K(setKeyHash, composer, boxedHash);
                                d3 applyKeyHash = yg.r0;
                                oy2.I(composer, applyKeyHash);
                                ez setModifier = yg.n0;
                                sw3 weighted = s5.e(composer, materialized, setModifier, 1.0F, true);
                                l10 alignment = new l10(0);
                                o41 columnPolicy = m41.a(new q10(3.0F, true, alignment), yg.g0, composer, 6);
                                int keyHash1 = Long.hashCode(composer.T);
                                oc5 localMap1 = composer.m();
                                so4 materialized1 = fc0.H(composer, weighted);
                                composer.h0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.q0();
                                }
                                oy2.K(setPolicy, composer, columnPolicy);
                                oy2.K(setLocals, composer, localMap1);
                                fa1.j(keyHash1, composer, setKeyHash, composer, applyKeyHash);
                                oy2.K(setModifier, composer, materialized1);
                                // The name falls back to field a when field d is null.
                                String name = process.d;
                                if (name == null) {
                                    name = process.a;
                                }
                                l22 typographyLocal = f78.a;
                                mn0.e(name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                        ((d78) composer.k(typographyLocal)).h, composer, 0, 0, 65534);
                                // Field e is concatenated with a literal, so a null e appears as
                                // the text null.
                                String detail = process.e + " \u00b7 PID \u672a\u77e5";
                                fu7 detailStyle = ((d78) composer.k(typographyLocal)).l;
                                mn0.e(detail, null, ((b41) composer.k(d41.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0,
                                        null, detailStyle, composer, 0, 0, 65530);
                                composer.r(true);
                                boolean invalid = composer.i(viewModel) | composer.i(process);
                                Object onStop = composer.Q();
                                if (invalid || onStop == empty) {
                                    // nu1, tagged 0, binds viewModel to this process. The stop
                                    // button it drives is disabled while busy holds true.
                                    onStop = new nu1(0, viewModel, process);
                                    composer.n0(onStop);
                                }
                                xo2 stopAction = (xo2) onStop;
                                boolean enabled = !(Boolean) busy.getValue();
                                ft2.C(1572864, 58, null, stopAction, fn3.R0, composer, null, null, null, enabled);
                                // Closes this process row, which was opened inside the loop, so
                                // each iteration is balanced before the next starts.
                                composer.r(true);
                                index = nextIndex;
                            }
                            composer.r(false);
                        }
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Kind 7 draws a column: a step line with a percentage, a progress bar fed by a cr2
            // over progress, and a row with an expand toggle and a cancel action. A section below
            // is shown while expanded holds true.
            case 7:
                {
                    RepairProgress progress = (RepairProgress) payload;
                    cs4 expanded = (cs4) callback;
                    xo2 onCancel = (xo2) state;
                    p41 scope = (p41) p1;
                    gr2 composer = (gr2) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        l10 alignment = new l10(0);
                        o41 columnPolicy = m41.a(new q10(8.0F, true, alignment), yg.g0, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        oc5 localMap = composer.m();
                        po4 baseModifier = po4.e;
                        so4 materialized = fc0.H(composer, baseModifier);
                        q81.b.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        ez setPolicy = yg.p0;
                        oy2.K(setPolicy, composer, columnPolicy);
                        ez setLocals = yg.o0;
                        oy2.K(setLocals, composer, localMap);
                        Integer boxedHash = keyHash;
                        ez setKeyHash = yg.q0;
                        oy2.K(setKeyHash, composer, boxedHash);
                        d3 applyKeyHash = yg.r0;
                        oy2.I(composer, applyKeyHash);
                        ez setModifier = yg.n0;
                        oy2.K(setModifier, composer, materialized);
                        so4 stepRowModifier = g27.e(baseModifier, 1.0F);
                        n10 spaceBetween = ge4.f;
                        ka0 centerVertically = yg.e0;
                        d56 rowPolicy = c56.a(spaceBetween, centerVertically, composer, 54);
                        int keyHash1 = Long.hashCode(composer.T);
                        oc5 localMap1 = composer.m();
                        so4 materialized1 = fc0.H(composer, stepRowModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setPolicy, composer, rowPolicy);
                        oy2.K(setLocals, composer, localMap1);
                        fa1.j(keyHash1, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, materialized1);
                        // Formats progress.b, progress.c and progress.a, in that order, into
                        // R.string.home_repair_step.
                        String step = ft2.r0(R.string.home_repair_step,
                                new Object[]{progress.b, progress.c, progress.a}, composer);
                        l22 typographyLocal = f78.a;
                        fu7 stepStyle = fu7.a(((d78) composer.k(typographyLocal)).k, 0L, 0L, ql2.W, null, 0L, 0L,
                                null, null, 16777211);
                        l22 colorsLocal = d41.a;
                        long stepColor = ((b41) composer.k(colorsLocal)).q;
                        it7.b(step, new sw3(1.0F, true), stepColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, stepStyle, composer, 0, 24960, 110584);
                        // The int cast truncates toward zero: d of 0.456 gives 45 and 0.999 gives
                        // 99, so only 1.0 or more reaches 100. Values above 1 are not clamped, so
                        // 1.5 gives 150.
                        String percent = fa1.e((int) (progress.d * 100.0F), "%");
                        fu7 percentStyle = fu7.a(((d78) composer.k(typographyLocal)).o, 0L, 0L, ql2.Y, null, 0L, 0L,
                                null, null, 16777211);
                        long percentColor = ((b41) composer.k(colorsLocal)).a;
                        it7.b(percent, ff3.G0(baseModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), percentColor, 0L, null, null,
                                0L, null, null, 0L, 0, false, 1, 0, null, percentStyle, composer, 48, 27648, 106488);
                        // Closes the step row, so the bar below sits in the outer column.
                        composer.r(true);
                        boolean invalidProgress = composer.i(progress);
                        Object progressValue = composer.Q();
                        if (invalidProgress || progressValue == empty) {
                            // cr2, tagged 2, is rebuilt only when i(progress) reports true or Q
                            // yields w81.a, so a new RepairProgress object gives the bar a new
                            // source.
                            progressValue = new cr2(2, progress);
                            composer.n0(progressValue);
                        }
                        ft2.w((xo2) progressValue, ff3.Z(g27.g(g27.e(baseModifier, 1.0F), 6.0F), v46.b(3.0F)),
                                ((b41) composer.k(colorsLocal)).a, 0L, composer, 0, 8);
                        so4 actionRowModifier = g27.e(baseModifier, 1.0F);
                        d56 actionRowPolicy = c56.a(spaceBetween, centerVertically, composer, 54);
                        int keyHash2 = Long.hashCode(composer.T);
                        oc5 localMap2 = composer.m();
                        so4 materialized2 = fc0.H(composer, actionRowModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(setPolicy, composer, actionRowPolicy);
                        oy2.K(setLocals, composer, localMap2);
                        fa1.j(keyHash2, composer, setKeyHash, composer, applyKeyHash);
                        oy2.K(setModifier, composer, materialized2);
                        boolean invalidExpanded = composer.g(expanded);
                        Object onToggle = composer.Q();
                        if (invalidExpanded || onToggle == empty) {
                            onToggle = new h03(2, expanded);
                            composer.n0(onToggle);
                        }
                        xo2 toggleAction = (xo2) onToggle;
                        r75 togglePadding = ff3.L(4.0F, 0.0F, 2);
                        // The toggle content is a y15, tagged 16, over progress and expanded. Both
                        // buttons get the same ff3.L padding.
                        ft2.C(1575936, 54, null, toggleAction,
                                m31.M(1617914892, new y15(16, progress, expanded), composer), composer, null,
                                togglePadding, null, false);
                        r75 cancelPadding = ff3.L(4.0F, 0.0F, 2);
                        // The cancel button uses the xo2 from state directly, without a wrapper or
                        // Q slot.
                        ft2.C(1575936, 54, null, onCancel, vv8.g, composer, null, cancelPadding, null, false);
                        composer.r(true);
                        boolean isExpanded = (Boolean) expanded.getValue();
                        i61 details = m31.M(-850818837, new wb(8, progress), composer);
                        // vv8.b receives p41.a, the expanded flag and the wb details block, tagged
                        // 8, built from progress. The final r(true) then closes the outer column.
                        vv8.b(p41.a, isExpanded, null, null, null, null, details, composer, 1572870, 30);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 8:
                return renderMcpServer(p1, p2, p3);
            case 9:
                return renderVerifiedTools(p1, p2, p3);
            // Kind 10 draws a column with a 48.0-high save button and a 40.0-high skip button.
            // Both are bound to viewModel through qu1 with the saveModelAndFinish and skipModel
            // name strings, tagged 18 and 19.
            case 10:
                {
                    ModelSetupViewModel viewModel = (ModelSetupViewModel) payload;
                    ta7 firstField = (ta7) state;
                    ta7 secondField = (ta7) callback;
                    zw3 scope = (zw3) p1;
                    gr2 composer = (gr2) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        l10 alignment = new l10(0);
                        o41 columnPolicy = m41.a(new q10(8.0F, true, alignment), yg.g0, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        oc5 localMap = composer.m();
                        so4 materialized = fc0.H(composer, emptyModifier);
                        q81.b.getClass();
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        oy2.K(yg.p0, composer, columnPolicy);
                        oy2.K(yg.o0, composer, localMap);
                        Integer boxedHash = keyHash;
                        oy2.K(yg.q0, composer, boxedHash);
                        oy2.I(composer, yg.r0);
                        oy2.K(yg.n0, composer, materialized);
                        boolean invalid = composer.i(viewModel);
                        Object save = composer.Q();
                        if (invalid || save == empty) {
                            save = new qu1(0, viewModel, ModelSetupViewModel.class, "saveModelAndFinish",
                                    "saveModelAndFinish()V", 0, 18);
                            composer.n0(save);
                        }
                        ln3 saveAction = (ln3) save;
                        // Save is enabled only when oe7.C0 is false for both field values. Each
                        // field is read once per run through getValue.
                        boolean canSave = !oe7.C0((String) firstField.getValue())
                                && !oe7.C0((String) secondField.getValue());
                        so4 saveModifier = g27.g(g27.e(emptyModifier, 1.0F), 48.0F);
                        u46 shape = v46.b(12.0F);
                        ft2.q((xo2) saveAction, saveModifier, canSave, false, null, shape, null, null, bx5.z, composer,
                                100663344, 216);
                        boolean invalid1 = composer.i(viewModel);
                        Object skip = composer.Q();
                        // Each qu1 has its own Q slot and is rebuilt when i(viewModel) reports
                        // true or the slot yields w81.a.
                        if (invalid1 || skip == empty) {
                            qu1 skipReference = new qu1(0, viewModel, ModelSetupViewModel.class, "skipModel",
                                    "skipModel()V", 0, 19);
                            composer.n0(skipReference);
                            skip = skipReference;
                        }
                        xo2 skipAction = (xo2) (ln3) skip;
                        so4 skipModifier = g27.g(g27.e(emptyModifier, 1.0F), 40.0F);
                        ft2.C(1572912, 60, null, skipAction, bx5.A, composer, skipModifier, null, null, false);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 11:
                return renderCategoryChips(p1, p2, p3);
            case 12:
                return buildToolMessage(p1, p2, p3);
            case 13:
                return renderSubagentRoles(p1, p2, p3);
            case 14:
                return renderScratchpad(p1, p2, p3);
            case 15:
                return renderSponsorship(p1, p2, p3);
            case 16:
                return renderCommunityLinks(p1, p2, p3);
            case 17:
                return renderThemeSettings(p1, p2, p3);
            case 18:
                return renderDialogSection(p1, p2, p3);
            case 19:
                return renderStatusBanner(p1, p2, p3);
            case 20:
                return renderProcessList(p1, p2, p3);
            case 21:
                return renderSubagents(p1, p2, p3);
            case 22:
                return renderBrowserDestination(p1, p2, p3);
            case 23:
                return renderTemplateVariables(p1, p2, p3);
            case 24:
                return renderEnvironmentCheck(p1, p2, p3);
            case 25:
                return renderKeyedSection(p1, p2, p3);
            case 26:
                return renderSkillList(p1, p2, p3);
            case 27:
                return renderToggles(p1, p2, p3);
            case 28:
                return renderActionButtons(p1, p2, p3);
            // Every kind not handled above lands here. It passes the title, whether items is empty
            // and an s03, tagged 4, over onClick to WorkspaceHeaders.b with the Workspace icon.
            default:
                {
                    String title = (String) payload;
                    ArrayList items = (ArrayList) state;
                    ip2 onClick = (ip2) callback;
                    zw3 scope = (zw3) p1;
                    gr2 composer = (gr2) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Only whether items is empty is used; its contents are not read. A null
                        // items list throws NullPointerException here.
                        boolean isEmpty = items.isEmpty();
                        boolean invalid = composer.g(onClick);
                        Object clickAction = composer.Q();
                        if (invalid || clickAction == empty) {
                            clickAction = new s03(4, onClick);
                            composer.n0(clickAction);
                        }
                        xo2 action = (xo2) clickAction;
                        WorkspaceHeaders.b(title, IconKind.Workspace, isEmpty, action, composer, 48);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }
}
