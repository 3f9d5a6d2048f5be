/*
 * Logs one of two home content events through the fragment of the AdsStateObserver given as owner;
 * mode selects the event name, both use an empty parameter map, and any other mode throws.
 */
package unnamed

import com.dorvimex.freebee.framework.presentation.ui.homePage.content.AdsStateObserver
import kotlin.jvm.internal.Lambda

class HomeContentLogAction(
    
    val mode: Int,
    
    val owner: Any?
) : Lambda<Unit>(0), () -> Unit {
    
    override fun invoke() {
        when (mode) {
            0 -> {
                val adsStateObserver = owner as AdsStateObserver<*>
                adsStateObserver.fragment.logEvent(strings.NativeUtils.a(28412), HashMap())
            }
            1 -> {
                val adsStateObserver = owner as AdsStateObserver<*>
                adsStateObserver.fragment.logEvent(strings.NativeUtils.a(28411), HashMap())
            }
            else -> throw NullPointerException()
        }
    }
}
