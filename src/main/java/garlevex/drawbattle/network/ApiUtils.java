/*
 * Holds the server addresses and limits, and hands out service implementations built on
 * RetrofitClient's cached clients.
 */
package garlevex.drawbattle.network;

public class ApiUtils {
    public static final String BASE_URL = "https://game-api.example";
    public static final String INVALID_PASSWORD = "Invalid password";
    public static final int LIMIT = 25;
    public static final int MESSAGE_LIMIT = 100;
    public static final int ROOM_LIMIT = 100;
    public static final String SUTV_BASE_URL = "https://store-api.example/";

    /**
     * Each call creates a new proxy, but the Retrofit behind it is cached, so BASE_URL only takes
     * effect on the first call.
     */
    public static APIService getAPIService() {
        return RetrofitClient.getClient(BASE_URL).create(APIService.class);
    }

    public static SuTVApiService getSuTVApiService() {
        return RetrofitClient.getSuTVClient("https://store-api.example/").create(SuTVApiService.class);
    }
}
