/*
 * Runs the photo-picking page for stickers: a list of albums plus a four-column image grid.
 * Tapping an image either opens the static sticker editor on that one image or, in multi-select
 * mode, publishes the selection count to the shared ChoosePhotoActivityVM. The camera saves its
 * photo into a fresh file under DCIM/Camera. Image loading runs as a coroutine in the page's view
 * model each time the view is created, and again on resume when shouldPruneSelection is set. Both
 * view models and both adapters are created lazily on first access, so the constructor only wires
 * producers and result launchers.
 */
package com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.ui.screen.select_sticker.ChoosePhotoActivityVM;

import dagger.hilt.android.AndroidEntryPoint;

import app.sticker.detail.ViewModelKeyProducer;
import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;

import app.ui.glue.EditorStaticStickerIntents;
import app.ui.glue.RecyclerFadeListener;

import app.rating.HeaderClickListener;
import app.rating.ActionCallback;

import app.textcolor.CallbackObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import app.list.ViewModelExtrasProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import preference.UserPreference;

import choosephoto.ChooseImageLoader;
import choosephoto.ChoosePhotoConsumer;
import choosephoto.ChoosePhotoResultHandler;
import choosephoto.ChoosePhotoProvider;
import choosephoto.ChoosePhotoMarker;
import choosephoto.ChoosePhotoBindingInflater;

import utils.ViewUtils;

import databinding.FragmentChoosePhotoBinding;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.tallanex.ViewModelFactoryProvider;

import a0.ToStringFormatter;
import app.ui.imagepicker.ImagePickerController;
import app.ui.imagepicker.AlbumAdapter;
import initializers.LazyInitializer;
import app.ads.AdCallbackHandler;
import android.content.pm.PackageManager;

@AndroidEntryPoint
public class ChoosePhotoFragment extends Hilt_ChoosePhotoFragment<FragmentChoosePhotoBinding, ChooseImageViewModel> {
    /**
     * Companion below points at this same instance, so both names give one object.
     */
    public static final ChoosePhotoMarker EMPTY_SPEC = new ChoosePhotoMarker(0);
    /** The companion as callers read it. */
    public static final ChoosePhotoMarker Companion = EMPTY_SPEC;
    
    /**
     * Resolved on the first getActivityViewModel call; selectedCount and the request events
     * observed in onViewCreated live on this model.
     */
    public final ViewModelLazy activityViewModelProvider;
    /**
     * Set by launchCamera before anything else, so it stays true even when no camera intent
     * starts; the next onResume then clears it and skips its pruning and reload once.
     */
    public boolean awaitingCameraResult;
    
    /**
     * Results go to handler mode 0. Both launchers are registered in the constructor because
     * AndroidX requires registerForActivityResult before the fragment is created.
     */
    public final ActivityResultLauncher cameraLauncher;
    
    public final ViewModelLazy viewModelProvider;
    
    /**
     * Results go to handler mode 1, a separate handler from the camera's.
     */
    public final ActivityResultLauncher galleryLauncher;
    /**
     * Absolute path of the newest file from createImageFile; each call overwrites it.
     */
    public String currentPhotoPath;
    
    public final Function3 stateLayout;
    /**
     * Default LazyKt.lazy is synchronized; onViewCreated casts this value to AlbumAdapter for the
     * album list.
     */
    public final Lazy selectedAdapter;
    /**
     * Read through getImageAdapter, which casts it to ImagePickerController; its selectedImages
     * list backs the counts and the multi-image editor launch.
     */
    public final Lazy imageAdapter;
    
    public boolean firstLaunch = true;
    /**
     * When true, each onResume not consumed by awaitingCameraResult drops matching images from the
     * selection, republishes the count and reloads images.
     */
    public boolean shouldPruneSelection;

    /**
     * Filled once by injectFragment in the base class during onAttach, so it is null before
     * attachment.
     */
    @Inject
    public UserPreference viewModelFactory;
    
    public ChoosePhotoFragment() {
        ChoosePhotoResultHandler launchCamera = new ChoosePhotoResultHandler(this, 0);
        ChoosePhotoResultHandler pickMedia = new ChoosePhotoResultHandler(this, 1);
        this.cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), launchCamera);
        this.galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), pickMedia);
        this.stateLayout = ChoosePhotoBindingInflater.INSTANCE;
        ViewModelFactoryProvider ownerProducer = new ViewModelFactoryProvider(this, 23);
        // Computed once without locking (NONE mode). The page view model's store, extras and
        // factory producers share this one lazy, so all three see the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(27, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChooseImageViewModel.class);
        ViewModelKeyProducer storeProducer = new ViewModelKeyProducer(ownerLazy, 26);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(ownerLazy, 26);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy, 26);
        // ViewModelLazy takes the class, then the store, factory and extras producers; the model
        // is built on the first getViewModel call.
        ViewModelLazy viewModelAlias = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.viewModelProvider = viewModelAlias;
        KClass activityViewModelClass = Reflection.getOrCreateKotlinClass(ChoosePhotoActivityVM.class);
        ViewModelFactoryProvider activityStoreProducer = new ViewModelFactoryProvider(this, 21);
        ViewModelExtrasProvider activityExtrasProducer = new ViewModelExtrasProvider(this, 12);
        ViewModelFactoryProvider activityFactoryProducer = new ViewModelFactoryProvider(this, 22);
        ViewModelLazy activityVm = new ViewModelLazy(activityViewModelClass, activityStoreProducer, activityFactoryProducer, activityExtrasProducer);
        this.activityViewModelProvider = activityVm;
        this.selectedAdapter = LazyKt.lazy(new ChoosePhotoProvider(this, 0));
        this.imageAdapter = LazyKt.lazy(new ChoosePhotoProvider(this, 1));
    }
    
    @Override
    public final Function3 inflateBinding() {
        return stateLayout;
    }
    
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1002 is handled; results for other codes fall through after the super
        // call.
        if (requestCode != 1002) return;
        // An empty grantResults, as for a cancelled request, counts as denied, and only the first
        // entry is checked; denial leaves the page as it is.
        boolean granted = (grantResults.length != 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED);
        if (granted) launchCamera();
    }
    
    public void onImageClick(Image image) {
        // Unselected header means single mode: open the editor at once with this image's path and
        // the pack id from arguments, or a null pack id when there are no arguments.
        if (isUnselected()) {
            Bundle args = getArguments();
            String packId = (args != null) ? args.getString("key_pack_id") : null;
            Context context = requireContext();
            Intent intent = EditorStaticStickerIntents.createIntent(context, packId, image.getPath(), null);
            startActivity(intent);
        } else {
            // The clicked image is not added here; the count is the adapter's selectedImages size
            // at click time.
            getActivityViewModel().selectedCount.setValue(getImageAdapter().selectedImages.size());
        }
    }
    
    /**
     * Sends every selected image's path to the editor in selection order under
     * KEY_ADD_MULTI_IMAGES; an empty selection sends an empty list.
     */
    public void openEditorWithSelection() {
        Bundle args = getArguments();
        String packId = (args != null) ? args.getString("key_pack_id") : null;
        Context context = requireContext();
        ArrayList images = getImageAdapter().selectedImages;
        // collectionSizeOrDefault returns the list size here, so with three selected images the
        // capacity is 3 rather than the fallback of 10.
        ArrayList paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
        for (Object o : images) {
            Image image = (Image) o;
            paths.add(image.getPath());
        }
        // putStringArrayListExtra needs an ArrayList, so the paths are copied into one.
        ArrayList stringArrayList = new ArrayList<>(paths);
        
        Intent intent = new Intent(context, EditorStaticStickerActivity.class);
        intent.putExtra("key_pack_id", packId);

        intent.putStringArrayListExtra("KEY_ADD_MULTI_IMAGES", stringArrayList);
        startActivity(intent);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Returning from the camera skips one reload.
        if (awaitingCameraResult) {
            awaitingCameraResult = false;
            return;
        }
        
        // Order matters: prune first, then publish the reduced count, then reload, so observers
        // never see a count that includes removed images.
        if (shouldPruneSelection) {
            CollectionsKt.removeAll(getImageAdapter().selectedImages, new AdCallbackHandler(7));
            getActivityViewModel().selectedCount.setValue(getImageAdapter().selectedImages.size());
            
            ChooseImageViewModel vm = getViewModel();
            Context context = requireContext();
            // Launched in viewModelScope, so the load outlives the view and is cancelled only when
            // the view model is cleared; it keeps the passed context for its duration.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChooseImageLoader(vm, context, null));
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        ViewBinding alias = this.binding;
        
        RecyclerView recyclerTwo = ((FragmentChoosePhotoBinding) alias).recyclerAlbum;
        Context context = recyclerTwo.getContext();
        ViewUtils.setupRecyclerView(recyclerTwo, context);
        recyclerTwo.setHasFixedSize(true);
        // Album list uses the lazily created AlbumAdapter; fixed size skips relayout when item
        // contents change.
        recyclerTwo.setAdapter((AlbumAdapter) selectedAdapter.getValue());
        
        ViewBinding alias2 = this.binding;
        
        RecyclerView recyclerThree = ((FragmentChoosePhotoBinding) alias2).recyclerAlbumImage;
        Context context2 = recyclerThree.getContext();
        // Four columns: with 10 images the grid shows three rows (4, 4, 2).
        recyclerThree.setLayoutManager(new GridLayoutManager(context2, 4));
        
        recyclerThree.setHasFixedSize(true);
        // No item animator, so changed items redraw immediately instead of with the default change
        // animation.
        recyclerThree.setItemAnimator(null);
        recyclerThree.setAdapter(getImageAdapter());
        
        ViewBinding binding2 = this.binding;
        
        FragmentChoosePhotoBinding tripleBinding = (FragmentChoosePhotoBinding) binding2;
        // The header listener gets the binding and this fragment; its selected state is what
        // isUnselected reads to pick single or multi mode.
        HeaderClickListener clickListener = new HeaderClickListener(tripleBinding, 6, this);
        tripleBinding.textChosenImage.setOnClickListener(clickListener);
        
        ChooseImageViewModel model = getViewModel();
        
        // Every observer uses the view lifecycle, so it detaches when the view is destroyed and a
        // recreated view registers fresh observers without duplicates.
        model.imageList.observe(
                getViewLifecycleOwner(), new CallbackObserver(13, new ActionCallback(model, 23, this)));
        
        LiveData loadedChecked = model.loadedChecked;
        LifecycleOwner life = getViewLifecycleOwner();
        ChoosePhotoConsumer consumerX = new ChoosePhotoConsumer(this, 0);
        CallbackObserver finalValue = new CallbackObserver(13, consumerX);
        loadedChecked.observe(life, finalValue);
        
        LiveData errorEvent = model.errorEvent;
        LifecycleOwner lifecycle = getViewLifecycleOwner();
        ChoosePhotoConsumer lambdaInstance = new ChoosePhotoConsumer(this, 1);
        CallbackObserver finalObserver = new CallbackObserver(13, lambdaInstance);
        errorEvent.observe(lifecycle, finalObserver);
        
        ChoosePhotoActivityVM activityVm = getActivityViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ChoosePhotoConsumer lambdaInstance2 = new ChoosePhotoConsumer(this, 2);
        CallbackObserver liveDataObserver2 = new CallbackObserver(13, lambdaInstance2);
        // Observers for selectionChanged, cameraRequested and editorRequested live on the activity
        // model, so the owning screen can drive this page through them.
        activityVm.selectionChanged.observe(lifecycleOwner, liveDataObserver2);
        
        
        LifecycleOwner lifecycle2 = getViewLifecycleOwner();
        
        CallbackObserver liveDataObserver3 = new CallbackObserver(13, new ChoosePhotoConsumer(this, 3));
        
        activityVm.cameraRequested.observe(lifecycle2, liveDataObserver3);
        LifecycleOwner lifecycle3 = getViewLifecycleOwner();
        
        CallbackObserver liveDataObserver4 = new CallbackObserver(13, new ChoosePhotoConsumer(this, 4));
        activityVm.editorRequested.observe(lifecycle3, liveDataObserver4);
        
        ChooseImageViewModel initializer = getViewModel();
        
        Context specialRequireContext = requireContext();
        // Initial image load; it runs on every view creation, not only the first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(initializer), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChooseImageLoader(initializer, specialRequireContext, null));
    }
    
    
    /**
     * Starts from full opacity, then slides up by its own height while fading out over 300 ms; a
     * list 400 px tall ends at translationY -400 and alpha 0. The listener handles the animation's
     * end.
     */
    public static void hideWithAnimation(RecyclerView rv) {
        rv.setAlpha(1f);
        rv.animate()
                .setInterpolator(new FastOutSlowInInterpolator())
                .translationY(-rv.getHeight())
                .alpha(0f)
                 .setDuration(300)
                 .setListener(new RecyclerFadeListener(2, rv))
                 .start();
    }
    
    /** The page's views; only set while the view exists. */
    public final androidx.viewbinding.ViewBinding getBinding() {
        return this.binding;
    }

    public final ImagePickerController getImageAdapter() {
        // The first call creates the adapter; later calls return the same instance.
        return ((ImagePickerController)imageAdapter.getValue());
    }
    
    public final ChoosePhotoActivityVM getActivityViewModel() {
        return (ChoosePhotoActivityVM) activityViewModelProvider.getValue();
    }
    
    @Override
    public final ChooseImageViewModel getViewModel() {
        return (ChooseImageViewModel) viewModelProvider.getValue();
    }
    
    /**
     * Reads the header view's selected state, so it needs a live binding and is only valid while
     * the view exists.
     */
    public final boolean isUnselected() {
        ViewBinding alias = this.binding;
        FragmentChoosePhotoBinding binding = (FragmentChoosePhotoBinding) alias;
        TextView textView = binding.textChosenImage;
        return !textView.isSelected();
    }
    
    public final void launchCamera() {
        awaitingCameraResult = true;
        File imageFile = null;
        try {
            try {
                imageFile = createImageFile();
            } catch (IOException ignored) { }
            // Failure to build the file is swallowed and ends the method silently, with
            // awaitingCameraResult already true.
            if (imageFile == null) return;
            Intent cameraIntent = new Intent();
            cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority must match a FileProvider declared for the app, and the file must sit
            // under one of its configured paths; otherwise getUriForFile throws and the outer
            // catch swallows it.
            Uri photoUri = FileProvider.getUriForFile(requireContext(), "com.ixdatro.stickermaker.provider", imageFile);
            // With EXTRA_OUTPUT set, the camera writes the full-size image to this Uri, not into
            // the result intent.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // Any launch failure, for example no app handling ACTION_IMAGE_CAPTURE, is swallowed
            // by the outer catch.
            cameraLauncher.launch(cameraIntent);
        } catch (Exception ex) { }
    }
    
    public final File createImageFile() throws IOException {
        // Names use the current milliseconds, e.g. IMG_123456.png, so two calls in the same
        // millisecond give the same name.
        String imageFileName = "IMG_" + System.currentTimeMillis() + ".png";
        File externalCameraDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String absolutePath = externalCameraDir.getAbsolutePath();
        String folderName = "Camera";
        String path = ToStringFormatter.concat(absolutePath, File.separator, folderName);
        File storageDir = new File(path);
        // The mkdirs result is not checked, and only a path is built; the file itself is not
        // created here.
        if (!storageDir.exists()) storageDir.mkdirs();
        File imageFile = new File(storageDir, imageFileName);
        currentPhotoPath = imageFile.getAbsolutePath();
        return imageFile;
    }
    
    
}
