package top.meltador.taixu.screen

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import top.meltador.taixu.MainActivity
import uihost.ProgressArc

// What the screen tests do on the running app: walk its views, read their texts, tap, type, save a screenshot.

fun views(v: View): List<View> =
    if (v.visibility != View.VISIBLE) emptyList()
    else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

fun content(activity: Activity): View = activity.findViewById(android.R.id.content)!!

fun shown(activity: Activity) = views(content(activity))

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The visible texts in drawing order, a field's text only with [fields]; the progress indicator shows as "(进度)". */
fun texts(activity: Activity, fields: Boolean = true): List<String> = shown(activity).mapNotNull {
    when {
        it is ProgressArc -> "(进度)"
        it is TextView && (fields || it !is EditText) && it.text.isNotEmpty() -> it.text.toString()
        else -> null
    }
}

fun textView(activity: Activity, text: String) = shown(activity).first { it is TextView && it.text.toString() == text } as TextView

fun waitFor(activity: Activity, what: String, fields: Boolean = true, condition: (List<String>) -> Boolean): List<String> {
    val deadline = System.currentTimeMillis() + 60_000
    while (true) {
        idle()
        val texts = texts(activity, fields)
        if (condition(texts)) return texts
        if (System.currentTimeMillis() > deadline) throw AssertionError("no $what; the screen shows $texts")
        Thread.sleep(10)
    }
}

/** [view] or the nearest parent that takes clicks. */
fun clickable(view: View): View {
    var target = view
    while (!target.hasOnClickListeners()) target = target.parent as View
    return target
}

/** The clickable view holding the last [text] shown (a dialog is drawn above the page). */
fun button(activity: Activity, text: String) = clickable(shown(activity).last { it is TextView && it !is EditText && it.text.toString() == text })

/** A finger's tap on [view]: a touch down and up at its middle. A view that takes no touches, or is disabled, does nothing. */
fun tap(view: View) {
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(0L, 0L, action, view.width / 2f, view.height / 2f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
    idle()
}

fun click(activity: Activity, text: String) = tap(button(activity, text))

/** Taps each of [taps] in turn once it shows, as a user goes from page to page (the tab "设置", then a row, ...). */
fun tapThrough(activity: Activity, vararg taps: String) {
    for (tap in taps) {
        waitFor(activity, tap, fields = false) { tap in it }
        click(activity, tap)
    }
}

/** Taps the switch in the row titled [title]; a switch drawn disabled takes no tap. */
fun toggle(activity: Activity, title: String) {
    var row: View = textView(activity, title)
    while (views(row).none { it is CompoundButton }) row = row.parent as View
    val switch = views(row).first { it is CompoundButton }
    check(switch.isEnabled) { "the switch of $title is disabled" }
    tap(switch)
}

/** Whether a tap on [text] reaches a click handler (a row whose page is not in the build has none). */
fun tappable(activity: Activity, text: String): Boolean {
    var view: View? = textView(activity, text)
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    return view != null
}

/** Types into the field under [label]. */
fun type(activity: Activity, label: String, text: String) {
    val all = shown(activity)
    val at = all.indexOfFirst { it is TextView && it !is EditText && it.text.toString() == label }
    (all.drop(at).first { it is EditText } as EditText).setText(text)
    idle()
}

/** Saves the screen as target/screens/[name].png and prints its texts. */
fun screenshot(activity: Activity, name: String) {
    val decor = activity.window.decorView
    val metrics = activity.resources.displayMetrics
    decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
    decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
    decor.draw(Canvas(bitmap))
    val file = File("target/screens/$name.png")
    file.parentFile!!.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("[$name] " + texts(activity).joinToString(" | "))
    println("[$name] screenshot: ${file.path}")
}

/** The program's start, MainActivity, with no update check and, with [setupDone], the first-run setup done. */
fun startApp(setupDone: Boolean = true): MainActivity {
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("auto_check_update", false)
    if (setupDone) prefs.putBoolean("setup_complete", true)
    prefs.commit()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}
