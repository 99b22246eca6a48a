/*
 * Opens or creates recent_city.db at version 1, whose recentcity table stores a name and an
 * integer date for each row under an auto-incrementing id.
 */
package com.dranotro.zczx.mvp.view.custom_view.switch_city.dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 最近访问城市数据库：表 recentcity(name, date)
 */
public class CitySqliteOpenHelper extends SQLiteOpenHelper {

    public CitySqliteOpenHelper(Context context) {
        super(context, "recent_city.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // "if not exists" lets the statement run without error on a file that already has the
        // table.
        db.execSQL("create table if not exists recentcity(id integer primary key autoincrement, name varchar(40), date integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
