/*
 * Each constructor captures thirteen state holders, actions or view models into shared fields and
 * fixes a variant, and invoke casts those fields back to the types that variant stored. Variants 0
 * and 1 build a PanelListContent from their values and pass it, with padding and spacing, to
 * wl6.b. The other variant reads WirelessAdbState, AdbDiscovery, the busy flag, the status text
 * and the log inputs, and emits nested rows of text, fields and buttons whose clicks go to
 * DeviceToolsViewModel. Every handler or content object is kept through composer.Q and n0. It is
 * rebuilt only when the composer checks before it return true or when Q gives back the w81.a
 * marker.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

import java.util.Iterator;

// 同一个类承载三段可组合内容，由 variant 分派：0 和 1 为列表页内容，2 为无线 ADB 与应用日志抓取面板
public final class WirelessAdbLambda implements np2 {
   /**
    * Set once per constructor: 1 for the ScreenViewModel form, 2 for the DeviceToolsViewModel
    * form, and 0 for the form with five xo2 actions and two strings. invoke sends 0 and 1 to their
    * cases and every other value to the default branch.
    */
   public final int variant;
   /**
    * The field names describe only variant 2. In variant 1, pairingCode holds the ScreenViewModel
    * and viewModel holds the first input. In variant 0, pairingCode holds the first action and
    * logFilter and logLevel hold the two strings.
    */
   public final Object context;
   public final ta7 logOutput;
   public final ta7 adbState;
   public final ta7 discovery;
   public final Object pairingCode;
   public final Object viewModel;
   public final ta7 busy;
   public final ta7 statusMessage;
   public final Object logTarget;
   public final Object logOption;
   public final Object logLimit;
   public final Object logFilter;
   public final Object logLevel;

   /**
    * Arguments are stored out of name order: screenModel goes to pairingCode, fifthState to
    * context, the first four inputs to viewModel, logTarget, logOption and logLimit, and
    * fifthInput to logFilter. Case 1 casts each field back by the same placement, so a change here
    * needs the matching change there.
    */
   public WirelessAdbLambda(cs4 firstState, ScreenViewModel screenModel, cs4 secondState, cs4 thirdState, cs4 fourthState,
                            cs4 fifthState, cs4 firstInput, cs4 secondInput, cs4 thirdInput, cs4 fourthInput, cs4 sixthState,
                            cs4 fifthInput, cs4 lastState) {
      variant = 1;
      logOutput = firstState;
      this.pairingCode = screenModel;
      discovery = secondState;
      busy = thirdState;
      statusMessage = fourthState;
      context = fifthState;
      this.viewModel = firstInput;
      this.logTarget = secondInput;
      this.logOption = thirdInput;
      this.logLimit = fourthInput;
      adbState = sixthState;
      this.logFilter = fifthInput;
      this.logLevel = lastState;
   }

   /**
    * Each argument goes to the field of its own name. The default branch casts context to Context,
    * viewModel to DeviceToolsViewModel, and adbState, pairingCode and the five log fields back to
    * cs4.
    */
   public WirelessAdbLambda(Context context, ta7 logOutput, cs4 adbState, ta7 discovery, cs4 pairingCode,
                            DeviceToolsViewModel viewModel, ta7 busy, ta7 statusMessage, cs4 logTarget, cs4 logOption,
                            cs4 logLimit, cs4 logFilter, cs4 logLevel) {
      variant = 2;
      this.context = context;
      this.logOutput = logOutput;
      this.adbState = adbState;
      this.discovery = discovery;
      this.pairingCode = pairingCode;
      this.viewModel = viewModel;
      this.busy = busy;
      this.statusMessage = statusMessage;
      this.logTarget = logTarget;
      this.logOption = logOption;
      this.logLimit = logLimit;
      this.logFilter = logFilter;
      this.logLevel = logLevel;
   }

   /**
    * The five xo2 actions land in pairingCode, viewModel, logTarget, logOption and logLimit, and
    * the two strings land in logFilter and logLevel. Case 0 relies on exactly this placement when
    * it casts them.
    */
   public WirelessAdbLambda(cs4 firstState, cs4 secondState, xo2 firstAction, cs4 thirdState, cs4 fourthState,
                            xo2 secondAction, String firstText, cs4 fifthState, xo2 thirdAction, cs4 sixthState,
                            xo2 fourthAction, String secondText, xo2 fifthAction) {
      variant = 0;
      logOutput = firstState;
      discovery = secondState;
      this.pairingCode = firstAction;
      busy = thirdState;
      statusMessage = fourthState;
      this.viewModel = secondAction;
      this.logFilter = firstText;
      context = fifthState;
      this.logTarget = thirdAction;
      adbState = sixthState;
      this.logOption = fourthAction;
      this.logLevel = secondText;
      this.logLimit = fifthAction;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      // All fields are copied into locals once, so every branch casts from the same values. unit
      // is what each normal path returns, and empty is the marker that each slot read from
      // composer.Q is compared against.
      int variant = this.variant;
      Unit unit = p88.a;
      te8 empty = w81.a;
      Object logLevel = this.logLevel;
      Object logFilter = this.logFilter;
      Object logLimit = this.logLimit;
      Object logOption = this.logOption;
      Object logTarget = this.logTarget;
      Object viewModel = this.viewModel;
      Object pairingCode = this.pairingCode;
      Object context = this.context;
      switch (variant) {
         case 0: {
            xo2 firstAction = (xo2) pairingCode;
            xo2 secondAction = (xo2) viewModel;
            String firstText = (String) logFilter;
            ta7 fifthState = (ta7) context;
            xo2 thirdAction = (xo2) logTarget;
            xo2 fourthAction = (xo2) logOption;
            String secondText = (String) logLevel;
            xo2 fifthAction = (xo2) logLimit;
            p75 innerPadding = (p75) scopeArg;
            gr2 composer = (gr2) composerArg;
            int flags = (Integer) flagsArg;
            // getClass() serves only as a null check: a null innerPadding throws
            // NullPointerException before any composer call.
            innerPadding.getClass();
            // When neither bit 2 nor bit 4 of flags is set, one of them is filled in from
            // composer.g(innerPadding), 4 for true and 2 for false. For example, flags 0 becomes 4
            // or 2, while flags 6 passes through unchanged.
            if ((flags & 6) == 0) {
               flags |= composer.g(innerPadding) ? 4 : 2;
            }
            // The mask 0x13 covers bits 16, 2 and 1, so the second argument to V is false only
            // when 16 and 2 are set and 1 is clear. Flags 18 gives 18 & 19 = 18 and falls to Y,
            // while 19 or 4 go on to build the content.
            if (composer.V(flags & 1, (flags & 0x13) != 18)) {
               // Only innerPadding.d() is applied here, through ff3.G0 with mask 13, and r75
               // carries 104 as its fourth value. Variant 1 instead passes the whole innerPadding
               // to ff3.B0.
               so4 modifier = ff3.G0(ft2.k0(composer, g27.c), 0.0F, innerPadding.d(), 0.0F, 0.0F, 13);
               r75 contentPadding = new r75(16.0F, 10.0F, 16.0F, 104.0F);
               q10 arrangement = new q10(8.0F, true, new l10(0));
               ta7 firstState = logOutput;
               // invalid is built with non-short-circuit |, so every check runs on every pass.
               // Each value captured by PanelListContent has its own composer.g check here, and a
               // newly captured value needs one too.
               boolean changedFirst = composer.g(firstState);
               ta7 secondState = discovery;
               boolean changedSecond = changedFirst | composer.g(secondState) | composer.g(firstAction);
               ta7 thirdState = busy;
               boolean changedThird = changedSecond | composer.g(thirdState);
               ta7 fourthState = statusMessage;
               boolean changedFourth = changedThird | composer.g(fourthState) | composer.g(secondAction) | composer.g(firstText)
                     | composer.g(fifthState) | composer.g(thirdAction);
               ta7 sixthState = adbState;
               boolean invalid = changedFourth | composer.g(sixthState) | composer.g(fourthAction) | composer.g(secondText)
                     | composer.g(fifthAction);
               Object content = composer.Q();
               // The stored content is reused unless a check returned true or the slot still holds
               // the empty marker, as on the first pass. The new object is then kept with n0 for
               // later passes.
               if (invalid || content == empty) {
                  content = new PanelListContent(firstAction, firstState, secondState, secondAction, thirdState, fourthState,
                        firstText, thirdAction, fifthState, fourthAction, sixthState, secondText, fifthAction);
                  composer.n0(content);
               }
               wl6.b(modifier, null, contentPadding, arrangement, null, null, false, null, (ip2) content, composer, 24576, 490);
            } else {
               composer.Y();
            }
            return unit;
         }
         case 1: {
            // These casts mirror the variant-1 constructor: pairingCode holds the ScreenViewModel,
            // context holds fifthState, and logLevel holds the last state.
            ScreenViewModel screenModel = (ScreenViewModel) pairingCode;
            ta7 fifthState = (ta7) context;
            cs4 firstInput = (cs4) viewModel;
            cs4 secondInput = (cs4) logTarget;
            cs4 thirdInput = (cs4) logOption;
            cs4 fourthInput = (cs4) logLimit;
            cs4 fifthInput = (cs4) logFilter;
            ta7 lastState = (ta7) logLevel;
            p75 innerPadding = (p75) scopeArg;
            gr2 composer = (gr2) composerArg;
            int flags = (Integer) flagsArg;
            innerPadding.getClass();
            if ((flags & 6) == 0) {
               flags |= composer.g(innerPadding) ? 4 : 2;
            }
            if (composer.V(flags & 1, (flags & 0x13) != 18)) {
               so4 modifier = ff3.B0(g27.c, innerPadding);
               r75 contentPadding = new r75(16.0F, 12.0F, 16.0F, 12.0F);
               q10 arrangement = new q10(12.0F, true, new l10(0));
               ta7 firstState = logOutput;
               // The view model goes through composer.i, as the DeviceToolsViewModel does in the
               // default branch, while the twelve state and input holders go through composer.g.
               boolean changedFirst = composer.g(firstState) | composer.i(screenModel);
               ta7 secondState = discovery;
               boolean changedSecond = changedFirst | composer.g(secondState);
               ta7 thirdState = busy;
               boolean changedThird = changedSecond | composer.g(thirdState);
               ta7 fourthState = statusMessage;
               boolean changedFourth = changedThird | composer.g(fourthState) | composer.g(fifthState) | composer.g(firstInput)
                     | composer.g(secondInput) | composer.g(thirdInput) | composer.g(fourthInput);
               ta7 sixthState = adbState;
               boolean invalid = changedFourth | composer.g(sixthState) | composer.g(fifthInput) | composer.g(lastState);
               Object content = composer.Q();
               if (invalid || content == empty) {
                  content = new PanelListContent(screenModel, firstState, secondState, thirdState, fourthState, fifthState,
                        firstInput, secondInput, thirdInput, fourthInput, sixthState, fifthInput, lastState);
                  composer.n0(content);
               }
               wl6.b(modifier, null, contentPadding, arrangement, null, null, false, null, (ip2) content, composer, 24960, 490);
            } else {
               composer.Y();
            }
            return unit;
         }
         default: {
            // These five yg values are read once and shared by every row and column below. Every
            // nested layout therefore sets its policy, locals, key hash and modifier through the
            // same setters.
            ez setModifier = yg.n0;
            d3 keyHashBlock = yg.r0;
            ez keyHashSetter = yg.q0;
            ez setLocals = yg.o0;
            ez setMeasurePolicy = yg.p0;
            Context androidContext = (Context) context;
            ta7 connectionState = (cs4) adbState;
            cs4 pairingCodeInput = (cs4) pairingCode;
            DeviceToolsViewModel adbViewModel = (DeviceToolsViewModel) viewModel;
            cs4 logTargetInput = (cs4) logTarget;
            cs4 logOptionInput = (cs4) logOption;
            cs4 logLimitInput = (cs4) logLimit;
            cs4 logFilterInput = (cs4) logFilter;
            cs4 logLevelState = (cs4) logLevel;
            p41 columnScope = (p41) scopeArg;
            gr2 composer = (gr2) composerArg;
            int flags = (Integer) flagsArg;
            ka0 rowAlignment = yg.d0;
            // This is the same null check as in the list cases, applied to the column scope.
            columnScope.getClass();
            // With mask 0x11, the second argument to V is false only when bit 16 is set and bit 1
            // is clear. For example, 16 or 18 take the Y branch but 17 does not.
            if (composer.V(flags & 1, (flags & 0x11) != 16)) {
               WirelessAdbState currentState = (WirelessAdbState) connectionState.getValue();
               // connected is non-null only for AdbConnected. It later gates the badge, the
               // capture button and the clear button, so discovering, pairing, connecting and
               // failed states all count as not connected.
               AdbConnected connected = currentState instanceof AdbConnected ? (AdbConnected) currentState : null;
               po4 modifierCompanion = po4.e;
               so4 fullWidth = g27.e(modifierCompanion, 1.0F);
               ka0 headerAlignment = yg.e0;
               // Each row or column repeats one sequence: build the policy with c56.a or m41.a,
               // read composer.T and composer.m(), and derive the modifier with fc0.H. Then h0
               // runs, followed by l(nodeFactory) when composer.S is true or q0 otherwise, and
               // finally policy, locals, key hash and modifier are applied in that order. Each
               // block is matched by a later composer.r(true), and the blocks nest, so moving one
               // opening or closing call shifts every later pair.
               d56 headerPolicy = c56.a(new q10(12.0F, true, new l10(0)), headerAlignment, composer, 54);
               int headerKeyHash = Long.hashCode(composer.T);
               oc5 headerLocals = composer.m();
               so4 headerModifier = fc0.H(composer, fullWidth);
               q81.b.getClass();
               composer.h0();
               boolean inserting = composer.S;
               mi3 nodeFactory = aw3.L0;
               if (inserting) {
                  composer.l(nodeFactory);
               } else {
                  composer.q0();
               }
               oy2.K(setMeasurePolicy, composer, headerPolicy);
               oy2.K(setLocals, composer, headerLocals);
               fa1.j(headerKeyHash, composer, keyHashSetter, composer, keyHashBlock);
               oy2.K(setModifier, composer, headerModifier);
               ft2.f(AppIcon.Terminal, null, 0L, 0.0F, composer, 6, 14);
               f56 rowScope = f56.a;
               so4 titleWeight = rowScope.b(modifierCompanion, 1.0F, true);
               o41 titlePolicy = m41.a(ge4.c, yg.g0, composer, 0);
               int titleKeyHash = Long.hashCode(composer.T);
               oc5 titleLocals = composer.m();
               so4 titleModifier = fc0.H(composer, titleWeight);
               composer.h0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.q0();
               }
               oy2.K(setMeasurePolicy, composer, titlePolicy);
               oy2.K(setLocals, composer, titleLocals);
               fa1.j(titleKeyHash, composer, keyHashSetter, composer, keyHashBlock);
               oy2.K(setModifier, composer, titleModifier);
               mn0.e("\u5185\u7f6e\u65e0\u7ebf ADB", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                     yg.m(composer).h, composer, 6, 0, 65534);
               // 连接状态说明文本
               WirelessAdbState stateForText = (WirelessAdbState) connectionState.getValue();
               String stateText;
               // The four data-free states are matched with ff3.P against their INSTANCE
               // singletons. AdbConnected and AdbFailed are matched by type because they carry
               // data. A connected state with host "devicehost" and port 5555 shows
               // "devicehost:5555", and a failed state shows its own message.
               if (ff3.P(stateForText, AdbDisconnected.INSTANCE)) {
                  stateText = "\u672a\u8fde\u63a5";
               } else if (ff3.P(stateForText, AdbDiscovering.INSTANCE)) {
                  stateText = "\u6b63\u5728\u901a\u8fc7 mDNS \u53d1\u73b0\u7aef\u53e3";
               } else if (ff3.P(stateForText, AdbPairing.INSTANCE)) {
                  stateText = "\u6b63\u5728\u5b89\u5168\u914d\u5bf9";
               } else if (ff3.P(stateForText, AdbConnecting.INSTANCE)) {
                  stateText = "\u6b63\u5728\u8fde\u63a5";
               } else if (stateForText instanceof AdbConnected) {
                  AdbConnected connectedState = (AdbConnected) stateForText;
                  String host = connectedState.host;
                  int port = connectedState.port;
                  stateText = new StringBuilder(host).append(":").append(port).toString();
               } else {
                  // Any state outside these six calls qa2.d and returns null from invoke, not
                  // unit.
                  if (!(stateForText instanceof AdbFailed)) {
                     qa2.d();
                     return null;
                  }
                  stateText = ((AdbFailed) stateForText).message;
               }
               fu7 labelStyle = yg.m(composer).l;
               mn0.e(stateText, null, yg.k(composer).s, 0L, null, 0L, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 3072,
                     57338);
               // This closes the title column opened after the icon, so the badge that follows
               // sits in the header row beside it.
               composer.r(true);
               // Badge text and color depend on connected alone. A connected state gets the first
               // text and color f of yg.k(composer); every other state gets the second text and
               // color a.
               String badgeText = connected != null ? "\u5df2\u8fde\u63a5" : "\u672a\u5c31\u7eea";
               long badgeColor;
               if (connected != null) {
                  // Each branch passes its own key to e0 before reading the color. The single
                  // r(false) after the if pairs with whichever key was used.
                  composer.e0(1614792833);
                  badgeColor = yg.k(composer).f;
               } else {
                  composer.e0(1614794143);
                  badgeColor = yg.k(composer).a;
               }
               composer.r(false);
               ft2.K(badgeText, badgeColor, null, false, composer, 0, 12);
               // This closes the header row, so the spacer and discovery line below go into the
               // enclosing column.
               composer.r(true);
               wl6.e(composer, g27.g(modifierCompanion, 10.0F));
               ta7 discoveryState = discovery;
               // di5.g receives the sizes of pairingPorts and connectPorts together with three
               // fixed text pieces. Each size comes from a separate discoveryState.getValue()
               // call.
               String discoveredText = di5.g(((AdbDiscovery) discoveryState.getValue()).pairingPorts.size(),
                     ((AdbDiscovery) discoveryState.getValue()).connectPorts.size(),
                     "\u5df2\u53d1\u73b0\uff1a\u914d\u5bf9\u7aef\u53e3 ",
                     " \u4e2a \u00b7 \u8fde\u63a5\u7aef\u53e3 ", " \u4e2a");
               fu7 discoveredStyle = yg.m(composer).o;
               mn0.e(discoveredText, null, yg.k(composer).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, discoveredStyle, composer,
                     0, 0, 65530);
               wl6.e(composer, g27.g(modifierCompanion, 12.0F));
               String pairingCodeText = (String) pairingCodeInput.getValue();
               // This handler is created only when the slot still holds the empty marker. No check
               // can force a rebuild, so it keeps the pairingCodeInput it captured on the first
               // pass. Both paths leave pairingCodeHolder equal to pairingCodeInput, which the
               // pair action below also uses.
               Object onPairingCodeChange = composer.Q();
               cs4 pairingCodeHolder;
               if (onPairingCodeChange == empty) {
                  onPairingCodeChange = new TextStateSetter(5, pairingCodeHolder = pairingCodeInput);
                  composer.n0(onPairingCodeChange);
               } else {
                  pairingCodeHolder = pairingCodeInput;
               }
               // The field shows the current code and sends edits to the TextStateSetter built
               // with 5. The log target, option, limit and filter fields below follow the same
               // pattern with 6, 7, 8 and 9.
               vu2.a(pairingCodeText, (ip2) onPairingCodeChange, g27.e(modifierCompanion, 1.0F), false, false, null,
                     ScreenComposables.pairingCodeLabel, null, null, null, ScreenComposables.pairingCodeSupportingText,
                     false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12583296, 8253368);
               so4 actionRowWidth = g27.e(modifierCompanion, 1.0F);
               d56 actionRowPolicy = c56.a(new q10(8.0F, true, new l10(0)), rowAlignment, composer, 6);
               int actionRowKeyHash = Long.hashCode(composer.T);
               oc5 actionRowLocals = composer.m();
               so4 actionRowModifier = fc0.H(composer, actionRowWidth);
               composer.h0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.q0();
               }
               oy2.K(setMeasurePolicy, composer, actionRowPolicy);
               oy2.K(setLocals, composer, actionRowLocals);
               fa1.j(actionRowKeyHash, composer, keyHashSetter, composer, keyHashBlock);
               oy2.K(setModifier, composer, actionRowModifier);
               ta7 busyState = busy;
               // 配对需要空闲、6 位配对码以及至少一个已发现的配对端口
               boolean canPair = !(Boolean) busyState.getValue() && ((String) pairingCodeHolder.getValue()).length() == 6
                     && !((AdbDiscovery) discoveryState.getValue()).pairingPorts.isEmpty();
               so4 pairButtonWeight = rowScope.b(modifierCompanion, 1.0F, true);
               // The pair action is rebuilt when composer.i(adbViewModel) returns true or the slot
               // is empty. It captures the pairing code holder, not the text read for this pass.
               boolean pairChanged = composer.i(adbViewModel);
               Object onPair = composer.Q();
               if (pairChanged || onPair == empty) {
                  onPair = new ViewModelInputAction(adbViewModel, pairingCodeHolder, 3);
                  composer.n0(onPair);
               }
               ft2.q((xo2) onPair, pairButtonWeight, canPair, false, null, null, null, null,
                     ScreenComposables.pairButtonContent, composer, 100663296, 248);
               boolean connectChanged = composer.i(adbViewModel);
               Object connectRef = composer.Q();
               if (connectChanged || connectRef == empty) {
                  // This reference wraps DeviceToolsViewModel.connectWirelessAdb, whose descriptor
                  // takes an Integer and returns void, and it is cached under the same view-model
                  // check as the pair action.
                  connectRef = new BoundFunctionReference(0, adbViewModel, DeviceToolsViewModel.class, "connectWirelessAdb",
                        "connectWirelessAdb(Ljava/lang/Integer;)V", 0, 3);
                  composer.n0(connectRef);
               }
               xo2 onConnect = (xo2) connectRef;
               // Connecting needs only an idle flag and at least one discovered connect port, not
               // a pairing code. The connect button can therefore be enabled while pairing is
               // disabled.
               boolean canConnect = !(Boolean) busyState.getValue()
                     && !((AdbDiscovery) discoveryState.getValue()).connectPorts.isEmpty();
               ft2.x(onConnect, rowScope.b(modifierCompanion, 1.0F, true), canConnect, null, null, null, null,
                     ScreenComposables.connectButtonContent, composer, 12582912, 120);
               composer.r(true);
               String statusText = (String) statusMessage.getValue();
               // With a null status message nothing is drawn between the action row and the log
               // section. Otherwise a 10 spacer and the message in style l come first.
               if (statusText == null) {
                  composer.e0(126902462);
                  composer.r(false);
               } else {
                  composer.e0(126902463);
                  wl6.e(composer, g27.g(modifierCompanion, 10.0F));
                  fu7 statusStyle = yg.m(composer).l;
                  mn0.e(statusText, null, yg.k(composer).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, statusStyle, composer,
                        0, 0, 65530);
                  composer.r(false);
               }
               wl6.e(composer, g27.g(modifierCompanion, 18.0F));
               mn0.e("\u5e94\u7528\u65e5\u5fd7\u6293\u53d6", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                     yg.m(composer).h, composer, 6, 0, 65534);
               wl6.e(composer, g27.g(modifierCompanion, 10.0F));
               String logTargetText = (String) logTargetInput.getValue();
               Object onLogTargetChange = composer.Q();
               cs4 logTargetHolder;
               if (onLogTargetChange == empty) {
                  onLogTargetChange = new TextStateSetter(6, logTargetHolder = logTargetInput);
                  composer.n0(onLogTargetChange);
               } else {
                  logTargetHolder = logTargetInput;
               }
               vu2.a(logTargetText, (ip2) onLogTargetChange, g27.e(modifierCompanion, 1.0F), false, false, null,
                     ScreenComposables.logTargetLabel, null, null, null, null, false, null, null, null, true, 0, 0, null,
                     null, composer, 1573296, 12582912, 8257464);
               so4 optionRowWidth = g27.e(modifierCompanion, 1.0F);
               d56 optionRowPolicy = c56.a(new q10(8.0F, true, new l10(0)), rowAlignment, composer, 6);
               int optionRowKeyHash = Long.hashCode(composer.T);
               oc5 optionRowLocals = composer.m();
               so4 optionRowModifier = fc0.H(composer, optionRowWidth);
               composer.h0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.q0();
               }
               oy2.K(setMeasurePolicy, composer, optionRowPolicy);
               oy2.K(setLocals, composer, optionRowLocals);
               fa1.j(optionRowKeyHash, composer, keyHashSetter, composer, keyHashBlock);
               oy2.K(setModifier, composer, optionRowModifier);
               String logOptionText = (String) logOptionInput.getValue();
               Object onLogOptionChange = composer.Q();
               cs4 logOptionHolder;
               if (onLogOptionChange == empty) {
                  onLogOptionChange = new TextStateSetter(7, logOptionHolder = logOptionInput);
                  composer.n0(onLogOptionChange);
               } else {
                  logOptionHolder = logOptionInput;
               }
               // The option and limit fields share one row with 8 spacing. rowScope.b gets 1.0 for
               // the option field and 0.55 for the limit field.
               vu2.a(logOptionText, (ip2) onLogOptionChange, rowScope.b(modifierCompanion, 1.0F, true), false, false, null,
                     ScreenComposables.logOptionLabel, null, null, null, null, false, null, null, null, true, 0, 0, null,
                     null, composer, 1572912, 12582912, 8257464);
               String logLimitText = (String) logLimitInput.getValue();
               Object onLogLimitChange = composer.Q();
               cs4 logLimitHolder;
               if (onLogLimitChange == empty) {
                  onLogLimitChange = new TextStateSetter(8, logLimitHolder = logLimitInput);
                  composer.n0(onLogLimitChange);
               } else {
                  logLimitHolder = logLimitInput;
               }
               vu2.a(logLimitText, (ip2) onLogLimitChange, rowScope.b(modifierCompanion, 0.55F, true), false, false, null,
                     ScreenComposables.logLimitLabel, null, null, null, null, false, null, null, null, true, 0, 0, null,
                     null, composer, 1572912, 12582912, 8257464);
               composer.r(true);
               String logFilterText = (String) logFilterInput.getValue();
               Object onLogFilterChange = composer.Q();
               cs4 logFilterHolder;
               if (onLogFilterChange == empty) {
                  onLogFilterChange = new TextStateSetter(9, logFilterHolder = logFilterInput);
                  composer.n0(onLogFilterChange);
               } else {
                  logFilterHolder = logFilterInput;
               }
               vu2.a(logFilterText, (ip2) onLogFilterChange, g27.e(modifierCompanion, 1.0F), false, false, null,
                     ScreenComposables.logFilterLabel, null, null, null, null, false, null, null, null, true, 0, 0, null,
                     null, composer, 1573296, 12582912, 8257464);
               wl6.e(composer, g27.g(modifierCompanion, 10.0F));
               so4 levelRowWidth = g27.e(modifierCompanion, 1.0F);
               d56 levelRowPolicy = c56.a(new q10(5.0F, true, new l10(0)), rowAlignment, composer, 6);
               int levelRowKeyHash = Long.hashCode(composer.T);
               oc5 levelRowLocals = composer.m();
               so4 levelRowModifier = fc0.H(composer, levelRowWidth);
               composer.h0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.q0();
               }
               oy2.K(setMeasurePolicy, composer, levelRowPolicy);
               oy2.K(setLocals, composer, levelRowLocals);
               fa1.j(levelRowKeyHash, composer, keyHashSetter, composer, keyHashBlock);
               oy2.K(setModifier, composer, levelRowModifier);
               // This e0 wraps the whole level loop and pairs with the r(false) right after it.
               // Inside the loop, each button opens its own e0 key depending on whether it is the
               // current level.
               composer.e0(-394177437);
               // 日志级别按钮：当前级别用实心按钮，其余用描边按钮
               Iterator levels = m31.C(new Character[]{'V', 'D', 'I', 'W', 'E', 'F'}).iterator();
               while (levels.hasNext()) {
                  char level = (Character) levels.next();
                  cs4 levelHolder;
                  // The stored char is read again on each iteration and compared with ==. Since
                  // the six chars differ, exactly one button takes the first branch when the
                  // stored char is one of them, and none do otherwise.
                  if (level == ((Character) logLevelState.getValue()).charValue()) {
                     composer.e0(-877414353);
                     // The select action is rebuilt when composer.c(level) returns true or the
                     // slot is empty. CharStateAction gets 2 in this branch and 3 in the other,
                     // each with the level and the level holder.
                     boolean levelChanged = composer.c(level);
                     Object onSelectLevel = composer.Q();
                     if (!levelChanged && onSelectLevel != empty) {
                        levelHolder = logLevelState;
                     } else {
                        onSelectLevel = new CharStateAction(level, levelHolder = logLevelState, 2);
                        composer.n0(onSelectLevel);
                     }
                     ft2.q((xo2) onSelectLevel, rowScope.b(modifierCompanion, 1.0F, true), false, false,
                           new r75(2.0F, 6.0F, 2.0F, 6.0F), null, null, null,
                           m31.M(2046206004, new CharLabelContent(level, 2), composer), composer, 100687872, 236);
                     composer.r(false);
                  } else {
                     levelHolder = logLevelState;
                     composer.e0(-877177017);
                     boolean levelChanged = composer.c(level);
                     Object onSelectLevel = composer.Q();
                     if (levelChanged || onSelectLevel == empty) {
                        onSelectLevel = new CharStateAction(level, levelHolder, 3);
                        composer.n0(onSelectLevel);
                     }
                     ft2.x((xo2) onSelectLevel, rowScope.b(modifierCompanion, 1.0F, true), false, null, null, null,
                           new r75(2.0F, 6.0F, 2.0F, 6.0F), m31.M(-238468704, new CharLabelContent(level, 3), composer),
                           composer, 14155776, 60);
                     composer.r(false);
                  }
                  // Both branches set levelHolder to logLevelState itself, so this assignment
                  // keeps the same holder for the next iteration and for the capture action below.
                  logLevelState = levelHolder;
               }
               composer.r(false);
               // The r(false) above ends the loop group, and this r(true) closes the level row
               // opened before the loop.
               composer.r(true);
               wl6.e(composer, g27.g(modifierCompanion, 10.0F));
               so4 buttonRowWidth = g27.e(modifierCompanion, 1.0F);
               d56 buttonRowPolicy = c56.a(new q10(8.0F, true, new l10(0)), rowAlignment, composer, 6);
               int buttonRowKeyHash = Long.hashCode(composer.T);
               oc5 buttonRowLocals = composer.m();
               so4 buttonRowModifier = fc0.H(composer, buttonRowWidth);
               q81.b.getClass();
               composer.h0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.q0();
               }
               oy2.K(setMeasurePolicy, composer, buttonRowPolicy);
               oy2.K(setLocals, composer, buttonRowLocals);
               fa1.j(buttonRowKeyHash, composer, keyHashSetter, composer, keyHashBlock);
               oy2.K(setModifier, composer, buttonRowModifier);
               // Capture and clear share one gate: a connected state and busy false. A failed or
               // connecting state disables both buttons.
               boolean canCapture = connected != null && !(Boolean) busyState.getValue();
               // The capture button gets sw3(1.0F, true) as its modifier directly, while the clear
               // button below passes null.
               sw3 captureWeight = new sw3(1.0F, true);
               boolean captureChanged = composer.i(adbViewModel);
               Object onCapture = composer.Q();
               if (captureChanged || onCapture == empty) {
                  // ViewModelFormAction captures the target, option, level, filter and limit
                  // holders plus 1. Its rebuild depends only on composer.i(adbViewModel); the
                  // holders are not checked.
                  onCapture = new ViewModelFormAction(adbViewModel, logTargetHolder, logOptionHolder, logLevelState,
                        logFilterHolder, logLimitHolder, 1);
                  composer.n0(onCapture);
               }
               ft2.q((xo2) onCapture, captureWeight, canCapture, false, null, null, null, null,
                     ScreenComposables.captureButtonContent, composer, 100663296, 248);
               boolean clearChanged = composer.i(adbViewModel);
               Object clearRef = composer.Q();
               if (clearChanged || clearRef == empty) {
                  // This reference wraps clearDeviceLogcat, which takes no arguments, and is
                  // cached under the same view-model check as the capture action.
                  clearRef = new ViewModelFunctionReference(0, adbViewModel, DeviceToolsViewModel.class, "clearDeviceLogcat",
                        "clearDeviceLogcat()V", 0, 2);
                  composer.n0(clearRef);
               }
               ft2.x((xo2) (ln3) clearRef, null, connected != null && !(Boolean) busyState.getValue(), null, null, null, null,
                     ScreenComposables.clearLogButtonContent, composer, 12582912, 122);
               composer.r(true);
               // 有日志输出时显示输出内容及其操作按钮
               ta7 logOutputState = logOutput;
               // When oe7.C0 returns false for the current log text, a 12 spacer, yh7.a showing
               // StateTextContent over the log state, an 8 spacer and a full-width copy button
               // follow. Otherwise only an empty e0 and r(false) pair is emitted.
               if (!oe7.C0((String) logOutputState.getValue())) {
                  composer.e0(130157835);
                  wl6.e(composer, g27.g(modifierCompanion, 12.0F));
                  so4 outputWidth = g27.e(modifierCompanion, 1.0F);
                  long outputColor = ((b41) composer.k(d41.a)).J;
                  yh7.a(outputWidth, ((xy6) composer.k(yy6.a)).c, outputColor, 0L, 0.0F, 0.0F, null,
                        m31.M(-1650071546, new StateTextContent(logOutputState, 5), composer), composer, 12582918, 120);
                  wl6.e(composer, g27.g(modifierCompanion, 8.0F));
                  // The copy action is rebuilt when composer.i(androidContext) or
                  // composer.g(logOutputState) returns true. ContextTextAction gets the Context,
                  // the log state holder and 1.
                  boolean copyChanged = composer.i(androidContext) | composer.g(logOutputState);
                  Object onCopy = composer.Q();
                  if (copyChanged || onCopy == empty) {
                     onCopy = new ContextTextAction(androidContext, logOutputState, 1);
                     composer.n0(onCopy);
                  }
                  ft2.x((xo2) onCopy, g27.e(modifierCompanion, 1.0F), false, null, null, null, null,
                        ScreenComposables.copyLogButtonContent, composer, 12582960, 124);
                  composer.r(false);
               } else {
                  composer.e0(131383110);
                  composer.r(false);
               }
            } else {
               composer.Y();
            }
            return unit;
         }
      }
   }
}
