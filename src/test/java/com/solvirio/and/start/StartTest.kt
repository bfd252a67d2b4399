package com.solvirio.and.start

import androidx.fragment.app.FragmentActivity
import com.allavex.common.utils.AppDataUtils
import com.solvirio.and.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The start from the launcher: guide, privacy consent, login; a second start skips the guide. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    companion object {
        // Named as strings: these classes come into the build together with MyApplication.
        const val GUIDE = "app.onboarding.GuidePagerFragment"
        const val WELCOME = "app.onboarding.WelcomeFragment"

        /** The start runs through MyApplication, the manifest's app; skipped while it is out of the build. */
        @BeforeClass
        @JvmStatic
        fun appInBuild() {
            assumeTrue(runCatching { Class.forName("com.solvirio.and.base.MyApplication") }.isSuccess)
        }
    }

    private fun fragments(d: Device) = (d.top as FragmentActivity).supportFragmentManager

    @Test
    fun firstStartGoesThroughGuideAndConsentToLogin_secondStartSkipsGuide() {
        BackendServer.shared()
        val d = Device(File("target/start-test"))
        d.launch()
        assertNotNull(fragments(d).findFragmentByTag(GUIDE))
        d.swipe("left")
        d.swipe("left")
        d.tap("id:tv_jrty")
        assertTrue(d.dump().contains("同意"))
        d.tap("同意")
        assertTrue(AppDataUtils.isPrivacyAgreed())
        assertTrue(!AppDataUtils.isFirstLaunch())
        d.tap("id:button2")
        assertEquals("com.solvirio.and.module.common.login.activity.LoginActivity", d.top.javaClass.name)
        d.finishAll()

        val again = Device(File("target/start-test"))
        again.launch()
        assertNull(fragments(again).findFragmentByTag(GUIDE))
        assertNotNull(fragments(again).findFragmentByTag(WELCOME))
        again.finishAll()
    }
}
