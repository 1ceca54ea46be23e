/*
 * Collects WeightModel.findByName for the key and shows each result in the list, with tvEmpty
 * visible only when nothing matches. Collection starts on the IO dispatcher, so the query runs off
 * the main thread, while showRecords switches to the main thread for the views. The flow emits
 * again after every add for as long as the activity's lifecycle scope lasts.
 */
package com.example.module_hzd_weigh.activity.zdy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_weigh.R
import com.example.module_hzd_weigh.db.WeightModel
import com.example.module_hzd_weigh.showRecords
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The records whose name contains the extra "title"; with no title, all records. */
open class SelectResultPageActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weigh_list)
        val list = requireViewById<RecyclerView>(R.id.rvList)
        val empty = requireViewById<View>(R.id.tvEmpty)
        val model = WeightModel(this)
        val key = intent.getStringExtra("title").orEmpty()
        lifecycleScope.launch(Dispatchers.IO) {
            model.findByName(key).collect { showRecords(list, it, empty) }
        }
    }
}
