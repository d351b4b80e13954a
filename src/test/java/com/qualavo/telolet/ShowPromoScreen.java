/*
 * Launches the app's launcher activity under Robolectric against the server StandIn starts, then
 * reads the promo grid back as text. launch must run first: it starts the server and resets Glide
 * before building the activity, then pumps the main looper until the grid has children or a toast
 * appears. grid and tiles take that activity, give the RecyclerView a fixed phone-sized layout and
 * read each child's title and category. show chains these steps and prints the result.
 */
package com.qualavo.telolet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The start (run by JUnitCore, see README): opens the manifest's launcher activity against the
 * stand-in server and prints what the screen shows. Tests use its steps too.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowPromoScreen {

    /** Starts the launcher activity as the launcher would and waits for the promo reply. */
    public static Activity launch() throws ClassNotFoundException {
        // The server has to be up before the activity is built, because starting it sets the
        // base-URL system properties that the service generators are handed by name.
        StandIn.server();
        StandIn.freshGlide();
        Context app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's MAIN/LAUNCHER entry, so whichever activity the
        // manifest names is the one that runs. If no launcher is declared, the intent is null and
        // the next line throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Waiting on a toast as well lets a failed promo request end the wait at once, instead of
        // running until StandIn.await times out after 10 s.
        StandIn.await(() -> grid(activity).getChildCount() > 0 || ShadowToast.shownToastCount() > 0);
        return activity;
    }

    public static RecyclerView grid(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.recyclePromo);
        // RecyclerView creates child views only during layout, so measuring it EXACTLY at
        // 1080x1920 and laying it out in that box is what makes getChildCount non-zero. Only tiles
        // that fit in that area become children, so tiles can report fewer entries than the
        // adapter holds.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /** Each tile shown, in order, as "name | category". */
    public static List<String> tiles(Activity activity) {
        List<String> tiles = new ArrayList<>();
        RecyclerView grid = grid(activity);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            // Each child is assumed to hold both TextViews; a tile layout without title_promo or
            // text_category would throw here.
            tiles.add(((TextView) tile.findViewById(R.id.title_promo)).getText() + " | "
                    + ((TextView) tile.findViewById(R.id.text_category)).getText());
        }
        return tiles;
    }

    @Test
    public void show() throws Exception {
        Activity activity = launch();
        System.out.println(activity.getClass().getSimpleName() + " (launcher), " + tiles(activity).size() + " tiles:");
        for (String tile : tiles(activity)) System.out.println("  " + tile);
        // Only the latest toast is printed, even when more than one was shown.
        if (ShadowToast.shownToastCount() > 0) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }
}
