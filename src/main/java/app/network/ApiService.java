/*
 * Retrofit endpoint definitions for online content: category lists, paged sticker packages, fonts,
 * sticker categories and the model version. Each method takes a Continuation, so it is a Kotlin
 * suspend call that returns either the parsed response or the coroutine suspension marker. Paths
 * resolve against the Retrofit base URL.
 */
package app.network;

import com.ixdatro.stickermaker.data.model.VersionResponse;
import com.ixdatro.stickermaker.data.model.online_response.CategoryRalviRenResponse;
import com.ixdatro.stickermaker.data.model.online_response.ListFontOnlineResponse;
import com.ixdatro.stickermaker.data.model.online_response.ListRalviRenResponse;
import com.ixdatro.stickermaker.data.model.online_response.StickerCategoryOnlineResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("sticker-packages/categories?page_size=100")
    Object getCategoryPacks(Continuation<? super CategoryRalviRenResponse> continuation);

    @GET("sticker-packages")
    Object getStickerPackages(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ListRalviRenResponse> continuation);

    @GET("customize/fonts?page_size=100")
    Object getFonts(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ListFontOnlineResponse> continuation);

    @GET("customize/stickers/categories?page_size=100")
    Object getStickerCategories(Continuation<? super StickerCategoryOnlineResponse> continuation);

    @GET("model-version")
    Object getModelVersion(Continuation<? super VersionResponse> continuation);
}
