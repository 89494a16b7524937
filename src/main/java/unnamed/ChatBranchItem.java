/*
 * Draws one chat branch entry as a horizontal row: a tinted circular icon box, a text column, and
 * an optional trailing chevron. invoke reads the kind, busy, current and faulted flags, the title,
 * the summary and the counts from the ChatMessageEvent. It turns them into an icon choice, status
 * badges, hint text and a stats line, tinted with the stored color where the code passes it. Every
 * layout node is opened with composer.h0() and the same policy, locals, key-hash, composite-key
 * and modifier setters, and is later matched by a composer.r(true). Each conditional part is
 * wrapped in composer.e0 with its own constant and closed by composer.r(false).
 */
package unnamed;

import top.meltador.taixu.R;

public final class ChatBranchItem implements np2 {
/**
 * Kept as a long and used for the icon box background, the icon, the current badge, the busy hint
 * and the chevron.
 */
public final long color;

   /**
    * Requests the trailing chevron; the chevron is still suppressed for the current branch.
    */
   public final boolean showChevron;

   /**
    * Source of all text, the icon choice and every badge flag.
    */
   public final ChatMessageEvent branch;

   public ChatBranchItem(long color, boolean showChevron, ChatMessageEvent branch) {
      this.color = color;
      this.showChevron = showChevron;
      this.branch = branch;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      p41 scope = (p41) scopeArg;
      gr2 composer = (gr2) composerArg;
      int flags = (Integer) flagsArg;
      // Throws NullPointerException when scope is null; the scope is not used otherwise.
      scope.getClass();
      // When composer.V returns false, the whole body is skipped and composer.Y() is called
      // instead. Its second argument is false only when flags has bit 0x10 set and bit 0x01 clear;
      // for example, flags 16 gives (16 & 0x11) == 16.
      if (composer.V(flags & 1, (flags & 0x11) != 16)) {
         ka0 centerVertically = yg.e0;
         d56 rowPolicy = c56.a(new q10(10.0F, true, new l10(0)), centerVertically, composer, 54);
         int rowKeyHash = Long.hashCode(composer.T);
         oc5 rowLocals = composer.m();
         po4 baseModifier = po4.e;
         so4 rowModifier = fc0.H(composer, baseModifier);
         q81.b.getClass();
         composer.h0();
         boolean inserting = composer.S;
         // Shared by the four nodes below (outer row, icon box, text column, title row). Each node
         // is created with it when composer.S is true, and composer.q0() is called otherwise.
         mi3 nodeFactory = aw3.L0;
         if (inserting) {
            composer.l(nodeFactory);
         } else {
            composer.q0();
         }

         // These setter handles are captured once and reused in the same order for each nested
         // node; the later nodes pass the key hash and composite key together through fa1.j.
         ez setPolicy = yg.p0;
         oy2.K(setPolicy, composer, rowPolicy);
         ez setLocals = yg.o0;
         oy2.K(setLocals, composer, rowLocals);
         Integer rowKey = rowKeyHash;
         ez setKeyHash = yg.q0;
         oy2.K(setKeyHash, composer, rowKey);
         d3 setCompositeKey = yg.r0;
         oy2.I(composer, setCompositeKey);
         ez setModifier = yg.n0;
         oy2.K(setModifier, composer, rowModifier);

         // Tinted circular box holding the branch icon
         so4 iconSize = g27.l(baseModifier, 34.0F);
         long color = this.color;
         // The background is the branch color after s31.b with 0.14, combined by m31.j with v46.a
         // over a 34-unit square; the icon inside is 18 units.
         so4 iconBackground = m31.j(iconSize, s31.b(0.14F, color), v46.a);
         zi4 boxPolicy = rc0.c(yg.Y, false);
         int boxKeyHash = Long.hashCode(composer.T);
         oc5 boxLocals = composer.m();
         so4 boxModifier = fc0.H(composer, iconBackground);
         composer.h0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.q0();
         }

         oy2.K(setPolicy, composer, boxPolicy);
         oy2.K(setLocals, composer, boxLocals);
         fa1.j(boxKeyHash, composer, setKeyHash, composer, setCompositeKey);
         oy2.K(setModifier, composer, boxModifier);
         ChatMessageEvent branch = this.branch;
         AgentKind kind = branch.kind;
         boolean busy = branch.isBusy;
         boolean current = branch.isCurrent;
         AgentKind subagent = AgentKind.SUBAGENT;
         // Subagent branches get the Bot icon, and every other AgentKind gets the Hub icon.
         AppRefresh.icon(kind == subagent ? IconKind.Bot : IconKind.Hub, g27.l(baseModifier, 18.0F), color, composer, 48, 0);
         // Matches the icon box's h0(), so the text column that follows sits beside the box inside
         // the outer row.
         composer.r(true);

         sw3 weight = new sw3(1.0F, true);
         o41 columnPolicy = m41.a(new q10(3.0F, true, new l10(0)), yg.g0, composer, 6);
         int columnKeyHash = Long.hashCode(composer.T);
         oc5 columnLocals = composer.m();
         so4 columnModifier = fc0.H(composer, weight);
         composer.h0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.q0();
         }

         oy2.K(setPolicy, composer, columnPolicy);
         oy2.K(setLocals, composer, columnLocals);
         fa1.j(columnKeyHash, composer, setKeyHash, composer, setCompositeKey);
         oy2.K(setModifier, composer, columnModifier);

         // Title row with status badges
         d56 titlePolicy = c56.a(new q10(6.0F, true, new l10(0)), centerVertically, composer, 54);
         int titleKeyHash = Long.hashCode(composer.T);
         oc5 titleLocals = composer.m();
         so4 titleModifier = fc0.H(composer, baseModifier);
         composer.h0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.q0();
         }

         oy2.K(setPolicy, composer, titlePolicy);
         oy2.K(setLocals, composer, titleLocals);
         fa1.j(titleKeyHash, composer, setKeyHash, composer, setCompositeKey);
         oy2.K(setModifier, composer, titleModifier);
         String title = branch.title;
         l22 typographyLocal = f78.a;
         fu7 titleStyle = ((d78) composer.k(typographyLocal)).i;
         // The title uses typography field i.
         it7.b(title, null, 0L, 0L, ql2.X, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572864, 24960, 110526);
         // Up to three badges follow the title in a fixed order: current, busy, faulted. Each is
         // independent, so a busy faulted branch shows two badges.
         if (current) {
            composer.e0(-1221828506);
            AppText.badge(ft2.q0(R.string.chat_badge_current, composer), color, composer, 0);
         } else {
            composer.e0(778079640);
         }

         composer.r(false);
         if (busy) {
            composer.e0(-1221825296);
            // The busy badge uses a fixed color from s58.e instead of the branch color; the
            // faulted badge below takes field w of the colors local.
            AppText.badge(ft2.q0(R.string.chat_badge_busy, composer), s58.e(4286336511L), composer, 48);
         } else {
            composer.e0(778188760);
         }

         composer.r(false);
         if (branch.isFaulted) {
            composer.e0(-1221821727);
            AppText.badge(ft2.q0(R.string.chat_badge_faulted, composer), ((b41) composer.k(d41.a)).w, composer, 0);
         } else {
            composer.e0(778315736);
         }

         composer.r(false);
         // Closes the title row; the summary, busy hint and stats lines follow it inside the
         // column.
         composer.r(true);
         composer.e0(1839431676);
         String summary = branch.summary;
         // Falls back to the chat_branch_start string when oe7.C0(summary) is true; otherwise the
         // summary is shown as it is.
         String summaryText = oe7.C0(summary) ? ft2.q0(R.string.chat_branch_start, composer) : summary;
         composer.r(false);
         fu7 summaryStyle = ((d78) composer.k(typographyLocal)).l;
         l22 colorsLocal = d41.a;
         it7.b(summaryText, null, ((b41) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, summaryStyle, composer, 0, 24960, 110586);
         if (busy) {
            composer.e0(1188230973);
            // Subagents get chat_subagent_live_hint and other kinds get chat_branch_busy_hint,
            // drawn in the branch color.
            it7.b(ft2.q0(branch.kind == subagent ? R.string.chat_subagent_live_hint : R.string.chat_branch_busy_hint, composer), null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((d78) composer.k(typographyLocal)).o, composer, 0, 0, 131066);
            composer.r(false);
         } else {
            composer.e0(1188709148);
            composer.r(false);
         }

         // Each count is formatted by its own resource, and the two results are joined as
         // "<records> · <tool calls>"; for example, recordCount 12 and toolCallCount 3 fill the
         // two halves separately.
         String stats = rh3.h(ft2.r0(R.string.chat_branch_records, new Object[]{branch.recordCount}, composer), " · ",
               ft2.r0(R.string.chat_branch_tool_calls, new Object[]{branch.toolCallCount}, composer));
         fu7 statsStyle = ((d78) composer.k(typographyLocal)).o;
         it7.b(stats, null, ((b41) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statsStyle, composer, 0, 0, 131066);
         composer.r(true);
         // Shown only when showChevron is true and the branch is not current, so showChevron with
         // a current branch shows nothing.
         if (this.showChevron && !current) {
            composer.e0(-834393451);
            so4 chevronSize = g27.l(baseModifier, 18.0F);
            AppRefresh.icon(IconKind.ChevronRight, chevronSize, color, composer, 54, 0);
         } else {
            composer.e0(-96326894);
         }

         composer.r(false);
         // Closes the outer row, which was the first node opened.
         composer.r(true);
      } else {
         composer.Y();
      }

      return p88.a;
   }
}
