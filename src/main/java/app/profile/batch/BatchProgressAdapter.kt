/*
 * Shows BatchProgressModel rows in a RecyclerView, where each row is a CheckBox. The adapter keeps
 * its own list and one optional callback, which it passes to each holder on bind. The holder sets
 * the row text, sends check clicks to onBatchSelected and reports the row's progress through
 * onBatchProgressUpdated.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.alicia.lffxi.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressAdapter(val isCompact: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    @JvmField
    var items = ArrayList<BatchProgressModel>(0)
    @JvmField
    var callback: BatchCallback? = null

    override fun getItemCount(): Int = items.size

    /**
     * Copies the given items into the adapter's own list rather than keeping the caller's list,
     * then redraws every row.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, isCompact)
    }

    fun setCallback(callback: BatchCallback) {
        this.callback = callback
    }

    interface BatchCallback {
        fun onBatchSelected(selected: Boolean, name: String)
        fun onBatchProgressUpdated(id: Int, name: String, progress: Int, status: String)
    }
}

class BatchProgressViewHolder(view: View, private val isCompact: Boolean) : RecyclerView.ViewHolder(view) {
    fun bind(model: BatchProgressModel, callback: BatchProgressAdapter.BatchCallback?) {
        // The root of the inflated layout must be a CheckBox, or this cast throws.
        val row = itemView as CheckBox
        // For example, a full row reads "Maths 40% Active", while compact mode shows only the
        // name.
        row.text = if (isCompact) model.name else "${model.name} ${model.progress}% ${model.status}"
        row.setOnClickListener { callback?.onBatchSelected(row.isChecked, model.name) }
        // Runs every time a row is bound, including rebinds during scrolling, not only when the
        // user acts.
        callback?.onBatchProgressUpdated(model.id, model.name, model.progress, model.status)
    }
}
