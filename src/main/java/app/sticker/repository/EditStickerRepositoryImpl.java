/*
 * Holds the collaborators a StickerRepository implementation works with: the network API, two
 * DAOs, the version repository, an OkHttpClient for downloads and an IO coroutine dispatcher. All
 * of them are supplied once by injection and kept in final fields.
 */
package app.sticker.repository;

import javax.inject.Inject;

import app.sticker.dao.AnimatedDao;
import app.sticker.dao.StickerCategorySuspendFunction;
import repository.StickerRepository;
import repository.VersionRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import app.network.ApiService;
import okhttp3.OkHttpClient;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

public final class EditStickerRepositoryImpl implements StickerRepository {
    public final ApiService api;
    public final AnimatedDao editStickerCategoryDao;
    public final StickerCategorySuspendFunction editStickerDao;
    public final VersionRepository versionRepository;

    public final OkHttpClient downloadClient;
    public final CoroutineDispatcher ioDispatcher;

    /**
     * The dispatcher parameter is the one bound under DispatchersQualifier.IO. Every other
     * argument is stored as given, with apiService kept under the field name api.
     */
    @Inject
    public EditStickerRepositoryImpl(ApiService apiService,
                                     AnimatedDao editStickerCategoryDao,
                                     StickerCategorySuspendFunction editStickerDao,
                                     VersionRepository versionRepository,
                                     OkHttpClient downloadClient,
                                     @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher) {
        this.api = apiService;
        this.editStickerCategoryDao = editStickerCategoryDao;
        this.editStickerDao = editStickerDao;
        this.versionRepository = versionRepository;

        this.downloadClient = downloadClient;
        this.ioDispatcher = ioDispatcher;
    }


}
