/*
 * Lazily builds and caches two Retrofit instances, one per API. Both use the same timeouts, the
 * RxJava2 call adapter and the Gson converter.
 */
package garlevex.drawbattle.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static final int TIMEOUT = 150;
    private static Retrofit retrofit;
    private static Retrofit sutvRetrofit;

    /**
     * The baseUrl argument only matters on the first call; later calls return the cached instance
     * whatever URL they pass.
     */
    public static Retrofit getClient(String baseUrl) {
        if (retrofit == null) {
            // Connect, read and write timeouts are each set to 150 seconds on a new OkHttpClient.
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(new OkHttpClient().newBuilder().connectTimeout(TIMEOUT, TimeUnit.SECONDS).readTimeout(TIMEOUT, TimeUnit.SECONDS).writeTimeout(TIMEOUT, TimeUnit.SECONDS).build()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    /**
     * Kept apart from retrofit so the two base URLs don't share one cache. The literal 150 matches
     * TIMEOUT.
     */
    public static Retrofit getSuTVClient(String baseUrl) {
        if (sutvRetrofit == null) {
            sutvRetrofit = new Retrofit.Builder().baseUrl(baseUrl).client(new OkHttpClient().newBuilder().connectTimeout(150, TimeUnit.SECONDS).readTimeout(150, TimeUnit.SECONDS).writeTimeout(150, TimeUnit.SECONDS).build()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return sutvRetrofit;
    }
}
