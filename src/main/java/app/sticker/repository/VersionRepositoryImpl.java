/*
 * Tracks the fetched version of data models. fetchVersion and updateVersion run their work on the
 * injected IO dispatcher through withContext. needUpData hands its check to a helper without
 * switching dispatchers. needUpData and updateVersion both pass the language of the default
 * locale, read at call time.
 */
package app.sticker.repository;

import kotlinx.coroutines.BuildersKt;

import javax.inject.Inject;

import app.network.ApiService;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import dao.VersionDao;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import repository.VersionRepository;
import kotlin.jvm.functions.Function2;
import java.util.Locale;
import com.ixdatro.stickermaker.di.DispatchersQualifier;

public final class VersionRepositoryImpl implements VersionRepository {

    public final ApiService apiService;
    public final VersionDao versionDao;
    public final CoroutineDispatcher ioDispatcher;

    @Inject
    public VersionRepositoryImpl(
            ApiService apiService,
            VersionDao versionDao,
            @DispatchersQualifier.IO CoroutineDispatcher ioDispatcher
    ) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(versionDao, "versionDao");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");

        this.apiService = apiService;
        this.versionDao = versionDao;
        this.ioDispatcher = ioDispatcher;
    }

    public final Object fetchVersion(Continuation $completion) {
        Object result = BuildersKt.withContext(this.ioDispatcher, (Function2) (scope, cont) -> VersionFetchJobKt.fetchAndStoreVersion(this, (Continuation) cont), $completion);
        // When withContext returns the suspension marker, it has to be passed back unchanged so
        // the caller suspends; a completed result of any value is replaced with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The data of a model is fetched again when its published version or the app language
     * changed since the last fetch.
     */
    @Override
    public Object needUpData(String modelName, Continuation $completion) {
        // The language comes from Locale.getDefault() at each call, for example en, so a change of
        // device language is seen on the next check.
        return NeedUpdateCheckJobKt.needUpdateCheck(this, modelName, Locale.getDefault().getLanguage(), $completion);
    }

    @Override
    public Object updateVersion(String modelName, Continuation $completion) {
        // Passes the current language along with the model name, so the saved record matches the
        // language the data was fetched in.
        Object result = BuildersKt.withContext(this.ioDispatcher, (Function2) (scope, cont) -> VersionSaveJobKt.saveVersionContent(this, modelName, Locale.getDefault().getLanguage(), (Continuation) cont), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
