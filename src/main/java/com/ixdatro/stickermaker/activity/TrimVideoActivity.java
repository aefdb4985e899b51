/*
 * Video trim screen: a muted MediaPlayer renders into a TextureView, a one-row grid of crop
 * options sets the crop mode, and trim callbacks move a millisecond selection window over the
 * clip. setupViews builds the player, option list and header actions, puts the intent's video into
 * the view model's LiveData, and creates a 512 by 512 frame bitmap. onPlaybackChanged clamps the
 * selection, updates the seconds label, seeks the player and passes the range to the
 * PlaybackTracker. The lifecycle overrides pause, resume and stop the shared player.
 * prepareEncoder resets the WebP encoding state.
 */
package com.ixdatro.stickermaker.activity;

import app.media.MediaPlayerHolder;
import app.media.PlaybackCallback;
import app.media.SurfaceListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Parcelable;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aureusapps.android.webpandroid.encoder.WebPAnimEncoder;
import com.aureusapps.android.webpandroid.encoder.WebPAnimEncoderOptions;
import com.aureusapps.android.webpandroid.encoder.WebPMuxAnimParams;
import com.canhub.cropper.CropImageView;
import app.ui.glue.PlaybackTracker;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.custom_view.clipcontainer.ClipContainer;
import com.ixdatro.stickermaker.ui.screen.video_trim.VideoTrimViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import elvovel.ElvoVelAdapter;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.ActivityViewModelProvider;
import app.ui.glue.TrimVideoCallback;
import app.ui.glue.TrimVideoCallback2;
import app.ui.glue.TrimVideoCompanion;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.list.BaseListAdapter;

import editor.EditTool;
import options.EditOption;

import lj.AppLog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import utils.ViewUtils;

import ui.binding.CropperBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ue.ClipRangeCallback;

import app.ads.ObserverWrapper;

import options.EditOptionsProvider;

@AndroidEntryPoint
public final class TrimVideoActivity extends Hilt_TrimVideoActivity<CropperBinding, VideoTrimViewModel> implements PlaybackCallback, ClipRangeCallback {
    public static final TrimVideoCompanion COMPANION = new TrimVideoCompanion(0);
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VideoTrimViewModel.class), new ActivityViewModelProvider(this, 9), new ActivityViewModelProvider(this, 8), new ActivityExtrasProvider(this, 17));
    public MediaPlayerHolder playerHolder;
    public ElvoVelAdapter optionAdapter;
    /**
     * Preselected in the option list after the list is submitted; starts as crop-to-square.
     */
    public EditOption cropMode = EditOption.VIDEO_CROP_TO_SQUARE;
    public int frameIntervalMs = 1000;
    /**
     * Prints seconds with one decimal and at least one integer digit. For example, 4200 ms becomes
     * 4.2f and prints as 4.2, and 500 ms prints as 0.5.
     */
    public final DecimalFormat pattern = new DecimalFormat("##0.0");
    /**
     * Upper bound in onPlaybackChanged, which caps both the selection duration and the end at this
     * value, so it has to hold the clip length before selections arrive.
     */
    public long videoDuration;
    /**
     * Selection bounds in milliseconds. The initial window runs from 0 to 5000, which is five
     * seconds.
     */
    public long selectionStart = 0;
    public long selectionEnd = 5000;
    /**
     * Its handler is cleared in onDestroy. Its range is updated only on the isSeeking branch of
     * onPlaybackChanged.
     */
    public PlaybackTracker selectionRange;
    /** Number of frame slots shown on the trim bar; set by the trim callback. */
    public int frameDelay;
    /**
     * These encoding fields are reset together by prepareEncoder before a new encode: the frame
     * counter, the encoder and the timestamp.
     */
    public int encodedFrameCount;
    public WebPAnimEncoder webPEncoder;
    public Canvas frameCanvas;
    public Bitmap frameBitmap;
    public long frameTimestamp;
    public boolean isEncoding;
    public final WebPAnimEncoderOptions encoderOptions = new WebPAnimEncoderOptions(Boolean.TRUE, null, null, null, null,
            new WebPMuxAnimParams(Integer.valueOf(-16711936), Integer.valueOf(0)));

    @Override
    public final ViewBinding createBinding() {
        // i names the view whose lookup failed. Every view that is found goes into the
        // CropperBinding; none is checked without being stored.
        View viewRoot = getLayoutInflater().inflate(R.layout.activity_video_trim, null, false);
        int i = R.id.clipContainer;
        ClipContainer clipContainer = (ClipContainer)ViewBindings.findChildViewById(viewRoot, R.id.clipContainer);
        if (clipContainer != null) {
            ConstraintLayout rootView = (ConstraintLayout)viewRoot;
            i = R.id.cropFrame;
            CropImageView cropImageView = (CropImageView)ViewBindings.findChildViewById(viewRoot, R.id.cropFrame);
            if (cropImageView != null) {
                i = R.id.framePlayer;
                FrameLayout framePlayer = (FrameLayout)ViewBindings.findChildViewById(viewRoot, R.id.framePlayer);
                if (framePlayer != null) {
                    i = R.id.layoutHeader;
                    CustomHeader header = (CustomHeader)ViewBindings.findChildViewById(viewRoot, R.id.layoutHeader);
                    if (header != null) {
                        i = R.id.playerViewMp;
                        TextureView textureView = (TextureView)ViewBindings.findChildViewById(viewRoot, R.id.playerViewMp);
                        if (textureView != null) {
                            i = R.id.recyclerOption;
                            RecyclerView recyclerOption = (RecyclerView)ViewBindings.findChildViewById(viewRoot, R.id.recyclerOption);
                            if (recyclerOption != null) {
                                i = R.id.textTrimDuration;
                                TextView textTrimDuration = (TextView)ViewBindings.findChildViewById(viewRoot, R.id.textTrimDuration);
                                if (textTrimDuration != null) {
                                    return (ViewBinding)new CropperBinding(rootView, clipContainer, cropImageView, framePlayer, header, textureView, recyclerOption, textTrimDuration);
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = viewRoot.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /** Releases the encoder of an earlier encode and starts the frame count and timestamps over. */
    public final void prepareEncoder() {
        WebPAnimEncoder previous = this.webPEncoder;
        if (previous != null) {
            // The earlier encoder is released before its reference is dropped, so its resources
            // are freed rather than left attached to an unreachable object.
            previous.release();
        }
        this.webPEncoder = null;
        this.encodedFrameCount = 0;
        this.frameTimestamp = 0;
    }

    /** Ends the loading state shown while the selection is encoded. */
    public final void hideLoading() {
        dismissLoading();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (BaseViewModel)((VideoTrimViewModel)viewModel.getValue());
    }

    @Override
    public final void onDestroy() {
        // stop followed by reset returns the player to its idle state. The player object itself
        // stays in the holder.
        MediaPlayerHolder playerHolder = this.playerHolder;
        if (playerHolder != null) {
            MediaPlayer mediaPlayer = playerHolder.mediaPlayer;
            if (mediaPlayer != null) mediaPlayer.stop();

            MediaPlayer mediaPlayer2 = playerHolder.mediaPlayer;
            if (mediaPlayer2 != null) mediaPlayer2.reset();
        }

        PlaybackTracker selectionRange = this.selectionRange;
        // A null token removes every pending callback and message, so no tracker post runs after
        // the activity is destroyed.
        if (null != selectionRange) selectionRange.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses after super.onPause, and onResume starts the player again, so playback follows
        // the activity coming and going from the foreground.
        MediaPlayerHolder playerHolder = this.playerHolder;
        if (playerHolder != null) {
            MediaPlayer mediaPlayer = playerHolder.mediaPlayer;
            if (mediaPlayer != null) mediaPlayer.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MediaPlayerHolder playerHolder = this.playerHolder;
        if (playerHolder != null) {
            MediaPlayer mediaPlayer = playerHolder.mediaPlayer;
            if (mediaPlayer != null) mediaPlayer.start();
        }
    }

    @Override
    public final void setupViews() {
        setLightStatusBar();

        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TextureView playerViewMp = ((CropperBinding)viewBinding).textureView;
        Intrinsics.checkNotNullExpressionValue(playerViewMp, "playerViewMp");
        // A new holder and player are made on each setupViews call. Volume 0 on both channels
        // keeps the preview silent. The TextureView's surface events go to a SurfaceListener that
        // holds this same holder.
        MediaPlayerHolder playerHolder = new MediaPlayerHolder();
        this.playerHolder = playerHolder;
        playerHolder.mediaPlayer = new MediaPlayer();
        MediaPlayer mediaPlayer = playerHolder.mediaPlayer;
        mediaPlayer.setVolume(0.0F, 0.0F);
        playerViewMp.setSurfaceTextureListener(new SurfaceListener(playerHolder));

        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);

        EditOptionsProvider.INSTANCE.getClass();
        ArrayList options = EditOptionsProvider.getOptions(EditTool.VIDEO_CROP);

        ElvoVelAdapter adapter = new ElvoVelAdapter(this,
                true, new TrimVideoCallback2(this, 0));
        this.optionAdapter = adapter;

        RecyclerView recyclerView = ((CropperBinding)viewBinding2).recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.getContext();
        // The span count equals the number of options, so the vertical grid lays them all out in a
        // single row. For example, four options give four columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, options.size(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        ViewUtils.disableItemAnimations(recyclerView);
        BaseListAdapter listAdapter = this.optionAdapter;
        if (listAdapter != null) {
            // The selection runs in the differ's commit callback, after the submitted list has
            // been applied, so the item at cropMode's index exists when it is selected.
            listAdapter.differ.submitList(options, () -> ElvoVelAdapter.selectItem(adapter, cropMode, options.indexOf(cropMode)));
        }

        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        CropperBinding setup = (CropperBinding)viewBinding3;
        TrimVideoCallback trimVideoCallback = new TrimVideoCallback(this, 0);
        // The first and third header listeners are trim callbacks 0 and 1. Mask 2 lets the null
        // second argument take its default.
        CustomHeader.setClickListeners$default(setup.header, trimVideoCallback,
                null, new TrimVideoCallback(this, 1), 2);

        MutableLiveData<com.ixdatro.stickermaker.data.model.Image> liveData = ((VideoTrimViewModel)this.viewModel.getValue()).liveData;
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // An extra under key_video that is not an Image becomes null. The value is set before
        // observe, and LiveData delivers the current value to a newly active observer, so the
        // callback also receives this initial video.
        Parcelable parcelableExtra = intent.getParcelableExtra("key_video");
        liveData.setValue((com.ixdatro.stickermaker.data.model.Image) (parcelableExtra instanceof com.ixdatro.stickermaker.data.model.Image ? parcelableExtra : null));
        liveData.observe(this, new ObserverWrapper(14, new TrimVideoCallback2(this, 1)));

        // One 512 by 512 ARGB_8888 bitmap is created here, at 4 bytes per pixel or 1 MiB, together
        // with a Canvas that draws into it.
        this.frameBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Bitmap bitmap = this.frameBitmap;
        if (bitmap != null) this.frameCanvas = new Canvas(bitmap);
    }

    @Override
    public final void onPlaybackChanged(final long start, final long end, final boolean isSeeking) {
        // Bounds arrive in milliseconds and are stored before any clamping. The duration shown in
        // the label is taken from these raw values and is only capped at videoDuration.
        this.selectionStart = start;
        this.selectionEnd = end;

        long selectionDuration = this.selectionEnd - this.selectionStart;
        long maxAllowed = videoDuration;
        // The duration and the end are capped at videoDuration, and the start is raised to 0 if
        // negative.
        if (selectionDuration > maxAllowed) selectionDuration = maxAllowed;
        if (selectionEnd > maxAllowed) selectionEnd = maxAllowed;
        if (selectionStart < 0) selectionStart = 0;

        long minClipDuration = 500L;
        // Enforces a 500 ms minimum. With videoDuration 10000, start 1000 and end 1200, the end
        // moves to 1500. With start 9800 and end 9900, the end stops at 10000 and the start is
        // pulled back to 9500. When the end already equals videoDuration, nothing is lengthened.
        if (selectionStart + minClipDuration > selectionEnd && selectionEnd < maxAllowed) {
            selectionEnd = Math.min(selectionStart + minClipDuration, maxAllowed);
            if (selectionStart + minClipDuration > selectionEnd && selectionStart > 0)
                selectionStart = Math.max(0, selectionEnd - minClipDuration);
        }

        // The label uses selectionDuration from before the minimum-length step. So start 1000 and
        // end 1200 show 0.2, while the stored end becomes 1500.
        final float selSec = selectionDuration / 1000f;
        AppLog.INSTANCE.log("devtag onSelectionChange selSec = " + selSec);

        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((CropperBinding)viewBinding).textView.setText(pattern.format(Float.valueOf(selSec)));

        // When isSeeking is false, the player pauses and is then moved to the new start. When it
        // is true, the player seeks, starts again, and the tracker receives the clamped start and
        // end.
        if (!isSeeking) {
            MediaPlayerHolder holder = this.playerHolder;
            if (holder != null) {
                MediaPlayer player = holder.mediaPlayer;
                if (player != null) player.pause();
            }
        }

        long seekPos = selectionStart;
        MediaPlayerHolder holder2 = this.playerHolder;
        if (holder2 != null) holder2.seekPlayerTo(seekPos);

        if (isSeeking) {
            MediaPlayerHolder holder3 = this.playerHolder;
            if (holder3 != null) {
                MediaPlayer player = holder3.mediaPlayer;
                if (player != null) player.start();
            }

            PlaybackTracker selectionRange = this.selectionRange;
            if (selectionRange != null) {
                long rangeStart = selectionStart;
                long rangeEnd = selectionEnd;
                selectionRange.rangeStart = rangeStart;
                selectionRange.rangeEnd = rangeEnd;
            }
        }
    }
}
