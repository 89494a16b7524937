/*
 * Acts as a two-argument callable whose fixed id picks one of thirty branches (ids 0 to 28 plus a
 * default). Ids 0 to 3 are composable bodies that draw an icon or text when the composer agrees.
 * The other ids cast their two arguments and forward them to measurement, parsing, saving,
 * transition or selection helpers. Each call runs only the branch for its id, and only some
 * branches use the locals built before the switch.
 */
package unnamed;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.http.cio.HttpParserKt;
import io.ktor.server.http.content.PreCompressedResponse;

import java.util.List;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

import top.meltador.taixu.R;

public final class LambdaDispatcher4 implements SuspendFunction2 {
    /**
     * Set once in the constructor; any value outside 0 to 28 falls to the default branch.
     */
    public final int id;

    public LambdaDispatcher4(int i) {
        this.id = i;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Color base = Color.INSTANCE;
        SelectionRange result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Ids 0 to 3 share this gate: bit 0 of the flags and whether bits 0-1 differ from
                // 2 decide between drawing and skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier l = SizeModifiers.size(base, 17.0f);
                    // The long handed to the icon is the error field of the AppDimens value the
                    // composer provides for AppSpacing.local, so it follows whatever that local
                    // holds here.
                    long j = ((AppDimens) composer.consume(AppSpacing.local)).error;
                    Icons.icon(RefreshKind.Trash, l, j, composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The label is resolved from a string resource through the composer and drawn
                    // with FontWeight.titleWeight.
                    Texts.text(StringResources.string(R.string.workspace_choose_installed_app, composer2), null, 0L, 0L, FontWeight.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1572864, 0, 262078);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier l2 = SizeModifiers.size(base, 18.0f);
                    // Unlike id 0, nothing is read from a composition local here; 0L is passed
                    // instead.
                    Icons.icon(RefreshKind.Package, l2, 0L, composer3, 54, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Draws a fixed literal label with no resource lookup.
                    Texts.text("工作流", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4:
                return ConcurrentWeakMap.b(obj, obj2);
            case 5:
                return ConcurrentWeakMap.a(obj, obj2);
            case 6:
                // Ids 6 to 8, 11 to 13 and 22 only cast and forward their arguments, so an
                // argument of the wrong type fails with ClassCastException before the helper runs.
                return ConnectionOptions.a((PairValue) obj, (Integer) obj2);
            case 7:
                return ((ConnectionOptions.Companion) null).b((Character) obj, (Integer) obj2);
            case 8:
                return ((ConnectionOptions.Companion) null).a((Character) obj, (Integer) obj2);
            case 9: {
                Object[] values = new Object[3];
                Item item = (Item) obj2;
                // Builds a three-element mutable list: the slot's current value, the item's
                // progress clamped to -0.5..0.5 (0.8 becomes 0.5, -0.2 stays), and the item's
                // target; obj is ignored.
                values[0] = ((ItemSlot) item.holder.value).getValue();
                values[1] = MathUtil.clamp(item.progress(), -0.5f, 0.5f);
                values[2] = item.target();
                return Builders.mutableListOf(values);
            }
            case 10: {
                // Runs the draw block in obj2 against the draw context and discards its result.
                DrawContext drawContext = (DrawContext) obj;
                ((SuspendFunction1) obj2).invoke(drawContext);
                return unit;
            }
            case 11:
                return HttpParserKt.a((Character) obj, (Integer) obj2);
            case 12:
                return HttpParserKt.b((Character) obj, (Integer) obj2);
            case 13:
                return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext) obj, (HttpRequestBuilder) obj2);
            case 14:
                // Ids 14 to 16 ignore obj and turn obj2 into a list.
                return ListUtils.toList((Iterable) obj2);
            case 15:
                return ListUtils.toList((Iterable) obj2);
            case 16:
                return ListUtils.toList((List) obj2);
            case 17: {
                // Builds an enter and exit pair: the enter spec wraps one spring, and the exit
                // spec scales the content to 0.7 around Colors.center using a second spring.
                EnterSpec enterSpec = EnterSpecKt.enter(ComposeUtils.spring(1.0f, 1600.0f, null, 4), 2);
                AnimSpec scaleAnim = ComposeUtils.spring(0.0f, 400.0f, null, 5);
                long center = Colors.center;
                Object defaultExit = ExitSpec.none;
                ScaleSpec scaleSpec = new ScaleSpec(0.7f, center, scaleAnim);
                TransitionData transitionData = new TransitionData(null, null, null, scaleSpec, null, 119);
                ExitSpec exitSpec = new ExitSpec(transitionData);
                return new SpecPair(enterSpec, exitSpec);
            }
            case 18:
                // Ids 18 to 21 forward the int to the matching min or max width or height query on
                // Values.
                return ((Values) obj).minWidth((Integer) obj2);
            case 19:
                return ((Values) obj).maxWidth((Integer) obj2);
            case 20:
                return ((Values) obj).minHeight((Integer) obj2);
            case 21:
                return ((Values) obj).maxHeight((Integer) obj2);
            case 22:
                return PreCompressedResponse.b((String) obj, (String) obj2);
            case 23: {
                // Saves an Entry as a two-element list: its value, then its id saved through
                // idSaver in the given scope. Id 24 reads the value back out of an IdHolder.
                Object[] values = new Object[2];
                Scope scope = (Scope) obj;
                Entry entry = (Entry) obj2;
                values[0] = entry.value;
                KeySaver defaultSaver = Keys.saver;
                int id = entry.id;
                values[1] = Keys.save(new IdHolder(id), Savers.idSaver, scope);
                return Builders.listOf(values);
            }
            case 24:
                return ((IdHolder) obj2).value;
            case 25:
                return ((Index) obj2).value;
            case 26: {
                // Mirrors id 23 with the order reversed: the saved tag id comes first and the
                // tag's extra second. Id 27 unwraps a TagId.
                Object[] values = new Object[2];
                Scope scope = (Scope) obj;
                Tag tag = (Tag) obj2;
                int tagValue = tag.value;
                values[0] = Keys.save(new TagId(tagValue), Savers.tagSaver, scope);
                values[1] = tag.extra;
                return Builders.listOf(values);
            }
            case 27:
                return ((TagId) obj2).value;
            case 28: {
                Holder holder = (Holder) obj;
                boolean booleanValue = (Boolean) obj2;
                // Yields null when the holder has no current range; with false, the same range
                // object is returned untouched.
                SelectionRange range = holder.currentRange();
                if (range != null) {
                    if (booleanValue) {
                        // swap both ends and mark the range as reversed
                        SelectionAnchor end = range.end;
                        SelectionAnchor start = range.start;
                        result = new SelectionRange(end, start, true);
                    } else {
                        result = range;
                    }
                }
                return result;
            }
            default:
                // Every id outside 0 to 28 lands here and reads the Source's ref.
                return ((Source) obj2).ref.get();
        }
    }
}
