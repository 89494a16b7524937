/*
 * Declares an abstract base type implementing Android's Spannable interface, with no members.
 */
package unnamed;

import android.text.Spannable;

public abstract class AbstractSpannableText implements Spannable {}
