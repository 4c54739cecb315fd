package com.zalrefen.gravyrecipestamil.activity;

import com.adapter.Message;
import com.zalrefen.gravyrecipestamil.R;

import java.util.ArrayList;

/**
 * Lists the stored favourites, with the rows and switcher of All_detailes.
 */
public class Favorite extends All_detailes {

    public Favorite() {
        currentEntry = R.id.fav;
        currentLabel = R.id.fav_label;
    }

    @Override
    public ArrayList<Message> getWord(String Type) {
        return db.getAllFavorites();
    }
}
