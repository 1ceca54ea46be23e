/*
 * Reads the meal index from the string extra "tag", falling back to 0 when it is missing or not a
 * number, e.g. "2" gives 2 and "x" gives 0. On tv_finish, a blank food name only shows a toast.
 * Otherwise the trimmed food and amount go to JiLuDb with that index, and the screen closes.
 */
package com.example.moduel_hzd_host.activity.record

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.example.moduel_hzd_host.R
import com.example.moduel_hzd_host.db.JiLuDb

/** Adds a record to the meal whose tab index comes as the extra "tag". */
class JiLuActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jilu)
        val meal = intent.getStringExtra("tag")?.toIntOrNull() ?: 0
        val food = requireViewById<EditText>(R.id.title)
        val amount = requireViewById<EditText>(R.id.content)
        requireViewById<View>(R.id.tv_finish).setOnClickListener {
            if (food.text.isBlank()) {
                Toast.makeText(this, "请输入食物名称", Toast.LENGTH_SHORT).show()
            } else {
                JiLuDb(this).add(meal, food.text.toString().trim(), amount.text.toString().trim())
                finish()
            }
        }
    }
}
