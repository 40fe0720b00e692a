/*
 * Runs a screen where the user picks a document tree, and a scan then deletes original portrait
 * burst photos whose cover images sit in the same folder. Browse opens the system tree picker.
 * onActivityResult turns the chosen tree into rootFolder and enables Scan, which resets the
 * counters and passes the activity to ScanCompletionStarter through doAsync. scanFolder walks the
 * tree recursively, matches file names and removes originals through deleteFile, which adds their
 * sizes to bytesFreed. deletedCount, bytesFreed and rootFolder are plain JVM fields shared with
 * other classes, and messages raised during a scan are posted to the UI thread.
 */
package com.obmetia.blankfoldercleaner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;

import app.cleaner.ui.AdEventLogger;
import app.cleaner.ui.ScanCompletionStarter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import org.jetbrains.anko.doAsync;
import org.jetbrains.anko.uiThread;

import java.util.ArrayList;
import java.util.HashMap;

class PortraitCleaner : AppCompatActivity(), android.view.View.OnClickListener {


    /**************************************************
     *
     * properties
     *
     **************************************************/


    @JvmField val logTag = "Blank Folder Cleaner"
    private val logRequestCode = 2001
    /**
     * Identifies the folder-picker result in onActivityResult, so it must differ from
     * logRequestCode.
     */
    private val treeRequestCode = 2002
    private var selectedFolderPath = ""
    @JvmField var rootFolder: DocumentFile? = null
    private var deletedFiles: MutableList<DocumentFile> = ArrayList()
    /**
     * Raised once per deletion attempt in scanFolder, and set back to zero by resetState before
     * each scan.
     */
    @JvmField var deletedCount = 0
    /**
     * Sum of the lengths that deleteFile reads before each delete.
     */
    @JvmField var bytesFreed: Long = 0
    private lateinit var mAdView: AdView
    private val adUnitId = "ca-app-pub-0000000000000000~0000000000"


    /**************************************************
     *
     * file operation methods
     *
     **************************************************/


    fun scanFolder(
        selectedFolder: DocumentFile
    ) {
        try {
            // A folder that was removed, or that is not a directory, is skipped.
            if (!selectedFolder.exists()) return
            if (!selectedFolder.isDirectory) return

            // show the folder path relative to the selected root folder
            selectedFolder.uri.path?.let {
                // Paths are compared as text: with a root path of /a and a folder path of /a/b,
                // the message shows ./b.
                showMessage(it.replace(rootFolder?.uri?.path.toString(), ".", false), false)
            }

            for (folder in selectedFolder.listFiles()) {
                if (folder.isDirectory) {
                    scanFolder(folder)
                }
            }

            // An empty folder has nothing to match, so the file pass is skipped.
            if (selectedFolder.listFiles().isEmpty()) return

            for (item in selectedFolder.listFiles()) {
                if (item.isDirectory) {
                    scanFolder(item)
                } else if (selectedFolder.listFiles().size > 1) {
                    val fileName = item.name
                    if (fileName != null) {
                        // For an original, the expected cover name is built from its name. For
                        // example, IMG_00000PORTRAIT_00000_BURST12.jpg becomes
                        // IMG_00100dPORTRAIT_00100_BURST12_COVER.jpg, and both replacements ignore
                        // case.
                        if (fileName.indexOf("00000PORTRAIT_00000_BURST") != -1) {
                            var coverFile: String
                            coverFile = fileName.replace(
                                "00000PORTRAIT_00000_BURST",
                                "00100dPORTRAIT_00100_BURST",
                                true
                            )
                            coverFile = coverFile.replace(
                                ".jpg",
                                "_COVER.jpg",
                                true
                            )
                            // findFile looks only among this folder's direct children, so an
                            // original is deleted only when its cover sits next to it.
                            val isCoverFileFound = selectedFolder.findFile(coverFile) != null
                            if (isCoverFileFound) {
                                showMessage("deleting " + fileName, false)
                                postMessage("deleting " + fileName)
                                deletedFiles!!.add(item)
                                deletedCount += 1
                                deleteFile(item)
                            }
                            // The second cover form has s in place of d. The !isCoverFileFound
                            // guard keeps one original from being counted and deleted twice in
                            // this pass.
                            val isCoverFileFound2 = selectedFolder.findFile(coverFile.replace("00100dPORTRAIT", "00100sPORTRAIT", true)) != null
                            if (isCoverFileFound2 && !isCoverFileFound) {
                                showMessage("deleting " + fileName, false)
                                postMessage("deleting " + fileName)
                                deletedFiles!!.add(item)
                                deletedCount += 1
                                deleteFile(item)
                            }

                        }
                        // From a cover name, the reverse replacements rebuild the original name:
                        // IMG_00100dPORTRAIT_00100_BURST12_COVER.jpg leads to
                        // IMG_00000PORTRAIT_00000_BURST12.jpg. This lets an original be matched
                        // from either file of the pair.
                        if (fileName.indexOf("00100dPORTRAIT_00100_BURST") != -1) {
                            var coverFile: String
                            val orgFileName = fileName.replace(
                                "00100dPORTRAIT_00100_BURST",
                                "00000PORTRAIT_00000_BURST",
                                true
                            )
                            coverFile = orgFileName.replace(
                                "_COVER.jpg",
                                ".jpg",
                                true
                            )
                            val b = selectedFolder.findFile(coverFile)
                            if (b != null) {
                                showMessage("deleting " + coverFile, false)
                                postMessage("deleting " + coverFile)
                                deletedFiles!!.add(b)
                                deletedCount += 1
                                deleteFile(b)
                            }

                        }
                        // Same rebuild for the s form of the cover name.
                        if (fileName.indexOf("00100sPORTRAIT_00100_BURST") != -1) {
                            var coverFile: String
                            val orgFileName = fileName.replace(
                                "00100sPORTRAIT_00100_BURST",
                                "00000PORTRAIT_00000_BURST",
                                true
                            )
                            coverFile = orgFileName.replace(
                                "_COVER.jpg",
                                ".jpg",
                                true
                            )
                            val b = selectedFolder.findFile(coverFile)
                            if (b != null) {
                                showMessage("deleting " + coverFile, false)
                                postMessage("deleting " + coverFile)
                                deletedFiles!!.add(b)
                                deletedCount += 1
                                deleteFile(b)
                            }

                        }
                    }

                }

            }

        } catch (e: Exception) {
            // Any failure ends the scan of this folder's remaining entries and is logged; the
            // caller's walk over its own folder goes on.
            Log.e(logTag, e.message.toString())
            e.message
            e.localizedMessage
        }

    }


    private fun deleteFile(
        selectedFile: DocumentFile
    ) {
        try {
            // A file that is already gone, such as one reached again through its cover name,
            // returns here without changing bytesFreed.
            if (!selectedFile.exists()) return
            // The length is read while the document still exists, before deletion.
            val fileSize = selectedFile.length()
            bytesFreed += fileSize
            try {
                DocumentsContract.deleteDocument(
                    contentResolver,
                    selectedFile.uri
                )
            } catch (ignore: Exception) {
                // a failed deletion is ignored
            }
        } catch (e: Exception) {
            Log.e(logTag, e.message.toString())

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
        setContentView(R.layout.activity_portrait_cleaner)
        // Mobile Ads is started before the banner view loads its request.
        MobileAds.initialize(this, adUnitId)
        mAdView = findViewById<View>(R.id.adPortraitView) as AdView

        // Devices whose ids are listed here receive test ads in place of live ones.
        val testDeviceIds = listOf(
            "EE2B8E88BE93E0D4ECA21D668A7779FD",
            "1EB37BB16B35CE6B4FD59DDE02432A49",
            "B3EEABB8EE11C2BE770B684D95219ECB"
        )
        val adRequestBuilder = AdRequest.Builder()
        val adRequest = adRequestBuilder.build()
        val testDeviceIdList = ArrayList<String>()
        testDeviceIdList.clear()
        // Add the test device ids if available.
        if (testDeviceIds != null) {
            testDeviceIdList.addAll(testDeviceIds)
        }
        // The request configuration is global, and it is set before loadAd so the test ids apply
        // to this first request.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(testDeviceIdList).build())
        mAdView.loadAd(adRequest)
        mAdView.adListener = AdEventLogger(this)

        title = "Clean Portrait files"

        (getCachedView(R.id.tvPortraitFolderPath) as TextView).text = "Select a folder and press [Scan] button."
        (getCachedView(R.id.tvPortraitResult) as EditText).keyListener = null
        (getCachedView(R.id.btnPortraitBrowse) as Button).setOnClickListener(this)
        (getCachedView(R.id.btnPortraitBack) as Button).setOnClickListener(this)
        (getCachedView(R.id.btnPortraitScan) as Button).setOnClickListener(this)

        // Shows the warning text and zeroes the counters before any scan can start.
        this.resetState()

    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        returnIntent: android.content.Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, returnIntent)
        if (requestCode == treeRequestCode) {
            // A cancelled pick does not return RESULT_OK and leaves rootFolder and the Scan button
            // unchanged.
            if (resultCode == Activity.RESULT_OK) {
                val treeUri = returnIntent?.data
                if (treeUri != null) {
                    selectedFolderPath = treeUri.path.toString()
                    // The tree Uri stands for the granted tree, so it is turned into the document
                    // Uri of the tree's root before it is wrapped as a DocumentFile.
                    rootFolder = DocumentFile.fromTreeUri(
                        this,
                        DocumentsContract.buildDocumentUriUsingTree(
                            treeUri,
                            DocumentsContract.getTreeDocumentId(treeUri)
                        )
                    )
                    // Scan is enabled only when the root resolves to a folder. Otherwise the path
                    // is cleared and the user is asked to choose a root folder.
                    if (rootFolder!!.isDirectory) {
                        (getCachedView(R.id.tvPortraitFolderPath) as TextView).text =
                            selectedFolderPath
                        (getCachedView(R.id.btnPortraitScan) as Button).isEnabled = true
                    } else {
                        (getCachedView(R.id.tvPortraitResult) as EditText).setText(R.string.selectrootfolder)
                        (getCachedView(R.id.tvPortraitFolderPath) as TextView).text = ""
                        (getCachedView(R.id.btnPortraitScan) as Button).isEnabled = false
                    }

                }

            }

        }
        // This result only logs the returned Uri.
        if (requestCode == logRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val returnUri = returnIntent?.data
                if (returnUri != null) {
                    Log.i(logTag, "Uri:" + returnUri)
                }

            }
        }
    }


    override fun onClick(
        v: android.view.View?
    ) {
        // Buttons are matched by view id; a null view does nothing.
        if (v != null && v.id === R.id.btnPortraitBrowse) {
            startActivityForResult(
                android.content.Intent(Intent.ACTION_OPEN_DOCUMENT_TREE),
                treeRequestCode
            )
        } else if (v != null && v.id === R.id.btnPortraitBack) {
            finish()
        } else if (v != null && v.id === R.id.btnPortraitScan) {
            // resetState runs first so the count and the list start from zero for this scan.
            this.resetState()
            // Scan stays off until this scan's summary is made, so no two scans share the counts.
            (getCachedView(R.id.btnPortraitScan) as Button).isEnabled = false
            // ScanCompletionStarter receives this activity and runs on a background thread through
            // doAsync.
            doAsync(null, ScanCompletionStarter(this))

        }

    }


    /**************************************************
     *
     * utility methods
     *
     **************************************************/


    private fun postMessage(
        message: String
    ) {
        // A scan thread must not touch views, so the text is appended inside uiThread, and each
        // message gets its own line.
        doAsync {
            uiThread {
                (getCachedView(R.id.tvPortraitResult) as EditText).append(message + " \n")
            }
        }

    }


    fun showMessage(
        message: String,
        toast: Boolean
    ) {
        // Every message also goes to standard output. With toast set, a short Toast is shown;
        // otherwise the message box text is replaced, not appended.
        doAsync {
            uiThread {
                println(message)
                if (toast) {
                    Toast.makeText(this@PortraitCleaner, message, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    (getCachedView(R.id.tvPortraitMessageBox) as TextView).apply {

                        text = message
                    }
                }
            }
        }

    }


    /**
     * Called from onCreate and before each scan. It puts in a new list instead of clearing the old
     * one.
     */
    private fun resetState() {
        (getCachedView(R.id.tvPortraitResult) as EditText).setText("Warning!! Pressing 'Scan' button will scan and delete the original picture if Portrait image with the same name is available. Once deleted, file(s) can not be recovered. Use this function only if you have backed up all the photos.")
        (getCachedView(R.id.tvPortraitResultCount) as TextView).text = ""
        (getCachedView(R.id.tvPortraitMessageBox) as TextView).text = ""
        deletedCount = 0
        deletedFiles = ArrayList()

    }


    /**
     * Filled lazily by getCachedView; it maps each view id to the view found for it.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Each id is looked up with findViewById only once, and later calls return the stored view. An
     * id that is missing from the layout throws at the !! instead of returning null.
     */
    fun getCachedView(id: Int): View {
        if (viewCache == null)
            viewCache = HashMap()
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)!!
            viewCache!![id] = view
        }
        return view
    }


}
