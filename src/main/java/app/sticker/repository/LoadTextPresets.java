/*
 * Runs a coroutine body that reads the bundled asset preset/info.json and parses it with Gson into
 * a list of SybeVik presets. It then fills each preset's font, font thumbnail, image thumbnail and
 * image paths from the files in that preset's own asset folder. invoke builds a fresh instance
 * through create and runs invokeSuspend at once with Unit. The body has no suspension points, so
 * the finished list is returned directly. Any failure, including checked IO exceptions from the
 * asset manager, is rethrown unchanged.
 */
package app.sticker.repository;

import android.content.res.AssetManager;

import kotlin.ResultKt;
import com.google.gson.reflect.TypeToken;
import com.ixdatro.stickermaker.application.AppContext;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.data.model.SybeVik;
import com.ixdatro.stickermaker.data.repository.impl.TextRepositoryImpl$getTextPresets$2$listType$1;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.text.StringsKt;
import utils.ViewUtils;

public final class LoadTextPresets extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passing Unit as the resume value starts the body from the beginning; the scope argument
        // is not kept.
        return ((LoadTextPresets) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair, and no state is captured, so every new
        // instance behaves the same.
        return new LoadTextPresets(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the resume value carries a failure, it is thrown here before any asset is read.
            ResultKt.throwOnFailure(obj);
            MainApp.Companion companion = MainApp.companion;
            AssetManager assets = AppContext.getAppContext().getAssets();
            InputStream openStream = assets.open("preset/info.json");
            Intrinsics.checkNotNullExpressionValue(openStream, "open(...)");
            Type type = new TextRepositoryImpl$getTextPresets$2$listType$1().type;
            Gson gson = new Gson();
            // The generic list type comes from a TypeToken subclass so Gson builds SybeVik
            // elements rather than raw maps.
            Object fromJson = gson.fromJson(new InputStreamReader(openStream), TypeToken.get(type));
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            List<SybeVik> list2 = (List) fromJson;
            // Holds the current preset's folder path and is reassigned for each preset in turn.
            ObjectRef objectRef = new ObjectRef();
            int i2 = 0;
            for (Object next : list2) {
                int i4 = i2 + 1;
                // i2 counts list positions. The negative branch can only be reached after int
                // overflow, and it throws instead of continuing with a wrong index.
                if (i2 >= 0) {
                    SybeVik preset = (SybeVik) next;
                    objectRef.element = "preset/" + preset.getId();
                    // A preset with id 7 is looked up in folder preset/7. A null listing leaves
                    // that preset's paths exactly as they were parsed from JSON.
                    String[] list3 = assets.list((String) objectRef.element);
                    if (list3 != null) {
                        for (String str : list3) {
                            Intrinsics.checkNotNull(str);
                            // Prefix order matters: font_thumb_ is tested before font_ because
                            // every font_thumb_ name also starts with font_. Matching ignores
                            // case, so FONT_THUMB_a.png in preset/7 sets the font thumbnail to the
                            // asset URL prefix plus preset/7/FONT_THUMB_a.png.
                            if (StringsKt.startsWith(str, "font_thumb_", true)) {
                                preset.setTextFontThumb("file:///android_asset/" + ((String) objectRef.element) + "/" + str);
                            } else if (StringsKt.startsWith(str, "font_", true)) {
                                // The font path is kept relative to the asset root with no URL
                                // prefix, unlike the three image paths.
                                preset.setTextFontPath(((String) objectRef.element) + "/" + str);
                            } else if (StringsKt.startsWith(str, "thumb_", true)) {
                                preset.setImageThumbPath("file:///android_asset/" + ((String) objectRef.element) + "/" + str);
                            } else {
                                // Any file matching none of the prefixes is taken as the main
                                // image. If a folder holds several such files, the last one listed
                                // wins.
                                preset.setImagePath("file:///android_asset/" + ((String) objectRef.element) + "/" + str);
                            }
                        }
                    }
                    i2 = i4;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            return list2;
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, because sneakyThrow itself throws the
            // original throwable.
            throw sneakyThrow(thrown);
        }
    }

    public LoadTextPresets(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are unchecked after erasure, so this cast never fails and the original
        // throwable propagates as it is.
        throw (T) thrown;
    }
}
