package com.ixdatro.stickermaker.ui.fragment.dialog_fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import app.sticker.detail.DetailStickerOnlineCallback;
import app.sticker.detail.DetailStickerOnlineCompanion;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.jvm.functions.Function1;
import preference.UserPreference;

/**
 * Dialog showing one sticker of an online pack ("URL_STICKER" in its arguments), with buttons to
 * close, download, share, and add the sticker to the private pack. Download and add are handed to
 * the screen that opened it, with the sticker's URL.
 */
@AndroidEntryPoint
public final class DetailStickerOnlineDialogFragment extends Hilt_DetailStickerOnlineDialogFragment<ViewBinding, InstanceBaseViewModel> {
    public static final DetailStickerOnlineCompanion Companion = new DetailStickerOnlineCompanion(0);
    /** The same companion under the name the click handler reads. */
    public static final DetailStickerOnlineCompanion companion = Companion;

    /** Filled in by the Hilt base class during onAttach. */
    @Inject
    public UserPreference stickerRepository;

    public String urlSticker;

    /** Called with the sticker's URL when download is tapped. */
    public Function1 primaryUrlCallback;

    /** Called with the sticker's URL when add to pack is tapped. */
    public Function1 secondaryUrlCallback;

    public InstanceBaseViewModel viewModel;

    @Override
    public final ViewBinding inflateBinding() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_sticker_action, null, false);
        return () -> root;
    }

    @Override
    public final BaseViewModel getViewModel() {
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this).get(InstanceBaseViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // 90% of the visible width, centred, on a transparent window.
            Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            // For example, a visible width of 1080px gives a 972px dialog. -2 is WRAP_CONTENT
            // height and 17 is Gravity.CENTER.
            window.setLayout((int) (rect.width() * 0.9f), -2);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(17);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String url = arguments != null ? arguments.getString("URL_STICKER") : null;
        // Without a URL nothing can be shown or handed on, so the dialog closes before any button
        // is wired.
        if (url == null) {
            dismiss();
            return;
        }
        this.urlSticker = url;
        ImageView imageSticker = view.findViewById(R.id.imageSticker);
        Glide.with(imageSticker).load(url).into(imageSticker);

        view.findViewById(R.id.imageClose).setOnClickListener(v -> new DetailStickerOnlineCallback(this, 0).invoke());
        view.findViewById(R.id.btnDownload).setOnClickListener(v -> new DetailStickerOnlineCallback(this, 1).invoke());
        view.findViewById(R.id.btnAddToOtherPack).setOnClickListener(v -> new DetailStickerOnlineCallback(this, 2).invoke());
        view.findViewById(R.id.btnShare).setOnClickListener(v -> shareSticker());
        // A sticker of an online pack is neither edited, deleted nor added alone to WhatsApp here.
        view.findViewById(R.id.btnEdit).setVisibility(View.GONE);
        view.findViewById(R.id.btnDelete).setVisibility(View.GONE);
        view.findViewById(R.id.buttonAddToWhatsapp).setVisibility(View.GONE);
    }

    /** Fetches the sticker's file, copies it into the cache and sends it through the app's provider. */
    public final void shareSticker() {
        // The application context outlives this fragment, and the copy and provider URI need only
        // the cache dir.
        Context context = requireContext().getApplicationContext();
        // The request is tied to this fragment. If the fragment is destroyed first, the request is
        // cleared and nothing is shared.
        Glide.with(this).asFile().load(this.urlSticker).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                // The file must lie under a path that the named provider shares; otherwise
                // getUriForFile throws IllegalArgumentException.
                File shareDir = new File(context.getCacheDir(), "share");
                shareDir.mkdirs();
                // A timestamped name gives each share its own file, so a receiver still reading an
                // earlier share is not overwritten.
                File shared = new File(shareDir, "sticker_" + System.currentTimeMillis() + ".webp");
                try (InputStream in = new FileInputStream(resource); OutputStream out = new FileOutputStream(shared)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    // A failed copy ends quietly: no chooser is shown.
                    return;
                }
                Uri uri = FileProvider.getUriForFile(context, "com.ixdatro.stickermaker.provider", shared);
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("image/webp");
                send.putExtra(Intent.EXTRA_STREAM, uri);
                // Without this grant the receiving app cannot open the content URI.
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // startActivity on a fragment that is no longer added throws
                // IllegalStateException.
                if (isAdded()) {
                    startActivity(Intent.createChooser(send, null));
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
