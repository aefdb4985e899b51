/*
 * Tells the list differ how to compare two LanguageModel items, deciding both identity and
 * contents by locale equality alone, so two items with the same locale never trigger a rebind even
 * when their other fields differ.
 */
package language;

import com.ixdatro.stickermaker.data.model.LanguageModel;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDiffCallback extends ItemCallback {
    @Override 
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        LanguageModel language = (LanguageModel) obj;
        LanguageModel otherLanguage = (LanguageModel) obj2;
        return Intrinsics.areEqual(language.getLocale(), otherLanguage.getLocale());
    }

    @Override 
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        LanguageModel language = (LanguageModel) obj;
        LanguageModel otherLanguage = (LanguageModel) obj2;
        return Intrinsics.areEqual(language.getLocale(), otherLanguage.getLocale());
    }
}
