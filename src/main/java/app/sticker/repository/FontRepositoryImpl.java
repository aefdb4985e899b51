/*
 * Holds what a text repository works with: an API service, the font DAO, a version repository, an
 * HTTP client for downloads and an IO coroutine dispatcher. All of them come in through the
 * injected constructor, and the class defines no methods of its own.
 */
package app.sticker.repository;

import javax.inject.Inject;

import app.network.ApiService;
import kotlinx.coroutines.CoroutineDispatcher;
import dao.FontDao;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import repository.TextRepository;
import repository.VersionRepository;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

public final class FontRepositoryImpl implements TextRepository {
    public final ApiService apiService;
    public final FontDao fontDao;
    public final VersionRepository versionRepository;
    public final OkHttpClient downloadClient;
    public final CoroutineDispatcher ioDispatcher;
    /** The same DAO under the name the font screen reads it by. */
    public final FontDao dao;

    @Inject
    public FontRepositoryImpl(ApiService apiService, FontDao fontDao, VersionRepository versionRepository, OkHttpClient downloadClient, @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher) {
        // Each argument is checked for null before it is stored, so a missing binding fails here
        // and the error carries the parameter's name.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(fontDao, "fontDao");
        Intrinsics.checkNotNullParameter(versionRepository, "versionRepository");
        Intrinsics.checkNotNullParameter(downloadClient, "downloadClient");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.apiService = apiService;
        this.fontDao = fontDao;
        this.versionRepository = versionRepository;
        this.downloadClient = downloadClient;
        this.ioDispatcher = ioDispatcher;
        // Both DAO fields are given the one constructor argument, so they cannot diverge.
        this.dao = fontDao;
    }
}
