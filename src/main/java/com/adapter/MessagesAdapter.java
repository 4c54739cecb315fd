/*
 * Wraps read access to a prepared recipe database held by DataBaseHelper and runs fixed SELECT
 * queries on its gravy table. A caller calls createDatabase if the database has to be set up, then
 * open, which stores the readable SQLiteDatabase that every query method uses; close releases it
 * through the helper. Query methods return live Cursors that the caller must read and close. The
 * public String constants name the table's columns, so callers can read rows by column name.
 */
package com.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.IOException;

public class MessagesAdapter {

    /**
     * Set once by the constructor; stays null if DataBaseHelper's constructor threw IOException.
     */
    private DataBaseHelper mDbHelper;
    /**
     * Null until open() runs, and every query method reads through it, so open must come first.
     */
    private SQLiteDatabase sqLiteDatabase;
    private Context context;
    /**
     * Column names of the gravy table, used in the queries below and by callers looking up cursor
     * columns; id maps to the sno column.
     */
    public static final String id = "sno";
    public static final String recipe_name = "recipe_name";
    public static final String recipe_image = "recipe_image";
    public static final String category_image = "category_image";
    public static final String preptime = "preptime";
    public static final String category_name = "category_name";
    public static final String ingredients1 = "ingredients1";
    public static final String ingredients2 = "ingredients2";
    public static final String ingredients3 = "ingredients3";
    public static final String ingredients4 = "ingredients4";
    public static final String ingredients5 = "ingredients5";
    public static final String ingredients6 = "ingredients6";
    public static final String ingredients7 = "ingredients7";
    public static final String ingredients8 = "ingredients8";
    public static final String ingredients9 = "ingredients9";
    public static final String ingredients10 = "ingredients10";
    public static final String ingredients11 = "ingredients11";
    public static final String ingredients12 = "ingredients12";
    public static final String ingredients13 = "ingredients13";
    public static final String ingredients14 = "ingredients14";
    public static final String ingredients15 = "ingredients15";
    public static final String step1 = "step1";
    public static final String step2 = "step2";
    public static final String step3 = "step3";
    public static final String step4 = "step4";
    public static final String step5 = "step5";
    public static final String step6 = "step6";
    public static final String step7 = "step7";
    /**
     * Flag columns that the methods all, veg and non_veg compare with the string a caller passes.
     */
    public static final String all = "holiday_special";
    public static final String non_veg = "simple_samayal";
    public static final String veg = "Granathy_samayal";

    public MessagesAdapter(Context context) {
        this.context = context;
        try {
            mDbHelper = new DataBaseHelper(context);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * SQLiteOpenHelper whose onCreate turns on foreign-key enforcement for the connection that
     * creates the database, and whose onUpgrade does nothing.
     */
    public class SQLiteHelper extends SQLiteOpenHelper {
        public SQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                            int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase _db) {

            _db.execSQL("PRAGMA foreign_keys=ON;");
        }

        @Override
        public void onUpgrade(SQLiteDatabase _db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Asks the helper to create the database and returns this for chaining; an IOException is
     * logged and rethrown as an Error, which is unchecked and is not caught by catch (Exception).
     */
    public MessagesAdapter createDatabase() throws SQLException {
        try {
            mDbHelper.createDataBase();
        } catch (IOException mIOException) {
            Log.e("Error :", mIOException.toString() + "  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }
        return this;
    }

    /**
     * Runs the helper's openDataBase, closes the helper again, then keeps the handle from
     * getReadableDatabase for the queries; an SQLException is logged and rethrown unchanged.
     */
    public MessagesAdapter open() throws SQLException {
        try {
            mDbHelper.openDataBase();
            mDbHelper.close();
            sqLiteDatabase = mDbHelper.getReadableDatabase();
        } catch (SQLException mSQLException) {
            Log.e("Error :", "open >>" + mSQLException.toString());
            throw mSQLException;
        }
        return this;
    }

    public void close() {
        mDbHelper.close();
    }

    /**
     * Returns every row of gravy; the caller owns the Cursor and must close it.
     */
    public Cursor AllRecipes() {
        Cursor c = sqLiteDatabase.rawQuery("select * from " + "gravy " , null);
        return c;
    }
    public Cursor AllRecipes1() {
        Cursor c = sqLiteDatabase.rawQuery("select * from " + "gravy WHERE "+MessagesAdapter.id , null);
        return c;
    }
    public Cursor CategoryListRecipe(String status) {

        String[] args = new String[] { status };

        // The status string is bound to the ? placeholder, so its value is matched as a literal
        // and not parsed as SQL.
        Cursor c = sqLiteDatabase.rawQuery("select * from " + "gravy " + " WHERE " + MessagesAdapter.category_name + " = ?", args);

        return c;
    }

    public Cursor CategoryList() {
        // GROUP BY gives one row per distinct category: five rows named A, A, B, C, C give three
        // rows, with the other columns taken from one row of each group.
        Cursor c = sqLiteDatabase.rawQuery("select * from " + "gravy Group By "+category_name , null);
        return c;
    }
    public Cursor getcount(String msg) {

        String[] args = new String[] { msg };

        // Runs the same query as CategoryListRecipe; a caller can take the number of matches from
        // getCount.
        Cursor c = sqLiteDatabase.rawQuery("select * from " + "gravy " + " WHERE " + MessagesAdapter.category_name + " = ?", args);

        return c;
    }

    /**
     * all, veg and non_veg differ only in the flag column they compare with maincategory.
     */
    public Cursor all(String maincategory) {

        String[] args = new String[] { maincategory };

        Cursor c = sqLiteDatabase.rawQuery("select * from " + "gravy " + " WHERE " + MessagesAdapter.all + " = ?", args);

        return c;
    }

    public Cursor veg(String maincategory) {

        String[] args = new String[] { maincategory };

        Cursor c = sqLiteDatabase.rawQuery("select * from " + "gravy " + " WHERE " + MessagesAdapter.veg + " = ?", args);

        return c;
    }

    public Cursor non_veg(String maincategory) {

        String[] args = new String[] { maincategory };

        Cursor c = sqLiteDatabase.rawQuery("select * from " + "gravy " + " WHERE " + MessagesAdapter.non_veg + " = ?", args);

        return c;
    }


}
