package com.solvirio.and.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.solvirio.and.services.latestToast
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Plays the device and its user for a Robolectric-hosted app. Runs on the Robolectric main thread. */
class Device(private val outDir: File) {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    val top: Activity get() = stack.last().get()
    /** False once the app has finished its last screen (e.g. it exits when the privacy terms are refused). */
    val hasScreen: Boolean get() = stack.isNotEmpty()

    /** The picture the system gallery or camera hands back when the app asks for one (null: the user cancels). */
    var picture: File? = File(outDir.apply { mkdirs() }, "picked.png").also { f ->
        FileOutputStream(f).use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0x3F, 0x8F, 0xD0)) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    init {   // the preference helpers keep SharedPreferences in static maps: drop the ones of an earlier test's app
        listOf("com.blankj.utilcode.util.SPUtils" to "SP_UTILS_MAP", "util.SpUtils" to "INSTANCES").forEach { (c, f) ->
            (Class.forName(c).getDeclaredField(f).apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
        // the e-ruler provider is a process-wide singleton bound to an earlier test's app: start this app with a fresh one
        uart.UartServiceProvider::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // FileProvider keeps the roots of an earlier test's temporary directories in a static cache: each test has its own
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // animations off, as on a test device: image placeholders pulse while their image is away, and Robolectric
        // would run such frames without end
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        freshComposeDispatchers()
        // bindService(): Robolectric hands out no binder; give the one the app's own service returns, as the system would
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_SERVICES).services?.forEach { si ->
            runCatching {
                @Suppress("UNCHECKED_CAST")
                val svc = Robolectric.buildService(Class.forName(si.name) as Class<android.app.Service>).create().get()
                svc.onBind(Intent())?.let { shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, si.name), it) }
            }
        }
    }

    companion object {
        /**
         * Compose keeps its main-thread dispatchers (and the snapshot manager running on them) once per process, on the
         * Choreographer of the first test; Robolectric gives each test a new one. Drop them, so this test's screens recompose.
         */
        fun freshComposeDispatchers() {
            val d = androidx.compose.ui.platform.AndroidUiDispatcher::class.java
            (d.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
            val main = d.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
            main.javaClass.getDeclaredField("initializer").apply { isAccessible = true }
                .set(main, Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher\$Companion\$Main\$2").getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null))
            main.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(main, Class.forName("kotlin.UNINITIALIZED_VALUE").getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null))
            // and the manager's write observer of the earlier test: it took the shared "sent" flag and sent its notice to
            // the dropped dispatcher, so writes outside a composition (a tap that navigates) were never applied
            listOf("started", "sent").forEach { f -> (Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField(f)
                .apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false) }
            Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("globalWriteObservers").apply { isAccessible = true }.let { f ->
                f.set(null, (f.get(null) as List<*>).filterNot { it!!.javaClass.name.startsWith("androidx.compose.ui.platform.GlobalSnapshotManager") })
            }
            // paging-compose keeps the main dispatcher it met first in a static final field (a paged list of a later test
            // waited on a dropped one and stayed empty): give it this test's
            val paging = Class.forName("androidx.paging.compose.UiDispatcher_androidKt").getDeclaredField("uiDispatcher")
            val u = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            u.putObject(u.staticFieldBase(paging), u.staticFieldOffset(paging), androidx.compose.ui.platform.AndroidUiDispatcher.Main)
        }

        /** Rx work scheduled but not yet started (io/computation/main), with when it was scheduled, and work running:
         *  settle() waits for these; work still not started a second after it was scheduled is delayed (a timer, a
         *  countdown) or was disposed before it ran, and doesn't hold settle() up. */
        private val rxPending = java.util.concurrent.ConcurrentHashMap<Any, Long>()
        private val rxRunning = java.util.concurrent.atomic.AtomicInteger()
        fun rxBusy() = rxRunning.get() > 0 || rxPending.values.any { System.currentTimeMillis() - it < 1000 }
        init {
            io.reactivex.plugins.RxJavaPlugins.setScheduleHandler { r ->
                val key = Any()
                rxPending[key] = System.currentTimeMillis()
                Runnable {
                    val first = rxPending.remove(key) != null
                    if (first) rxRunning.incrementAndGet()
                    try { r.run() } finally { if (first) rxRunning.decrementAndGet() }
                }
            }
        }
    }

    /** Frames follow the clock (settle moves it): for a screen with a Compose popup (a drop-down menu), which asks for
     *  a frame every frame; Robolectric's running Choreographer moves the clock on by itself for each frame asked for,
     *  so the looper never went idle. Robolectric lifts it after each test. Not for every test: a pager's smooth scroll then needs more than settle's frames. */
    fun framesFollowTheClock() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack.lastOrNull()?.pause()
        stack.addLast(Robolectric.buildActivity(cls, intent).setup())
        stack.getOrNull(stack.size - 2)?.stop()
        settle()
    }

    /** The top screen is recreated, as on rotation. */
    fun recreate() { stack.last().recreate(); settle() }

    /** Run the main looper in 16 ms steps of fake time (at least minFakeMs), until nothing was posted
     *  to it for quietMs of real time (background threads such as OkHttp or Rx io get real time to post).
     *  Beyond minFakeMs the fake clock goes no faster than real time, as on a device: it ran hundreds of fake
     *  seconds while a network call ran, and seconds while waiting for quiet, past an app's own time limits
     *  (the 2 s in which a second back press exits). A call to the backend on its way, or Rx work running (a call made
     *  on an Rx thread), is waited for too, up to 30 s of real time (a loaded machine answers late). */
    fun settle(maxMs: Long = 5000, quietMs: Long = 150, minFakeMs: Long = 1000) {
        val looper = shadowOf(Looper.getMainLooper())
        val start = System.currentTimeMillis()
        val end = start + maxMs
        var quietSince = start
        var fake = 0L
        while (System.currentTimeMillis() < end || (backendCalling() || rxRunning.get() > 0) && System.currentTimeMillis() < start + 30_000) {
            // Compose state written outside a composition (a click, a coroutine) is applied, as each frame does
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            val due = !looper.isIdle   // due now (posted by another thread)
            val busy = due || rxBusy() || backendCalling()   // or Rx work pending, or a call the backend hasn't answered
            val ahead = fake >= System.currentTimeMillis() - start + minFakeMs
            if (ahead) looper.idle() else { looper.idleFor(Duration.ofMillis(16)); fake += 16 }   // ahead: only what is due
            followActivityChanges()
            if (busy) { quietSince = System.currentTimeMillis(); if (ahead) Thread.sleep(1) }
            else if (fake >= minFakeMs && System.currentTimeMillis() - quietSince > quietMs) break
            else Thread.sleep(2)
        }
    }

    /** OkHttp names the thread of an enqueued call (a coroutine's, a callback's; Rx's are counted above) after its
     *  URL while the call runs: one on its way to the backend (api.url). */
    private fun backendCalling(): Boolean {
        val url = "OkHttp " + (System.getProperty("api.url") ?: return false)
        var g = Thread.currentThread().threadGroup
        while (g.parent != null) g = g.parent
        val threads = arrayOfNulls<Thread>(g.activeCount() + 16)
        return threads.take(g.enumerate(threads)).any { it!!.name.startsWith(url) }
    }

    /** Settles while [busy] holds (a result that comes on other threads, an upload), up to [maxMs] of real time. */
    fun settleWhile(maxMs: Long = 30_000, busy: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (busy() && System.currentTimeMillis() < end) settle()
    }

    private fun followActivityChanges() {
        // startActivity(): Robolectric only records the intent; start it ourselves
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (answerPicker(next)) continue
            val resolved = if (next.component != null) next else
                next.setComponent(app.packageManager.resolveActivity(next, 0)?.activityInfo?.let {
                    android.content.ComponentName(it.packageName, it.name) } ?: break)
            launch(resolved)
        }
        // finish() of a screen under the top one (the app closes its screens on logout, or a form opens its result page
        // and closes): destroy it, as a device does, and hand its result on
        stack.filter { it !== stack.last() && it.get().isFinishing }.forEach { c ->
            val below = stack.getOrNull(stack.indexOf(c) - 1)
            stack.remove(c)
            handResult(c.destroy().get(), below)
        }
        // finish(): destroy it, hand its result to the one below if it was started for one, and bring that back
        while (stack.isNotEmpty() && stack.last().get().isFinishing) {
            val done = stack.removeLast().pause().stop().destroy().get()
            val below = stack.lastOrNull() ?: break
            below.restart()
            handResult(done, below)
            below.resume().visible()
        }
    }

    private fun handResult(done: Activity, below: ActivityController<out Activity>?) {
        if (below != null && startedForResult(done.intent)) shadowOf(below.get()).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
    }

    /** The user allows the picture permissions the app asks for; the gallery (GET_CONTENT/PICK) or camera
     *  (IMAGE_CAPTURE, written to its EXTRA_OUTPUT) answers with [picture]. */
    private fun answerPicker(intent: Intent): Boolean {
        val result = when (intent.action) {
            android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS -> {
                val asked = intent.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
                if (asked.any { it !in setOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES") }) return false
                shadowOf(app).grantPermissions(*asked)
                Intent().putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.size))
            }
            android.provider.MediaStore.ACTION_IMAGE_CAPTURE -> picture?.let { pic ->
                Intent().also { r ->
                    @Suppress("DEPRECATION") val out = intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)
                    if (out != null) app.contentResolver.openOutputStream(out)!!.use { o -> pic.inputStream().use { it.copyTo(o) } }
                    else r.putExtra("data", android.graphics.BitmapFactory.decodeFile(pic.path))
                }
            }
            Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK -> picture?.let { Intent().setData(android.net.Uri.fromFile(it)) }
            else -> return false
        }
        shadowOf(top).receiveResult(intent, if (result != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, result)
        return true
    }

    private fun startedForResult(intent: Intent): Boolean = runCatching {
        val inst = org.robolectric.shadow.api.Shadow.extract<Any>(androidx.test.platform.app.InstrumentationRegistry.getInstrumentation())
        val trc = inst.javaClass.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent::class.java).apply { isAccessible = true }.invoke(inst, intent)
        (trc.javaClass.getDeclaredField("requestCode").apply { isAccessible = true }.get(trc) as Int) >= 0
    }.getOrDefault(false)

    // ---------- windows ----------
    private fun windowRoots(): List<View> {
        val g = Class.forName("android.view.WindowManagerGlobal")
        val inst = g.getMethod("getInstance").invoke(null)
        val f = g.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val all = (f.get(inst) as List<View>).filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }
        val topDecor = top.window.decorView
        // the top activity's window, then non-activity windows (dialogs, popups) above it
        return listOf(topDecor) + all.filter { v ->
            v !== topDecor && (v.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        }
    }

    private var toastsShown = 0

    // ---------- screenshot ----------
    fun screenshot(name: String): File {
        val decor = top.window.decorView
        val b = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b); c.drawColor(Color.BLACK)
        for (root in windowRoots()) {
            val lp = root.layoutParams as WindowManager.LayoutParams
            val r = android.graphics.Rect()
            if (root === decor) r.set(0, 0, root.width, root.height)
            else {   // Robolectric does not place dialogs/popups: apply their gravity ourselves, and the dim
                android.view.Gravity.apply(if (lp.gravity == 0) android.view.Gravity.TOP or android.view.Gravity.START else lp.gravity,
                    root.width, root.height, android.graphics.Rect(0, 0, b.width, b.height), lp.x, lp.y, r)
                if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                    c.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            c.save(); c.translate(r.left.toFloat(), r.top.toFloat()); root.draw(c); c.restore()
        }
        val f = File(outDir, name)
        FileOutputStream(f).use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f
    }

    // ---------- text dump ----------
    fun dump(): String {
        val sb = StringBuilder("activity: ${top.javaClass.name}  title=\"${top.title}\"\n")
        for (root in windowRoots()) {
            if (root !== top.window.decorView) sb.append("  -- window ${(root.layoutParams as WindowManager.LayoutParams).title}\n")
            dumpView(root, sb, 1)
        }
        // each show() counts, also of a Toast shown again with new text
        if (org.robolectric.shadows.ShadowToast.shownToastCount() != toastsShown) {
            toastsShown = org.robolectric.shadows.ShadowToast.shownToastCount()
            sb.append("  toast: \"${latestToast()}\"\n")
        }
        return sb.toString()
    }

    private fun idName(v: View): String =
        if (v.id == View.NO_ID) "" else try { " #" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" }

    private fun dumpView(v: View, sb: StringBuilder, depth: Int) {
        if (!v.isShown) return
        val pad = "  ".repeat(depth)
        when {
            v is ViewRootForTest -> dumpSemantics(v.semanticsOwner.rootSemanticsNode, sb, depth)
            v is EditText -> sb.append("$pad[${v.javaClass.simpleName}${idName(v)}] \"${v.text}\"${if (v.text.isEmpty()) " hint=\"${v.hint ?: ""}\"" else ""}\n")
            v is TextView && v.text.isNotEmpty() -> sb.append("$pad[${v.javaClass.simpleName}${idName(v)}${if (v.isClickable) " clickable" else ""}] \"${v.text}\"\n")
            v.contentDescription != null -> sb.append("$pad[${v.javaClass.simpleName}${idName(v)}] desc=\"${v.contentDescription}\"\n")
        }
        if (v is ViewGroup && v !is ViewRootForTest) for (i in 0 until v.childCount) dumpView(v.getChildAt(i), sb, depth)
    }

    private fun dumpSemantics(n: SemanticsNode, sb: StringBuilder, depth: Int) {
        val c = n.config
        val parts = mutableListOf<String>()
        c.getOrNull(SemanticsProperties.Role)?.let { parts += it.toString() }
        c.getOrNull(SemanticsProperties.TestTag)?.let { parts += "tag=$it" }
        c.getOrNull(SemanticsProperties.Text)?.let { parts += "\"" + it.joinToString(" ") { t -> t.text } + "\"" }
        c.getOrNull(SemanticsProperties.EditableText)?.let { parts += "input=\"${it.text}\"" }
        c.getOrNull(SemanticsProperties.ContentDescription)?.let { parts += "desc=\"${it.joinToString(" ")}\"" }
        if (c.contains(SemanticsActions.OnClick)) parts += "clickable"
        val interesting = parts.any { it.startsWith("\"") || it.startsWith("input=") || it.startsWith("desc=") }
        if (interesting) sb.append("  ".repeat(depth)).append("{compose ").append(parts.joinToString(" ")).append("}\n")
        for (ch in n.children) dumpSemantics(ch, sb, depth + if (interesting) 1 else 0)
    }

    // ---------- finding things ----------
    private sealed class Target { data class V(val v: View) : Target(); data class C(val root: View, val n: SemanticsNode) : Target() }

    private fun allViews(): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) { if (!v.isShown) return; out += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        windowRoots().asReversed().forEach(::walk)   // top-most window first, and what is on screen before what is not (a pager's other pages)
        return out.sortedBy { !it.getGlobalVisibleRect(android.graphics.Rect()) }
    }

    private fun allNodes(): List<Pair<View, SemanticsNode>> {
        val out = mutableListOf<Pair<View, SemanticsNode>>()
        fun walk(root: View, n: SemanticsNode) { out += root to n; n.children.forEach { walk(root, it) } }
        allViews().filterIsInstance<ViewRootForTest>().forEach { walk(it.view, it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    private fun textOf(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") + " " +
            (n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: "")

    /** Off screen or cut off by a scrolling parent: its parents (ScrollView, RecyclerView, ...) scroll it into view. */
    private fun bringIntoView(v: View) {
        val seen = android.graphics.Rect()
        if (v.getGlobalVisibleRect(seen) && seen.width() == v.width && seen.height() == v.height) return
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** What is not on screen yet (a list's later rows): scroll the scrolling views down, a half page at a time, until it is.
     *  Past 30 scrolls, or with nothing left to scroll, wait up to 30 s of real time for it (a loaded machine answers a
     *  screen's call late; another page of a pager may scroll while the list asked for is still loading). */
    private fun find(sel: String): Target {
        val end = System.currentTimeMillis() + 30_000
        var scrolls = 0
        while (true) {
            runCatching { return findShown(sel) }
            val views = allViews().filter { it !is ViewRootForTest && it.canScrollVertically(1) }
            val nodes = allNodes().map { it.second }.filter { n -> n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                ?.let { it.value() < it.maxValue() } == true && n.config.contains(SemanticsActions.ScrollBy) }
            views.forEach { if (it is android.widget.AbsListView) it.scrollListBy(it.height / 2) else it.scrollBy(0, it.height / 2) }
            nodes.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, it.size.height / 2f) }
            shadowOf(Looper.getMainLooper()).idle()
            if ((views.isNotEmpty() || nodes.isNotEmpty()) && scrolls++ < 30) continue
            if (System.currentTimeMillis() >= end) return runCatching { findShown(sel) }.getOrElse { error("${it.message}:\n" + dump()) }
            Thread.sleep(200); settle(minFakeMs = 100)
        }
    }

    private fun findShown(sel: String): Target {
        Regex("(.+) @(\\d+)").matchEntire(sel)?.let { m -> return nth(m.groupValues[1], m.groupValues[2].toInt()) }
        val (kind, value) = sel.split(":", limit = 2).let { if (it.size == 2) it[0] to it[1] else "text" to sel }
        when (kind) {
            "id" -> {
                val id = app.resources.getIdentifier(value, "id", app.packageName)
                allViews().firstOrNull { id != 0 && it.id == id }?.let { return Target.V(it) }
                allNodes().firstOrNull { it.second.config.getOrNull(SemanticsProperties.TestTag) == value }?.let { return Target.C(it.first, it.second) }
            }
            "text" -> {
                allViews().firstOrNull { it is TextView && it.text.toString().equals(value, ignoreCase = true) }?.let { return Target.V(it) }
                allViews().firstOrNull { it is EditText && it.text.isEmpty() && it.hint?.toString() == value }?.let { return Target.V(it) }   // a field by the hint it shows
                allNodes().filter { textOf(it.second).trim() == value }.firstOrNull()?.let { return Target.C(it.first, it.second) }
                allViews().firstOrNull { it is TextView && it.text.toString().contains(value, ignoreCase = true) }?.let { return Target.V(it) }
                allNodes().firstOrNull { textOf(it.second).contains(value) }?.let { return Target.C(it.first, it.second) }
            }
        }
        error("no view or node matches $sel")
    }

    /** "<text> @n": the n-th (from 1) view or Compose node reading text (a sheet's button named as the page's own). */
    private fun nth(text: String, n: Int): Target =
        (allViews().filter { it is TextView && it.text.toString() == text }.map { Target.V(it) } +
            allNodes().filter { textOf(it.second).trim() == text }.map { Target.C(it.first, it.second) }).getOrNull(n - 1)
            ?: error("no view or node number $n reads $text")

    // ---------- acting ----------
    fun tap(sel: String) {
        when (val t = find(sel)) {
            is Target.V -> tap(t.v)   // where the text is, as a finger: the touch goes on to its clickable ancestor (a list's row)
            is Target.C -> tap(t)
        }
    }

    private fun tap(t: Target.C) {
        val b = bringIntoView(t).boundsInWindow
        tap(t.root.rootView, (b.left + b.right) / 2, (b.top + b.bottom) / 2)
    }

    /** A Compose node above or below its screen (a long form's later fields): its scrolling parent scrolls it into view,
     *  as a finger would; the node as it is then. */
    private fun bringIntoView(t: Target.C): SemanticsNode {
        val top = IntArray(2).also { t.root.getLocationInWindow(it) }[1].toFloat()
        val bottom = top + t.root.height
        val y = t.n.positionInWindow.y   // where it lies, cut off or not (boundsInWindow is cut to the window)
        if (y >= top && y + t.n.size.height <= bottom) return t.n
        val scroller = generateSequence(t.n.parent) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.ScrollBy) } ?: return t.n
        val b = scroller.boundsInWindow
        scroller.config[SemanticsActions.ScrollBy].action!!.invoke(0f, y + t.n.size.height / 2 - (maxOf(b.top, top) + minOf(b.bottom, bottom)) / 2)
        settle()   // the scroll runs its course (a touch while it runs only stops it)
        (t.root as ViewRootForTest).measureAndLayoutForTest()   // and is laid out, as a device's next frame would (Compose lays out in its draw pass, which Robolectric skips)
        return allNodes().firstOrNull { it.first === t.root && it.second.id == t.n.id }?.second ?: t.n
    }

    /** Taps picture tile [n] (from 1) on the screen: a Compose click target with no text, description, input or role
     *  (a form's "+" tile, an ID card's picture), as they stand in the screen's order. */
    fun tapPicture(n: Int) {
        val tiles = allNodes().filter { (_, c) -> c.config.contains(SemanticsActions.OnClick) && listOf(SemanticsProperties.Text,
            SemanticsProperties.ContentDescription, SemanticsProperties.EditableText, SemanticsProperties.Role).none { c.config.contains(it) } }
        val (root, node) = tiles.getOrNull(n - 1) ?: error("no picture tile $n:\n" + dump())
        tap(Target.C(root, node))
    }

    /** Taps cell [n] (from 1) of a grid or list, e.g. a picture grid's add cell, which has no id of its own. */
    fun tap(sel: String, n: Int) {
        val grid = (find(sel) as Target.V).v as ViewGroup
        (grid as? androidx.recyclerview.widget.RecyclerView)?.scrollToPosition(n - 1)
        shadowOf(Looper.getMainLooper()).idle()
        tap((grid as? androidx.recyclerview.widget.RecyclerView)?.findViewHolderForAdapterPosition(n - 1)?.itemView
            ?: grid.getChildAt(n - 1) ?: error("$sel has no cell $n:\n" + dump()))
    }

    private fun tap(v: View) {
        bringIntoView(v)
        val loc = IntArray(2); v.getLocationInWindow(loc)
        tap(v.rootView, loc[0] + v.width / 2f, loc[1] + v.height / 2f)
    }

    private fun tap(root: View, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0).apply { source = android.view.InputDevice.SOURCE_TOUCHSCREEN })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0).apply { source = android.view.InputDevice.SOURCE_TOUCHSCREEN })
        settle()
    }

    /** A finger drag across the middle of the screen: "left" pages a pager forward, "right" back; across the
     *  row [sel] (its text or id:), "left" opens the row's swipe menu. */
    fun swipe(dir: String, sel: String? = null) {
        val root = top.window.decorView
        val y = sel?.let { find(it) as Target.V }?.v?.let { row ->
            bringIntoView(row); IntArray(2).also { row.getLocationInWindow(it) }[1] + row.height / 2f } ?: (root.height / 2f)
        val (x0, x1) = if (dir == "right") root.width * 0.15f to root.width * 0.85f else root.width * 0.85f to root.width * 0.15f
        drag(root, x0, y, x1, y)
        // a pager scrolls on in computeScroll(), which only a draw pass calls: draw the frames the screen would
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); root.draw(frame) }
        settle()
    }

    /** A finger drags up from [sel] (or the screen's lower part) by 40 % of the screen: raises a half-open sheet, scrolls a list. */
    fun swipeUp(sel: String? = null) {
        val (root, x, y) = when (val t = sel?.let { find(it) }) {
            is Target.V -> IntArray(2).also { t.v.getLocationInWindow(it) }.let { Triple(t.v.rootView, it[0] + t.v.width / 2f, it[1] + t.v.height / 2f) }
            is Target.C -> t.n.boundsInWindow.let { Triple(t.root.rootView, (it.left + it.right) / 2, (it.top + it.bottom) / 2) }
            null -> windowRoots().last().let { Triple(it, it.width / 2f, it.height * 0.8f) }
        }
        drag(root, x, y, x, y - top.window.decorView.height * 0.4f)
        settle()
    }

    /** A finger pulls the list under [sel] (or in the screen's middle) down, as to reload it. */
    fun pull(sel: String? = null) {
        val root = top.window.decorView
        val y = sel?.let { find(it) as Target.V }?.v?.let { IntArray(2).also { l -> it.getLocationInWindow(l) }[1] + minOf(it.height, root.height) / 4f } ?: (root.height / 2f)
        drag(root, root.width / 2f, y, root.width / 2f, y + root.height * 0.4f)
        settle()
    }

    /** A finger drag in ten moves a frame apart, from ([x0], [y0]) to ([x1], [y1]) in [root]'s window. */
    private fun drag(root: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        val down = SystemClock.uptimeMillis()
        fun ev(action: Int, f: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, 0)
            .apply { source = android.view.InputDevice.SOURCE_TOUCHSCREEN }
        root.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 0f))
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, i / 10f))
        }
        root.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 1f))
    }

    fun type(sel: String, text: String) {
        when (val t = find(sel)) {
            is Target.V -> {
                val e = t.v as TextView; e.requestFocus(); e.text = text
                if (e is EditText && e.text.toString() != text) {   // the app's filter or watcher changes it (an amount capped): key by key, as typed
                    e.setText(""); text.forEach { e.text.insert(e.selectionEnd.coerceAtLeast(0), it.toString()) }
                }
                (e as? EditText)?.setSelection(e.text.length)
            }
            is Target.C -> {
                t.n.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
                t.n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            }
        }
        settle()
    }

    fun back() {
        val a = top
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    fun finishAll() { while (stack.isNotEmpty()) stack.removeLast().pause().stop().destroy() }
}
