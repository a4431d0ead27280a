/*
 * Builds a Retrofit over a freshly configured OkHttpClient with 60-second connect, read and write
 * timeouts. The most recent build is kept in the public static retrofit field.
 */
package app.network2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiRepository {
    public static Retrofit retrofit;

    /**
     * Each call creates a new client and Retrofit and overwrites retrofit; Retrofit's builder
     * rejects a base URL whose path does not end in a slash.
     */
    public static Retrofit buildRetrofit(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(buildOkHttpClient())
                .build();
        return retrofit;
    }

    public static OkHttpClient buildOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }
}
