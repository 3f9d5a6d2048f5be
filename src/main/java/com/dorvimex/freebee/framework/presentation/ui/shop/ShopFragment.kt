/*
 * Builds the shop screen: toolbar actions, and a RecyclerView whose Groupie adapter shows
 * contentSection, which nests a fixed shop item section above an ads section. onActivityCreated
 * requests ad data for the current date through adsviewModel and attaches AdsObserver, which fills
 * adsSection when a result arrives. The shop item's four actions are ShopActionRunner instances
 * told apart by index 0 to 3.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.homePage.adsviewModel
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.HomeContentFragment
import com.dorvimex.freebee.framework.presentation.ui.item.shop.ShopItem
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.util.ActionHolder
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_shop.*
import strings.NativeUtils
import unnamed.ShopActionRunner

class ShopFragment : HiltShopFragment()  {

    /**
     * Created lazily on first access and scoped to this fragment, so the request below and
     * AdsObserver's click action share one instance.
     */
    val viewModel by viewModels<adsviewModel>()

    val contentSection = Section()


    val shopSection = Section()

    /**
     * Starts empty and stays public because AdsObserver fills it once the ad request succeeds.
     */
    val adsSection = Section()

    class ShopClickListener(private val type:Int, private val fragment: ShopFragment) : View.OnClickListener {
        override fun onClick(v: View?) {

            // Type 1, set on the notification icon, opens the notification screen; any other type,
            // such as 0 on the close button, pushes the home content screen.
            if(type == 1){
                fragment.navigateTo(NotificationFragment(), 1, NativeUtils.getString(33083));
            }else{
                fragment!!.pushFragment(HomeContentFragment(), 1, NativeUtils.getString(33084))
            }        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shop, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupNotificationIcon(toolbarNotif)
        val mTitle = toolbarTitle
        mTitle.text = NativeUtils.getString(8994)

        toolbarClose.setOnClickListener(ShopClickListener(0, this));

        toolbarNotif.setOnClickListener(ShopClickListener(1, this));
        // The current date is formatted with the pattern from NativeUtils and passed as both of
        // the last two request arguments.
        val today = Calendar.getInstance().time
        val sdf = SimpleDateFormat(NativeUtils.getString(8996), Locale.getDefault())
        val cdate = sdf.format(today)
        viewModel.getGenericResponse(NativeUtils.getString(8998), cdate, cdate)
        // Observing after the request still gets the result, since LiveData hands its latest value
        // to an observer when it becomes active; viewLifecycleOwner stops delivery once the view
        // is destroyed.
        viewModel.genericResultLive.observe(viewLifecycleOwner, AdsObserver(this))

        val mRecycle = rv_content
        mRecycle.layoutManager = LinearLayoutManager(mRecycle.context)
        mRecycle.adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(contentSection)
        }

        shopSection.update(listOf(ShopItem(
            ActionHolder(ShopActionRunner(0, this)),
            ActionHolder(ShopActionRunner(1, this)),
            ActionHolder(ShopActionRunner(2, this)),
            ActionHolder(ShopActionRunner(3, this))
        )))
        contentSection.update(listOf(shopSection, adsSection))

    }

    override fun onDestroyView() {
        // Detaching the adapter drops the RecyclerView's link to it before the view goes, while
        // the sections stay with the fragment as fields.
        rv_content.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object
}
