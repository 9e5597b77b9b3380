package com.belretec.floor.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list adapters that keep their rows in [items]. setItems replaces the rows and, when
 * notifyOnChange is set, redraws the list; adapters that dispatch their own diff pass false.
 */
abstract class BaseItemAdapter<T>(
    private val notifyOnChange: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<T> = ArrayList()

    private var onItemClickListener: ((T) -> Unit)? = null

    fun setOnItemClickListener(listener: (T) -> Unit) {
        onItemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun setItems(newItems: @JvmSuppressWildcards List<T>) {
        items.clear()
        items.addAll(newItems)
        if (notifyOnChange) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Subclasses bind their own row views after calling through.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            val clickedPosition = holder.bindingAdapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION && clickedPosition < items.size) {
                onItemClickListener?.invoke(items[clickedPosition])
            }
        }
    }
}
