package com.prinorix.micfit.view.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemDragListener
import com.prinorix.common.base.BaseActivity
import com.prinorix.micfit.databinding.ActivityEditHomeCardBinding
import com.prinorix.micfit.view.adapter.EditHomeCardAdapter
import com.prinorix.micfit.view.home.viewmodel.EditHomeCardViewModel

/**
 * Chooses which cards the home page shows and in what order. Shown cards are dragged into order
 * or hidden, hidden ones shown again. Each change is saved for the last device at once, and
 * RESULT_OK makes the home page reload its cards.
 */
class EditHomeCardActivity : BaseActivity<EditHomeCardViewModel, ActivityEditHomeCardBinding>() {

    private val showAdapter = EditHomeCardAdapter(true)
    private val hideAdapter = EditHomeCardAdapter(false)

    override fun initViews() {
        mBinding.mTopBar.setCallBack { finish() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = showAdapter
        mBinding.recyclerview2.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerview2.adapter = hideAdapter
        showAdapter.draggableModule.isDragEnabled = true
        showAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                save()
            }
        })
        showAdapter.setOnItemChildClickListener { _, _, position -> move(showAdapter, hideAdapter, position) }
        hideAdapter.setOnItemChildClickListener { _, _, position -> move(hideAdapter, showAdapter, position) }
    }

    override fun loadData() {
        mViewModel.getCard()
    }

    override fun addObserve() {
        mViewModel.showData.observe(this) { showAdapter.setList(it) }
        mViewModel.noShowData.observe(this) { hideAdapter.setList(it) }
    }

    /** A hidden card is shown last; a shown card goes to the end of the hidden ones. */
    private fun move(from: EditHomeCardAdapter, to: EditHomeCardAdapter, position: Int) {
        val card = from.getItem(position)
        from.removeAt(position)
        to.addData(card)
        save()
    }

    private fun save() {
        mViewModel.saveData(showAdapter.data.toList(), hideAdapter.data.toList())
        setResult(RESULT_OK)
    }
}
