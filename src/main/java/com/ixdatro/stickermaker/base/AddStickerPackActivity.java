/*
 * Base activity for screens that hand sticker packs to WhatsApp and react to the outcome.
 * enableStickerPack sends the enable-pack intent under request code 123, and onActivityResult
 * handles that code. On success it launches the follow-up action, and on cancellation it logs any
 * validation error. In both cases it reloads the packs and clears the online-download folder.
 * setupViews wires the view model's error and pack events and registers an interstitial result
 * launcher, and onStop cancels any download job held by the view model.
 */
package com.ixdatro.stickermaker.base;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.application.AppContext;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;

import app.rating.InterstitialAdManager;

import app.ui.glue.LoggingCallbackAdapter;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.appcompat.app.AlertDialog.Builder;

import helpers.ActivityResultHelper;
import app.list.AddStickerPackSuspendAction;
import app.list.AddStickerPackSaveAction;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import helpers.DialogClickListener;
import app.list.LoadPacksContinuation;
import helpers.StatusCallback;

import java.io.File;

import livedata.SingleLiveEvent;

import logging.LogHolder;
import logging.Logger;

import app.message.SnackbarHelper;

import app.ads.ObserverWrapper;

import result.ResultCallback;


import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.io.FilesKt;

public abstract class AddStickerPackActivity<VB extends ViewBinding,
        ViewModel extends AddStickerPackViewModel>
        extends BaseActivity<VB, ViewModel> {

    public static final int DEFAULT_ACTIVITY_FLAG;

    /**
     * Registered in a field initializer, that is while the activity is constructed, since
     * registerForActivityResult may not be called once the activity has reached STARTED.
     */
    public final ActivityResultLauncher activityResultLauncher = registerForActivityResult(
            new RequestPermission(),
            new LoggingCallbackAdapter()
    );

    static {
        DEFAULT_ACTIVITY_FLAG = 0;
        new ActivityResultHelper(0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code used by enableStickerPack
        if (requestCode == 123) {
            // -1 is RESULT_OK and 0 is RESULT_CANCELED. A cancelled result may carry a
            // validation_error extra, which is only logged, and any other code skips straight to
            // the reload below.
            if (resultCode != -1) {
                if (resultCode == 0 && data != null) {
                    String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {
                        Log.e("AddStickerPackActivity", "Validation failed: ".concat(validationError));
                    }
                }
            } else {
                // Runs in the activity's lifecycle scope, so the action is cancelled if the
                // activity is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddStickerPackSuspendAction(this, null));
            }
            AddStickerPackViewModel vm = (AddStickerPackViewModel) createViewModel();
            vm.getClass();
            // Reloads the pack list in the view model scope on its dispatcher, with its exception
            // handler catching failures, whatever the result code was.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.dispatcher.plus(vm.exceptionHandler), CoroutineStart.DEFAULT, new LoadPacksContinuation(vm, null));

            // Remove the temporary folder of downloaded online packs
            MainApp.Companion.getClass();
            // getExternalFilesDir returns null when shared storage is unavailable, hence the null
            // check. deleteRecursively removes the folder together with everything inside it.
            File externalFilesDir = AppContext.getAppContext().getExternalFilesDir("whatsapp_online");
            if (externalFilesDir != null && externalFilesDir.exists()) {
                FilesKt.deleteRecursively(externalFilesDir);
            }
            AddStickerPackViewModel vm1 = (AddStickerPackViewModel) createViewModel();
            vm1.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm1), vm1.dispatcher.plus(vm1.exceptionHandler), CoroutineStart.DEFAULT, new LoadPacksContinuation(vm1, null));
            // My packs re-checks which of its packs WhatsApp has added (StatusChangedSuspend).
            if (vm1 instanceof HomeViewModel) {
                ((HomeViewModel) vm1).pendingJobs.postValue(true);
            }
        }
    }

    @Override
    public void setupViews() {
        AddStickerPackViewModel vm = (AddStickerPackViewModel) createViewModel();

        // Observe error/event messages
        SingleLiveEvent errorEvent = vm.errorLiveData;
        errorEvent.observe(this, new ObserverWrapper(15, new StatusCallback(this, 0)));
        // A finished online download posts the private pack (startLoading): it is kept for WhatsApp
        // and flagged, which hands it over through the error event above.
        vm.packLiveData.observe(this, pack -> BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddStickerPackSaveAction(vm, (PackWithStickers) pack, null)));

        // Register a result launcher for this activity with the manager, keyed by its hash code
        InterstitialAdManager.Companion.getClass();
        InterstitialAdManager instance = InterstitialAdManager.instance;
        instance.getClass();
        int key = hashCode();
        // registerForActivityResult must be called before the activity is STARTED, so setupViews
        // has to run during creation. The result callback reports back to the ad manager instance.
        ActivityResultLauncher launcher = registerForActivityResult(
                new StartActivityForResult(),
                new ResultCallback(10, instance)
        );
        // Stored under this activity's hash code, so the manager can find the launcher that
        // belongs to this screen.
        instance.launchers.put(key, launcher);
    }

    /**
     * Start enabling a sticker pack in WhatsApp.
     */
    public final void enableStickerPack(String packId, String packName, String whatsappPackage) {
        // The extras identify the pack to the receiver: its id, the authority of this app's
        // sticker content provider that serves the pack, and its display name. setPackage limits
        // delivery to the given WhatsApp package.
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", packId);
        intent.putExtra("sticker_pack_authority", "com.ixdatro.stickermaker.stickercontentprovider");
        intent.putExtra("sticker_pack_name", packName);
        intent.setPackage(whatsappPackage);

        try {
            startActivityForResult(intent, 123);
        } catch (ActivityNotFoundException e) {
            SnackbarHelper.show(this, R.string.error_add_sticker_pack_message, 3);
        }
    }

    /**
     * Runs after every third pack handed to WhatsApp (AddStickerPackStateHandler): the interstitial
     * between screens is asked for; the screen goes on whether or not one is shown.
     */
    public void onExit() {
        loadInterstitialAd();
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger logger = LogHolder.logger;
        logger.log("jdoe onStop ");
        AddStickerPackViewModel vm = (AddStickerPackViewModel) createViewModel();
        vm.getClass();

        logger.log("jdoe cancelDownloadPack ");

        // Cancelling here keeps a download from running on after the screen stops. With no job
        // there is nothing to cancel.
        Job job = vm.downloadJob;
        if (job != null) {
            job.cancel(null);
        }
    }


    public static final class StickerPackNotAddedMessageFragment extends DialogFragment {
        public static final int DEFAULT_DIALOG_FLAG;
        /** The same flag under the name the dialog's click handler reads. */
        public static final int DEFAULT_FRAGMENT_FLAG = 0;

        static {
            DEFAULT_DIALOG_FLAG = 0;
        }

        @Override
        public final Dialog onCreateDialog(Bundle bundle) {
            // Cancelable, so back or an outside tap closes it. Both buttons use the same
            // DialogClickListener type, told apart by index 0 for cancel and 1 for OK.
            Builder builder = new Builder(requireActivity());
            builder.setMessage(R.string.error_add_sticker_pack_message);
            builder.setCancelable(true);
            builder.setNegativeButton(R.string.action_cancel_label, new DialogClickListener(0, this));
            builder.setPositiveButton(R.string.text_ok, new DialogClickListener(1, this));
            return builder.create();
        }
    }

}
