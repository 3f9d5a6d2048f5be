package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvimex.freebee.util.Resource;
import com.google.android.gms.tasks.m;
import java.io.IOException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;
import strings.NativeUtils;

public class ErrorHandlersTest {

    /**
     * Builds a failed Retrofit response with the given status. The body need not be JSON; the
     * tests use "Bad gateway" and "" as bodies.
     */
    private static Response<Object> error(int code, String json) {
        return Response.error(code, ResponseBody.create(json, MediaType.get("application/json")));
    }

    /** Runs the app's safe API call over a call that answers {@code response} or throws. */
    private static Resource<?> safeCall(ResponseErrorHandler handler, Object responseOrFailure) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                m.a(handler, c -> {
                    // The lambda cannot throw the checked IOException, so sneaky rethrows it
                    // unchecked. The call under test still receives the IOException itself.
                    if (responseOrFailure instanceof IOException) throw ErrorHandlersTest.<RuntimeException>sneaky((IOException) responseOrFailure);
                    return responseOrFailure;
                }, continuation));
    }

    /**
     * Rethrows any Throwable without declaring it. The cast to E is erased, so no cast happens at
     * runtime.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable failure) throws E {
        throw (E) failure;
    }

    @Test
    public void httpStatusHandlerMapsEachStatusToItsError() {
        HttpStatusErrorHandler handler = new HttpStatusErrorHandler();

        Resource.Error<?> withText = (Resource.Error<?>) handler.parseResponse(error(400, "{\"error\":\"Number already used\"}"));
        assertEquals("Number already used", withText.getMessage());
        assertEquals(Integer.valueOf(400), withText.getCode());

        Resource.Error<?> withResult = (Resource.Error<?>) handler.parseResponse(error(400, "{\"result\":\"FAILED\"}"));
        // With no "error" field, the "result" value is appended to a fixed prefix rather than
        // shown alone.
        assertEquals(NativeUtils.getString(46272) + "FAILED", withResult.getMessage());

        Resource.Error<?> unauthorised = (Resource.Error<?>) handler.parseResponse(error(401, "{\"error\":\"Wrong password\"}"));
        assertEquals(Integer.valueOf(401), unauthorised.getCode());

        Resource.Error<?> other = (Resource.Error<?>) handler.parseResponse(error(418, "{}"));
        // A status with no case of its own, such as 418, gives code 0 rather than the HTTP status.
        assertEquals(Integer.valueOf(0), other.getCode());
    }

    @Test
    public void anErrorBodyWithoutTheExpectedFieldsStillGivesAnError() {
        HttpStatusErrorHandler status = new HttpStatusErrorHandler();
        assertEquals(NativeUtils.getString(46271), status.parseResponse(error(401, "{}")).getMessage());
        // An empty body, not even "{}", must still give the fixed message and not a parse failure.
        assertEquals(NativeUtils.getString(46267), status.parseResponse(error(404, "")).getMessage());

        // A body that is not JSON still keeps the HTTP status as its code.
        Resource.Error<?> gateway = (Resource.Error<?>) new ApiErrorHandler().parseResponse(error(400, "Bad gateway"));
        assertEquals(Integer.valueOf(400), gateway.getCode());

        assertEquals(NativeUtils.getString(46200), new SendBeeCoinErrorHandler().parseResponse(error(400, "")).getMessage());

        Resource.Error<?> card = (Resource.Error<?>) new TopUpPinErrorHandler().parseResponse(error(400, "{}"));
        assertEquals(NativeUtils.getString(46154), card.getMessage());
        // When the body has no error code, getErrorCode stays null rather than becoming an empty
        // string.
        assertEquals(null, card.getErrorCode());
    }

    @Test
    public void callInquiryHandlerKeepsTheServerErrorApartFromItsMessage() {
        Resource.Error<?> result = (Resource.Error<?>) new CallInquiryErrorHandler()
                .parseResponse(error(400, "{\"message\":\"Not enough balance\",\"error\":\"LOW_BALANCE\"}"));
        assertEquals("Not enough balance", result.getMessage());
        // "message" becomes the message and "error" goes to errorMessage, the reverse of
        // HttpStatusErrorHandler, which shows "error".
        assertEquals("LOW_BALANCE", result.getErrorMessage());
    }

    @Test
    public void safeCallGivesSuccessTheHandlersErrorOrTheFailure() throws Exception {
        ResponseErrorHandler handler = new HttpStatusErrorHandler();

        Resource<?> ok = safeCall(handler, Response.success("body"));
        assertTrue(ok instanceof Resource.Success);
        assertEquals("body", ok.getData());

        Resource<?> refused = safeCall(handler, error(401, "{\"error\":\"Wrong password\"}"));
        assertEquals(Integer.valueOf(401), ((Resource.Error<?>) refused).getCode());

        Resource<?> offline = safeCall(handler, new IOException("timeout"));
        // A thrown IOException becomes an Error that carries the exception's own message.
        assertEquals("timeout", offline.getMessage());
    }
}
