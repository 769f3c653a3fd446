// Small replacement for JetpackMvvm's appContext, for running here: set by a content provider when the app starts.
package me.hgj.jetpackmvvm.base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri

lateinit var appContext: Application

/** Declared in the manifest, so it runs before Application.onCreate. */
class AppContextProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        appContext = context!!.applicationContext as Application
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
