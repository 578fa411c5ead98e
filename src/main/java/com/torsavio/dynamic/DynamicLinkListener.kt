/*
 * Callback that receives the link resolved from a dynamic link.
 */
package com.torsavio.dynamic

import android.net.Uri

interface DynamicLinkListener {
    /**
     * uri is null when no link data was found.
     */
    fun onLink(uri: Uri?)
}
