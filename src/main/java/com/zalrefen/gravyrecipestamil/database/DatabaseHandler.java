/*
 * Runs a SQLiteOpenHelper over its own database file. onCreate makes one table keyed by the recipe
 * id as text. addOneFavorite and deleteFavorites write by that key, and isExist looks it up.
 * getAllFavorites rebuilds Message objects that carry only id, name and image. Each call opens the
 * database lazily through getReadableDatabase or getWritableDatabase.
 */
package com.zalrefen.gravyrecipestamil.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.adapter.Message;

import java.util.ArrayList;

/**
 * Keeps the favourite recipes in a database of its own, apart from the prebuilt recipe database.
 * Each favourite stores the recipe id with the name and image that its list row shows.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "favorites.db";
    private static final String TABLE_FAVORITES = "table_favorites";
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "recipe_name";
    private static final String KEY_IMAGE = "recipe_image";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id is a TEXT PRIMARY KEY, so adding the same recipe twice violates the key. insert()
        // reports that by returning -1 rather than throwing, and the first row stays.
        db.execSQL("CREATE TABLE " + TABLE_FAVORITES + " (" + KEY_ID + " TEXT PRIMARY KEY, "
                + KEY_NAME + " TEXT, " + KEY_IMAGE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Tells whether the table holds a row with this id.
     */
    public boolean isExist(String table, String id) {
        // The table name is spliced into the SQL while the id is bound as an argument. The id must
        // be in the same text form addOneFavorite writes, such as "7".
        Cursor c = getReadableDatabase().rawQuery("SELECT 1 FROM " + table + " WHERE " + KEY_ID + " = ?",
                new String[]{id});
        boolean exists = c.getCount() > 0;
        c.close();
        return exists;
    }

    public void addOneFavorite(Message message) {
        ContentValues values = new ContentValues();
        // Turns the int id into text to match the TEXT key: 7 becomes "7".
        values.put(KEY_ID, "" + message.getId());
        values.put(KEY_NAME, message.getRecipe_name());
        values.put(KEY_IMAGE, message.getRecipe_image());
        getWritableDatabase().insert(TABLE_FAVORITES, null, values);
    }

    public void deleteFavorites(Message message) {
        // Deletes by id alone, ignoring the message's name and image. An id that is not stored
        // deletes nothing.
        getWritableDatabase().delete(TABLE_FAVORITES, KEY_ID + " = ?", new String[]{"" + message.getId()});
    }

    /**
     * Returns the favourites in the order they were added.
     */
    public ArrayList<Message> getAllFavorites() {
        ArrayList<Message> favorites = new ArrayList<>();
        // Sorts on rowid rather than the text id, which would order "10" before "2".
        Cursor c = getReadableDatabase().query(TABLE_FAVORITES, null, null, null, null, null, "rowid");
        while (c.moveToNext()) {
            Message message = new Message();
            // getInt turns the stored text back into the recipe's number.
            message.setId(c.getInt(c.getColumnIndex(KEY_ID)));
            message.setRecipe_name(c.getString(c.getColumnIndex(KEY_NAME)));
            message.setRecipe_image(c.getString(c.getColumnIndex(KEY_IMAGE)));
            favorites.add(message);
        }
        c.close();
        return favorites;
    }
}
