package com.ixdatro.stickermaker.ui.screen.background;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Album;
import com.ixdatro.stickermaker.data.model.Image;
import alnemex.AlbumNameComparator;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import livedata.SingleLiveEvent;

import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import repository.BackgroundRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * State for choosing a background image: loaded images, one-shot loading and error events, and the
 * current selections and result.
 */
@HiltViewModel
public final class ChooseBackgroundVM extends BaseViewModel {
    public final ContentResolver contentResolver;
    public final BackgroundRepository imageRepository;
    public final CoroutineDispatcher ioDispatcher;
    /**
     * The image list is a single-shot event, so a new observer does not receive an old list again.
     */
    public final SingleLiveEvent imagesLiveData;
    public final SingleLiveEvent loadingState3;
    public final SingleLiveEvent errorState;
    /**
     * Selections and the result are plain live data, so the latest value is replayed to new
     * observers after recreation.
     */
    public final MutableLiveData selectedImage;
    public final MutableLiveData selectedBackground;
    public final MutableLiveData resultImage;

    @Inject
    public ChooseBackgroundVM(ContentResolver contentResolver, BackgroundRepository imageRepository, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.contentResolver = contentResolver;
        this.imageRepository = imageRepository;
        this.ioDispatcher = ioDispatcher;
        this.imagesLiveData = new SingleLiveEvent();
        this.loadingState3 = new SingleLiveEvent();
        this.errorState = new SingleLiveEvent();
        this.selectedImage = new MutableLiveData();
        this.selectedBackground = new MutableLiveData();
        this.resultImage = new MutableLiveData();
    }

    public final CoroutineDispatcher getDispatcher() {
        return this.ioDispatcher;
    }

    /** Title of the album shown. */
    public final SingleLiveEvent getImagesLiveData() {
        return this.imagesLiveData;
    }

    /** The album picked; its images are loaded when it changes. */
    public final MutableLiveData getSelectedAlbum() {
        return this.selectedBackground;
    }

    public final SingleLiveEvent getLoadingState3() {
        return this.loadingState3;
    }

    public final SingleLiveEvent getErrorState() {
        return this.errorState;
    }

    /**
     * The device's photo albums, GIFs left out: first the recent album holding every photo, then
     * the camera album if there is one, then the others by name. An album's thumbnail is its
     * newest photo.
     */
    public final ArrayList<Album> getAlbums(Context context) {
        HashMap<String, Album> albums = new HashMap<>();
        ArrayList<Album> result = new ArrayList<>();
        String[] projection = {"bucket_id", "bucket_display_name", "_data"};
        Cursor cursor = this.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "mime_type!=?", new String[]{"image/gif"}, "date_modified DESC");
        if (cursor == null) {
            return result;
        }
        String cameraPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Camera";
        Album recent = new Album("recently_id", context.getString(R.string.label_recently_label), false, 124);
        try {
            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(cursor.getColumnIndexOrThrow("bucket_id"));
                String bucketName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                Album album = albums.get(bucketId);
                if (album == null) {
                    album = new Album(null, null, false, 127);
                    album.setId(bucketId);
                    album.setName(bucketName == null || bucketName.length() == 0 ? "0" : bucketName);
                    album.setThumbnailPath(path);
                    album.setCount(1);
                    album.setCameraAlbum(Intrinsics.areEqual(new File(path).getParent(), cameraPath));
                    albums.put(bucketId, album);
                } else {
                    album.setCount(album.getCount() + 1);
                }
                recent.setCount(recent.getCount() + 1);
                String recentThumbnail = recent.getThumbnailPath();
                if (recentThumbnail == null || recentThumbnail.length() == 0) {
                    recent.setThumbnailPath(path);
                }
            }
        } finally {
            cursor.close();
        }
        result.addAll(albums.values());
        CollectionsKt.sortWith(result, new AlbumNameComparator());
        Album camera = null;
        for (Album album : result) {
            if (album.isCameraAlbum()) {
                camera = album;
                break;
            }
        }
        if (camera != null) {
            result.remove(camera);
            result.add(0, camera);
        }
        result.add(0, recent);
        return result;
    }

    /** Hands the albums to the screen, which shows the saved album or else the first. */
    public final void showAlbums(List<Album> albums) {
        this.selectedImage.setValue(albums);
    }

    /**
     * The photos of the album picked (every photo for the recent album), newest first, GIFs left
     * out.
     */
    public final ArrayList<Image> getAlbumImages() {
        ArrayList<Image> images = new ArrayList<>();
        Album album = (Album) this.selectedBackground.getValue();
        String albumId = album != null ? album.getId() : "recently_id";
        boolean allPhotos = albumId == null || Intrinsics.areEqual(albumId, "recently_id");
        String selection = allPhotos ? "mime_type!=?" : "mime_type!=? AND bucket_id=?";
        String[] selectionArgs = allPhotos ? new String[]{"image/gif"} : new String[]{"image/gif", albumId};
        Cursor cursor = this.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, selection, selectionArgs, "date_modified DESC");
        if (cursor == null) {
            return images;
        }
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                images.add(new Image(path, Long.valueOf(id), ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), 0L, 16));
            }
        } finally {
            cursor.close();
        }
        return images;
    }

    /** Hands the picked album's photos to the background list. */
    public final void showAlbumImages(List<Image> images) {
        this.resultImage.setValue(images);
    }
}
