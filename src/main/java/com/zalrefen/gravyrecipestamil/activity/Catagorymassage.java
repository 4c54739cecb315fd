/*
 * Shows the detail page of one recipe. It takes a recipe id from the launching intent and walks
 * every row of the adapter's AllRecipes cursor. The matching row fills the name, prep-time,
 * ingredient and step views, and Glide loads its image. lines() turns the numbered ingredient or
 * step columns of that row into one newline-separated text.
 */
package com.zalrefen.gravyrecipestamil.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.MessagesAdapter;
import com.bumptech.glide.Glide;
import com.zalrefen.gravyrecipestamil.R;

/**
 * Shows one recipe: the extra "position" carries its id (the sno column), not a list index.
 */
public class Catagorymassage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_detail);
        // The default 0 applies when the extra is absent. Then only a row whose id is 0 could
        // match, and otherwise no view is filled.
        int id = getIntent().getIntExtra("position", 0);

        MessagesAdapter adp = new MessagesAdapter(this);
        adp.open();
        Cursor c = adp.AllRecipes();
        // A full scan that keeps going after a match. When no row matches, the views keep whatever
        // the layout gave them.
        while (c.moveToNext()) {
            if (c.getInt(c.getColumnIndex(MessagesAdapter.id)) == id) {
                ((TextView) findViewById(R.id.recipe_name)).setText(c.getString(c.getColumnIndex(MessagesAdapter.recipe_name)));
                ((TextView) findViewById(R.id.preptime)).setText(c.getString(c.getColumnIndex(MessagesAdapter.preptime)));
                ((TextView) findViewById(R.id.ingredients)).setText(lines(c, "ingredients", 15));
                ((TextView) findViewById(R.id.steps)).setText(lines(c, "step", 7));
                // Loads the row's image string. The launcher icon shows while loading and also if
                // the load fails.
                Glide.with(this)
                        .load(c.getString(c.getColumnIndex(MessagesAdapter.recipe_image)))
                        .error(R.mipmap.ic_launcher)
                        .placeholder(R.mipmap.ic_launcher)
                        .into((ImageView) findViewById(R.id.recipe_image));
            }
        }
        // The cursor is closed before the adapter that produced it.
        c.close();
        adp.close();
    }

    /**
     * Joins the non-empty columns prefix1 to prefixN, one per line.
     */
    private static String lines(Cursor c, String prefix, int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            // The column name is built from prefix and number: "ingredients" + 3 gives
            // ingredients3.
            String line = c.getString(c.getColumnIndex(prefix + i));
            if (!TextUtils.isEmpty(line)) {
                // A newline goes only before the second and later kept values, so empty slots
                // leave no blank lines: slots "A", "", "B" give "A\nB".
                text.append(text.length() == 0 ? "" : "\n").append(line);
            }
        }
        return text.toString();
    }
}
