/*
 * Composes a wizard's advance control. It remembers a click handler built from the wizard's state
 * holders and decides whether the control is enabled for the current step. The remembered
 * ValidationCallback is rebuilt only when the view model or one of the tracked holders changes, or
 * when nothing has been stored yet. The control is disabled while loading. Otherwise each step has
 * its own rule: a project type on step 0, the name checks on step 1, a template id on step 2, and
 * on step 3 the name checks plus the selected template's hooks, its projectName variable and its
 * required variables. The flag, the handler and a content lambda then go to ft2.C.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.meltador.taixu.template.ProjectTemplateHooks;
import top.meltador.taixu.template.ProjectTemplateManifest;
import top.meltador.taixu.template.ProjectTemplateVariable;
import top.meltador.taixu.template.TemplateProjectType;

public final class TemplateProjectContent implements mp2 {

    public final cs4 currentStep;
    public final cs4 isLoading;
    public final ToolViewModel scopeHolder;
    public final cs4 projectName;
    public final cs4 selectedIndex;
    public final cs4 packageName;
    public final cs4 validationEnabled;
    public final cs4 extraVariables;
    public final cs4 templateId;
    public final cs4 allowEmptyHooks;
    public final cs4 pendingResult;
    public final cs4 projectType;
    public final ta7 hasError;
    public final ta7 templates;
    public final ta7 hooksState;

    public TemplateProjectContent(cs4 currentStep, cs4 isLoading, ToolViewModel scopeHolder, cs4 projectName, cs4 selectedIndex, cs4 packageName, cs4 validationEnabled, cs4 extraVariables, cs4 templateId, cs4 allowEmptyHooks, cs4 pendingResult, cs4 projectType, cs4 hasError, cs4 templates, cs4 hooksState) {
        this.currentStep = currentStep;
        this.isLoading = isLoading;
        this.scopeHolder = scopeHolder;
        this.projectName = projectName;
        this.selectedIndex = selectedIndex;
        this.packageName = packageName;
        this.validationEnabled = validationEnabled;
        this.extraVariables = extraVariables;
        this.templateId = templateId;
        this.allowEmptyHooks = allowEmptyHooks;
        this.pendingResult = pendingResult;
        this.projectType = projectType;
        this.hasError = hasError;
        this.templates = templates;
        this.hooksState = hooksState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        gr2 composer = (gr2) obj;
        int intValue = (Integer) obj2;
        boolean enabled = true;
        // The low two bits of the int argument feed composer.V. When it returns false, the else
        // branch skips the whole body.
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            cs4 currentStep = this.currentStep;
            // The non-short-circuit | makes every composer.g and composer.i call run on each pass,
            // whatever the earlier calls returned.
            boolean changed = composer.g(currentStep) | composer.g(this.isLoading);
            ToolViewModel scopeHolder = this.scopeHolder;
            boolean changedInstance = changed | composer.i(scopeHolder);
            cs4 projectName = this.projectName;
            boolean changed2 = changedInstance | composer.g(projectName);
            cs4 selectedIndex = this.selectedIndex;
            boolean changed3 = changed2 | composer.g(selectedIndex);
            cs4 packageName = this.packageName;
            boolean changed4 = changed3 | composer.g(packageName);
            cs4 validationEnabled = this.validationEnabled;
            boolean changed5 = changed4 | composer.g(validationEnabled);
            cs4 extraVariables = this.extraVariables;
            boolean changed6 = changed5 | composer.g(extraVariables);
            cs4 templateId = this.templateId;
            boolean changed7 = changed6 | composer.g(templateId);
            cs4 allowEmptyHooks = this.allowEmptyHooks;
            boolean changed8 = changed7 | composer.g(allowEmptyHooks);
            Object remembered = composer.Q();
            // A new ValidationCallback is built and stored with n0 when any tracked input changed
            // or the slot holds the w81.a marker. Otherwise the stored handler is reused.
            if (changed8 || remembered == w81.a) {
                ValidationCallback validationCallback = new ValidationCallback(scopeHolder, currentStep, this.isLoading, projectName, selectedIndex, packageName, this.pendingResult, validationEnabled, extraVariables, templateId, allowEmptyHooks);
                composer.n0(validationCallback);
                remembered = validationCallback;
            }
            xo2 onClick = (xo2) remembered;
            // When isLoading is true, the else branch sets enabled to false and none of the step
            // rules run.
            if (!(Boolean) this.isLoading.getValue()) {
                composer.e0(-690701271);
                // the enabled state depends on the current step
                int ordinal = ((WizardStep) currentStep.getValue()).ordinal();
                // Ordinals 0 to 3 have their own rules. Any other ordinal calls qa2.d() and makes
                // invoke return null instead of p88.a, without emitting the control.
                if (ordinal == 0) {
                    if ((TemplateProjectType) this.projectType.getValue() == null) {
                        enabled = false;
                    }
                } else if (ordinal == 1) {
                    // Step 1 disables when oe7.C0 holds for the project name or hasError is true.
                    if (oe7.C0((String) projectName.getValue()) || (Boolean) this.hasError.getValue()) {
                        enabled = false;
                    }
                } else if (ordinal == 2) {
                    // Step 2 disables until a template id has been chosen.
                    if ((String) templateId.getValue() == null) {
                        enabled = false;
                    }
                } else if (ordinal == 3) {
                    // Step 3 first repeats the step 1 name check and only then validates against
                    // the selected template.
                    if (!oe7.C0((String) projectName.getValue()) && !(Boolean) this.hasError.getValue()) {
                        composer.e0(-690312748);
                        TemplateEntry selectedEntry = null;
                        // This is a linear search for the template whose manifest id equals
                        // templateId. With no match, selectedEntry stays null and the variable
                        // list falls back to i72.e.
                        for (Object item : (List) this.templates.getValue()) {
                            if (ff3.P(((TemplateEntry) item).manifest.id, (String) templateId.getValue())) {
                                selectedEntry = (TemplateEntry) item;
                                break;
                            }
                        }
                        Iterable variables = selectedEntry != null ? selectedEntry.manifest.variables : null;
                        if (variables == null) {
                            variables = i72.e;
                        }
                        // Only variables flagged required are validated below; optional ones are
                        // never checked here.
                        ArrayList requiredVariables = new ArrayList<>();
                        for (Object item : variables) {
                            if (((ProjectTemplateVariable) item).required) {
                                requiredVariables.add(item);
                            }
                        }
                        // This is the lookup map for required variables: the extra variables
                        // combined by od4.G0 with a packageName pair taken from the package field.
                        Map values = od4.G0((Map) extraVariables.getValue(), new w85("packageName", (String) packageName.getValue()));
                        TemplateEntry manifestEntry = null;
                        for (Object item : (List) this.templates.getValue()) {
                            if (ff3.P(((TemplateEntry) item).manifest.id, (String) templateId.getValue())) {
                                manifestEntry = (TemplateEntry) item;
                                break;
                            }
                        }
                        ProjectTemplateManifest manifest = manifestEntry != null ? manifestEntry.manifest : null;
                        // hooks are only accepted when allowed and the hook state is satisfied
                        boolean hooksAllowed = true;
                        if (manifest != null) {
                            ProjectTemplateHooks hooks = manifest.hooks;
                            // A manifest with any script that fails the oe7.C0 check is rejected
                            // unless allowEmptyHooks is true and
                            // StateChecks.isSatisfied(hooksState) holds. A missing manifest leaves
                            // hooksAllowed true.
                            if ((!oe7.C0(hooks.primaryScript) || !oe7.C0(hooks.secondaryScript))
                                    && (!(Boolean) allowEmptyHooks.getValue() || !StateChecks.isSatisfied(this.hooksState))) {
                                hooksAllowed = false;
                            }
                        }
                        // Looks for the manifest variable named projectName, so the typed name can
                        // be checked against that variable's own rules.
                        ProjectTemplateVariable nameVariable = null;
                        if (manifest != null) {
                            Iterable manifestVariables = manifest.variables;
                            if (manifestVariables != null) {
                                for (Object item : manifestVariables) {
                                    if (ff3.P(((ProjectTemplateVariable) item).name, "projectName")) {
                                        nameVariable = (ProjectTemplateVariable) item;
                                        break;
                                    }
                                }
                            }
                        }
                        boolean nameValid;
                        // Without such a variable the name counts as valid. Each branch brackets
                        // its work with composer.e0 and composer.r(false), using a distinct key
                        // per branch.
                        if (nameVariable == null) {
                            composer.e0(-2014601213);
                            composer.r(false);
                            nameValid = true;
                        } else {
                            composer.e0(-480627120);
                            // The name is valid only when validationError returns null for it.
                            nameValid = VariableValidation.validationError(nameVariable, (String) projectName.getValue(), composer) == null;
                            composer.r(false);
                        }
                        // Required variables are checked only when both the hooks and the name
                        // pass; otherwise enabled becomes false at once.
                        if (hooksAllowed && nameValid) {
                            composer.e0(-2014399237);
                            // Each required variable is validated with its value from values, or
                            // with its defaultValue when the map has no entry. For example, a
                            // required variable with no entry and a default that fails validation
                            // sets enabled to false and ends the loop.
                            for (Object item : requiredVariables) {
                                ProjectTemplateVariable variable = (ProjectTemplateVariable) item;
                                String value = (String) values.get(variable.name);
                                if (value == null) {
                                    value = variable.defaultValue;
                                }
                                if (VariableValidation.validationError(variable, value, composer) != null) {
                                    enabled = false;
                                    break;
                                }
                            }
                            composer.r(false);
                        } else {
                            composer.e0(-2014398002);
                            composer.r(false);
                            enabled = false;
                        }
                        composer.r(false);
                    } else {
                        composer.e0(-690311513);
                        composer.r(false);
                        enabled = false;
                    }
                } else {
                    qa2.d();
                    return null;
                }
                composer.r(false);
            } else {
                enabled = false;
                composer.e0(-690700036);
                composer.r(false);
            }
            // Passes the computed enabled flag and the remembered onClick, with a
            // WorkspaceContentLambda of kind 13 built over isLoading and currentStep as the
            // content.
            ft2.C(1572864, 58, null, onClick, m31.M(1605849291, new WorkspaceContentLambda(this.isLoading, currentStep, 13), composer), composer, null, null, null, enabled);
        } else {
            composer.Y();
        }
        return p88.a;
    }
}
