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

import errors.ApiError;
import errors.ErrorResponse;

import kotlin.jvm.functions.Function2;

import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import parsing.ResponseParser;

import types.ErrorType;

import utils.ViewUtils;

/**
 * Coroutine body that sorts a throwable into a UI event, then always calls refreshData.
 */
public final class ErrorMapper extends SuspendLambda implements Function2 {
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
        // ApiError.
        if (unknownHost || (throwable instanceof ConnectException) || (throwable instanceof SSLException)) {
            baseViewModel.successEvent.k(null);
        } else if (throwable instanceof SocketTimeoutException) {
            baseViewModel.dismissEvent.k(null);
        } else {
            // Map the throwable to an ApiError
            ApiError mapError;
            if (throwable instanceof ApiError) {
                mapError = (ApiError) throwable;
            } else if (throwable instanceof IOException) {
                mapError = new ApiError(ErrorType.NETWORK, null, null, 0, throwable, 14);
            } else if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                Response response = httpException.response;
                int code = httpException.code;
                // The ApiError built here is discarded. The body is still read and parsed below
                // whatever this check finds.
                if ((response != null ? response.errorBody : null) == null) {
                    new ApiError(ErrorType.HTTP, null, response, code, null, 18);
                }
                String body = "";
                if (response != null) {
                    // A body that can't be read, or is null, leaves the text empty instead of
                    // failing the mapping.
                    try {
                        ResponseBody errorBody = response.errorBody;
                        if (errorBody != null) {
                            String text = errorBody.string();
                            if (text != null) {
                                body = text;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                ErrorResponse errorResponse;
                try {
                    errorResponse = (ErrorResponse) new ResponseParser().parse(body);
                } catch (Exception e) {
                    errorResponse = new ErrorResponse(0);
                }
                if (errorResponse != null) {
                    mapError = new ApiError(ErrorType.SERVER, errorResponse, response, code, null, 16);
                } else {
                    mapError = new ApiError(ErrorType.HTTP, null, response, code, null, 18);
                }
            } else {
                mapError = new ApiError(ErrorType.UNEXPECTED, null, null, 0, throwable, 14);
            }
            int errorCode = mapError.code;
            // Only codes 401 and 500 carry the error message to loadEvent. Every other code,
            // including 0 for network errors and unexpected errors, posts a null toast event.
            if (errorCode == 401 || errorCode == 500) {
                baseViewModel.loadEvent.k(mapError.getMessage());
            } else {
                baseViewModel.toastEvent.k(null);
            }
        }
        // This runs on every path, after any event is posted.
        baseViewModel.refreshData();
        return Unit.INSTANCE;
    }
}
