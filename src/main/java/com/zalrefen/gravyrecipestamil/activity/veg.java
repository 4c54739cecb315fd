package com.zalrefen.gravyrecipestamil.activity;

import android.database.Cursor;

import com.zalrefen.gravyrecipestamil.R;

/**
 * Lists the recipes whose Granathy_samayal column equals "1", as All_detailes lists its own.
 */
public class veg extends All_detailes {

    public veg() {
        currentEntry = R.id.veg;
        currentLabel = R.id.veg_label;
    }

    @Override
    Cursor query(String Type) {
        return adp.veg(Type);
    }
}
