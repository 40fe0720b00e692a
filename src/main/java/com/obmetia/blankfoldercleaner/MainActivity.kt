/*
 * A picked tree sets rootFolder and enables Scan. Scan clears the result views, resets
 * foldersToDelete and scanCount, and hands off to ScanStarter; deleteEmptyFolders fills those two
 * fields and reports the count once it is back at the root. Messages, per-folder lines and counts
 * go through small context classes passed to doAsync, so any method here can be called from a
 * background thread. Each ad click is written to the Ads and AdsLastClick tables, and onResume and
 * every click read the last click back to decide the ad view's state.
 */
package com.obmetia.blankfoldercleaner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile

import app.cleaner.ui.AdsDatabaseHelper
import app.cleaner.ui.DeleteLogContext
import app.cleaner.ui.FileResultContext
import app.cleaner.ui.MainAdEventLogger
import app.cleaner.ui.ResultCountSetter
import app.cleaner.ui.ScanCountReporter
import app.cleaner.ui.ScanDispatcher
import app.cleaner.ui.ScanStarter
import app.cleaner.ui.ToastOrMessageContext
import app.cleaner.ui.TokenCompleteListener

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

import kotlin.jvm.internal.Ref

import org.jetbrains.anko.doAsync

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Launcher activity that walks a user-chosen document tree and deletes the folders below its root
 * that hold nothing. The walk runs on a background thread, and all view updates are posted back to
 * the UI thread.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener {


    /**************************************************
     *
     * properties
     *
     **************************************************/


    @JvmField val logTag = "Blank Folder Cleaner"
    /**
     * Matched in onActivityResult, so only the tree picker's answer is handled.
     */
    private val treeRequestCode = 2002
    /**
     * Set by each successful pick, even to a document that turns out not to be a folder;
     * deleteEmptyFolders compares against it by identity.
     */
    @JvmField var rootFolder: DocumentFile? = null
    /**
     * Collects the folders actually deleted during the current scan; replaced by a new list on
     * every Scan press.
     */
    @JvmField var foldersToDelete: MutableList<DocumentFile> = ArrayList()
    /**
     * Number of folders deleted in the current scan, reset to 0 on Scan.
     */
    @JvmField var scanCount = 0
    /**
     * Key for this screen's rows in the Ads and AdsLastClick tables.
     */
    @JvmField val adName = "adView"
    lateinit var adView: AdView
    private val adUnitId = "ca-app-pub-0000000000000000~0000000000"


    /**************************************************
     *
     * file operation methods
     *
     **************************************************/


    /** Deletes, depth first, every folder below the root that is empty once its subfolders are. */
    fun deleteEmptyFolders(
        folder: DocumentFile
    ) {
        try {
            doAsync(null, FileResultContext(this, folder.uri))
            // Subfolders are handled before the folder itself, so a chain a/b/c goes c, then b,
            // then a: each parent is empty only after its last subfolder has been deleted.
            for (child in folder.listFiles()) {
                if (child.isDirectory) {
                    deleteEmptyFolders(child)
                }
            }
            // listFiles is called again because the list taken before the loop still holds
            // subfolders deleted since. The && order keeps deleteDocument from running for the
            // root or a folder that still has entries, and a folder is counted only when
            // deleteDocument reports success.
            if (folder !== rootFolder && folder.listFiles().isEmpty() &&
                DocumentsContract.deleteDocument(contentResolver, folder.uri)
            ) {
                foldersToDelete.add(folder)
                scanCount += 1
                doAsync(null, DeleteLogContext(this, folder.uri))
            }
        } catch (e: Exception) {
            // Each recursive call has its own try, so a failure in one subfolder is logged and its
            // siblings are still walked; a failure in this folder's own listing skips its
            // remaining children.
            Log.e(logTag, e.message.toString())
        }
        // Outside the try, so the count is reported even when the walk of the root fails. The
        // check is by identity, so only the top call made with the rootFolder object reports,
        // since no subfolder is that object.
        if (folder === rootFolder) {
            doAsync(null, ScanCountReporter(this))
        }
    }


    /**************************************************
     *
     * override methods
     *
     **************************************************/


    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        MobileAds.initialize(this, adUnitId)
        adView = findViewById<View>(R.id.adView) as AdView
        val testDeviceIds = listOf(
            "EE2B8E88BE93E0D4ECA21D668A7779FD",
            "1EB37BB16B35CE6B4FD59DDE02432A49",
            "B3EEABB8EE11C2BE770B684D95219ECB"
        )
        // Set before the first ad request so the test devices apply to it.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build())
        adView.loadAd(AdRequest.Builder().build())
        adView.adListener = MainAdEventLogger(this)

        // The token arrives later; TokenCompleteListener receives the result together with this
        // activity.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(TokenCompleteListener<InstanceIdResult>(this))

        (findViewCached(R.id.tvFolderPath) as TextView).text = "Select a folder and press [Scan] button."
        (findViewCached(R.id.tvResult) as EditText).keyListener = null
        (findViewCached(R.id.btnBrowse) as Button).setOnClickListener(this)
        (findViewCached(R.id.btnScan) as Button).setOnClickListener(this)
        (findViewCached(R.id.btnExit) as Button).setOnClickListener(this)
        (findViewCached(R.id.btnPortraitPhotoCleaner) as Button).setOnClickListener(this)
    }


    override fun onResume() {
        super.onResume()
        // Re-checks the stored click each time the screen comes back, so the ad view is enabled
        // again once the interval has passed.
        updateAdView()
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        returnIntent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, returnIntent)
        val treeUri = returnIntent?.data
        // A cancelled picker, another request code or a result without data leaves the current
        // selection and views as they were.
        if (requestCode == treeRequestCode && resultCode == Activity.RESULT_OK && treeUri != null) {
            // The !! below throws if fromTreeUri gave null.
            rootFolder = DocumentFile.fromTreeUri(this, treeUri)
            // A picked document that is not a folder clears the path, shows the selectrootfolder
            // text and disables Scan.
            if (rootFolder!!.isDirectory) {
                (findViewCached(R.id.tvFolderPath) as TextView).text = treeUri.path.toString()
                (findViewCached(R.id.btnScan) as Button).isEnabled = true
            } else {
                (findViewCached(R.id.tvResult) as EditText).setText(R.string.selectrootfolder)
                (findViewCached(R.id.tvFolderPath) as TextView).text = ""
                (findViewCached(R.id.btnScan) as Button).isEnabled = false
            }
        }
    }


    override fun onClick(
        v: View?
    ) {
        when (v?.id) {
            // The picker's answer arrives in onActivityResult under treeRequestCode.
            R.id.btnBrowse -> startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), treeRequestCode)
            R.id.btnExit -> finish()
            R.id.btnPortraitPhotoCleaner -> startActivity(Intent(this, PortraitCleaner::class.java))
            R.id.btnScan -> {
                (findViewCached(R.id.tvResult) as EditText).setText("")
                (findViewCached(R.id.tvResultCount) as TextView).text = ""
                (findViewCached(R.id.tvMessageBox) as TextView).text = ""
                // Reset before ScanStarter runs because deleteEmptyFolders only adds to these.
                scanCount = 0
                foldersToDelete = ArrayList()
                doAsync(null, ScanStarter(this))
            }
        }
    }


    /**************************************************
     *
     * utility methods
     *
     **************************************************/


    fun showMessage(
        message: String,
        toast: Boolean
    ) {
        doAsync(null, ToastOrMessageContext(this, message, toast))
    }


    /** Stores a click on this screen's ad, then updates the ad view. */
    fun saveAdClick() {
        // Ads gains one row per click, while AdsLastClick keeps one row per control: the old row
        // is deleted before the new time is inserted. Times are written with helper.dateFormat and
        // Locale.US, so updateAdView parses them back with the same pattern.
        AdsDatabaseHelper(this, null).use { helper ->
            val time = SimpleDateFormat(helper.dateFormat, Locale.US).format(Date())
            val database = helper.writableDatabase
            database.execSQL("INSERT INTO Ads (controlname, time) VALUES (?, ?)", arrayOf(adName, time))
            database.execSQL("DELETE FROM AdsLastClick WHERE controlname = ?", arrayOf(adName))
            database.execSQL("INSERT INTO AdsLastClick (controlname, time) VALUES (?, ?)", arrayOf(adName, time))
        }
        // Re-checked at once, so the click takes effect without waiting for onResume.
        updateAdView()
    }


    /** Disables the ad view while the last stored click is less than the helper's interval old. */
    private fun updateAdView() {
        // Stays false when no click is stored; a Ref lets the lambda below set it and hands the
        // flag on to ScanDispatcher.
        val recentClick = Ref.BooleanRef()
        AdsDatabaseHelper(this, null).use { helper ->
            helper.readableDatabase.rawQuery(
                "SELECT time FROM AdsLastClick WHERE controlname = ?", arrayOf(adName)
            ).use { cursor ->
                if (cursor.moveToFirst()) {
                    val clicked = SimpleDateFormat(helper.dateFormat, Locale.US).parse(cursor.getString(0))
                    // helper.interval is in minutes: if it were 30, a click 10 minutes ago gives
                    // 600000 ms, below 1800000, so the flag is true; a click 31 minutes ago gives
                    // 1860000 and the flag stays false.
                    recentClick.element =
                        clicked != null && Date().time - clicked.time < helper.interval * 60_000L
                }
            }
        }
        // ScanDispatcher receives the flag and adName, and runs in the background like the other
        // contexts.
        doAsync(null, ScanDispatcher(this, adName, recentClick))
    }


    /**
     * Views stay cached for the activity's lifetime; the !! in findViewCached throws for an id
     * missing from the layout.
     */
    private val viewCache = HashMap<Int, View>()

    /** Each id is looked up with findViewById once, then served from the map. */
    fun findViewCached(id: Int): View = viewCache.getOrPut(id) { findViewById<View>(id)!! }


    /**
     * JvmStatic lets Java code such as MainAdEventLogger call these as static methods on
     * MainActivity; each posts through doAsync, so it may be called from any thread.
     */
    companion object {
        @JvmStatic
        fun showMessageFromActivity(activity: MainActivity, message: String, toast: Boolean) =
            activity.showMessage(message, toast)

        /**
         * Always a toast.
         */
        @JvmStatic
        fun showToastAsync(activity: MainActivity, message: String) = activity.showMessage(message, true)

        @JvmStatic
        fun showResultMessage(activity: MainActivity, message: String) {
            // The count text is set by ResultCountSetter after the hop through the background.
            activity.doAsync(null, ResultCountSetter(activity, message))
        }
    }
}
