/*
 * Holds the mutable state of a tool panel. It contains an edit sink seeded with empty text and a
 * zero selection, and Compose-style state holders. The holders start false, except visible (true),
 * phase (None) and progress (0). Offset and size start at zero. Three callback holders tagged 1, 2
 * and 3 point back to this object. Getters cast the current value of each holder. getAttachedCache
 * hands out the cache only while it reports being attached.
 */
package unnamed;

public final class ToolPanelState {
    public TextLayoutDelegate scope;
    public InputSession state;
    public LayoutCoords cache;
    public AnnotatedText job;
    public final RecomposeHandle repository;
    public final KeyboardController connection;
    public final SinkHolder sink;
    public final MutableStateFlow2 isLoading;
    public final MutableStateFlow2 progress;
    public final MutableStateFlow2 selectedTool;
    public final MutableStateFlow2 phase;
    public final MutableStateFlow2 hasError;
    public final MutableStateFlow2 isRunning;
    public final MutableStateFlow2 isCancelled;
    public final MutableStateFlow2 isExpanded;
    public boolean isFirstLoad;
    public final MutableStateFlow2 isVisible;
    public final Pager pager;
    public final MutableStateFlow2 isSaved;
    public final MutableStateFlow2 isDirty;
    public SuspendFunction1 listener;
    public final ActionCallbackHolder onSuccess;
    public final ActionCallbackHolder onFailure;
    public final ActionCallbackHolder onCancel;
    public final Subscriptions subscriptions;
    public long lastUpdate;
    public final MutableStateFlow2 offset;
    public final MutableStateFlow2 size;

    public ToolPanelState(final TextLayoutDelegate scope, final RecomposeHandle repository, final KeyboardController connection) {
        this.scope = scope;
        this.repository = repository;
        this.connection = connection;
        final SinkHolder sink = new SinkHolder();
        final AnnotatedText text;
        final long zero;
        // The value and the buffer are built from the same empty text and zero selection, so the
        // sink starts with both in agreement.
        final FieldValue value = new FieldValue(text = AnnotatedTexts.EMPTY, zero = TextRangeValue.ZERO, null);
        sink.value = value;
        sink.buffer = new EditBuffer(text, value.selection);
        this.sink = sink;
        this.isLoading = StateKt.mutableStateOf(false);
        this.progress = StateKt.mutableStateOf(new Dp(0.0f));
        this.selectedTool = StateKt.mutableStateOf(null);
        this.phase = StateKt.mutableStateOf(HandlePhase.None);
        this.hasError = StateKt.mutableStateOf(false);
        this.isRunning = StateKt.mutableStateOf(false);
        this.isCancelled = StateKt.mutableStateOf(false);
        this.isExpanded = StateKt.mutableStateOf(false);
        // isFirstLoad is a plain field, so changing it triggers no state observers, unlike the
        // holders around it.
        this.isFirstLoad = true;
        this.isVisible = StateKt.mutableStateOf(true);
        // The pager shares the keyboard connection given to this state.
        this.pager = new Pager(connection);
        this.isSaved = StateKt.mutableStateOf(false);
        this.isDirty = StateKt.mutableStateOf(false);
        this.listener = new LambdaHolder(17);
        this.onSuccess = new ActionCallbackHolder(this, 1);
        this.onFailure = new ActionCallbackHolder(this, 2);
        this.onCancel = new ActionCallbackHolder(this, 3);
        this.subscriptions = SubscriptionFactory.create();
        // lastUpdate starts as ColorUtils.UNSPECIFIED rather than a real time.
        this.lastUpdate = ColorUtils.UNSPECIFIED;
        // Offset and size each wrap the same zero range value in a separate holder.
        this.offset = StateKt.mutableStateOf(new TextRangeValue(zero));
        this.size = StateKt.mutableStateOf(new TextRangeValue(zero));
    }

    public final HandlePhase getPhase() {
        return (HandlePhase)this.phase.getValue();
    }

    public final boolean getLoading() {
        return (Boolean)this.isLoading.getValue();
    }

    /**
     * Returns null both when no cache is set and when the cache is detached, so callers never
     * receive a detached cache.
     */
    public final LayoutCoords getAttachedCache() {
        LayoutCoords cache;
        if ((cache = this.cache) != null && cache.isAttached()) {
            return cache;
        }
        return null;
    }

    public final LayoutResultProxy getSelectedTool() {
        return (LayoutResultProxy)this.selectedTool.getValue();
    }

    /**
     * Each call wraps the packed long in a new TextRangeValue and stores it in the holder.
     */
    public final void setSize(final long n) {
        this.size.setValue(new TextRangeValue(n));
    }

    public final void setOffset(final long n) {
        this.offset.setValue(new TextRangeValue(n));
    }

}
