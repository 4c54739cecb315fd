package com.zalrefen.gravyrecipestamil.activity;

import android.database.Cursor;

import com.zalrefen.gravyrecipestamil.R;

/**
 * Lists the recipes whose simple_samayal column equals "1", as All_detailes lists its own.
 */
public class non_veg extends All_detailes {

    public non_veg() {
        currentEntry = R.id.non_veg;
        currentLabel = R.id.non_veg_label;
    }

    @Override
    Cursor query(String Type) {
        return adp.non_veg(Type);
    }
}
