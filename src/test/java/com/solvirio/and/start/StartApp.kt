package com.solvirio.and.start

import androidx.test.core.app.ApplicationProvider
import com.solvirio.and.backend.BackendServer
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/** Not a test: runs the app from its launcher, driven by a steps file, when -Dsteps=FILE is given; skipped otherwise. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun run() {
        val stepsPath = System.getProperty("steps")
        assumeTrue("set -Dsteps=FILE to run the app", !stepsPath.isNullOrBlank())
        val out = File(System.getProperty("shots") ?: "target/start-app").apply { mkdirs() }
        val t0 = System.currentTimeMillis()
        val srv = BackendServer.shared()   // the backend stand-in on loopback; sets the app's api.url
        println("backend: ${srv.url()}")
        // animations off, as on a test device: image placeholders pulse while their image is away, and Robolectric
        // would run such frames without end (the mall's category tabs seemed to hang)
        android.provider.Settings.Global.putFloat(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // a status bar, as on a device: Robolectric's host has none by default, so the screens that draw under it and lay
        // a band over their top got no inset, and the band covered their title bars (SystemUi is package-private)
        Class.forName("org.robolectric.shadows.SystemUi").run {
            val set = getMethod("setStatusBarBehavior", Class.forName("org.robolectric.shadows.SystemUi\$StatusBarBehavior"))
            set.isAccessible = true
            set.invoke(getMethod("systemUiForDefaultDisplay").apply { isAccessible = true }.invoke(null), getField("STANDARD_STATUS_BAR").apply { isAccessible = true }.get(null))
        }
        val d = Device(out)
        // frames follow the clock, as on a device (a Compose drop-down asks for a frame every frame: Robolectric's running
        // Choreographer moved the clock on by itself for each, and the looper never went idle)
        d.framesFollowTheClock()
        val watch = Watchdog(d)
        var ruler: ERuler? = null   // "ruler on": the e-ruler lies switched on by the phone
        var links = 0   // the app's connections to it that it took
        watch.step(0, "launch", 0)
        d.launch()
        report(d, 0, "launch", t0)
        File(stepsPath!!).readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
            .forEachIndexed { i, line ->
                val t = System.currentTimeMillis()
                val words = line.split(Regex("\\s+"), limit = 3)
                val cell = Regex("tap\\s+(id:\\S+)\\s+(\\d+)").matchEntire(line)?.groupValues   // tap id:<grid> <n>: its nth cell
                watch.step(i + 1, line, if (words[0] == "wait") words[1].toLong() else 0)
                when (words[0]) {
                    "tap" -> if (cell != null) d.tap(cell[1], cell[2].toInt()) else d.tap(line.removePrefix("tap").trim())
                    "type" -> d.type(words[1], words.getOrElse(2) { "" })
                    "swipe" -> if (words.getOrNull(1) == "up") d.swipeUp(words.getOrNull(2)) else d.swipe(words.getOrElse(1) { "left" }, words.getOrNull(2))
                    "sms" -> d.type(words[1], srv.state.lastSmsCode(words[2]) ?: error("no SMS sent to ${words[2]}"))   // read off the phone
                    "ruler" -> if (words[1] == "on") {
                        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)   // the user allows location, as BLE scans need
                        ruler = ERuler("C8:FD:19:40:12:34", "BWHX-E尺")
                    } else words[1].toInt().let { mm -> ruler!!.send(0x4C, (mm and 0xFF).toByte(), (mm shr 8).toByte()) }   // a reading in mm
                    "pull" -> d.pull(words.getOrNull(1)?.let { line.removePrefix("pull").trim() })
                    "picture" -> d.tapPicture(words[1].toInt())
                    "back" -> d.back()
                    "wait" -> d.settle(maxMs = words[1].toLong(), quietMs = words[1].toLong())
                    else -> error("unknown step: $line")
                }
                if (!d.hasScreen) {   // the app finished its last screen (it exits): the run ends here
                    println("=== step ${i + 1}: $line\nstart-app: the app has no screen left; the run ends here")
                    watch.step(-1, "", 0)
                    return
                }
                ruler?.let { r ->   // a ruler that is on answers the app's scans and takes its connection
                    r.advertise(-60)
                    val gatts = shadowOf(r.device).bluetoothGatts.size
                    if (gatts > links) { r.acceptConnection(); links = gatts }
                    d.settle()
                }
                report(d, i + 1, line, t)
            }
        watch.step(-1, "", 0)
        d.finishAll()
    }

    private class Step(val n: Int, val line: String, val start: Long, val end: Long)

    /** A step that never settles (the main looper never runs dry) ends the run as failed, with the screen as it is, once
     *  it has run [LIMIT_MS] (and a wait step its own time more): the main thread, running the looper, takes that on. */
    private inner class Watchdog(private val d: Device) {
        @Volatile private var at: Step? = null
        private val main = android.os.Handler(android.os.Looper.getMainLooper())

        init {
            Thread {
                while (true) {
                    Thread.sleep(1000)
                    val s = at ?: continue
                    if (System.currentTimeMillis() < s.end) continue
                    main.post {
                        if (at !== s) return@post
                        at = null
                        report(d, s.n, "${s.line}  (did not settle in ${(s.end - s.start) / 1000} s)", s.start)
                        error("step ${s.n} did not settle: ${s.line}")
                    }
                    Thread.sleep(30_000)
                    if (at === s) {   // the main thread runs no looper either
                        println("=== step ${s.n}: ${s.line}  (did not settle; the main thread is stuck)\nstart-app: FAILED")
                        Runtime.getRuntime().halt(1)
                    }
                }
            }.apply { isDaemon = true }.start()
        }

        fun step(n: Int, line: String, waitMs: Long) { at = if (n < 0) null else System.currentTimeMillis().let { Step(n, line, it, it + LIMIT_MS + waitMs) } }
    }

    private companion object { const val LIMIT_MS = 120_000L }

    private fun report(d: Device, n: Int, step: String, t: Long) {
        val png = d.screenshot("step-%02d.png".format(n))
        println("=== step $n: $step  (${System.currentTimeMillis() - t} ms)")
        print(d.dump())
        println("png: ${png.path}")
        System.out.flush()
    }
}

/** `java ... com.solvirio.and.start.StartAppMain steps.txt [outDir]` (see tools/start-app.sh) */
object StartAppMain {
    @JvmStatic
    fun main(args: Array<String>) {
        if (args.isNotEmpty()) System.setProperty("steps", args[0])
        if (args.size > 1) System.setProperty("shots", args[1])
        val r = JUnitCore.runClasses(StartApp::class.java)
        r.failures.forEach { System.err.println(it.trace) }
        println("start-app: ${if (r.wasSuccessful() && r.ignoreCount == 0) "ok" else "FAILED"} in ${r.runTime} ms")
        exitProcess(if (r.wasSuccessful()) 0 else 1)
    }
}
