/*
 * Handles each ContentManagement item passed to it by calling the fragment's
 * viewModel.launchUpdate with the item's id, the session's user_id and user_min, and a tap type
 * string. It then opens PromoRewardsDetailsFragment for that item. Session values are re-read from
 * viewModel.cache on every call, and the tab title and tap type come from NativeUtils strings.
 */
package unnamed

import com.dorvimex.freebee.business.data.domain.ContentManagement
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.PromoRewardsDetailsFragment
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.promo.PromoRewardFragment
import strings.NativeUtils

/**
 * Actions 0 and 1 behave identically and need a PromoRewardFragment target. Any other action
 * throws on every emission.
 */
class PromoRewardSubscriber(val action: Int, val target: Any): (ContentManagement) -> Unit {

    override fun invoke(content: ContentManagement) {
        val tabTitle: String = NativeUtils.getString(4859)
        val tapType: String = NativeUtils.getString(4860)
        when (action) {
            0, 1 ->
                with(target as PromoRewardFragment) {
                    // A null content.id throws NullPointerException before launchUpdate runs, so
                    // no navigation happens for that item either.
                    viewModel
                        .launchUpdate(
                            content.id ?: throw NullPointerException(),
                            viewModel.cache.getSession().user_id,
                            tapType,
                            viewModel.cache.getSession().user_min
                        )
                    navigateTo(
                        PromoRewardsDetailsFragment.newInstance(
                            content,
                            false
                        ), 1,
                        tabTitle
                    )
                }
            else -> throw NullPointerException()
        }
    }
}
