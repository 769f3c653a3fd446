/*
 * Holds the start URL and optional target uid that WebActivity reads and rewrites.
 */
package com.belvalix.shield.functions.web

import com.belvalix.shield.functions.base.ApiBaseViewModel

class WebViewModel: ApiBaseViewModel() {
    var mUrl: String? = null
    var toUid: String? = null
}
