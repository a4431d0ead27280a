package app.network2;

import java.util.concurrent.TimeUnit;

import mh.e_2;

import wq.c0_2;

public class ApiRepository {
    /**
     * Overwritten by every buildRetrofit call; the most recent call wins.
     */
    public static c0_2 retrofit;

    public static c0_2 buildRetrofit(String baseUrl) {
        retrofit = new c0_2.b_2()
                .c(baseUrl)
                .b(new e_2())
                .j(buildOkHttpClient())
                .f();
        return retrofit;
    }

    public static xl.c0_2 buildOkHttpClient() {
        // New client per call; all three durations are 60 seconds.
        return new xl.c0_2.a_2()
                .k(60, TimeUnit.SECONDS)
                .j0(60, TimeUnit.SECONDS)
                .R0(60, TimeUnit.SECONDS)
                .f();
    }
}
