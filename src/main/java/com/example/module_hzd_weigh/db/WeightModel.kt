package com.example.module_hzd_weigh.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One weighing: what was weighed, its weight in grams and when. */
data class WeighRecord(val name: String, val weight: Double, val time: String)

class WeightModel(context: Context) : SQLiteOpenHelper(context, "weigh.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) =
        db.execSQL("CREATE TABLE weigh (name TEXT, weight REAL, time TEXT)")

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun add(name: String, weight: Double) {
        writableDatabase.execSQL(
            "INSERT INTO weigh VALUES (?, ?, ?)",
            arrayOf(name, weight, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date()))
        )
        changes.value++
    }

    /** All records, newest first: at once, and again after each add. */
    fun findAllGoods(): Flow<List<WeighRecord>> = findByName("")

    /** The records whose name contains key, as findAllGoods gives them. */
    fun findByName(key: String): Flow<List<WeighRecord>> = changes.map {
        readableDatabase.rawQuery(
            "SELECT name, weight, time FROM weigh WHERE instr(name, ?) > 0 ORDER BY rowid DESC", arrayOf(key)
        ).use { c -> List(c.count) { c.moveToNext(); WeighRecord(c.getString(0), c.getDouble(1), c.getString(2)) } }
    }

    companion object {
        private val changes = MutableStateFlow(0)
    }
}
