package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import top.meltador.taixu.R;
import top.meltador.taixu.core.model.AppUpdateInfo;
import top.meltador.taixu.core.model.EnvironmentVariable;
import top.meltador.taixu.ui.settings.SponsorEntry;

/**
 * Holds only static members; being abstract, it cannot be created with new.
 */
public abstract class SettingsPageKt {

   public static final int NoFlags = 0;
   /**
    * Color made once by s58.e from a fixed long; DonationSection uses it for the second QR card.
    */
   public static final long AccentColor = s58.e(4294921581L);

   /**
    * Version dialog: ft2.o gets onClick as its first argument, a CallbackFunction wrapping
    * onClick, Colors.versionDialogTitle, and a VersionLambda carrying the context and the name
    * from getVersionName. UpdateSection calls it with a ComposeLambda4 built on its showDialog
    * holder. Only onClick enters $dirty, as 4 when $composer.i(onClick) is true and 2 otherwise,
    * so ($dirty & 3) != 2 is false only for a 2 with bit 0 clear. For example, $changed 0 and a
    * false check give 2, $composer.V is handed false, and only $composer.Y() runs.
    */
   public static final void VersionInfo(xo2 onClick, gr2 $composer, int $changed) {
      $composer.f0(-1765075377);
      // onClick's slot is the low bits; the caller's $changed is OR'd in as it is.
      int $dirty = ($composer.i(onClick) ? 4 : 2) | $changed;
      if ($composer.V($dirty & 1, ($dirty & 3) != 2)) {
         Context context = (Context) $composer.k(ak.b);
         // The package manager is only asked when $composer.Q() inside getVersionName returns the
         // w81.a marker; otherwise the stored string comes back.
         String versionName = getVersionName($composer);
         // $dirty & 0xe forwards onClick's slot unchanged into ft2.o's flags, OR'd with the fixed
         // 0x36030. The same pair of constants, 0x36030 and 76, appears in every ft2.o call in
         // this class that passes null as the fourth argument.
         ft2.o(onClick, m31.M(-1378047179, new CallbackFunction(onClick, 14, (byte) 0), $composer), null, null,
               Colors.versionDialogTitle, m31.M(-1669241935, new VersionLambda(1, context, versionName), $composer),
               $composer, $dirty & 0xe | 0x36030, 76);
      } else {
         $composer.Y();
      }

      // Runs whether or not the body ran. When $composer.v() returns non-null, its d field gets a
      // CallbackFunction made from $changed and onClick, the two inputs this function took.
      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new CallbackFunction($changed, onClick);
      }
   }

   /**
    * Update page: reads the checking flag, the update state and the download progress and
    * completion from viewModel, picks at most one update dialog from the state, optionally shows
    * VersionInfo, and draws the page through ft2.E. onClick, onRetry and viewModel use the slots
    * 0xe, 0x70 and 0x380 of $dirty. The mask 0x93 keeps bit 0 and bits 0x02, 0x10 and 0x80. The
    * masked value equals 146 (0x92 = 0x80 + 0x10 + 0x02) only when each argument took its smaller
    * value (2, 16, 128) and bit 0 is clear, which is the one case that hands $composer.V false.
    */
   public static final void UpdateSection(xo2 onClick, xo2 onRetry, ChatViewModel viewModel, gr2 $composer, int $changed) {
      $composer.f0(-1661764516);
      int $dirty = $changed | ($composer.i(onClick) ? 4 : 2) | ($composer.i(onRetry) ? 32 : 16)
            | ($composer.i(viewModel) ? 256 : 128);
      if ($composer.V($dirty & 1, ($dirty & 0x93) != 146)) {
         $composer.a0();
         // When bit 0 of $changed is set and $composer.C() returns false, $composer.Y() runs
         // between $composer.a0() and $composer.s(). The body then goes on in both cases, unlike
         // the outer else path.
         if (($changed & 1) != 0 && !$composer.C()) {
            $composer.Y();
         }

         $composer.s();
         // Each ff3.e0 result is either read with getValue() below or handed to the page lambda;
         // checkingState is only passed on to AgentDebugLogScreen.
         cs4 checkingState = ff3.e0(viewModel.isCheckingUpdate, $composer);
         cs4 updateState = ff3.e0(viewModel.updateState, $composer);
         ta7 downloadProgress = ff3.e0(viewModel.downloadProgress, $composer);
         ta7 downloadCompleted = ff3.e0(viewModel.downloadCompleted, $composer);
         Context context = (Context) $composer.k(ak.b);
         // The factory is built only once, when $composer.Q() returns the w81.a marker, and is
         // then passed to $composer.n0. Later passes reuse it.
         Object dialogFactory = $composer.Q();
         te8 empty = w81.a;
         if (dialogFactory == empty) {
            dialogFactory = new ValueProvider(10);
            $composer.n0(dialogFactory);
         }

         // This function never sets showDialog. The holder reaches only the AgentDebugLogScreen
         // page lambda and the dismiss callback given to VersionInfo.
         cs4 showDialog = (cs4) ar2.L(new Object[0], (xo2) dialogFactory, $composer, 48);
         String versionName = getVersionName($composer);
         UpdateState state = (UpdateState) updateState.getValue();
         // There are three outcomes. UpdateAvailable with info.hasUpdate true gives
         // UpdateProgressCard, UpdateAvailable with hasUpdate false gives the latest-version
         // dialog, and FailureResult gives the failure dialog. Any other state, null included,
         // since instanceof is false for null, draws nothing. Each path opens $composer.e0 with
         // its own constant and closes it with $composer.r(false), with the inner branches nested
         // inside the UpdateAvailable pair.
         if (state instanceof UpdateAvailable) {
            $composer.e0(-1832793337);
            UpdateAvailable available = (UpdateAvailable) state;
            if (available.info.hasUpdate) {
               $composer.e0(-1832782673);
               AppUpdateInfo info = available.info;
               Float progress = (Float) downloadProgress.getValue();
               boolean completed = (Boolean) downloadCompleted.getValue();
               // The install callback captures available, so a true check on the state object
               // leads to a new callback.
               boolean stateChanged = $composer.i(state);
               // Bits of $dirty that describe whether viewModel changed
               int viewModelBits = $dirty & 0x380 ^ 0x180;
               // viewModelBits is ($dirty & 0x380) ^ 0x180, since & binds tighter than ^. With the
               // slot at 256 it is 0x100 ^ 0x180 = 128, so the second test, ($dirty & 0x180) ==
               // 256, decides and gives true. At 128 it is 256, which is not above 256, and the
               // second test gives false. Only when $changed put 0x200 in the slot does the value
               // exceed 256 (0x200 ^ 0x180 = 896), and then $composer.i(viewModel) is asked.
               boolean viewModelChanged = viewModelBits > 256 && $composer.i(viewModel) || ($dirty & 0x180) == 256;
               // The non-short-circuit | makes both checks run on every pass. The && inside
               // viewModelChanged does short-circuit, so $composer.i(viewModel) is skipped
               // whenever viewModelBits is 256 or less.
               boolean installInvalid = stateChanged | viewModelChanged;
               Object onInstall = $composer.Q();
               if (installInvalid || onInstall == empty) {
                  // Rebuilt when either test is true, because the lambda captures both available
                  // and viewModel; otherwise the object from $composer.Q() is reused.
                  onInstall = new UpdateActionLambda(26, available, viewModel);
                  $composer.n0(onInstall);
               }

               xo2 installAction = (xo2) onInstall;
               // Both $composer.i calls run because of the |. The open callback captures context
               // and available, so a true check on either builds a new UpdateActionLambda(27,
               // ...).
               boolean openInvalid = $composer.i(context) | $composer.i(state);
               Object onOpen = $composer.Q();
               if (openInvalid || onOpen == empty) {
                  onOpen = new UpdateActionLambda(27, context, available);
                  $composer.n0(onOpen);
               }

               xo2 openAction = (xo2) onOpen;
               // The dismiss callback captures only viewModel, so the same viewModel test decides
               // here, without the state check.
               boolean dismissInvalid = viewModelBits > 256 && $composer.i(viewModel) || ($dirty & 0x180) == 256;
               Object onDismiss = $composer.Q();
               if (dismissInvalid || onDismiss == empty) {
                  onDismiss = new ThemeActionHandler(viewModel, 11);
                  $composer.n0(onDismiss);
               }

               // Goes in with $changed 0, so UpdateProgressCard fills every slot of its own $dirty
               // from its own $composer checks.
               UpdateProgressCard(info, progress, completed, installAction, openAction, (xo2) onDismiss, $composer, 0);
               $composer.r(false);
            } else {
               $composer.e0(-1832296810);
               // The same viewModel test as viewModelChanged, written out inline; the
               // ThemeActionHandler(viewModel, 12) callback captures only viewModel.
               boolean dismissInvalid = ($dirty & 0x380 ^ 0x180) > 256 && $composer.i(viewModel)
                     || ($dirty & 0x180) == 256;
               Object onDismiss = $composer.Q();
               if (dismissInvalid || onDismiss == empty) {
                  onDismiss = new ThemeActionHandler(viewModel, 12);
                  $composer.n0(onDismiss);
               }

               // No $dirty bits are forwarded here. The flags are the constants 221232 and 76, as
               // in the failure, notice and status dialogs, and the title comes from
               // Colors.latestVersionDialogTitle.
               ft2.o((xo2) onDismiss, m31.M(-2085569498, new DialogAction(viewModel, 2), $composer), null, null,
                     Colors.latestVersionDialogTitle, m31.M(829734818, new ComposeLambda3(9, available), $composer),
                     $composer, 221232, 76);
               $composer.r(false);
            }

            $composer.r(false);
         } else if (state instanceof FailureResult) {
            // Same layout as the latest-version dialog. The failed state goes whole to
            // ComposeLambda3(10, ...), and ThemeActionHandler(viewModel, 13) is the dismiss
            // callback.
            $composer.e0(-1831354565);
            boolean dismissInvalid = ($dirty & 0x380 ^ 0x180) > 256 && $composer.i(viewModel)
                  || ($dirty & 0x180) == 256;
            Object onDismiss = $composer.Q();
            if (dismissInvalid || onDismiss == empty) {
               onDismiss = new ThemeActionHandler(viewModel, 13);
               $composer.n0(onDismiss);
            }

            ft2.o((xo2) onDismiss, m31.M(1224134529, new DialogAction(viewModel, 3), $composer), null, null,
                  Colors.updateFailedDialogTitle,
                  m31.M(-1930289155, new ComposeLambda3(10, (FailureResult) state), $composer), $composer, 221232, 76);
            $composer.r(false);
         } else {
            $composer.e0(772230752);
            $composer.r(false);
         }

         // Emitted after the update dialog branch, so when both apply, this VersionInfo call comes
         // second. Its dismiss callback captures showDialog and is rebuilt when
         // $composer.g(showDialog) is true.
         if ((Boolean) showDialog.getValue()) {
            $composer.e0(-1830611681);
            boolean dialogChanged = $composer.g(showDialog);
            Object onDismiss = $composer.Q();
            if (dialogChanged || onDismiss == empty) {
               onDismiss = new ComposeLambda4(11, showDialog);
               $composer.n0(onDismiss);
            }

            VersionInfo((xo2) onDismiss, $composer, 0);
            $composer.r(false);
         } else {
            $composer.e0(-1830543450);
            $composer.r(false);
         }

         // The n color of the b41 read through d41.a goes to ft2.E as the container color. The
         // second argument is a CallbackFunction(onClick, 8) lambda. The last lambda,
         // AgentDebugLogScreen, carries the update state, version name, view model, checking
         // state, context, onRetry and the showDialog holder.
         long containerColor = ((b41) $composer.k(d41.a)).n;
         ft2.E(null, m31.M(-285131752, new CallbackFunction(onClick, 8, (byte) 0), $composer), null, null, null, 0,
               containerColor, 0L, null,
               m31.M(-976446547,
                     new AgentDebugLogScreen(updateState, versionName, viewModel, checkingState, context, onRetry, showDialog),
                     $composer),
               $composer, 805306416, 445);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         // The restart lambda captures the three arguments and $changed.
         endRestartGroup.d = new ComposeScreenLambda(onClick, onRetry, viewModel, $changed);
      }
   }

   /**
    * Service control page: reads service, connection and debug-mode state from viewModel and
    * passes them, with nine of the ten callbacks, to a ComposeLambda5 body, while onBack goes to
    * the first ft2.E lambda. The ten callbacks fill $dirty's slots from 0xe up to 0x70000000 (4 or
    * 2 up to 536870912 or 268435456), which uses up the int. viewModel therefore gets its own
    * $dirty1, where bit 8 is always set and the low bits are 4 or 2, with nothing taken from
    * $changed.
    */
   public static final void ControlButtons(xo2 onBack, xo2 onServiceClick, xo2 onServiceSettingsClick,
         xo2 onPermissionClick, xo2 onShortcutClick, xo2 onFloatingWindowClick, xo2 onConnectionClick,
         xo2 onConnectionSettingsClick, xo2 onDebugClick, xo2 onDebugLogClick, ChatViewModel viewModel,
         gr2 $composer, int $changed) {
      $composer.f0(-1049873425);
      int $dirty = $changed | ($composer.i(onBack) ? 4 : 2) | ($composer.i(onServiceClick) ? 32 : 16)
            | ($composer.i(onServiceSettingsClick) ? 256 : 128) | ($composer.i(onPermissionClick) ? 2048 : 1024)
            | ($composer.i(onShortcutClick) ? 16384 : 8192) | ($composer.i(onFloatingWindowClick) ? 131072 : 65536)
            | ($composer.i(onConnectionClick) ? 1048576 : 524288)
            | ($composer.i(onConnectionSettingsClick) ? 8388608 : 4194304)
            | ($composer.i(onDebugClick) ? 67108864 : 33554432)
            | ($composer.i(onDebugLogClick) ? 536870912 : 268435456);
      int $dirty1 = (!$composer.i(viewModel) ? 2 : 4) | 8;
      // 0x12492493 keeps bit 0 and the smaller bit of each callback slot, and 306783378 is
      // 0x12492492, the value when every callback took its smaller value and bit 0 is clear.
      // $composer.V gets false only when that holds and ($dirty1 & 3) == 2, meaning viewModel's
      // check also gave 2.
      if ($composer.V($dirty & 1, (0x12492493 & $dirty) != 306783378 || ($dirty1 & 3) != 2)) {
         $composer.a0();
         if (($changed & 1) != 0 && !$composer.C()) {
            $composer.Y();
         }

         $composer.s();
         // These three are only passed into the body lambda; nothing here reads their values.
         cs4 serviceState = ff3.e0(viewModel.serviceState, $composer);
         cs4 connectionState = ff3.e0(viewModel.connectionState, $composer);
         cs4 debugMode = ff3.e0(viewModel.debugMode, $composer);
         long containerColor = ((b41) $composer.k(d41.a)).n;
         // onBack is wrapped by CallbackFunction(onBack, 9) as ft2.E's second argument. The body
         // lambda holds the three states and the other nine callbacks.
         ft2.E(null, m31.M(144972971, new CallbackFunction(onBack, 9, (byte) 0), $composer), null, null, null, 0,
               containerColor, 0L, null,
               m31.M(2073262336,
                     new ComposeLambda5(serviceState, onServiceClick, onServiceSettingsClick, debugMode, onDebugClick,
                           onDebugLogClick, onPermissionClick, onShortcutClick, onFloatingWindowClick, connectionState,
                           onConnectionClick, onConnectionSettingsClick),
                     $composer),
               $composer, 805306416, 445);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         // The restart lambda carries all eleven arguments and $changed; the $dirty1 bits are not
         // part of it.
         endRestartGroup.d = new WorkflowCanvasLambda(onBack, onServiceClick, onServiceSettingsClick, onPermissionClick,
               onShortcutClick, onFloatingWindowClick, onConnectionClick, onConnectionSettingsClick, onDebugClick,
               onDebugLogClick, viewModel, $changed);
      }
   }

   /**
    * A dialog that also hands onResume to ft2.h together with o14.ON_RESUME. SupportSection uses
    * it for the battery dialog: it passes the batteryOptimizationIgnored value as isLoading, and
    * as onResume a ComposeLambda18 built on that holder and the context. isLoading is checked with
    * $composer.h (4 or 2); onResume and onClick are checked with $composer.i (32 or 16, and 256 or
    * 128).
    */
   public static final void ResumeRefreshEffect(boolean isLoading, xo2 onResume, xo2 onClick, gr2 $composer, int $changed) {
      $composer.f0(-158062111);
      int $dirty = $changed | ($composer.h(isLoading) ? 4 : 2) | ($composer.i(onResume) ? 32 : 16)
            | ($composer.i(onClick) ? 256 : 128);
      if ($composer.V($dirty & 1, ($dirty & 0x93) != 146)) {
         Context context = (Context) $composer.k(ak.b);
         o14 event = o14.ON_RESUME;
         // Only the slot bits decide here: the test is true when onResume's check gave 32. No
         // second $composer.i call is made, unlike the viewModel tests elsewhere.
         boolean resumeChanged = ($dirty & 0x70) == 32;
         Object resumeAction = $composer.Q();
         if (resumeChanged || resumeAction == w81.a) {
            resumeAction = new RefreshLambda(15, onResume);
            $composer.n0(resumeAction);
         }

         // The flag 6 is a constant, so ft2.h gets no bits of $dirty; the callback it receives is
         // the RefreshLambda kept above.
         ft2.h(event, null, (xo2) resumeAction, $composer, 6);
         // $dirty >> 6 & 0xe moves onClick's slot (256 or 128) down to the lowest slot (4 or 2),
         // since onClick is ft2.o's first argument; 0x36030 is OR'd in as in VersionInfo. The body
         // lambda gets the context and isLoading.
         ft2.o(onClick, m31.M(326977211, new CallbackFunction(onClick, 13, (byte) 0), $composer), null, null,
               Colors.batteryDialogTitle, m31.M(1180086207, new RefreshEffectAction(context, isLoading, 7), $composer),
               $composer, $dirty >> 6 & 0xe | 0x36030, 76);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ResumeRefreshEffectLambda(isLoading, onResume, onClick, $changed, 1);
      }
   }

   /**
    * Add/edit dialog for an environment variable. Three holders (name, value and description)
    * start from the arguments and are captured by the save lambda, the fourth argument wraps
    * onDismiss, and the body gets the holders plus errorText. EnvironmentVariableList calls it
    * with a null initialVariable for a new entry. The six arguments fill slots 0xe to 0x70000. The
    * mask 0x12493 against 74898 (0x12492) hands $composer.V false only when each argument took its
    * smaller value and bit 0 is clear.
    */
   public static final void EnvironmentVariableEditor(EnvironmentVariable initialVariable, String initialName,
         String initialValue, String errorText, xo2 onDismiss, np2 onSave, gr2 $composer, int $changed) {
      $composer.f0(-1485354984);
      int $dirty = $changed | ($composer.i(initialVariable) ? 4 : 2) | ($composer.g(initialName) ? 32 : 16)
            | ($composer.g(initialValue) ? 256 : 128) | ($composer.g(errorText) ? 2048 : 1024)
            | ($composer.i(onDismiss) ? 16384 : 8192) | ($composer.i(onSave) ? 131072 : 65536);
      if ($composer.V($dirty & 1, (0x12493 & $dirty) != 74898)) {
         String description = null;
         // The name holder is rebuilt when $composer.g on the variable's name (null for a new
         // entry) is true or initialName's slot is 32. Otherwise the holder from $composer.Q() is
         // kept, with whatever value was set on it since.
         boolean nameKeyChanged = $composer.g(initialVariable != null ? initialVariable.name : null);
         int nameBits = $dirty & 0x70;
         boolean nameInvalid = nameKeyChanged | nameBits == 32;
         Object nameState = $composer.Q();
         te8 empty = w81.a;
         if (nameInvalid || nameState == empty) {
            nameState = vu2.y(initialName);
            $composer.n0(nameState);
         }

         cs4 name = (cs4) nameState;
         boolean valueInvalid = $composer.g(initialVariable != null ? initialVariable.name : null) | nameBits == 32;
         Object valueState = $composer.Q();
         if (valueInvalid || valueState == empty) {
            // The value holder starts from initialValue; its rebuild test is written the same way
            // as the name holder's.
            valueState = vu2.y(initialValue);
            $composer.n0(valueState);
         }

         cs4 value = (cs4) valueState;
         // The description holder's test uses $composer.g on the whole variable, not on its name.
         boolean variableChanged = $composer.g(initialVariable);
         Object descriptionState = $composer.Q();
         if (variableChanged || descriptionState == empty) {
            if (initialVariable != null) {
               description = initialVariable.description;
            }

            // A null initialVariable and a null description both give an empty string, so a new
            // entry starts with an empty description holder.
            descriptionState = vu2.y(description == null ? "" : description);
            $composer.n0(descriptionState);
         }

         cs4 descriptionValue = (cs4) descriptionState;
         // ft2.o gets, in order: onDismiss; a save lambda capturing onSave, the three holders and
         // initialVariable; null; a CallbackFunction(onDismiss, 7); a title lambda from
         // initialVariable and initialName; and a body with the holders, errorText and the
         // originals. $dirty >> 12 & 0xe moves onDismiss's slot (16384 or 8192) to 4 or 2. In this
         // class, a non-null fourth argument goes with 0x36c30 and 68, and a null one with 0x36030
         // and 76. 0xc00 and 8 are the only bits that differ.
         ft2.o(onDismiss,
               m31.M(305049214, new ComposeLambda6(onSave, name, value, descriptionValue, initialVariable, 12), $composer),
               null, m31.M(910823996, new CallbackFunction(onDismiss, 7, (byte) 0), $composer),
               m31.M(1213711387, new ComposeLambda7(29, initialVariable, initialName), $composer),
               m31.M(1516598778,
                     new ComposeLambda2(name, value, descriptionValue, errorText, initialVariable, initialName, 5),
                     $composer),
               $composer, $dirty >> 12 & 0xe | 0x36c30, 68);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         // Built from ComposeLambda2 like the body lambda, with all six arguments, $changed and
         // the integer 6; onDismiss is cast to Callback for this constructor.
         endRestartGroup.d = new ComposeLambda2(initialVariable, initialName, initialValue, errorText, (Callback) onDismiss, onSave,
               $changed, 6);
      }
   }

   /**
    * Environment variable page: reads eight viewModel fields and keeps five holders (editor
    * visibility, the name being edited, editor name, editor value, and the name shown in detail).
    * It resolves the two held names against the variables list, then draws the editor, the detail
    * dialog and the page. Only names are held, so each pass looks the variable up again, and a
    * name no longer in the list resolves to null. onClick and viewModel use slots 0xe and 0x70.
    * 0x13 against 18 hands $composer.V false only when both took their smaller value and bit 0 is
    * clear.
    */
   public static final void EnvironmentVariableList(xo2 onClick, ChatViewModel viewModel, gr2 $composer, int $changed) {
      $composer.f0(-1448687286);
      int $dirty = ($composer.i(onClick) ? 4 : 2) | $changed | ($composer.i(viewModel) ? 32 : 16);
      if ($composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
         $composer.a0();
         if (($changed & 1) != 0 && !$composer.C()) {
            $composer.Y();
         }

         $composer.s();
         cs4 variables = ff3.e0(viewModel.environmentVariables, $composer);
         cs4 status = ff3.e0(viewModel.environmentStatus, $composer);
         cs4 actionMessage = ff3.e0(viewModel.environmentActionMessage, $composer);
         cs4 isModifying = ff3.e0(viewModel.environmentModifying, $composer);
         cs4 operationInProgress = ff3.e0(viewModel.environmentOperationInProgress, $composer);
         cs4 errorMessage = ff3.e0(viewModel.environmentError, $composer);
         cs4 isLoading = ff3.e0(viewModel.environmentLoading, $composer);
         cs4 detail = ff3.e0(viewModel.environmentDetail, $composer);
         // Each of the five factories is built once, when $composer.Q() returns w81.a, then handed
         // to ar2.L with no inputs and flag 48. The integers 11 to 15 are the only difference
         // between their ValueProvider instances.
         Object showEditorFactory = $composer.Q();
         te8 empty = w81.a;
         if (showEditorFactory == empty) {
            showEditorFactory = new ValueProvider(11);
            $composer.n0(showEditorFactory);
         }

         cs4 showEditor = (cs4) ar2.L(new Object[0], (xo2) showEditorFactory, $composer, 48);
         Object editingNameFactory = $composer.Q();
         if (editingNameFactory == empty) {
            editingNameFactory = new ValueProvider(12);
            $composer.n0(editingNameFactory);
         }

         cs4 editingVariableName = (cs4) ar2.L(new Object[0], (xo2) editingNameFactory, $composer, 48);
         Object editorNameFactory = $composer.Q();
         if (editorNameFactory == empty) {
            editorNameFactory = new ValueProvider(13);
            $composer.n0(editorNameFactory);
         }

         cs4 editorName = (cs4) ar2.L(new Object[0], (xo2) editorNameFactory, $composer, 48);
         Object editorValueFactory = $composer.Q();
         if (editorValueFactory == empty) {
            editorValueFactory = new ValueProvider(14);
            $composer.n0(editorValueFactory);
         }

         cs4 editorValue = (cs4) ar2.L(new Object[0], (xo2) editorValueFactory, $composer, 48);
         Object detailNameFactory = $composer.Q();
         if (detailNameFactory == empty) {
            detailNameFactory = new ValueProvider(15);
            $composer.n0(detailNameFactory);
         }

         cs4 detailVariableName = (cs4) ar2.L(new Object[0], (xo2) detailNameFactory, $composer, 48);
         String editingName = (String) editingVariableName.getValue();
         EnvironmentVariable editingVariable;
         if (editingName != null) {
            // A linear scan comparing each name with ff3.P. The first match wins, so with
            // duplicate names the earlier entry is edited. No match leaves editingVariable null,
            // the same as when no name is held.
            Iterator iterator = ((List) variables.getValue()).iterator();
            Object found = null;
            while (iterator.hasNext()) {
               Object next = iterator.next();
               if (ff3.P(((EnvironmentVariable) next).name, editingName)) {
                  found = next;
                  break;
               }
            }

            editingVariable = (EnvironmentVariable) found;
         } else {
            editingVariable = null;
         }

         // The same scan for the detail name. A null result makes the detail branch below draw
         // nothing, even while a name is still held.
         String detailName = (String) detailVariableName.getValue();
         EnvironmentVariable detailVariable;
         if (detailName != null) {
            Iterator iterator = ((List) variables.getValue()).iterator();
            Object found = null;
            while (iterator.hasNext()) {
               Object next = iterator.next();
               if (ff3.P(((EnvironmentVariable) next).name, detailName)) {
                  found = next;
                  break;
               }
            }

            detailVariable = (EnvironmentVariable) found;
         } else {
            detailVariable = null;
         }

         if ((Boolean) showEditor.getValue()) {
            $composer.e0(-2009710514);
            String name = (String) editorName.getValue();
            String value = (String) editorValue.getValue();
            String message = (String) errorMessage.getValue();
            // The same method as in UpdateSection, applied to slot 0x70. ($dirty & 0x70) ^ 0x30 is
            // 16 when viewModel's slot is 32, and then ($dirty & 0x30) == 32 gives true. It is 32
            // when the slot is 16, which gives false. It goes above 32 only when $changed set
            // 0x40, and then $composer.i(viewModel) decides.
            int viewModelBits = $dirty & 0x70 ^ 0x30;
            boolean viewModelChanged = viewModelBits > 32 && $composer.i(viewModel) || ($dirty & 0x30) == 32;
            // Joined with |, so all three tests run; the dismiss lambda captures viewModel,
            // showEditor and editingVariableName.
            boolean dismissInvalid = viewModelChanged | $composer.g(showEditor) | $composer.g(editingVariableName);
            Object onDismiss = $composer.Q();
            if (dismissInvalid || onDismiss == empty) {
               onDismiss = new ComposeLambda8(viewModel, showEditor, editingVariableName, 1);
               $composer.n0(onDismiss);
            }

            // The save callback also depends on editingVariable, so a list change that resolves
            // the name to a different object makes $composer.i(editingVariable) true and rebuilds
            // the callback.
            boolean saveInvalid = $composer.i(editingVariable)
                  | (viewModelBits > 32 && $composer.i(viewModel) || ($dirty & 0x30) == 32)
                  | $composer.g(showEditor) | $composer.g(editingVariableName);
            Object onSave = $composer.Q();
            if (saveInvalid || onSave == empty) {
               onSave = new ChatFunctionReference(editingVariable, viewModel, showEditor, editingVariableName, 15);
               $composer.n0(onSave);
            }

            // The editor receives the current editorName and editorValue strings and the message
            // from viewModel.environmentError, with $changed 0.
            EnvironmentVariableEditor(editingVariable, name, value, message, (xo2) onDismiss, (np2) onSave, $composer, 0);
            $composer.r(false);
         } else {
            $composer.e0(-2009055112);
            $composer.r(false);
         }

         // Shown only for a name that still resolves to a variable; the dismiss callback captures
         // only detailVariableName.
         if (detailVariable == null) {
            $composer.e0(-2009024888);
            $composer.r(false);
         } else {
            $composer.e0(-2009024887);
            boolean detailChanged = $composer.g(detailVariableName);
            Object onDismiss = $composer.Q();
            if (detailChanged || onDismiss == empty) {
               onDismiss = new ComposeLambda4(20, detailVariableName);
               $composer.n0(onDismiss);
            }

            // The second argument gets viewModel, the variable and its name holder. The fourth is
            // ResetCallback(10, ...) on the same holder, which accounts for the 0xc00 in 224304
            // and the 68. The body shows the variable through ComposeLambda3(11, ...).
            ft2.o((xo2) onDismiss,
                  m31.M(511894574, new ComposeScreenLambda(viewModel, detailVariable, detailVariableName, 11), $composer),
                  null, m31.M(-1250931152, new ResetCallback(10, detailVariableName), $composer),
                  Colors.variableDetailDialogTitle, m31.M(1281210418, new ComposeLambda3(11, detailVariable), $composer),
                  $composer, 224304, 68);
            $composer.r(false);
         }

         long containerColor = ((b41) $composer.k(d41.a)).n;
         // Both page lambdas receive the editor holders that resetEditorState takes.
         // resetEditorState is the shown code that sets showEditor to true, and that is the
         // condition for the editor branch above to draw.
         ft2.E(null,
               m31.M(1470242830,
                     new EnvironmentVariableTopBar(onClick, viewModel, editingVariableName, editorName, editorValue, showEditor,
                           operationInProgress, detail),
                     $composer),
               null, null, null, 0, containerColor, 0L, null,
               m31.M(879369305,
                     new EnvironmentVariablePage(isModifying, viewModel, isLoading, errorMessage, variables, operationInProgress,
                           editingVariableName, editorName, editorValue, showEditor, status, detailVariableName,
                           actionMessage),
                     $composer),
               $composer, 805306416, 445);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         // Restart lambda: onClick, viewModel, $changed and the integer 4.
         endRestartGroup.d = new EnvironmentVariableLambda(onClick, viewModel, $changed, 4);
      }
   }

   /**
    * Opens the editor. It clears viewModel.environmentEditError and records the edited variable's
    * name; a null variable gives null, which EnvironmentVariableList turns into a null
    * editingVariable. It then fills in the editor's name and value and sets showEditor to true. It
    * makes no checks of its own. For example, a null variable with an empty name and value
    * prepares an empty add dialog.
    */
   public static final void resetEditorState(ChatViewModel viewModel, cs4 editingVariableName, cs4 editorName,
         cs4 editorValue, cs4 showEditor, EnvironmentVariable variable, String name, String value) {
      viewModel.environmentEditError.setValue(null);
      editingVariableName.setValue(variable != null ? variable.name : null);
      editorName.setValue(name);
      editorValue.setValue(value);
      showEditor.setValue(Boolean.TRUE);
   }

   /**
    * A dialog around a switch. The SwitchLambda body gets isLoading, status and onToggle, and both
    * the dismiss request and the second argument are built from onClick and isLoading.
    * PhantomProcessSection passes its applying flag as isLoading. status enters $dirty through
    * $composer.e on its ordinal; isLoading uses $composer.h, and onToggle and onClick use
    * $composer.i.
    */
   public static final void StatusCard(StatusState status, boolean isLoading, ip2 onToggle, xo2 onClick, gr2 $composer,
         int $changed) {
      $composer.f0(128235250);
      int $dirty = $changed | ($composer.e(status.ordinal()) ? 4 : 2) | ($composer.h(isLoading) ? 32 : 16)
            | ($composer.i(onToggle) ? 256 : 128) | ($composer.i(onClick) ? 2048 : 1024);
      if ($composer.V($dirty & 1, ($dirty & 0x493) != 1170)) {
         // Uses only slot bits: ($dirty & 0x70) == 32 for isLoading and ($dirty & 0x1c00) == 2048
         // for onClick, with | making both run. onToggle is not captured here, so it is not
         // tested.
         boolean dismissInvalid = ($dirty & 0x70) == 32 | ($dirty & 0x1c00) == 2048;
         Object onDismiss = $composer.Q();
         if (dismissInvalid || onDismiss == w81.a) {
            onDismiss = new ComposeLambda9(2, onClick, isLoading);
            $composer.n0(onDismiss);
         }

         // Fixed flags 221232 and 76, with nulls in the third and fourth positions.
         ft2.o((xo2) onDismiss, m31.M(-369600052, new ComposeLambda10(1, onClick, isLoading), $composer), null, null,
               Colors.statusDialogTitle,
               m31.M(-1771405616, new SwitchLambda(isLoading, status, onToggle, 2), $composer), $composer, 221232, 76);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposeLambda11(status, isLoading, onToggle, onClick, $changed, 9);
      }
   }

   /**
    * A rounded tile for a status. The corner value 12 is used both for the shape and for the clip.
    * The fill is the c color at 0.45 alpha while loading and the G color otherwise, and a 1.0
    * border in the a color appears only while loading. hasPermission and onClick go to ff3.Y with
    * the clipped full-width modifier, and the RefreshEffectAction body gets status and isLoading.
    */
   public static final void StatusIcon(StatusState status, boolean isLoading, boolean hasPermission, xo2 onClick,
         gr2 $composer, int $changed) {
      $composer.f0(1876739041);
      int $dirty = $changed | ($composer.e(status.ordinal()) ? 4 : 2) | ($composer.h(isLoading) ? 32 : 16)
            | ($composer.h(hasPermission) ? 256 : 128) | ($composer.i(onClick) ? 2048 : 1024);
      if ($composer.V($dirty & 1, ($dirty & 0x493) != 1170)) {
         u46 shape = v46.b(12.0F);
         long containerColor;
         if (isLoading) {
            $composer.e0(-340037676);
            containerColor = s31.b(0.45F, yg.k($composer).c);
         } else {
            $composer.e0(-340036043);
            containerColor = yg.k($composer).G;
         }

         $composer.r(false);
         sb0 border;
         // Both branches open a group with $composer.e0 and close it with $composer.r(false). The
         // else branch closes it before setting border to null, which gives the same pairing.
         if (isLoading) {
            $composer.e0(-340033418);
            border = zj.a(1.0F, yg.k($composer).a);
            $composer.r(false);
         } else {
            $composer.e0(-1951044356);
            $composer.r(false);
            border = null;
         }

         yh7.a(ff3.Y(ff3.Z(g27.e(po4.e, 1.0F), v46.b(12.0F)), hasPermission, null, onClick, 14), shape, containerColor,
               0L, 0.0F, 0.0F, border, m31.M(384819388, new RefreshEffectAction(status, isLoading, 8), $composer),
               $composer, 12582912, 56);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new StatusIconLambda(status, isLoading, hasPermission, onClick, $changed);
      }
   }

   /**
    * Phantom-process page: reads six viewModel fields and keeps three dialog holders plus a
    * sessionPending flag. It draws the status dialog, a notice dialog for any message, the session
    * dialog and then the page. The nine arguments fill slots 0xe to 0xe000000. 0x2492493 against
    * 38347922 (0x2492492) hands $composer.V false only when every argument took its smaller value
    * and bit 0 is clear.
    */
   public static final void PhantomProcessSection(xo2 onBack, xo2 onPrivilegeClick, xo2 onGrantClick, xo2 onAdbClick,
         xo2 onLogClick, xo2 onHelpClick, xo2 onFeedbackClick, xo2 onAboutClick, ChatViewModel viewModel,
         gr2 $composer, int $changed) {
      $composer.f0(1665948682);
      int $dirty = $changed | ($composer.i(onBack) ? 4 : 2) | ($composer.i(onPrivilegeClick) ? 32 : 16)
            | ($composer.i(onGrantClick) ? 256 : 128) | ($composer.i(onAdbClick) ? 2048 : 1024)
            | ($composer.i(onLogClick) ? 16384 : 8192) | ($composer.i(onHelpClick) ? 131072 : 65536)
            | ($composer.i(onFeedbackClick) ? 1048576 : 524288) | ($composer.i(onAboutClick) ? 8388608 : 4194304)
            | ($composer.i(viewModel) ? 67108864 : 33554432);
      if ($composer.V($dirty & 1, (0x2492493 & $dirty) != 38347922)) {
         $composer.a0();
         if (($changed & 1) != 0 && !$composer.C()) {
            $composer.Y();
         }

         $composer.s();
         cs4 status = ff3.e0(viewModel.phantomStatus, $composer);
         cs4 isSupported = ff3.e0(viewModel.phantomSupported, $composer);
         cs4 isLoading = ff3.e0(viewModel.phantomLoading, $composer);
         ta7 isApplying = ff3.e0(viewModel.phantomApplying, $composer);
         cs4 privilegeState = ff3.e0(viewModel.privilegeState, $composer);
         cs4 sessionInfo = ff3.e0(viewModel.sessionInfo, $composer);
         Object statusDialogFactory = $composer.Q();
         te8 empty = w81.a;
         if (statusDialogFactory == empty) {
            statusDialogFactory = new ValueProvider(7);
            $composer.n0(statusDialogFactory);
         }

         cs4 showStatusDialog = (cs4) ar2.L(new Object[0], (xo2) statusDialogFactory, $composer, 48);
         Object sessionDialogFactory = $composer.Q();
         if (sessionDialogFactory == empty) {
            sessionDialogFactory = new ValueProvider(8);
            $composer.n0(sessionDialogFactory);
         }

         cs4 showSessionDialog = (cs4) ar2.L(new Object[0], (xo2) sessionDialogFactory, $composer, 48);
         Object noticeFactory = $composer.Q();
         if (noticeFactory == empty) {
            noticeFactory = new ValueProvider(9);
            $composer.n0(noticeFactory);
         }

         cs4 noticeMessage = (cs4) ar2.L(new Object[0], (xo2) noticeFactory, $composer, 48);
         // Unlike the three holders above, sessionPending is made directly with
         // vu2.y(Boolean.FALSE) and not through ar2.L. It starts false and is shared with the
         // session toggle and PhantomSectionLambda.
         Object pendingState = $composer.Q();
         if (pendingState == empty) {
            pendingState = vu2.y(Boolean.FALSE);
            $composer.n0(pendingState);
         }

         cs4 sessionPending = (cs4) pendingState;
         // sessionEnabled is the boxed enabled field of the current SessionInfo. r42.d receives it
         // together with the PhantomSectionLambda built once on sessionPending.
         Boolean sessionEnabled = ((SessionInfo) sessionInfo.getValue()).enabled;
         Object pendingEffect = $composer.Q();
         if (pendingEffect == empty) {
            pendingEffect = new PhantomSectionLambda(sessionPending, null, 0);
            $composer.n0(pendingEffect);
         }

         r42.d((mp2) pendingEffect, $composer, sessionEnabled);
         if ((Boolean) showStatusDialog.getValue()) {
            $composer.e0(1931496729);
            StatusState currentStatus = (StatusState) status.getValue();
            boolean applying = (Boolean) isApplying.getValue();
            boolean dialogChanged = $composer.g(showStatusDialog);
            // viewModel sits in slot 0xe000000. At 67108864 the xor gives 33554432, and ($dirty &
            // 0x6000000) == 67108864 is true. At 33554432 the xor gives 67108864 and the test is
            // false. With 0x8000000 from $changed it gives 0xe000000, and $composer.i(viewModel)
            // decides. The showStatusDialog and noticeMessage checks are joined with |, so they
            // always run.
            boolean toggleInvalid = (($dirty & 0xe000000 ^ 0x6000000) > 67108864 && $composer.i(viewModel)
                  || ($dirty & 0x6000000) == 67108864) | dialogChanged | $composer.g(noticeMessage);
            Object onToggle = $composer.Q();
            if (toggleInvalid || onToggle == empty) {
               // The toggle captures viewModel, the status dialog holder and noticeMessage, the
               // same holder the notice dialog below reads.
               onToggle = new ComposeLambda13(viewModel, showStatusDialog, noticeMessage, 27);
               $composer.n0(onToggle);
            }

            boolean dismissChanged = $composer.g(showStatusDialog);
            Object onDismiss = $composer.Q();
            if (dismissChanged || onDismiss == empty) {
               onDismiss = new ComposeLambda4(8, showStatusDialog);
               $composer.n0(onDismiss);
            }

            // The applying flag goes in as StatusCard's isLoading; the dismiss lambda captures
            // only showStatusDialog.
            StatusCard(currentStatus, applying, (ip2) onToggle, (xo2) onDismiss, $composer, 0);
            $composer.r(false);
         } else {
            $composer.e0(1931926296);
            $composer.r(false);
         }

         // Any non-null message opens the notice dialog. Its dismiss request and its second
         // argument are both built on noticeMessage, and the text goes to ComposeLambda14(notice,
         // 0).
         String notice = (String) noticeMessage.getValue();
         if (notice == null) {
            $composer.e0(1931978127);
            $composer.r(false);
         } else {
            $composer.e0(1931978128);
            boolean noticeChanged = $composer.g(noticeMessage);
            Object onDismiss = $composer.Q();
            if (noticeChanged || onDismiss == empty) {
               onDismiss = new ComposeLambda4(9, noticeMessage);
               $composer.n0(onDismiss);
            }

            ft2.o((xo2) onDismiss, m31.M(-38515806, new ResetCallback(8, noticeMessage), $composer), null, null,
                  Colors.phantomNoticeDialogTitle, m31.M(2147054758, new ComposeLambda14(notice, 0), $composer),
                  $composer, 221232, 76);
            $composer.r(false);
         }

         // The session dialog gets the current SessionInfo, and the sessionPending value as
         // AutoUpdateToggle's isPhantomInjected. Its ThemeActionHandler2 toggle captures viewModel
         // and sessionPending and is rebuilt only on the viewModel test.
         if ((Boolean) showSessionDialog.getValue()) {
            $composer.e0(1932701110);
            SessionInfo info = (SessionInfo) sessionInfo.getValue();
            boolean pending = (Boolean) sessionPending.getValue();
            boolean toggleInvalid = ($dirty & 0xe000000 ^ 0x6000000) > 67108864 && $composer.i(viewModel)
                  || ($dirty & 0x6000000) == 67108864;
            Object onToggle = $composer.Q();
            if (toggleInvalid || onToggle == empty) {
               onToggle = new ThemeActionHandler2(viewModel, sessionPending, 2);
               $composer.n0(onToggle);
            }

            boolean dialogChanged = $composer.g(showSessionDialog);
            Object onDismiss = $composer.Q();
            if (dialogChanged || onDismiss == empty) {
               onDismiss = new ComposeLambda4(10, showSessionDialog);
               $composer.n0(onDismiss);
            }

            AutoUpdateToggle(info, pending, (ip2) onToggle, (xo2) onDismiss, $composer, 0);
            $composer.r(false);
         } else {
            $composer.e0(1933010552);
            $composer.r(false);
         }

         long containerColor = ((b41) $composer.k(d41.a)).n;
         // The PhantomLambda body gets the privilege and session state, six callbacks, the status,
         // support and loading holders, and both dialog holders. This function never sets either
         // dialog holder itself.
         ft2.E(null, m31.M(-1100054842, new CallbackFunction(onBack, 6, (byte) 0), $composer), null, null, null, 0,
               containerColor, 0L, null,
               m31.M(-1460800869,
                     new PhantomLambda(privilegeState, onPrivilegeClick, onAdbClick, onGrantClick, onHelpClick,
                           onFeedbackClick, onAboutClick, sessionInfo, showSessionDialog, onLogClick, status, isSupported,
                           isLoading, showStatusDialog),
                     $composer),
               $composer, 805306416, 445);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new PhantomSectionBlock(onBack, onPrivilegeClick, onGrantClick, onAdbClick, onLogClick,
               onHelpClick, onFeedbackClick, onAboutClick, viewModel, $changed);
      }
   }

   /**
    * A dialog that reports the phantom-process check. It hands onCheck to ft2.h with o14.ON_RESUME
    * and turns the state of lastResult into a status text and two colors. It passes these, with
    * the messages and callbacks, to PhantomStatusLambda. The seven arguments fill slots 0xe to
    * 0x380000. 0x92493 against 599186 (0x92492) hands $composer.V false only when each took its
    * smaller value and bit 0 is clear.
    */
   public static final void PhantomCheckStatus(PhantomCheckResult lastResult, boolean isLoading, String throwableMessage,
         String sessionInfoStatus, xo2 onCheck, xo2 onRemove, xo2 onClick, gr2 $composer, int $changed) {
      $composer.f0(510605483);
      int $dirty = $changed | ($composer.i(lastResult) ? 4 : 2) | ($composer.h(isLoading) ? 32 : 16)
            | ($composer.g(throwableMessage) ? 256 : 128) | ($composer.g(sessionInfoStatus) ? 2048 : 1024)
            | ($composer.i(onCheck) ? 16384 : 8192) | ($composer.i(onRemove) ? 131072 : 65536)
            | ($composer.i(onClick) ? 1048576 : 524288);
      if ($composer.V($dirty & 1, ($dirty & 0x92493) != 599186)) {
         Context context = (Context) $composer.k(ak.b);
         o14 event = o14.ON_RESUME;
         // Only onCheck's slot decides, at 16384. SupportSection passes a RefreshFunction bound to
         // refreshPhantomProcessLimit as onCheck.
         boolean checkChanged = ($dirty & 0xe000) == 16384;
         Object resumeAction = $composer.Q();
         if (checkChanged || resumeAction == w81.a) {
            resumeAction = new RefreshLambda(14, onCheck);
            $composer.n0(resumeAction);
         }

         // state stays null when lastResult is null, which sends the text choice to the
         // not-yet-checked branch.
         PhantomState state = null;
         ft2.h(event, null, (xo2) resumeAction, $composer, 6);
         if (lastResult != null) {
            state = lastResult.state;
         }

         int mapped;
         if (state == null) {
            mapped = -1;
         } else {
            // PhantomStateMapping's table turns the ordinal into a case number. A table value
            // outside 1 to 4 calls qa2.d() and returns before the colors, the dialog and the
            // $composer.v() step.
            mapped = PhantomStateMapping.$SwitchMap$unnamed$PhantomState[state.ordinal()];
         }

         String statusText;
         // Case 1 gives 已解除限制 (restriction lifted), 2 gives 限制仍生效 (restriction still in effect), 3
         // gives 当前系统无需处理 (nothing to handle on this system) and 4 gives 暂时无法检测 (cannot check for
         // now); -1 is the no-state value set above.
         if (mapped != -1) {
            if (mapped != 1) {
               if (mapped != 2) {
                  if (mapped != 3) {
                     if (mapped != 4) {
                        qa2.d();
                        return;
                     }

                     statusText = "暂时无法检测";
                  } else {
                     statusText = "当前系统无需处理";
                  }
               } else {
                  statusText = "限制仍生效";
               }
            } else {
               statusText = "已解除限制";
            }
         } else {
            // With no result yet, the text is 正在检测 (checking) while isLoading and 尚未检测 (not
            // checked yet) otherwise.
            statusText = isLoading ? "正在检测" : "尚未检测";
         }

         // REMOVED and UNSUPPORTED count as resolved and use the c and d colors of
         // yg.k($composer). Every other state, null included, uses y and z.
         boolean resolved = state == PhantomState.REMOVED || state == PhantomState.UNSUPPORTED;
         long titleColor;
         if (resolved) {
            $composer.e0(1065625179);
            titleColor = yg.k($composer).c;
         } else {
            $composer.e0(1065626713);
            titleColor = yg.k($composer).y;
         }

         $composer.r(false);
         long statusColor;
         if (resolved) {
            $composer.e0(1065629213);
            statusColor = yg.k($composer).d;
         } else {
            $composer.e0(1065630811);
            statusColor = yg.k($composer).z;
         }

         $composer.r(false);
         // $dirty >> 18 & 0xe turns onClick's slot (1048576 or 524288) into 4 or 2 for ft2.o's
         // first argument. PhantomStatusLambda receives the result and the state, both callbacks,
         // both messages, the text, both colors and the context.
         ft2.o(onClick, m31.M(181447429, new CallbackFunction(onClick, 12, (byte) 0), $composer), null, null,
               Colors.phantomCheckDialogTitle,
               m31.M(315247369,
                     new PhantomStatusLambda(lastResult, state, isLoading, onRemove, throwableMessage, titleColor, onCheck,
                           statusText, statusColor, sessionInfoStatus, context),
                     $composer),
               $composer, $dirty >> 18 & 0xe | 0x36030, 76);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new PhantomCheckLambda(lastResult, isLoading, throwableMessage, sessionInfoStatus, onCheck,
               onRemove, onClick, $changed);
      }
   }

   /**
    * A tappable row with icon, title, description and badge, drawn by SettingsItemContent inside
    * ft2.r with padding 12, 10, 12, 10. Only badge (131072 or 65536) and onClick (1048576 or
    * 524288) are checked into $dirty; the other arguments count only through $changed. 0xc00000
    * fills the modifier slot, and its masked bit 0x400000 matches the smaller-value pattern.
    * 0x492493 against 4793490 (0x492492) hands $composer.V false when nothing differs from that
    * pattern and bit 0 is clear.
    */
   public static final void SettingsItem(IconKind icon, long iconColor, long backgroundColor, String title, String desc,
         String badge, xo2 onClick, so4 modifier, gr2 $composer, int $changed) {
      $composer.f0(-1115155280);
      int $dirty = $changed | ($composer.g(badge) ? 131072 : 65536) | ($composer.i(onClick) ? 1048576 : 524288)
            | 0xc00000;
      so4 actualModifier;
      if ($composer.V($dirty & 1, (0x492493 & $dirty) != 4793490)) {
         po4 companion = po4.e;
         so4 fillModifier = g27.e(companion, 1.0F);
         l22 colorSchemeLocal = d41.a;
         // $dirty >> 9 & 0x1c00 moves onClick's slot (1048576 or 524288) to 2048 or 1024, the slot
         // for ft2.r's fourth argument, which is where onClick sits.
         ft2.r(fillModifier, ((b41) $composer.k(colorSchemeLocal)).I,
               s31.b(0.45F, ((b41) $composer.k(colorSchemeLocal)).B), onClick, new r75(12.0F, 10.0F, 12.0F, 10.0F),
               m31.M(736865992, new SettingsItemContent(backgroundColor, iconColor, icon, desc, title, badge), $composer),
               $composer, $dirty >> 9 & 0x1c00 | 0x36000, 0);
         // After a run of the body, actualModifier becomes po4.e and the restart lambda receives
         // that. After a skip, it receives modifier as passed.
         actualModifier = companion;
      } else {
         $composer.Y();
         actualModifier = modifier;
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new SettingsItemLambda(icon, iconColor, backgroundColor, title, desc, badge, onClick,
               actualModifier, $changed);
      }
   }

   /**
    * The same card frame as SettingsItem, but with no click callback, zero padding and
    * ComposeLambda15 for painter. painter never enters a mask, so only $changed feeds $composer.V,
    * through ($changed & 3) != 2.
    */
   public static final void EmptyPlaceholder(ImageSlot painter, gr2 $composer, int $changed) {
      $composer.f0(1085146886);
      if ($composer.V($changed & 1, ($changed & 3) != 2)) {
         so4 fillModifier = g27.e(po4.e, 1.0F);
         l22 colorSchemeLocal = d41.a;
         ft2.r(fillModifier, ((b41) $composer.k(colorSchemeLocal)).I,
               s31.b(0.45F, ((b41) $composer.k(colorSchemeLocal)).B), null, new r75(0.0F, 0.0F, 0.0F, 0.0F),
               m31.M(-317356050, new ComposeLambda15(painter, 2), $composer), $composer, 221190, 8);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposeLambda16(painter, $changed, 3);
      }
   }

   /**
    * A row with an icon tile, a title and description column, an optional badge, a chevron when
    * clickable, and a trailing slot, built node by node. $default marks omitted arguments: 8 for
    * badge, 0x10 for onClick and 0x20 for trailing. icon never enters $dirty. title, desc, and the
    * non-defaulted badge and trailing are checked only when their $changed slot is 0. onClick is
    * checked whenever it is not defaulted.
    */
   public static final void ClickableSettingRow(IconKind icon, String title, String desc, String badge, xo2 onClick,
         np2 trailing, gr2 $composer, int $changed, int $default) {
      $composer.f0(2092249825);
      int $dirty;
      if (($changed & 0x30) == 0) {
         $dirty = ($composer.g(title) ? 32 : 16) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer.g(desc) ? 256 : 128;
      }

      int badgeDefault = $default & 8;
      String actualBadge;
      if (badgeDefault != 0) {
         // A defaulted argument fills its slot with both bits (0xc00, 0x6000 or 0x30000). Masked
         // by 0x12493, that leaves 0x400, 0x2000 or 0x10000, the smaller-value pattern. For
         // example, $changed 2 (icon slot) and $default 0x38 with unchanged title and desc give
         // 0x2 + 0x10 + 0x80 + 0x400 + 0x2000 + 0x10000 = 74898, so $composer.V gets false.
         $dirty |= 0xc00;
         actualBadge = badge;
      } else if (($changed & 0xc00) == 0) {
         actualBadge = badge;
         $dirty |= $composer.g(badge) ? 2048 : 1024;
      } else {
         actualBadge = badge;
      }

      int onClickDefault = $default & 0x10;
      int $dirty1;
      xo2 actualOnClick;
      if (onClickDefault != 0) {
         $dirty1 = $dirty | 0x6000;
         actualOnClick = onClick;
      } else {
         actualOnClick = onClick;
         $dirty1 = $dirty | ($composer.i(onClick) ? 16384 : 8192);
      }

      int trailingDefault = $default & 0x20;
      np2 actualTrailing;
      if (trailingDefault != 0) {
         $dirty1 |= 0x30000;
         actualTrailing = trailing;
      } else if ((0x30000 & $changed) == 0) {
         actualTrailing = trailing;
         $dirty1 |= $composer.i(trailing) ? 131072 : 65536;
      } else {
         actualTrailing = trailing;
      }

      if ($composer.V($dirty1 & 1, ($dirty1 & 0x12493) != 74898)) {
         // Defaults are applied only inside the body: badge becomes null, onClick null and
         // trailing Colors.emptyTrailing. When the body is skipped the raw arguments stay, and the
         // restart lambda receives them with $default.
         actualBadge = badgeDefault != 0 ? null : actualBadge;
         if (onClickDefault != 0) {
            actualOnClick = null;
         }

         if (trailingDefault != 0) {
            actualTrailing = Colors.emptyTrailing;
         }

         po4 companion = po4.e;
         // The row is clickable only when actualOnClick is non-null. In that case ff3.Y wraps
         // po4.e with false, null and the callback before g27.e, g27.i and ff3.D0 add the 1.0,
         // 52.0 and 14/7 values.
         so4 rowModifier = ff3.D0(
               g27.i(g27.e(actualOnClick == null ? companion : ff3.Y(companion, false, null, actualOnClick, 15), 1.0F),
                     52.0F, 0.0F, 2),
               14.0F, 7.0F);
         ka0 verticalAlignment = yg.e0;
         // Row node: c56.a builds the policy from a q10 with 10.0F and yg.e0. Then $composer.h0()
         // runs, followed by $composer.l(nodeFactory) when $composer.S is true or $composer.q0()
         // otherwise. Policy, locals, key (through yg.q0 and yg.r0) and modifier are then set. The
         // $composer.r(true) that ends this sequence is the last call of the body, after the
         // trailing content.
         d56 rowPolicy = c56.a(new q10(10.0F, true, new l10(0)), verticalAlignment, $composer, 54);
         int rowKey = Long.hashCode($composer.T);
         oc5 rowLocals = $composer.m();
         so4 rowMaterialized = fc0.H($composer, rowModifier);
         $composer.h0();
         boolean inserting = $composer.S;
         mi3 nodeFactory = aw3.L0;
         if (inserting) {
            $composer.l(nodeFactory);
         } else {
            $composer.q0();
         }

         ez setMeasurePolicy = yg.p0;
         oy2.K(setMeasurePolicy, $composer, rowPolicy);
         ez setLocals = yg.o0;
         oy2.K(setLocals, $composer, rowLocals);
         Integer rowKeyValue = rowKey;
         ez setKey = yg.q0;
         oy2.K(setKey, $composer, rowKeyValue);
         d3 setKeyHash = yg.r0;
         oy2.I($composer, setKeyHash);
         ez setModifier = yg.n0;
         oy2.K(setModifier, $composer, rowMaterialized);
         so4 iconBoxModifier = m31.j(ff3.Z(g27.l(companion, 30.0F), v46.b(7.0F)), s31.b(0.12F, yg.k($composer).a),
               ff3.f);
         // Icon tile: g27.l with 30.0F, a v46.b(7.0F) clip and the a color at 0.12 alpha, holding
         // a 15.0F icon. fa1.j takes the place of the separate key and key-hash calls used for the
         // row, and the tile's $composer.r(true) follows the icon.
         zi4 boxPolicy = rc0.c(yg.Y, false);
         int boxKey = Long.hashCode($composer.T);
         oc5 boxLocals = $composer.m();
         so4 boxMaterialized = fc0.H($composer, iconBoxModifier);
         $composer.h0();
         if ($composer.S) {
            $composer.l(nodeFactory);
         } else {
            $composer.q0();
         }

         oy2.K(setMeasurePolicy, $composer, boxPolicy);
         oy2.K(setLocals, $composer, boxLocals);
         fa1.j(boxKey, $composer, setKey, $composer, setKeyHash);
         oy2.K(setModifier, $composer, boxMaterialized);
         AppRefresh.Icon(icon, g27.l(companion, 15.0F), yg.k($composer).a, $composer, 54, 0);
         $composer.r(true);
         f56 rowScope = f56.a;
         // The column's modifier comes from f56.a's b with 1.0F and true, the same values
         // ToggleSettingRow passes to sw3. The column holds the title and description with a q10
         // spacing of 1.0F.
         so4 columnModifier = rowScope.b(companion, 1.0F, true);
         o41 columnPolicy = m41.a(new q10(1.0F, true, new l10(0)), yg.g0, $composer, 6);
         int columnKey = Long.hashCode($composer.T);
         oc5 columnLocals = $composer.m();
         so4 columnMaterialized = fc0.H($composer, columnModifier);
         $composer.h0();
         if ($composer.S) {
            $composer.l(nodeFactory);
         } else {
            $composer.q0();
         }

         oy2.K(setMeasurePolicy, $composer, columnPolicy);
         oy2.K(setLocals, $composer, columnLocals);
         fa1.j(columnKey, $composer, setKey, $composer, setKeyHash);
         oy2.K(setModifier, $composer, columnMaterialized);
         fu7 titleStyle = fu7.a(yg.m($composer).k, 0L, 0L, ql2.X, null, 0L, 0L, null, null, 16777211);
         // $dirty1 >> 3 & 0xe brings title's slot (32 or 16) down to 4 or 2 for q15.d's first
         // argument. The description call uses >> 6 on its slot of 256 or 128.
         q15.d(title, null, yg.k($composer).q, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, $composer,
               $dirty1 >> 3 & 0xe, 3120, 55290);
         fu7 descStyle = fu7.a(yg.m($composer).l, 0L, vu2.s(11.5), null, null, 0L, 0L, null, null, 16777213);
         q15.d(desc, null, yg.k($composer).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, descStyle, $composer,
               $dirty1 >> 6 & 0xe, 3120, 55290);
         $composer.r(true);
         // The badge is drawn only for a non-null actualBadge, in a v46.b(5.0F) shape over the c
         // color at 0.6 alpha.
         if (actualBadge == null) {
            $composer.e0(1506927012);
            $composer.r(false);
         } else {
            $composer.e0(1506927013);
            yh7.a(null, v46.b(5.0F), s31.b(0.6F, yg.k($composer).c), 0L, 0.0F, 0.0F, null,
                  m31.M(1836014294, new ComposeLambda14(actualBadge, 1), $composer), $composer, 12582912, 121);
            $composer.r(false);
         }

         // Only rows that have a callback get the chevron; rows without one get neither the ff3.Y
         // wrapper nor this icon.
         if (actualOnClick != null) {
            $composer.e0(1507699471);
            so4 chevronModifier = g27.l(companion, 14.0F);
            long chevronColor = s31.b(0.6F, yg.k($composer).s);
            AppRefresh.Icon(IconKind.ChevronRight, chevronModifier, chevronColor, $composer, 54, 0);
            $composer.r(false);
         } else {
            $composer.e0(1507843621);
            $composer.r(false);
         }

         // The trailing content runs last in the row, with rowScope. 6 | $dirty1 >> 12 & 0x70
         // moves trailing's slot (131072 or 65536) to 32 or 16, the slot of its second parameter.
         // With a defaulted trailing, the call goes to Colors.emptyTrailing.
         actualTrailing.invoke(rowScope, $composer, 6 | $dirty1 >> 12 & 0x70);
         $composer.r(true);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         // The restart lambda keeps the resolved badge, callback and trailing after a run of the
         // body, along with $changed and $default.
         endRestartGroup.d = new ClickableRowLambda(icon, title, desc, actualBadge, actualOnClick, actualTrailing, $changed,
               $default);
      }
   }

   /**
    * Settings hub: reads service, accessibility, theme mode, connection, phantom support,
    * privilege and process-access state, turns the theme mode into a label, and gives everything
    * to SettingsHubContent. The top area is Colors.themeTopBar plus a ThemeLambda with a uri
    * handler and onSelect. The seven arguments fill slots 0xe to 0x380000. 0x92493 against 599186
    * hands $composer.V false only when each took its smaller value and bit 0 is clear.
    */
   public static final void ThemeModeRow(ip2 onSelect, xo2 onServiceClick, xo2 onPhantomClick, xo2 onThemeClick,
         xo2 onAccessibilityClick, xo2 onAboutClick, ChatViewModel viewModel, gr2 $composer, int $changed) {
      $composer.f0(-415701932);
      int $dirty = $changed | ($composer.i(onSelect) ? 4 : 2) | ($composer.i(onServiceClick) ? 32 : 16)
            | ($composer.i(onPhantomClick) ? 256 : 128) | ($composer.i(onThemeClick) ? 2048 : 1024)
            | ($composer.i(onAccessibilityClick) ? 16384 : 8192) | ($composer.i(onAboutClick) ? 131072 : 65536)
            | ($composer.i(viewModel) ? 1048576 : 524288);
      if ($composer.V($dirty & 1, (0x92493 & $dirty) != 599186)) {
         $composer.a0();
         if (($changed & 1) != 0 && !$composer.C()) {
            $composer.Y();
         }

         $composer.s();
         cs4 serviceState = ff3.e0(viewModel.serviceState, $composer);
         cs4 accessibilityState = ff3.e0(viewModel.accessibilityState, $composer);
         ta7 themeMode = ff3.e0(viewModel.themeMode, $composer);
         cs4 connectionState = ff3.e0(viewModel.connectionState, $composer);
         cs4 isPhantomSupported = ff3.e0(viewModel.phantomSupported, $composer);
         cs4 privilegeState = ff3.e0(viewModel.privilegeState, $composer);
         ff3.e0(viewModel.environmentLoading, $composer);
         cs4 processAccessStatus = ff3.e0(viewModel.processAccessStatus, $composer);
         String themeModeText = (String) themeMode.getValue();
         // "light" maps to 浅色 (light), "dark" to 曜石 (obsidian), and any other string to 跟随系统
         // (follow system); the comparison goes through ff3.P.
         String themePick = ff3.P(themeModeText, "light") ? "浅色"
               : ff3.P(themeModeText, "dark") ? "曜石" : "跟随系统";
         Context context = (Context) $composer.k(ak.b);
         String versionName = getVersionName($composer);
         // The value from tu7.f is cast to av3 and goes only to ThemeLambda.
         av3 uriHandler = (av3) $composer.k(tu7.f);
         long containerColor = ((b41) $composer.k(d41.a)).n;
         // Unlike the other pages, the second ft2.E argument is the Colors.themeTopBar constant
         // and the lambda sits third. The flags 805306800 and 441 differ from the 805306416 and
         // 445 the other pages pass by 0x180 and 4, both in the third-argument positions.
         ft2.E(null, Colors.themeTopBar, m31.M(-1954861457, new ThemeLambda(uriHandler, onSelect, 0), $composer), null,
               null, 0, containerColor, 0L, null,
               m31.M(1671360357,
                     new SettingsHubContent(serviceState, connectionState, onServiceClick, privilegeState, isPhantomSupported,
                           onPhantomClick, themePick, processAccessStatus, onThemeClick, accessibilityState,
                           onAccessibilityClick, versionName, onAboutClick),
                     $composer),
               $composer, 805306800, 441);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ThemeModeLambda(onSelect, onServiceClick, onPhantomClick, onThemeClick,
               onAccessibilityClick, onAboutClick, viewModel, $changed, 2);
      }
   }

   /**
    * Card for one sponsor: a v46.b(20.0F) surface in the G color, with a 1.0 border of B at 0.4
    * alpha, around SponsorLambda(sponsor). sponsor is tested with $composer.g, and ($dirty & 3) !=
    * 2 is false only for a false check with bit 0 clear. The same SponsorLambda class also builds
    * the restart lambda, with $changed added.
    */
   public static final void SponsorItem(SponsorEntry sponsor, gr2 $composer, int $changed) {
      $composer.f0(-1591940227);
      int $dirty = ($composer.g(sponsor) ? 4 : 2) | $changed;
      if ($composer.V($dirty & 1, ($dirty & 3) != 2)) {
         u46 shape = v46.b(20.0F);
         l22 colorSchemeLocal = d41.a;
         yh7.a(null, shape, ((b41) $composer.k(colorSchemeLocal)).G, 0L, 0.0F, 0.0F,
               zj.a(1.0F, s31.b(0.4F, ((b41) $composer.k(colorSchemeLocal)).B)),
               m31.M(-1213590782, new SponsorLambda(sponsor), $composer), $composer, 12582912, 57);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new SponsorLambda(sponsor, $changed);
      }
   }

   /**
    * A titled sponsor list: a column with the title and, below it, either a hint for an empty list
    * or an ln0.j layout of SponsorListLambda(2, sponsors) with 8.0F spacing in both directions.
    * title never enters $dirty, so only $changed covers it; sponsors uses slot 0x70 through
    * $composer.g.
    */
   public static final void SponsorList(String title, ArrayList sponsors, gr2 $composer, int $changed) {
      $composer.f0(-1556041851);
      int $dirty = $changed | ($composer.g(sponsors) ? 32 : 16);
      if ($composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
         so4 columnModifier = ff3.D0(po4.e, 14.0F, 10.0F);
         o41 columnPolicy = m41.a(new q10(8.0F, true, new l10(0)), yg.g0, $composer, 6);
         int columnKey = Long.hashCode($composer.T);
         oc5 columnLocals = $composer.m();
         so4 columnMaterialized = fc0.H($composer, columnModifier);
         $composer.h0();
         if ($composer.S) {
            $composer.l(aw3.L0);
         } else {
            $composer.q0();
         }

         oy2.K(yg.p0, $composer, columnPolicy);
         oy2.K(yg.o0, $composer, columnLocals);
         Integer columnKeyValue = columnKey;
         oy2.K(yg.q0, $composer, columnKeyValue);
         oy2.I($composer, yg.r0);
         oy2.K(yg.n0, $composer, columnMaterialized);
         l22 typographyLocal = f78.a;
         fu7 titleStyle = fu7.a(((d78) $composer.k(typographyLocal)).n, 0L, 0L, ql2.X, null, 0L, 0L, null, null,
               16777211);
         l22 colorSchemeLocal = d41.a;
         // The title text is passed with flag 6, whatever $dirty holds.
         q15.d(title, null, ((b41) $composer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
               titleStyle, $composer, 6, 0, 65530);
         // An empty list shows the fixed text 暂无，感谢每一位默默支持的朋友 (none yet, thanks to everyone who
         // quietly supports us) in the s color at 0.7 alpha. ln0.j is used only for a non-empty
         // list.
         if (sponsors.isEmpty()) {
            $composer.e0(495944522);
            fu7 hintStyle = fu7.a(((d78) $composer.k(typographyLocal)).l, 0L, vu2.s(11.5), null, null, 0L, 0L, null,
                  null, 16777213);
            q15.d("暂无，感谢每一位默默支持的朋友", null, s31.b(0.7F, ((b41) $composer.k(colorSchemeLocal)).s), 0L, null,
                  null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, $composer, 6, 0, 65530);
            $composer.r(false);
         } else {
            $composer.e0(496192367);
            ln0.j(null, new q10(8.0F, true, new l10(0)), new q10(8.0F, true, new l10(0)), null, 0, 0,
                  m31.M(-118389594, new SponsorListLambda(2, sponsors), $composer), $composer, 1573296, 57);
            $composer.r(false);
         }

         // Ends the column sequence that began with $composer.h0() after the column policy.
         $composer.r(true);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new SponsorListLambda2($changed, 1, title, sponsors);
      }
   }

   /**
    * A dialog showing a QR image. QrTitleLambda, QrBodyLambda and QrCodeLambda all get title,
    * resId and color; QrCodeLambda also gets the context, and the fourth argument wraps onClick.
    * Only onClick is checked, at 2048 or 1024. DonationSection passes $changed 438 (0x1b6), which
    * has both bits set in each of the first three slots. With onClick at 1024, 0x5b6 & 0x493 is
    * 0x492 = 1170, so $composer.V gets false.
    */
   public static final void QrCodeCard(String title, int resId, long color, xo2 onClick, gr2 $composer, int $changed) {
      $composer.f0(-342034817);
      int $dirty = $changed | ($composer.i(onClick) ? 2048 : 1024);
      if ($composer.V($dirty & 1, ($dirty & 0x493) != 1170)) {
         Context context = (Context) $composer.k(ak.b);
         // $dirty >> 9 & 0xe brings onClick's slot down to 4 or 2 for ft2.o's first argument. The
         // 0xc00 in 0x36c30 and the 68 go with the non-null fourth argument.
         ft2.o(onClick, m31.M(134569445, new QrCodeLambda(title, context, resId, color), $composer), null,
               m31.M(423388835, new CallbackFunction(onClick, 10, (byte) 0), $composer),
               m31.M(567798530, new QrTitleLambda(color, title), $composer),
               m31.M(712208225, new QrBodyLambda(title, resId, color), $composer), $composer,
               $dirty >> 9 & 0xe | 0x36c30, 68);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new QrCodeLambda(title, resId, color, onClick, $changed);
      }
   }

   /**
    * Donation page: gets a DonationViewModel, reads its sponsor state, and keeps two QR visibility
    * holders. It draws whichever QR dialogs are open, then the page with DonationLambda and
    * DonationContentLambda. $dirty always has 0x10 in the view-model slot, so with bit 0 clear
    * only onClick's check (4 or 2) decides. For example, 2 | 0x10 is 18, which matches the 0x13
    * pattern and hands $composer.V false.
    */
   public static final void DonationSection(xo2 onClick, DonationViewModel donationViewModel, gr2 $composer, int $changed) {
      $composer.f0(1674006117);
      int $dirty = $changed | ($composer.i(onClick) ? 4 : 2) | 0x10;
      DonationViewModel viewModel;
      if ($composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
         $composer.a0();
         // With bit 0 of $changed set and $composer.C() false, the passed donationViewModel is
         // used. In every other run that argument is not read, and a DonationViewModel is looked
         // up from the owner returned by e94.a.
         if (($changed & 1) != 0 && !$composer.C()) {
            $composer.Y();
            viewModel = donationViewModel;
         } else {
            sd8 owner = e94.a($composer);
            // Without an owner, the code calls l10.o with the message and returns, so nothing
            // below runs, including the $composer.v() step.
            if (owner == null) {
               l10.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            od8 extras = ml2.P(ml2.H(owner), $composer);
            fh1 scope = ml2.G(owner);
            // oy2.S gets the class key from lx5.a.b(DonationViewModel.class), the owner, the
            // extras from ml2.P and the scope from ml2.G; its result is cast to DonationViewModel.
            viewModel = (DonationViewModel) oy2.S(lx5.a.b(DonationViewModel.class), owner, extras, scope, $composer);
         }

         $composer.s();
         Context context = (Context) $composer.k(ak.b);
         cs4 sponsorState = ff3.e0(viewModel.sponsorState, $composer);
         Object alipayFactory = $composer.Q();
         te8 empty = w81.a;
         if (alipayFactory == empty) {
            alipayFactory = new ValueProvider(16);
            $composer.n0(alipayFactory);
         }

         cs4 showAlipayQr = (cs4) ar2.L(new Object[0], (xo2) alipayFactory, $composer, 48);
         Object wechatFactory = $composer.Q();
         if (wechatFactory == empty) {
            wechatFactory = new ValueProvider(17);
            $composer.n0(wechatFactory);
         }

         cs4 showWechatQr = (cs4) ar2.L(new Object[0], (xo2) wechatFactory, $composer, 48);
         if ((Boolean) showAlipayQr.getValue()) {
            $composer.e0(1451443370);
            // A color made by s58.e from a fixed long; the second card uses AccentColor instead.
            long alipayColor = s58.e(4279662591L);
            boolean alipayChanged = $composer.g(showAlipayQr);
            Object onDismiss = $composer.Q();
            if (alipayChanged || onDismiss == empty) {
               onDismiss = new ComposeLambda4(21, showAlipayQr);
               $composer.n0(onDismiss);
            }

            // $changed 438 marks the title, resource and color slots with both bits, which leaves
            // only onClick's check to decide QrCodeCard's test.
            QrCodeCard("支付宝赞赏码", R.mipmap.settings_qr_alipay, alipayColor, (xo2) onDismiss, $composer, 438);
            $composer.r(false);
         } else {
            $composer.e0(1451646141);
            $composer.r(false);
         }

         if ((Boolean) showWechatQr.getValue()) {
            $composer.e0(1451681295);
            boolean wechatChanged = $composer.g(showWechatQr);
            Object onDismiss = $composer.Q();
            if (wechatChanged || onDismiss == empty) {
               onDismiss = new ComposeLambda4(22, showWechatQr);
               $composer.n0(onDismiss);
            }

            xo2 dismissAction = (xo2) onDismiss;
            // Same pattern as the first card: the dismiss callback captures showWechatQr, and the
            // card uses the settings_qr_wechat resource.
            QrCodeCard("微信赞赏码", R.mipmap.settings_qr_wechat, SettingsPageKt.AccentColor, dismissAction, $composer, 438);
            $composer.r(false);
         } else {
            $composer.e0(1451879261);
            $composer.r(false);
         }

         long containerColor = ((b41) $composer.k(d41.a)).n;
         // DonationLambda is used twice: with onClick and viewModel as the page's second argument,
         // and with $changed added for the restart lambda. DonationContentLambda gets both QR
         // holders; this function never sets either of them.
         ft2.E(null, m31.M(1326778145, new DonationLambda(onClick, viewModel), $composer), null, null, null, 0,
               containerColor, 0L, null,
               m31.M(-1051713674,
                     new DonationContentLambda(showAlipayQr, showWechatQr, context, sponsorState, viewModel, 0), $composer),
               $composer, 805306416, 445);
      } else {
         $composer.Y();
         viewModel = donationViewModel;
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         // viewModel here is the resolved one: the argument or the looked-up instance.
         endRestartGroup.d = new DonationLambda(onClick, viewModel, $changed);
      }
   }

   /**
    * Device support page: reads accessibility, automation, battery and phantom-check state, and
    * keeps the battery and phantom-check dialog holders plus a battery-optimisation holder. It
    * works out whether the vendor is known and passes a refresh lambda to r42.d with p88.a. It
    * then draws the two dialogs and the SupportLambda page. The six arguments fill slots 0xe to
    * 0x70000. 0x12493 against 74898 hands $composer.V false only when each took its smaller value
    * and bit 0 is clear.
    */
   public static final void SupportSection(xo2 onBack, xo2 onAccessibilityClick, xo2 onAutomationClick,
         xo2 onPermissionClick, xo2 onBatteryClick, ChatViewModel viewModel, gr2 $composer, int $changed) {
      $composer.f0(2075566449);
      int $dirty = $changed | ($composer.i(onBack) ? 4 : 2) | ($composer.i(onAccessibilityClick) ? 32 : 16)
            | ($composer.i(onAutomationClick) ? 256 : 128) | ($composer.i(onPermissionClick) ? 2048 : 1024)
            | ($composer.i(onBatteryClick) ? 16384 : 8192) | ($composer.i(viewModel) ? 131072 : 65536);
      if ($composer.V($dirty & 1, (0x12493 & $dirty) != 74898)) {
         $composer.a0();
         if (($changed & 1) != 0 && !$composer.C()) {
            $composer.Y();
         }

         $composer.s();
         cs4 accessibilityState = ff3.e0(viewModel.accessibilityState, $composer);
         cs4 automationStatus = ff3.e0(viewModel.automationStatus, $composer);
         cs4 automationPermission = ff3.e0(viewModel.automationPermission, $composer);
         cs4 batteryStatus = ff3.e0(viewModel.batteryStatus, $composer);
         cs4 phantomCheckResult = ff3.e0(viewModel.phantomCheckResult, $composer);
         cs4 phantomChecking = ff3.e0(viewModel.phantomChecking, $composer);
         ta7 phantomCheckMessage = ff3.e0(viewModel.phantomCheckMessage, $composer);
         Context context = (Context) $composer.k(ak.b);
         Object batteryDialogFactory = $composer.Q();
         te8 empty = w81.a;
         if (batteryDialogFactory == empty) {
            batteryDialogFactory = new ValueProvider(5);
            $composer.n0(batteryDialogFactory);
         }

         cs4 showBatteryDialog = (cs4) ar2.L(new Object[0], (xo2) batteryDialogFactory, $composer, 48);
         Object phantomDialogFactory = $composer.Q();
         if (phantomDialogFactory == empty) {
            phantomDialogFactory = new ValueProvider(6);
            $composer.n0(phantomDialogFactory);
         }

         cs4 showPhantomCheck = (cs4) ar2.L(new Object[0], (xo2) phantomDialogFactory, $composer, 48);
         // Unlike the visibility holders, this ar2.L call gets flag 0 and a ContextLambda factory
         // that is rebuilt when $composer.i(context) is true; its inputs array is empty.
         Object[] batteryInputs = new Object[0];
         boolean contextChanged = $composer.i(context);
         Object batteryFactory = $composer.Q();
         if (contextChanged || batteryFactory == empty) {
            batteryFactory = new ContextLambda(context, 3);
            $composer.n0(batteryFactory);
         }

         cs4 batteryOptimizationIgnored = (cs4) ar2.L(batteryInputs, (xo2) batteryFactory, $composer, 0);
         // Worked out only when $composer.Q() returns w81.a: true for any vendor other than
         // RomVendor.OTHER. The vendor name below uses the same test, with its own call to
         // Platform.currentVendor().
         Object vendorSupported = $composer.Q();
         if (vendorSupported == empty) {
            vendorSupported = Platform.currentVendor() != RomVendor.OTHER;
            $composer.n0(vendorSupported);
         }

         boolean shouldShowAutomationPermission = (Boolean) vendorSupported;
         Object vendorNameValue = $composer.Q();
         if (vendorNameValue == empty) {
            vendorNameValue = Platform.currentVendor().displayName;
            $composer.n0(vendorNameValue);
         }

         String vendorName = (String) vendorNameValue;
         // Bits of $dirty that describe whether viewModel changed
         int viewModelBits = 0x70000 & $dirty ^ 0x30000;
         // viewModel's slot is 0x70000. At 131072, 0x20000 ^ 0x30000 = 65536, and ($dirty &
         // 0x30000) == 131072 is true. At 65536 it gives 131072, and the test is false. 0x40000
         // from $changed gives 0x70000, and then $composer.i(viewModel) decides. The same test
         // guards the refresh, check, remove and dismiss callbacks.
         boolean refreshInvalid = viewModelBits > 131072 && $composer.i(viewModel) || ($dirty & 0x30000) == 131072;
         Object refreshEffect = $composer.Q();
         if (refreshInvalid || refreshEffect == empty) {
            refreshEffect = new SupportRefreshLambda(viewModel, null, 1);
            $composer.n0(refreshEffect);
         }

         // r42.d gets SupportRefreshLambda(viewModel, null, 1) together with p88.a, the same
         // constant openUrl uses as its success value.
         r42.d((mp2) refreshEffect, $composer, p88.a);
         if ((Boolean) showBatteryDialog.getValue()) {
            $composer.e0(-1442518617);
            // The battery dialog reads the current batteryOptimizationIgnored value and passes it
            // as isLoading. Its ComposeLambda18(13, ...) onResume captures that holder and the
            // context, and is rebuilt when either test is true.
            boolean ignored = (Boolean) batteryOptimizationIgnored.getValue();
            boolean resumeInvalid = $composer.g(batteryOptimizationIgnored) | $composer.i(context);
            Object onResume = $composer.Q();
            if (resumeInvalid || onResume == empty) {
               onResume = new ComposeLambda18(13, batteryOptimizationIgnored, context);
               $composer.n0(onResume);
            }

            xo2 resumeAction = (xo2) onResume;
            boolean dialogChanged = $composer.g(showBatteryDialog);
            Object onDismiss = $composer.Q();
            if (dialogChanged || onDismiss == empty) {
               onDismiss = new ComposeLambda4(7, showBatteryDialog);
               $composer.n0(onDismiss);
            }

            ResumeRefreshEffect(ignored, resumeAction, (xo2) onDismiss, $composer, 0);
            $composer.r(false);
         } else {
            $composer.e0(-1442293743);
            $composer.r(false);
         }

         if ((Boolean) showPhantomCheck.getValue()) {
            $composer.e0(-1442243895);
            PhantomCheckResult result = (PhantomCheckResult) phantomCheckResult.getValue();
            boolean checking = (Boolean) phantomChecking.getValue();
            String message = (String) phantomCheckMessage.getValue();
            // phantomCheckHint is a plain field read, not one of the ff3.e0 reads, and goes to
            // PhantomCheckStatus as sessionInfoStatus.
            String hint = viewModel.phantomCheckHint;
            boolean checkInvalid = viewModelBits > 131072 && $composer.i(viewModel) || ($dirty & 0x30000) == 131072;
            Object onCheck = $composer.Q();
            if (checkInvalid || onCheck == empty) {
               // RefreshFunction carries viewModel, ChatViewModel.class, the method name
               // refreshPhantomProcessLimit and its descriptor ()V; the remove callback is built
               // the same way for removePhantomProcessLimit. Passing the object to $composer.n0
               // before assigning it to onCheck leaves the same values as the order used
               // elsewhere.
               RefreshFunction refresh = new RefreshFunction(0, viewModel, ChatViewModel.class,
                     "refreshPhantomProcessLimit", "refreshPhantomProcessLimit()V", 0, 25);
               $composer.n0(refresh);
               onCheck = refresh;
            }

            xo2 checkAction = (xo2) onCheck;
            boolean removeInvalid = viewModelBits > 131072 && $composer.i(viewModel) || ($dirty & 0x30000) == 131072;
            Object onRemove = $composer.Q();
            if (removeInvalid || onRemove == empty) {
               onRemove = new RefreshFunction(0, viewModel, ChatViewModel.class, "removePhantomProcessLimit",
                     "removePhantomProcessLimit()V", 0, 26);
               $composer.n0(onRemove);
            }

            xo2 removeAction = (xo2) onRemove;
            boolean viewModelChanged = viewModelBits > 131072 && $composer.i(viewModel) || ($dirty & 0x30000) == 131072;
            // The dismiss callback captures viewModel and showPhantomCheck through
            // ComposeLambda19; | makes both tests run.
            boolean dismissInvalid = $composer.g(showPhantomCheck) | viewModelChanged;
            Object onDismiss = $composer.Q();
            if (dismissInvalid || onDismiss == empty) {
               onDismiss = new ComposeLambda19(viewModel, showPhantomCheck, 2);
               $composer.n0(onDismiss);
            }

            PhantomCheckStatus(result, checking, message, hint, checkAction, removeAction, (xo2) onDismiss, $composer, 0);
            $composer.r(false);
         } else {
            $composer.e0(-1441774927);
            $composer.r(false);
         }

         long containerColor = ((b41) $composer.k(d41.a)).n;
         // SupportLambda receives onBatteryClick, both dialog holders, the battery holder, the
         // check state, the other callbacks, the accessibility, automation and battery state, and
         // the vendor flag and name.
         ft2.E(null, m31.M(-168769227, new CallbackFunction(onBack, 5, (byte) 0), $composer), null, null, null, 0,
               containerColor, 0L, null,
               m31.M(-1043697600,
                     new SupportLambda(onBatteryClick, batteryOptimizationIgnored, showBatteryDialog, context,
                           phantomChecking, phantomCheckResult, showPhantomCheck, viewModel, onAutomationClick,
                           onPermissionClick, accessibilityState, onAccessibilityClick, automationPermission,
                           automationStatus, batteryStatus, shouldShowAutomationPermission, vendorName),
                     $composer),
               $composer, 805306416, 445);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         // Shares the ComposeLambda2 class with EnvironmentVariableEditor's restart lambda, with
         // the integer 4 and onBatteryClick cast to Callback.
         endRestartGroup.d = new ComposeLambda2(onBack, onAccessibilityClick, onAutomationClick, onPermissionClick,
               (Callback) onBatteryClick, viewModel, $changed, 4);
      }
   }

   /**
    * A row with an icon tile, a title and description column, and a switch from ft2.B. Only
    * enabled has a default, bit 0x20 of $default, which gives true. icon never enters $dirty, and
    * title and desc are checked only when their $changed slot is 0. checked (2048 or 1024) and
    * onCheckedChange (16384 or 8192) are checked on every call.
    */
   public static final void ToggleSettingRow(IconKind icon, String title, String desc, boolean checked,
         ip2 onCheckedChange, boolean enabled, gr2 $composer, int $changed, int $default) {
      $composer.f0(396107078);
      int $dirty;
      if (($changed & 0x30) == 0) {
         $dirty = ($composer.g(title) ? 32 : 16) | $changed;
      } else {
         $dirty = $changed;
      }

      int $dirty1 = (($changed & 0x180) == 0 ? $dirty | ($composer.g(desc) ? 256 : 128) : $dirty)
            | ($composer.h(checked) ? 2048 : 1024) | ($composer.i(onCheckedChange) ? 16384 : 8192);
      int enabledDefault = $default & 0x20;
      int $dirty2;
      // A defaulted enabled puts 0x30000 in its slot, and the masked bit 0x10000 matches the
      // smaller-value pattern. As in ClickableSettingRow, icon's 0x2 bit must come from $changed
      // for 0x12493 to reach 74898.
      if (enabledDefault != 0) {
         $dirty2 = $dirty1 | 0x30000;
      } else {
         $dirty2 = $dirty1 | ($composer.h(enabled) ? 131072 : 65536);
      }

      if ($composer.V($dirty2 & 1, ($dirty2 & 0x12493) != 74898)) {
         // The default is applied inside the body only. On a skip, enabled keeps the value passed
         // in, and the restart lambda gets it with $default.
         enabled = enabledDefault != 0 ? true : enabled;
         po4 companion = po4.e;
         so4 rowModifier = ff3.D0(g27.i(g27.e(companion, 1.0F), 52.0F, 0.0F, 2), 14.0F, 6.0F);
         ka0 verticalAlignment = yg.e0;
         d56 rowPolicy = c56.a(new q10(10.0F, true, new l10(0)), verticalAlignment, $composer, 54);
         int rowKey = Long.hashCode($composer.T);
         oc5 rowLocals = $composer.m();
         so4 rowMaterialized = fc0.H($composer, rowModifier);
         $composer.h0();
         boolean inserting = $composer.S;
         mi3 nodeFactory = aw3.L0;
         if (inserting) {
            $composer.l(nodeFactory);
         } else {
            $composer.q0();
         }

         ez setMeasurePolicy = yg.p0;
         oy2.K(setMeasurePolicy, $composer, rowPolicy);
         ez setLocals = yg.o0;
         oy2.K(setLocals, $composer, rowLocals);
         Integer rowKeyValue = rowKey;
         ez setKey = yg.q0;
         oy2.K(setKey, $composer, rowKeyValue);
         d3 setKeyHash = yg.r0;
         oy2.I($composer, setKeyHash);
         ez setModifier = yg.n0;
         oy2.K(setModifier, $composer, rowMaterialized);
         so4 iconBoxBase = ff3.Z(g27.l(companion, 30.0F), v46.b(7.0F));
         l22 colorSchemeLocal = d41.a;
         // The same icon tile as ClickableSettingRow: g27.l with 30.0F, a v46.b(7.0F) clip and the
         // a color at 0.12 alpha.
         so4 iconBoxModifier = m31.j(iconBoxBase, s31.b(0.12F, ((b41) $composer.k(colorSchemeLocal)).a), ff3.f);
         zi4 boxPolicy = rc0.c(yg.Y, false);
         int boxKey = Long.hashCode($composer.T);
         oc5 boxLocals = $composer.m();
         so4 boxMaterialized = fc0.H($composer, iconBoxModifier);
         $composer.h0();
         if ($composer.S) {
            $composer.l(nodeFactory);
         } else {
            $composer.q0();
         }

         oy2.K(setMeasurePolicy, $composer, boxPolicy);
         oy2.K(setLocals, $composer, boxLocals);
         fa1.j(boxKey, $composer, setKey, $composer, setKeyHash);
         oy2.K(setModifier, $composer, boxMaterialized);
         AppRefresh.Icon(icon, g27.l(companion, 15.0F), ((b41) $composer.k(colorSchemeLocal)).a, $composer, 54, 0);
         $composer.r(true);
         // sw3(1.0F, true) is created directly here, where ClickableSettingRow goes through the
         // row scope.
         sw3 weightModifier = new sw3(1.0F, true);
         o41 columnPolicy = m41.a(new q10(1.0F, true, new l10(0)), yg.g0, $composer, 6);
         int columnKey = Long.hashCode($composer.T);
         oc5 columnLocals = $composer.m();
         so4 columnMaterialized = fc0.H($composer, weightModifier);
         $composer.h0();
         if ($composer.S) {
            $composer.l(nodeFactory);
         } else {
            $composer.q0();
         }

         oy2.K(setMeasurePolicy, $composer, columnPolicy);
         oy2.K(setLocals, $composer, columnLocals);
         fa1.j(columnKey, $composer, setKey, $composer, setKeyHash);
         oy2.K(setModifier, $composer, columnMaterialized);
         l22 typographyLocal = f78.a;
         fu7 titleStyle = fu7.a(((d78) $composer.k(typographyLocal)).k, 0L, 0L, ql2.X, null, 0L, 0L, null, null,
               16777211);
         q15.d(title, null, ((b41) $composer.k(colorSchemeLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
               titleStyle, $composer, $dirty2 >> 3 & 0xe, 0, 65530);
         fu7 descStyle = fu7.a(((d78) $composer.k(typographyLocal)).l, 0L, vu2.s(11.5), null, null, 0L, 0L, null, null,
               16777213);
         long descColor = ((b41) $composer.k(colorSchemeLocal)).s;
         // descBits is $dirty2 >> 6. & 0xe gives desc's slot (256 or 128 becomes 4 or 2), and &
         // 0x1c00 gives enabled's slot (131072 or 65536 becomes 2048 or 1024).
         int descBits = $dirty2 >> 6;
         q15.d(desc, null, descColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descStyle, $composer,
               descBits & 0xe, 0, 65530);
         $composer.r(true);
         // $dirty2 >> 9 & 0x7e moves checked (2048 or 1024) to 4 or 2 and onCheckedChange (16384
         // or 8192) to 32 or 16, the first two slots. descBits & 0x1c00 puts enabled in the fourth
         // slot. This matches their positions in ft2.B's argument list.
         ft2.B(checked, onCheckedChange, null, enabled, null, $composer, $dirty2 >> 9 & 0x7e | descBits & 0x1c00, 52);
         // Ends the row sequence; the two $composer.r(true) calls before it end the icon tile and
         // the text column.
         $composer.r(true);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ToggleRowLambda(icon, title, desc, checked, onCheckedChange, enabled, $changed, $default);
      }
   }

   /**
    * Update dialog built from the update info, the download progress and whether the download
    * finished. ComposeLambda11 gets the info, onInstall, downloadSuccess and onOpen;
    * ComposeLambda10(2, ...) wraps onDismiss with downloadSuccess; UpdateContentLambda shows the
    * info; and SwitchLambda gets info, success and progress. downloadProgress is a Float object,
    * so a null reaches SwitchLambda as it is. downloadProgress is checked with $composer.g and
    * downloadSuccess with $composer.h.
    */
   public static final void UpdateProgressCard(AppUpdateInfo updateInfo, Float downloadProgress, boolean downloadSuccess,
         xo2 onInstall, xo2 onOpen, xo2 onDismiss, gr2 $composer, int $changed) {
      $composer.f0(-1458999198);
      int $dirty = $changed | ($composer.i(updateInfo) ? 4 : 2) | ($composer.g(downloadProgress) ? 32 : 16)
            | ($composer.h(downloadSuccess) ? 256 : 128) | ($composer.i(onInstall) ? 2048 : 1024)
            | ($composer.i(onOpen) ? 16384 : 8192) | ($composer.i(onDismiss) ? 131072 : 65536);
      if ($composer.V($dirty & 1, (0x12493 & $dirty) != 74898)) {
         // Uses slot bits only: downloadSuccess at 256 or onDismiss at 131072 rebuilds
         // ComposeLambda9(3, onDismiss, downloadSuccess), the same shape as StatusCard's dismiss
         // request.
         boolean dismissInvalid = ($dirty & 0x380) == 256 | ($dirty & 0x70000) == 131072;
         Object onDismissRequest = $composer.Q();
         if (dismissInvalid || onDismissRequest == w81.a) {
            onDismissRequest = new ComposeLambda9(3, onDismiss, downloadSuccess);
            $composer.n0(onDismissRequest);
         }

         ft2.o((xo2) onDismissRequest,
               m31.M(369803208, new ComposeLambda11(updateInfo, onInstall, downloadSuccess, onOpen, 10), $composer), null,
               m31.M(-1354805114, new ComposeLambda10(2, onDismiss, downloadSuccess), $composer),
               m31.M(2077858021, new UpdateContentLambda(updateInfo, 2), $composer),
               m31.M(1215553860, new SwitchLambda(updateInfo, downloadSuccess, downloadProgress, 3), $composer),
               $composer, 224304, 68);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new UpdateProgressLambda(updateInfo, downloadProgress, downloadSuccess, onInstall, onOpen,
               onDismiss, $changed, 3);
      }
   }

   /**
    * Session dialog: the ComposeLambda11(..., 7) body gets sessionInfo, the context,
    * isPhantomInjected and onCheckedChange, the second argument wraps onClick, and the title is
    * Colors.sessionDialogTitle. PhantomProcessSection passes its sessionPending flag as
    * isPhantomInjected. $dirty >> 9 & 0xe brings onClick's slot (2048 or 1024) down to 4 or 2, and
    * ComposeLambda11 with 8 builds the restart lambda.
    */
   public static final void AutoUpdateToggle(SessionInfo sessionInfo, boolean isPhantomInjected, ip2 onCheckedChange,
         xo2 onClick, gr2 $composer, int $changed) {
      $composer.f0(-559342990);
      int $dirty = $changed | ($composer.i(sessionInfo) ? 4 : 2) | ($composer.h(isPhantomInjected) ? 32 : 16)
            | ($composer.i(onCheckedChange) ? 256 : 128) | ($composer.i(onClick) ? 2048 : 1024);
      if ($composer.V($dirty & 1, ($dirty & 0x493) != 1170)) {
         Context context = (Context) $composer.k(ak.b);
         ft2.o(onClick, m31.M(877244876, new CallbackFunction(onClick, 11, (byte) 0), $composer), null, null,
               Colors.sessionDialogTitle,
               m31.M(1566901200, new ComposeLambda11(sessionInfo, context, isPhantomInjected, onCheckedChange, 7),
                     $composer),
               $composer, $dirty >> 9 & 0xe | 0x36030, 76);
      } else {
         $composer.Y();
      }

      qu5 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposeLambda11(sessionInfo, isPhantomInjected, onCheckedChange, onClick, $changed, 8);
      }
   }

   /**
    * Tries to open a group card in QQ through an ACTION_VIEW intent on a mqqapi URI. If starting
    * the activity throws, it copies the group number to the clipboard and shows a long Toast.
    * Nothing is returned, so the caller cannot tell which path ran.
    */
   public static final void joinQqGroup(Context context) {
      Uri uri = Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=100000000&card_type=group&source=qrcode");
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which Android requires when
      // startActivity is called from a context that is not an Activity.
      intent.addFlags(268435456);
      Object result;
      // Any Throwable, including the ActivityNotFoundException thrown when no app handles the URI,
      // is kept in an h06 instead of propagating; success leaves result as p88.a.
      try {
         context.startActivity(intent);
         result = p88.a;
      } catch (Throwable e) {
         result = new h06(e);
      }

      // QQ could not be opened: copy the group number instead
      if (i06.a(result) != null) {
         // A system service that is missing or of another type gives a null clipboard. The copy is
         // then skipped, but the Toast still appears.
         Object systemService = context.getSystemService("clipboard");
         ClipboardManager clipboard;
         if (systemService instanceof ClipboardManager) {
            clipboard = (ClipboardManager) systemService;
         } else {
            clipboard = null;
         }

         ClipData clip = ClipData.newPlainText("太墟官方交流群", "100000000");
         if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
         }

         // Duration 1 is Toast.LENGTH_LONG. The text says the group number was copied and that it
         // can be searched for in QQ to join.
         Toast.makeText(context, "已复制 QQ 群号：100000000，可打开 QQ 搜索加入", 1).show();
      }
   }

   /**
    * Opens url with an ACTION_VIEW intent and the new-task flag. On failure it copies the url
    * under the label URL and shows a short Toast (duration 0, LENGTH_SHORT) saying the link was
    * copied.
    */
   public static final void openUrl(Context context, String url) {
      Object result;
      try {
         // Uri.parse and the Intent are inside the try, so a failure while building them also
         // leads to the clipboard fallback.
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
         intent.addFlags(268435456);
         context.startActivity(intent);
         result = p88.a;
      } catch (Throwable e) {
         result = new h06(e);
      }

      // No app could open the link: copy it instead
      if (i06.a(result) != null) {
         Object systemService = context.getSystemService("clipboard");
         ClipboardManager clipboard;
         if (systemService instanceof ClipboardManager) {
            clipboard = (ClipboardManager) systemService;
         } else {
            clipboard = null;
         }

         ClipData clip = ClipData.newPlainText("URL", url);
         if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
         }

         Toast.makeText(context, "已复制链接：" + url, 0).show();
      }
   }

   /**
    * Returns the app's versionName, or "unknown". The lookup runs only when $composer.Q() returns
    * the w81.a marker, and its result is passed to $composer.n0. Because it reads and writes
    * through the caller's $composer, its Q and n0 calls fall into the caller's own sequence at the
    * point of the call.
    */
   public static final String getVersionName(gr2 $composer) {
      Context context = (Context) $composer.k(ak.b);
      Object versionName = $composer.Q();
      if (versionName == w81.a) {
         String name = null;
         try {
            // From API level 33 the lookup uses the getPackageInfo overload that takes yw.b();
            // older levels pass the int flags 0.
            if (Build.VERSION.SDK_INT >= 33) {
               name = context.getPackageManager().getPackageInfo(context.getPackageName(), yw.b()).versionName;
            } else {
               name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
         } catch (Exception e) {
            // The version then shows as "unknown"
         }

         // A null versionName in the package info also becomes "unknown".
         versionName = name == null ? "unknown" : name;
         $composer.n0(versionName);
      }

      return (String) versionName;
   }

   // The names the other settings lambdas call these functions by (ComposeLambda2, ComposeScreenLambda,
   // ComposeSectionLambda): rows, the editor, the support page and the update page's restart.
   public static final void navigationRow(IconKind icon, String title, String desc, String badge, xo2 onClick, np2 trailing,
         gr2 $composer, int $changed, int $default) {
      // Forwards every argument, including $changed and $default, unchanged.
      ClickableSettingRow(icon, title, desc, badge, onClick, trailing, $composer, $changed, $default);
   }

   public static final void settingsRow(IconKind icon, String title, String desc, String badge, xo2 onClick, np2 trailing,
         gr2 $composer, int $changed, int $default) {
      // Same forwarding to ClickableSettingRow as navigationRow.
      ClickableSettingRow(icon, title, desc, badge, onClick, trailing, $composer, $changed, $default);
   }

   public static final void n(IconKind icon, String title, String desc, String badge, xo2 onClick, np2 trailing, gr2 $composer,
         int $changed, int $default) {
      // Same forwarding to ClickableSettingRow as navigationRow.
      ClickableSettingRow(icon, title, desc, badge, onClick, trailing, $composer, $changed, $default);
   }

   public static final void switchRow(IconKind icon, String title, String desc, boolean checked, ip2 onCheckedChange,
         boolean enabled, gr2 $composer, int $changed, int $default) {
      // Forwards every argument to ToggleSettingRow unchanged.
      ToggleSettingRow(icon, title, desc, checked, onCheckedChange, enabled, $composer, $changed, $default);
   }

   public static final void u(IconKind icon, String title, String desc, boolean checked, ip2 onCheckedChange, boolean enabled,
         gr2 $composer, int $changed, int $default) {
      // Same forwarding to ToggleSettingRow as switchRow.
      ToggleSettingRow(icon, title, desc, checked, onCheckedChange, enabled, $composer, $changed, $default);
   }

   public static final void variableEditor(EnvironmentVariable initialVariable, String initialName, String initialValue,
         String errorText, xo2 onDismiss, Object onSave, gr2 $composer, int $changed) {
      // onSave is typed Object here and cast to np2, so a value of any other type throws
      // ClassCastException at this call.
      EnvironmentVariableEditor(initialVariable, initialName, initialValue, errorText, onDismiss, (np2) onSave, $composer, $changed);
   }

   public static final void settingsContent(xo2 onBack, xo2 onAccessibilityClick, xo2 onAutomationClick, xo2 onPermissionClick,
         xo2 onBatteryClick, ChatViewModel viewModel, gr2 $composer, int $changed) {
      // Forwards every argument to SupportSection unchanged.
      SupportSection(onBack, onAccessibilityClick, onAutomationClick, onPermissionClick, onBatteryClick, viewModel, $composer, $changed);
   }

   public static final void workspaceSection(xo2 onClick, xo2 onRetry, CoroutineScopeHolder viewModel, gr2 $composer, int $changed) {
      // The viewModel argument must be a ChatViewModel; the cast throws ClassCastException for any
      // other CoroutineScopeHolder.
      UpdateSection(onClick, onRetry, (ChatViewModel) viewModel, $composer, $changed);
   }

   // ScreenContent kind 5: a settings page, its content in a column that scrolls
   public static final void page(Object content, gr2 $composer, int $changed) {
      // Builds a column through uihost.Ui.INSTANCE with fillMaxSize plus ScrollElement(1),
      // Spacing(0.0F, START) and top-start alignment. The content lambda casts content to a Kotlin
      // Function2, invokes it with $composer and 0, and returns Unit.INSTANCE. $changed is not
      // passed on.
      uihost.Ui.INSTANCE.column($composer, uihost.Ui.INSTANCE.fillMaxSize().F(new uihost.ScrollElement(1)), new uihost.Spacing(0.0F, uihost.Spacing.START),
            uihost.Ui.INSTANCE.getTopStart(), () -> {
               ((kotlin.jvm.functions.Function2) content).invoke($composer, 0);
               return kotlin.Unit.INSTANCE;
            });
   }
}
