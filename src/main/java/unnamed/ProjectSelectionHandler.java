/*
 * Handles the two ways a project source is picked, with opcode choosing the branch. Opcode 0 takes
 * an installed app's ApplicationInfo and stores its package name and loaded label in projectInfo.
 * Any other opcode takes a document Uri, stores it with its display name and, when the name field
 * is blank, fills that field from the file name. Both branches write the two MutableState holders
 * and return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import java.util.Objects;

import kotlin.Unit;

public final class ProjectSelectionHandler implements SuspendFunction1 {
    public final int opcode;
    public final Context context;
    public final MutableState projectInfo;
    public final MutableState nameField;

    public ProjectSelectionHandler(Context context, MutableState projectInfo, MutableState nameField, int opcode) {
        this.opcode = opcode;
        this.context = context;
        this.projectInfo = projectInfo;
        this.nameField = nameField;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.opcode) {
            case 0: {
                ApplicationInfo applicationInfo = (ApplicationInfo) p1;
                this.projectInfo.setValue(new InstalledAppSource(Objects.requireNonNull(applicationInfo.packageName), ViewParentsUtils.loadLabel(applicationInfo, this.context)));
                this.nameField.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default:
                Uri uri = (Uri) p1;
                // A null Uri leaves both state holders unchanged.
                if (uri != null) {
                    try {
                        this.context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (Throwable th) {
                        // The grant may not be persistable; the URI is still used
                    }
                    // When the display name cannot be queried, the fallback project.zip is both
                    // stored and used to derive the default name.
                    String name = ViewParentsUtils.queryDisplayName(this.context, uri);
                    if (name == null) {
                        name = "project.zip";
                    }
                    this.projectInfo.setValue(new DocumentProjectSource(Objects.requireNonNull(uri.toString()), name));
                    // A name the user already typed is kept; only a blank field gets the derived
                    // value.
                    if (StringUtils2.isBlank((String) this.nameField.getValue())) {
                        // Derive a default name from the file name, keeping only safe characters
                        String baseName = StringUtils2.substringBeforeLast('.', name, name);
                        StringBuilder sb = new StringBuilder();
                        // Spaces and punctuation are dropped, so a base name My Project (v2)
                        // becomes MyProjectv2, and a base name with no kept characters leaves an
                        // empty name.
                        for (int i = 0; i < baseName.length(); i++) {
                            char charAt = baseName.charAt(i);
                            if (Character.isLetterOrDigit(charAt) || charAt == '.' || charAt == '_' || charAt == '-') {
                                sb.append(charAt);
                            }
                        }
                        this.nameField.setValue(sb.toString());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
