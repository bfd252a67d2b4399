/*
 * Wraps a platform locale and compares, hashes and prints it by its language tag alone;
 * Factory.current builds one from the first locale the shared provider reports.
 */
package app.locale

class AppLocale(val platformLocale: PlatformLocale) {

    constructor(languageTag: String) : this(DefaultLocaleProvider.provider.fromLanguageTag(languageTag))

    val languageTag: String get() = platformLocale.languageTag

    override fun equals(other: Any?): Boolean {
        other ?: return false
        if (other !is AppLocale) return false
        if (this === other) return true
        return languageTag == other.languageTag
    }

    override fun hashCode(): Int = languageTag.hashCode()
    override fun toString(): String = languageTag

    companion object Factory {
        val current: AppLocale get() {
            val provider = DefaultLocaleProvider.provider
            // Takes index 0, so an empty locale list from the provider would throw.
            return AppLocale(provider.locales[0])
        }
    }
}
