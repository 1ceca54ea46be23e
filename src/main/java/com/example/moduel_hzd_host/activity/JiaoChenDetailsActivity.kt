/*
 * Shows one tutorial article chosen by two intent extras, typeIndex and detailIndex, which both
 * default to 0. Inside the ComposeView it asks the view model for the article types and collects
 * jianFeiArticleType as lifecycle-aware state. Until that list is non-empty nothing is drawn. It
 * then sets the toolbar title from the chosen article and lists the article's contents in a
 * LazyColumn, as full-width images or black text.
 */
package com.example.moduel_hzd_host.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.example.moduel_hzd_host.R
import com.example.moduel_hzd_host.databinding.ActivityJiaochenDetailsBinding
import com.example.module_ui_compose.net.model.JianFeiArticleModel
import com.fwlst.lib_base.activity.BaseMvvmActivity
import kotlinx.coroutines.launch

class JiaoChenDetailsActivity: BaseMvvmActivity<ActivityJiaochenDetailsBinding, JianFeiArticleModel>(){
    override fun initLayout(): Int = R.layout.activity_jiaochen_details

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        val typeIndex = intent.getIntExtra("typeIndex", 0)
        val detailIndex = intent.getIntExtra("detailIndex", 0)
        binding.composeview.setContent {
            val scope= rememberCoroutineScope()
            // The load is started from the composition's coroutine scope, and its result reaches
            // the UI only through the jianFeiArticleType state collected below.
            scope.launch {
                viewModel.getJianFeiArticleType()
            }
            val articleTypes= viewModel.jianFeiArticleType.collectAsStateWithLifecycle()
            if(articleTypes.value.isNotEmpty()) {
                // typeIndex selects the category and detailIndex the article within its subs.
                // Neither is range-checked, so the caller must pass positions that exist in the
                // loaded data.
                binding.tvTitle.setText(articleTypes.value[typeIndex].subs[detailIndex].title)
                Scaffold {
                    LazyColumn( modifier = Modifier.fillMaxWidth()){
                        itemsIndexed(  articleTypes.value[typeIndex].subs[detailIndex].contents){ _, item ->
                            // 1 = image, 2 = text
                            when(item.type){
                                1->{
                                    // Image items load from oss_img with no content description
                                    // and scale to the full width minus 10dp side padding.
                                    AsyncImage(item.oss_img,
                                        null,
                                        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp).padding(top = 10.dp)
                                        , contentScale = ContentScale.FillWidth
                                    )
                                }

                                2->{
                                    // A text item whose text is null draws nothing, and item types
                                    // other than 1 or 2 fall through the when and also draw
                                    // nothing.
                                    item.text?.let { text ->
                                        Text(text,
                                            modifier = Modifier.padding(top = 8.dp).padding(horizontal = 10.dp),
                                            color = Color.Black, fontSize = 16.sp
                                        )
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

    }



    override fun initBR(): Int =0
}
