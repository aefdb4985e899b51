/*
 * Converts a Compose locale list into an Android LocaleSpan by mapping each locale to its platform
 * Locale, keeping their order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import android.text.TextPaint

object LocaleSpanFactory {
    fun toLocaleSpan(localeList: androidx.compose.ui.text.intl.LocaleList): Any {
        val androidLocales =
            localeList.localeList.map { locale -> locale.platformLocale }

        val localeSpanAndroidLocaleList = LocaleList(*androidLocales.toTypedArray())

        return LocaleSpan(localeSpanAndroidLocaleList)
    }

    fun applyToPaint(
        textPaint: TextPaint,
        localeList: androidx.compose.ui.text.intl.LocaleList,
    ): Unit = throw NullPointerException()
}
