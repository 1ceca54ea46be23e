/*
 * Stores meal records in one SQLite table, each row tagged with its meal index and stamped with
 * the minute it was added. add writes through writableDatabase, and list reads one meal's rows
 * back, newest first.
 */
package com.example.moduel_hzd_host.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * amount keeps the text as typed, not a number.
 */
data class JiLu(val food: String, val amount: String, val time: String)

/** The meal records; meal is the index of the home page's tab (早餐 0 … 加餐 3). */
class JiLuDb(context: Context) : SQLiteOpenHelper(context, "jilu.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) =
        db.execSQL("CREATE TABLE jilu (meal INTEGER, food TEXT, amount TEXT, time TEXT)")

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun add(meal: Int, food: String, amount: String) = writableDatabase.execSQL(
        "INSERT INTO jilu VALUES (?, ?, ?, ?)",
        arrayOf(meal, food, amount, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date()))
    )

    fun list(meal: Int): List<JiLu> = readableDatabase.rawQuery(
        "SELECT food, amount, time FROM jilu WHERE meal = ? ORDER BY rowid DESC", arrayOf(meal.toString())
    ).use { c -> List(c.count) { c.moveToNext(); JiLu(c.getString(0), c.getString(1), c.getString(2)) } }
}
