/*
 * Draws a multi-step new-project sheet. invoke receives a Composer and a change bitmask, emits one
 * scrollable column, and picks that column's content from the ordinal of the step held in
 * stepState. Each step reads the same state holders passed to the constructor. templatesState
 * supplies the platform and template lists, projectTypeState and selectedTemplateIdState narrow
 * them, and projectNameState, packageNameState and variablesState feed the form fields. Click and
 * change handlers are stored in the composer's remembered slots and rebuilt only when a state
 * object they capture reports a change. Every node and group that is started must be ended in the
 * same order, so branches that show nothing still open and close an empty group.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import uihost.TextContent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import top.meltador.taixu.R;
import top.meltador.taixu.template.ProjectTemplateCategory;
import top.meltador.taixu.template.ProjectTemplateHooks;
import top.meltador.taixu.template.ProjectTemplateManifest;
import top.meltador.taixu.template.ProjectTemplateVariable;
import top.meltador.taixu.template.TemplateProjectType;

/**
 * A composable body with two arguments, a Composer and an int change mask, returning Unit. Its
 * fields are the state holders and callbacks that the steps read. Most of them are also handed to
 * the click objects built during composition, so those objects receive the very state instances
 * this lambda reads.
 */
public final class NewProjectContent implements SuspendFunction2 {
    /**
     * Holds a String. Steps 1 and 3 show it in their text field, step 3 validates it, and both
     * steps trim it to build the sandbox path line.
     */
    public final MutableState projectNameState;
    public final MutableState packageNameState;
    /**
     * Holds a Boolean. In APK-reverse mode it drives the export checkbox, and it is also captured
     * by the click action on the whole export row.
     */
    public final MutableState enabledState;
    /**
     * Holds the template variable values as a Map. Step 3 merges it with the package name before
     * handing it to the variable fields.
     */
    public final MutableState variablesState;
    /**
     * Holds a WizardStep. Only its ordinal is read, and it selects one of the four branches of the
     * switch in invoke.
     */
    public final MutableState stepState;
    /**
     * Holds the list of TemplateEntry objects. Step 0 derives the platforms from it, step 2
     * filters it, and step 3 searches it by id.
     */
    public final FlagState templatesState;
    public final MutableState projectTypeState;
    /**
     * Holds a String template id. Step 2 compares it with each manifest id to highlight the chosen
     * card, and step 3 uses it to find the manifest.
     */
    public final MutableState selectedTemplateIdState;
    public final MutableState sourceModeState;
    public final MutableState draftState;
    public final MutableState apkSourceState;
    public final ToolListState exportApkAction;
    /**
     * Holds a Set. Step 3 checks it for the "android-re" tag to decide whether the reverse card
     * counts as ready.
     */
    public final FlagState tagsState;
    public final FlagState reverseEnabledState;
    public final MutableState onApkSourceSelected;
    public final ActionCallback onApkClick;
    /**
     * Holds an ApkValidation or null. The validation card is drawn only while the value is
     * non-null.
     */
    public final MutableState apkValidationState;
    /**
     * Used only when building the hooks card in step 3.
     */
    public final ToolViewModel onProjectCreated;

    /**
     * Stores each argument as given. templatesState, tagsState and reverseEnabledState are cast to
     * FlagState here, so any other MutableState implementation fails at construction with a
     * ClassCastException. apkValidationState is stored uncast and cast only when step 3 reads it.
     */
    public NewProjectContent(MutableState projectNameState, MutableState packageNameState, MutableState enabledState,
            MutableState variablesState, MutableState stepState, MutableState templatesState,
            MutableState projectTypeState, MutableState selectedTemplateIdState, MutableState sourceModeState,
            MutableState draftState, MutableState apkSourceState, ToolListState exportApkAction,
            MutableState tagsState, MutableState reverseEnabledState, MutableState onApkSourceSelected,
            ActionCallback onApkClick, MutableState apkValidationState, ToolViewModel onProjectCreated) {
        this.projectNameState = projectNameState;
        this.packageNameState = packageNameState;
        this.enabledState = enabledState;
        this.variablesState = variablesState;
        this.stepState = stepState;
        this.templatesState = (FlagState) templatesState;
        this.projectTypeState = projectTypeState;
        this.selectedTemplateIdState = selectedTemplateIdState;
        this.sourceModeState = sourceModeState;
        this.draftState = draftState;
        this.apkSourceState = apkSourceState;
        this.exportApkAction = exportApkAction;
        this.tagsState = (FlagState) tagsState;
        this.reverseEnabledState = (FlagState) reverseEnabledState;
        this.onApkSourceSelected = onApkSourceSelected;
        this.onApkClick = onApkClick;
        this.apkValidationState = apkValidationState;
        this.onProjectCreated = onProjectCreated;
    }

    /**
     * Runs one composition pass. The low bits of the change mask decide whether the body runs at
     * all. When it runs, it emits the sheet column and the content for the current step. Otherwise
     * it asks the composer to skip to the end of the group, which keeps the output of the previous
     * pass.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // These updaters and alignments are read once and reused by every layout node emitted
        // below, so each node gets its properties set in the same way.
        NodeUpdater setModifier = TextKeys.modifierSetter;
        KeyHashUpdater keyHashApplier = TextKeys.keyHashApplier;
        NodeUpdater setKeyHash = TextKeys.keyHashSetter;
        NodeUpdater setLocals = TextKeys.localsSetter;
        NodeUpdater setMeasurePolicy = TextKeys.measurePolicySetter;
        VerticalAlignment top = TextKeys.top;
        HorizontalAlignment start = TextKeys.start;
        // Starts as true and is cleared only in step 3 when the project name has no error. The
        // other steps never read it.
        boolean isError = true;
        // Bit 0 of the mask is passed as the "parameters changed" flag. When (changed & 3) equals
        // 2, the composer may skip this pass.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            // The sheet's base modifier is sized with 360 and 420 and made vertically scrollable,
            // with a scroll state remembered in the composer. Long template lists therefore scroll
            // inside a bounded sheet instead of growing it.
            Modifier sheetModifier = ComposeSupport.verticalScroll(ModifierFactory.sized(baseModifier, 360.0F, 420.0F),
                    ComposeSupport.rememberScrollState(composer), true);
            // A column policy with 12 spacing and start alignment. Every child of the sheet is
            // laid out with it.
            ColumnPolicy sheetPolicy = ColumnMeasure.policy(new PaddingSpec(12.0F, true, new CoroutineErrors(0)), start,
                    composer, 6);
            // The current composite key hash is folded to an int with Long.hashCode before it is
            // written onto the node below.
            int sheetKeyHash = Long.hashCode(ComposeSupport.currentKeyHash(composer));
            LocalsMap sheetLocals = composer.currentLocals();
            Modifier sheetMaterialized = ViewModelScopes.withInsets(composer, sheetModifier);
            // Node emission always follows the same pattern: start a node group, then create a new
            // node while inserting or reuse the existing one on recomposition, then set the
            // properties. The matching endNode comes after all the children.
            composer.startNodeGroup();
            boolean inserting = composer.isInserting();
            NodeFactory nodeFactory = RootLayoutNode.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written in this
            // order on every emitted node. The same sequence repeats for each nested row and
            // column below.
            Updater.setNode(setMeasurePolicy, composer, sheetPolicy);
            Updater.setNode(setLocals, composer, sheetLocals);
            CompositeKeys.updateKeyHash(sheetKeyHash, composer, setKeyHash, composer, keyHashApplier);
            Updater.setNode(setModifier, composer, sheetMaterialized);
            // The ordinal of the step value picks the branch. Ordinals 0 to 3 each have a case,
            // and any other ordinal falls into default.
            int step = ((WizardStep) this.stepState.getValue()).ordinal();
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The composer's "nothing stored yet" sentinel. Every remembered-callback check below
            // compares the stored slot with it to know when a callback must be created for the
            // first time.
            EmptyValue empty = ComposerCompanion.EMPTY;
            switch (step) {
                case 0: {
                    // Step 0: choose the project platform
                    composer.startGroup(362153759);
                    // The typography is read from a composition local, so the titles follow
                    // whatever Typography the surrounding tree provides.
                    CompositionKey typographyKey = TypographyKey.LOCAL;
                    TextStyleSpec titleStyle = ((Typography) composer.consume(typographyKey)).titleStyle;
                    AppText.text("\u9009\u62e9\u9879\u76ee\u7c7b\u578b", null, 0L, 0L, FontWeight.BOLD, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131006);
                    TextStyleSpec subtitleStyle = ((Typography) composer.consume(typographyKey)).subtitleStyle;
                    AppText.text("\u5148\u9009\u62e9\u8981\u521b\u5efa\u7684\u9879\u76ee\u5e73\u53f0", null,
                            ((AppColors) composer.consume(ColorsKey.LOCAL)).onSurface, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, subtitleStyle, composer, 6, 0, 131066);
                    // Collects the project type of each template in list order. The result is then
                    // reduced to distinct values, so one card appears per platform no matter how
                    // many templates share it.
                    Iterable templates = (List) this.templatesState.getValue();
                    ArrayList projectTypes = new ArrayList<>(Builders.collectionSizeOrDefault(templates, 10));
                    for (TemplateEntry item : (Iterable<TemplateEntry>) templates) {
                        projectTypes.add(item.manifest.projectType);
                    }
                    List availableTypes = ListUtils.distinct(projectTypes);
                    // An inner column with 10 spacing holds the empty-project card and the
                    // platform rows. It is closed by the endNode after the row loop.
                    ColumnPolicy typesPolicy = ColumnMeasure.policy(new PaddingSpec(10.0F, true, new CoroutineErrors(0)),
                            start, composer, 6);
                    int typesKeyHash = Long.hashCode(ComposeSupport.currentKeyHash(composer));
                    LocalsMap typesLocals = composer.currentLocals();
                    Modifier typesMaterialized = ViewModelScopes.withInsets(composer, baseModifier);
                    composer.startNodeGroup();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.setNode(setMeasurePolicy, composer, typesPolicy);
                    Updater.setNode(setLocals, composer, typesLocals);
                    CompositeKeys.updateKeyHash(typesKeyHash, composer, setKeyHash, composer, keyHashApplier);
                    Updater.setNode(setModifier, composer, typesMaterialized);
                    // The empty-project card is always shown first, before any platform card, and
                    // even when templatesState is an empty list.
                    Modifier emptyCardModifier = ModifierFactory.fillMaxSize(baseModifier);
                    long emptyCardColor = ((AppColors) composer.consume(ColorsKey.LOCAL)).cardSurface;
                    // Uses the non-short-circuit | so every changed() call runs on every pass.
                    // Each call reads a slot in the composer, and stopping early would shift the
                    // slots read by later calls.
                    boolean emptyChanged = composer.changed(this.projectTypeState)
                            | composer.changed(this.selectedTemplateIdState) | composer.changed(this.sourceModeState)
                            | composer.changed(this.variablesState) | composer.changed(this.draftState)
                            | composer.changed(this.packageNameState) | composer.changed(this.stepState);
                    // The stored click object is reused across passes. A new EmptyProjectClick is
                    // built and stored only when one of the seven captured states reports a
                    // change, or on the first pass when the slot still holds the empty sentinel.
                    Object emptyClick = composer.rememberedValue();
                    if (emptyChanged || emptyClick == empty) {
                        emptyClick = new EmptyProjectClick(this.projectTypeState, this.selectedTemplateIdState,
                                this.sourceModeState, this.variablesState, this.draftState, this.packageNameState,
                                this.stepState);
                        composer.updateRememberedValue(emptyClick);
                    }
                    ResultKt.card(emptyCardModifier, emptyCardColor, 0L, (ActionCallback) emptyClick, null,
                            SheetLambdas.emptyProjectCard, composer, 196614, 20);
                    // This group wraps the variable number of platform rows, so the count of rows
                    // can change between passes without disturbing the slots after it.
                    composer.startGroup(1136194328);
                    // Two cards per row
                    for (List rowTypes : (ArrayList<List>) ListUtils.chunked(availableTypes, 2, 2, true)) {
                        Modifier rowModifier = ModifierFactory.fillMaxSize(baseModifier);
                        // Each row uses 10 spacing and top alignment, the same spacing as the
                        // surrounding column.
                        RowPolicy rowPolicy = RowMeasure.policy(new PaddingSpec(10.0F, true, new CoroutineErrors(0)),
                                top, composer, 6);
                        int rowKeyHash = Long.hashCode(ComposeSupport.currentKeyHash(composer));
                        LocalsMap rowLocals = composer.currentLocals();
                        Modifier rowMaterialized = ViewModelScopes.withInsets(composer, rowModifier);
                        composer.startNodeGroup();
                        if (composer.isInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.setNode(setMeasurePolicy, composer, rowPolicy);
                        Updater.setNode(setLocals, composer, rowLocals);
                        CompositeKeys.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        Updater.setNode(setModifier, composer, rowMaterialized);
                        composer.startGroup(-1716667776);
                        // Each card takes weight 1 in the row, so two cards split the row width
                        // evenly.
                        for (TemplateProjectType type : (List<TemplateProjectType>) rowTypes) {
                            Modifier cardModifier = RowScope.weight(rowScope, baseModifier, 1.0F);
                            long containerColor;
                            // Compares by identity. TemplateProjectType values are enum constants
                            // (ordinal() is called on them below), so == matches the chosen
                            // platform exactly.
                            if ((TemplateProjectType) this.projectTypeState.getValue() == type) {
                                // The two color branches sit in separate groups so the composition
                                // local read in one branch never occupies the slot of the other.
                                composer.startGroup(-433393306);
                                containerColor = ((AppColors) composer.consume(ColorsKey.LOCAL)).accent;
                                composer.endGroup();
                            } else {
                                composer.startGroup(-433242522);
                                containerColor = ((AppColors) composer.consume(ColorsKey.LOCAL)).cardSurface;
                                composer.endGroup();
                            }
                            // The click is keyed on the type's ordinal as well as the two states.
                            // Each card's stored click is therefore rebuilt when its row position
                            // now shows a different type.
                            boolean typeChanged = composer.changed(this.projectTypeState)
                                    | composer.changedInt(type.ordinal()) | composer.changed(this.selectedTemplateIdState);
                            Object typeClick = composer.rememberedValue();
                            if (typeChanged || typeClick == empty) {
                                // The click receives the type together with the projectType and
                                // selectedTemplateId states.
                                typeClick = new ProjectTypeClick((Object) type, (Object) this.projectTypeState,
                                        (Object) this.selectedTemplateIdState, 27);
                                composer.updateRememberedValue(typeClick);
                            }
                            ResultKt.card(cardModifier, containerColor, 0L, (ActionCallback) typeClick, null,
                                    Builders.rememberComposableLambda(-938581294, new TemplateCard(1, type), composer),
                                    composer, 196608, 20);
                        }
                        composer.endGroup();
                        composer.startGroup(-1716599115);
                        // Fill an incomplete row with spacers
                        int missing = 2 - rowTypes.size();
                        for (int i = 0; i < missing; i++) {
                            CursorUtil.spacer(composer, RowScope.weight(rowScope, baseModifier, 1.0F));
                        }
                        composer.endGroup();
                        // Closes the row node. The group and node closes after the loop then
                        // unwind the row group, the inner column and the step group in the reverse
                        // order they were opened.
                        composer.endNode();
                    }
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    break;
                }
                case 1: {
                    // Step 1: empty project, only a name is needed
                    composer.startGroup(367469732);
                    // This font is applied only to the sandbox path caption further down.
                    FontFamily pathFont = FontFamilies.NORMAL;
                    CompositionKey typographyKey = TypographyKey.LOCAL;
                    TextStyleSpec titleStyle = ((Typography) composer.consume(typographyKey)).titleStyle;
                    AppText.text("\u65b0\u5efa\u7a7a\u9879\u76ee", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131006);
                    TextStyleSpec subtitleStyle = ((Typography) composer.consume(typographyKey)).subtitleStyle;
                    CompositionKey colorsKey = ColorsKey.LOCAL;
                    AppText.text("\u8f93\u5165\u540d\u79f0\u5373\u521b\u5efa\u4e00\u4e2a\u7a7a\u6587\u4ef6\u5939", null,
                            ((AppColors) composer.consume(colorsKey)).onSurface, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, subtitleStyle, composer, 6, 0, 131066);
                    // The field shows the current name. Edits reach projectNameState through the
                    // remembered StateSetter, which is rebuilt only when that state reports a
                    // change.
                    String projectName = (String) this.projectNameState.getValue();
                    Modifier fieldModifier = ModifierFactory.fillMaxSize(baseModifier);
                    boolean nameChanged = composer.changed(this.projectNameState);
                    Object nameCallback = composer.rememberedValue();
                    if (nameChanged || nameCallback == empty) {
                        // Built with mode 26 around projectNameState.
                        nameCallback = new StateSetter(26, this.projectNameState);
                        composer.updateRememberedValue(nameCallback);
                    }
                    TextFields.outlined(projectName, (ValueCallback) nameCallback, fieldModifier, false, false, null,
                            SheetLambdas.emptyNameLabel, SheetLambdas.emptyNamePlaceholder, null, null, null, false,
                            null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                    // Leading and trailing whitespace is dropped, so an input of "  demo " yields
                    // "demo". An input made only of spaces yields a blank string, and then no path
                    // line is drawn.
                    String trimmedName = StringUtils2.trimText((String) this.projectNameState.getValue()).toString();
                    if (!StringUtils2.isNullOrBlank(trimmedName)) {
                        composer.startGroup(368311723);
                        // Formats a string resource with two arguments: the fixed "/workspace"
                        // root and the trimmed name.
                        String sandboxPath = ResultKt.stringResWithArgs(R.string.workspace_sandbox_path,
                                new Object[]{"/workspace", trimmedName}, composer);
                        TextStyleSpec captionStyle = ((Typography) composer.consume(typographyKey)).captionStyle;
                        AppText.text(sandboxPath, null, ((AppColors) composer.consume(colorsKey)).onSurfaceVariant, 0L,
                                null, pathFont, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                                130938);
                        composer.endGroup();
                    } else {
                        // An empty group keeps the group structure the same as in the other
                        // branch, so switching between a blank and a non-blank name does not move
                        // later slots.
                        composer.startGroup(368657683);
                        composer.endGroup();
                    }
                    composer.endGroup();
                    break;
                }
                case 2: {
                    // Step 2: choose a template of the selected platform, grouped by category
                    composer.startGroup(368944774);
                    CompositionKey typographyKey = TypographyKey.LOCAL;
                    TextStyleSpec titleStyle = ((Typography) composer.consume(typographyKey)).titleStyle;
                    AppText.text("\u9009\u62e9\u6a21\u677f", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 1572870, 0, 131006);
                    TextStyleSpec subtitleStyle = ((Typography) composer.consume(typographyKey)).subtitleStyle;
                    AppText.text("\u9009\u62e9\u4e00\u4e2a\u5177\u4f53\u6a21\u677f\u540e\u7ee7\u7eed", null,
                            ((AppColors) composer.consume(ColorsKey.LOCAL)).onSurface, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, subtitleStyle, composer, 6, 0, 131066);
                    // Keeps only templates whose manifest project type is the same constant as the
                    // one held in projectTypeState, preserving list order. If no platform matches,
                    // the column below is empty.
                    Iterable templates = (List) this.templatesState.getValue();
                    ArrayList filteredItems = new ArrayList<>();
                    for (Object item : templates) {
                        if (((TemplateEntry) item).manifest.projectType
                                == (TemplateProjectType) this.projectTypeState.getValue()) {
                            filteredItems.add(item);
                        }
                    }
                    // A column with 12 spacing holds the category headers and card rows. It is
                    // closed by the endNode near the end of this case.
                    ColumnPolicy listPolicy = ColumnMeasure.policy(new PaddingSpec(12.0F, true, new CoroutineErrors(0)),
                            start, composer, 6);
                    int listKeyHash = Long.hashCode(ComposeSupport.currentKeyHash(composer));
                    LocalsMap listLocals = composer.currentLocals();
                    Modifier listMaterialized = ViewModelScopes.withInsets(composer, baseModifier);
                    composer.startNodeGroup();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.setNode(setMeasurePolicy, composer, listPolicy);
                    Updater.setNode(setLocals, composer, listLocals);
                    CompositeKeys.updateKeyHash(listKeyHash, composer, setKeyHash, composer, keyHashApplier);
                    Updater.setNode(setModifier, composer, listMaterialized);
                    composer.startGroup(596620249);
                    // A LinkedHashMap keeps the categories in the order they are first met among
                    // the filtered templates. Cards inside each category also keep their list
                    // order.
                    LinkedHashMap groups = new LinkedHashMap<>();
                    // Groups are keyed by the category object itself, so two categories that
                    // compare unequal form separate groups even when they share an id.
                    for (Object item : filteredItems) {
                        ProjectTemplateCategory category = ((TemplateEntry) item).manifest.category;
                        Object group = groups.get(category);
                        if (group == null) {
                            ArrayList newGroup = new ArrayList<>();
                            groups.put(category, newGroup);
                            group = newGroup;
                        }
                        ((List) group).add(item);
                    }
                    // Each map entry produces an optional header followed by that category's rows
                    // of cards.
                    for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                        ProjectTemplateCategory category = (ProjectTemplateCategory) entry.getKey();
                        List categoryItems = (List) entry.getValue();
                        // The id list is built from all filtered templates, not just this
                        // category's items. So for templates in categories A, A and B, it is [A,
                        // A, B] for every entry, its distinct size is 2, and every category gets a
                        // header.
                        ArrayList categoryIds = new ArrayList<>(Builders.collectionSizeOrDefault(filteredItems, 10));
                        for (TemplateEntry item : (ArrayList<TemplateEntry>) filteredItems) {
                            categoryIds.add(item.manifest.category.id);
                        }
                        // Category headers only appear when more than one category is shown
                        if (ListUtils.distinct(categoryIds).size() > 1) {
                            composer.startGroup(-1070108807);
                            String categoryTitle = category.title;
                            TextStyleSpec headlineStyle = ((Typography) composer.consume(TypographyKey.LOCAL)).headlineStyle;
                            AppText.text(categoryTitle, null, ((AppColors) composer.consume(ColorsKey.LOCAL)).onSurfaceVariant,
                                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0,
                                    0, 131066);
                            composer.endGroup();
                        } else {
                            composer.startGroup(-1069968284);
                            composer.endGroup();
                        }
                        composer.startGroup(596632336);
                        // Cards are laid out two per row within each category, so a category with
                        // three templates gives one full row and one row with a single card.
                        for (List rowItems : (ArrayList<List>) ListUtils.chunked(categoryItems, 2, 2, true)) {
                            Modifier rowModifier = ModifierFactory.fillMaxSize(baseModifier);
                            RowPolicy rowPolicy = RowMeasure.policy(new PaddingSpec(10.0F, true, new CoroutineErrors(0)),
                                    top, composer, 6);
                            int rowKeyHash = Long.hashCode(ComposeSupport.currentKeyHash(composer));
                            LocalsMap rowLocals = composer.currentLocals();
                            Modifier rowMaterialized = ViewModelScopes.withInsets(composer, rowModifier);
                            composer.startNodeGroup();
                            if (composer.isInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.setNode(setMeasurePolicy, composer, rowPolicy);
                            Updater.setNode(setLocals, composer, rowLocals);
                            CompositeKeys.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                            Updater.setNode(setModifier, composer, rowMaterialized);
                            composer.startGroup(-2077126231);
                            for (TemplateEntry item : (List<TemplateEntry>) rowItems) {
                                // Compared with ObjectUtils.equal, so a null selection simply
                                // matches no card.
                                boolean selected = ObjectUtils.equal((String) this.selectedTemplateIdState.getValue(),
                                        item.manifest.id);
                                Modifier cardModifier = RowScope.weight(rowScope, baseModifier, 1.0F);
                                long containerColor;
                                // Each branch opens its own group, and the one endGroup after the
                                // if closes whichever was opened. This keeps the groups balanced
                                // on both paths.
                                if (selected) {
                                    composer.startGroup(921654253);
                                    containerColor = ((AppColors) composer.consume(ColorsKey.LOCAL)).accent;
                                } else {
                                    composer.startGroup(921655789);
                                    containerColor = ((AppColors) composer.consume(ColorsKey.LOCAL)).cardSurface;
                                }
                                composer.endGroup();
                                // The select click depends on the item instance and on four
                                // states. changedInstance rebuilds the click when a different
                                // TemplateEntry object sits at this position.
                                boolean selectChanged = composer.changed(this.selectedTemplateIdState)
                                        | composer.changedInstance(item) | composer.changed(this.draftState)
                                        | composer.changed(this.sourceModeState) | composer.changed(this.variablesState);
                                Object selectClick = composer.rememberedValue();
                                if (selectChanged || selectClick == empty) {
                                    // The click receives the template along with the selected-id,
                                    // draft, source-mode and variables states.
                                    selectClick = new TemplateSelectAction((Object) item, this.selectedTemplateIdState,
                                            (Object) this.draftState, (Object) this.sourceModeState,
                                            (Object) this.variablesState, 14);
                                    composer.updateRememberedValue(selectClick);
                                }
                                ResultKt.card(cardModifier, containerColor, 0L, (ActionCallback) selectClick, null,
                                        Builders.rememberComposableLambda(837271957, new TemplateCard(2, item), composer),
                                        composer, 196608, 20);
                            }
                            composer.endGroup();
                            composer.startGroup(-2076970754);
                            // Fill an incomplete row with spacers
                            int missing = 2 - rowItems.size();
                            for (int i = 0; i < missing; i++) {
                                CursorUtil.spacer(composer, RowScope.weight(rowScope, baseModifier, 1.0F));
                            }
                            composer.endGroup();
                            composer.endNode();
                        }
                        // Closes the rows group of this category. The group, node and group after
                        // the loop then close the categories group, the list column and the step
                        // group.
                        composer.endGroup();
                    }
                    composer.endGroup();
                    composer.endNode();
                    composer.endGroup();
                    break;
                }
                case 3: {
                    // Step 3: configure the selected template
                    composer.startGroup(375888991);
                    FontFamily pathFont = FontFamilies.NORMAL;
                    // A linear search for the first template whose manifest id equals the selected
                    // id. When the iterator runs out, the candidate is set to null and the loop
                    // ends, so a missing or stale id yields no manifest.
                    Iterator templateIterator = ((List) this.templatesState.getValue()).iterator();
                    Object templateCandidate;
                    do {
                        if (!templateIterator.hasNext()) {
                            templateCandidate = null;
                            break;
                        }
                        templateCandidate = templateIterator.next();
                    } while (!ObjectUtils.equal(((TemplateEntry) templateCandidate).manifest.id,
                            (String) this.selectedTemplateIdState.getValue()));
                    TemplateEntry selectedEntry = (TemplateEntry) templateCandidate;
                    ProjectTemplateManifest manifest;
                    if (selectedEntry != null) {
                        manifest = selectedEntry.manifest;
                    } else {
                        manifest = null;
                    }
                    Iterable variables;
                    ProjectTemplateVariable nameVariable;
                    // When there is no manifest or it lists no variables, there is no name
                    // variable, and the name field is shown without validation.
                    if (manifest != null && (variables = manifest.variables) != null) {
                        // Finds the first variable whose name is exactly "projectName". Only that
                        // variable's rules are applied to the name field.
                        Iterator variableIterator = variables.iterator();
                        Object variableCandidate;
                        do {
                            if (!variableIterator.hasNext()) {
                                variableCandidate = null;
                                break;
                            }
                            variableCandidate = variableIterator.next();
                        } while (!ObjectUtils.equal(((ProjectTemplateVariable) variableCandidate).name, "projectName"));
                        nameVariable = (ProjectTemplateVariable) variableCandidate;
                    } else {
                        nameVariable = null;
                    }
                    String nameError;
                    if (nameVariable == null) {
                        composer.startGroup(375774693);
                        composer.endGroup();
                        nameError = null;
                    } else {
                        composer.startGroup(375774694);
                        // Validates the current name against the variable and returns null when
                        // the name is acceptable. Any non-null result becomes the error shown
                        // under the field.
                        nameError = TemplateVariables.validate(nameVariable, (String) this.projectNameState.getValue(),
                                composer);
                        if (nameError != null) {
                            // A template-provided message replaces the generic one
                            String customError = nameVariable.errorMessage;
                            // A blank or null errorMessage leaves the message from validate in
                            // place.
                            if (!StringUtils2.isNullOrBlank(customError)) {
                                nameError = customError;
                            }
                        } else {
                            nameError = null;
                        }
                        composer.endGroup();
                    }
                    String projectName = (String) this.projectNameState.getValue();
                    ComposableLambda supportingText;
                    // The supporting-text lambda exists only while there is an error. Without an
                    // error, the field gets null and shows no helper line.
                    if (nameError == null) {
                        composer.startGroup(376636338);
                        composer.endGroup();
                        supportingText = null;
                    } else {
                        composer.startGroup(376636339);
                        supportingText = Builders.rememberComposableLambda(1579845190, new TextContent(nameError, 1),
                                composer);
                        composer.endGroup();
                    }
                    // The field is flagged as an error exactly when nameError is non-null, since
                    // isError started as true.
                    if (nameError == null) {
                        isError = false;
                    }
                    Modifier fieldModifier = ModifierFactory.fillMaxSize(baseModifier);
                    // The name callback captures both the name and the package-name states, so it
                    // is rebuilt when either one reports a change.
                    boolean nameChanged = composer.changed(this.projectNameState) | composer.changed(this.packageNameState);
                    Object nameCallback = composer.rememberedValue();
                    if (nameChanged || nameCallback == empty) {
                        nameCallback = new PairStateAction(this.projectNameState, this.packageNameState, 16);
                        composer.updateRememberedValue(nameCallback);
                    }
                    TextFields.outlined(projectName, (ValueCallback) nameCallback, fieldModifier, false, false, null,
                            SheetLambdas.projectNameLabel, SheetLambdas.projectNamePlaceholder, null, null,
                            supportingText, isError, null, null, null, true, 0, 0, null, null, composer, 14156160,
                            12582912, 8245048);
                    // The APK source controls and the export option appear only in APK_REVERSE
                    // mode. In any other mode, an empty group keeps the structure stable.
                    SourceMode sourceMode = (SourceMode) this.sourceModeState.getValue();
                    SourceMode apkReverse = SourceMode.APK_REVERSE;
                    FlagState reverseEnabledState = this.reverseEnabledState;
                    if (sourceMode == apkReverse) {
                        composer.startGroup(377369458);
                        String chooseSource = ResultKt.stringRes(R.string.workspace_choose_apk_source, composer);
                        TextStyleSpec bodyStyle = TextKeys.typography(composer).bodyStyle;
                        AppText.text(chooseSource, null, TextKeys.colors(composer).onSurface, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                        Modifier buttonRowModifier = ModifierFactory.fillMaxSize(baseModifier);
                        // A row with 8 spacing and top alignment holds the two source buttons,
                        // each with weight 1 so they share the width equally.
                        RowPolicy buttonRowPolicy = RowMeasure.policy(new PaddingSpec(8.0F, true, new CoroutineErrors(0)),
                                top, composer, 6);
                        int buttonRowKeyHash = Long.hashCode(ComposeSupport.currentKeyHash(composer));
                        LocalsMap buttonRowLocals = composer.currentLocals();
                        Modifier buttonRowMaterialized = ViewModelScopes.withInsets(composer, buttonRowModifier);
                        composer.startNodeGroup();
                        if (composer.isInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.setNode(setMeasurePolicy, composer, buttonRowPolicy);
                        Updater.setNode(setLocals, composer, buttonRowLocals);
                        CompositeKeys.updateKeyHash(buttonRowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        Updater.setNode(setModifier, composer, buttonRowMaterialized);
                        MutableState apkSourceState = this.apkSourceState;
                        // The first button's click is StateAction mode 12 around apkSourceState.
                        // It is rebuilt only when that state reports a change.
                        boolean apkSourceChanged = composer.changed(apkSourceState);
                        Object apkSourceClick = composer.rememberedValue();
                        if (apkSourceChanged || apkSourceClick == empty) {
                            apkSourceClick = new StateAction(12, apkSourceState);
                            composer.updateRememberedValue(apkSourceClick);
                        }
                        ResultKt.outlinedButton((ActionCallback) apkSourceClick,
                                RowScope.weight(rowScope, baseModifier, 1.0F), false, null, null, null, null,
                                SheetLambdas.apkSourceFirstLabel, composer, 12582912, 124);
                        ToolListState exportApkAction = this.exportApkAction;
                        // The export button's click wraps exportApkAction in a ListAction with
                        // mode 11. changedInstance rebuilds it when a different ToolListState
                        // instance is passed in.
                        boolean exportChanged = composer.changedInstance(exportApkAction);
                        Object exportClick = composer.rememberedValue();
                        if (exportChanged || exportClick == empty) {
                            exportClick = new ListAction(exportApkAction, 11);
                            composer.updateRememberedValue(exportClick);
                        }
                        ResultKt.outlinedButton((ActionCallback) exportClick,
                                RowScope.weight(rowScope, baseModifier, 1.0F), false, null, null, null, null,
                                SheetLambdas.apkSourceSecondLabel, composer, 12582912, 124);
                        // Closes the button row, so the description text below lands in the sheet
                        // column rather than inside the row.
                        composer.endNode();
                        String sourceDescription = ResultKt.stringRes(R.string.workspace_apk_source_description,
                                composer);
                        TextStyleSpec descriptionStyle = TextKeys.typography(composer).captionStyle;
                        AppText.text(sourceDescription, null, TextKeys.colors(composer).onSurface, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
                        boolean reverseReady;
                        // Ready only when the tag set contains "android-re" and the reverse flag
                        // is on. The flag alone is not enough.
                        if (((Set) this.tagsState.getValue()).contains("android-re")
                                && StateValues.isTrue(reverseEnabledState)) {
                            reverseReady = true;
                        } else {
                            reverseReady = false;
                        }
                        // The three card states get different tints. A ready card uses the
                        // positive color at alpha 0.4. A card whose flag is on but whose tag is
                        // missing uses the neutral color at 0.35. Any other case uses the disabled
                        // color at 0.5.
                        long reverseColor;
                        if (reverseReady) {
                            composer.startGroup(-264851743);
                            reverseColor = Colors.withAlpha(0.4F, TextKeys.colors(composer).positive);
                            composer.endGroup();
                        } else if (StateValues.isTrue(reverseEnabledState)) {
                            composer.startGroup(-264848414);
                            reverseColor = Colors.withAlpha(0.35F, TextKeys.colors(composer).neutral);
                            composer.endGroup();
                        } else {
                            composer.startGroup(-264845023);
                            reverseColor = Colors.withAlpha(0.5F, TextKeys.colors(composer).disabled);
                            composer.endGroup();
                        }
                        RoundedShape reverseShape = Shapes.rounded(10.0F);
                        // The reverse card fills the width on a rounded surface with radius 10.
                        // Its content receives the readiness result, the APK callbacks and the
                        // reverse flag.
                        Surfaces.surface(ModifierFactory.fillMaxSize(baseModifier), reverseShape, reverseColor, 0L,
                                0.0F, 0.0F, null,
                                Builders.rememberComposableLambda(1628271610, new ReverseCardContent(reverseReady,
                                        this.onApkSourceSelected, this.onApkClick, reverseEnabledState, 14), composer),
                                composer, 12582918, 120);
                        FlagState apkValidationState = (FlagState) this.apkValidationState;
                        // When the value is null, only an empty group is emitted and no validation
                        // card is shown.
                        ApkValidation validation = (ApkValidation) apkValidationState.getValue();
                        if (validation == null) {
                            composer.startGroup(384132386);
                            composer.endGroup();
                        } else {
                            composer.startGroup(384132387);
                            RoundedShape validationShape = Shapes.rounded(10.0F);
                            long validationColor = Colors.withAlpha(0.35F, TextKeys.colors(composer).accent);
                            // The validation card uses the accent color at alpha 0.35. Its content
                            // receives both the current result and the state holding it.
                            Surfaces.surface(ModifierFactory.fillMaxSize(baseModifier), validationShape,
                                    validationColor, 0L, 0.0F, 0.0F, null,
                                    Builders.rememberComposableLambda(-721863133,
                                            new ValidationCardContent(29, validation, apkValidationState), composer),
                                    composer, 12582918, 120);
                            composer.endGroup();
                        }
                        // The row is clipped to a rounded shape with radius 10 before the click
                        // handler and padding are added.
                        Modifier exportRowModifier = ObjectUtils.clip(ModifierFactory.fillMaxSize(baseModifier),
                                Shapes.rounded(10.0F));
                        MutableState enabledState = this.enabledState;
                        boolean toggleChanged = composer.changed(enabledState);
                        Object toggleClick = composer.rememberedValue();
                        if (toggleChanged || toggleClick == empty) {
                            // Clicking anywhere on the row runs StateAction mode 10 around
                            // enabledState. The checkbox inside reports through its own
                            // StateSetter, so both controls act on the same state.
                            toggleClick = new StateAction(10, enabledState);
                            composer.updateRememberedValue(toggleClick);
                        }
                        Modifier clickableRowModifier = ObjectUtils.padding(
                                ObjectUtils.clickable(exportRowModifier, false, null, (ActionCallback) toggleClick, 15),
                                0.0F, 4.0F, 1);
                        VerticalAlignment centerVertically = TextKeys.centerVertically;
                        // This row centers its children vertically with 10 spacing, unlike the
                        // top-aligned rows elsewhere.
                        RowPolicy exportRowPolicy = RowMeasure.policy(new PaddingSpec(10.0F, true, new CoroutineErrors(0)),
                                centerVertically, composer, 54);
                        int exportRowKeyHash = Long.hashCode(ComposeSupport.currentKeyHash(composer));
                        LocalsMap exportRowLocals = composer.currentLocals();
                        Modifier exportRowMaterialized = ViewModelScopes.withInsets(composer, clickableRowModifier);
                        composer.startNodeGroup();
                        if (composer.isInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.setNode(setMeasurePolicy, composer, exportRowPolicy);
                        Updater.setNode(setLocals, composer, exportRowLocals);
                        CompositeKeys.updateKeyHash(exportRowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        Updater.setNode(setModifier, composer, exportRowMaterialized);
                        // The checkbox always shows the current Boolean in enabledState.
                        boolean enabled = (Boolean) enabledState.getValue();
                        boolean checkChanged = composer.changed(enabledState);
                        Object checkCallback = composer.rememberedValue();
                        if (checkChanged || checkCallback == empty) {
                            checkCallback = new StateSetter(25, enabledState);
                            composer.updateRememberedValue(checkCallback);
                        }
                        ResultKt.checkbox(enabled, (ValueCallback) checkCallback, null, false, null, composer, 0, 28);
                        // A column with 2 spacing stacks the export title above its description,
                        // to the right of the checkbox.
                        ColumnPolicy exportTextPolicy = ColumnMeasure.policy(new PaddingSpec(2.0F, true, new CoroutineErrors(0)),
                                start, composer, 6);
                        int exportTextKeyHash = Long.hashCode(ComposeSupport.currentKeyHash(composer));
                        LocalsMap exportTextLocals = composer.currentLocals();
                        Modifier exportTextMaterialized = ViewModelScopes.withInsets(composer, baseModifier);
                        composer.startNodeGroup();
                        if (composer.isInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.setNode(setMeasurePolicy, composer, exportTextPolicy);
                        Updater.setNode(setLocals, composer, exportTextLocals);
                        CompositeKeys.updateKeyHash(exportTextKeyHash, composer, setKeyHash, composer, keyHashApplier);
                        Updater.setNode(setModifier, composer, exportTextMaterialized);
                        AppText.text(ResultKt.stringRes(R.string.workspace_export_apk, composer), null, 0L, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextKeys.typography(composer).titleSmallStyle, composer, 0, 0, 131070);
                        String exportDescription = ResultKt.stringRes(R.string.workspace_export_apk_description,
                                composer);
                        TextStyleSpec exportDescriptionStyle = TextKeys.typography(composer).captionStyle;
                        AppText.text(exportDescription, null, TextKeys.colors(composer).onSurface, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, exportDescriptionStyle, composer, 0, 0, 131066);
                        // The first endNode closes the text column and the second closes the
                        // clickable export row. The endGroup after them closes the APK_REVERSE
                        // group.
                        composer.endNode();
                        composer.endNode();
                        composer.endGroup();
                    } else {
                        composer.startGroup(388348883);
                        composer.endGroup();
                    }
                    // Same sandbox path line as step 1. It is built from the trimmed name and
                    // skipped when the name is blank.
                    String trimmedName = StringUtils2.trimText((String) this.projectNameState.getValue()).toString();
                    if (!StringUtils2.isNullOrBlank(trimmedName)) {
                        composer.startGroup(388452888);
                        String sandboxPath = ResultKt.stringResWithArgs(R.string.workspace_sandbox_path,
                                new Object[]{"/workspace", trimmedName}, composer);
                        TextStyleSpec captionStyle = ((Typography) composer.consume(TypographyKey.LOCAL)).captionStyle;
                        AppText.text(sandboxPath, null, ((AppColors) composer.consume(ColorsKey.LOCAL)).onSurfaceVariant,
                                0L, null, pathFont, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0,
                                0, 130938);
                        composer.endGroup();
                    } else {
                        composer.startGroup(388755603);
                        composer.endGroup();
                    }
                    // Variable fields and hooks are shown only when the selected template was
                    // found. Without a manifest, only an empty group is emitted.
                    if (manifest != null) {
                        ProjectTemplateHooks hooks = manifest.hooks;
                        composer.startGroup(388897242);
                        List templateVariables = manifest.variables;
                        // The package name is always offered to the template as a variable
                        Map values = MapsKt.plus((Map) this.variablesState.getValue(),
                                ResultKt.pairOf("packageName", (String) this.packageNameState.getValue()));
                        // The value callback captures both the package-name and variables states,
                        // and it is rebuilt when either one changes.
                        boolean valuesChanged = composer.changed(this.packageNameState)
                                | composer.changed(this.variablesState);
                        Object valueCallback = composer.rememberedValue();
                        if (valuesChanged || valueCallback == empty) {
                            valueCallback = new VariableChange(this.packageNameState, this.variablesState);
                            composer.updateRememberedValue(valueCallback);
                        }
                        // Receives the manifest's variable list, the merged values and the
                        // remembered change callback.
                        TemplateVariables.variableFields(templateVariables, values, (SuspendFunction2) valueCallback,
                                composer, 0);
                        // The hooks card appears when at least one of preCreate and postCreate is
                        // non-blank. With both blank or null, only an empty group is emitted.
                        if (StringUtils2.isNullOrBlank(hooks.preCreate) && StringUtils2.isNullOrBlank(hooks.postCreate)) {
                            composer.startGroup(391697875);
                            composer.endGroup();
                        } else {
                            composer.startGroup(389632841);
                            // The hooks card uses the secondary surface color at alpha 0.55 on a
                            // rounded shape with radius 12. Its content receives the draft, the
                            // selected id, onProjectCreated and the reverse flag.
                            long hooksColor = Colors.withAlpha(0.55F,
                                    ((AppColors) composer.consume(ColorsKey.LOCAL)).secondarySurface);
                            RoundedShape hooksShape = Shapes.rounded(12.0F);
                            Surfaces.surface(ModifierFactory.fillMaxSize(baseModifier), hooksShape, hooksColor, 0L,
                                    0.0F, 0.0F, null,
                                    Builders.rememberComposableLambda(-319628089, new HooksCardContent(this.draftState,
                                            this.selectedTemplateIdState, this.onProjectCreated, reverseEnabledState),
                                            composer),
                                    composer, 12582918, 120);
                            composer.endGroup();
                        }
                        composer.endGroup();
                    } else {
                        composer.startGroup(391719699);
                        composer.endGroup();
                    }
                    composer.endGroup();
                    break;
                }
                default:
                    // Reached only for a step ordinal above 3. It reports the case as unreachable
                    // and returns null instead of Unit, without ending the sheet node.
                    composer.startGroup(-265390326);
                    composer.endGroup();
                    ErrorReporter.reportUnreachable();
                    return null;
            }
            // Closes the sheet column opened before the switch. Every case that breaks out of the
            // switch reaches this call.
            composer.endNode();
        } else {
            // Used when the mask shows nothing changed and the composer allows skipping. The
            // previous output of this group is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
