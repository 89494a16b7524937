/*
 * Handles a picked document Uri by reading all of its text into the shared MutableState. Both kind
 * branches run the same steps. The stream is opened through the ContentResolver, read with the
 * default charset through an 8192-char buffer, then closed. Non-blank text sets the state, resets
 * resultHolder's int value to 0 and shows a short toast. Any failure while opening, reading or
 * closing becomes a FailureWrapper and a toast carrying its message. A null Uri, or a null stream
 * from the resolver, does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileLoadHandler implements Function1 {
    public final Context context;
    public final MutableState state;
    /**
     * Its int value is set to 0 after each successful load.
     */
    public final ItemSlot resultHolder;
    public final int kind;

    public FileLoadHandler(Context context, MutableState state, ItemSlot resultHolder, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        // result stays null when no stream was opened. A null result shows neither toast.
        Object result = null;
        Context context = this.context;
        Uri uri = (Uri) p0;
        if (this.kind != 0) {
            // A null Uri skips all work and returns Unit.
            if (uri != null) {
                // The labelled blocks replace try/finally. break read leaves with result holding
                // the text, or null. break failed leaves with the caught Throwable, which is then
                // wrapped.
                read: {
                    Throwable failure;
                    failed: {
                        InputStream inputStream;
                        try {
                            inputStream = context.getContentResolver().openInputStream(uri);
                            // A null stream ends here with no result, so no toast is shown.
                            if (inputStream == null) {
                                break read;
                            }
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break failed;
                        }
                        try {
                            Charset charset = TextCharsets.DEFAULT;
                            InputStreamReader reader = new InputStreamReader(inputStream, charset);
                            // Reads the whole stream into a single String.
                            result = ReaderUtils.readText(new BufferedReader(reader, 8192));
                        } catch (Throwable throwable) {
                            // The rethrow-and-catch sends a read error through closeFinally.
                            // Whichever Throwable escapes, the original or one from closing, is
                            // stored as the failure.
                            try {
                                throw throwable;
                            } catch (Throwable rethrown) {
                                try {
                                    // Closes the stream, keeping the read failure as the primary cause.
                                    CloseableUtils.closeFinally(inputStream, throwable);
                                    throw rethrown;
                                } catch (Throwable closeFailure) {
                                    failure = closeFailure;
                                    break failed;
                                }
                            }
                        }
                        // On success the stream is closed here. If close throws, the text just
                        // read is replaced by a failure.
                        try {
                            inputStream.close();
                            break read;
                        } catch (Throwable throwable) {
                            failure = throwable;
                        }
                    }
                    // Reached only from break failed or from a failed close.
                    result = new FailureWrapper(failure);
                }
                if (!(result instanceof FailureWrapper)) {
                    String content = (String) result;
                    // Null or blank text is ignored silently, with no state change and no toast. A
                    // file holding only spaces is one example.
                    if (content != null && !StringUtils.isBlank(content)) {
                        this.state.setValue(content);
                        this.resultHolder.setIntValue(0);
                        Toast.makeText(context, "\u5df2\u8f7d\u5165\u6587\u4ef6\u5185\u5bb9", 0).show();
                    }
                }
                // Only a wrapped failure produces an error here; a String or null result does not.
                Throwable error = ResultFailures.exceptionOrNull(result);
                if (error != null) {
                    Toast.makeText(context, "\u8bfb\u53d6\u6587\u4ef6\u5931\u8d25: " + error.getMessage(), 0).show();
                }
            }
        } else {
            // Kind 0 repeats the other branch step for step, so a change to one branch must be
            // mirrored in the other.
            if (uri != null) {
                read: {
                    Throwable failure;
                    failed: {
                        InputStream inputStream;
                        try {
                            inputStream = context.getContentResolver().openInputStream(uri);
                            if (inputStream == null) {
                                break read;
                            }
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break failed;
                        }
                        try {
                            Charset charset = TextCharsets.DEFAULT;
                            InputStreamReader reader = new InputStreamReader(inputStream, charset);
                            result = ReaderUtils.readText(new BufferedReader(reader, 8192));
                        } catch (Throwable throwable) {
                            try {
                                throw throwable;
                            } catch (Throwable rethrown) {
                                try {
                                    // Closes the stream, keeping the read failure as the primary cause.
                                    CloseableUtils.closeFinally(inputStream, throwable);
                                    throw rethrown;
                                } catch (Throwable closeFailure) {
                                    failure = closeFailure;
                                    break failed;
                                }
                            }
                        }
                        try {
                            inputStream.close();
                            break read;
                        } catch (Throwable throwable) {
                            failure = throwable;
                        }
                    }
                    result = new FailureWrapper(failure);
                }
                if (!(result instanceof FailureWrapper)) {
                    String content = (String) result;
                    if (content != null && !StringUtils.isBlank(content)) {
                        this.state.setValue(content);
                        this.resultHolder.setIntValue(0);
                        Toast.makeText(context, "\u5df2\u8f7d\u5165\u6587\u4ef6\u5185\u5bb9", 0).show();
                    }
                }
                Throwable error = ResultFailures.exceptionOrNull(result);
                if (error != null) {
                    Toast.makeText(context, "\u8bfb\u53d6\u6587\u4ef6\u5931\u8d25: " + error.getMessage(), 0).show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
