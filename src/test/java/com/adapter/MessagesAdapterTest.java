/*
 * Robolectric tests of MessagesAdapter against the shipped recipe database. The first test checks
 * the number or exact names of rows each query returns. It then checks that a second
 * createDatabase keeps an edited copy. The second test checks that open fails when no copy was
 * made.
 */
package com.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessagesAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Drains and then closes the cursor, so each query is checked once by its recipe_name values
     * in cursor order.
     */
    private static List<String> names(Cursor c) {
        List<String> names = new ArrayList<>();
        while (c.moveToNext()) {
            names.add(c.getString(c.getColumnIndex(MessagesAdapter.recipe_name)));
        }
        c.close();
        return names;
    }

    @Test
    public void queriesReturnTheShippedRowsAndASecondCopyKeepsTheFirst() {
        // createDatabase and open both return the adapter, which lets the calls chain.
        MessagesAdapter adp = new MessagesAdapter(context).createDatabase().open();
        assertEquals(10, names(adp.AllRecipes()).size());
        assertEquals(10, names(adp.AllRecipes1()).size());
        assertEquals(7, names(adp.CategoryList()).size());
        assertEquals(Arrays.asList("Chettinad Chicken Kuzhambu", "Pepper Chicken Gravy"),
                names(adp.CategoryListRecipe("Chicken")));
        assertEquals(3, names(adp.getcount("Kuzhambu")).size());
        assertEquals(8, names(adp.all("1")).size());
        assertEquals(Arrays.asList("Kara Kuzhambu", "Vatha Kuzhambu", "Mor Kuzhambu", "Paneer Butter Masala",
                "Kadalai Kurma"), names(adp.veg("1")));
        assertEquals(Arrays.asList("Chettinad Chicken Kuzhambu", "Pepper Chicken Gravy", "Meen Kuzhambu",
                "Muttai Kuzhambu", "Mutton Kulambu"), names(adp.non_veg("1")));
        adp.close();

        // Deletes the row with sno 10 directly in the copied file, then runs createDatabase again.
        // Seeing 9 rows rather than 10 shows the second call left the edited copy in place instead
        // of copying the asset over it.
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(context.getDatabasePath("gravy.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        copy.delete("gravy", "sno = ?", new String[]{"10"});
        copy.close();
        adp.createDatabase().open();
        assertEquals(9, names(adp.AllRecipes()).size());
        adp.close();
    }

    @Test
    public void openWithoutTheCopyFails() {
        // No createDatabase runs first, so there is no copied file and opening it throws
        // SQLException.
        assertThrows(SQLException.class, () -> new MessagesAdapter(context).open());
    }
}
