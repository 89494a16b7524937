/*
 * Renders a chat screen's main frame and the overlays stacked on it, using state holders and
 * callbacks that are handed in once through the constructor. The constructor only stores its
 * arguments, and invoke does the work each time it is called with a gr2 and an Integer flag word.
 * invoke first places the top bar and a large content panel through ft2.E. It then tests a series
 * of boolean and nullable holders in a fixed order and builds the matching sheet, panel or dialog
 * for each one that is set. The callbacks handed to those overlays either wrap the holder that
 * opened them or are bound to methods on the one shared WorkflowRunner.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import top.meltador.taixu.harness.UserMessage;

/**
 * Its two-argument invoke is the only entry point, and every field is read there. A field either
 * decides whether an overlay is shown or is forwarded into one of the panels invoke builds. The
 * fields are final, so replacing any holder or callback needs a new instance, while the values
 * inside the holders are read fresh on each pass.
 */
public final class ChatScreenContent implements mp2 {
    /**
     * Optional pending message. When it is null, invoke skips the message prompt. Otherwise its
     * text is shown, and the object itself is captured by the prompt's action callback together
     * with controller and selectedSession.
     */
    public final UserMessage message;
    /**
     * Its value is read as a Boolean on each pass. True shows the sheet built with appContext, and
     * the sheet's dismiss callback and content lambdas all capture this same holder.
     */
    public final cs4 isSheetVisible;
    public final cs4 isSessionPanelOpen;
    /**
     * Shared by most overlay callbacks. Method references such as deleteSession, renameSession,
     * deleteModel and clearScratchpads are bound to this instance, so all of them act on the same
     * runner. Most cached callbacks are re-checked against it.
     */
    public final WorkflowRunner controller;
    public final cs4 isBranchListOpen;
    /**
     * May be null. The model picker then receives null for both the provider id and the model id
     * rather than failing.
     */
    public final AgentConfig selectedItem;
    public final cs4 isModelPickerOpen;
    public final cs4 isMemoryPanelOpen;
    /**
     * Captured, together with isMemoryPanelOpen, by the PinHandler built for the memory panel, and
     * also forwarded into AgentSkillsPanel as its last callback argument.
     */
    public final ip2 pinMentionCallback;
    public final cs4 isSubagentOpen;
    public final cs4 isScratchpadOpen;
    /**
     * Used only by AgentSkillsPanel and by the scratchpad panel's McpPanelBuilder. It is one of
     * the seven inputs checked before a cached builder is reused.
     */
    public final CoroutineScope scope;
    public final cs4 memoryList;
    /**
     * A plain Map rather than a holder. It is checked with i rather than g in the McpPanelBuilder
     * reuse test, unlike the holders listed beside it.
     */
    public final Map sessionIndex;
    /**
     * Forwarded to AgentSkillsPanel and captured by McpPanelBuilder, along with scratchpadStates,
     * memoryList and sessionStore.
     */
    public final ta7 pendingSessions;
    public final ta7 scratchpadStates;
    public final SessionStore sessionStore;
    public final SessionIdHolder providerSettings;
    /**
     * Read only by the provider picker, which receives it as the first argument of
     * DurationUtils.a.
     */
    public final cs4 isProviderPickerOpen;
    public final cs4 isMemoryDialogOpen;
    /**
     * Supplies only the top bar slot. It is wrapped in a TopBarLambda and handed to ft2.E ahead of
     * the main panel.
     */
    public final ChatTopBar topBar;
    public final np2 onOpenSession;
    public final np2 onRenameSession;
    /**
     * Not read by invoke itself. It is forwarded unchanged into AgentSkillsPanel along with
     * onOpenSession, onRenameSession and onDismiss.
     */
    public final long animationDuration;
    public final xo2 onDismiss;
    public final ta7 sessionList;
    public final ta7 branchList;
    /**
     * Forwarded only into AgentSkillsPanel. invoke never compares or tests it.
     */
    public final String activeSessionId;
    public final ProjectEntity navigator;
    public final mp2 onBack;
    /**
     * Shared by the main panel and the message prompt. Both the StateSetter(18) and the
     * LambdaDispatcher2 created for a non-null message capture this holder, so their caches are
     * re-checked when it changes.
     */
    public final cs4 selectedSession;
    public final String currentModel;
    /**
     * Its value is read as a String. A non-null value opens the memory detail view at the end of
     * invoke.
     */
    public final cs4 selectedMemory;
    public final ta7 modelList;
    public final ta7 providerList;
    public final ta7 modelOptions;
    public final ta7 discoveredModels;
    public final ta7 pickerQuery;
    public final cs4 isDeleteDialogOpen;
    public final ta7 memoryItems;
    public final ta7 scratchpadItems;
    public final ta7 subagentResult;
    public final ta7 branchSelection;
    public final ta7 renameDraft;
    public final ta7 toolCalls;
    public final ta7 attachments;
    public final ta7 errorState;
    public final ta7 loadingState;
    public final ta7 searchResults;
    public final ta7 mentionSuggestions;
    public final ta7 pinnedMentions;
    public final ta7 themeMode;
    public final ta7 fontScale;
    public final ta7 draftText;
    public final ta7 scrollPosition;
    public final cs4 isComposing;
    /**
     * Declared as ContentFunction but cast to i61 when passed to AgentSkillsPanel. The supplied
     * object therefore has to be an i61 as well, or the cast throws ClassCastException on the
     * first pass.
     */
    public final ContentFunction harnessState;
    /**
     * Used only by the FallbackLambda inside the sheet shown while isSheetVisible is true.
     */
    public final Context appContext;
    public final cs4 conversationBranches;
    public final cs4 activeProvider;
    public final ta7 sessionTags;
    public final cs4 sessionDetails;
    public final cs4 availableModels;
    public final ta7 providerNames;
    public final ta7 isLoading;
    public final ta7 modelName;
    public final ta7 modelVersion;
    public final ta7 sessionMetadata;
    public final ta7 expandedSessions;
    /**
     * Holds a SubagentResult or null. A non-null value shows the result view with refresh and
     * close actions, regardless of isSubagentOpen.
     */
    public final ta7 subagentRun;
    public final ta7 memoryEntries;
    public final ta7 scratchpadEntries;
    public final ta7 memoryFilter;

    /**
     * Stores each argument in the field of the same name without checking it. message and
     * selectedItem are tested for null in invoke, as are the values inside subagentRun and
     * selectedMemory. Flag holders such as isSheetVisible are read and unboxed without a null
     * check, so a null holder or value fails there.
     */
    public ChatScreenContent(UserMessage message, cs4 isSheetVisible, cs4 isSessionPanelOpen,
                             WorkflowRunner controller, cs4 isBranchListOpen, AgentConfig selectedItem,
                             cs4 isModelPickerOpen, cs4 isMemoryPanelOpen, ip2 pinMentionCallback,
                             cs4 isSubagentOpen, cs4 isScratchpadOpen, CoroutineScope scope,
                             cs4 memoryList, Map sessionIndex, cs4 pendingSessions,
                             cs4 scratchpadStates, SessionStore sessionStore, SessionIdHolder providerSettings,
                             cs4 isProviderPickerOpen, cs4 isMemoryDialogOpen, ChatTopBar topBar,
                             np2 onOpenSession, np2 onRenameSession, long animationDuration,
                             xo2 onDismiss, cs4 sessionList, cs4 branchList, String activeSessionId,
                             ProjectEntity navigator, mp2 onBack, cs4 selectedSession,
                             String currentModel, cs4 selectedMemory, cs4 modelList,
                             cs4 providerList, cs4 modelOptions, cs4 discoveredModels,
                             cs4 pickerQuery, cs4 isDeleteDialogOpen, cs4 memoryItems,
                             cs4 scratchpadItems, cs4 subagentResult, cs4 branchSelection,
                             cs4 renameDraft, cs4 toolCalls, cs4 attachments,
                             cs4 errorState, cs4 loadingState, cs4 searchResults,
                             cs4 mentionSuggestions, cs4 pinnedMentions, cs4 themeMode,
                             cs4 fontScale, cs4 draftText, cs4 scrollPosition,
                             cs4 isComposing, ContentFunction harnessState, Context appContext,
                             cs4 conversationBranches, cs4 activeProvider, cs4 sessionTags,
                             cs4 sessionDetails, cs4 availableModels, cs4 providerNames,
                             cs4 isLoading, cs4 modelName, cs4 modelVersion,
                             cs4 sessionMetadata, cs4 expandedSessions, cs4 subagentRun,
                             cs4 memoryEntries, cs4 scratchpadEntries, cs4 memoryFilter) {
        this.message = message;
        this.isSheetVisible = isSheetVisible;
        this.isSessionPanelOpen = isSessionPanelOpen;
        this.controller = controller;
        this.isBranchListOpen = isBranchListOpen;
        this.selectedItem = selectedItem;
        this.isModelPickerOpen = isModelPickerOpen;
        this.isMemoryPanelOpen = isMemoryPanelOpen;
        this.pinMentionCallback = pinMentionCallback;
        this.isSubagentOpen = isSubagentOpen;
        this.isScratchpadOpen = isScratchpadOpen;
        this.scope = scope;
        this.memoryList = memoryList;
        this.sessionIndex = sessionIndex;
        this.pendingSessions = pendingSessions;
        this.scratchpadStates = scratchpadStates;
        this.sessionStore = sessionStore;
        this.providerSettings = providerSettings;
        this.isProviderPickerOpen = isProviderPickerOpen;
        this.isMemoryDialogOpen = isMemoryDialogOpen;
        this.topBar = topBar;
        this.onOpenSession = onOpenSession;
        this.onRenameSession = onRenameSession;
        this.animationDuration = animationDuration;
        this.onDismiss = onDismiss;
        this.sessionList = sessionList;
        this.branchList = branchList;
        this.activeSessionId = activeSessionId;
        this.navigator = navigator;
        this.onBack = onBack;
        this.selectedSession = selectedSession;
        this.currentModel = currentModel;
        this.selectedMemory = selectedMemory;
        this.modelList = modelList;
        this.providerList = providerList;
        this.modelOptions = modelOptions;
        this.discoveredModels = discoveredModels;
        this.pickerQuery = pickerQuery;
        this.isDeleteDialogOpen = isDeleteDialogOpen;
        this.memoryItems = memoryItems;
        this.scratchpadItems = scratchpadItems;
        this.subagentResult = subagentResult;
        this.branchSelection = branchSelection;
        this.renameDraft = renameDraft;
        this.toolCalls = toolCalls;
        this.attachments = attachments;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.searchResults = searchResults;
        this.mentionSuggestions = mentionSuggestions;
        this.pinnedMentions = pinnedMentions;
        this.themeMode = themeMode;
        this.fontScale = fontScale;
        this.draftText = draftText;
        this.scrollPosition = scrollPosition;
        this.isComposing = isComposing;
        this.harnessState = harnessState;
        this.appContext = appContext;
        this.conversationBranches = conversationBranches;
        this.activeProvider = activeProvider;
        this.sessionTags = sessionTags;
        this.sessionDetails = sessionDetails;
        this.availableModels = availableModels;
        this.providerNames = providerNames;
        this.isLoading = isLoading;
        this.modelName = modelName;
        this.modelVersion = modelVersion;
        this.sessionMetadata = sessionMetadata;
        this.expandedSessions = expandedSessions;
        this.subagentRun = subagentRun;
        this.memoryEntries = memoryEntries;
        this.scratchpadEntries = scratchpadEntries;
        this.memoryFilter = memoryFilter;
    }

    /**
     * Runs one pass over the screen and returns p88.a on both paths. The low two bits of the
     * Integer decide, through V, whether any work happens. When V returns false, only Y is called
     * and no panel, overlay or cached callback is touched.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Both arguments are cast without checks. A first argument that is not a gr2 throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        gr2 composer = (gr2) object;
        int intValue = (Integer) object2;
        // i keeps only bits 0 and 1. For example, intValue 6 (binary 110) gives i = 2 and intValue
        // & 1 = 0, so V receives (0, false). intValue 5 (binary 101) gives i = 1 and intValue & 1
        // = 1, so V receives (1, true).
        int i = intValue & 3;
        if (composer.V(intValue & 1, i != 2)) {
            // The object returned by k for d41.a is cast to b41, and only its n field is used: it
            // is the long colour passed to ft2.E.
            b41 theme = (b41) composer.k(d41.a);
            long color = theme.n;
            gg2 options = new gg2(0);
            ChatTopBar topBar = this.topBar;
            // Lays out the frame. The TopBarLambda and the AgentSkillsPanel are each wrapped by
            // m31.M with their own fixed integer key. The panel receives most of this object's
            // fields, the i61 cast of harnessState, pinMentionCallback and the trailing argument
            // 1. The last two integers are passed to ft2.E as given.
            ft2.E(null, null, null, m31.M(-449632972, new TopBarLambda(topBar, 0), composer), null, 0, color, 0L,
                    options, m31.M(386490749, new AgentSkillsPanel(this.onOpenSession, this.onRenameSession,
                    this.animationDuration, this.onDismiss, this.scope, this.sessionList, this.branchList,
                    this.controller, this.sessionStore, this.activeSessionId, this.sessionIndex, this.navigator,
                    this.onBack, this.selectedSession, this.currentModel, this.selectedMemory,
                    this.isMemoryPanelOpen, this.selectedItem, this.isSubagentOpen, this.modelList, this.memoryList,
                    this.providerList, this.modelOptions, this.discoveredModels, this.pickerQuery,
                    this.isDeleteDialogOpen, this.memoryItems, this.scratchpadItems, this.subagentResult,
                    this.branchSelection, this.renameDraft, this.toolCalls, this.attachments, this.errorState,
                    this.loadingState, this.pendingSessions, this.searchResults, this.mentionSuggestions,
                    this.pinnedMentions, this.themeMode, this.fontScale, this.scratchpadStates, this.draftText,
                    this.scrollPosition, this.isComposing, (i61) this.harnessState, this.pinMentionCallback, 1), composer),
                    composer, 805309440, 183);
            UserMessage message2 = this.message;
            // w81.a is the marker that every cache check below compares against. When the value
            // returned by Q equals it, the branch builds a fresh callback even if g and i flagged
            // nothing.
            te8 empty = w81.a;
            WorkflowRunner controller2 = this.controller;
            cs4 mutableState2 = this.selectedSession;
            // Each conditional section opens with e0 and closes with r(false) on both of its
            // branches, using a distinct key for each branch (here -297117220 when the message is
            // absent and -297117219 when it is present). The calls therefore stay paired whichever
            // way the test goes.
            if (message2 == null) {
                composer.e0(-297117220);
                composer.r(false);
            } else {
                composer.e0(-297117219);
                String str = message2.text;
                // The reuse pattern repeated for every callback below: take the value from Q, then
                // build a new object and pass it to n0 only if a watched input was flagged by g or
                // i, or the value equals the marker. This StateSetter watches selectedSession
                // alone.
                boolean changed = composer.g(mutableState2);
                Object remembered = composer.Q();
                if (changed || remembered == empty) {
                    remembered = new StateSetter(18, mutableState2);
                    composer.n0(remembered);
                }
                xo2 onDismiss2 = (xo2) remembered;
                // The checks are joined with a non-short-circuit |, so i and g are called for
                // controller, message and selectedSession on every pass, even when an earlier call
                // already returned true.
                boolean changed2 = (composer.i(controller2) | composer.i(message2)) | composer.g(mutableState2);
                Object remembered2 = composer.Q();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new LambdaDispatcher2(controller2, message2, mutableState2, 6);
                    composer.n0(remembered2);
                }
                // The prompt receives message.text and both callbacks. The action callback has
                // captured controller, message and selectedSession together.
                ChatComponents.g(str, onDismiss2, (ip2) remembered2, composer, 0);
                composer.r(false);
            }
            cs4 mutableState = this.isSheetVisible;
            // The value is cast to Boolean and unboxed, so a holder whose value is null throws
            // NullPointerException here. These flag holders are expected to hold true or false.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composer.e0(-296713847);
                boolean changed = composer.g(mutableState);
                Object remembered = composer.Q();
                if (changed || remembered == empty) {
                    remembered = new StateSetter(20, mutableState);
                    composer.n0(remembered);
                }
                xo2 onDismissRequest = (xo2) remembered;
                // The sheet receives the StateSetter(20) callback as its first argument, a
                // FallbackLambda carrying the holder and appContext, and a ChatLambda over the
                // holder. Each body is wrapped by m31.M with its own key, and bx5.f, bx5.g and the
                // two trailing integers are passed as given.
                ft2.o(onDismissRequest, m31.M(167590947, new FallbackLambda(0, mutableState, this.appContext), composer),
                        null, m31.M(-59630043, new ChatLambda(11, mutableState), composer), bx5.f, bx5.g, composer,
                        224304, 68);
                composer.r(false);
            } else {
                composer.e0(-295350188);
                composer.r(false);
            }
            cs4 mutableState3 = this.isSessionPanelOpen;
            // Taken into a local here because the session panel's RefreshHandler needs the
            // branch-list holder. The same local is then reused for the branch-list test that
            // follows.
            cs4 mutableState4 = this.isBranchListOpen;
            // Reads three values up front on each pass: conversationBranches as the list,
            // activeProvider as a String, and sessionTags as a Map.
            if (((Boolean) mutableState3.getValue()).booleanValue()) {
                composer.e0(-295311717);
                List list = (List) this.conversationBranches.getValue();
                String str2 = (String) this.activeProvider.getValue();
                Map map2 = (Map) this.sessionTags.getValue();
                boolean changed = composer.g(mutableState3);
                Object remembered = composer.Q();
                if (changed || remembered == empty) {
                    remembered = new StateSetter(21, mutableState3);
                    composer.n0(remembered);
                }
                xo2 onOpen = (xo2) remembered;
                boolean changed2 = composer.i(controller2) | composer.g(mutableState3);
                Object remembered2 = composer.Q();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new LaunchHandler(controller2, mutableState3, 2);
                    composer.n0(remembered2);
                }
                ip2 onSessionAdded = (ip2) remembered2;
                boolean changed3 = composer.g(mutableState3) | composer.g(mutableState4);
                Object remembered3 = composer.Q();
                if (changed3 || remembered3 == empty) {
                    // RefreshHandler is the only callback in this section given both the
                    // session-panel and branch-list holders. Its cache is re-checked whenever
                    // either holder is flagged.
                    remembered3 = new RefreshHandler(mutableState3, mutableState4, 5);
                    composer.n0(remembered3);
                }
                xo2 onDeleted = (xo2) remembered3;
                boolean changed4 = composer.i(controller2);
                Object remembered4 = composer.Q();
                if (changed4 || remembered4 == empty) {
                    // deleteSession(String) and renameSession(String, String) are bound as method
                    // references to controller2. Their caches depend only on controller2, so only
                    // a different runner makes new references.
                    remembered4 = new ChatFunctionReference(1, controller2, WorkflowRunner.class, "deleteSession", "deleteSession(Ljava/lang/String;)V", 0, 21);
                    composer.n0(remembered4);
                }
                ip2 onDelete = (ip2) ((ln3) remembered4);
                boolean changed5 = composer.i(controller2);
                Object remembered5 = composer.Q();
                if (changed5 || remembered5 == empty) {
                    remembered5 = new DataSourceActionRef(2, controller2, WorkflowRunner.class, "renameSession", "renameSession(Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
                    composer.n0(remembered5);
                }
                ChatComponents.m(list, str2, map2, onOpen, onSessionAdded, onDeleted, onDelete, (mp2) ((ln3) remembered5), composer, 0);
                composer.r(false);
            } else {
                composer.e0(-294857164);
                composer.r(false);
            }
            // Tested independently of the session panel, so the branch list and the session panel
            // can both be built in the same pass.
            if (((Boolean) mutableState4.getValue()).booleanValue()) {
                composer.e0(-294820398);
                List list2 = (List) this.sessionDetails.getValue();
                boolean changed = composer.g(mutableState4);
                Object remembered = composer.Q();
                if (changed || remembered == empty) {
                    remembered = new StateSetter(11, mutableState4);
                    composer.n0(remembered);
                }
                xo2 onDismiss3 = (xo2) remembered;
                boolean changed2 = composer.g(mutableState4) | composer.i(controller2);
                Object remembered2 = composer.Q();
                if (changed2 || remembered2 == empty) {
                    // ListSelectHandler pairs controller2 with the branch-list holder, and its
                    // reuse depends on both. It is the selection callback passed with the
                    // sessionDetails list.
                    remembered2 = new ListSelectHandler(10, controller2, mutableState4);
                    composer.n0(remembered2);
                }
                ChatComponents.j(list2, onDismiss3, (np2) remembered2, composer, 0);
                composer.r(false);
            } else {
                composer.e0(-294480204);
                composer.r(false);
            }
            cs4 mutableState5 = this.isModelPickerOpen;
            if (((Boolean) mutableState5.getValue()).booleanValue()) {
                composer.e0(-294423567);
                List list3 = (List) this.availableModels.getValue();
                AgentConfig agentConfig = this.selectedItem;
                // providerId and modelId are taken from selectedItem behind a null guard. With no
                // AgentConfig, both are null rather than throwing.
                String providerId = agentConfig != null ? agentConfig.providerId : null;
                String modelId = agentConfig != null ? agentConfig.modelId : null;
                List providerNameList = (List) this.providerNames.getValue();
                // isLoading is unboxed, so its value must not be null.
                boolean loading = ((Boolean) this.isLoading.getValue()).booleanValue();
                String modelNameValue = (String) this.modelName.getValue();
                String modelVersionValue = (String) this.modelVersion.getValue();
                // onClose is the only picker callback watched on both controller2 and the picker
                // holder. The other eight depend on controller2 alone.
                boolean changed = composer.i(controller2) | composer.g(mutableState5);
                Object remembered = composer.Q();
                if (changed || remembered == empty) {
                    remembered = new ControllerStateLambda(17, controller2, mutableState5);
                    composer.n0(remembered);
                }
                xo2 onClose = (xo2) remembered;
                boolean changed2 = composer.i(controller2);
                Object remembered2 = composer.Q();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new ControllerLambda(24, controller2);
                    composer.n0(remembered2);
                }
                ip2 onSelectProvider = (ip2) remembered2;
                boolean changed3 = composer.i(controller2);
                Object remembered3 = composer.Q();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new FlagCallback(controller2, 0);
                    composer.n0(remembered3);
                }
                mp2 onSelectModel = (mp2) remembered3;
                boolean changed4 = composer.i(controller2);
                Object remembered4 = composer.Q();
                if (changed4 || remembered4 == empty) {
                    // The picker's provider actions map to openProviderModelPicker(String),
                    // closeProviderModelPicker(), discoverProviderModels(String),
                    // switchModelInProfile(String, String) and deleteModel(String) on controller2.
                    // Each is cached in its own entry.
                    remembered4 = new ChatFunctionReference(1, controller2, WorkflowRunner.class, "openProviderModelPicker", "openProviderModelPicker(Ljava/lang/String;)V", 0, 22);
                    composer.n0(remembered4);
                }
                ip2 openPicker = (ip2) ((ln3) remembered4);
                boolean changed5 = composer.i(controller2);
                Object remembered5 = composer.Q();
                if (changed5 || remembered5 == empty) {
                    remembered5 = new ZeroArgRef(0, controller2, WorkflowRunner.class, "closeProviderModelPicker", "closeProviderModelPicker()V", 0, 12);
                    composer.n0(remembered5);
                }
                xo2 closePicker = (xo2) ((ln3) remembered5);
                boolean changed6 = composer.i(controller2);
                Object remembered6 = composer.Q();
                if (changed6 || remembered6 == empty) {
                    remembered6 = new ChatFunctionReference(1, controller2, WorkflowRunner.class, "discoverProviderModels", "discoverProviderModels(Ljava/lang/String;)V", 0, 23);
                    composer.n0(remembered6);
                }
                ip2 discoverModels = (ip2) ((ln3) remembered6);
                boolean changed7 = composer.i(controller2);
                Object remembered7 = composer.Q();
                if (changed7 || remembered7 == empty) {
                    remembered7 = new DataSourceActionRef(2, controller2, WorkflowRunner.class, "switchModelInProfile", "switchModelInProfile(Ljava/lang/String;Ljava/lang/String;)V", 0, 5);
                    composer.n0(remembered7);
                }
                mp2 switchModel = (mp2) ((ln3) remembered7);
                boolean changed8 = composer.i(controller2);
                Object remembered8 = composer.Q();
                if (changed8 || remembered8 == empty) {
                    remembered8 = new ControllerCallback(1, controller2);
                    composer.n0(remembered8);
                }
                op2 onAddModel = (op2) remembered8;
                boolean changed9 = composer.i(controller2);
                Object remembered9 = composer.Q();
                if (changed9 || remembered9 == empty) {
                    remembered9 = new ChatActionHandler(1, controller2, WorkflowRunner.class, "deleteModel", "deleteModel(Ljava/lang/String;)V", 0, 11);
                    composer.n0(remembered9);
                }
                // The seven values and nine callbacks go to ChatComponents.i in one call, in the
                // order they were built.
                ChatComponents.i(list3, providerId, modelId, providerNameList, loading, modelNameValue, modelVersionValue,
                        onClose, onSelectProvider, onSelectModel, openPicker, closePicker, discoverModels, switchModel,
                        onAddModel, (ip2) ((ln3) remembered9), composer, 0);
                composer.r(false);
            } else {
                composer.e0(-293344364);
                composer.r(false);
            }
            cs4 mutableState6 = this.isMemoryPanelOpen;
            if (((Boolean) mutableState6.getValue()).booleanValue()) {
                composer.e0(-293289277);
                boolean changed = composer.i(controller2);
                Object remembered = composer.Q();
                if (changed || remembered == empty) {
                    // Before the panel is built, SheetComponents.d is called with a DismissHandler
                    // over controller2 (given null as its second argument) and with p88.a. This
                    // happens only while the memory panel flag is true.
                    remembered = new DismissHandler(3, null, controller2);
                    composer.n0(remembered);
                }
                SheetComponents.d((mp2) remembered, composer, p88.a);
                // The panel's data comes from sessionList, branchList, sessionMetadata and
                // expandedSessions, the last one read as a Set.
                List list4 = (List) this.sessionList.getValue();
                List list5 = (List) this.branchList.getValue();
                Map map3 = (Map) this.sessionMetadata.getValue();
                Set set = (Set) this.expandedSessions.getValue();
                boolean changed2 = composer.g(mutableState6);
                Object remembered2 = composer.Q();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new StateSetter(12, mutableState6);
                    composer.n0(remembered2);
                }
                xo2 callback = (xo2) remembered2;
                boolean changed3 = composer.i(controller2);
                Object remembered3 = composer.Q();
                if (changed3 || remembered3 == empty) {
                    // FlagCallback is built twice here, with the integers 1 and 2, giving two
                    // separate callbacks in separate cache entries. The instance built with 0
                    // serves the model picker.
                    remembered3 = new FlagCallback(controller2, 1);
                    composer.n0(remembered3);
                }
                mp2 callback2 = (mp2) remembered3;
                boolean changed4 = composer.i(controller2);
                Object remembered4 = composer.Q();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new FlagCallback(controller2, 2);
                    composer.n0(remembered4);
                }
                mp2 callback3 = (mp2) remembered4;
                boolean changed5 = composer.i(controller2);
                Object remembered5 = composer.Q();
                if (changed5 || remembered5 == empty) {
                    remembered5 = new ChatActionHandler(1, controller2, WorkflowRunner.class, "togglePinMention", "togglePinMention(Ljava/lang/String;)V", 0, 12);
                    composer.n0(remembered5);
                }
                ip2 function1 = (ip2) ((ln3) remembered5);
                // The PinHandler is the only cache in this section that watches
                // pinMentionCallback, so a new pinMentionCallback object yields a new handler.
                // togglePinMention on controller2 is the separate per-item action.
                boolean changed6 = composer.g(mutableState6) | composer.g(this.pinMentionCallback);
                Object remembered6 = composer.Q();
                if (changed6 || remembered6 == empty) {
                    remembered6 = new PinHandler(this.pinMentionCallback, mutableState6, 7);
                    composer.n0(remembered6);
                }
                DurationUtils.h(list4, list5, map3, set, callback, callback2, callback3, function1, (xo2) remembered6, composer, 0);
                composer.r(false);
            } else {
                composer.e0(-292504140);
                composer.r(false);
            }
            cs4 mutableState7 = this.isSubagentOpen;
            if (((Boolean) mutableState7.getValue()).booleanValue()) {
                composer.e0(-292467932);
                // The subagent overlay reads its list from isComposing and a boolean from
                // providerList. Both casts are unchecked, so those holders need a List and a
                // non-null Boolean, or ClassCastException or NullPointerException follows.
                List list6 = (List) this.isComposing.getValue();
                boolean booleanValue = ((Boolean) this.providerList.getValue()).booleanValue();
                boolean changed = composer.g(mutableState7);
                Object remembered = composer.Q();
                if (changed || remembered == empty) {
                    remembered = new StateSetter(13, mutableState7);
                    composer.n0(remembered);
                }
                xo2 onDismiss4 = (xo2) remembered;
                boolean changed2 = composer.i(controller2) | composer.g(mutableState7);
                Object remembered2 = composer.Q();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new LaunchHandler(controller2, mutableState7, 0);
                    composer.n0(remembered2);
                }
                ip2 onSubmit = (ip2) remembered2;
                boolean changed3 = composer.i(controller2);
                Object remembered3 = composer.Q();
                if (changed3 || remembered3 == empty) {
                    // openSubagentResult takes a ConversationBranch, so this item callback hands
                    // the chosen branch to controller2.
                    remembered3 = new ChatActionHandler(1, controller2, WorkflowRunner.class, "openSubagentResult", "openSubagentResult(Ltop/meltador/taixu/harness/session/ConversationBranch;)V", 0, 13);
                    composer.n0(remembered3);
                }
                SubagentComponents.b(list6, booleanValue, onDismiss4, onSubmit, (ip2) ((ln3) remembered3), composer, 0);
                composer.r(false);
            } else {
                composer.e0(-292083532);
                composer.r(false);
            }
            // Unlike the other overlays, this one is driven by the value itself rather than by a
            // Boolean flag. Any non-null SubagentResult shows the result view, even while
            // isSubagentOpen is false.
            SubagentResult subagentState = (SubagentResult) this.subagentRun.getValue();
            if (subagentState == null) {
                composer.e0(-292013845);
                composer.r(false);
            } else {
                composer.e0(-292013844);
                boolean changed = composer.i(controller2);
                Object remembered = composer.Q();
                if (changed || remembered == empty) {
                    remembered = new ZeroArgRef(0, controller2, WorkflowRunner.class, "refreshSubagentResult", "refreshSubagentResult()V", 0, 17);
                    composer.n0(remembered);
                }
                xo2 callback4 = (xo2) ((ln3) remembered);
                boolean changed2 = composer.i(controller2);
                Object remembered2 = composer.Q();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new ZeroArgRef(0, controller2, WorkflowRunner.class, "closeSubagentResult", "closeSubagentResult()V", 0, 18);
                    composer.n0(remembered2);
                }
                // The result view gets refreshSubagentResult() and closeSubagentResult() on
                // controller2 as its two zero-argument actions. The trailing 8 is passed as given.
                SubagentComponents.q(subagentState, callback4, (xo2) ((ln3) remembered2), composer, 8);
                composer.r(false);
            }
            // Taken into locals because both the scratchpad panel and the memory dialog below read
            // scratchpadEntries and memoryFilter.
            cs4 isScratchpadOpenState = this.isScratchpadOpen;
            ta7 scratchpadEntriesState = this.scratchpadEntries;
            ta7 memoryFilterState = this.memoryFilter;
            if (((Boolean) isScratchpadOpenState.getValue()).booleanValue()) {
                composer.e0(-291726164);
                // Four lists feed the panel, in this order: memoryEntries, memoryList,
                // scratchpadEntries and memoryFilter.
                List list7 = (List) this.memoryEntries.getValue();
                List list8 = (List) this.memoryList.getValue();
                List list9 = (List) scratchpadEntriesState.getValue();
                List list10 = (List) memoryFilterState.getValue();
                boolean changed = composer.i(controller2);
                Object remembered = composer.Q();
                if (changed || remembered == empty) {
                    remembered = new ChatActionHandler(1, controller2, WorkflowRunner.class, "deleteMemory", "deleteMemory(Ljava/lang/String;)V", 0, 14);
                    composer.n0(remembered);
                }
                ip2 function12 = (ip2) ((ln3) remembered);
                boolean changed2 = composer.i(controller2);
                Object remembered2 = composer.Q();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new ChatActionHandler(1, controller2, WorkflowRunner.class, "deleteScratchpad", "deleteScratchpad(Ljava/lang/String;)V", 0, 15);
                    composer.n0(remembered2);
                }
                ip2 function13 = (ip2) ((ln3) remembered2);
                boolean changed3 = composer.i(controller2);
                Object remembered3 = composer.Q();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new ZeroArgRef(0, controller2, WorkflowRunner.class, "clearScratchpads", "clearScratchpads()V", 0, 19);
                    composer.n0(remembered3);
                }
                xo2 callback5 = (xo2) ((ln3) remembered3);
                // McpPanelBuilder captures seven inputs, and this reuse test covers all seven:
                // scope and sessionIndex through i, the holders and sessionStore through g.
                // Because the operands are joined with |, all seven calls happen on every pass.
                boolean changed4 = composer.g(isScratchpadOpenState) | composer.i(this.scope) | composer.g(this.memoryList)
                        | composer.i(this.sessionIndex) | composer.g(this.pendingSessions)
                        | composer.g(this.scratchpadStates) | composer.g(this.sessionStore);
                Object remembered4 = composer.Q();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new McpPanelBuilder(this.scope, isScratchpadOpenState, this.sessionIndex, this.sessionStore,
                            this.memoryList, this.pendingSessions, this.scratchpadStates);
                    composer.n0(remembered4);
                }
                ip2 function14 = (ip2) remembered4;
                boolean changed5 = composer.g(isScratchpadOpenState);
                Object remembered5 = composer.Q();
                if (changed5 || remembered5 == empty) {
                    remembered5 = new StateSetter(14, isScratchpadOpenState);
                    composer.n0(remembered5);
                }
                // SubagentComponents.m receives the four lists, the two delete references, the
                // clear reference, the builder as a per-item callback, and StateSetter(14) over
                // the panel holder as the last callback.
                SubagentComponents.m(list7, list8, list9, list10, function12, function13, callback5, function14, (xo2) remembered5, composer, 0);
                composer.r(false);
            } else {
                composer.e0(-289719596);
                composer.r(false);
            }
            cs4 providerPickerState = this.isProviderPickerOpen;
            if (((Boolean) providerPickerState.getValue()).booleanValue()) {
                composer.e0(-289681342);
                boolean changed = composer.i(controller2) | composer.g(providerPickerState);
                Object remembered = composer.Q();
                if (changed || remembered == empty) {
                    // The provider picker's callback is a LaunchHandler built with 1, binding
                    // controller2 to this holder. The session panel uses the instance built with
                    // 2, and the subagent overlay uses the one built with 0.
                    remembered = new LaunchHandler(controller2, providerPickerState, 1);
                    composer.n0(remembered);
                }
                ip2 function15 = (ip2) remembered;
                boolean changed2 = composer.g(providerPickerState);
                Object remembered2 = composer.Q();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new StateSetter(15, providerPickerState);
                    composer.n0(remembered2);
                }
                DurationUtils.a(this.providerSettings, function15, (xo2) remembered2, composer, 0);
                composer.r(false);
            } else {
                composer.e0(-289387276);
                composer.r(false);
            }
            cs4 isMemoryDialogOpenMut = this.isMemoryDialogOpen;
            if (((Boolean) isMemoryDialogOpenMut.getValue()).booleanValue()) {
                composer.e0(-289349704);
                // The memory dialog reads the same two lists as the scratchpad panel. It builds
                // its own deleteMemory, deleteScratchpad and clearScratchpads references with
                // different trailing integers and separate cache entries, so the two overlays
                // never share callback objects.
                List list11 = (List) scratchpadEntriesState.getValue();
                List list12 = (List) memoryFilterState.getValue();
                boolean changed = composer.i(controller2);
                Object remembered = composer.Q();
                if (changed || remembered == empty) {
                    remembered = new ChatActionHandler(1, controller2, WorkflowRunner.class, "deleteMemory", "deleteMemory(Ljava/lang/String;)V", 0, 16);
                    composer.n0(remembered);
                }
                ip2 function16 = (ip2) ((ln3) remembered);
                boolean changed2 = composer.i(controller2);
                Object remembered2 = composer.Q();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new ChatActionHandler(1, controller2, WorkflowRunner.class, "deleteScratchpad", "deleteScratchpad(Ljava/lang/String;)V", 0, 17);
                    composer.n0(remembered2);
                }
                ip2 function17 = (ip2) ((ln3) remembered2);
                boolean changed3 = composer.i(controller2);
                Object remembered3 = composer.Q();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new ZeroArgRef(0, controller2, WorkflowRunner.class, "clearScratchpads", "clearScratchpads()V", 0, 20);
                    composer.n0(remembered3);
                }
                xo2 callback6 = (xo2) ((ln3) remembered3);
                boolean changed4 = composer.g(isMemoryDialogOpenMut);
                Object remembered4 = composer.Q();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new StateSetter(16, isMemoryDialogOpenMut);
                    composer.n0(remembered4);
                }
                ViewParentsUtils.m(list11, list12, function16, function17, callback6, (xo2) remembered4, composer, 0);
                composer.r(false);
            } else {
                composer.e0(-289015276);
                composer.r(false);
            }
            cs4 selectedMemoryState = this.selectedMemory;
            String state2 = (String) selectedMemoryState.getValue();
            // Only a non-null String in selectedMemory opens the detail view. A null value takes
            // the empty e0/r(false) branch with key -288979286.
            if (state2 == null) {
                composer.e0(-288979286);
                composer.r(false);
            } else {
                composer.e0(-288979285);
                boolean changed = composer.g(selectedMemoryState);
                Object remembered = composer.Q();
                if (changed || remembered == empty) {
                    remembered = new StateSetter(17, selectedMemoryState);
                    composer.n0(remembered);
                }
                xo2 callback7 = (xo2) remembered;
                boolean changed2 = composer.i(controller2) | composer.g(selectedMemoryState);
                Object remembered2 = composer.Q();
                if (changed2 || remembered2 == empty) {
                    // ValueHandler is watched on both controller2 and the holder. It is the second
                    // callback passed to SubagentComponents.f, after StateSetter(17).
                    remembered2 = new ValueHandler(18, controller2, selectedMemoryState);
                    composer.n0(remembered2);
                }
                SubagentComponents.f(state2, callback7, (mp2) remembered2, composer, 0);
                composer.r(false);
            }
        } else {
            // Reached when V returned false. Only Y is called, so nothing is read from the holders
            // and no cache entry changes on this pass.
            composer.Y();
        }
        // Both paths return p88.a, so callers get the same object whether or not the screen was
        // built.
        return p88.a;
    }
}
