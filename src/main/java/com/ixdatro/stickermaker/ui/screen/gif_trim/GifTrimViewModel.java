/*
 * Keeps the state for trimming a GIF: LiveData for the trim state and the chosen Image, plus a
 * paint and a circular path built once in the constructor.
 */
package com.ixdatro.stickermaker.ui.screen.gif_trim;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.lifecycle.MutableLiveData;

import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.data.model.Image;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class GifTrimViewModel extends BaseViewModel {
    public final Paint circlePaint;
    public final Path circlePath;

    public final MutableLiveData trimState = new MutableLiveData();

    /**
     * The GIF being trimmed, as picked on the previous screen.
     */
    public final MutableLiveData<Image> gif = new MutableLiveData<>();

    @Inject
    public GifTrimViewModel() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and colour -1 is opaque white (ARGB 0xFFFFFFFF).
        Paint paint = new Paint(1);
        paint.setColor(-1);
        this.circlePaint = paint;
        Path path = new Path();
        // Centre (256, 256) with radius 256 fits the circle exactly inside a 512 by 512 square.
        path.addCircle(256.0f, 256.0f, 256.0f, Path.Direction.CW);
        this.circlePath = path;
    }
}
