package unnamed;

/** WorkspaceContentLambda's name for the new-project wizard's steps ({@link WizardStep} is it). */
public interface WorkspaceState {
    WizardStep DETAILS = WizardStep.DETAILS;
    WizardStep EMPTY_DETAILS = WizardStep.EMPTY_DETAILS;
}
