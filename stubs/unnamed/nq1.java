package unnamed;

import android.content.Context;

/** Stand-in for androidx.window's density source (the context's display density) under its obfuscated name. */
public interface nq1 {
   // density(context)
   float h(Context context);
}
