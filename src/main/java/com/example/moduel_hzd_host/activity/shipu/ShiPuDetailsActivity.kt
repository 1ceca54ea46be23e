/*
 * Shows a back link, then the title, picture and text of one recipe, drawn with Compose. The
 * recipe is found by reading the whole category again from CaiPuModel and taking the element at
 * typeIndex.
 */
package com.example.moduel_hzd_host.activity.shipu

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import coil3.compose.AsyncImage
import com.example.module_ui_compose.net.data.CaiPuBeanItem
import com.example.module_ui_compose.net.model.CaiPuModel

/** One recipe: the extras "type" (its category) and "typeIndex" (its place there). */
class ShiPuDetailsActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getStringExtra("type").orEmpty()
        // Defaults to 0 when the extra is missing, so the category's first recipe is shown.
        val typeIndex = intent.getIntExtra("typeIndex", 0)
        setContent {
            // item starts as null and produceState fills it once the asset has been read.
            // getOrNull keeps an out-of-range index or unknown type from throwing and leaves only
            // the back link on screen.
            val item by produceState<CaiPuBeanItem?>(null) { value = CaiPuModel().byType(type).getOrNull(typeIndex) }
            Column(Modifier.padding(10.dp)) {
                Text("返回", Modifier.clickable { finish() }.padding(vertical = 8.dp), color = Color.Black, fontSize = 16.sp)
                item?.let {
                    Text(it.title, color = Color.Black, fontSize = 20.sp)
                    AsyncImage(it.oss_img, null, Modifier.fillMaxWidth().padding(top = 10.dp), contentScale = ContentScale.FillWidth)
                    Text(it.content, Modifier.padding(top = 8.dp), color = Color.Black, fontSize = 16.sp)
                }
            }
        }
    }
}
