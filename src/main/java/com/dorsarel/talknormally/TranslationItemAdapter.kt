/*
 * Shows a nullable list of translation strings as chips in a RecyclerView; tapping a chip copies
 * its text to the system clipboard and shows a Snackbar. onCreateViewHolder inflates item_result
 * into a TranslationResultHolder, and onBindViewHolder fills in the chip and sets its click
 * listener. A null list counts as zero items, so binding never reads it.
 */
package com.dorsarel.talknormally

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar

class TranslationItemAdapter(val translationResult: List<String>?):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    class TranslationResultHolder(view: View): RecyclerView.ViewHolder(view){
        /**
         * Set on every bind; because it is lateinit, reading it before the first bind throws.
         */
        lateinit var translation: String
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_result, parent, false)
        return TranslationResultHolder(view)
    }

    /**
     * A null list yields 0 rows, and a three-string list yields 3.
     */
    override fun getItemCount(): Int = translationResult?.size ?: 0

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TranslationResultHolder.
        val holder = viewHolder as TranslationResultHolder
        if (translationResult != null) {
            val translation = translationResult[position]
            holder.translation = translation
            val transToChip = holder.itemView.findViewById<Chip>(R.id.translationChip)
            transToChip.text = translation
            // The listener is replaced on each bind, so a recycled chip copies the string captured
            // for its current position rather than an earlier one.
            holder.itemView.findViewById<Chip>(R.id.translationChip).setOnClickListener {
                val clipboard = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Translation", translation)
                clipboard.setPrimaryClip(clip)
                Snackbar.make(it, "翻译已复制", Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
