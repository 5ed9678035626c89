/*
 * Tests the Retrofit JuheApi interface against JuheServer, a local HTTP server that records the
 * last request's method, path, query and body and answers with JSON. An interceptor sends every
 * request to that server, while the real base URL still sets the paths. One test covers a form
 * POST, the other a GET with query parameters and a reply for a key the server was not built with.
 */
package app.api.juhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.InetSocketAddress;

import cn.juhe.JuheServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stark.common.apis.juhe.bean.JhComRet1Bean;
import stark.common.apis.juhe.bean.JhIpAddrBean;
import stark.common.apis.juhe.bean.JhPhoneAddrBean;

public class JuheApiTest {
    private static final String KEY = "test-key";
    private JuheServer server;
    private JuheApi api;

    @Before
    public void setUp() throws Exception {
        // The server accepts only this key; any other key gets an error reply.
        server = new JuheServer(KEY);
        InetSocketAddress at = server.getAddress();
        // Juhe's host names go to the local stand-in server
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request()
                .newBuilder().url(chain.request().url().newBuilder()
                        .host(at.getHostString()).port(at.getPort()).build()).build())).build();
        // The base URL fixes the paths, e.g. /ip/ipNewV3; the interceptor swaps only the host and
        // port.
        api = new Retrofit.Builder().baseUrl("http://apis.juhe.cn/").client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(JuheApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void postSendsBodyAndParsesReply() {
        JhComRet1Bean<JhIpAddrBean> ret = api.queryIpAddress(
                new FormBody.Builder().add("key", KEY).add("ip", "192.168.1.8").build()).blockingFirst();
        // Form fields are encoded in the order they were added.
        assertEquals("POST /ip/ipNewV3 key=test-key&ip=192.168.1.8",
                server.lastMethod + " " + server.lastPath + " " + server.lastBody);
        assertEquals(0, ret.error_code);
        assertEquals("局域网", ret.result.country);
    }

    @Test
    public void getSendsQueryAndWrongKeyGivesErrorCode() {
        JhComRet1Bean<JhPhoneAddrBean> ret = api.queryPhoneAddress(KEY, "13800138000").blockingFirst();
        assertEquals("GET /mobile/get key=test-key&phone=13800138000",
                server.lastMethod + " " + server.lastPath + " " + server.lastQuery);
        assertEquals(0, ret.error_code);
        assertEquals("移动", ret.result.company);

        JhComRet1Bean<JhPhoneAddrBean> bad = api.queryPhoneAddress("other-key", "13800138000").blockingFirst();
        // A wrong key comes back as error_code 10001 with no result, not as a thrown error, so
        // callers have to check error_code before reading result.
        assertEquals(10001, bad.error_code);
        assertNull(bad.result);
    }
}
