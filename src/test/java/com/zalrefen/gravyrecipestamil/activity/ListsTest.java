/*
 * Robolectric tests that drive the list screens from the launcher onward. Each test starts
 * MainActivity, which copies the database and starts the all-recipes list. It then opens
 * All_detailes or a subclass with an intent and idles the main looper so posted work runs, then
 * reads the RecyclerView rows. The tests cover each list's title and rows, an ad row after the
 * sixth recipe, the switcher dialog, the back view, favourites toggled by the heart icon, and
 * opening a recipe's detail page. The h1000dp qualifier gives a tall screen so every row these
 * tests read is laid out.
 */
package com.zalrefen.gravyrecipestamil.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalrefen.gravyrecipestamil.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ListsTest {

    /**
     * Expected rows of the all-recipes list, in order. The eight names match the count
     * MessagesAdapterTest expects from all("1").
     */
    private static final List<String> ALL = Arrays.asList("Kara Kuzhambu", "Vatha Kuzhambu", "Mor Kuzhambu",
            "Chettinad Chicken Kuzhambu", "Pepper Chicken Gravy", "Meen Kuzhambu", "Muttai Kuzhambu",
            "Paneer Butter Masala");

    /**
     * Kept so tests can reopen the all-recipes list with the title extra the launcher put on it.
     */
    private Intent allRecipes;

    /** Starts the app from its launcher and keeps the intent that opened the first list. */
    @Before
    public void start() {
        // setup() drives the launcher through onCreate, which must finish it after starting the
        // list.
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        allRecipes = shadowOf(launcher).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling one second of main-looper time runs posted tasks, such as the ad stub's loadAds
        // answer, before the test reads any view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Opens with an empty intent, so no title extra is passed.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.list_item);
        // Throws when the position has no bound view holder, because
        // findViewHolderForAdapterPosition then returns null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.list_item);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(activity, i).findViewById(R.id.text)).getText().toString());
        }
        return names;
    }

    private static int heart(Activity activity, int position) {
        ImageView fav = row(activity, position).findViewById(R.id.favorite_icon);
        // Reads the resource id the heart's drawable was built from, which the tests compare with
        // the white and red heart drawables.
        return shadowOf(fav.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherOpensTheAllRecipesList() {
        assertEquals(All_detailes.class.getName(), allRecipes.getComponent().getClassName());
        All_detailes list = open(All_detailes.class, allRecipes);
        String title = ((TextView) list.findViewById(R.id.title)).getText().toString();
        System.out.println("Opened " + list.getClass().getSimpleName() + " \"" + title + "\": " + names(list));
        assertEquals("All Recipes", title);
        assertEquals(ALL, names(list));
        // A fresh install has no favourites, so the first row's heart is white.
        assertEquals(R.drawable.round_favorite_white_24px, heart(list, 0));
    }

    @Test
    public void vegAndNonVegListTheirOwnRecipes() {
        assertEquals(Arrays.asList("Kara Kuzhambu", "Vatha Kuzhambu", "Mor Kuzhambu", "Paneer Butter Masala",
                "Kadalai Kurma"), names(open(veg.class)));
        assertEquals(Arrays.asList("Chettinad Chicken Kuzhambu", "Pepper Chicken Gravy", "Meen Kuzhambu",
                "Muttai Kuzhambu", "Mutton Kulambu"), names(open(non_veg.class)));
    }

    @Test
    public void aLoadedAdStandsAfterTheSixthRecipe() {
        // The stub hands this ad to the next loadAds call. A null icon and advertiser test the
        // hiding of those views.
        AdLoader.deliver(new UnifiedNativeAd() {
            public String getHeadline() { return "Fresh spices"; }
            public String getBody() { return "Delivered today"; }
            public String getCallToAction() { return "Order"; }
            public NativeAd.Image getIcon() { return null; }
            public Double getStarRating() { return 4.5; }
            public String getAdvertiser() { return null; }
        });
        All_detailes list = open(All_detailes.class, allRecipes);
        RecyclerView recycler = list.findViewById(R.id.list_item);
        // Eight recipes plus one ad row give nine items.
        assertEquals(ALL.size() + 1, recycler.getAdapter().getItemCount());
        // Positions 0 to 5 hold the first six recipes, so the ad takes position 6. The seventh
        // recipe, Muttai Kuzhambu, shifts to position 7.
        View ad = row(list, 6);
        assertEquals("Fresh spices", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Order", ((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        // Missing assets leave their views INVISIBLE rather than GONE, so they still take up space
        // in the row.
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_icon).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_advertiser).getVisibility());
        assertEquals(4.5f, ((RatingBar) ad.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertEquals("Muttai Kuzhambu", ((TextView) row(list, 7).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void switcherHighlightsTheListOnScreenAndOpensEachList() {
        List<Class<? extends All_detailes>> screens = Arrays.asList(All_detailes.class, veg.class, non_veg.class,
                Favorite.class);
        // entries[i] is the switcher entry for screens[i], and titles[i] is the title extra that
        // entry must send.
        int[] entries = {R.id.all_recipes, R.id.veg, R.id.non_veg, R.id.fav};
        String[] titles = {"All Recipes", "Veg", "Non-Veg", "Favourites"};
        for (int i = 0; i < screens.size(); i++) {
            All_detailes list = open(screens.get(i));
            list.findViewById(R.id.popoup).performClick();
            android.app.Dialog switcher = ShadowDialog.getLatestDialog();
            for (int entry : entries) {
                // Only the entry of the list on screen has a background.
                assertEquals(entry == entries[i], switcher.findViewById(entry).getBackground() != null);
            }
            // Clicking the current list's own entry still starts a new copy of that list and
            // finishes this one.
            switcher.findViewById(entries[i]).performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), next.getComponent().getClassName());
            assertEquals(titles[i], next.getStringExtra("title"));
            assertTrue(list.isFinishing());
        }
    }

    @Test
    public void backFinishesTheList() {
        All_detailes list = open(All_detailes.class, allRecipes);
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void heartsAddAndRemoveFavourites() {
        All_detailes list = open(All_detailes.class, allRecipes);
        // A white heart adds the row's recipe and shows a toast that names it.
        row(list, 0).findViewById(R.id.favorite_icon).performClick();
        assertEquals("Kara Kuzhambu added to favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.round_favorite_red_24px, heart(list, 0));
        veg vegList = open(veg.class);
        // Position 4 of the veg list is Kadalai Kurma, which becomes the second favourite.
        row(vegList, 4).findViewById(R.id.favorite_icon).performClick();

        Favorite favorites = open(Favorite.class);
        // Favourites come back in the order they were added.
        assertEquals(Arrays.asList("Kara Kuzhambu", "Kadalai Kurma"), names(favorites));
        assertEquals(R.drawable.round_favorite_red_24px, heart(favorites, 0));
        row(favorites, 0).findViewById(R.id.favorite_icon).performClick();
        assertEquals("Kara Kuzhambu removed from favourites", ShadowToast.getTextOfLatestToast());
        // The heart turns white at once while the row stays until the list is reopened, as the
        // next check shows.
        assertEquals(R.drawable.round_favorite_white_24px, heart(favorites, 0));

        assertEquals(Collections.singletonList("Kadalai Kurma"), names(open(Favorite.class)));
        // The all-recipes list reads the favourites table again, so Kara Kuzhambu's heart is white
        // there too.
        assertEquals(R.drawable.round_favorite_white_24px, heart(open(All_detailes.class, allRecipes), 0));
    }

    @Test
    public void aRowOpensItsRecipe() {
        veg list = open(veg.class);
        // Clicking a row's quotes view starts Catagorymassage for that recipe.
        row(list, 4).findViewById(R.id.quotes).performClick();
        Intent recipe = shadowOf(list).getNextStartedActivity();
        assertEquals(Catagorymassage.class.getName(), recipe.getComponent().getClassName());
        Catagorymassage kurma = open(Catagorymassage.class, recipe);
        assertEquals("Kadalai Kurma", ((TextView) kurma.findViewById(R.id.recipe_name)).getText().toString());
        // Three filled ingredient columns give three lines, with empty slots skipped.
        assertEquals("Black chickpeas - 1 cup\nCoconut - 1/2 cup\nFennel seeds - 1 tsp",
                ((TextView) kurma.findViewById(R.id.ingredients)).getText().toString());
        assertEquals("Pressure cook the chickpeas.\nGrind coconut with fennel.\nBoil the chickpeas in the paste.",
                ((TextView) kurma.findViewById(R.id.steps)).getText().toString());

        // The position extra is a recipe id, not a list index: 5 opens Pepper Chicken Gravy.
        Catagorymassage chicken = open(Catagorymassage.class, new Intent().putExtra("position", 5));
        assertEquals("Pepper Chicken Gravy", ((TextView) chicken.findViewById(R.id.recipe_name)).getText().toString());
        assertEquals("40 mins", ((TextView) chicken.findViewById(R.id.preptime)).getText().toString());
        assertEquals("Marinate the chicken with pepper.\nFry the onions and ginger garlic paste.\n"
                + "Cook the chicken in the masala until dry.",
                ((TextView) chicken.findViewById(R.id.steps)).getText().toString());
    }
}
