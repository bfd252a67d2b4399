/*
 * Provider built on java.util.Locale: reports just the current default locale and parses tags with
 * forLanguageTag.
 */
package app.locale

import java.util.Locale

class LegacyLocaleProvider : LocaleProvider {
    override val locales: List<PlatformLocale>
        get() = listOf(JavaLocaleAdapter(Locale.getDefault()))

    override fun fromLanguageTag(languageTag: String): PlatformLocale =
        JavaLocaleAdapter(Locale.forLanguageTag(languageTag))
}
