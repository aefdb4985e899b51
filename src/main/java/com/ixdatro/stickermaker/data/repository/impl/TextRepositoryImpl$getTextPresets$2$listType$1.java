package com.ixdatro.stickermaker.data.repository.impl;

import com.google.gson.reflect.TypeToken;
import com.ixdatro.stickermaker.data.model.SybeVik;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Anonymous TypeToken subclass that keeps the generic List of SybeVik type, so Gson can
 * deserialize elements correctly.
 */
public final class TextRepositoryImpl$getTextPresets$2$listType$1 extends TypeToken<List<? extends SybeVik>> {
    /** The captured list type, read by the preset loader. */
    public final Type type = getType();
}
