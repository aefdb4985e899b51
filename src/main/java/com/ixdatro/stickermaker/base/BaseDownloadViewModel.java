/*
 * Base view model for screens that download content. It holds the sticker and text repositories,
 * two state flows for progress and errors that both start at null, and a DownloadInfo. Either
 * repository may be null when the model is built through the default-argument constructors.
 */
package com.ixdatro.stickermaker.base;

import android.os.LocaleList;

import com.ixdatro.stickermaker.data.model.DownloadInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import repository.StickerRepository;
import repository.TextRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class BaseDownloadViewModel extends BaseViewModel {

    public final StickerRepository stickerRepository;
    public final TextRepository textRepository;
    public final MutableStateFlow progressFlow;
    public final MutableStateFlow errorFlow;
    public final DownloadInfo downloadInfo;

    public BaseDownloadViewModel(StickerRepository stickerRepository, TextRepository textRepository) {
        this.stickerRepository = stickerRepository;
        this.textRepository = textRepository;
        this.progressFlow = StateFlowKt.MutableStateFlow(null);
        this.errorFlow = StateFlowKt.MutableStateFlow(null);
        this.downloadInfo = new DownloadInfo(0);

        LocaleList locales = LocaleList.getDefault();
        String languageTag = locales.get(0).getLanguage();
        Intrinsics.checkNotNull(languageTag);
    }

    public BaseDownloadViewModel() {
        // Mask 3 sets both bit 1 and bit 2, so both repositories are passed on as null.
        this(null, null, 3, null);
    }

    // Default-argument constructor: bit 1 drops stickerRepository, bit 2 drops textRepository
    public BaseDownloadViewModel(StickerRepository stickerRepository, TextRepository textRepository, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : stickerRepository, (mask & 2) != 0 ? null : textRepository);
    }
}
