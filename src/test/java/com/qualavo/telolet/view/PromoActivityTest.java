/*
 * Robolectric tests of PromoActivity against the server that StandIn.server() starts before each
 * test. Most tests open the screen through ShowPromoScreen.launch and read its tiles and grid.
 * They cover the promo list and its posters, the toast when the promos record is taken out of the
 * server's records, and the store link on a tap, including a tap with no activity to take the
 * intent. They also cover the toast on create and resume without a network, and a direct config
 * call through Service.
 */
package com.qualavo.telolet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.qualavo.telolet.R;
import com.qualavo.telolet.ShowPromoScreen;
import com.qualavo.telolet.StandIn;
import com.qualavo.telolet.data.api.Service;
import com.qualavo.telolet.data.model.response.ConfigResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PromoActivityTest {

    @Before
    public void startServer() {
        StandIn.server();
    }

    @Test
    public void launcherShowsTheServersPromosWithTheirPictures() throws Exception {
        Activity activity = ShowPromoScreen.launch();

        assertTrue(activity instanceof PromoActivity);
        // Expected labels are in the order the server lists its promos.
        assertEquals(Arrays.asList("Bisku | Transport", "Resepku | Food", "Kamusku | Education"),
                ShowPromoScreen.tiles(activity));
        RecyclerView grid = ShowPromoScreen.grid(activity);
        // The grid found on screen must be the activity's own mRecyclerViewPromo field.
        assertSame(grid, ((PromoActivity) activity).mRecyclerViewPromo);
        // The check passes only when every attached child's poster has a drawable. An empty grid
        // would pass trivially, which is why the tile count is asserted first.
        StandIn.await(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (((ImageView) grid.getChildAt(i).findViewById(R.id.poster_promo)).getDrawable() == null) return false;
            }
            return true;
        });
    }

    @Test
    public void replyWithAnotherCodeToastsItsMessage() throws Exception {
        Map<String, Object> records = StandIn.server().records();
        // Without a promos list, the server answers the promo call with a refusal whose message is
        // the one the screen is expected to toast.
        Object promos = records.remove("promos");
        try {
            Activity activity = ShowPromoScreen.launch();
            assertEquals("No promo available", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ShowPromoScreen.tiles(activity).size());
        } finally {
            // Puts the list back even if an assertion fails, so the removal cannot reach later
            // users of the same live records.
            records.put("promos", promos);
        }
    }

    @Test
    public void tapOpensThePromosStorePageAndNeedsNoTaker() throws Exception {
        Activity activity = ShowPromoScreen.launch();
        RecyclerView grid = ShowPromoScreen.grid(activity);

        // The third tile must open that promo's store page through an ACTION_VIEW intent.
        grid.getChildAt(2).findViewById(R.id.item_promo_parent).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.qualavo.kamusku", started.getDataString());

        // From here, starting an intent that no registered activity resolves throws. The tap on
        // the first tile must therefore neither throw nor record a started activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        grid.getChildAt(0).findViewById(R.id.item_promo_parent).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkEachCreateAndResumeToasts() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the screen report that there is no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        ActivityController<PromoActivity> controller = Robolectric.buildActivity(PromoActivity.class).setup();
        assertEquals("No Internet connection", ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();
        // A single pause and resume must add exactly one more toast with the same text.
        controller.pause().resume();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("No Internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void configComesFromTheServer() {
        // The call goes straight through Service rather than the screen. It checks the reply code
        // and the image flag the config record carries.
        ConfigResponse config = StandIn.call(Service::configApp);
        assertEquals(200, config.code);
        assertNotNull(config.data);
        assertTrue(config.data.image);
    }
}
