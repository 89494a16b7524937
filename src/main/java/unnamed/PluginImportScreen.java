/*
 * Builds the tool store screen body inside the given content padding: a column with a filter row
 * and a spaced tool list, followed by up to five dialogs, each shown only while its state holds a
 * value. The row and list content objects are rebuilt only when an input checked for them changes;
 * otherwise the object from composer.Q() is reused. Dialog visibility comes from importState,
 * filePath, showDialog, sourcePath and bundle, and the dialog buttons call into ToolStoreViewModel
 * or the same state holders. Each conditional section opens composer.e0 with its own constant and
 * closes with composer.r(false), whether or not its dialog shows.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import top.meltador.taixu.core.model.PluginBundle;
import top.meltador.taixu.core.model.ToolManifest;

public final class PluginImportScreen implements np2 {
   /**
    * Checked for changes on most cached objects and bound into the dialog actions.
    */
   public final ToolStoreViewModel viewModel;

   public final cs4 searchState;

   public final ta7 importUrl;

   public final ta7 importState;

   public final ta7 pendingImport;

   public final ta7 bundleSetup;

   public final ta7 cancelAction;

   public final boolean isLocal;

   public final ta7 pluginSource;

   public final boolean isDebug;

   /**
    * Passed to ToolListContent and compared with composer.i rather than composer.g in the change
    * check.
    */
   public final ArrayList toolItems;

   public final ta7 progress;

   public final ta7 statusMessage;

   public final cs4 sourcePath;

   public final cs4 sourceHint;

   public final ip2 onConfirm;

   public final ip2 onCancel;

   public final np2 content;

   public final List localPlugins;

   public final cs4 showDialog;

   public final ta7 filePath;

   /**
    * Searched by id to find the display name for the install log dialog.
    */
   public final cs4 installedPackages;

   /**
    * Scanned for failures and also handed to the log dialog's buttons and body.
    */
   public final ta7 logEntries;

   public final ta7 bundle;

   /**
    * Passed only to the bundle setup dialog's confirm button and text.
    */
   public final ta7 importError;

   public PluginImportScreen(ToolStoreViewModel viewModel, cs4 searchState, cs4 importUrl, cs4 importState, cs4 pendingImport, cs4 bundleSetup, cs4 cancelAction, boolean isLocal,
      cs4 pluginSource, boolean isDebug, ArrayList toolItems, cs4 progress, cs4 statusMessage, cs4 sourcePath, cs4 sourceHint, ip2 onConfirm, ip2 onCancel, np2 content, List localPlugins,
      cs4 showDialog, cs4 filePath, cs4 installedPackages, cs4 logEntries, cs4 bundle, cs4 importError) {
      this.viewModel = viewModel;
      this.searchState = searchState;
      this.importUrl = importUrl;
      this.importState = importState;
      this.pendingImport = pendingImport;
      this.bundleSetup = bundleSetup;
      this.cancelAction = cancelAction;
      this.isLocal = isLocal;
      this.pluginSource = pluginSource;
      this.isDebug = isDebug;
      this.toolItems = toolItems;
      this.progress = progress;
      this.statusMessage = statusMessage;
      this.sourcePath = sourcePath;
      this.sourceHint = sourceHint;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.content = content;
      this.localPlugins = localPlugins;
      this.showDialog = showDialog;
      this.filePath = filePath;
      this.installedPackages = installedPackages;
      this.logEntries = logEntries;
      this.bundle = bundle;
      this.importError = importError;
   }

   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
      p75 contentPadding = (p75) paddingArg;
      gr2 composer = (gr2) composerArg;
      int flags = (Integer) flagsArg;
      // Throws NullPointerException when the padding is null.
      contentPadding.getClass();
      // When bits 0x2 and 0x4 of flags are both clear, one of them is filled in from
      // composer.g(contentPadding): 4 when it returns true, 2 otherwise. For example, flags 0
      // becomes 4 or 2.
      if ((flags & 6) == 0) {
         flags |= composer.g(contentPadding) ? 4 : 2;
      }

      // The body is skipped, and composer.Y() called, when composer.V returns false. Its second
      // argument is false only when (flags & 0x13) equals 18.
      if (composer.V(flags & 1, (flags & 0x13) != 18)) {
         rf2 fillModifier = g27.c;
         // The column modifier combines g27.c with contentPadding through ff3.B0.
         so4 columnModifier = ff3.B0(fillModifier, contentPadding);
         o41 columnPolicy = m41.a(ge4.c, yg.g0, composer, 0);
         int columnKeyHash = Long.hashCode(composer.T);
         oc5 columnLocals = composer.m();
         so4 materializedModifier = fc0.H(composer, columnModifier);
         q81.b.getClass();
         composer.h0();
         if (composer.S) {
            composer.l(aw3.L0);
         } else {
            composer.q0();
         }

         oy2.K(yg.p0, composer, columnPolicy);
         oy2.K(yg.o0, composer, columnLocals);
         Integer columnKey = columnKeyHash;
         oy2.K(yg.q0, composer, columnKey);
         oy2.I(composer, yg.r0);
         oy2.K(yg.n0, composer, materializedModifier);

         // Filter row above the tool list
         so4 rowModifier = ff3.D0(g27.e(po4.e, 1.0F), 16.0F, 6.0F);
         q10 rowSpacing = new q10(8.0F, true, new l10(0));
         // Only searchState and viewModel trigger a rebuild of the row content; a new object is
         // also built when composer.Q() returns the w81.a sentinel.
         boolean rowChanged = composer.g(this.searchState) | composer.i(this.viewModel);
         Object rowContent = composer.Q();
         te8 empty = w81.a;
         if (rowChanged || rowContent == empty) {
            rowContent = new FilterRowContent(this.localPlugins, this.viewModel, this.searchState, 7);
            composer.n0(rowContent);
         }

         wl6.d(rowModifier, null, null, rowSpacing, null, null, false, null, (ip2) rowContent, composer, 24582, 494);
         r75 listPadding = new r75(16.0F, 8.0F, 16.0F, 8.0F);
         q10 listSpacing = new q10(14.0F, true, new l10(0));
         // Seventeen inputs are checked: booleans through composer.h, viewModel and toolItems
         // through composer.i, and the rest through composer.g. Any change, or an empty slot,
         // builds a new ToolListContent.
         boolean listChanged = composer.g(this.importUrl) | composer.i(this.viewModel) | composer.g(this.importState)
               | composer.g(this.pendingImport) | composer.g(this.bundleSetup) | composer.g(this.cancelAction)
               | composer.h(this.isLocal) | composer.g(this.pluginSource) | composer.h(this.isDebug)
               | composer.i(this.toolItems) | composer.g(this.progress) | composer.g(this.statusMessage)
               | composer.g(this.sourcePath) | composer.g(this.sourceHint) | composer.g(this.onConfirm)
               | composer.g(this.onCancel) | composer.g(this.content);
         Object listContent = composer.Q();
         if (listChanged || listContent == empty) {
            listContent = new ToolListContent(
               this.isLocal, this.viewModel, this.isDebug, this.toolItems, this.importUrl, this.importState, this.pendingImport, this.bundleSetup, this.cancelAction, this.showDialog, this.pluginSource, this.sourcePath,
               this.sourceHint, this.onConfirm, this.onCancel, this.content, this.progress, this.statusMessage
            );
            composer.n0(listContent);
         }

         wl6.b(fillModifier, null, listPadding, listSpacing, null, null, false, null, (ip2) listContent, composer, 24966, 490);
         // Closes the column, so every dialog below is emitted after it rather than inside it.
         composer.r(true);

         // Preview dialog for a pending local plugin import
         LoadState importValue = (LoadState) this.importState.getValue();
         LoadedState loaded;
         if (importValue instanceof LoadedState) {
            loaded = (LoadedState) importValue;
         } else {
            loaded = null;
         }

         if (loaded == null) {
            composer.e0(-1126087093);
            composer.r(false);
         } else {
            composer.e0(-1126087092);
            ToolManifest manifest = loaded.manifest;
            boolean viewModelChanged = composer.i(this.viewModel);
            Object dismissAction = composer.Q();
            if (viewModelChanged || dismissAction == empty) {
               // Dismissing calls ToolStoreViewModel.cancelLocalPluginImport; the reference is
               // rebuilt only when viewModel changes.
               dismissAction = new ViewModelMethodRef(0, this.viewModel, ToolStoreViewModel.class, "cancelLocalPluginImport", "cancelLocalPluginImport()V", 0, 17);
               composer.n0(dismissAction);
            }

            // The body text receives both the manifest and the whole loaded state; the two buttons
            // are ViewModelDialogButton variants 1 and 2.
            ft2.o((xo2) (ln3) dismissAction, m31.M(-1363362686, new ViewModelDialogButton(this.viewModel, 1), composer), null, m31.M(209338628, new ViewModelDialogButton(this.viewModel, 2), composer), ToolStoreComposables.localImportDialogTitle, m31.M(1782039942, new ManifestDialogText(15, manifest, loaded), composer), composer, 224304, 68);
            composer.r(false);
         }

         // Install log dialog for the selected plugin
         if ((String) this.filePath.getValue() != null) {
            composer.e0(-1123989167);
            Context context = (Context) composer.k(ak.b);
            String pluginId = (String) this.filePath.getValue();
            if (pluginId == null) {
               // filePath is read a second time here; that read is defaulted to "" so the lookup
               // below never receives null.
               pluginId = "";
            }

            Object match = null;
            // A linear search in which the first package whose id passes ff3.P wins, so later
            // duplicates are ignored.
            Iterator iterator = ((List) this.installedPackages.getValue()).iterator();
            while (iterator.hasNext()) {
               Object element = iterator.next();
               if (ff3.P(((InstalledPackage) element).id, pluginId)) {
                  match = element;
                  break;
               }
            }

            InstalledPackage installed = (InstalledPackage) match;
            String title;
            // The title falls back to the plugin id both when no package matches and when the
            // match has a null name.
            if (installed == null || (title = installed.name) == null) {
               title = pluginId;
            }

            List logs = (List) this.logEntries.getValue();
            boolean hasFailure;
            search: {
               // An empty list skips the scan and leaves hasFailure false. Otherwise, the first
               // entry for which oe7.n0(event, "FAIL", true) or ve7.g0(message, "ERR", false)
               // returns true sets it to true and ends the scan.
               if (logs == null || !logs.isEmpty()) {
                  for (InstallLogEntity entry : (List<InstallLogEntity>) logs) {
                     if (!oe7.n0(entry.event, "FAIL", true) && !ve7.g0(entry.message, "ERR", false)) {
                        continue;
                     }

                     hasFailure = true;
                     break search;
                  }
               }

               hasFailure = false;
            }

            boolean viewModelChanged = composer.i(this.viewModel);
            Object dismissAction = composer.Q();
            if (viewModelChanged || dismissAction == empty) {
               dismissAction = new ViewModelDismissAction(this.viewModel, 2);
               composer.n0(dismissAction);
            }

            // The buttons receive hasFailure, the log state, content, the id, the resolved title
            // and the context; the title lambda shows the resolved name.
            ft2.o((xo2) dismissAction, m31.M(-1009500650, new InstallLogDialogButtons(hasFailure, this.logEntries, this.viewModel, this.content, pluginId, title, context), composer), null, null, m31.M(183151065, new DialogTitleText(title, 10), composer), m31.M(2012357402, new StateDialogText(this.logEntries, 16), composer), composer, 221232, 76);
            composer.r(false);
         } else {
            composer.e0(-1118991967);
            composer.r(false);
         }

         // Shown while showDialog is true. Its dismiss action is built only when the slot is empty
         // and captures nothing but showDialog.
         if ((Boolean) this.showDialog.getValue()) {
            composer.e0(-1118862170);
            Context context = (Context) composer.k(ak.b);
            Object dismissAction = composer.Q();
            if (dismissAction == empty) {
               dismissAction = new HideDialogAction(15, this.showDialog);
               composer.n0(dismissAction);
            }

            // The confirm button gets the context, bundleSetup and showDialog; the body text reads
            // bundleSetup.
            ft2.o((xo2) dismissAction, m31.M(881176269, new ContextConfirmButton(context, this.bundleSetup, this.showDialog, 24), composer), null, null, ToolStoreComposables.confirmDialogTitle, m31.M(1488872145, new StateDialogText(this.bundleSetup, 15), composer), composer, 221238, 76);
            composer.r(false);
         } else {
            composer.e0(-1115945535);
            composer.r(false);
         }

         // The source dialog shows while sourcePath is non-null, and a null sourceHint is passed
         // as "".
         String path = (String) this.sourcePath.getValue();
         if (path == null) {
            composer.e0(-1115865990);
            composer.r(false);
         } else {
            composer.e0(-1115865989);
            String hint = (String) this.sourceHint.getValue();
            if (hint == null) {
               hint = "";
            }

            // The confirm action captures the current path string, so it is rebuilt when that
            // value changes, as well as when viewModel or either state holder does.
            boolean confirmChanged = composer.i(this.viewModel) | composer.g(path) | composer.g(this.sourcePath) | composer.g(this.sourceHint);
            Object confirmLambda = composer.Q();
            if (confirmChanged || confirmLambda == empty) {
               confirmLambda = new SourceConfirmAction(this.viewModel, path, this.sourcePath, this.sourceHint, 11);
               composer.n0(confirmLambda);
            }

            xo2 confirmAction = (xo2) confirmLambda;
            // The dismiss action captures only the two state holders, so only they are checked.
            boolean dismissChanged = composer.g(this.sourcePath) | composer.g(this.sourceHint);
            Object dismissLambda = composer.Q();
            if (dismissChanged || dismissLambda == empty) {
               dismissLambda = new SourceDismissAction(this.sourcePath, this.sourceHint, 10);
               composer.n0(dismissLambda);
            }

            SourceDialogs.sourceDialog(hint, confirmAction, (xo2) dismissLambda, composer, 0);
            composer.r(false);
         }

         // Setup dialog for a plugin bundle
         PluginBundle pluginBundle = (PluginBundle) this.bundle.getValue();
         if (pluginBundle == null) {
            composer.e0(-1114921420);
            composer.r(false);
         } else {
            composer.e0(-1114921419);
            boolean viewModelChanged = composer.i(this.viewModel);
            Object dismissAction = composer.Q();
            if (viewModelChanged || dismissAction == empty) {
               dismissAction = new ViewModelMethodRef(0, this.viewModel, ToolStoreViewModel.class, "closeBundleSetup", "closeBundleSetup()V", 0, 13);
               composer.n0(dismissAction);
            }

            // The confirm button and the text both take pendingImport, pluginSource and
            // importError; the second button is ViewModelDialogButton variant 0.
            ft2.o((xo2) (ln3) dismissAction, m31.M(1835369925, new BundleConfirmButton(pluginBundle, this.viewModel, this.pluginSource, this.pendingImport, this.importError, 17), composer), null, m31.M(-830228477, new ViewModelDialogButton(this.viewModel, 0), composer), m31.M(2131939618, new BundleDialogTitle(23, pluginBundle), composer), m31.M(799140417, new BundleDialogText(pluginBundle, this.pendingImport, this.cancelAction, this.pluginSource, this.viewModel, this.importError, 15), composer), composer, 224304, 68);
            composer.r(false);
         }
      } else {
         composer.Y();
      }

      return p88.a;
   }
}
