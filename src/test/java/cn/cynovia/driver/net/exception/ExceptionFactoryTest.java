/*
 * Checks ExceptionFactory.create, which turns a failure into an ApiException. A ServerException
 * keeps its code and message, and a Retrofit HttpException gives its HTTP status as the code. A
 * socket timeout and a refused connection get the TIMEOUT and NETWORK_ERROR codes, and an
 * ApiException comes back as the same object.
 */
package cn.cynovia.driver.net.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/** The mapping that Composers.handleError applies to every failed request: codes 401/402 drive re-login and toasts. */
public class ExceptionFactoryTest {

    private static ApiException map(Throwable t) {
        return (ApiException) ExceptionFactory.INSTANCE.create(t);
    }

    @Test
    public void serverCodeAndMessageAreKept() {
        ApiException e = map(new ExceptionFactory.ServerException(401, "未登录"));
        assertEquals(401, e.getErrorCode());
        assertEquals("未登录", e.getErrorMsg());
    }

    @Test
    public void httpStatusBecomesTheCode() {
        ApiException e = map(new HttpException(Response.error(500, ResponseBody.create(null, ""))));
        assertEquals(500, e.getErrorCode());
    }

    @Test
    public void transportFailuresGetReadableMessages() {
        assertEquals(ExceptionFactory.TIMEOUT, map(new SocketTimeoutException()).getErrorCode());
        ApiException e = map(new ConnectException("refused"));
        assertEquals(ExceptionFactory.NETWORK_ERROR, e.getErrorCode());
        assertEquals("网络不给力", e.getErrorMsg());
    }

    @Test
    public void apiExceptionPassesThrough() {
        ApiException e = new ApiException(new RuntimeException(), 402, "x");
        assertSame(e, ExceptionFactory.INSTANCE.create(e));
    }
}
