/*
 * Builds the video picker, which shows an album list and a four-column grid fed by
 * ChooseVideoViewModel, plus a native ad. setupViews wires the header, both RecyclerViews and the
 * LiveData observers, then starts LoadVideosJob in the view model's scope; onResume starts the job
 * again when shouldRefresh is set. dispatchVideoCapture creates a file under DCIM/Camera, shares
 * it through a FileProvider URI and launches the camera through a launcher registered at
 * construction. isCapturing makes the next onResume skip its reload, and capture also starts from
 * onRequestPermissionsResult once request 1002 is granted.
 */
package com.ixdatro.stickermaker.activity;

import a0.ToStringFormatter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.gsadmob.natives.view.NativeGsAdView;
import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.ui.custom_view.SelectImageHeader;
import com.ixdatro.stickermaker.ui.screen.select_video.ChooseVideoViewModel;

import app.rating.ActionCallback;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.ChooseVideoActionHandler;
import app.ui.glue.ChooseVideoCallback;
import app.ui.glue.ChooseVideoCompanion;

import java.io.File;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import utils.ViewUtils;



import app.video.ImageListAdapter;
import app.video.VideoAlbumLoader;
import app.video.LoadVideosJob;

import callbacks.VideoCaptureCallback;

import ui.binding.SelectImageRecyclerBinding;

import adgs.AdGsManager;
import app.ads.AdGsManagerProvider;
import app.ads.ObserverWrapper;

import extensions.KotlinExtensionsKt;

import adconfig.AdUnitConfig;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.imagepicker.AlbumAdapter;

@AndroidEntryPoint
public final class ChooseVideoActivity extends Hilt_ChooseVideoActivity<SelectImageRecyclerBinding, ChooseVideoViewModel> {
    public static final ChooseVideoCompanion Companion = new ChooseVideoCompanion(0);
    public final ViewModelLazy viewModel;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches STARTED; VideoCaptureCallback receives the camera's result.
     */
    public final ActivityResultLauncher<Intent> videoCaptureLauncher;
    /**
     * Set by dispatchVideoCapture and cleared by the first onResume after it.
     */
    public boolean isCapturing;
    public String videoPath;
    public boolean shouldRefresh;
    /**
     * Both adapters are created on their first getValue in setupViews, not when the activity is
     * constructed.
     */
    public final Lazy albumAdapter;
    public final Lazy imageAdapter;

    public ChooseVideoActivity() {
        this.videoCaptureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideoCaptureCallback(2, this));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChooseVideoViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, new ActivityExtrasProvider(this, 5));
        this.albumAdapter = LazyKt.lazy(new ChooseVideoActionHandler(this, 0));
        this.imageAdapter = LazyKt.lazy(new ChooseVideoActionHandler(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_choose_video, null, false);
        // missingId tracks the lookup in progress; for example, a layout without recyclerAlbum
        // throws with R.id.recyclerAlbum's resource name.
        int missingId = R.id.layoutHeader;
        SelectImageHeader layoutHeader = (SelectImageHeader) ViewBindings.findChildViewById(view, R.id.layoutHeader);
        if (layoutHeader != null) {
            missingId = R.id.nativeAdView;
            NativeGsAdView nativeAdView = (NativeGsAdView) ViewBindings.findChildViewById(view, R.id.nativeAdView);
            if (nativeAdView != null) {
                missingId = R.id.recyclerAlbum;
                RecyclerView recyclerAlbum = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerAlbum);
                if (recyclerAlbum != null) {
                    missingId = R.id.recyclerAlbumImage;
                    RecyclerView recyclerAlbumImage = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerAlbumImage);
                    if (recyclerAlbumImage != null) {
                        missingId = R.id.viewDivider;
                        View viewDivider = ViewBindings.findChildViewById(view, R.id.viewDivider);
                        if (viewDivider != null) {
                            return new SelectImageRecyclerBinding((ConstraintLayout) view, layoutHeader, nativeAdView,
                                    recyclerAlbum, recyclerAlbumImage, viewDivider);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        intent.getStringExtra("key_pack_id");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Returning from the camera: skip this reload once.
        if (isCapturing) {
            isCapturing = false;
            return;
        }
        // The reload is launched in viewModelScope, so it is cancelled if the view model is
        // cleared.
        if (shouldRefresh) {
            ChooseVideoViewModel viewModel = createViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadVideosJob(viewModel, this, null));
        }
    }

    @Override
    public final void setupViews() {
        Intent intent = getIntent();
        if (intent != null) {
            intent.getStringExtra("key_pack_id");
        }
        setTransparentStatusBar();
        SelectImageHeader headerView = binding.headerView;
        Intrinsics.checkNotNullExpressionValue(headerView, "layoutHeader");
        applyStatusBarMargin(headerView);

        // 4 is View.INVISIBLE, so the action view keeps its space in the header but is not drawn.
        binding.headerView.binding.actionView.setVisibility(4);
        SelectImageHeader.bindClickListeners(binding.headerView,
                new ChooseVideoCallback(this, 0),
                new ChooseVideoActionHandler(this, 2));

        RecyclerView albumRecycler = binding.firstList;
        Context context = albumRecycler.getContext();
        ViewUtils.setLinearLayoutManager(albumRecycler, context);
        // Fixed size lets RecyclerView skip re-measuring itself when only the adapter contents
        // change.
        albumRecycler.setHasFixedSize(true);
        albumRecycler.setAdapter((AlbumAdapter) albumAdapter.getValue());

        RecyclerView imageRecycler = binding.secondList;
        // The grid has four columns; removing the item animator redraws changed cells without
        // change animations.
        imageRecycler.setLayoutManager(new GridLayoutManager(imageRecycler.getContext(), 4));
        imageRecycler.setHasFixedSize(true);
        imageRecycler.setItemAnimator(null);
        imageRecycler.setAdapter((ImageListAdapter) imageAdapter.getValue());

        ChooseVideoViewModel viewModel = createViewModel();
        // The albumData observer gets an ActionCallback that also holds the view model, while the
        // video and selection observers use ChooseVideoCallback indices.
        viewModel.albumData.observe(this, new ObserverWrapper(5, new ActionCallback(viewModel, 4, this)));
        viewModel.videoData.observe(this, new ObserverWrapper(5, new ChooseVideoCallback(this, 1)));
        viewModel.selectedData.observe(this, new ObserverWrapper(5, new ChooseVideoCallback(this, 2)));

        ChooseVideoViewModel vm = createViewModel();
        // Starts the first load in the view model's scope; onResume may launch the same job again
        // later.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadVideosJob(vm, this, null));
    }

    @Override
    public final void setupListeners() {
        // Native ad settings use the "choose_video" key and are loaded into the binding's ad view.
        AdUnitConfig config = KotlinExtensionsKt.nativeAdConfig(this, "choose_video");
        AdGsManager.Companion.getClass();
        AdGsManager manager = AdGsManagerProvider.getAdGsManager();
        SelectImageRecyclerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        manager.loadNative(this, config, binding.adView, null);
    }

    public final File createVideoFile() throws IOException {
        // The public DCIM directory; its Camera subfolder is created along with any missing
        // parents.
        File dcirDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File cameraDirectory = new File(ToStringFormatter.concat(dcirDirectory.getAbsolutePath(), File.separator, "Camera"));
        if (!cameraDirectory.exists()) {
            cameraDirectory.mkdirs();
        }

        // The name comes from the current time in milliseconds; for example, 123456789 gives
        // VID_123456789.mp4. videoPath holds that file's absolute path once this returns.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        File file = new File(cameraDirectory, "VID_" + timeStamp + ".mp4");

        videoPath = file.getAbsolutePath();
        return file;
    }

    @Override
    public final ChooseVideoViewModel createViewModel() {
        return (ChooseVideoViewModel) viewModel.getValue();
    }

    public final void dispatchVideoCapture() {
        // Set before anything else, so the onResume that follows leaving for the camera skips its
        // reload.
        isCapturing = true;
        // Any exception thrown while building or launching the intent is caught and ignored.
        try {
            File videoFile = null;
            try {
                videoFile = createVideoFile();
            } catch (IOException ignored) {}

            // createVideoFile throwing IOException leaves videoFile null, and then no camera is
            // launched.
            if (videoFile == null) {
                return;
            }

            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
            // The authority must match a FileProvider declared by the app, or getUriForFile
            // throws. The content URI lets the camera app write to the file.
            Uri videoUri = FileProvider.getUriForFile(this,
                    "com.ixdatro.stickermaker.provider",
                    videoFile);

            // EXTRA_OUTPUT asks the camera app to save the recording at this URI rather than a
            // location it chooses.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            videoCaptureLauncher.launch(intent);

            MainApp.companion.getClass();
        } catch (Exception ignored) {}
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1002 is handled. Permission counts as granted only when the result
        // array is non-empty and its first entry is PERMISSION_GRANTED; an empty array, as from a
        // cancelled request, does not start capture.
        if (requestCode == 1002) {
            boolean granted = !(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                dispatchVideoCapture();
            }
        }
    }
}
