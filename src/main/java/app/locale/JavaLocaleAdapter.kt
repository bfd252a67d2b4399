/*
 * Adapts a java.util.Locale to PlatformLocale, taking its tag from toLanguageTag.
 */
package app.locale

import java.util.Locale

class JavaLocaleAdapter(val locale: Locale) : PlatformLocale {
    override val languageTag: String
        get() = locale.toLanguageTag()
}
