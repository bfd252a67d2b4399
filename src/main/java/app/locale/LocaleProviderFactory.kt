/*
 * Chooses the modern provider on API level N (24) and above, otherwise the legacy one.
 */
package app.locale

import android.os.Build

object LocaleProviderFactory {
    fun createProvider(): LocaleProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        ModernLocaleProvider()
    } else {
        LegacyLocaleProvider()
    }
}
