/*
 * Creates the app's SQLite schema, five tables for config settings, stations, saved passengers,
 * school provinces and schools, and seeds the config table with default settings. Any version
 * change drops every table and recreates it, so an upgrade discards all stored rows.
 */
package com.torvirex.train.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torvirex.train.util.DateUtils;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static int databaseVersion = 1;


    public DatabaseHelper(Context context, String databaseName, int version) {
        // Passes a null cursor factory, so SQLiteOpenHelper uses its default cursor. The version
        // given by the caller decides when onUpgrade runs.
        super(context, databaseName, null, version);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every table has an autoincrement _id whose ON CONFLICT ROLLBACK clause rolls back the
        // whole transaction on a primary-key conflict.
        String sqlConfig = "CREATE TABLE [config]([_id] INTEGER PRIMARY KEY ASC ON CONFLICT Rollback AUTOINCREMENT NOT NULL,[time]" +
            " varchar(14) NOT NULL,[name] varchar(20) NOT NULL," +
            "[value] varchar(50) NOT NULL)";
        db.execSQL(sqlConfig);

        String sqlStationName = "CREATE TABLE [stationname]([_id] INTEGER PRIMARY KEY ASC ON CONFLICT Rollback AUTOINCREMENT NOT NULL,[jpcode]" +
            " varchar(3) NOT NULL,[abcd] varchar(1) NOT NULL,[hz] " +
            "varchar(20) NOT NULL,[code] varchar(5) NOT NULL,[qp] varchar(5),[jp] varchar(5),[no] varchar(5))";
        db.execSQL(sqlStationName);

        String sqlPassenger = "CREATE TABLE [passenger]([_id] INTEGER PRIMARY KEY ASC ON CONFLICT Rollback AUTOINCREMENT NOT NULL,[trainCode]" +
            " varchar(8),[passengerTickets] varchar(100),[oldPassengers] varchar(50),[passenger_seat] varchar(2)," +
            "[passenger_seat_detail_select] varchar(2),[passenger_seat_detail] varchar(2),[passenger_ticket] " +
            "varchar(2),[passenger_name] varchar(14),[passenger_cardtype] varchar(2),[passenger_cardno] varchar(20),"+
            "[passenger_mobileno] varchar(14),[checkbox] varchar(20),[checkbox9] varchar(2))";

        db.execSQL(sqlPassenger);

        String sqlSchoolProvince = "CREATE TABLE [school_province]([_id] INTEGER PRIMARY KEY ASC ON CONFLICT Rollback AUTOINCREMENT NOT NULL,[chineseName]" +
            " varchar(40) NOT NULL,[allPin] varchar(50),[simplePin] " +
            "varchar(20) NOT NULL,[stationTelecode] varchar(6) NOT NULL)";

        db.execSQL(sqlSchoolProvince);

        String sqlSchool = "CREATE TABLE [school]([_id] INTEGER PRIMARY KEY ASC ON CONFLICT Rollback AUTOINCREMENT NOT NULL,[chineseName]" +
            " varchar(40) NOT NULL,[allPin] varchar(50),[simplePin] " +
            "varchar(20) NOT NULL,[stationTelecode] varchar(6) NOT NULL)";

        db.execSQL(sqlSchool);

        // Seeds six settings. Each time is the current moment formatted as yyyyMMddHHmmss, 14
        // characters to fit varchar(14). Empty strings stand in for absent values because value is
        // NOT NULL; stationNameInit and isAutoSaveSetting start at "0".
        db.execSQL("insert into config(time,name,value) values(?,?,?)", new String[]{DateUtils.formatNow("yyyyMMddHHmmss"), "stationNameInit", "0"});
        db.execSQL("insert into config(time,name,value) values(?,?,?)", new String[]{DateUtils.formatNow("yyyyMMddHHmmss"), "isAutoSaveSetting", "0"});
        db.execSQL("insert into config(time,name,value) values(?,?,?)", new String[]{DateUtils.formatNow("yyyyMMddHHmmss"), "username", ""});
        db.execSQL("insert into config(time,name,value) values(?,?,?)", new String[]{DateUtils.formatNow("yyyyMMddHHmmss"), "password", ""});
        db.execSQL("insert into config(time,name,value) values(?,?,?)", new String[]{DateUtils.formatNow("yyyyMMddHHmmss"), "startStation", ""});
        db.execSQL("insert into config(time,name,value) values(?,?,?)", new String[]{DateUtils.formatNow("yyyyMMddHHmmss"), "arriveStation", ""});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drops run whatever oldVersion and newVersion are, and "if exists" keeps them from
        // failing when a table is missing.
        String dropConfig = "drop table if exists config";
        String dropStationName = "drop table if exists stationname";
        String dropPassenger = "drop table if exists passenger";
        String dropSchoolProvince = "drop table if exists school_province";
        String dropSchool = "drop table if exists school";

        db.execSQL(dropConfig);
        db.execSQL(dropStationName);
        db.execSQL(dropPassenger);
        db.execSQL(dropSchoolProvince);
        db.execSQL(dropSchool);

        // Recreating the tables also reseeds the default config rows, so the stored username,
        // password and stations go back to empty strings.
        onCreate(db);
    }


}
