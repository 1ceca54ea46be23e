/*
 * Saves a named weight in grams through WeightModel and closes. The name is checked before the
 * weight, so when both are wrong only the name toast shows. The trimmed weight must parse as a
 * Double, e.g. "12.5" passes while "12 g" or an empty field fails. Saving bumps WeightModel's
 * shared change counter, so open record lists reload.
 */
package com.example.module_hzd_weigh.activity.zdy

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.example.module_hzd_weigh.R
import com.example.module_hzd_weigh.db.WeightModel

class ZdyWeighAddPageActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zdy_weigh_add)
        val name = requireViewById<EditText>(R.id.etName)
        val weight = requireViewById<EditText>(R.id.etWeight)
        requireViewById<View>(R.id.tvSave).setOnClickListener {
            val grams = weight.text.toString().trim().toDoubleOrNull()
            when {
                name.text.isBlank() -> Toast.makeText(this, "请输入名称", Toast.LENGTH_SHORT).show()
                grams == null -> Toast.makeText(this, "请输入重量", Toast.LENGTH_SHORT).show()
                else -> {
                    WeightModel(this).add(name.text.toString().trim(), grams)
                    finish()
                }
            }
        }
    }
}
