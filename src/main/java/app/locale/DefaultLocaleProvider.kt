/*
 * Holds one provider, made by the factory on first access.
 */
package app.locale

internal object DefaultLocaleProvider {
    val provider: LocaleProvider = LocaleProviderFactory.createProvider()
}
