/*
 * Shows one of two fixed web pages in a dialog fragment, chosen by whether the page argument
 * contains a key, and keeps the host window out of fullscreen while it is open. onActivityCreated
 * sets the toolbar title, wires the close and notification icons through ToolbarClickListener and
 * loads the page. It then installs a WebViewClient that sets the top margin for each URL and a
 * WebChromeClient that folds pop-up windows back into the main WebView. onDestroy swaps the window
 * flags back.
 */
package com.dorvimex.freebee.framework.presentation.ui.webvViewPage

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment
import strings.WindowFlags
import strings.p

class WebFragment constructor(): BaseDialogFragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ImageView>(R.id.toolbarNotif).also { bindNotificationIcon(it) }
        // FLAG_FULLSCREEN is passed to WindowFlags.clearFlags and FLAG_FORCE_NOT_FULLSCREEN is
        // added; onDestroy does the reverse, so the two must stay paired.
        WindowFlags.clearFlags(homeActivity.window, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        homeActivity.window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        // The page argument is required: requireArguments throws if there are no arguments, and a
        // missing key throws NullPointerException.
        val pageArgument = requireArguments().getString(p.a(2283)) ?: throw NullPointerException()
        // The match ignores case. If the argument contains the key, the first page and modes 0 and
        // 1 are used; otherwise the second page is used with modes 2 and 3.
        var useFirstPage = pageArgument.contains(p.a(2284), true)
        if (useFirstPage){
            val webText = requireView().findViewById<TextView>(R.id.toolbarTitle)

            webText.text = p.a(2288)

                requireView().findViewById<ImageView>(R.id.toolbarClose).also {
                    it.setOnClickListener(ToolbarClickListener(0, this))
                }
                requireView().findViewById<ImageView>(R.id.toolbarNotif).also {
                    it.setOnClickListener(ToolbarClickListener(1, this))
                }
                requireView().findViewById<WebView>(R.id.webview).apply {
                    settings.javaScriptEnabled = true
                    requireView().findViewById<WebView>(R.id.webview).settings.apply {
                        setJavaScriptCanOpenWindowsAutomatically(true)
                    }
                    requireView().findViewById<WebView>(R.id.webview).apply {
                        loadUrl(p.a(2289))
                    }
                }

        }else{

            val webText = requireView().findViewById<TextView>(R.id.toolbarTitle)

                webText.text = p.a(2290)

                requireView().findViewById<ImageView>(R.id.toolbarClose).also {
                    it.setOnClickListener(ToolbarClickListener(2, this))
                }

                requireView().findViewById<ImageView>(R.id.toolbarNotif).also {
                    it.setOnClickListener(ToolbarClickListener(3, this))
                }



                requireView().findViewById<WebView>(R.id.webview).apply {
                    settings.javaScriptEnabled = true
                    requireView().findViewById<WebView>(R.id.webview).settings.apply {
                        setJavaScriptCanOpenWindowsAutomatically(true)
                    }
                    requireView().findViewById<WebView>(R.id.webview).apply {
                        loadUrl(p.a(2291))
                    }
                }
        }

        // Takes the layout params once; the client below edits this same object on every page
        // start and assigns it back so that the layout is redone.
        val layoutParams = requireView().findViewById<WebView>(R.id.webview).layoutParams as ConstraintLayout.LayoutParams
        requireView().findViewById<WebView>(R.id.webview).apply {

          webViewClient =  object: WebViewClient(){
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // A null URL leaves the margin as it was.
                    url?.let {
                        var containsFirstKey = it.contains(p.a(29343))
                        var containsSecondKey = it.contains(p.a(29345))
                        // A URL that contains either key gets a 150 px top margin and any other
                        // URL gets 0, so a later move to a URL without a key removes the margin
                        // again.
                        if (containsFirstKey || containsSecondKey)
                            layoutParams.setMargins(0,150, 0,0)
                        else
                            layoutParams.setMargins(0,0, 0,0)
                        requireView().findViewById<WebView>(R.id.webview).layoutParams = layoutParams
                    }
                    super.onPageStarted(view, url, favicon)
                }
            }
        }
            // Pop-ups need multiple-window support; onCreateWindow hands WebView a child that is
            // never shown, and its first URL is loaded in the main WebView, so the page stays in
            // this fragment.
            requireView().findViewById<WebView>(R.id.webview).settings.setSupportMultipleWindows(true)
            requireView().findViewById<WebView>(R.id.webview).apply {
                webChromeClient = object : WebChromeClient() {
                    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                        // Throws if the fragment is no longer attached to an activity when a page
                        // opens a window.
                        val childWebView = WebView(activity ?: throw NullPointerException())
                        childWebView.webViewClient = object : WebViewClient() {
                            override fun onPageStarted(view: WebView?, pageUrl: String?, bitmap: Bitmap?) {
                                requireView().findViewById<WebView>(R.id.webview).loadUrl(pageUrl ?: throw NullPointerException())
                                super.onPageStarted(view, pageUrl, bitmap)

                            }
                        }
                        // resultMsg carries the WebViewTransport; window creation finishes only
                        // after its webView is set and the message is sent.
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
        return inflater.inflate(R.layout.fragment_web, container, false)
    }

    /**
     * Puts FLAG_FULLSCREEN back on the host window; this runs in onDestroy rather than
     * onDestroyView, so it happens once per fragment instance.
     */
    override fun onDestroy() {
        WindowFlags.clearFlags(homeActivity.window, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        homeActivity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCleanup() { }

}
