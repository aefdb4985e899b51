/*
 * View model for the video trim screen, created by Hilt with no dependencies; the live data, paint
 * and circle path are each built once in the constructor and never reassigned.
 */
package com.ixdatro.stickermaker.ui.screen.video_trim;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.lifecycle.MutableLiveData;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class VideoTrimViewModel extends BaseViewModel {
    public final MutableLiveData liveData;
    public final Paint paint;
    public final Path circlePath;

    @Inject
    public VideoTrimViewModel() {
        this.liveData = new MutableLiveData();
        Paint paint = new Paint(1);
        paint.setColor(-1);
        this.paint = paint;
        Path path = new Path();
        // A centre and radius of 256 make the circle exactly fill a 512 by 512 square starting at
        // the origin.
        path.addCircle(256.0f, 256.0f, 256.0f, Path.Direction.CW);
        this.circlePath = path;
    }
}
