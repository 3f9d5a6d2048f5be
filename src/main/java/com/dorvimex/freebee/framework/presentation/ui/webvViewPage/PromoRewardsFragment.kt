/*
 * Shows a web page in a dialog fragment, with a toolbar title and a close button.
 * onActivityCreated reads the url and title from the fragment arguments before it uses them.
 * onCreateView only hides the bottom nav and inflates the layout. The WebView has JavaScript and
 * pop-up windows turned on. Any window a page opens goes to a child WebView that is never shown,
 * and the URL it starts to load is redirected into the main WebView.
 */
package com.dorvimex.freebee.framework.presentation.ui.webvViewPage

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment
import strings.p

class PromoRewardsFragment constructor(): BaseDialogFragment() {

    /**
     * Both are lateinit and are set only when arguments exist; a missing key falls back to the
     * default p.a(2311).
     */
    lateinit var url: String
    lateinit var title: String

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ImageView>(R.id.toolbarNotif).also { bindNotificationIcon(it) }

        arguments?.apply {
            url = getString(p.a(2312), p.a(2311))
            title = getString(p.a(2314), p.a(2311))
        }

        requireView().findViewById<TextView>(R.id.toolbarTitle).apply {
            text = title
        }

        requireView().findViewById<ImageView>(R.id.toolbarClose).also {
            it.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    // Close pops the fragment manager's back stack; if fragmentManager is null
                    // because the fragment is detached, the click does nothing.
                    fragmentManager?.popBackStack()
                }
            })
        }
        // bindNotificationIcon set this icon up above, and here it is hidden, so this page shows
        // no notification button.
        requireView().findViewById<ImageView>(R.id.toolbarNotif).also {
            it.visibility = View.GONE
        }

        requireView().findViewById<WebView>(R.id.webview).apply {
            settings.javaScriptEnabled = true
            requireView().findViewById<WebView>(R.id.webview).settings.apply {
                setJavaScriptCanOpenWindowsAutomatically(true)
            }
            requireView().findViewById<WebView>(R.id.webview).apply {
                webViewClient = WebViewClient()
                loadUrl(url)
            }
        }

        requireView().findViewById<WebView>(R.id.webview).settings.setSupportMultipleWindows(true)
        requireView().findViewById<WebView>(R.id.webview).apply {
            webChromeClient = object: WebChromeClient() {
                // Called for window.open and target links because setSupportMultipleWindows is on;
                // returning true with the transport filled tells WebView that the new window was
                // created.
                override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                    val childWebView = WebView(activity ?: throw NullPointerException())
                    childWebView.webViewClient = object: WebViewClient() {
                        // The child is never attached to the layout: as soon as it starts loading
                        // a URL, that URL is loaded in the main WebView instead.
                        override fun onPageStarted(view: WebView?, pageUrl: String?, bitmap: Bitmap?) {
                            requireView().findViewById<WebView>(R.id.webview)
                                .loadUrl(pageUrl ?: throw NullPointerException())
                            super.onPageStarted(view, pageUrl, bitmap)
                        }
                    }
                    val transport = (resultMsg ?: throw NullPointerException()).obj as WebView.WebViewTransport
                    transport.webView = childWebView
                    resultMsg.sendToTarget()
                    return true
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        setBottomNavVisible(false)
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_web_promo_rewards, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCleanup() { }
}
