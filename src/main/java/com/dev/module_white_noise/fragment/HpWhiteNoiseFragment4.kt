/*
 * Builds one tappable row per sound from item_white_noise and plays at most one looping
 * MediaPlayer. Every tap goes through toggle, which calls stop first, so the old player is
 * released before another is created. playing holds the looping sound's index or -1, and paint
 * recolors all rows from it. onStop also calls stop, so leaving the screen frees the player.
 */
package com.dev.module_white_noise.fragment

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dev.module_white_noise.R

/** White noise: tapping a sound plays it in a loop, tapping it again stops it; one plays at a time. */
class HpWhiteNoiseFragment4 : Fragment() {
    /**
     * Pairs of row label and raw audio resource; a row's position in this list is the index toggle
     * receives.
     */
    private val sounds = listOf("雨声" to R.raw.rain, "海浪" to R.raw.wave, "森林" to R.raw.forest)
    private val rows = mutableListOf<TextView>()
    private var playing = -1
    var player: MediaPlayer? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_white_noise, container, false) as LinearLayout
        rows.clear()
        sounds.forEachIndexed { i, (name, _) ->
            rows += (inflater.inflate(R.layout.item_white_noise, root, false) as TextView).apply {
                text = name
                setOnClickListener { toggle(i) }
                root.addView(this)
            }
        }
        paint()
        return root
    }

    private fun toggle(index: Int) {
        // Read before stop, which resets playing to -1; e.g. tapping row 1 while row 1 plays gives
        // again = true, so the sound only stops.
        val again = index == playing
        stop()
        if (again) return
        player = MediaPlayer.create(requireContext(), sounds[index].second)?.apply {
            isLooping = true
            start()
        }
        playing = index
        paint()
    }

    private fun stop() {
        player?.release()
        player = null
        playing = -1
        paint()
    }

    /** The sound that plays stands out from the others. */
    private fun paint() = rows.forEachIndexed { i, row ->
        row.isSelected = i == playing
        row.setBackgroundColor(if (row.isSelected) Color.rgb(0, 121, 107) else Color.rgb(224, 242, 241))
        row.setTextColor(if (row.isSelected) Color.WHITE else Color.BLACK)
    }

    override fun onStop() {
        super.onStop()
        stop()
    }
}
