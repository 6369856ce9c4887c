/*
 * Runs a step-by-step area picker: each entry of allList is one level, and selectedList holds the
 * area chosen at each earlier level. updateData fills the list with the shown level's areas, and
 * updateLayout redraws a row of tabs for the picks so far. An item click replaces the pick at the
 * shown level and moves on, or closes the dialog once every level holds a pick. At that point it
 * hands the in-place-modified selectedList to callBack.
 */
package com.example.citymanage.weight

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.citymanage.R
import com.example.citymanage.app.utils.ChineseCharToEn
import com.example.citymanage.module.survey.Area
import com.example.citymanage.module.survey.Option
import com.wpl.underline.UnderLineLayout
import java.text.Collator
import java.util.Locale

class AreaPickDialog(
    context: Context,
    private val title: String,
    private val allList: List<Option>,
    private val selectedList: MutableList<Area>,
    private val callBack: (List<Area>) -> Unit
) : Dialog(context, R.style.AlertDialogStyle) {

    private val mList by lazy { mutableListOf<Area>() }
    private val mAdapter by lazy { MyAreaPickAdapter(mList) }

    private val mLetterList by lazy { mutableListOf<String>() }

    /**
     * This is the index of the level being shown. It equals selectedList.size after a pick, but a
     * tab click can move it back to an earlier level.
     */
    var currentPosition = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.widget_dialog_pick_area)
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context)
        mAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))
        mAdapter.setOnItemClickListener { adapter, view, position ->


            // 把已选的移除
            while (selectedList.size > currentPosition) {
                selectedList.removeLast()
            }

            // If every level is already filled, for example 3 of 3 when the dialog opens, the last
            // pick is dropped too. The new item then replaces it, and the size returns to 3, which
            // closes the dialog.
            if (currentPosition == allList.size) {
                selectedList.removeLast()
            }
            selectedList.add(adapter.getItem(position) as Area)
            currentPosition = selectedList.size
            if (currentPosition == allList.size) {
                this.dismiss()
                callBack(selectedList)
                return@setOnItemClickListener
            } else {
                updateLayout()
                updateData()
            }


        }
        // Start at the first unfilled level, so a pre-filled selectedList opens on its next level.
        currentPosition = selectedList.size
        updateLayout()
        updateData()

    }


    fun updateData() {

        mList.clear()
        // This is clamped because currentPosition reaches allList.size when all levels are filled,
        // and in that case the last level is shown again.
        val index = kotlin.math.min(currentPosition, allList.size - 1)
        allList[index].areaList.forEach {
            if (index == 0) {
                mList.add(it!!)
                return@forEach
            }
            // Deeper levels keep only the areas whose pId matches the id picked one level up.
            if (it?.pId == selectedList[index - 1].id) {
                mList.add(it)
            }

        }
        val com = Collator.getInstance(Locale.CHINA)
        mList.sortWith(compareBy({ com.getCollationKey(it.name) },
            { com.getCollationKey(it.name) }))
        mLetterList.clear()
        mList.forEach {
            val letter = ChineseCharToEn.getFirstLetter(it.name).uppercase(Locale.getDefault())
            // After sorting, only the first area of each initial-letter group gets the letter, and
            // the rest get an empty string. This gives one header per group.
            if (mLetterList.contains(letter)) {
                it.letter = ""
            }
            else {
                mLetterList.add(letter)
                it.letter = letter
            }
        }

        mAdapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.choose_tips).text = allList[index].content

    }

    private fun updateLayout() {
        findViewById<UnderLineLayout>(R.id.underLineLayout).apply {
            removeAllViews()
        }
        if (selectedList.isEmpty()) {
            return
        }
        // With 3 levels and 1 pick, this draws the picked name and then a blue tab with level 1's
        // prompt. Once every level is picked, no prompt tab is added.
        for (i in 0 until kotlin.math.min(selectedList.size + 1, allList.size)) {
            if (i == selectedList.size) {
                val row =
                    LayoutInflater.from(context).inflate(
                        R.layout.view_order_state_row,
                        findViewById<UnderLineLayout>(R.id.underLineLayout),
                        false
                    )
                row.findViewById<TextView>(R.id.orderState_title).apply {
                    text = allList[i].content
                    setTextColor(Color.parseColor("#2B83FA"))
                }
                findViewById<UnderLineLayout>(R.id.underLineLayout).addView(row)
                continue
            }
            val row =
                LayoutInflater.from(context).inflate(
                    R.layout.view_order_state_row,
                    findViewById<UnderLineLayout>(R.id.underLineLayout),
                    false
                )
            row.findViewById<TextView>(R.id.orderState_title).apply {
                text = selectedList[i].name
                setTextColor(Color.parseColor("#6E7695"))
            }
            // This jumps back to level i without trimming selectedList or redrawing the tabs.
            // Trimming happens on the next item click.
            row.setOnClickListener {
                currentPosition = i
                updateData()
            }
            findViewById<UnderLineLayout>(R.id.underLineLayout).addView(row)
        }
        // The scroll is posted so it runs after the new tabs are laid out, keeping the newest tab
        // in view.
        findViewById<MaxHeightScrollView>(R.id.scrollView).post {
            findViewById<MaxHeightScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
        }

    }

}
