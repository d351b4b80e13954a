package com.qualavo.telolet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qualavo.telolet.data.api.ServiceGenerator;
import com.qualavo.telolet.data.remote.MeissServiceGenerator;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import standin.StandInServer;

/**
 * Test helpers: the stand-in server of stubs/, started once per JVM on the data file that the
 * setting telolet.data names (stubs/data.json by default), with both base-URL settings pointed at it.
 */
public final class StandIn {
    private static StandInServer server;

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(new File(System.getProperty("telolet.data", "stubs/data.json")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty(ServiceGenerator.BASE_URL_SETTING, server.url());
            System.setProperty(MeissServiceGenerator.BASE_URL_SETTING, server.url());
        }
        return server;
    }

    /**
     * Glide's singleton outlives the test's application, whose cache folders Robolectric deletes;
     * each test gets a new one, as each start of the app does.
     */
    public static void freshGlide() {
        try {
            Method tearDown = Glide.class.getDeclaredMethod("tearDown");
            tearDown.setAccessible(true);
            tearDown.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, where Retrofit and Glide deliver, until done holds (at most 10 s). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Makes one call through the callback it is handed and returns the body that comes back. */
    public static <T> T call(Consumer<Callback<T>> request) {
        server();
        AtomicReference<Object> outcome = new AtomicReference<>();
        request.accept(new Callback<T>() {
            @Override public void onResponse(Call<T> call, Response<T> response) { outcome.set(response); }
            @Override public void onFailure(Call<T> call, Throwable t) { outcome.set(t); }
        });
        await(() -> outcome.get() != null);
        if (outcome.get() instanceof Throwable) throw new AssertionError((Throwable) outcome.get());
        @SuppressWarnings("unchecked")
        Response<T> response = (Response<T>) outcome.get();
        return response.body();
    }

    /** The code and message of the reply to one call, as "code message". */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String outcome(Consumer<Callback> request) {
        Object body = call((Consumer) request);
        try {
            return body.getClass().getField("code").get(body) + " " + body.getClass().getField("message").get(body);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
