/*
 * Maps a throwable from a view-model operation onto one of the view model's event streams, then
 * calls refreshData in every case. Connection-level failures and timeouts each set their own
 * event. Everything else is first turned into an ApiException and then routed by that exception's
 * code. An HttpException is converted by reading its error body and parsing it with Gson as a
 * ServerErrorResponse. The whole body runs as a single coroutine step that never suspends.
 */
package app.list;
import kotlin.ResultKt;

import com.ixdatro.stickermaker.base.BaseViewModel;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.network.ApiException;
import app.network.ServerErrorResponse;

import kotlin.jvm.functions.Function2;

import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.gson.Gson;

import types.ErrorType;

import utils.ViewUtils;

public final class ErrorMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable $it;
    public final BaseViewModel this$0;

    public ErrorMapper(Throwable throwable, BaseViewModel baseViewModel, Continuation continuation) {
        super(2, continuation);
        this.$it = throwable;
        this.this$0 = baseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorMapper(this.$it, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorMapper) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable throwable = this.$it;
        boolean unknownHost = throwable instanceof UnknownHostException;
        BaseViewModel baseViewModel = this.this$0;
        // Unreachable host, refused connection and TLS failures all share one event. These checks
        // run before the IOException check, so these IOException subtypes never become an
        // ApiException.
        if (unknownHost || (throwable instanceof ConnectException) || (throwable instanceof SSLException)) {
            baseViewModel.successEvent.setValue(null);
        } else if (throwable instanceof SocketTimeoutException) {
            // A timeout is kept apart from the connection failures above and gets its own event.
            baseViewModel.dismissEvent.setValue(null);
        } else {
            // Map the throwable to an ApiException
            ApiException mapError;
            // An existing ApiException is passed through unchanged, keeping whatever code it
            // already carries.
            if (throwable instanceof ApiException) {
                mapError = (ApiException) throwable;
            } else if (throwable instanceof IOException) {
                // Any other IOException counts as a network error. It keeps the original throwable
                // as its cause and is built with a code argument of 0.
                mapError = new ApiException(ErrorType.NETWORK, null, null, 0, throwable, 14);
            } else if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                Response response = httpException.response();
                int code = httpException.code();
                // The ApiException built here is discarded. The body is still read and parsed below
                // whatever this check finds.
                if ((response != null ? response.errorBody() : null) == null) {
                    new ApiException(ErrorType.HTTP, null, response, code, null, 18);
                }
                // Starts empty, so a missing response, a missing error body or a failed read all
                // lead to parsing the same empty text.
                String body = "";
                if (response != null) {
                    try {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            String text = errorBody.string();
                            if (text != null) {
                                body = text;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                ServerErrorResponse errorResponse;
                try {
                    errorResponse = new Gson().fromJson(body, ServerErrorResponse.class);
                } catch (Exception e) {
                    // A parse exception still produces a non-null response object, so this case
                    // takes the SERVER branch below and not the HTTP one.
                    errorResponse = new ServerErrorResponse(0);
                }
                // Only a null parse result leaves the error as a plain HTTP error that carries the
                // response and status code.
                if (errorResponse != null) {
                    mapError = new ApiException(ErrorType.SERVER, errorResponse, response, code, null, 16);
                } else {
                    mapError = new ApiException(ErrorType.HTTP, null, response, code, null, 18);
                }
            } else {
                mapError = new ApiException(ErrorType.UNEXPECTED, null, null, 0, throwable, 14);
            }
            int errorCode = mapError.code;
            // Only codes 401 and 500 send the exception's message through loadEvent. For example,
            // an ApiException whose code is 500 shows its message there. Every other code sets
            // toastEvent with no payload.
            if (errorCode == 401 || errorCode == 500) {
                baseViewModel.loadEvent.setValue(mapError.getMessage());
            } else {
                baseViewModel.toastEvent.setValue(null);
            }
        }
        // Runs after every branch, including the connection and timeout ones.
        baseViewModel.refreshData();
        return Unit.INSTANCE;
    }
}
