/*
 * Connects a TextureView to the holder's MediaPlayer. When the surface texture becomes available,
 * it is wrapped in a Surface and set as the player's output; when the texture is destroyed, the
 * player is released. Size changes and frame updates only check their argument. Nothing happens to
 * the player while the holder's field is null.
 */
package app.media;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import kotlin.jvm.internal.Intrinsics;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final MediaPlayerHolder owner;

    public SurfaceListener(MediaPlayerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");

        MediaPlayer player = owner.mediaPlayer;

        if (player != null) {
            Surface surface = new Surface(surfaceTexture);
            player.setSurface(surface);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");

        MediaPlayer player = owner.mediaPlayer;

        if (player != null) {
            player.release();
        }

        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
    }
}
