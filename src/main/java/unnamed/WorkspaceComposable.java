/*
 * Renders one of four workspace-screen composables, chosen by the mode that each constructor
 * fixes: 0 draws an installed-package row, 1 a workspace section with a header and content, 2 an
 * import confirm button, and 3 the import form. Every constructor stores its values into the same
 * eleven generic slots plus sourcePath, so what arg0..arg10 hold depends on mode, and invoke casts
 * them back in the order its branch expects. invoke takes a Composer and an Integer change mask.
 * Branches 1 to 3 use the mask to render or skip, and cache callbacks in the composer's remembered
 * slots, rebuilding them when a tracked input changes or the slot still holds the empty sentinel.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import java.util.List;

import top.meltador.taixu.R;

public final class WorkspaceComposable implements SuspendFunction2 {
    /**
     * Selects the branch of invoke; it is set only by the constructor (0, 1, 2 or 3) and never
     * changes afterwards.
     */
    public final int mode;
    /**
     * Generic slots whose type and meaning depend on mode. Each constructor fills all of them, and
     * invoke casts each one back to the type its branch expects, so a slot's position here must
     * match the cast in the matching case.
     */
    public final Object arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10;
    /**
     * Path string shared by all modes: passed straight to the package row in mode 0, appended to
     * the subtitle in mode 1, required to be null for the import button to be enabled in mode 2,
     * and handed to the repository URL field in mode 3.
     */
    public final String sourcePath;

    /**
     * Mode 1 (workspace section). The action callback goes into arg3 and the content callback into
     * arg2, the reverse of their parameter order, and case 1 reads them back from those same
     * slots.
     */
    public WorkspaceComposable(String str, MutableState mutableState, ToolViewModel toolViewModel, ActionCallback actionCallback, SuspendFunction1 contentCallback, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.mode = 1;
        this.sourcePath = str;
        this.arg0 = mutableState;
        this.arg1 = toolViewModel;
        this.arg3 = actionCallback;
        this.arg2 = contentCallback;
        this.arg4 = mutableState2;
        this.arg5 = mutableState3;
        this.arg6 = mutableState4;
        this.arg7 = mutableState5;
        this.arg8 = mutableState6;
        this.arg9 = mutableState7;
        this.arg10 = mutableState8;
    }

    /**
     * Mode 3 (import form). The list state goes into arg0 and the ten states into arg1..arg10 in
     * parameter order; the default branch of invoke reads them in that order as URL, project name,
     * location-expanded, banner-visible, banner, source type, remote info, transport, chips and
     * location.
     */
    public WorkspaceComposable(ToolListState toolListState, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10) {
        this.mode = 3;
        this.arg0 = toolListState;
        this.sourcePath = str;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg3 = mutableState3;
        this.arg4 = mutableState4;
        this.arg5 = mutableState5;
        this.arg6 = mutableState6;
        this.arg7 = mutableState7;
        this.arg8 = mutableState8;
        this.arg9 = mutableState9;
        this.arg10 = mutableState10;
    }

    /**
     * Mode 2 (import button). The string is the tenth parameter but still lands in sourcePath; the
     * eleven states fill arg0..arg10 in order, and case 2 reads arg0 as the source type, arg2 as
     * the name text, arg6 as the repository text, arg9 as the remote info and arg10 as a busy
     * flag.
     */
    public WorkspaceComposable(MutableState mutableState, ToolViewModel toolViewModel, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, String str, MutableState mutableState9, MutableState mutableState10) {
        this.mode = 2;
        this.arg0 = mutableState;
        this.arg1 = toolViewModel;
        this.arg2 = mutableState2;
        this.arg3 = mutableState3;
        this.arg4 = mutableState4;
        this.arg5 = mutableState5;
        this.arg6 = mutableState6;
        this.arg7 = mutableState7;
        this.arg8 = mutableState8;
        this.sourcePath = str;
        this.arg9 = mutableState9;
        this.arg10 = mutableState10;
    }

    /**
     * Mode 0 (installed-package row). Stores the package, progress and options in arg0..arg2 and
     * the eight action callbacks in arg3..arg10, the order in which case 0 passes them on.
     */
    public WorkspaceComposable(InstalledPackage installedPackage, String str, InstallProgress installProgress, InstallOptions installOptions, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, ActionCallback actionCallback4, ActionCallback actionCallback5, ActionCallback actionCallback6, ActionCallback actionCallback7, ActionCallback actionCallback8, int i) {
        this.mode = 0;
        this.arg0 = installedPackage;
        this.sourcePath = str;
        this.arg1 = installProgress;
        this.arg2 = installOptions;
        this.arg3 = actionCallback;
        this.arg4 = actionCallback2;
        this.arg5 = actionCallback3;
        this.arg6 = actionCallback4;
        this.arg7 = actionCallback5;
        this.arg8 = actionCallback6;
        this.arg9 = actionCallback7;
        this.arg10 = actionCallback8;
    }

    /**
     * Entry point called by the composition with a Composer and an Integer change mask; every
     * branch returns Unit.INSTANCE. All slots are first copied into locals so each case can cast
     * whichever ones it needs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentMode = this.mode;
        Object value10 = this.arg10;
        Object value9 = this.arg9;
        Object value8 = this.arg8;
        Object value7 = this.arg7;
        Object value6 = this.arg6;
        Object value5 = this.arg5;
        Object value4 = this.arg4;
        Object value3 = this.arg3;
        Object value2 = this.arg2;
        Object value1 = this.arg1;
        Object value0 = this.arg0;
        SourceType githubSource = SourceType.GITHUB;
        SourceType localSource = SourceType.LOCAL;
        String path = this.sourcePath;
        // Sentinel that rememberedValue returns for a slot that has never been written; each
        // remember block compares against it so the callback is built on first composition even
        // when nothing is reported as changed.
        ListProcessor listProcessor = RememberDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Each mode renders a different part of the workspace screen.
        switch (currentMode) {
            // Package row: no skip check is made here, and the row is always emitted with a change
            // mask computed from 1 rather than the caller's mask.
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                InstalledPackage installedPackage = (InstalledPackage) value0;
                InstallProgress installProgress = (InstallProgress) value1;
                InstallOptions installOptions = (InstallOptions) value2;
                ActionCallback actionCallback = (ActionCallback) value3;
                ActionCallback actionCallback2 = (ActionCallback) value4;
                ActionCallback actionCallback3 = (ActionCallback) value5;
                ActionCallback actionCallback4 = (ActionCallback) value6;
                ActionCallback actionCallback5 = (ActionCallback) value7;
                ActionCallback actionCallback6 = (ActionCallback) value8;
                ActionCallback actionCallback7 = (ActionCallback) value9;
                ActionCallback actionCallback8 = (ActionCallback) value10;
                // The caller's mask is not forwarded; the callee receives the flags derived from
                // the constant 1.
                int flags = ResultKt.changedFlags(1);
                Singletons.packageRow(installedPackage, path, installProgress, installOptions, actionCallback, actionCallback2, actionCallback3, actionCallback4, actionCallback5, actionCallback6, actionCallback7, actionCallback8, composer, flags);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                FlagState flagState = (FlagState) value0;
                ToolViewModel toolViewModel = (ToolViewModel) value1;
                ActionCallback actionCallback9 = (ActionCallback) value3;
                SuspendFunction1 contentCallback = (SuspendFunction1) value2;
                MutableState mutableState = (MutableState) value4;
                FlagState flagState2 = (FlagState) value5;
                MutableState mutableState2 = (MutableState) value6;
                MutableState mutableState3 = (MutableState) value7;
                MutableState mutableState4 = (MutableState) value8;
                MutableState mutableState5 = (MutableState) value9;
                FlagState flagState3 = (FlagState) value10;
                // Renders only when shouldExecute agrees, based on bit 0 of the mask and whether
                // the low two bits equal 2; otherwise the whole group is skipped and its earlier
                // output is kept.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean blank = StringUtils2.isBlank((String) flagState.getValue());
                    // A blank value in the first state gives a path-based subtitle, for example
                    // path "demo" gives "/workspace/demo"; otherwise the state's text is shown
                    // after ".../", for example "src" gives ".../src".
                    String subtitle = blank ? StringConcat.join("/workspace/", path) : StringConcat.join(".../", (String) flagState.getValue());
                    // Uses a non-short-circuit OR so every changed call runs and the composer
                    // records the current value of each input.
                    boolean headerChanged = composer2.changed(flagState) | composer2.changedInstance(toolViewModel) | composer2.changed(actionCallback9);
                    Object onHeaderClick = composer2.rememberedValue();
                    // Rebuilds the header click handler when the state, view model or callback
                    // changed, or on first composition, so it never captures stale inputs.
                    if (headerChanged || onHeaderClick == listProcessor) {
                        onHeaderClick = new ClickLambda(toolViewModel, actionCallback9, flagState, 26);
                        composer2.updateRememberedValue(onHeaderClick);
                    }
                    // The section body is a remembered composable lambda that carries the content
                    // callback, the path and the remaining states, so the body can read them
                    // without this branch passing them one by one.
                    ResultKt.section(path, (ActionCallback) onHeaderClick, subtitle, null, Builders.composable(1814503644, new ToolWorkspaceLambda(contentCallback, path, toolViewModel, mutableState, flagState2, mutableState2, mutableState3, mutableState4, mutableState5, flagState3), composer2), composer2, 24576, 8);
                } else composer2.skipToGroupEnd();
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    MutableState mutableState8 = (MutableState) value0;
                    ToolViewModel toolViewModel2 = (ToolViewModel) value1;
                    MutableState mutableState9 = (MutableState) value2;
                    MutableState mutableState10 = (MutableState) value3;
                    MutableState mutableState11 = (MutableState) value4;
                    MutableState mutableState12 = (MutableState) value5;
                    MutableState mutableState13 = (MutableState) value6;
                    MutableState mutableState14 = (MutableState) value7;
                    MutableState mutableState15 = (MutableState) value8;
                    MutableState mutableState16 = (MutableState) value9;
                    MutableState mutableState17 = (MutableState) value10;
                    // The sync task is keyed on the source type, view model and arg2..arg8; arg9
                    // and arg10 are read below but do not take part in this change check.
                    boolean syncChanged = composer3.changed(mutableState8) | composer3.changedInstance(toolViewModel2) | composer3.changed(mutableState9) | composer3.changed(mutableState10) | composer3.changed(mutableState11) | composer3.changed(mutableState12) | composer3.changed(mutableState13) | composer3.changed(mutableState14) | composer3.changed(mutableState15);
                    Object syncTask = composer3.rememberedValue();
                    if (syncChanged || syncTask == listProcessor) {
                        syncTask = new StateSyncTask(toolViewModel2, mutableState8, mutableState16, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, mutableState15);
                        composer3.updateRememberedValue(syncTask);
                    }
                    // The remembered StateSyncTask is the click action of the import button.
                    ActionCallback importAction = (ActionCallback) syncTask;
                    // Import is enabled only when the name text is not blank, the arg10 flag is
                    // false, the path is null, and the selected source has its input: remote info
                    // present for LOCAL, or non-blank repository text for GITHUB. For example
                    // GITHUB with name "demo", repository text filled in, flag false and a null
                    // path enables the button; the same with a non-null path disables it.
                    boolean canImport = (!StringUtils2.isBlank((String) mutableState9.getValue()) && !((Boolean) mutableState17.getValue()).booleanValue() && path == null && ((((SourceType) mutableState8.getValue()) == localSource && ((RemoteInfo) mutableState16.getValue()) != null) || (((SourceType) mutableState8.getValue()) == githubSource && !StringUtils2.isBlank((String) mutableState13.getValue()))));
                    ResultKt.confirmButton(1572864, 58, null, importAction, Singletons.importLabel, composer3, null, null, null, canImport);
                } else composer3.skipToGroupEnd();
                return unit;
            // Import form, reached for mode 3 and for any other mode value.
            default:
                Composer composer4 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                // Same render-or-skip gate as the other branches; on skip none of the nodes below
                // are emitted.
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ToolListState toolListState = (ToolListState) value0;
                    MutableState repoUrlState = (MutableState) value1;
                    MutableState projectNameState = (MutableState) value2;
                    MutableState locationExpandedState = (MutableState) value3;
                    MutableState bannerVisibleState = (MutableState) value4;
                    FlagState bannerState = (FlagState) value5;
                    MutableState sourceTypeState = (MutableState) value6;
                    MutableState remoteState = (MutableState) value7;
                    MutableState transportState = (MutableState) value8;
                    MutableState chipsState = (MutableState) value9;
                    MutableState locationState = (MutableState) value10;
                    // The scroll position is remembered in the composition, so the column keeps
                    // its offset across recompositions.
                    ScrollPosition scrollPosition = ScrollSupport.rememberPosition(composer4);
                    Modifier scrollModifier = ScrollSupport.verticalScroll(Color.empty, scrollPosition, true);
                    // Column with 12 of spacing and start alignment; the trailing 6 is the change
                    // mask passed to the policy builder.
                    ImageSlot columnPolicy = ImageFactory.columnPolicy(new PaddingSpec(12.0f, true, new CoroutineErrors(0)), TextKeys.startAlign, composer4, 6);
                    int keyHash = Long.hashCode(composer4.compoundKeyHash);
                    LocalValues locals = composer4.currentLocals();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer4, scrollModifier);
                    AppTheme.instance.getClass();
                    // Scrollable column holding the whole form
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(RootLayoutNode.factory);
                    } else {
                        composer4.useNode();
                    }
                    BaseHolder.set(TextKeys.setPolicy, composer4, columnPolicy);
                    BaseHolder.set(TextKeys.setLocals, composer4, locals);
                    Integer keyHashValue = keyHash;
                    BaseHolder.set(TextKeys.setKeyHash, composer4, keyHashValue);
                    BaseHolder.apply(composer4, TextKeys.applyKeyHash);
                    BaseHolder.set(TextKeys.setModifier, composer4, columnModifier);
                    // Each branch opens a replace group with its own key, even when empty, so
                    // toggling the banner does not shift the slots of the elements after it.
                    if (((Boolean) bannerVisibleState.getValue()).booleanValue()) {
                        composer4.startReplaceGroup(-599523753);
                        DragState bannerShape = Insets.rounded(10.0f);
                        // Banner background is the palette tint at 35% alpha on a shape with
                        // rounded corners of 10.
                        long bannerColor = ColorUtils.withAlpha(0.35f, ((ColorPalette) composer4.consume(PaletteLocals.current)).tint);
                        Progress.surface(Sizes.fillWidth(Color.empty, 1.0f), bannerShape, bannerColor, 0L, 0.0f, 0.0f, null, Builders.composable(969289368, new LambdaStub(bannerState, 18), composer4), composer4, 12582918, 120);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceGroup(-596675628);
                        composer4.endGroup(false);
                    }
                    String importTitle = ResultKt.string(R.string.workspace_import_source, composer4);
                    TextStyleSpec importStyle = TextKeys.typography(composer4).label;
                    TextLabel.text(importTitle, null, TextKeys.colors(composer4).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, importStyle, composer4, 0, 0, 131066);
                    // Horizontal row with 8 of spacing and vertical centering, built the same way
                    // as the column above.
                    RowPolicy sourceRowPolicy = Dialog2.rowPolicy(new PaddingSpec(8.0f, true, new CoroutineErrors(0)), TextKeys.centerVertical, composer4, 6);
                    int keyHash2 = Long.hashCode(composer4.compoundKeyHash);
                    LocalValues locals2 = composer4.currentLocals();
                    Modifier sourceRowModifier = ModifierMaterializer.materialize(composer4, Color.empty);
                    // Row with the source type options
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(RootLayoutNode.factory);
                    } else {
                        composer4.useNode();
                    }
                    BaseHolder.set(TextKeys.setPolicy, composer4, sourceRowPolicy);
                    BaseHolder.set(TextKeys.setLocals, composer4, locals2);
                    StringFormat.updateKeyHash(keyHash2, composer4, TextKeys.setKeyHash, composer4, TextKeys.applyKeyHash);
                    BaseHolder.set(TextKeys.setModifier, composer4, sourceRowModifier);
                    // The two options each get weight 1 in the row, so they split its width
                    // equally.
                    boolean localSelected = ((SourceType) sourceTypeState.getValue()) == localSource;
                    Modifier localWeight = Defaults.INSTANCE.weight(Color.empty, 1.0f, true);
                    boolean localChanged = composer4.changed(sourceTypeState);
                    Object onLocalSelect = composer4.rememberedValue();
                    // Click handlers are remembered per source-type state; a change in that state
                    // object rebuilds them, otherwise the cached adapter is reused.
                    if (localChanged || onLocalSelect == listProcessor) {
                        onLocalSelect = new CallbackAdapter(17, sourceTypeState);
                        composer4.updateRememberedValue(onLocalSelect);
                    }
                    RadioGroup.option(localSelected, (ActionCallback) onLocalSelect, Singletons.localLabel, localWeight, false, Singletons.localIcon, null, null, null, null, composer4, 196992, 4048);
                    boolean githubSelected = ((SourceType) sourceTypeState.getValue()) == githubSource;
                    Modifier githubWeight = Defaults.INSTANCE.weight(Color.empty, 1.0f, true);
                    boolean githubChanged = composer4.changed(sourceTypeState);
                    Object onGithubSelect = composer4.rememberedValue();
                    if (githubChanged || onGithubSelect == listProcessor) {
                        onGithubSelect = new CallbackAdapter(18, sourceTypeState);
                        composer4.updateRememberedValue(onGithubSelect);
                    }
                    RadioGroup.option(githubSelected, (ActionCallback) onGithubSelect, Singletons.githubLabel, githubWeight, false, Singletons.githubIcon, null, null, null, null, composer4, 196992, 4048);
                    // Closes the row node; endGroup(true) ends a node group, while the
                    // endGroup(false) calls close replace groups.
                    composer4.endGroup(true);
                    // Only LOCAL shows the local picker; any other source type, including GITHUB,
                    // falls into the transport and URL branch.
                    if (((SourceType) sourceTypeState.getValue()) == localSource) {
                        composer4.startReplaceGroup(-595237445);
                        boolean listChanged = composer4.changedInstance(toolListState);
                        Object onLocalAction = composer4.rememberedValue();
                        // The local action is rebuilt when the list state instance changes.
                        if (listChanged || onLocalAction == listProcessor) {
                            onLocalAction = new ComposeLambdaHolder(toolListState, 12);
                            composer4.updateRememberedValue(onLocalAction);
                        }
                        ResultKt.outlinedButton((ActionCallback) onLocalAction, Sizes.fillWidth(Color.empty, 1.0f), false, null, null, null, null, Singletons.localActionLabel, composer4, 12582960, 124);
                        RemoteInfo remoteInfo = (RemoteInfo) remoteState.getValue();
                        // The remote info card appears only once a value is present; the empty
                        // group keeps slot positions stable while it is null.
                        if (remoteInfo == null) {
                            composer4.startReplaceGroup(-594546208);
                            composer4.endGroup(false);
                        } else {
                            composer4.startReplaceGroup(-594546207);
                            DragState remoteShape = Insets.rounded(10.0f);
                            long remoteColor = ColorUtils.withAlpha(0.35f, TextKeys.colors(composer4).tint);
                            // The card's content lambda gets both the remote info and its state.
                            Progress.surface(Sizes.fillWidth(Color.empty, 1.0f), remoteShape, remoteColor, 0L, 0.0f, 0.0f, null, Builders.composable(634684578, new RemoteLambda(remoteInfo, remoteState), composer4), composer4, 12582918, 120);
                            composer4.endGroup(false);
                        }
                        composer4.endGroup(false);
                    } else {
                        // Repository section: a transport row with HTTP and SSH options followed
                        // by the repository URL field.
                        composer4.startReplaceGroup(-592559510);
                        String transportTitle = ResultKt.string(R.string.workspace_git_transport, composer4);
                        TextStyleSpec transportStyle = TextKeys.typography(composer4).label;
                        TextLabel.text(transportTitle, null, TextKeys.colors(composer4).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, transportStyle, composer4, 0, 0, 131066);
                        RowPolicy transportRowPolicy = Dialog2.rowPolicy(new PaddingSpec(8.0f, true, new CoroutineErrors(0)), TextKeys.centerVertical, composer4, 6);
                        int keyHash3 = Long.hashCode(composer4.compoundKeyHash);
                        LocalValues locals3 = composer4.currentLocals();
                        Modifier transportRowModifier = ModifierMaterializer.materialize(composer4, Color.empty);
                        // Row with the transport options
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(RootLayoutNode.factory);
                        } else {
                            composer4.useNode();
                        }
                        BaseHolder.set(TextKeys.setPolicy, composer4, transportRowPolicy);
                        BaseHolder.set(TextKeys.setLocals, composer4, locals3);
                        StringFormat.updateKeyHash(keyHash3, composer4, TextKeys.setKeyHash, composer4, TextKeys.applyKeyHash);
                        BaseHolder.set(TextKeys.setModifier, composer4, transportRowModifier);
                        // HTTP and SSH are compared against the same transport state, so at most
                        // one option shows as selected; a value that is neither leaves both
                        // unselected.
                        boolean httpSelected = ((RepoUrlType) transportState.getValue()) == RepoUrlType.HTTP;
                        boolean httpChanged = composer4.changed(transportState);
                        Object onHttpSelect = composer4.rememberedValue();
                        if (httpChanged || onHttpSelect == listProcessor) {
                            onHttpSelect = new CallbackAdapter(19, transportState);
                            composer4.updateRememberedValue(onHttpSelect);
                        }
                        RadioGroup.option(httpSelected, (ActionCallback) onHttpSelect, Singletons.httpLabel, Defaults.INSTANCE.weight(Color.empty, 1.0f, true), false, null, null, null, null, null, composer4, 384, 4080);
                        boolean sshSelected = ((RepoUrlType) transportState.getValue()) == RepoUrlType.SSH;
                        boolean sshChanged = composer4.changed(transportState);
                        Object onSshSelect = composer4.rememberedValue();
                        if (sshChanged || onSshSelect == listProcessor) {
                            onSshSelect = new CallbackAdapter(20, transportState);
                            composer4.updateRememberedValue(onSshSelect);
                        }
                        RadioGroup.option(sshSelected, (ActionCallback) onSshSelect, Singletons.sshLabel, Defaults.INSTANCE.weight(Color.empty, 1.0f, true), false, null, null, null, null, null, composer4, 384, 4080);
                        composer4.endGroup(true);
                        String repoUrl = (String) repoUrlState.getValue();
                        // Whether a path is present is passed to the URL field as one of its
                        // boolean settings, and the path itself is given to a composable slot of
                        // the field through OrLambda.
                        boolean hasPath = path != null;
                        Modifier repoUrlModifier = Sizes.fillWidth(Color.empty, 1.0f);
                        boolean repoUrlChanged = composer4.changed(repoUrlState);
                        Object onRepoUrlChange = composer4.rememberedValue();
                        // The value-change handler for the URL field is remembered per URL state
                        // and writes through IdLambda(29, ...).
                        if (repoUrlChanged || onRepoUrlChange == listProcessor) {
                            onRepoUrlChange = new IdLambda(29, repoUrlState);
                            composer4.updateRememberedValue(onRepoUrlChange);
                        }
                        // The field's label comes from the shared repoUrlLabel, and another
                        // composable slot is built from the transport state.
                        TextInputField.field(repoUrl, (SuspendFunction1) onRepoUrlChange, repoUrlModifier, false, false, null, Singletons.repoUrlLabel, Builders.composable(-1329525062, new ResetCallback(29, transportState), composer4), null, null, Builders.composable(548347276, new OrLambda(path, 2), composer4), hasPath, null, null, null, true, 0, 0, null, null, composer4, 14156160, 12583296, 8245048);
                        composer4.endGroup(false);
                    }
                    String projectTitle = ResultKt.string(R.string.workspace_project_label, composer4);
                    TextStyleSpec projectStyle = TextKeys.typography(composer4).label;
                    TextLabel.text(projectTitle, null, TextKeys.colors(composer4).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, projectStyle, composer4, 0, 0, 131066);
                    // Chip row for project options, laid out with 6 of spacing and filled from the
                    // chips state.
                    ModularFieldElement.ProgressBarWithDefaults(Sizes.fillWidth(Color.empty, 1.0f), new PaddingSpec(6.0f, true, new CoroutineErrors(0)), null, null, 0, 0, Builders.composable(1318129033, new GenericLambda(27, chipsState), composer4), composer4, 1572918, 60);
                    String projectName = (String) projectNameState.getValue();
                    Modifier projectNameModifier = Sizes.fillWidth(Color.empty, 1.0f);
                    boolean projectNameChanged = composer4.changed(projectNameState);
                    Object onProjectNameChange = composer4.rememberedValue();
                    if (projectNameChanged || onProjectNameChange == listProcessor) {
                        onProjectNameChange = new IdLambda(27, projectNameState);
                        composer4.updateRememberedValue(onProjectNameChange);
                    }
                    TextInputField.field(projectName, (SuspendFunction1) onProjectNameChange, projectNameModifier, false, false, null, Singletons.projectNameLabel, Singletons.projectNameHint, null, null, null, false, null, null, null, true, 0, 0, null, null, composer4, 14156160, 12582912, 8257336);
                    // The folder name shown in the location options is the trimmed project name,
                    // or "my-project" when that is blank; for example "  demo " gives "demo".
                    String folderName = StringUtils2.trim((String) projectNameState.getValue()).toString();
                    if (StringUtils2.isBlank(folderName)) folderName = "my-project";
                    // Four location choices whose first element is the stored value and whose
                    // second is the formatted label: "" (project root), "projects/demo",
                    // "repos/demo" and "work/demo" for the folder name "demo".
                    Pair[] locationOptions = {new Pair("", ResultKt.formatString(R.string.workspace_location_project, new Object[]{folderName}, composer4)), new Pair("projects/".concat(folderName), ResultKt.formatString(R.string.workspace_location_projects, new Object[]{folderName}, composer4)), new Pair("repos/".concat(folderName), ResultKt.formatString(R.string.workspace_location_repos, new Object[]{folderName}, composer4)), new Pair("work/".concat(folderName), ResultKt.formatString(R.string.workspace_location_work, new Object[]{folderName}, composer4))};
                    List locationList = Builders.listOf(locationOptions);
                    boolean locationExpanded = ((Boolean) locationExpandedState.getValue()).booleanValue();
                    boolean expandedChanged = composer4.changed(locationExpandedState);
                    Object onExpandedChange = composer4.rememberedValue();
                    if (expandedChanged || onExpandedChange == listProcessor) {
                        onExpandedChange = new IdLambda(28, locationExpandedState);
                        composer4.updateRememberedValue(onExpandedChange);
                    }
                    // The dropdown's item lambda receives the location state, the expanded state
                    // and the option list, so choosing an item can store its key.
                    Builders.dropdown(locationExpanded, (SuspendFunction1) onExpandedChange, null, Builders.composable(-1752573512, new ZipLambda(locationState, locationExpandedState, locationList), composer4), composer4, 3072);
                    // The preview uses the trimmed chosen location, falling back to the trimmed
                    // project name when it is blank; unlike the folder name above, there is no
                    // "my-project" default here, so an empty project name with the "" option shows
                    // no preview.
                    String location = StringUtils2.trim((String) locationState.getValue()).toString();
                    if (StringUtils2.isBlank(location)) {
                        location = StringUtils2.trim((String) projectNameState.getValue()).toString();
                    }
                    if (!StringUtils2.isBlank(location)) {
                        composer4.startReplaceGroup(-585881552);
                        // Slashes are trimmed from both ends of the location before it is
                        // formatted with "/workspace"; for example "/projects/demo/" becomes
                        // "projects/demo".
                        String sandboxPath = ResultKt.formatString(R.string.workspace_sandbox_path, new Object[]{"/workspace", StringUtils2.trimChar(location, '/')}, composer4);
                        TextStyleSpec captionStyle = TextKeys.typography(composer4).caption;
                        // Preview caption in the primary color with medium weight; the final mask
                        // differs from the other labels because a font weight is set.
                        TextLabel.text(sandboxPath, null, TextKeys.colors(composer4).primary, 0L, null, FontWeights.medium, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer4, 0, 0, 130938);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceGroup(-585517612);
                        composer4.endGroup(false);
                    }
                    // Closes the scrollable column node opened at the top of this branch.
                    composer4.endGroup(true);
                } else composer4.skipToGroupEnd();
                return unit;
        }
    }
}
