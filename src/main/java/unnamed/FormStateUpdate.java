/*
 * One-argument callback whose behaviour is selected by switchingField. Each case interprets the
 * argument, writes firstState and/or secondState, and returns Unit. The cases reset flags, fill a
 * list scope with options, record layout coordinates, set a preset and a mode, replace one field
 * of an EndpointForm or ProfileForm copy, or derive a package name from a typed name.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Locale;
import kotlin.Unit;

public final class FormStateUpdate implements SuspendFunction1 {
    public final int switchingField;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * The constructor takes the first state, then the second state, then the case number.
     */
    public FormStateUpdate(MutableState mutableState, MutableState mutableState2, int i) {
        this.switchingField = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = Unit.INSTANCE;
        MutableState mutableState = this.secondState;
        MutableState mutableState2 = this.firstState;
        switch (this.switchingField) {
            // Case 0 ignores its argument and sets both states to false.
            case 0: {
                Boolean bool = Boolean.FALSE;
                mutableState2.setValue(bool);
                mutableState.setValue(bool);
                return obj2;
            }
            case 1: {
                ItemListScope scope = (ItemListScope) obj;
                OptionList options = OptionCatalog.options;
                int count = options.count();
                ContentTypeLambda contentType = new ContentTypeLambda(options, 0);
                OptionItemContent content = new OptionItemContent(options, mutableState2, mutableState);
                // The scope receives one item per option in OptionCatalog.options with a null key
                // argument. Each item's content is built with both states.
                scope.items(count, null, contentType, new ComposableBlock(content, true, 802480018));
                return obj2;
            }
            case 2:
                // The argument is unboxed, so it must be a non-null Boolean. When it is false,
                // both states are left untouched.
                if ((Boolean) obj) {
                    mutableState2.setValue(Boolean.FALSE);
                    mutableState.setValue(null);
                }
                return obj2;
            case 3: {
                Coordinates coordinates = (Coordinates) obj;
                // Stores the top-left corner of the coordinates' bounds as computed from their
                // root, wrapped in h05, and stores the size as a PackedSize.
                long topLeft = CoordinateUtils.rootOf(coordinates).boundsOf(coordinates, true).topLeft();
                mutableState2.setValue(new h05(topLeft));
                long size = coordinates.size();
                mutableState.setValue(new PackedSize(size));
                return obj2;
            }
            case 4: {
                String str = (String) obj;
                // The preset pairs a fixed label with the given text, and the second state
                // switches to Agent mode.
                mutableState2.setValue(new PromptPreset("\ud83d\ude80 \u81ea\u5b9a\u4e49\u8fed\u4ee3", str));
                mutableState.setValue(ChatMode.Agent);
                return obj2;
            }
            case 5: {
                String str = (String) obj;
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(str);
                return obj2;
            }
            case 6: {
                String str = (String) obj;
                mutableState2.setValue(null);
                // Cases 6 to 9 clear the first state and replace the EndpointForm held by the
                // second state with a copy in which one field is the new text. Each case passes
                // its own trailing number along with the position it sets. The second state must
                // hold an EndpointForm.
                mutableState.setValue(EndpointForm.copy((EndpointForm) mutableState.getValue(), null, null, str, null, null, null, 59));
                return obj2;
            }
            case 7: {
                String str = (String) obj;
                mutableState2.setValue(null);
                mutableState.setValue(EndpointForm.copy((EndpointForm) mutableState.getValue(), null, null, null, str, null, null, 55));
                return obj2;
            }
            case 8: {
                String str = (String) obj;
                mutableState2.setValue(null);
                mutableState.setValue(EndpointForm.copy((EndpointForm) mutableState.getValue(), null, null, null, null, str, null, 47));
                return obj2;
            }
            case 9: {
                String str = (String) obj;
                mutableState2.setValue(null);
                mutableState.setValue(EndpointForm.copy((EndpointForm) mutableState.getValue(), null, null, null, null, null, str, 31));
                return obj2;
            }
            case 10: {
                String str = (String) obj;
                mutableState2.setValue(null);
                // Cases 10 to 14 follow the same pattern on a ProfileForm, and pass 0 in the fifth
                // slot of every copy.
                mutableState.setValue(ProfileForm.copy((ProfileForm) mutableState.getValue(), str, null, null, null, 0, null, 62));
                return obj2;
            }
            case 11: {
                String str = (String) obj;
                mutableState2.setValue(null);
                mutableState.setValue(ProfileForm.copy((ProfileForm) mutableState.getValue(), null, str, null, null, 0, null, 61));
                return obj2;
            }
            case 12: {
                String str = (String) obj;
                mutableState2.setValue(null);
                mutableState.setValue(ProfileForm.copy((ProfileForm) mutableState.getValue(), null, null, str, null, 0, null, 59));
                return obj2;
            }
            case 13: {
                String str = (String) obj;
                mutableState2.setValue(null);
                mutableState.setValue(ProfileForm.copy((ProfileForm) mutableState.getValue(), null, null, null, str, 0, null, 55));
                return obj2;
            }
            case 14: {
                String str = (String) obj;
                mutableState2.setValue(null);
                mutableState.setValue(ProfileForm.copy((ProfileForm) mutableState.getValue(), null, null, null, null, 0, str, 31));
                return obj2;
            }
            case 15: {
                // Case 15 closes the flag in the first state and stores the chosen selection.
                Selection selection = (Selection) obj;
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(selection);
                return obj2;
            }
            case 16: {
                String str = (String) obj;
                // The typed name is stored first. The package in the second state is rewritten
                // only when it is blank or still starts with "com.example.", so any other package
                // is kept.
                mutableState2.setValue(str);
                // fills in a package name from the letters and digits of the entered name
                if (TextChecks.isBlank((String) mutableState.getValue()) || TextPrefixes.startsWith((String) mutableState.getValue(), "com.example.", false)) {
                    // Example: "My App 2" lowercases to "my app 2", keeps "myapp2", and becomes
                    // "com.example.myapp2".
                    String lower = str.toLowerCase(Locale.ROOT);
                    StringBuilder builder = new StringBuilder();
                    int length = lower.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = lower.charAt(i);
                        // Character.isLetterOrDigit also accepts non-ASCII letters and digits.
                        if (Character.isLetterOrDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    mutableState.setValue("com.example.".concat(builder.toString()));
                }
                return obj2;
            }
            default: {
                // Any number not listed above, including a negative one, stores the text and sets
                // the second state to true.
                String str = (String) obj;
                mutableState2.setValue(str);
                mutableState.setValue(Boolean.TRUE);
                return obj2;
            }
        }
    }
}
