/*
 * Runs one of three unrelated jobs, chosen by mode and fed by four untyped fields that each branch
 * casts to its own types. Mode 0 shows the consent SDK's privacy options form for an activity and
 * wires ConsentCallbacks to the result. Mode 1 hands an event to a transport backend through
 * DefaultScheduler and reports the outcome to an ErrorListener. Any other mode writes user
 * metadata for a session to files. Objects of the wrong types for a mode fail with
 * ClassCastException when that branch starts.
 */
package app.purchase;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import app.startup.SaveErrorCallback;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import transport.TransportEvent;
import transport.TransportTarget;

import backends.BackendRegistry;
import backends.DefaultBackendRegistry;
import backends.TransportBackend;

import app.bridge.ObjectAdapter;
import app.event.ErrorListener;
import app.view.RequestTask;
import app.view.WindowFitting;

import callback.Action;

import consent.ConsentStatus;

import io.IoUtils;

import listeners.StateListener;

import logging.CrashLogger;

import messaging.BridgeTask;
import messaging.CallbackTask;
import messaging.ConsentSdk;
import messaging.ConsentState;
import messaging.FormLifecycleCallbacks;
import messaging.FormLoader;
import messaging.FormPresenter;
import messaging.FormView;
import messaging.JsBridge;
import messaging.MainThread;
import messaging.RequestRunner;
import messaging.ServerException;

import metadata.MetadataFileStore;
import metadata.UserIdRecord;

import persistence.EventStore;

import scheduling.DefaultScheduler;

import session.UserMetadata;

import synchronization.SynchronizationGuard;

import tasks.SchedulerTask;

import uploader.UploadBackend;

public final class ConsentRunnable implements Runnable {
    /**
     * 0 selects the consent-form branch and 1 the transport branch; every other value goes to the
     * user-metadata branch.
     */
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object callbackA;
    public final Object callbackB;

    /**
     * Argument order differs from field order: mode comes last.
     */
    public ConsentRunnable(Object target, Object payload, Object callbackA, Object callbackB, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Mode 0 expects an Activity, a ConsentManager and two Action callbacks, which are
                // handed to ConsentCallbacks.
                Activity activity = (Activity) target;
                ConsentManager manager = (ConsentManager) payload;
                Action onConsentGiven = (Action) callbackA;
                Action onConsentDenied = (Action) callbackB;
                // A finishing activity gets nothing: no flag is written and neither callback runs.
                if (!activity.isFinishing()) {
                    SharedPreferences prefs = manager.prefs.prefs;
                    android.content.SharedPreferences.Editor editor = prefs.edit();
                    // CHECK_GDPR is saved before any form step, so it is recorded even when a
                    // later step throws or fails.
                    editor.putBoolean("CHECK_GDPR", true);
                    editor.apply();
                    ConsentCallbacks callbacks = new ConsentCallbacks(manager, onConsentGiven, onConsentDenied);
                    FormLoader formSource = ConsentSdk.from(activity).getFormLoader();
                    Handler mainHandler = MainThread.HANDLER;
                    // This branch must run on the main looper; off it, the exception escapes run()
                    // after the flag has been saved.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Method must be call on main thread.");
                    } else {
                        ConsentState consentInfo = ConsentSdk.from(activity).getConsentState();
                        // With no consent state yet, a CallbackTask with code 0 is posted and
                        // nothing is shown.
                        if (consentInfo == null) {
                            MainThread.HANDLER.post(new CallbackTask(callbacks, 0));
                        } else if (consentInfo.formHolder.formReference.get() != null || consentInfo.getPrivacyOptionsRequirement() == ConsentStatus.NOT_REQUIRED) {
                            Handler handler;
                            CallbackTask task;
                            // Not-required wins over a held form: code 2 is posted and no form is
                            // shown.
                            if (consentInfo.getPrivacyOptionsRequirement() == ConsentStatus.NOT_REQUIRED) {
                                handler = MainThread.HANDLER;
                                task = new CallbackTask(callbacks, 2);
                            } else {
                                // The presenter comes from the form loader, a different reference
                                // from the formHolder checked above, so it can still be null here,
                                // which posts code 3.
                                FormPresenter form = (FormPresenter) formSource.loadedForm.get();
                                if (form != null) {
                                    if (Looper.myLooper() != Looper.getMainLooper()) {
                                        throw new IllegalStateException("Method must be call on main thread.");
                                    }

                                    // compareAndSet lets each presenter be shown once. A second
                                    // attempt reports a ServerException with code 3, with its
                                    // message chosen by isPrivacyOptionsForm, and settles the
                                    // outcome directly through invokeCallback.
                                    if (!form.showCalled.compareAndSet(false, true)) {
                                        new ServerException(3, true != form.isPrivacyOptionsForm ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.").report();
                                        callbacks.invokeCallback();
                                    } else {
                                        FormView view = form.formView;
                                        JsBridge v8Bridge = view.bridge;
                                        // BridgeTask code 0 is queued on the form view's own
                                        // handler before the dialog is built.
                                        Runnable task3 = new BridgeTask(v8Bridge, 0);
                                        Handler mainHandler2 = view.handler;
                                        mainHandler2.post(task3);
                                        // Lifecycle callbacks are registered on the application
                                        // and kept on the presenter, and the activity is recorded,
                                        // all before the dialog shows.
                                        FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(form, activity);
                                        Application application = form.application;
                                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                        form.lifecycleCallbacks.set(lifecycleCallbacks);
                                        form.activityHolder.activity = activity;
                                        // A translucent, title-less, non-cancelable dialog hosts
                                        // the form view, so the back key does not cancel it.
                                        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                                        dialog.setContentView(form.formView);
                                        dialog.setCancelable(false);
                                        Window window = dialog.getWindow();
                                        // With no window, the form cannot be laid out; the error
                                        // is reported and the callbacks decide from the current
                                        // consent state.
                                        if (window == null) {
                                            new ServerException(3, "Activity with null windows is passed in.").report();
                                            callbacks.invokeCallback();
                                        } else {
                                            // -1 by -1 is MATCH_PARENT in both directions and
                                            // color 0 is fully transparent, so the form fills the
                                            // window over a see-through background.
                                            window.setLayout(-1, -1);
                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                            window.setFlags(16777216, 16777216);
                                            WindowFitting.setFitsSystemWindows(window, false);
                                            // The dismiss listener is stored before show so that
                                            // ConsentCallbacks gets the dismissal; the presenter
                                            // then keeps the dialog, and the view receives
                                            // UMP_messagePresented.
                                            form.dismissListener.set(callbacks);
                                            dialog.show();
                                            form.dialog = dialog;
                                            form.formView.sendEvent("UMP_messagePresented", "");
                                        }
                                    }
                                    // Runs on the loader's executor after either outcome of the
                                    // show attempt; the return skips the handler.post below.
                                    SaveErrorCallback cleanup = new SaveErrorCallback(28, formSource);
                                    formSource.executor.execute(cleanup);
                                    return;
                                } else {
                                    handler = MainThread.HANDLER;
                                    task = new CallbackTask(callbacks, 3);
                                }
                            }

                            // Posts whichever code, 2 or 3, was chosen above to the main handler.
                            handler.post(task);
                        } else {
                            // When no form is held and privacy options are required, code 1 is
                            // posted at once, and a retry request may also start.
                            MainThread.HANDLER.post(new CallbackTask(callbacks, 1));
                            // A retry needs an earlier update call and no retry already running;
                            // the flag is read and then set under the same lock, in separate
                            // blocks.
                            if (consentInfo.isUpdateCalled()) {
                                boolean retryInProgress;
                                synchronized (consentInfo.lock) {
                                    retryInProgress = consentInfo.retryInProgress;
                                }
                                if (!retryInProgress) {
                                    synchronized (consentInfo.lock) {
                                        consentInfo.retryInProgress = true;
                                    }
                                    com.bumptech.glide.manager.x_2 requestParams = consentInfo.requestParams;
                                    ObjectAdapter objectAdapter = new ObjectAdapter(25, consentInfo);
                                    StateListener stateListener = new StateListener(consentInfo);
                                    RequestRunner runner = consentInfo.requestRunner;

                                    // The retry runs on the request runner's executor with the
                                    // stored request params; the adapter and the StateListener
                                    // both wrap the same ConsentState.
                                    RequestTask task4 = new RequestTask(runner, activity, requestParams, objectAdapter, stateListener, 4, 0);

                                    runner.executor.execute(task4);
                                    return;
                                }
                            }
                            // Reached when no retry starts; the log gives both conditions so it
                            // shows which one blocked it.
                            boolean updateCalled = consentInfo.isUpdateCalled();
                            boolean retryInProgress;
                            synchronized (consentInfo.lock) {
                                retryInProgress = consentInfo.retryInProgress;
                            }
                            Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled + ", retryRequestIsInProgress=" + retryInProgress);
                        }
                    }
                }
                return;
            }
            case 1: {
                // Mode 1 expects a DefaultScheduler, a TransportTarget naming the backend, an
                // ErrorListener and the TransportEvent to send.
                DefaultScheduler scheduler = (DefaultScheduler) target;
                TransportTarget event = (TransportTarget) payload;
                ErrorListener listener = (ErrorListener) callbackA;
                TransportEvent eventData = (TransportEvent) callbackB;
                Logger logger = DefaultScheduler.LOGGER;
                logger = DefaultScheduler.LOGGER;
                try {
                    BackendRegistry backends = scheduler.backendRegistry;
                    String backendName = event.getBackendName();
                    TransportBackend backend = ((DefaultBackendRegistry) backends).get(backendName);
                    UploadBackend transportContext;
                    String message;

                    // An unknown backend name goes to the listener as IllegalArgumentException,
                    // and nothing is stored.
                    if (backend == null) {
                        message = String.format("Transport backend '%s' is not registered", event.getBackendName());
                        logger.warning(message);
                        listener.onError(new IllegalArgumentException(message));
                    } else {
                        transportContext = (UploadBackend) backend;
                        // The backend decorates the event first, and the SchedulerTask persists
                        // the decorated event, not the original, inside the guard's critical
                        // section.
                        TransportEvent encoded = transportContext.decorate(eventData);
                        SynchronizationGuard executor = scheduler.guard;
                        SchedulerTask persistTask = new SchedulerTask(scheduler, event, 3, encoded);
                        ((EventStore) executor).runCriticalSection(persistTask);
                        // onError(null) signals success.
                        listener.onError(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    listener.onError(e);
                }
                return;
            }
            default: {
                // The default branch expects UserMetadata, a string naming the session, a key-data
                // map and a rollouts list.
                UserMetadata userMetadata = (UserMetadata) target;
                String str = (String) payload;
                Map map = (Map) callbackA;
                List list = (List) callbackB;
                String reference = (String) ((AtomicMarkableReference) userMetadata.userId).getReference();
                Object store = userMetadata.metadataStore;
                // The user id is written only when one is set; the map and the list below are
                // written regardless.
                if (reference != null) {
                    MetadataFileStore fileStore = (MetadataFileStore) store;
                    String str2 = (String) ((AtomicMarkableReference) userMetadata.userId).getReference();
                    File file = fileStore.files.getSessionFile(str, "user-data");
                    BufferedWriter writer = null;
                    try {
                        UserIdRecord userIdRecord = new UserIdRecord(str2);
                        String serialized = userIdRecord.toString();
                        // FileOutputStream replaces the file's earlier contents, and the text is
                        // encoded with the store's CHARSET.
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataFileStore.CHARSET));
                        writer.write(serialized);
                        writer.flush();
                    } catch (Exception e3) {
                        CrashLogger.INSTANCE.error("Error serializing user metadata.", e3);
                    } finally {
                        // Runs on failure too, so the writer is closed; a close error only
                        // produces the given log message.
                        IoUtils.closeOrLog(writer, "Failed to close user metadata file.");
                    }
                }
                // An empty map or list skips its write, leaving any earlier file for that session
                // untouched.
                if (!map.isEmpty()) {
                    ((MetadataFileStore) store).writeKeyData(str, map, false);
                }

                if (!list.isEmpty()) {
                    ((MetadataFileStore) store).writeRolloutsState(str, list);
                }
            }
        }
    }
}
