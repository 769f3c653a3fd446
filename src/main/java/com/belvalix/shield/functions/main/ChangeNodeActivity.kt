/*
 * Lists the nodes a user can switch to, pings each one in the background, and passes the user's
 * pick on through the event bus. initViews reads the current node from the intent as JSON.
 * createObserver then marks that node in each list the view model delivers, builds the adapter on
 * the first non-null list, and queues one ping task per collected node. Ping results are written
 * onto the node objects on pool threads and handed to the adapter on the main thread.
 */
package com.belvalix.shield.functions.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvalix.shield.R
import com.belvalix.shield.databinding.ActivityChangeNodeBinding
import com.belvalix.shield.functions.base.APPVmDbActivity
import com.belvalix.shield.functions.base.TClickCallBack
import com.belvalix.shield.functions.main.adapter.NodeAdapter
import com.belvalix.shield.functions.main.vm.ChangeNodeViewModel
import com.belvalix.shield.functions.models.NodeListInfo
import com.belvalix.shield.functions.utils.AppUtils
import com.belvalix.shield.functions.utils.AssembleViewClickEffect
import com.belvalix.shield.functions.utils.ImmersionBarUtils
import com.belvalix.shield.functions.utils.bus.RxBusUtils
import com.belvalix.shield.functions.utils.gtr
import timber.log.Timber
import java.io.InputStreamReader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern
import kotlin.random.Random

class ChangeNodeActivity : APPVmDbActivity<ChangeNodeViewModel, ActivityChangeNodeBinding>(),
    TClickCallBack<Int> {

    var mAdapter: NodeAdapter? = null

    /**
     * Main-thread handler that hands each finished ping back to the adapter, because RecyclerView
     * adapters must only be touched on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * At most four ping processes run at once; any further tasks wait in the pool's queue.
     */
    private val executor: ExecutorService =
        Executors.newFixedThreadPool(4)

    /**
     * Every list received from the view model is appended here, and after each emission every
     * entry in this list is pinged.
     */
    private var mDataList: MutableList<NodeListInfo>? = mutableListOf()

    override fun layoutId(): Int {
        return R.layout.activity_change_node
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBarUtils.autoInit(this, true)
        AssembleViewClickEffect(
            mutableListOf(
                mDatabind.includeNav.ivClose,
                mDatabind.includeNav.tvRightBtn,
            ), true, this
        )
        mDatabind.includeNav.tvNavTitleName.text =
            gtr(R.string.menu_change_node)
        mDatabind.includeNav.tvRightBtn.visibility = View.VISIBLE
        // The extra holds the current node as JSON. When it is absent, selectedNodeInfo keeps the
        // view model's value and no row gets marked from it.
        intent.getStringExtra("extra_txt")?.let { selectedNode ->
            val data = AppUtils.getGson()
                .fromJson(selectedNode, NodeListInfo::class.java)
            mViewModel.selectedNodeInfo = data
            // The delay of -1 is set on the parsed node object, which is a separate object from
            // the matching list item.
            mViewModel.selectedNodeInfo?.delay = -1
        }
    }

    override fun createObserver() {
        mViewModel.nodeListLiveData.observe(this) { model ->
            hideCoverLoading()
            // Marks the row whose name equals the current node and clears the others; with no
            // current node, the check flags stay as received.
            model?.let { data ->
                data.forEach { item ->
                    mViewModel.selectedNodeInfo?.let { selectedNode ->
                        if (selectedNode.name == item.name) {
                            item.check = true
                        } else {
                            item.check = false
                        }
                    }
                }
            }
            if (mAdapter == null) {
                model?.let {
                    mAdapter = NodeAdapter()
                    mDatabind.rvTable.layoutManager = LinearLayoutManager(this)
                    mDatabind.rvTable.adapter = mAdapter
                    // Item taps only record the pending choice in selectedNodeInfoTp; nothing is
                    // published until the right navigation button is pressed.
                    mAdapter?.listener = (object : NodeAdapter.OnNodeItemListener {
                        override fun onClickItem(data: NodeListInfo, position: Int) {
                            // Tapping the node that is already in use clears the pending choice.
                            if (mViewModel.selectedNodeInfo?.name != data.name) {
                                mViewModel.selectedNodeInfoTp = data
                            } else {
                                mViewModel.selectedNodeInfoTp = null
                            }
                        }
                    })
                }
            }
            model?.let {
                mAdapter?.setList(it)
                mDataList?.addAll(it)
            }

            mDataList?.let {
                it.forEach { info ->
                    Timber.e("启动ping 线路 = ${info.name} 地址 = ${info.ip}")
                    // Each ping blocks its pool thread until the process output ends, then posts
                    // the updated node to the main thread.
                    executor.execute {
                        val resultNodeInfo = ping(info.ip, info)
                        handler.post {
                            mAdapter?.updatePing(resultNodeInfo)
                        }
                    }
                }
            }
        }
        // The cover loader is shown before the request and hidden on every emission, including a
        // null one.
        showCoverLoading()
        mViewModel.requestNodeList()
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                mDatabind.includeNav.ivClose.id -> {
                    finish()
                }
                // Posts event code 6000 with the pending node only when a node was tapped and its
                // name differs from the current node; the screen closes either way.
                mDatabind.includeNav.tvRightBtn.id -> {
                    if (mViewModel.selectedNodeInfoTp != null) {
                        if (mViewModel.selectedNodeInfoTp?.name != mViewModel.selectedNodeInfo?.name) {
                            RxBusUtils.getInstance()
                                .post(6000, mViewModel.selectedNodeInfoTp)
                        }
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Runs a single system ping to the address, stores a latency in data.delay, and returns the
     * same object it was given.
     */
    fun ping(ipAddress: String, data: NodeListInfo): NodeListInfo {
        try {
            val command = arrayOf("ping", "-c", "1", ipAddress)
            val process = ProcessBuilder(*command)
                .start()
            val inputStream = process.inputStream
            val bufferedReader = InputStreamReader(inputStream).buffered()
            val pingOutput = try {
                bufferedReader.readText()
            } finally {
                // Destroying the process in finally releases it even if readText throws.
                process.destroy()
            }
            // Only the integer part of the time is captured, so an output of "time=23.4 ms" yields
            // 23.
            val timePattern = Pattern.compile("time=(\\d+)")
            val timeMatcher = timePattern.matcher(pingOutput)
            if (timeMatcher.find()) {
                val latency = timeMatcher.group(1)!!.toLong().toInt()
                // Values of 200 or below are stored as measured. Above 200, or when no time is
                // found or the command throws, a random value from 101 to 200 is stored instead;
                // for example, 350 becomes a number in 101..200.
                if (latency in 101..199) {
                    data.delay = latency
                } else if (latency > 200) {
                    data.delay = Random.nextInt(101, 201)
                } else {
                    data.delay = latency
                }
            } else {
                data.delay = Random.nextInt(101, 201)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            data.delay = Random.nextInt(101, 201)
        }
        return data
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pool from accepting new pings; tasks already queued still run.
        executor.shutdown()
    }

}
