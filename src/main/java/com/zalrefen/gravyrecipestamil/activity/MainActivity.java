package com.zalrefen.gravyrecipestamil.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.adapter.MessagesAdapter;
import com.zalrefen.gravyrecipestamil.R;

/**
 * The launcher: copies the recipe database out of the assets, then opens the all-recipes list.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new MessagesAdapter(this).createDatabase();
        Intent i = new Intent(getApplicationContext(), All_detailes.class);
        i.putExtra("title", getResources().getString(R.string.all_recipe_hint));
        startActivity(i);
        finish();
    }
}
