/*
 * A vertical, non-reversed LinearLayoutManager that decides vertical scrolling from
 * binding.pcapList.scrollLocked. The flag is read on every check, so changing it takes effect
 * without replacing the manager.
 */
package com.prinelio.client.ui.debug.pcap

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import bundled.client.core.databinding.PcapListBinding

class PcapListFragmentSetPcapsLayoutManagerClosure1x2x1(val binding: PcapListBinding, context: Context) :
    LinearLayoutManager(context, VERTICAL, false) {
    // Vertical scrolling is disabled while the list is locked
    override fun canScrollVertically(): Boolean {
        return !binding.pcapList.scrollLocked
    }

}
