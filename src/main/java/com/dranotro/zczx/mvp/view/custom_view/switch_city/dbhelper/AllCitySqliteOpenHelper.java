/*
 * Opens or creates all_city.db at version 1, whose city table has name and pinyin text columns.
 */
package com.dranotro.zczx.mvp.view.custom_view.switch_city.dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 全部城市数据库：表 city(name, pinyin)；城市列表目前写在 SwitchCityActivity 中，此库未被读取
 */
public class AllCitySqliteOpenHelper extends SQLiteOpenHelper {

    public AllCitySqliteOpenHelper(Context context) {
        super(context, "all_city.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists city(name varchar(40), pinyin varchar(40))");
    }

    /**
     * An empty upgrade hook, which is not invoked while the version passed to super stays 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
